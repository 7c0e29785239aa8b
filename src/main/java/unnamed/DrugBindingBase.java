/*
 * Holds the drug selection screen's views as public final fields, each given through the protected
 * constructor and stored under the same name. Its view model lives in a public field that starts
 * as null and that this class never assigns.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.titlebar.widget.TitleBar;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvelin.bsmonitoring.viewmodel.DrugSelectionViewModel;

/**
 * The views of bsmonitoring_activity_drug_selection and its variable drugSelectionViewModel.
 */
public abstract class DrugBindingBase extends ViewDataBinding {
    public final LinearLayout llDrugLib;
    public final LinearLayout llDrugSearch;
    public final LinearLayout llHistorySelection;
    public final LinearLayout llTop;
    public final RecyclerView ryDrugLib;
    public final RecyclerView ryHistorySelection;
    public final SmartRefreshLayout smart;
    public final TitleBar titleBar;
    /**
     * Public and not final; nothing in this class sets it.
     */
    public DrugSelectionViewModel viewModel;

    /**
     * Several parameters share the LinearLayout or RecyclerView type, so a swapped pair compiles;
     * callers must keep exactly this order.
     */
    protected DrugBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayout llDrugLib,
                              LinearLayout llDrugSearch, LinearLayout llHistorySelection, LinearLayout llTop,
                              RecyclerView ryDrugLib, RecyclerView ryHistorySelection, SmartRefreshLayout smart,
                              TitleBar titleBar) {
        super(bindingComponent, root, localFieldCount);
        this.llDrugLib = llDrugLib;
        this.llDrugSearch = llDrugSearch;
        this.llHistorySelection = llHistorySelection;
        this.llTop = llTop;
        this.ryDrugLib = ryDrugLib;
        this.ryHistorySelection = ryHistorySelection;
        this.smart = smart;
        this.titleBar = titleBar;
    }
}
