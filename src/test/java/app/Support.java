/*
 * A daemon thread, started by its constructor, that polls every 50 ms for a showing dialog holding
 * a JOptionPane, types text into its first text field, records the message and clicks a button. It
 * must be created before the code that opens the dialog, since a modal dialog blocks that code
 * until answered. The static launch prepares a fresh home folder and config file and starts the
 * account manager.
 */
package app;

import app.launch.Launcher;
import app.ui.MainWindow;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.io.PrintWriter;
import java.nio.file.Files;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * Test helper: answers the next option dialog from its own thread, typing text (unless null) and
 * pressing the button at index button (0 is OK or Yes).
 */
public class Support extends Thread {
	String text;

	int button;

	String message;

	public Support(String text, int button) {
		this.text = text;
		this.button = button;
		setDaemon(true);
		start();
	}

	public void run() {
		while (true) {
			for (Window window : Window.getWindows()) {
				JOptionPane pane = (JOptionPane) find(window, JOptionPane.class);
				if (window instanceof JDialog && window.isShowing() && pane != null) {
					if (text != null) {
						((JTextField) find(pane, JTextField.class)).setText(text);
					}
					// The button index counts among the siblings of the first button found, the
					// option pane's button row: with OK and Cancel, 1 cancels.
					message = String.valueOf(pane.getMessage());
					((JButton) find(pane, JButton.class).getParent().getComponent(button)).doClick();
					return;
				}
			}
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	/**
	 * The message of the dialog answered, or null when none came.
	 */
	public String answered() throws InterruptedException {
		join(10000);
		// Interrupting ends the polling loop when no dialog came within the wait.
		interrupt();
		return message;
	}

	public static Component find(Container container, Class type) {
		for (Component child : container.getComponents()) {
			Component found = type.isInstance(child) ? child
					: child instanceof Container ? find((Container) child, type) : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/**
	 * Closes the windows open so far and starts the account manager in a new user.home, on a
	 * config file holding lines.
	 */
	public static MainWindow launch(String... lines) throws Exception {
		for (Frame frame : Frame.getFrames()) {
			// dispose sends no windowClosing event, so windows set to EXIT_ON_CLOSE close without
			// ending the JVM.
			frame.dispose();
		}
		File home = Files.createTempDirectory("home").toFile();
		System.setProperty("user.home", home.getPath());
		File folder = new File(home, "0dc52e036640b3511059a4ad676839861abad52d6731d93ca1ee722114d4b65da5cd7476001527401bacb95c3313066d");
		folder.mkdirs();
		PrintWriter writer = new PrintWriter(new File(folder, "83fc633818bd0f4fe0e9ea287c74ec80"), "UTF-8");
		for (String line : lines) {
			writer.println(line);
		}
		writer.close();
		Launcher.main(new String[0]);
		return (MainWindow) Frame.getFrames()[Frame.getFrames().length - 1];
	}
}
