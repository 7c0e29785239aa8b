/*
 * Fills each list row from a BottomItem: the title, the value (shown as "-.-" when blank), and the
 * current user's blood-sugar unit on every row except the last.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class SensorDataAdapter extends BaseQuickAdapter<BottomItem, BaseViewHolder> {


    public int mSize;

    /**
     * data must be non-null. Its size at this moment fixes which position convert treats as the
     * last row.
     */
    public SensorDataAdapter(int layoutResId, List<BottomItem> data) {
        super(layoutResId, data);
        mSize = data.size();
    }

    @Override
    public void convert(BaseViewHolder helper, BottomItem item) {
        // Compared with mSize - 1 below: with 3 items, only position 2 clears its unit.
        int position = helper.getLayoutPosition();
        helper.setText(ItemViewIds.tv_dec, item.getTitle());
        String value = item.getValue();
        // A blank value and a literal "-.-" both display as "-.-".
        if (!CollectionUtils.isNotEmpty(value) || value.equals("-.-")) {
            helper.setText(ItemViewIds.tv_value, "-.-");
        } else {
            helper.setText(ItemViewIds.tv_value, "" + value);
        }
        // the last item carries no unit
        if (position == mSize - 1) {
            helper.setText(ItemViewIds.tv_unit, "");
        } else
            helper.setText(ItemViewIds.tv_unit, BsDataUtils.getInstance().getUnit(ChartConfig.getUserId()));
    }


}
