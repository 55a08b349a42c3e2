/*
 * Shows the account of the item last passed to setItem, after a fixed label prefix.
 */
package app.ui;

import app.mail.MailItem;

import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class InfoPanel extends JPanel {
	JLabel accountLabel = new JLabel("邮箱帐号：");

	public InfoPanel() {
		super(new FlowLayout(FlowLayout.LEFT));
		add(accountLabel);
	}

	public void setItem(MailItem item) {
		accountLabel.setText("邮箱帐号：" + item.getAccount());
	}
}
