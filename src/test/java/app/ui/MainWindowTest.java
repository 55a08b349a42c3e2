/*
 * Drives a launched MainWindow through selection, button clicks and a card grid, then checks that
 * the detail panel, the account list, the table and the reloaded config file agree. Accounts are
 * given to Support.launch as tab-separated lines. Each Support built before a button click sets up
 * the answer for that click, as the assertions after it show.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.Support;
import app.common.AppBootstrap;
import app.mail.MailConfig;
import app.mail.MailItem;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.JTabbedPane;

import org.junit.Test;

public class MainWindowTest {
	@Test
	public void choosingAnAccountInTheListOrTheTableShowsIt() throws Exception {
		// "b\t21\t5" gives account b with rating 21 and a first card count of 5, shown as 5张; "a"
		// has no rating and 0张.
		MainWindow window = Support.launch("a", "b\t21\t5");
		window.list.setSelectedIndex(1);
		assertShown(window, "b", "21", "5张");

		((JTabbedPane) Support.find(window, JTabbedPane.class)).setSelectedIndex(1);
		// Lays out the newly selected tab so that getCellRect gives the real bounds of the cell to
		// press.
		window.validate();
		Rectangle cell = window.table.getCellRect(0, 1, true);
		window.table.dispatchEvent(new MouseEvent(window.table, MouseEvent.MOUSE_PRESSED, 0, 0, cell.x + 1,
				cell.y + 1, 1, false, MouseEvent.BUTTON1));
		assertShown(window, "a", "", "0张");
	}

	@Test
	public void addEditAndDeleteKeepListTableAndFileInStep() throws Exception {
		MainWindow window = Support.launch("a", "b");
		Support cancel = new Support(null, 1);
		window.detailPanel.addButton.doClick();
		cancel.answered();
		// With null and 1 nothing is added, and the file and both views still hold a and b.
		assertInStep(window, "a", "a", "b");

		new Support("c", 0);
		window.detailPanel.addButton.doClick();
		assertInStep(window, "c", "a", "b", "c");

		window.list.setSelectedIndex(0);
		new Support("x", 0);
		window.detailPanel.editButton.doClick();
		assertInStep(window, "x", "x", "b", "c");

		// Chosen in the table, as MailTable does, while the list still selects x.
		window.detailPanel.showItem((MailItem) window.items.get(2));
		new Support(null, 0);
		// This removes c, the item the detail panel shows, not x, which the list selects; the
		// panel then shows b.
		window.detailPanel.deleteButton.doClick();
		assertInStep(window, "b", "x", "b");
	}

	@Test
	public void cardGridShowsCountsWithImagesWrappedToItsWidth() {
		CardGridPanel panel = new CardGridPanel();
		String[] counts = new MailItem("").getCards();
		// Slot 25 is set so that its label can be compared with label 0 after wrapping.
		counts[25] = "7";
		panel.setTexts(counts);
		assertEquals("7张", panel.labels[25].getText());
		assertEquals(16, panel.labels[25].getIcon().getIconWidth());
		// At a width of 150 the labels cannot all fit on one row, so label 25 ends up on a lower
		// row than label 0.
		panel.setSize(150, 1000);
		panel.doLayout();
		assertTrue(panel.labels[25].getY() > panel.labels[0].getY());
	}

	void assertShown(MainWindow window, String account, String rating, String firstCard) {
		assertEquals("邮箱帐号：" + account, window.detailPanel.infoPanel.accountLabel.getText());
		assertEquals(rating, window.detailPanel.ratingLabel.getRating());
		assertEquals(firstCard, window.detailPanel.cardPanel.labels[0].getText());
	}

	/**
	 * Order matters: index i must name the same account in the file, the list and table column 1.
	 */
	void assertInStep(MainWindow window, String shown, String... accounts) throws Exception {
		List saved = MailConfig.load(AppBootstrap.getConfigFile());
		assertEquals(accounts.length, saved.size());
		assertEquals(accounts.length, window.list.getCount());
		assertEquals(accounts.length, window.table.getRowCount());
		for (int i = 0; i < accounts.length; i++) {
			assertEquals(accounts[i], window.list.getModel().getElementAt(i));
			assertEquals(accounts[i], window.table.getValueAt(i, 1));
			assertEquals(accounts[i], ((MailItem) saved.get(i)).getAccount());
		}
		// The newly added or remaining items have no rating and no cards, so the detail panel
		// shows an empty rating and 0张.
		assertShown(window, shown, "", "0张");
	}
}
