/*
 * Turns a map of day labels to glucose records into a two-level node list. nodes() makes one
 * DayNode per entry, holding one AlarmEventNode per record. getItemType then sends day rows to the
 * inline header provider and every other row to AlarmEventsItemProvider.
 */
package unnamed;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvelin.common.entity.BloodGlucoseEntity.BloodGlucoseEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Glucose alarm records grouped by day: a day row (type 0) followed by that day's alarm events
 * (AlarmEventsItemProvider, type 1).
 */
public class AlarmRecordAdapter extends BaseNodeAdapter {

    /** A day with its alarm events. */
    public static class DayNode extends BaseNode {
        public final String day;
        /**
         * The list passed in is stored as is and returned as the children, so later changes to it
         * show up under this day.
         */
        public final List<BaseNode> events;

        public DayNode(String day, List<BaseNode> events) {
            this.day = day;
            this.events = events;
        }

        @Override
        public List<BaseNode> getChildNode() {
            return events;
        }
    }

    public AlarmRecordAdapter() {
        // Registered for type 0: it inflates the head layout and writes the day label into
        // tv_date.
        addNodeProvider(new BaseNodeProvider() {
            @Override
            public int getItemViewType() {
                return 0;
            }

            @Override
            public int getLayoutId() {
                return LayoutIds2.personalcenter_item_alarm_record_head;
            }

            @Override
            public void convert(BaseViewHolder helper, BaseNode item) {
                helper.setText(R.id.tv_date, ((DayNode) item).day);
            }
        });
        addNodeProvider(new AlarmEventsItemProvider());
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        // Any row that is not a DayNode, including AlarmEventNode, gets type 1.
        return data.get(position) instanceof DayNode ? 0 : 1;
    }

    /** The rows for days (newest first, as given) and their records. */
    public static List<BaseNode> nodes(Map<String, List<BloodGlucoseEntity>> days) {
        List<BaseNode> nodes = new ArrayList<>();
        // A null map gives an empty list.
        if (days != null) {
            // Rows follow the map's iteration order, so the caller's map type decides the day
            // order; a LinkedHashMap keeps insertion order, for example.
            for (Map.Entry<String, List<BloodGlucoseEntity>> day : days.entrySet()) {
                List<BaseNode> events = new ArrayList<>();
                // Each day's list must be non-null. An empty list still produces a day row with no
                // events under it.
                for (BloodGlucoseEntity record : day.getValue()) {
                    // Every event starts unhighlighted.
                    events.add(new AlarmEventNode(record, false));
                }
                nodes.add(new DayNode(day.getKey(), events));
            }
        }
        return nodes;
    }
}
