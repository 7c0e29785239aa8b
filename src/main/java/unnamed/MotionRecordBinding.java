/*
 * Abstract data-binding class for a layout with back, share and delete images, a title bar, text
 * views for time, date, value, unit, duration, count and summary, an editable note and five
 * divider views. The constructor only stores the views it is handed and passes the binding
 * component, root view and local field count to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.com.titlebar.widget.TitleBar;

import com.solvelin.bsmonitoring.viewmodel.MotionRecordViewModel;

public abstract class MotionRecordBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final ImageView shareImage;
    public final ImageView deleteImage;
    public final TitleBar titleBar;
    public final TextView timeText;
    public final TextView dateText;
    public final EditText noteEdit;
    public final TextView valueText;
    public final TextView unitText;
    public final TextView durationText;
    public final TextView countText;
    public final TextView summaryText;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final View divider4;
    public final View divider5;
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public MotionRecordViewModel viewModel;

    public MotionRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImage, ImageView shareImage, ImageView deleteImage, TitleBar titleBar, TextView timeText, TextView dateText, EditText noteEdit, TextView valueText, TextView unitText, TextView durationText, TextView countText, TextView summaryText, View divider1, View divider2, View divider3, View divider4, View divider5) {
        // The superclass must get the root and local field count first, so that binding can track
        // the layout before the view fields are filled.
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.shareImage = shareImage;
        this.deleteImage = deleteImage;
        this.titleBar = titleBar;
        this.timeText = timeText;
        this.dateText = dateText;
        this.noteEdit = noteEdit;
        this.valueText = valueText;
        this.unitText = unitText;
        this.durationText = durationText;
        this.countText = countText;
        this.summaryText = summaryText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
    }

}
