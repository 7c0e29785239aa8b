/*
 * Shows a two-level medicine list in a BaseNodeAdapter. TreeNodeFirstAdapter draws and toggles the
 * group rows, and ChildProvider draws the entries and passes a tapped one to the OnPickListener
 * given at construction. getItemType decides, per row, which provider handles it.
 */
package com.solvelin.bsmonitoring;

import android.view.View;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvelin.sisensingcgm.R;

import java.util.List;

import unnamed.ChildItem;
import unnamed.ItemGroup;
import unnamed.TreeNodeFirstAdapter;

/**
 * The medicine/insulin tree: groups (TreeNodeFirstAdapter rows, tapped to open or close) and their
 * entries, a tapped entry goes to the listener.
 */
public class MedicineTreeAdapter extends BaseNodeAdapter {
    /**
     * Receives the ChildItem whose row was tapped; the adapter never calls it for group rows.
     */
    public interface OnPickListener {
        void onPick(ChildItem item);
    }

    public MedicineTreeAdapter(OnPickListener listener) {
        addNodeProvider(new TreeNodeFirstAdapter());
        addNodeProvider(new ChildProvider(listener));
    }

    /**
     * An ItemGroup gets type 1, which must equal the view type TreeNodeFirstAdapter reports. Every
     * other node gets type 2 and goes to ChildProvider, which casts it to ChildItem, so any other
     * node class there would throw ClassCastException.
     */
    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        return data.get(position) instanceof ItemGroup ? 1 : 2;
    }

    static final class ChildProvider extends BaseNodeProvider {
        private final OnPickListener listener;

        /**
         * The listener is held without a null check, so a null one only fails on the first tap, in
         * onClick.
         */
        ChildProvider(OnPickListener listener) {
            this.listener = listener;
        }

        @Override
        public int getItemViewType() {
            return 2;
        }

        @Override
        public int getLayoutId() {
            return R.layout.bsmonitoring_item_tree_node_second;
        }

        @Override
        public void convert(BaseViewHolder helper, BaseNode item) {
            // Only ChildItem nodes reach here, through the type-2 mapping in getItemType.
            ChildItem child = (ChildItem) item;
            helper.setText(unnamed.R.id.tv_child_name, child.name);
            helper.setText(unnamed.R.id.tv_child_secondary_name, child.secondaryName);
        }

        @Override
        public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
            listener.onPick((ChildItem) data);
        }
    }
}
