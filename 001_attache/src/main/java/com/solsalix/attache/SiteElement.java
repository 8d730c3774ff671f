/*
 * Points either at a whole node or at a single named entry within that node. The entry name is
 * null when the element means the node itself.
 */
package com.solsalix.attache;

public class SiteElement {
    private final Node node;
    private final String entryName;

    public SiteElement(Node node, String entryName) {
	this.node = node;
	this.entryName = entryName;
    }

    /**
     * Leaves entryName null, so the element refers to the node as a whole.
     */
    public SiteElement(Node node) {
	this(node, null);
    }

    public Node getNode() {
	return node;
    }

    public String getEntryName() {
	return entryName;
    }
}
