package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the top card of the elderly monitoring tab: the trend arrow and the time of the last alarm.
 */
public abstract class ElderBsMtTopBinding extends ViewDataBinding {
    public final ImageView ivTrendArrow;
    public final TextView tvAlarmTime;

    protected ElderBsMtTopBinding(DataBindingComponent component, View root, int localFieldCount, ImageView ivTrendArrow, TextView tvAlarmTime) {
        super(component, root, localFieldCount);
        this.ivTrendArrow = ivTrendArrow;
        this.tvAlarmTime = tvAlarmTime;
    }
}
