/*
 * Runs clingo through the shared manager, then prints the answer-set atoms whose predicate is
 * weight.
 */
package main;

import java.io.IOException;

import manager.AspManager;
import manager.Filter;

public class Main {
	public static void main(String args[]) throws IOException {
		AspManager.getInstance().callClingo();
		System.out.println(AspManager.getInstance().getAnswerSet(new Filter("weight")));
	}
}
