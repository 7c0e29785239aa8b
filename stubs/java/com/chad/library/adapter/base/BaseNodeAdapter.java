// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library): BaseNodeAdapter.
package com.chad.library.adapter.base;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Shows a tree of nodes as a flat list: each node is followed by its children, except the
 * children of a collapsed BaseExpandNode.
 */
public abstract class BaseNodeAdapter extends BaseProviderMultiAdapter<BaseNode> {

    public BaseNodeAdapter(List<BaseNode> nodeList) {
        super(null);
        if (nodeList != null) {
            getData().addAll(flatData(nodeList));
        }
    }

    public BaseNodeAdapter() {
        this(null);
    }

    public void addNodeProvider(BaseNodeProvider provider) {
        addItemProvider(provider);
    }

    @Override
    public void setList(Collection<? extends BaseNode> list) {
        super.setList(list == null ? null : flatData(list));
    }

    /** The node and all its shown descendants, in display order. */
    private static List<BaseNode> flatData(Collection<? extends BaseNode> nodes) {
        List<BaseNode> out = new ArrayList<>();
        for (BaseNode node : nodes) {
            out.add(node);
            boolean collapsed = node instanceof BaseExpandNode && !((BaseExpandNode) node).isExpanded();
            if (!collapsed && node.getChildNode() != null) {
                out.addAll(flatData(node.getChildNode()));
            }
        }
        return out;
    }

    /** Expands a collapsed node at position or collapses an expanded one; returns the rows added or removed. */
    public int expandOrCollapse(int position, boolean animate, boolean notify, Object parentPayload) {
        BaseNode node = getData().get(position);
        if (!(node instanceof BaseExpandNode)) {
            return 0;
        }
        BaseExpandNode expandNode = (BaseExpandNode) node;
        List<BaseNode> children = expandNode.getChildNode();
        if (expandNode.isExpanded()) {
            int count = children == null ? 0 : flatData(children).size();
            expandNode.setExpanded(false);
            getData().subList(position + 1, position + 1 + count).clear();
            if (notify) {
                notifyItemChanged(position, parentPayload);
                notifyItemRangeRemoved(position + 1, count);
            }
            return count;
        }
        expandNode.setExpanded(true);
        List<BaseNode> shown = children == null ? new ArrayList<BaseNode>() : flatData(children);
        getData().addAll(position + 1, shown);
        if (notify) {
            notifyItemChanged(position, parentPayload);
            notifyItemRangeInserted(position + 1, shown.size());
        }
        return shown.size();
    }
}
