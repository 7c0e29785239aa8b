/*
 * Fills one reminder row for a BloodGlucoseEntity. It shows the formatted glucose value, a unit
 * label taken from the current user's unit setting, a low or high status with its colour, and the
 * processed time.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvelin.common.entity.BloodGlucoseEntity.BloodGlucoseEntity;

public class BloodGlucoseAdapter extends BaseQuickAdapter<BloodGlucoseEntity, BaseViewHolder> {
    public BloodGlucoseAdapter() {
        super(LayoutIds4.bsmonitoring_adapter_bs_remind);
    }

    @Override
    public void convert(BaseViewHolder helper, BloodGlucoseEntity item) {
        float glucoseValue = item.getGlucoseValue();
        helper.setText(PageTypes.tv_bs_value, String.valueOf(GlucoseFormat.format(glucoseValue)));
        // The label is mmol/L when BsDataUtils reports the mmol unit for ChartConfig's user id,
        // otherwise mg/dL.
        helper.setText(PageTypes.tv_bs_unit, BsDataUtils.getInstance().isMmolUnit(ChartConfig.getUserId()) ? "mmol/L" : "mg/dL");


        // Only two states exist: a value strictly below the lower alarm is shown as low in D6000E.
        // Any other value, including one equal to the limit, is shown as high in FF8800.
        if (item.getGlucoseValue() < ChartConfig.getLowerAlarm()) {
            helper.setText(PageTypes.tv_bs_status, getContext().getString(StringResources.common_bs_lower));
            helper.setTextColor(PageTypes.tv_bs_status, getContext().getResources().getColor(ColorResources.color_D6000E));
        } else {
            helper.setText(PageTypes.tv_bs_status, getContext().getString(StringResources.common_bs_high));
            helper.setTextColor(PageTypes.tv_bs_status, getContext().getResources().getColor( ColorResources.color_FF8800));
        }


        // The pattern gives two-digit month and day plus 24-hour hours and minutes, without the
        // year.
        helper.setText(PageTypes.tv_bs_time, com.blankj.utilcode.util.TimeUtils.millis2String(item.getProcessedTimeMill(), "MM-dd HH:mm"));
    }
}
