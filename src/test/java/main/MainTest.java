/*
 * Runs the program's main method with standard output captured and checks that it prints exactly
 * three weight atoms, in any order, inside one bracketed, comma-separated list.
 */
package main;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

class MainTest {

	@Test
	void printsTheWeightsOfTheShippedCase() throws IOException {
		PrintStream out = System.out;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		System.setOut(new PrintStream(captured));
		try {
			Main.main(new String[0]);
		} finally {
			// Restored in finally so a failed run cannot leave later tests writing into the
			// buffer.
			System.setOut(out);
		}
		String printed = captured.toString().trim();
		assertEquals(Set.of("weight(wet_road,1)", "weight(traffic_jam,2)", "weight(late_delivery,2)"),
				new HashSet<>(Arrays.asList(printed.substring(1, printed.length() - 1).split(", "))));
	}
}
