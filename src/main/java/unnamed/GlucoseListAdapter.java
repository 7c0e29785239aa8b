package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvelin.common.entity.BloodGlucoseEntity.BloodGlucoseEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The elderly monitoring tab's alarm list (elderly_adapter_bs_alarm): each reading's value in the
 * display unit and its time.
 */
public class GlucoseListAdapter extends BaseQuickAdapter<BloodGlucoseEntity, BaseViewHolder> {

    public GlucoseListAdapter() {
        super(LayoutIds.elderly_adapter_bs_alarm, new ArrayList<>());
    }

    /** Shows these readings; null shows none. */
    public void setItems(List<BloodGlucoseEntity> items) {
        setList(items == null ? new ArrayList<>() : items);
    }

    @Override
    protected void convert(BaseViewHolder holder, BloodGlucoseEntity item) {
        holder.setText(R.id.tv_bs_value, GlucoseFormat.format(item.getGlucoseValue()) + " " + BsDataUtils.getInstance().getUnit(ChartConfig.getUserId()));
        holder.setText(R.id.tv_bs_time, new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(item.getProcessedTimeMill())));
    }
}
