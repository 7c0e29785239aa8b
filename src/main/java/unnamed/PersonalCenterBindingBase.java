/*
 * Exposes the views of the personal centre's main screen as public final fields, together with the
 * view-model variable that a subclass binds. A concrete subclass finds each view in the inflated
 * root and passes it to the protected constructor. That constructor hands the root and the local
 * field count to ViewDataBinding, then stores each view once. Setting the view model goes through
 * the abstract setViewModel, which the subclass implements; mViewModel is the one field that can
 * change after construction.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.solvelin.personalcenter.viewmodel.PersonalCenterViewModel;

/**
 * The views of personalcenter_fragment_my (the "My" tab) and its view-model variable.
 */
public abstract class PersonalCenterBindingBase extends ViewDataBinding {
    public final ShapeableImageView ivHead;
    public final ImageView ivSetting;
    public final ImageView ivSex;
    public final RecyclerView ryFunction;
    public final RecyclerView ryTop;
    public final TextView tvAge;
    public final TextView tvCommonTools;
    public final TextView tvCumulativeRecords;
    public final TextView tvCumulativeRecordsDays;
    public final TextView tvCustomServiceTel;
    public final TextView tvDataEdit;
    public final TextView tvTip;
    public final TextView tvMessage;
    public final TextView tvTitle;
    public final View view;
    /**
     * Not final, unlike the view fields: it is meant to change after construction. This class
     * itself never reads or writes it.
     */
    public PersonalCenterViewModel mViewModel;

    protected PersonalCenterBindingBase(DataBindingComponent component, View root, int localFieldCount,
                                        ShapeableImageView ivHead, ImageView ivSetting, ImageView ivSex,
                                        RecyclerView ryFunction, RecyclerView ryTop, TextView tvAge,
                                        TextView tvCommonTools, TextView tvCumulativeRecords,
                                        TextView tvCumulativeRecordsDays, TextView tvCustomServiceTel,
                                        TextView tvDataEdit, TextView tvTip, TextView tvMessage, TextView tvTitle,
                                        View view) {
        // The superclass must be built first. localFieldCount tells ViewDataBinding how many
        // observable local fields the subclass tracks.
        super(component, root, localFieldCount);
        this.ivHead = ivHead;
        this.ivSetting = ivSetting;
        this.ivSex = ivSex;
        this.ryFunction = ryFunction;
        this.ryTop = ryTop;
        this.tvAge = tvAge;
        this.tvCommonTools = tvCommonTools;
        this.tvCumulativeRecords = tvCumulativeRecords;
        this.tvCumulativeRecordsDays = tvCumulativeRecordsDays;
        this.tvCustomServiceTel = tvCustomServiceTel;
        this.tvDataEdit = tvDataEdit;
        this.tvTip = tvTip;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
        this.view = view;
    }

    public abstract void setViewModel(PersonalCenterViewModel viewModel);
}
