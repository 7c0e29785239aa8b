package unnamed;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/** Meal chips of the diet curve: the meal's time; the chosen one is marked. */
public class MealTimeItemAdapter extends BaseQuickAdapter<MealTimeItem, BaseViewHolder> {

    public MealTimeItemAdapter(int layoutResId, List<MealTimeItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MealTimeItem item) {
        holder.setText(R.id.tv_meal_time, TimeUtils.millis2String(item.getEvent().getStartTime(), "HH:mm"));
        holder.getView(R.id.tv_meal_time).setSelected(item.isSelected());
    }
}
