/*
 * Runs the common start sequence: locale setup, an optional splash, recording the data folder and
 * config key in static fields, then building the main window by reflection from its class name.
 * The window's constructor may call getConfigFile, which reads those static fields.
 */
package app.common;

import app.setup.AppSetup;

import java.awt.Font;
import java.io.File;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JWindow;
import javax.swing.SwingConstants;

/**
 * Starts a program: splash, data folder, then the main window created from its class name.
 */
public class AppBootstrap {
	static File dataFolder;

	static String configKey;

	public static void launch(String configKey, String dataDirectory, String title, String version,
			String mainClassName, Font font) {
		AppSetup.init();
		JWindow splash = new JWindow();
		if (font != null) {
			JLabel label = new JLabel(title + " " + version, SwingConstants.CENTER);
			label.setFont(font);
			splash.getContentPane().add(label);
			splash.setSize(400, 150);
			splash.setLocationRelativeTo(null);
			splash.setVisible(true);
		}
		try {
			// Both fields are set before the window is built, because the window class reads
			// getConfigFile while constructing.
			AppBootstrap.dataFolder = getDataFolder(dataDirectory);
			AppBootstrap.configKey = configKey;
			JFrame frame = (JFrame) Class.forName(mainClassName).getConstructor().newInstance();
			frame.setTitle(title + " " + version);
			frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			frame.setLocationRelativeTo(null);
			frame.setVisible(true);
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			// The splash is disposed whether or not the window came up, so a failed start leaves
			// no splash behind.
			splash.dispose();
		}
	}

	/**
	 * The folder under the user's home, made if missing.
	 */
	public static File getDataFolder(String dataDirectory) {
		File folder = new File(System.getProperty("user.home"), dataDirectory);
		folder.mkdirs();
		return folder;
	}

	/**
	 * The program's config file: the data folder's file named by the config key.
	 */
	public static File getConfigFile() {
		return new File(dataFolder, configKey);
	}
}
