/*
 * Holds the glucose card's views as public final fields for a concrete data-binding subclass to
 * fill. Almost every view is passed in through the constructor and stored under its own name. Two
 * fields are exceptions: glucoseCard is a second name for the cstRoot view, and ivTrendArrow is
 * looked up by id under the root instead of being passed in. setViewModel is left abstract for the
 * subclass.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelin.bsmonitoring.viewmodel.BsMonitoringViewModel;
import com.solvelin.common.view.CircleProgress;

/**
 * Views of the monitoring tab's glucose card (bsmonitoring_fragment_child1) that
 * BsMonitoringBinding2 fills, in its constructor's order. The fragment reads the card under its
 * own names: glucoseCard (the card), cpGlucose (warm-up and sync progress), cpAlarm (the glucose
 * gauge), tvTargetTime (time-in-range label) and ivTrendArrow (looked up here: no slot holds it).
 */
public abstract class DataBindingBase2 extends ViewDataBinding {
    public final CircleProgress cpAlarm;
    public final CircleProgress cpGlucose;
    public final ConstraintLayout cstCalibrating;
    public final ConstraintLayout cstRoot;
    /**
     * Not a separate view: the constructor sets it to the same object as cstRoot.
     */
    public final ConstraintLayout glucoseCard;
    public final ConstraintLayout cstBsTargetAreaTime;
    public final ConstraintLayout cstException;
    public final ConstraintLayout cstSensorDaysTip;
    public final ConstraintLayout cstBsTarget;
    public final ConstraintLayout cstSensorDays;
    public final ConstraintLayout cstSyncing;
    public final Guideline gdConNewSr;
    public final ImageView ivInit;
    public final ImageView ivChangeSensor;
    public final ImageView ivConNewSr;
    public final ImageView ivExcept;
    /**
     * Filled by an id lookup in the constructor, so it is null when the layout has no view with
     * that id.
     */
    public final ImageView ivTrendArrow;
    public final LinearLayout llDisIcon;
    public final LinearLayout llNewSensor;
    public final TextView tvBsLevel;
    public final TextView tvBsUnit;
    public final TextView tvTargetTime;
    public final TextView tvBsValue;
    public final TextView tvBsLabel;
    public final TextView tvAction;
    public final TextView tvBsHint;
    public final TextView tvSensorInit;
    public final TextView tvSensorStatus;
    public final TextView tvExceptDesc;
    public final TextView tvSensorChanging;
    public final TextView tvSensorDays;
    public final TextView tvSensorDaysValue;
    public final TextView tvBsTargetArea;
    public final TextView tvSensorLabel;
    public final TextView tvSensorTitle;

    /**
     * Public and not final; it stays null until something assigns it.
     */
    public BsMonitoringViewModel viewModel;

    /**
     * Many parameters share a type, so swapped arguments of the same type compile but show the
     * wrong view under a name; callers must keep exactly this order.
     */
    protected DataBindingBase2(DataBindingComponent component, View root, int localFieldCount,
                               CircleProgress cpAlarm, CircleProgress cpGlucose, ConstraintLayout cstCalibrating,
                               ConstraintLayout cstRoot, ConstraintLayout cstBsTargetAreaTime, ConstraintLayout cstException,
                               ConstraintLayout cstSensorDaysTip, ConstraintLayout cstBsTarget, ConstraintLayout cstSensorDays,
                               ConstraintLayout cstSyncing, Guideline gdConNewSr, ImageView ivInit, ImageView ivChangeSensor,
                               ImageView ivConNewSr, ImageView ivExcept, LinearLayout llDisIcon, LinearLayout llNewSensor,
                               TextView tvBsLevel, TextView tvBsUnit, TextView tvTargetTime, TextView tvBsValue,
                               TextView tvBsLabel, TextView tvAction, TextView tvBsHint, TextView tvSensorInit,
                               TextView tvSensorStatus, TextView tvExceptDesc, TextView tvSensorChanging, TextView tvSensorDays,
                               TextView tvSensorDaysValue, TextView tvBsTargetArea, TextView tvSensorLabel,
                               TextView tvSensorTitle) {
        // The parent receives localFieldCount, the number of observable fields it tracks for this
        // binding.
        super(component, root, localFieldCount);
        this.cpAlarm = cpAlarm;
        this.cpGlucose = cpGlucose;
        this.cstCalibrating = cstCalibrating;
        this.cstRoot = cstRoot;
        // Any change made through glucoseCard, such as visibility, also shows through cstRoot,
        // because both fields refer to one view.
        this.glucoseCard = cstRoot;
        this.cstBsTargetAreaTime = cstBsTargetAreaTime;
        this.cstException = cstException;
        this.cstSensorDaysTip = cstSensorDaysTip;
        this.cstBsTarget = cstBsTarget;
        this.cstSensorDays = cstSensorDays;
        this.cstSyncing = cstSyncing;
        this.gdConNewSr = gdConNewSr;
        this.ivInit = ivInit;
        this.ivChangeSensor = ivChangeSensor;
        this.ivConNewSr = ivConNewSr;
        this.ivExcept = ivExcept;
        // This lookup happens during construction, so the view must already be under root when the
        // subclass calls this constructor.
        this.ivTrendArrow = root.findViewById(R.id.iv_trend_arrow);
        this.llDisIcon = llDisIcon;
        this.llNewSensor = llNewSensor;
        this.tvBsLevel = tvBsLevel;
        this.tvBsUnit = tvBsUnit;
        this.tvTargetTime = tvTargetTime;
        this.tvBsValue = tvBsValue;
        this.tvBsLabel = tvBsLabel;
        this.tvAction = tvAction;
        this.tvBsHint = tvBsHint;
        this.tvSensorInit = tvSensorInit;
        this.tvSensorStatus = tvSensorStatus;
        this.tvExceptDesc = tvExceptDesc;
        this.tvSensorChanging = tvSensorChanging;
        this.tvSensorDays = tvSensorDays;
        this.tvSensorDaysValue = tvSensorDaysValue;
        this.tvBsTargetArea = tvBsTargetArea;
        this.tvSensorLabel = tvSensorLabel;
        this.tvSensorTitle = tvSensorTitle;
    }

    /**
     * The concrete binding decides how the new model is stored and which views are refreshed from
     * it.
     */
    public abstract void setViewModel(BsMonitoringViewModel viewModel);
}
