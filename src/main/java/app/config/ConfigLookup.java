/*
 * Holds no state; decode is a pure static function of its argument.
 */
package app.config;

// Stand-in for the program's own hiding of its config values: decode hands its text on unchanged.
public class ConfigLookup {
	public static String decode(String text) {
		return text;
	}
}
