/*
 * Checks the batch-renewal limit through edits of table column 0: at the free level of 3, a fourth
 * tick shows a warning and is undone, while an untick goes through; at level 0, no limit, a fourth
 * tick stays.
 */
package app.member;

import static org.junit.Assert.assertEquals;

import app.Support;
import app.ui.MailTable;

import javax.swing.JTable;

import org.junit.Test;

public class BatchLimitTest {
	@Test
	public void theFreeLevelRefusesTheFourthTick() throws Exception {
		JTable table = (JTable) Support.find(Support.launch("a", "b", "c", "d"), MailTable.class);
		for (int row = 0; row < 3; row++) {
			table.setValueAt(Boolean.TRUE, row, 0);
		}
		Support warning = new Support(null, 0);
		table.setValueAt(Boolean.TRUE, 3, 0);
		assertEquals("你的会员等级只能对3个邮箱进行批量续期！", warning.answered());
		assertEquals(Boolean.FALSE, table.getValueAt(3, 0));
		// Unticking is taken at the limit.
		table.setValueAt(Boolean.FALSE, 0, 0);
		assertEquals(Boolean.FALSE, table.getValueAt(0, 0));

		MembershipLevel.current = new MembershipLevel(0);
		try {
			table.setValueAt(Boolean.TRUE, 0, 0);
			table.setValueAt(Boolean.TRUE, 3, 0);
			assertEquals(Boolean.TRUE, table.getValueAt(3, 0));
		} finally {
			// Restored so later tests in the same JVM see the free level.
			MembershipLevel.current = new MembershipLevel(3);
		}
	}
}
