/*
 * Runs GmailDiskWindow against an in-memory GreenMail IMAP server holding four messages: one plain
 * listing line and three parts of one split file. The login dialog is cancelled, then read is
 * called directly, and the tree must show two children, the plain file and a complete gathered
 * node; a wrong password must raise AuthenticationFailedException.
 */
package app.disk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.Support;
import app.tree.FileNode;
import app.tree.FileNodeTest;

import com.icegreen.greenmail.user.GreenMailUser;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetupTest;

import javax.mail.AuthenticationFailedException;
import javax.mail.Session;
import javax.mail.internet.MimeMessage;
import javax.swing.JTree;

import org.junit.Test;

public class GmailDiskWindowTest {
	@Test
	public void readsTheMailboxIntoTheTree() throws Exception {
		GreenMail server = new GreenMail(ServerSetupTest.IMAP.dynamicPort());
		server.start();
		try {
			GreenMailUser user = server.setUser("disk@localhost", "disk", "secret");
			String[] subjects = { "a.txt" + FileNodeTest.FIELD + "12" + FileNodeTest.FIELD + "34",
					FileNodeTest.part("b.bin", 1), FileNodeTest.part("b.bin", 2), FileNodeTest.part("b.bin", 3) };
			for (String subject : subjects) {
				MimeMessage message = new MimeMessage((Session) null);
				message.setSubject(subject);
				message.setText("");
				user.deliver(message);
			}
			// These system properties override read's imaps and Gmail defaults, pointing it at the
			// local server over plain IMAP.
			System.setProperty("mail.store.protocol", "imap");
			System.setProperty("mail.imap.host", "127.0.0.1");
			System.setProperty("mail.imap.port", "" + server.getImap().getPort());

			// Button 1 is Cancel, so the constructor skips read.
			new Support(null, 1);
			GmailDiskWindow window = new GmailDiskWindow();
			window.read("disk", "secret");
			JTree tree = (JTree) Support.find(window, JTree.class);
			assertEquals(2, tree.getModel().getChildCount(window.root));
			assertEquals("a.txt", window.root.getChildAt(0).toString());
			assertTrue(((FileNode) window.root.getChildAt(1)).isComplete());
			try {
				window.read("disk", "wrong");
				fail();
			} catch (AuthenticationFailedException e) {
			}
		} finally {
			server.stop();
		}
	}
}
