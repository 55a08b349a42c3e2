// Stand-in for the Alloy look and feel, which no registry serves: Swing's Metal look, with
// setProperty keeping the values it is given.
package com.incors.plaf.alloy;

import java.util.HashMap;

import javax.swing.plaf.metal.MetalLookAndFeel;

public class AlloyLookAndFeel extends MetalLookAndFeel {
	static HashMap properties = new HashMap();

	public static void setProperty(String key, String value) {
		properties.put(key, value);
	}
}
