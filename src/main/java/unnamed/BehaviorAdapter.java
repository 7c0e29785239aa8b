/*
 * Binds each BehaviorEntity to one grid tile: the tile's background colour, the title's text and
 * colour, and the icon from the entity's resource id.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvelin.bsmonitoring.entity.BehaviorEntity;

import java.util.List;

/**
 * Tiles of the monitoring tab's behaviour grid: icon and title on the tile's colour.
 */
public class BehaviorAdapter extends BaseQuickAdapter<BehaviorEntity, BaseViewHolder> {

    public BehaviorAdapter(int layoutResId, List<BehaviorEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BehaviorEntity item) {
        holder.setBackgroundColor(R.id.ll_behavior_item, item.getBgColor());
        holder.setText(R.id.tv_behavior_title, item.getTitle());
        holder.setTextColor(R.id.tv_behavior_title, item.getTitleTextColor());
        // An icon id of 0 or below clears the image with resource 0, so a reused view holder does
        // not keep an earlier item's icon.
        if (item.getIcon() > 0) {
            holder.setImageResource(R.id.iv_behavior_icon, item.getIcon());
        } else {
            holder.setImageResource(R.id.iv_behavior_icon, 0);
        }
    }
}
