package unnamed;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/** Exercise chips of the motion curve: the exercise's time; the chosen one is marked. */
public class MealTimeAdapter extends BaseQuickAdapter<ExerciseItem, BaseViewHolder> {

    public MealTimeAdapter(int layoutResId, List<ExerciseItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ExerciseItem item) {
        holder.setText(R.id.tv_meal_time, TimeUtils.millis2String(item.getEvent().getStartTime(), "HH:mm"));
        holder.getView(R.id.tv_meal_time).setSelected(item.isSelected());
    }
}
