/*
 * Exposes the views of the settings screen as public final fields, plus two variables, a click
 * handler and a view model, for a subclass to bind. The protected constructor passes the root and
 * the local field count to ViewDataBinding, then copies each view argument into the field of the
 * same name. The parameters are not in field order, so a subclass must match each view to the
 * parameter of the same name.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.titlebar.widget.TitleBar;

import com.solvelin.personalcenter.activity.SettingActivity;
import com.solvelin.personalcenter.viewmodel.SettingViewModel;

/**
 * The views of personalcenter_activity_setting: fourteen clickable rows (the last one a text), the
 * version texts, and the view model and click handler variables.
 */
public abstract class SettingActivityBindingBase extends ViewDataBinding {
    public final LinearLayout llBottom;
    public final LinearLayout llTop;
    public final RelativeLayout firstItem;
    public final RelativeLayout secondItem;
    public final RelativeLayout thirdItem;
    public final RelativeLayout fourthItem;
    public final RelativeLayout fifthItem;
    public final RelativeLayout sixthItem;
    public final RelativeLayout seventhItem;
    public final RelativeLayout eighthItem;
    public final RelativeLayout ninthItem;
    public final RelativeLayout tenthItem;
    public final RelativeLayout eleventhItem;
    public final RelativeLayout twelfthItem;
    public final RelativeLayout thirteenthItem;
    /**
     * Typed TextView, while the thirteen rows before it are RelativeLayouts.
     */
    public final TextView fourteenthItem;
    public final TitleBar titleBar;
    public final TextView tvAppName;
    public final TextView tvMajorVersion;
    public final TextView tvVersion;
    public final TextView tvVersionName;
    /**
     * Neither variable is final, and this class never reads either one. clickHandler is set
     * through the abstract setter below, while viewModel has no setter declared here.
     */
    public SettingActivity.ClickHandler clickHandler;
    public SettingViewModel viewModel;

    /**
     * The parameter order is llBottom and llTop, then the rows seventh, ninth, third, thirteenth,
     * sixth, fifth, twelfth, eighth, fourth, eleventh, second, first and tenth, then titleBar,
     * tvAppName, fourteenthItem and the three version texts. Swapping two RelativeLayout arguments
     * still compiles but puts the wrong view in a row's field.
     */
    protected SettingActivityBindingBase(DataBindingComponent component, View root, int localFieldCount,
                                         LinearLayout llBottom, LinearLayout llTop, RelativeLayout seventhItem,
                                         RelativeLayout ninthItem, RelativeLayout thirdItem, RelativeLayout thirteenthItem,
                                         RelativeLayout sixthItem, RelativeLayout fifthItem, RelativeLayout twelfthItem,
                                         RelativeLayout eighthItem, RelativeLayout fourthItem, RelativeLayout eleventhItem,
                                         RelativeLayout secondItem, RelativeLayout firstItem, RelativeLayout tenthItem,
                                         TitleBar titleBar, TextView tvAppName, TextView fourteenthItem,
                                         TextView tvMajorVersion, TextView tvVersion, TextView tvVersionName) {
        // The superclass must be built before the fields are assigned. localFieldCount is the
        // number of observable local fields the subclass tracks.
        super(component, root, localFieldCount);
        this.llBottom = llBottom;
        this.llTop = llTop;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.fifthItem = fifthItem;
        this.sixthItem = sixthItem;
        this.seventhItem = seventhItem;
        this.eighthItem = eighthItem;
        this.ninthItem = ninthItem;
        this.tenthItem = tenthItem;
        this.eleventhItem = eleventhItem;
        this.twelfthItem = twelfthItem;
        this.thirteenthItem = thirteenthItem;
        this.fourteenthItem = fourteenthItem;
        this.titleBar = titleBar;
        this.tvAppName = tvAppName;
        this.tvMajorVersion = tvMajorVersion;
        this.tvVersion = tvVersion;
        this.tvVersionName = tvVersionName;
    }

    /**
     * The subclass decides how the handler is stored and when bindings are refreshed.
     */
    public abstract void setClickHandler(SettingActivity.ClickHandler clickHandler);
}
