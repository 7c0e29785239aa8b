/*
 * Holds the daily glucose screen's views as final fields, set once by the subclass constructor. It
 * also holds the two included card bindings, so callers reach the chart card and the figures card
 * through child1 and child2. mModel is a plain public field, and writing it here neither
 * invalidates nor rebinds anything.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelin.elderly.dailybs.ElderlyDailyBsViewModel;

/**
 * Views of elderly_fragment_dailybs: the title row, the date row (day before, date, day after), and
 * the two included cards: child1 the day's curve, child2 the day's figures.
 */
public abstract class ElderlyDailyBsBindingBase extends ViewDataBinding {
    public final ConstraintLayout cstTitle;
    public final ElderlyDailyBsChild1Binding child1;
    public final ElderlyDailyBsChild2Binding child2;
    public final LinearLayout llDate;
    public final TextView tvDate;
    public final TextView tvDayBefore;
    public final TextView tvDayNext;
    public final TextView tvTitle;
    public final View viewTop;
    /**
     * Not final and not observed: whoever assigns it must refresh the views through their own
     * bindings.
     */
    public ElderlyDailyBsViewModel mModel;

    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observable slots a
     * subclass may register.
     */
    protected ElderlyDailyBsBindingBase(DataBindingComponent component, View root, int localFieldCount,
                                        ConstraintLayout cstTitle, ElderlyDailyBsChild1Binding child1,
                                        ElderlyDailyBsChild2Binding child2, LinearLayout llDate, TextView tvDate,
                                        TextView tvDayBefore, TextView tvDayNext, TextView tvTitle, View viewTop) {
        super(component, root, localFieldCount);
        this.cstTitle = cstTitle;
        this.child1 = child1;
        this.child2 = child2;
        this.llDate = llDate;
        this.tvDate = tvDate;
        this.tvDayBefore = tvDayBefore;
        this.tvDayNext = tvDayNext;
        this.tvTitle = tvTitle;
        this.viewTop = viewTop;
    }
}
