/*
 * Guards a program's start: a subclass supplies its names, paths and flags through the abstract
 * getters, and the constructor, when isSingleInstance answers true, takes a file lock before
 * handing those values to AppBootstrap.launch. A second start that finds the lock held shows a
 * warning and launches nothing.
 */
package app.base;

import app.common.AppBootstrap;

import java.awt.Font;
import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;

import javax.swing.JOptionPane;

public abstract class AppBase {
	// Held for the program's life, so that a second start finds the lock taken.
	static FileLock lock;

	public AppBase(String title, String version, boolean splash) {
		if (isSingleInstance() && !lock()) {
			JOptionPane.showMessageDialog(null, "程序已在运行", getDisplayName(), JOptionPane.WARNING_MESSAGE);
			return;
		}
		// A false splash flag passes a null font, which makes launch leave its splash window
		// unshown.
		AppBootstrap.launch(getConfigKey(), getDataDirectory(), title, version, getMainClassName(),
				splash ? new Font("Dialog", Font.BOLD, 24) : null);
	}

	private boolean lock() {
		try {
			File file = new File(AppBootstrap.getDataFolder(getDataDirectory()), getConfigKey() + ".lock");
			// tryLock answers null, not an exception, when another process holds the lock, so null
			// also counts as held.
			lock = new RandomAccessFile(file, "rw").getChannel().tryLock();
			return lock != null;
		} catch (Exception e) {
			// Also thrown when this program already holds the lock; any failure counts as held.
			return false;
		}
	}

	public abstract int getBuildNumber();

	public abstract String getLogoPath();

	public abstract String getIconPath();

	public abstract String getHelpPath();

	public abstract String getMainClassName();

	public abstract boolean isSingleInstance();

	public abstract String getConfigKey();

	public abstract String getDisplayName();

	public abstract String getDataDirectory();

	public abstract String getDescription();
}
