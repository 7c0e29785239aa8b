// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library): BaseItemProvider.
package com.chad.library.adapter.base.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/** Creates and binds the rows of one item view type of a BaseProviderMultiAdapter. */
public abstract class BaseItemProvider<T> {
    private BaseProviderMultiAdapter<T> adapter;
    private Context context;

    public abstract int getItemViewType();

    public abstract int getLayoutId();

    public abstract void convert(BaseViewHolder helper, T item);

    /** Partial bind with payloads; does nothing unless overridden. */
    public void convert(BaseViewHolder helper, T item, List<?> payloads) {
    }

    /** Called when a row of this type is clicked. */
    public void onClick(BaseViewHolder helper, View view, T data, int position) {
    }

    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false));
    }

    public void setAdapter(BaseProviderMultiAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public BaseProviderMultiAdapter<T> getAdapter() {
        return adapter;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
