/*
 * A FileNode whose getAllowsChildren answers false, marking a single file.
 */
package app.tree;

/**
 * One file's entry in the disk's tree.
 */
public class FileLeaf extends FileNode {
	@Override
	public boolean getAllowsChildren() {
		return false;
	}
}
