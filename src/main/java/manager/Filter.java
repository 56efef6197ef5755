/*
 * Holds a set of predicate names and reports whether a given name is in it; the mutators return
 * the same instance so calls can be chained.
 */
package manager;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class Filter {

	private Set<String> classes = new HashSet<String>();

	public Filter() {
	}

	public Filter(String clazz) {
		if (clazz != null) {
			this.classes.add(clazz);
		}
	}

	/**
	 * A one-argument call such as new Filter("weight") binds to the single-String constructor, not
	 * to this one.
	 */
	public Filter(String... classes) {
		if (classes != null && classes.length > 0) {
			this.classes.addAll(Arrays.asList(classes));
		}
	}

	public Filter(Collection<String> classes) {
		if (classes != null) {
			this.classes.addAll(classes);
		}
	}

	public boolean accepts(String clazz) {
		if (clazz == null) {
			return false;
		}
		return this.classes.contains(clazz);
	}

	public Filter add(String clazz) {
		this.classes.add(clazz);
		return this;
	}

	public Filter addAll(Collection<String> classes) {
		for (String clazz : classes) {
			this.add(clazz);
		}
		return this;
	}

	public Filter remove(String clazz) {
		this.classes.remove(clazz);
		return this;
	}

	/**
	 * Returns the field itself, so changes the caller makes alter what accepts matches.
	 */
	public Set<String> getClasses() {
		return this.classes;
	}

	public void setClasses(Set<String> classes) {
		this.classes = classes;
		if (this.classes == null) {
			this.classes = new HashSet<String>();
		}
	}
}
