/*
 * Static text helpers without state.
 */
package app.text;

// Stand-in for the program's own hiding of its strings: nothing is decoded, decode and decodeLine hand their text on unchanged.
public class StringLookup {
	public static final int radix = 16;

	public static String decode(String text) {
		return text;
	}

	public static String decodeLine(String line) {
		return line;
	}

	/**
	 * Left-pads a decimal id with zeros to 20 digits.
	 */
	public static String formatId(String id) {
		// Example: "42" gains 18 zeros and becomes 00000000000000000042; an id of 20 or more
		// digits is returned as it is, never cut.
		while (id.length() < 20) {
			id = "0" + id;
		}
		return id;
	}
}
