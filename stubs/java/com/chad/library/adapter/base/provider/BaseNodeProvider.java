// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library): BaseNodeProvider.
package com.chad.library.adapter.base.provider;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

/** An item provider for the nodes of a BaseNodeAdapter. */
public abstract class BaseNodeProvider extends BaseItemProvider<BaseNode> {
    @Override
    public BaseNodeAdapter getAdapter() {
        return (BaseNodeAdapter) super.getAdapter();
    }
}
