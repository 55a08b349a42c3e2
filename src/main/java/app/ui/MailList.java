/*
 * Lists the account of each MailItem in window.items and shows the selected item in
 * window.detailPanel. List positions are used directly as indexes into window.items, so both must
 * stay in the same order.
 */
package app.ui;

import app.mail.MailItem;

import java.util.ArrayList;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class MailList
        extends JList {
    DefaultListModel model = new DefaultListModel();
    MainWindow window;

    public MailList(final MainWindow window) {
        this.setModel(this.model);
        this.window = window;
        this.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                // Clearing the selection gives -1, which is skipped.
                if (MailList.this.getSelectedIndex() > -1) {
                    window.detailPanel.showItem((MailItem) window.items.get(MailList.this.
                            getSelectedIndex()));
                }
            }
        });
    }

    public void reload() {
        // The list is rebuilt from window.items and the first item is selected and shown.
        this.model.clear();
        for (MailItem item : (ArrayList<MailItem>) window.items) {
            this.model.addElement(item.getAccount());
        }
        if (this.model.size() > 0) {
            this.setSelectedIndex(0);
            window.detailPanel.showItem((MailItem) window.items.get(0));
        }
    }

    public void removeSelected() {
        // Only the list entry is removed. The last remaining row is selected and looked up by
        // index in window.items.
        this.model.removeElementAt(this.getSelectedIndex());
        if (this.model.size() > 0) {
            this.setSelectedIndex(this.model.size() - 1);

            window.detailPanel.showItem((MailItem) window.items.
                          get(this.getSelectedIndex()));
        }
    }

    public int getCount() {
        return this.model.size();
    }

    public void addItem(MailItem item) {
        this.model.addElement(item.getAccount());
        // Selecting the new row fires the listener, which reads window.items at that index, so the
        // item must already be there.
        this.setSelectedIndex(this.model.size() - 1);
    }
}
