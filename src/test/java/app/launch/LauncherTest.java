/*
 * Launches the account manager on a two-line config file and checks the title and close operation
 * set by AppBootstrap, and that both accounts reach the list and the table in file order.
 */
package app.launch;

import static org.junit.Assert.assertEquals;

import app.Support;
import app.ui.MailList;
import app.ui.MailTable;
import app.ui.MainWindow;

import javax.swing.JFrame;
import javax.swing.JTable;

import org.junit.Test;

public class LauncherTest {
	@Test
	public void opensTheAccountsOfTheConfigFile() throws Exception {
		MainWindow window = Support.launch("a@gmail.com", "b@gmail.com\t5");
		assertEquals(MainWindow.getAppTitle() + " V2.3", window.getTitle());
		assertEquals(JFrame.EXIT_ON_CLOSE, window.getDefaultCloseOperation());
		MailList list = (MailList) Support.find(window, MailList.class);
		assertEquals(2, list.getCount());
		assertEquals("b@gmail.com", list.getModel().getElementAt(1));
		assertEquals("b@gmail.com", ((JTable) Support.find(window, MailTable.class)).getValueAt(1, 1));
	}
}
