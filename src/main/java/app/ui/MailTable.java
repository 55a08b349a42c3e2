/*
 * Shows MailItems as a two-column table, a checkbox column and an account column. A mouse press on
 * a row enables the detail panel's edit and delete buttons and shows that row's item. Ticking a
 * checkbox is refused once the user's batch limit of selected items is reached.
 */
package app.ui;

import app.common.BaseTable;
import app.mail.MailConfig;
import app.mail.MailItem;
import app.member.MembershipLevel;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JOptionPane;

public class MailTable extends BaseTable {
	MainWindow window;
	
	public MailTable(final MainWindow window) {
		super(-1);
		this.window = window;
		
		// The Boolean renderer draws column 0 as a checkbox.
		getColumnModel().getColumn(0).setCellRenderer(getDefaultRenderer(Boolean.class));
		addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				if (getSelectedRow() > -1) {
					window.detailPanel.editButton.setEnabled(true);
					window.detailPanel.deleteButton.setEnabled(true);
					window.detailPanel.infoPanel
							.setItem((MailItem) window.items.get(getSelectedRow()));
					window.detailPanel.showItem((MailItem) window.items.get(getSelectedRow()));
				}
			}
		});
	}
	
	@Override
	public int[] getHiddenColumns() {
		return null;
	}
	
	@Override
	public int[] getFilterColumns() {
		return null;
	}
	
	@Override
	public int[] getColumnWidths() {
		return new int[] { 28, 177 };
	}
	
	@Override
	public String[] getColumnNames() {
		return new String[] { "选中", "邮箱帐号" };
	}
	
	@Override
	public boolean isColumnEditable(int col) {
		// Only the checkbox column can be edited.
		if (col == 0) {
			return true;
		}
		
		return false;
	}
	
	@Override
	public Object getValueAt(Object value, int col) {
		MailItem item = (MailItem) value;
		if (col == 0) {
			return item.isSelected();
		}
		
		// Any column other than 0 shows the account.
		return item.getAccount();
	}
	
	@Override
	public void setCellValue(Object value, int row, int column) {
		MailItem mailItem = (MailItem) rows.get(row);

        // Only edits to column 0 change the item.
        if (column == 0) {
          boolean newValue = ( (Boolean) value).booleanValue();

          // refuse to select more items than the user's batch limit allows
          if ( (MailConfig.getUser().getBatchLimit() > 0) &&
               (MailConfig.countSelected(window.items) >=
                MailConfig.getUser().getBatchLimit()) &&
              newValue) {
            // This runs only when ticking, the limit is above 0 and the selected count already
            // meets it. With a limit of 3 and 3 ticked, a fourth is refused and stays unticked.
            // Unticking is always allowed. The message quotes
            // MembershipLevel.getCurrent().getMailLimit().
            JOptionPane.showMessageDialog(window,
                                          "你的会员等级只能对" +
                                          MembershipLevel.getCurrent().
                                          getMailLimit() +
                                          "个邮箱进行批量续期！", "提示",
                                          JOptionPane.WARNING_MESSAGE);
            mailItem.setSelected(false);

          }
          else {
            mailItem.setSelected(newValue);
          }
        }
	}
}
