/*
 * Implements Swing's TreeNode over an insertion-ordered map of children, so a JTree can display
 * the nodes directly; subclasses decide the keys and fill the map. Index lookups copy the map's
 * values into a list on each call, so they cost time linear in the child count.
 */
package app.tree;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;

import javax.swing.tree.TreeNode;

/**
 * A named node of the disk's tree; its children keep the order in which they were put.
 */
public class NodeBase implements TreeNode {
	protected String name;

	protected long size;

	protected LinkedHashMap children = new LinkedHashMap();

	protected boolean folder;

	protected NodeBase parent;

	public void setFolder(boolean folder) {
		this.folder = folder;
	}

	public void setParent(NodeBase parent) {
		this.parent = parent;
	}

	public NodeBase getParent() {
		return parent;
	}

	public boolean isRoot() {
		return parent == null;
	}

	public NodeBase asParent() {
		return this;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public long getSize() {
		return size;
	}

	public void setSize(long size) {
		this.size = size;
	}

	public TreeNode getChildAt(int index) {
		return (TreeNode) new ArrayList(children.values()).get(index);
	}

	public int getChildCount() {
		return children.size();
	}

	public int getIndex(TreeNode node) {
		return new ArrayList(children.values()).indexOf(node);
	}

	public boolean getAllowsChildren() {
		return true;
	}

	public boolean isLeaf() {
		// No children means leaf even for a folder, since the folder flag is not consulted here.
		return children.isEmpty();
	}

	public Enumeration children() {
		return Collections.enumeration(children.values());
	}

	/**
	 * JTree labels each node with this name.
	 */
	public String toString() {
		return name;
	}
}
