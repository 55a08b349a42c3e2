/*
 * Sets the JVM default locale; launch calls it before building any window.
 */
package app.setup;

import java.util.Locale;

public class AppSetup {
	/**
	 * The programs' texts are Chinese, so Swing's own dialog buttons are too.
	 */
	public static void init() {
		Locale.setDefault(Locale.CHINA);
	}
}
