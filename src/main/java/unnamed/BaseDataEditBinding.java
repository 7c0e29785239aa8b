/*
 * Holds the data-edit screen's views as final fields and the view model as a mutable field, for a
 * concrete binding to fill. That subclass finds each view, passes all twenty-seven of them through
 * the constructor in field order, and implements setViewModel. Nothing in this class looks up
 * views or reads the view model.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.solvelin.personalcenter.viewmodel.DataEditViewModel;

/**
 * The views of personalcenter_activity_data_edit, named by their slot in the layout, and the view
 * model variable.
 */
public abstract class BaseDataEditBinding extends ViewDataBinding {
    public final ConstraintLayout constraintRow16;
    public final ConstraintLayout cstTitle;
    public final ConstraintLayout constraintRow18;
    public final EditText editText10;
    public final EditText editText5;
    public final EditText editText4;
    /**
     * ivAvatar is typed ShapeableImageView rather than ImageView, so code can use its shape API on
     * it without casting.
     */
    public final ShapeableImageView ivAvatar;
    public final ImageView imageView1;
    public final ImageView ivHeadArrow;
    public final RelativeLayout rowLayout14;
    public final RelativeLayout rowLayout8;
    public final RelativeLayout rowLayout3;
    public final RelativeLayout rowLayout20;
    public final RelativeLayout rowLayout6;
    public final RelativeLayout rowLayout12;
    public final TextView tvBfzLeft;
    public final TextView textView9;
    public final TextView textView17;
    public final TextView textView15;
    public final TextView textView13;
    public final TextView textView2;
    public final TextView tvLiveHabits;
    public final TextView textView7;
    public final TextView textView19;
    public final EditText editText11;
    public final TextView tvZlfsTitle;
    public final View view;
    /**
     * Stays null until something assigns it; nothing in this class does.
     */
    public DataEditViewModel viewModel;

    /**
     * Parameters follow the field order exactly. A view of the wrong type will not compile, but
     * swapping two views of the same type does compile and silently attaches each to the other's
     * field; textView9 and textView17 are an example. Pass them in this exact sequence.
     */
    protected BaseDataEditBinding(DataBindingComponent component, View root, int localFieldCount,
                                  ConstraintLayout constraintRow16, ConstraintLayout cstTitle,
                                  ConstraintLayout constraintRow18, EditText editText10, EditText editText5,
                                  EditText editText4, ShapeableImageView ivAvatar, ImageView imageView1,
                                  ImageView ivHeadArrow, RelativeLayout rowLayout14, RelativeLayout rowLayout8,
                                  RelativeLayout rowLayout3, RelativeLayout rowLayout20, RelativeLayout rowLayout6,
                                  RelativeLayout rowLayout12, TextView tvBfzLeft, TextView textView9,
                                  TextView textView17, TextView textView15, TextView textView13, TextView textView2,
                                  TextView tvLiveHabits, TextView textView7, TextView textView19, EditText editText11,
                                  TextView tvZlfsTitle, View view) {
        // localFieldCount goes to ViewDataBinding as the number of observable fields the binding
        // tracks.
        super(component, root, localFieldCount);
        // These assignments only store references. Nothing is looked up or null-checked, so a null
        // passed in stays null in the field.
        this.constraintRow16 = constraintRow16;
        this.cstTitle = cstTitle;
        this.constraintRow18 = constraintRow18;
        this.editText10 = editText10;
        this.editText5 = editText5;
        this.editText4 = editText4;
        this.ivAvatar = ivAvatar;
        this.imageView1 = imageView1;
        this.ivHeadArrow = ivHeadArrow;
        this.rowLayout14 = rowLayout14;
        this.rowLayout8 = rowLayout8;
        this.rowLayout3 = rowLayout3;
        this.rowLayout20 = rowLayout20;
        this.rowLayout6 = rowLayout6;
        this.rowLayout12 = rowLayout12;
        this.tvBfzLeft = tvBfzLeft;
        this.textView9 = textView9;
        this.textView17 = textView17;
        this.textView15 = textView15;
        this.textView13 = textView13;
        this.textView2 = textView2;
        this.tvLiveHabits = tvLiveHabits;
        this.textView7 = textView7;
        this.textView19 = textView19;
        this.editText11 = editText11;
        this.tvZlfsTitle = tvZlfsTitle;
        this.view = view;
    }

    /**
     * Abstract, so each concrete binding decides how a new view model is stored and pushed to the
     * views.
     */
    public abstract void setViewModel(DataEditViewModel viewModel);
}
