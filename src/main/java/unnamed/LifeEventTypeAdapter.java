/*
 * Binds a list of strings to rows of a caller-chosen layout, writing each string into that row's
 * tv_name view.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * The life-event types, one name per row.
 */
public class LifeEventTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public LifeEventTypeAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // The layout given to the constructor must contain a tv_name view for the text to show.
        holder.setText(R.id.tv_name, item);
    }
}
