/*
 * Builds listing lines from separator constants and checks how FileNode turns them into children:
 * plain lines into leaves keyed by the given prefix, split-file parts into one node per file that
 * collects parts by number, and prefix-array entries into leaves with trimmed names and padded
 * ids.
 */
package app.tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.text.StringLookup;

import org.junit.Test;

/**
 * Listing lines are built with FileNode's own separators, as StringLookup gives them.
 */
public class FileNodeTest {
	public static final String FIELD = StringLookup.decode("b782611fe716343c684a8575e97d37d6");

	static final String PREFIX_END = StringLookup.decode("0bb0ca61ee190e6a684a8575e97d37d6");

	static final String COLUMN = StringLookup.decode("ebcd1f9acfdff19a684a8575e97d37d6");

	/**
	 * The subject of part partNumber of a split file of size 10 (hex a) in blocks of 4.
	 */
	public static String part(String file, int partNumber) {
		return "1" + PREFIX_END + file + StringLookup.decode("b25c5ca9905c42a4684a8575e97d37d6")
				+ StringLookup.decode("b4183c0665ccc121684a8575e97d37d6") + COLUMN + "a" + COLUMN + "4" + COLUMN
				+ partNumber + FIELD + "0" + FIELD + "0";
	}

	@Test
	public void aPlainLineBecomesALeafKeyedByItsPrefix() {
		FileNode root = new FileNode();
		root.addLine("7", "a.txt" + FIELD + "12" + FIELD + "34");
		FileNode leaf = root.getChild("7");
		assertTrue(leaf instanceof FileLeaf);
		assertEquals("a.txt", leaf.getName());
		assertEquals(12, leaf.getSize());
		assertEquals("34", leaf.getNumericId());
		assertSame(root, leaf.getParent());
	}

	@Test
	public void splitPartsGatherOnOneNodeAndPartsAboveTheBlockCountAreIgnored() {
		FileNode root = new FileNode();
		root.addLine("21", part("b.bin", 2));
		FileNode node = root.getChild(PREFIX_END + "b.bin");
		// Size 10 in blocks of 4 needs 3 parts: 4 + 4 + 2.
		assertEquals(3, node.computeBlockCount());
		assertFalse(node.isComplete());
		root.addLine("22", part("b.bin", 1));
		root.addLine("23", part("b.bin", 3));
		// Part 4 lies beyond the three blocks and is dropped, so the node still counts as complete
		// and stays the only child.
		root.addLine("24", part("b.bin", 4));
		assertEquals(1, root.getChildCount());
		assertTrue(node.isComplete());
		assertEquals("22", node.getPart(1));
		// Parts join in part-number order, not arrival order: part 1 is 22, part 2 is 21, part 3
		// is 23.
		assertTrue(node.joinParts().startsWith("22" + FIELD + "21" + FIELD + "23"));
	}

	@Test
	public void aMarkedEntryWithOnePrefixPartBecomesALeaf() {
		FileNode root = new FileNode();
		root.addEntry(new String[] { "9" },
				StringLookup.decode("5da272552dfea423684a8575e97d37d6") + FIELD + "300" + FIELD + "42" + FIELD + " c.doc ");
		FileNode leaf = root.getChild("9");
		assertEquals("c.doc", leaf.getName());
		assertEquals(300, leaf.getSize());
		// Unlike the plain line's id "34", this id is zero-padded to 20 digits, and the name's
		// surrounding spaces are trimmed.
		assertEquals("00000000000000000042", leaf.getNumericId());
	}

	@Test
	public void childPartsGatherByTheirPrefix() {
		FileNode root = new FileNode();
		String line = "5" + PREFIX_END + "f" + COLUMN + "8" + COLUMN + "4" + COLUMN;
		root.addChildPart("31", line + "2");
		root.addChildPart("32", line + "1");
		FileNode node = root.getChild("5");
		// Part 2 arrived first, yet each part is stored under its own number.
		assertEquals("32", node.getPart(1));
		assertEquals("31", node.getPart(2));
		assertTrue(node.isComplete());
		// Above the int range: 4 GB (hex 100000000) in blocks of 1 GB.
		root.addChildPart("44", "6" + PREFIX_END + "g" + COLUMN + "100000000" + COLUMN + "40000000" + COLUMN + "4");
		// Hex 100000000 is 4294967296 and hex 40000000 is 1073741824, so exactly 4 blocks; the
		// single part given is number 4.
		assertEquals(4, root.getChild("6").computeBlockCount());
		assertEquals("44", root.getChild("6").getPart(4));
	}
}
