// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library): BaseExpandNode.
package com.chad.library.adapter.base.entity.node;

/** A node whose children are shown only while it is expanded (expanded by default). */
public abstract class BaseExpandNode extends BaseNode {
    private boolean expanded = true;

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
