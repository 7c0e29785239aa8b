package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * The elderly personal centre's function grid (elderly_adapter_personal_func): icon, title, and a
 * badge with the count while it is above 0.
 */
public class PersonalFuncAdapter extends BaseQuickAdapter<PersonalFuncItem, BaseViewHolder> {

    public PersonalFuncAdapter(int layoutResId, List<PersonalFuncItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PersonalFuncItem item) {
        if (item.getIconRes() != -1) {
            holder.setImageResource(R.id.iv_icon, item.getIconRes());
        }
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_count, String.valueOf(item.getCount()));
        holder.setVisible(R.id.tv_count, item.getCount() > 0);
    }

    /** Rebinds the tile at this position after its item changed. */
    public void refreshItem(int position) {
        notifyItemChanged(position);
    }
}
