/*
 * Provides the first-level rows of a node tree: item type 1, layout
 * bsmonitoring_item_tree_node_first, a title from ItemGroup.getLabel and an arrow whose angle
 * shows the expanded state. A row click expands or collapses the node with payload 110. The
 * payload overload answers that by animating the arrow instead of rebinding the whole row.
 */
package unnamed;

import androidx.core.view.ViewCompat;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.entity.node.BaseNode;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Adapter for first-level tree rows. convert and rotateArrow cast to ItemGroup, so only ItemGroup
 * items may use item type 1.
 */
public class TreeNodeFirstAdapter extends BaseNodeProvider {
    @Override
    public int getLayoutId() {
        return LayoutIds4.bsmonitoring_item_tree_node_first;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        //设置标题图标等
        ItemGroup item = (ItemGroup) data;
        helper.setText(PageTypes.title, item.getLabel());
        helper.setImageResource(PageTypes.iv, AppResourceIds.arrow_right);
        // A full bind sets the angle without animation, so a recycled view shows the right state
        // at once.
        rotateArrow(helper, data, false);
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item, List<?> payloads) {
        // Other payloads are ignored, so a partial update leaves the title and icon as they are.
        for (Object payload : payloads) {
            // 110 为展开/收起时的 payload
            if (payload instanceof Integer && (int) payload == 110) {
                //旋转箭头
                rotateArrow(helper, item, true);
            }
        }
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        // Payload 110 is passed through the adapter, which routes the refresh to the animated path
        // in the payload overload.
        getAdapter().expandOrCollapse(position, true, true, 110);
    }

    /**
     * 旋转箭头
     *
     * @param helper   helper
     * @param data     数据
     * @param animator 是否开启动画
     */
    public final void rotateArrow(BaseViewHolder helper, BaseNode data, boolean animator) {
        ItemGroup item = (ItemGroup) data;
        ImageView imageView = helper.getView(PageTypes.iv);
        // Expanded rows sit at 0 degrees and collapsed rows at 90. The animated path turns to the
        // same angle over 200 ms with deceleration.
        if (item.isExpanded()) {
            if (animator) {
                ViewCompat.animate(imageView).setDuration(200).setInterpolator(new DecelerateInterpolator()).rotation(0).start();
            } else {
                imageView.setRotation(0);
            }
        } else {
            if (animator) {
                ViewCompat.animate(imageView).setDuration(200).setInterpolator(new DecelerateInterpolator()).rotation(90).start();
            } else {
                imageView.setRotation(90);
            }
        }
    }
}
