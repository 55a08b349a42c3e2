/*
 * The bottom buttons drive MainWindow's addItem, editItem and deleteItem with the account typed or
 * confirmed in a dialog, and showItem fills the upper panels and remembers the item that edit and
 * delete act on. MainWindow calls showItem again after an edit, and with a blank item once the
 * list becomes empty.
 */
package app.ui;

import app.mail.MailItem;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Shows the chosen account with its rating and cards, and adds, edits and deletes accounts.
 */
public class DetailPanel extends JPanel {
	JButton addButton = new JButton("添加");

	JButton editButton = new JButton("修改");

	JButton deleteButton = new JButton("删除");

	InfoPanel infoPanel = new InfoPanel();

	RatingLabel ratingLabel = new RatingLabel();

	CardGridPanel cardPanel = new CardGridPanel();

	MailItem item;

	public DetailPanel(final MainWindow window) {
		super(new BorderLayout());
		ratingLabel.setPreferredSize(new Dimension(300, 16));
		// Disabled until showItem sets item, because the edit and delete handlers read item and
		// would fail on null.
		editButton.setEnabled(false);
		deleteButton.setEnabled(false);
		JPanel top = new JPanel(new BorderLayout());
		top.add(infoPanel, BorderLayout.NORTH);
		top.add(ratingLabel, BorderLayout.SOUTH);
		JPanel buttons = new JPanel();
		buttons.add(addButton);
		buttons.add(editButton);
		buttons.add(deleteButton);
		add(top, BorderLayout.NORTH);
		add(cardPanel, BorderLayout.CENTER);
		add(buttons, BorderLayout.SOUTH);

		addButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				String account = JOptionPane.showInputDialog(window, "邮箱帐号：");
				// Cancel yields null and adds nothing; an empty entry still adds an account.
				if (account != null) {
					window.addItem(new MailItem(account));
				}
			}
		});
		editButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The dialog starts with the current account filled in.
				String account = JOptionPane.showInputDialog(window, "邮箱帐号：", item.getAccount());
				if (account != null) {
					window.editItem(item, account);
				}
			}
		});
		deleteButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Only Yes deletes; No or closing the dialog keeps the account.
				if (JOptionPane.showConfirmDialog(window, "删除 " + item.getAccount() + "？", "删除",
						JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
					window.deleteItem(item);
				}
			}
		});
	}

	public void showItem(MailItem item) {
		this.item = item;
		infoPanel.setItem(item);
		ratingLabel.setRating(item.getRating());
		cardPanel.setTexts(item.getCards());
		editButton.setEnabled(true);
		deleteButton.setEnabled(true);
	}
}
