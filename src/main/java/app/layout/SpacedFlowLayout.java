/*
 * One method, layout, serves both sizing and placing: the LayoutManager calls differ only in
 * whether it sets bounds. It reads the parent's components afresh on every call, so add and remove
 * need no bookkeeping, and the preferred and minimum sizes are the same.
 */
package app.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Lays components out left to right with gaps between them and margins around them, wrapping to
 * the container's width.
 */
public class SpacedFlowLayout implements LayoutManager {
	int hgap;

	int vgap;

	int hmargin;

	int vmargin;

	public SpacedFlowLayout(int hgap, int vgap, int hmargin, int vmargin) {
		this.hgap = hgap;
		this.vgap = vgap;
		this.hmargin = hmargin;
		this.vmargin = vmargin;
	}

	public void addLayoutComponent(String name, Component comp) {
	}

	public void removeLayoutComponent(Component comp) {
	}

	public Dimension preferredLayoutSize(Container parent) {
		return layout(parent, false);
	}

	public Dimension minimumLayoutSize(Container parent) {
		return layout(parent, false);
	}

	public void layoutContainer(Container parent) {
		layout(parent, true);
	}

	/**
	 * Places the components when place is set, and returns the size they take. A container not
	 * yet sized keeps them on one row.
	 */
	Dimension layout(Container parent, boolean place) {
		Insets insets = parent.getInsets();
		int width = parent.getWidth() - insets.left - insets.right - 2 * hmargin;
		int x = 0;
		int y = 0;
		int rowHeight = 0;
		int maxWidth = 0;
		for (int i = 0; i < parent.getComponentCount(); i++) {
			Component c = parent.getComponent(i);
			Dimension d = c.getPreferredSize();
			// Example: parent width 100, no insets, margins 10, hgap 5, three parts 30 wide:
			// usable width 80; the third would start at x 70, and 70 + 30 > 80, so it wraps to a
			// new row. The x > 0 test keeps an over-wide part alone on its row instead of wrapping
			// before it.
			if (x > 0 && x + d.width > width && parent.getWidth() > 0) {
				x = 0;
				y += rowHeight + vgap;
				rowHeight = 0;
			}
			if (place) {
				c.setBounds(insets.left + hmargin + x, insets.top + vmargin + y, d.width, d.height);
			}
			maxWidth = Math.max(maxWidth, x + d.width);
			rowHeight = Math.max(rowHeight, d.height);
			x += d.width + hgap;
		}
		return new Dimension(maxWidth + 2 * hmargin + insets.left + insets.right,
				y + rowHeight + 2 * vmargin + insets.top + insets.bottom);
	}
}
