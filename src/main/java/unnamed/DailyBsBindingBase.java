/*
 * Holds the summary card's views as public final fields for a concrete data-binding subclass to
 * fill. The protected constructor passes the binding component, root and local field count to
 * ViewDataBinding, then stores each view argument in the field of the same name. Nothing is looked
 * up by id here, so the subclass alone decides which view lands in which field. The view model
 * field starts as null, and setViewModel is left abstract for the subclass.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solvelin.common.view.CircleView;
import com.solvelin.dailybs.viewmodel.DailyBsViewModel;

/**
 * Views of the daily report's summary card (dailybs_fragment_child1) that DailyBsBinding maps:
 * the status dot, the statistic tiles and the texts bound to the view model.
 */
public abstract class DailyBsBindingBase extends ViewDataBinding {
    public final ConstraintLayout abnormalEventLayout;
    public final ConstraintLayout cgmUsageLayout;
    public final CircleView indicatorView;
    public final ConstraintLayout cstAverageGlucoseLevel;
    public final ConstraintLayout cstBloodGlucoseTargetRangeTime;
    public final ConstraintLayout cstMaxFluRangeOfBg;
    public final TextView tvAverageGlucoseLevelText;
    public final TextView lageText;
    public final TextView medianText;
    public final TextView tvBloodGlucoseTargetRangeTimeText;
    public final TextView hypoCountText;
    public final TextView tvBsStatus;
    public final TextView tvCgmUtilizationRateText;
    public final TextView tvCgmUtilizationRateUnit;
    public final TextView meanText;
    public final TextView actionCountText;
    public final TextView tvCurrentDayPunchTheClockText;
    public final TextView tvException;
    public final TextView percentText;
    public final TextView tvHypoglycemiaEventText;
    public final TextView tvMaxFluRangeOfBgText;
    public final TextView durationText;
    public final TextView headerText;
    public final View viewChild1Title;
    /**
     * Public and not final, unlike the views; it stays null until something assigns it, such as a
     * subclass's setViewModel.
     */
    public DailyBsViewModel viewModel;

    /**
     * Many parameters share a type, so two swapped TextView or ConstraintLayout arguments still
     * compile but put the wrong view in a field; callers must keep exactly this order.
     */
    protected DailyBsBindingBase(Object component, View root, int localFieldCount, ConstraintLayout abnormalEventLayout,
                                 ConstraintLayout cgmUsageLayout, CircleView indicatorView, ConstraintLayout cstAverageGlucoseLevel,
                                 ConstraintLayout cstBloodGlucoseTargetRangeTime, ConstraintLayout cstMaxFluRangeOfBg,
                                 TextView tvAverageGlucoseLevelText, TextView lageText, TextView medianText,
                                 TextView tvBloodGlucoseTargetRangeTimeText, TextView hypoCountText, TextView tvBsStatus,
                                 TextView tvCgmUtilizationRateText, TextView tvCgmUtilizationRateUnit, TextView meanText,
                                 TextView actionCountText, TextView tvCurrentDayPunchTheClockText, TextView tvException,
                                 TextView percentText, TextView tvHypoglycemiaEventText, TextView tvMaxFluRangeOfBgText,
                                 TextView durationText, TextView headerText, View viewChild1Title) {
        // localFieldCount is the number of observable fields the parent tracks for this binding,
        // so it must match what the subclass's onFieldChange expects.
        super(component, root, localFieldCount);
        this.abnormalEventLayout = abnormalEventLayout;
        this.cgmUsageLayout = cgmUsageLayout;
        this.indicatorView = indicatorView;
        this.cstAverageGlucoseLevel = cstAverageGlucoseLevel;
        this.cstBloodGlucoseTargetRangeTime = cstBloodGlucoseTargetRangeTime;
        this.cstMaxFluRangeOfBg = cstMaxFluRangeOfBg;
        this.tvAverageGlucoseLevelText = tvAverageGlucoseLevelText;
        this.lageText = lageText;
        this.medianText = medianText;
        this.tvBloodGlucoseTargetRangeTimeText = tvBloodGlucoseTargetRangeTimeText;
        this.hypoCountText = hypoCountText;
        this.tvBsStatus = tvBsStatus;
        this.tvCgmUtilizationRateText = tvCgmUtilizationRateText;
        this.tvCgmUtilizationRateUnit = tvCgmUtilizationRateUnit;
        this.meanText = meanText;
        this.actionCountText = actionCountText;
        this.tvCurrentDayPunchTheClockText = tvCurrentDayPunchTheClockText;
        this.tvException = tvException;
        this.percentText = percentText;
        this.tvHypoglycemiaEventText = tvHypoglycemiaEventText;
        this.tvMaxFluRangeOfBgText = tvMaxFluRangeOfBgText;
        this.durationText = durationText;
        this.headerText = headerText;
        this.viewChild1Title = viewChild1Title;
    }

    /**
     * The concrete binding decides how the new model is stored and which views are refreshed from
     * it.
     */
    public abstract void setViewModel(DailyBsViewModel viewModel);
}
