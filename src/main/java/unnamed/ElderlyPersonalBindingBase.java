/*
 * Holds the personal-centre screen's views as final fields: ten come from constructor arguments
 * supplied by a subclass, and tvRecord is looked up directly from the root. mViewModel is a plain
 * public field, so assigning it does not by itself refresh any view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.solvelin.elderly.personalcenter.viewmodel.ElderlyPersonalViewModel;

/**
 * Views of elderly_fragment_personal under the names ElderlyPersonalFragment reads: the top bar,
 * avatar, data-edit button, sex/age/diabetes-type texts, the function grid, log out, the switch to
 * the professional version and the nickname (tvText, bound to the view model).
 */
public abstract class ElderlyPersonalBindingBase extends ViewDataBinding {
    public final ImageView layoutPersonalData;
    public final ShapeableImageView ivAvatar;
    public final RecyclerView rvFunc;
    public final TextView tvAge;
    public final TextView tvDiabetesType;
    public final TextView tvLogout;
    public final TextView tvText;
    public final TextView tvSex;
    public final TextView tvToggleProfessional;
    public final View topBar;
    public final TextView tvRecord;
    public ElderlyPersonalViewModel mViewModel;

    /**
     * The argument order must match the subclass call exactly, because several parameters share
     * the TextView type and a swap would still compile.
     */
    protected ElderlyPersonalBindingBase(DataBindingComponent component, View root, int localFieldCount,
                                         ImageView layoutPersonalData, ShapeableImageView ivAvatar, RecyclerView rvFunc,
                                         TextView tvAge, TextView tvDiabetesType, TextView tvLogout, TextView tvText,
                                         TextView tvSex, TextView tvToggleProfessional, View topBar) {
        // localFieldCount goes to ViewDataBinding and fixes how many observable slots a subclass
        // may register.
        super(component, root, localFieldCount);
        this.layoutPersonalData = layoutPersonalData;
        this.ivAvatar = ivAvatar;
        this.rvFunc = rvFunc;
        this.tvAge = tvAge;
        this.tvDiabetesType = tvDiabetesType;
        this.tvLogout = tvLogout;
        this.tvText = tvText;
        this.tvSex = tvSex;
        this.tvToggleProfessional = tvToggleProfessional;
        this.topBar = topBar;
        // Unlike the other fields, tvRecord is not a constructor argument. It is found by id here,
        // so it is null when the layout has no view with that id.
        this.tvRecord = root.findViewById(R.id.tv_record);
    }
}
