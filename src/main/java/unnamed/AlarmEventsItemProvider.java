/*
 * Binds one alarm-event row in a node-based list. convert casts the node to AlarmEventNode, reads
 * its blood glucose entity, and fills a formatted glucose value text and an HH:mm time text.
 * getItemViewType returns 1 so the adapter can pair this provider with nodes of that type.
 */
package unnamed;

import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.entity.node.BaseNode;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvelin.common.entity.BloodGlucoseEntity.BloodGlucoseEntity;

public class AlarmEventsItemProvider extends BaseNodeProvider {

    @Override
    public int getLayoutId() {
        return LayoutIds2.personalcenter_item_alarm_events;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        // A BaseNode of any other type throws ClassCastException here.
        AlarmEventNode node = (AlarmEventNode) item;
        BloodGlucoseEntity data = node.getGlucoseEntity();
        helper.setText(IdRes2.tv_bs_value,
                getContext().getString(StringResources4.personalcenter_alarm_events_bs_value, String.valueOf(data.getGlucoseValue())));
        // The processed time in milliseconds is shown as 24-hour hours and minutes, e.g. 14:05.
        helper.setText(IdRes2.tv_time, DateFormatUtils.format(data.getProcessedTimeMill(),"HH:mm"));
        node.isHighlighted();
        ConstraintLayout cstSecondNode = helper.getView(IdRes2.cst_second_node);
    }

    @Override
    public int getItemViewType() {
        return 1;
    }
}
