/*
 * Binds each BgEvent to a row showing its start time, its duration in minutes and its value. The
 * value gets an arrow whose direction depends on the mode stored in the adapter.
 */
package unnamed;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvelin.common.entity.BloodGlucoseEntity.BgEvent;

import java.util.List;

/** Rows of the day's hypo (mode 0) or hyper (mode 1) events: start time, length and extreme value. */
public class RiskAdapter extends BaseQuickAdapter<BgEvent, BaseViewHolder> {
    /**
     * Defaults to 0, so rows show the down arrow until setEventMode changes it. Any value other
     * than 0 gives the up arrow.
     */
    private int eventMode;

    public RiskAdapter(int layoutResId, List<BgEvent> data) {
        super(layoutResId, data);
    }

    /**
     * Only stores the mode. Rows that are already bound keep their arrow until they are bound
     * again.
     */
    public void setEventMode(int eventMode) {
        this.eventMode = eventMode;
    }

    @Override
    protected void convert(BaseViewHolder holder, BgEvent item) {
        // getDatetime is treated as seconds and multiplied by 1000 to get the milliseconds that
        // millis2String formats as HH:mm.
        holder.setText(R.id.tv_event_time, TimeUtils.millis2String(item.getDatetime() * 1000, "HH:mm"))
                .setText(R.id.tv_event_duration, item.getDuration() + "min")
                .setText(R.id.tv_event_value, (eventMode == 0 ? "\u2193" : "\u2191") + GlucoseFormat.format(item.getValue()));
    }
}
