// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library): BaseNode.
package com.chad.library.adapter.base.entity.node;

import java.util.List;

/** A node of a tree shown by BaseNodeAdapter; getChildNode() may be null for a leaf. */
public abstract class BaseNode {
    public abstract List<BaseNode> getChildNode();
}
