/*
 * Owns the items list loaded from the config file and keeps three views of it in step: the
 * MailList, the MailTable, which shares the same list object, and the DetailPanel. Each change
 * updates items, then the views, then saves the whole list back to the file; a failed save is
 * reported in a dialog, not thrown.
 */
package app.ui;

import app.common.AppBootstrap;
import app.mail.MailConfig;
import app.mail.MailItem;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

/**
 * The accounts in a list and in a table, in the order of items, beside the chosen account's
 * detail.
 */
public class MainWindow extends JFrame {
	/**
	 * Read during construction, so AppBootstrap.launch must have set the data folder and config
	 * key first.
	 */
	File configFile = AppBootstrap.getConfigFile();

	ArrayList items;

	DetailPanel detailPanel = new DetailPanel(this);

	MailList list = new MailList(this);

	MailTable table = new MailTable(this);

	public MainWindow() throws IOException {
		items = MailConfig.load(configFile);
		JTabbedPane tabs = new JTabbedPane();
		tabs.add("帐号", new JScrollPane(list));
		tabs.add("批量续期", new JScrollPane(table));
		tabs.setPreferredSize(new Dimension(220, 0));
		getContentPane().add(tabs, BorderLayout.WEST);
		getContentPane().add(detailPanel, BorderLayout.CENTER);
		table.setRows(items);
		list.reload();
		setSize(760, 480);
	}

	public static String getAppTitle() {
		return "邮箱续期";
	}

	void addItem(MailItem item) {
		items.add(item);
		list.addItem(item);
		table.setRows(items);
		save();
	}

	void editItem(MailItem item, String account) {
		item.setAccount(account);
		// List entries sit at the same positions as items, so the item's index in items picks its
		// list entry.
		list.model.set(items.indexOf(item), account);
		table.setRows(items);
		detailPanel.showItem(item);
		save();
	}

	void deleteItem(MailItem item) {
		// The list removes its selected entry, so it is pointed at the item first.
		list.setSelectedIndex(items.indexOf(item));
		items.remove(item);
		list.removeSelected();
		table.setRows(items);
		if (items.isEmpty()) {
			// A blank item clears the detail; the buttons are disabled after it because showItem
			// turns them on.
			detailPanel.showItem(new MailItem(""));
			detailPanel.editButton.setEnabled(false);
			detailPanel.deleteButton.setEnabled(false);
		}
		save();
	}

	void save() {
		try {
			MailConfig.save(configFile, items);
		} catch (IOException e) {
			JOptionPane.showMessageDialog(this, e.getMessage(), "保存失败", JOptionPane.ERROR_MESSAGE);
		}
	}
}
