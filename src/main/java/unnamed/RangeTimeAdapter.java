/*
 * Binds each RangeTimeItem to one table row through BaseQuickAdapter. Colour, name, range and time
 * text are set as given, and weight is turned into a percentage.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/** Rows of the daily target-range table: colour, band name, value range, share of time and time. */
public class RangeTimeAdapter extends BaseQuickAdapter<RangeTimeItem, BaseViewHolder> {

    public RangeTimeAdapter(int layoutResId, List<RangeTimeItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RangeTimeItem item) {
        // Weight is a fraction. For example, 0.4567 × 100 = 45.67, which MathUtils.round brings to
        // one decimal place, so the row shows 45.7%.
        holder.setBackgroundColor(R.id.view_range_color, item.getColor())
                .setText(R.id.tv_range_name, item.getName())
                .setText(R.id.tv_range_value, item.getRange())
                .setText(R.id.tv_range_percent, MathUtils.round(item.getWeight() * 100, 1) + "%")
                .setText(R.id.tv_range_time, item.getUnit());
    }
}
