/*
 * Holds typed references to a data-binding layout's views: three included sub-layout bindings, a
 * container, a divider and a back image, plus the view model the layout binds to. The constructor
 * passes o, v and i to ViewDataBinding unchanged and stores each view reference in its field.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.solvelin.elderly.bsmonitoring.ElderBsMtViewModel;

public abstract class ElderBsMtBinding extends ViewDataBinding {

    public final ElderBsMtTopBinding includedTop;
    public final ElderBsMtMiddleBinding includedMiddle;
    public final ElderBsMtBottomBinding includedBottom;

    public final LinearLayout container;
    public final View divider;
    public final ImageView backImage;

    /**
     * The constructor does not set this field, so it stays null until something assigns it.
     */
    public ElderBsMtViewModel viewModel;

    public ElderBsMtBinding(Object o, View v, int i, ElderBsMtTopBinding includedTop, ElderBsMtMiddleBinding includedMiddle, ElderBsMtBottomBinding includedBottom, ImageView backImage, LinearLayout container, View divider) {
        super(o, v, i);
        this.includedTop = includedTop;
        this.includedMiddle = includedMiddle;
        this.includedBottom = includedBottom;
        this.backImage = backImage;
        this.container = container;
        this.divider = divider;
    }
}
