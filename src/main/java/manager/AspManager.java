/*
 * Runs the external clingo solver on a list of logic-program files and keeps the single line of
 * atoms that follows the first answer header. callClingo must run before any getter, because the
 * getters only split that stored line on spaces. Until then, or when no answer appears, the stored
 * line is empty and the set getters return an empty set. The filtered getter keeps an atom only
 * when its predicate name, the text before the first parenthesis, is accepted by a Filter.
 */
package manager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class AspManager {

	private static final AspManager instance = new AspManager();

	public static AspManager getInstance() {
		return AspManager.instance;
	}

	private List<String> file_paths = new LinkedList<String>();

	private String outputAnswerSet = "";

	public AspManager() {
		this.file_paths
				.add(System.getProperty("user.dir") + "/ProblemClass/" + "ContextualFiltering.lp");
		this.file_paths.add(System.getProperty("user.dir") + "/ProblemClass/" + "EffectGraph.lp");
		this.file_paths.add(System.getProperty("user.dir") + "/ProblemInstance/"
				+ "UnexpectedEvents.lp");
		this.file_paths.add(System.getProperty("user.dir") + "/ProblemInstance/"
				+ "ContextualInformation.lp");
	}

	public AspManager(List<String> paths) {
		this.file_paths = paths;
	}

	public void callClingo() throws UnsupportedOperationException, IOException {
		String os = System.getProperty("os.name").toLowerCase();
		String commandline = "";
		if (os.contains("win")) {
			commandline = "clingo-4.3.0-win32.exe";
		} else if (os.contains("mac")) {
			commandline = "clingo-4.3.0-mac";
		} else if (os.contains("linux")) {
			commandline = "clingo-4.3.0-mac";
		} else {
			throw new UnsupportedOperationException();
		}
		// The binary is resolved against the working directory and each path is joined by single
		// spaces, so a path containing a space becomes two arguments when exec splits the command.
		commandline = System.getProperty("user.dir") + System.getProperty("file.separator")
				+ commandline + " ";
		for (String s : this.file_paths) {
			commandline = commandline.concat(s + " ");
		}
		// The trailing 0 asks clingo for all answer sets, but only the first is read below.
		commandline = commandline.concat("0");
		final Process process = Runtime.getRuntime().exec(commandline);
		BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(
				process.getInputStream()));
		String currentLine;

		this.outputAnswerSet = "";

		// Skips solver output until the exact line "Answer: 1"; the atoms themselves are on the
		// next line.
		while ((currentLine = bufferedReader.readLine()) != null) {
			if (currentLine.compareTo("Answer: 1") == 0) {
				break;
			}
		}

		this.outputAnswerSet = bufferedReader.readLine();
		// no answer set found: keep the empty marker
		if (this.outputAnswerSet == null) {
			this.outputAnswerSet = "";
		}

		bufferedReader.close();

	}

	public String getAnserSet() {
		return this.outputAnswerSet;
	}

	public Set<String> getAnswerSet() {
		Set<String> answerSet = new HashSet<>();
		if (this.outputAnswerSet.compareTo("") == 0) {
			return answerSet;
		}

		String[] atoms = this.outputAnswerSet.split(" ");

		for (int i = 0; i < atoms.length; i++) {
			answerSet.add(atoms[i]);
		}
		return answerSet;
	}

	public Set<String> getAnswerSet(Filter filter) {
		Set<String> answerSet = new HashSet<>();

		if (this.outputAnswerSet.compareTo("") == 0) {
			return answerSet;
		}

		String[] atoms = this.outputAnswerSet.split(" ");

		for (int i = 0; i < atoms.length; i++) {
			// Example: weight(a,3) has predicate weight and passes new Filter("weight"), while
			// cost(a) is dropped.
			if (filter.accepts(this.getPredicate(atoms[i]))) {
				answerSet.add(atoms[i]);
			}
		}

		return answerSet;
	}

	public String getPredicate(String atom) {
		int index = atom.indexOf('(');
		// atoms without arguments are their own predicate name
		if (index < 0) {
			return atom;
		}
		return atom.substring(0, index);
	}

}
