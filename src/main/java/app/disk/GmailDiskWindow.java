/*
 * Asks for a mail login in the constructor, reads the INBOX over IMAP and turns each message into
 * a line on the root FileNode, which the JTree then shows. read can also be called directly, as
 * the test does after cancelling the login dialog; a failed login is reported in a dialog and the
 * window still opens, with whatever the root holds.
 */
package app.disk;

import app.tree.FileNode;

import java.util.Properties;

import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Store;
import javax.mail.UIDFolder;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTree;

/**
 * Shows the listing kept in a mailbox's INBOX as a tree under the account.
 */
public class GmailDiskWindow extends JFrame {
	FileNode root = new FileNode();

	public GmailDiskWindow() {
		JTextField account = new JTextField();
		JPasswordField password = new JPasswordField();
		if (JOptionPane.showConfirmDialog(null, new Object[] { "邮箱帐号：", account, "密码：", password }, "登录",
				JOptionPane.OK_CANCEL_OPTION) == JOptionPane.OK_OPTION) {
			try {
				read(account.getText(), new String(password.getPassword()));
			} catch (MessagingException e) {
				JOptionPane.showMessageDialog(null, e.getMessage(), "连接失败", JOptionPane.ERROR_MESSAGE);
			}
		}
		getContentPane().add(new JScrollPane(new JTree(root)));
		setSize(480, 560);
	}

	/**
	 * Adds a line to the root for every message of INBOX: its UID and its subject. The defaults
	 * reach Gmail; system properties of the same names override them.
	 */
	public void read(String account, String password) throws MessagingException {
		// The root is named before connecting, so even a failed login leaves the account as the
		// tree's root label.
		root.setName(account);
		Properties properties = new Properties();
		properties.setProperty("mail.store.protocol", "imaps");
		properties.setProperty("mail.imaps.host", "imap.gmail.com");
		properties.putAll(System.getProperties());
		Store store = Session.getInstance(properties).getStore();
		store.connect(account, password);
		Folder inbox = store.getFolder("INBOX");
		// Opened read-only and later closed with false, so nothing in the mailbox is changed or
		// expunged.
		inbox.open(Folder.READ_ONLY);
		Message[] messages = inbox.getMessages();
		for (int i = 0; i < messages.length; i++) {
			root.addLine("" + ((UIDFolder) inbox).getUID(messages[i]), messages[i].getSubject());
		}
		inbox.close(false);
		store.close();
	}
}
