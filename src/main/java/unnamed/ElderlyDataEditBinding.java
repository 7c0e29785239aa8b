/*
 * Abstract data-binding base that keeps references to the views of one layout plus a view model
 * field. The constructor hands the binding component, root view and local field count to
 * ViewDataBinding. It then stores every view argument in a public final field of the same name. It
 * neither reads nor configures any view, and it leaves viewModel unset.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.solvelin.elderly.personalcenter.viewmodel.ElderlyDataEditViewModel;

public abstract class ElderlyDataEditBinding extends ViewDataBinding
{

    /**
     * Left null by the constructor; nothing in this class assigns or reads it.
     */
    public ElderlyDataEditViewModel viewModel;

    public final ConstraintLayout rootLayout;

    public final TextView tvName;

    public final TextView tvGender;

    public final TextView tvHeight;

    public final ShapeableImageView ivAvatar;

    public final ImageView ivArrow;

    public final ImageView ivArrowRight;

    public final RelativeLayout rlName;

    public final RelativeLayout rlGender;

    public final RelativeLayout rlHeight;

    public final RelativeLayout rlBirthday;

    public final TextView tvNameValue;

    public final TextView tvGenderValue;

    public final TextView tvHeightValue;

    public final TextView tvBirthdayValue;

    public final TextView tvUnit;

    public final View divider;

    /**
     * Arguments are stored as given with no null checks, so a null view only shows up when its
     * field is used.
     */
    public ElderlyDataEditBinding(Object _bindingComponent,
                                     View _root,
                                     int _localFieldCount,
                                     ConstraintLayout rootLayout,
                                     TextView tvName,
                                     TextView tvGender,
                                     TextView tvHeight,
                                     ShapeableImageView ivAvatar,
                                     ImageView ivArrow,
                                     ImageView ivArrowRight,
                                     RelativeLayout rlName,
                                     RelativeLayout rlGender,
                                     RelativeLayout rlHeight,
                                     RelativeLayout rlBirthday,
                                     TextView tvNameValue,
                                     TextView tvGenderValue,
                                     TextView tvHeightValue,
                                     TextView tvBirthdayValue,
                                     TextView tvUnit,
                                     View divider) {
        // The super call must come first; _localFieldCount tells ViewDataBinding how many
        // observable slots to reserve for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;

        this.tvName = tvName;
        this.tvGender = tvGender;
        this.tvHeight = tvHeight;
        this.ivAvatar = ivAvatar;
        this.ivArrow = ivArrow;

        this.ivArrowRight = ivArrowRight;
        this.rlName = rlName;
        this.rlGender = rlGender;
        this.rlHeight = rlHeight;
        this.rlBirthday = rlBirthday;
        this.tvNameValue = tvNameValue;
        this.tvGenderValue = tvGenderValue;
        this.tvHeightValue = tvHeightValue;
        this.tvBirthdayValue = tvBirthdayValue;
        this.tvUnit = tvUnit;
        this.divider = divider;
    }
}
