/*
 * Adapts a plain list of row objects to a JTable through an inner AbstractTableModel that forwards
 * every question to the subclass's hooks. The constructor installs the model, applies column
 * widths, then removes hidden columns from the view only, so the model still holds them and their
 * cells stay readable by model index.
 */
package app.common;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

/**
 * A table over a list of row objects; subclasses name the columns and read and write the cells.
 */
public abstract class BaseTable extends JTable {
	protected List rows = new ArrayList();

	AbstractTableModel model = new AbstractTableModel() {
		public int getRowCount() {
			return rows.size();
		}

		public int getColumnCount() {
			return getColumnNames().length;
		}

		public String getColumnName(int col) {
			return getColumnNames()[col];
		}

		public Object getValueAt(int row, int col) {
			return BaseTable.this.getValueAt(rows.get(row), col);
		}

		public boolean isCellEditable(int row, int col) {
			return isColumnEditable(col);
		}

		public void setValueAt(Object value, int row, int col) {
			// setCellValue gets the model row index, and the row is repainted afterwards whatever
			// the hook did with the value.
			setCellValue(value, row, col);
			fireTableRowsUpdated(row, row);
		}

		// Taken from the first row, so that Boolean columns get a checkbox editor.
		public Class getColumnClass(int col) {
			return rows.isEmpty() ? Object.class : getValueAt(0, col).getClass();
		}
	};

	/**
	 * rowHeight -1 keeps JTable's default.
	 */
	public BaseTable(int rowHeight) {
		setModel(model);
		if (rowHeight != -1) {
			setRowHeight(rowHeight);
		}
		int[] widths = getColumnWidths();
		for (int i = 0; i < widths.length; i++) {
			getColumnModel().getColumn(i).setPreferredWidth(widths[i]);
		}
		int[] hidden = getHiddenColumns();
		// Removed from the last listed index down: with ascending indices, each removal leaves the
		// lower ones still naming the same view columns.
		for (int i = (hidden == null ? 0 : hidden.length) - 1; i >= 0; i--) {
			removeColumn(getColumnModel().getColumn(hidden[i]));
		}
	}

	/**
	 * Shows rows, kept by reference, and refreshes the table.
	 */
	public void setRows(List rows) {
		this.rows = rows;
		model.fireTableDataChanged();
	}

	public abstract String[] getColumnNames();

	public abstract int[] getColumnWidths();

	public abstract int[] getHiddenColumns();

	public abstract int[] getFilterColumns();

	public abstract boolean isColumnEditable(int col);

	public abstract Object getValueAt(Object row, int col);

	public abstract void setCellValue(Object value, int row, int col);
}
