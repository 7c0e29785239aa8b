/*
 * Binds each option to one tile by setting its label and marking its selected state twice: through
 * the view's selected flag and through a background resource chosen by isSelect.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvelin.common.entity.personalcenter.DictTypeEntity;

import java.util.List;

/**
 * The wizard's grid of complication options: each tile shows its label, the chosen ones highlighted.
 */
public class DictTypeAdapter extends BaseQuickAdapter<DictTypeEntity, BaseViewHolder> {

    public DictTypeAdapter(int layoutResId, List<DictTypeEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DictTypeEntity item) {
        holder.setText(R.id.tv_name, item.getDictLabel());
        // Setting selected lets state-dependent resources on tv_name, such as a text color list,
        // follow the choice.
        holder.getView(R.id.tv_name).setSelected(item.isSelect());
        // The background is set on every bind, not only when selected, because holders are reused
        // and would otherwise keep a previous item's background.
        holder.setBackgroundResource(R.id.tv_name, item.isSelect() ? DrawableResources.bg_radius22_00d5b8_solid
                : DrawableResources.bg_radius22_f3f3f3_solid);
    }
}
