// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library): BaseProviderMultiAdapter.
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/** An adapter whose rows are created and bound by the item provider registered for their type. */
public abstract class BaseProviderMultiAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private final SparseArray<BaseItemProvider<T>> providers = new SparseArray<>();

    public BaseProviderMultiAdapter(List<T> data) {
        super(0, data);
    }

    public BaseProviderMultiAdapter() {
        this(null);
    }

    /** The item view type of the row at position, used to pick its provider. */
    protected abstract int getItemType(List<? extends T> data, int position);

    public void addItemProvider(BaseItemProvider<T> provider) {
        provider.setAdapter(this);
        providers.put(provider.getItemViewType(), provider);
    }

    protected BaseItemProvider<T> getItemProvider(int viewType) {
        return providers.get(viewType);
    }

    private BaseItemProvider<T> requireProvider(int viewType) {
        BaseItemProvider<T> provider = providers.get(viewType);
        if (provider == null) {
            throw new IllegalStateException("No item provider for view type " + viewType);
        }
        return provider;
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getItemType(getData(), position);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseItemProvider<T> provider = requireProvider(viewType);
        provider.setContext(parent.getContext());
        return provider.onCreateViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder holder, T item) {
        requireProvider(holder.getItemViewType()).convert(holder, item);
    }

    @Override
    protected void convert(BaseViewHolder holder, T item, List<Object> payloads) {
        requireProvider(holder.getItemViewType()).convert(holder, item, payloads);
    }

    /**
     * Each click runs both the provider's onClick and the adapter's own item click handling here;
     * in the library the provider's onClick is wired only when the adapter has no item click
     * listener.
     */
    @Override
    protected void onItemClick(BaseViewHolder holder, View v, int position) {
        requireProvider(holder.getItemViewType()).onClick(holder, v, getItem(position), position);
        super.onItemClick(holder, v, position);
    }
}
