package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvelin.dailytrendchart.viewmodel.AgpAtlasViewModel;

/**
 * Views of the AGP atlas page that AgpAtlasBinding maps: the glucose-level title, its marker and
 * the list of glucose levels.
 */
public abstract class AgpAtlasBindingBase extends ViewDataBinding {
    public final RecyclerView ryGlucoseLevel;
    public final TextView tvGlucoseLevel;
    public final View viewGlucoseLevel;
    public AgpAtlasViewModel viewModel;

    protected AgpAtlasBindingBase(Object component, View root, int localFieldCount, RecyclerView ryGlucoseLevel,
                                  TextView tvGlucoseLevel, View viewGlucoseLevel) {
        super(component, root, localFieldCount);
        this.ryGlucoseLevel = ryGlucoseLevel;
        this.tvGlucoseLevel = tvGlucoseLevel;
        this.viewGlucoseLevel = viewGlucoseLevel;
    }
}
