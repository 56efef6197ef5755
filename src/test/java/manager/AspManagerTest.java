/*
 * Writes small ASP programs to a temporary file, solves each through AspManager.callClingo and
 * checks the reported answer set, both as a set and as a space-separated string, along with
 * filtering by predicate name and the error for an unrecognised operating system.
 */
package manager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AspManagerTest {

	@TempDir
	Path dir;

	private AspManager solve(String program) throws IOException {
		Path file = Files.writeString(this.dir.resolve("program.lp"), program);
		AspManager manager = new AspManager(List.of(file.toString()));
		manager.callClingo();
		return manager;
	}

	@Test
	void keepsOneModelOnlyAndNothingWhenUnsatisfiable() throws IOException {
		// The choice rule allows two models, {a,b} and {a,c}, so accepting either one shows that a
		// single model is kept.
		AspManager manager = this.solve("a. {b;c} = 1.");
		Set<String> atoms = manager.getAnswerSet();
		assertTrue(atoms.equals(Set.of("a", "b")) || atoms.equals(Set.of("a", "c")), atoms.toString());
		assertEquals(atoms, new HashSet<>(Arrays.asList(manager.getAnserSet().split(" "))));

		// An unsatisfiable program yields an empty string and an empty set.
		manager = this.solve("a. :- a.");
		assertEquals("", manager.getAnserSet());
		assertEquals(Set.of(), manager.getAnswerSet());
	}

	@Test
	void filterKeepsAtomsByPredicateName() throws IOException {
		AspManager manager = this.solve("weight(a,3). p. q(1). pp.");
		// Matching is on the whole predicate name: q(1) and pp are left out, although pp starts
		// with p.
		assertEquals(Set.of("weight(a,3)", "p"), manager.getAnswerSet(new Filter("weight", "p")));
		assertEquals(Set.of(), manager.getAnswerSet(new Filter("p").remove("p")));
		Filter cleared = new Filter("weight");
		cleared.setClasses(null);
		assertEquals(Set.of(), manager.getAnswerSet(cleared));
	}

	@Test
	void unknownSystemIsUnsupported() {
		String os = System.getProperty("os.name");
		// Restored in finally because system properties are shared with every later test.
		System.setProperty("os.name", "Plan9");
		try {
			assertThrows(UnsupportedOperationException.class, () -> new AspManager(List.of()).callClingo());
		} finally {
			System.setProperty("os.name", os);
		}
	}
}
