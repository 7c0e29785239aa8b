/*
 * BaseQuickAdapter inflates the given layout for each RiskItem and calls convert, which fills the
 * row from the item's title and record list.
 */
package unnamed;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvelin.common.entity.actionRecord.ActionRecordEntity;

import java.util.List;

/** Rows of the day's behaviour records by kind: the kind, its count and the records' times. */
public class ClockInAdapter extends BaseQuickAdapter<RiskItem, BaseViewHolder> {

    public ClockInAdapter(int layoutResId, List<RiskItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RiskItem item) {
        StringBuilder times = new StringBuilder();
        for (ActionRecordEntity record : item.getRecords()) {
            // Adds the separator only between times, so records at 08:05 and 12:30 give "08:05
            // 12:30" with no trailing blanks.
            if (times.length() > 0) {
                times.append("  ");
            }
            times.append(TimeUtils.millis2String(record.getStartTime(), "HH:mm"));
        }
        holder.setText(R.id.tv_clock_in_title, item.getTitle())
                .setText(R.id.tv_clock_in_count, String.valueOf(item.getRecords().size()))
                .setText(R.id.tv_clock_in_times, times.toString());
    }
}
