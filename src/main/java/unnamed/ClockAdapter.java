/*
 * Binds each ClockEntity row: time and name text, a frequency label and an on/off switch. The
 * frequency string "0" shows the once text and "1" shows the every-day text. Any other value is
 * parsed with Gson as a list of integers and shown as comma-joined week texts. Flipping the switch
 * writes the new activated flag into the entity, hands the DAO insert to AsyncExecutor and passes
 * the item to AlarmScheduler.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvelin.common.database.AppDatabase;
import com.solvelin.common.entity.clcok.ClockEntity;
import com.solvelin.common.view.SwitchButton;

import java.util.List;

public class ClockAdapter extends BaseQuickAdapter<ClockEntity, BaseViewHolder> {
    public ClockAdapter(int layoutResId, List<ClockEntity> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, final ClockEntity item) {
        holder.setText(R.id.tv_time, item.getTime());
        holder.setText(R.id.tv_desc, item.getName());
        TextView tv = (TextView) holder.getView(R.id.tv_frequency);
        String fre = item.getFrequency();
        // The frequency must be non-null. Text that is not valid JSON makes the Gson parse below
        // throw.
        if (fre.equals("0")) {
            tv.setText(getContext().getString(R.string.personalcenter_once));
        } else if (fre.equals("1")) {
            tv.setText(getContext().getString(R.string.personalcenter_everyday));
        } else {
            // Any other frequency is a JSON list of day numbers.
            List<Integer> list = (List) new Gson().fromJson(fre, new TypeToken<List<Integer>>() {
            }.getType());
            StringBuffer sb = new StringBuffer();
            // Adds a comma after every day except the last. For example, "[1,3]" gives
            // getWeekText(1) + "," + getWeekText(3), and "[]" gives empty text.
            for (int i = 0; i < list.size(); i++) {
                Integer day = list.get(i);
                String dayText = TimeUtils.getWeekText(day.intValue());
                if (i == list.size() - 1) {
                    sb.append(dayText);
                } else {
                    sb.append(dayText + ",");
                }
            }
            tv.setText(sb.toString());
        }
        SwitchButton sb2 = (SwitchButton) holder.getView(R.id.sb);
        // A recycled row still holds the previous item's listener: drop it before setChecked.
        sb2.setOnCheckedChangeListener(null);
        sb2.setChecked(item.isActivated());
        sb2.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Both branches simply copy isChecked into the entity before it is saved and
                // rescheduled.
                if (isChecked) {
                    item.setActivated(true);
                } else {
                    item.setActivated(false);
                }
                // Whatever insert(item) returns is passed to AsyncExecutor.execute. AlarmScheduler
                // then receives the same item with its updated flag.
                AsyncExecutor.execute(AppDatabase.getInstance().getClockEntityDao().insert(item));
                AlarmScheduler.schedule(getContext(), item);
            }
        });
    }
}
