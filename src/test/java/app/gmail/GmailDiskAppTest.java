/*
 * Starts GmailDiskApp twice in a fresh home folder: the first start shows a login dialog, which is
 * cancelled, and one disk window; the second finds the lock held, shows AppBase's already-running
 * warning and adds no window.
 */
package app.gmail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import app.Support;
import app.disk.GmailDiskWindow;

import java.awt.Frame;
import java.nio.file.Files;

import org.junit.Test;

public class GmailDiskAppTest {
	@Test
	public void opensTheDiskWindowOnlyOnce() throws Exception {
		System.setProperty("user.home", Files.createTempDirectory("home").toString());
		Support login = new Support(null, 1);
		GmailDiskApp.main(new String[0]);
		assertNotNull(login.answered());
		assertEquals(1, countDiskWindows());

		Support refused = new Support(null, 0);
		GmailDiskApp.main(new String[0]);
		assertEquals("程序已在运行", refused.answered());
		assertEquals(1, countDiskWindows());
	}

	int countDiskWindows() {
		int count = 0;
		for (Frame frame : Frame.getFrames()) {
			if (frame instanceof GmailDiskWindow && frame.isShowing()) {
				count++;
			}
		}
		return count;
	}
}
