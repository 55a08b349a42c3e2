/*
 * Models a file whose content is stored as numbered parts, and builds a tree of such files from
 * text lines. parseRawLine reads name, size and block size from a line and derives the part count.
 * setPart fills one part slot, parsing the line first if the node has no name yet, and isComplete
 * reports whether every slot is filled. addEntry, addChildPart, addLine and addFile turn lines
 * into child nodes in the inherited children map, keyed by a prefix or by the line's leading
 * field.
 */
package app.tree;

import app.text.StringLookup;

import java.text.ParseException;

public class FileNode extends NodeBase {
	protected String numericId;

	protected String[] parts;

	protected long blockSize;

	protected int blockCount;

	protected String prefix;

	protected String rawLine;

	public FileNode() {
		setFolder(false);
	}

	public void setParts(String[] parts) {
		// The array is copied element by element, so later changes to the caller's array do not
		// reach this node.
		this.parts = new String[parts.length];
		for (int i = 0; i < parts.length; i++) {
			this.parts[i] = parts[i];
		}
	}

	public int computeBlockCount() {
		// Ceiling division: size 10 with blockSize 4 gives 2, and the remainder 2 raises it to 3.
		// A blockSize of 0 throws ArithmeticException.
		int result = (int) (size / blockSize);
		if (size % blockSize > 0L) {
			result++;
		}
		return result;
	}

	public void parseRawLine(String line) {
		rawLine = line;
		// Everything up to and including the first separator is dropped, so the fields start after
		// it.
		line = line.substring(line.indexOf(StringLookup
				.decode("0bb0ca61e"
						+ "e190e6a684a8575e97d37d6")) + 1);

		String[] fields = line.split(StringLookup.decode("ebcd1f9acfdff19a6"
				+ "84a8575e97d37d6"));
		name = fields[0];
		// Size and block size are read in StringLookup.radix, not decimal.
		size = Long.parseLong(fields[1], StringLookup.radix);
		blockSize = Long.parseLong(fields[2], StringLookup.radix);
		blockCount = (int) (size / blockSize);
		if (size % blockSize > 0L) {
			blockCount++;
		}
		// The prefix is the text before that same separator, and it must be present. The prefix is
		// reparsed in the same radix and written again as a decimal id through formatId.
		prefix = rawLine.substring(0, rawLine.indexOf(StringLookup
				.decode("0bb0ca61ee190e6a684a8575e97d37d6")));
		numericId = StringLookup.formatId(""
				+ Long.parseLong(prefix, StringLookup.radix));
	}

	public String joinParts() {
		String result = "";
		for (String part : parts) {
			result = result + part + StringLookup.decode("b78261"
					+ "1fe716343c684a8575e97d37d6");
		}
		if (result.endsWith(StringLookup.decode("b78261"
				+ "1fe716343c684a8575e97d37d6"))) {
			// Only one character is cut, which removes the trailing separator. With no parts the
			// result stays empty.
			result = result.substring(0, result.length() - 1);
		}
		return result;
	}

	public String getPart(int index) {
		// Part numbers are 1-based, so part 1 is stored at index 0.
		return parts[index - 1];
	}

	public void setPart(String value, String raw) {
		String[] columns = raw.substring(raw.indexOf(StringLookup.decode("0bb0ca61ee190e6a6"
				+ "84a8575e97d37d6")) + 1).split(StringLookup.decode("eb"
				+ "cd1f9acfdff19a684a8575e97d37d6"));
		// The first part to arrive for a nameless node sets up the node. It parses the line and
		// sizes the parts array to blockCount.
		if ((name == null) || (name.equals(""))) {
			parseRawLine(raw);
			parts = new String[blockCount];
		}
		// Column 3 holds the 1-based part number. With blockCount 3, part 2 goes to index 1, and
		// numbers above the array length are ignored.
		int partNumber = Integer.parseInt(columns[3]);
		if (partNumber <= parts.length) {
			parts[partNumber - 1] = value;
		}
	}

	public FileNode getChild(String key) {
		return (FileNode) children.get(key);
	}

	public static void checkFormat(String[] parts) throws ParseException {
	}

	public boolean isComplete() {
		for (String part : parts) {
			// An empty parts array counts as complete.
			if (part == null) {
				return false;
			}
		}

		return true;
	}

	@Override
	public String getName() {
		return name;
	}

	public String getNumericId() {
		return numericId;
	}

	@Override
	public long getSize() {
		return size;
	}

	public long getBlockSize() {
		return blockSize;
	}

	public String getPrefix() {
		return prefix;
	}

	public String getRawLine() {
		return rawLine;
	}

	public String[] getParts() {
		return parts;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	public void setNumericId(String numericId) {
		this.numericId = numericId;
	}

	@Override
	public void setSize(long size) {
		this.size = size;
	}

	public void setBlockSize(long blockSize) {
		this.blockSize = blockSize;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public void setRawLine(String rawLine) {
		this.rawLine = rawLine;
	}

	public void addEntry(String[] prefixParts, String line) {
		String[] parts;
		// Lines starting with the marker are handled in one of two ways. With a single prefix, the
		// line is decoded and field 3 gives the name, field 2 the id and field 1 the decimal size.
		// Otherwise the key comes from between the first character and the last separator.
		if (line.startsWith(StringLookup.decode("5da272552dfea42368"
				+ "4a8575e97d37d6"))) {
			if (prefixParts.length == 1) {
				parts = StringLookup.decodeLine(line).split(StringLookup.decode("b782611fe716"
						+ "343c684a8575e97d37d6"));
				FileLeaf newNode = new FileLeaf();
				newNode.setBlockSize(blockSize);
				newNode.setParts(prefixParts);
				newNode.setParent(asParent());
				newNode.setName(parts[3].trim());
				newNode.setNumericId(StringLookup.formatId(parts[2]));
				newNode.setSize(Long.parseLong(parts[1]));
				newNode.setPrefix(prefixParts[0]);
				newNode.setRawLine(line);

				children.put(prefixParts[0], newNode);
			} else {
				parts = line.substring(1,
						line.lastIndexOf(StringLookup.decode("b4183c0665c"
								+ "cc121684a8575e97d37d6"))).split(
						StringLookup.decode("b25c5ca9905c42a4"
								+ "684a8575e97d37d6"));
				FileLeaf newNode = new FileLeaf();
				newNode.setBlockSize(blockSize);

				children.put(parts[0], newNode);

				newNode.setParts(prefixParts);
				newNode.setParent(asParent());
				newNode.parseRawLine(line);
			}
		} else {
			// For unmarked lines, several fields make a leaf from name, size and id, with size
			// read as decimal, unlike parseRawLine. A single field makes a nested FileNode that
			// parses the line itself.
			parts = line.split(StringLookup.decode("b782611fe716343"
					+ "c684a8575e97d37d6"));

			if (parts.length > 1) {
				FileLeaf newNode = new FileLeaf();
				newNode.setBlockSize(blockSize);
				newNode.setParts(prefixParts);
				newNode.setName(parts[0]);
				newNode.setNumericId(parts[2]);

				newNode.setSize(Long.parseLong(parts[1]));
				newNode.setPrefix(prefixParts[0]);
				newNode.setParent(asParent());
				// The raw line is rebuilt from name, size and id, joined by the separator.
				newNode.setRawLine(newNode.getName()
						+ StringLookup.decode("b78261"
								+ "1fe716343c684a8575e97d37d6")
						+ newNode.getSize()
						+ StringLookup.decode("b78261"
								+ "1fe716343c684a8575e97d37d6")
						+ newNode.getNumericId());
				children.put(prefixParts[0], newNode);
			} else {
				String key = line.substring(0,
						line.indexOf(StringLookup.decode("0bb0ca61ee1"
								+ "90e6a684a8575e97d37d6")));
				FileNode newNode = new FileNode();
				newNode.setParts(prefixParts);
				newNode.parseRawLine(line);
				newNode.setParent(asParent());
				children.put(key, newNode);
			}
		}
	}

	public void addChildPart(String partName, String line) {
		// The child key is the text before the separator. An existing child gets the part;
		// otherwise a new FileNode is created, and setPart parses the line when its name is null
		// or empty.
		String key = line.substring(0, line.indexOf(StringLookup
				.decode("0bb0ca61ee190e6a684a8575e97d37d6")));
		if (children.containsKey(key)) {
			getChild(key).setPart(partName, line);
		} else {
			FileNode newNode = new FileNode();
			newNode.setPart(partName, line);
			children.put(key, newNode);
		}
	}

	public void addLine(String prefix, String line) {
		String[] parts = line.split(StringLookup.decode("b7826"
				+ "11fe716343c684a8575e97d37d6"));
		// The line must hold name, decimal size and id as its first three fields.
		addFile(prefix, parts[0], Long.parseLong(parts[1]), parts[2]);
	}

	private void addFile(String prefix, String name, long size, String numericId) {
		int index = name.indexOf(StringLookup.decode("b4183c0665ccc12"
				+ "1684a8575e97d37d6"));
		// When the separator is found, parent becomes the text between the first character and
		// that separator.
		String parent = "";
		if (index > -1) {
			parent = name.substring(1, index);
		}
		// a split file: collect its parts under one shared node
		if ((parent.indexOf(StringLookup.decode("b25c5ca9"
				+ "905c42a4684a8575e97d37d6")) > -1)
				&& (index > -1)) {
			String[] parts = parent.split(StringLookup.decode("b25c5ca"
					+ "9905c42a4684a8575e97d37d6"));
			FileNode node = null;
			if (!children.containsKey(parts[0])) {
				// The shared leaf is created only once per key. Its parent is this node, or this
				// node's parent when this node is not the root. It has no name yet, so the first
				// setPart parses the name line.
				node = new FileLeaf();
				if (isRoot()) {
					node.setParent(asParent());
				} else {
					node.setParent(getParent());
				}
				node.setBlockSize(blockSize);

				children.put(parts[0], node);
			}
			node = (FileNode) children.get(parts[0]);
			node.setPart(prefix, name);
		} else {
			// A file that is not split becomes a single-part leaf keyed by prefix, with prefix as
			// its only part.
			FileLeaf newNode = new FileLeaf();
			newNode.setBlockSize(blockSize);
			newNode.setParts(new String[] { prefix });
			if (isRoot()) {
				newNode.setParent(asParent());
			} else {
				newNode.setParent(getParent());
			}

			newNode.setName(name);
			newNode.setNumericId(numericId);
			newNode.setSize(size);
			newNode.setPrefix(prefix);
			newNode.setRawLine(newNode.getName()
					+ StringLookup.decode("b78261"
							+ "1fe716343c684a8575e97d37d6") + newNode.getSize()
					+ StringLookup.decode("b78261"
							+ "1fe716343c684a8575e97d37d6")
					+ newNode.getNumericId());

			children.put(prefix, newNode);
		}
	}
}
