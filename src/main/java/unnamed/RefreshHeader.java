/*
 * The contract a refresh layout uses to drive a header view through drag, release, start-animation
 * and finish steps. Most steps receive the header height along with extendHeight. onFinish returns
 * an int to the layout, and primary colours can be passed in for theming.
 */
package unnamed;

import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import android.view.View;

/**
 * 刷新头部接口
 */

public interface RefreshHeader extends RefreshComponent {

    /**
     * 获取当前视图
     */
    View getView();

    /**
     * 指定的刷新控件样式
     */
    SpinnerStyle getSpinnerStyle();

    /**
     * 开始动画
     */
    void onStartAnimator(RefreshKernel engine, int headerHeight, int extendHeight);

    /**
     * 结束动画
     */
    int onFinish(RefreshLayout layout, boolean success);

    /**
     * 当触摸释放开始
     */
    void onReleased(RefreshLayout layout, int headerHeight, int extendHeight);

    /**
     * 水平拖动事件
     */
    void onHorizontalDrag(float percentX, int offsetX, int marginRight);


    void onRefreshReleased(RefreshLayout refreshLayout, int headerHeight, int extendHeight);

    void onMoving(boolean isDragging, float dragPercent, int offset, int headerHeight, int extendHeight);

    /**
     * 指定是否支持侧滑
     */
    boolean isSupportHorizontalDrag();

    /**
     * 主要颜色
     */
    void setPrimaryColors(int... primaryColors);

}
