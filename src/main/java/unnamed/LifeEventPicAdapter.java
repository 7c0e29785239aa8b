package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/** The picture grid of one life event: each row loads one image URL into iv_lifeevent_food_pic. */
public class LifeEventPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public LifeEventPicAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String url) {
        ImageView imageView = holder.getView(PersonalCenterIds.iv_lifeevent_food_pic);
        Glide.with(imageView).load(url).into(imageView);
    }
}
