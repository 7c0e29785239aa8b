/*
 * Finds the date row and every section of the daily page by id and groups the section views into
 * small holder objects. Only the summary card is a binding of its own, and it receives the view
 * model and the lifecycle owner from here. The date row is the only text this class draws itself.
 * It listens to the model's year, month, day and week fields through one callback, which is added
 * when a model is set or the view attaches and removed when the model is replaced or the view
 * detaches. Nothing goes through the ViewDataBinding rebind cycle: executeBindings is empty, and
 * pending work is reported only for the child.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.solvelin.dailybs.viewmodel.DailyBsViewModel;

/**
 * Binding of dailybs_fragment: the date row and the page's sections. The summary card is the
 * included DailyBsBinding, which receives the view model; the other sections are driven by the
 * fragment.
 */
public class FragmentDailyBsBinding extends ViewDataBinding {

    /** The day curve section. */
    public static final class DailyCurve {
        public LineChart lineChart;
        public ImageView ivExtend;
    }

    /** The target-range time section. */
    public static final class RangeTime {
        public RecyclerView recyclerView;
        public ImageView ivRangeExplain;
        public ImageView ivWaveExplain;
    }

    /** The hypo/hyper event section. */
    public static final class RiskEvent {
        public TabLayout tabLayout;
        public RecyclerView recyclerView;
        public ImageView ivEventExplain;
    }

    /** The behaviour record section. */
    public static final class ClockIn {
        public RecyclerView recyclerView;
    }

    /** A curve around an event (diet or exercise) with its chips and tiles. */
    public static final class EventCurve {
        public LineChart lineChart;
        public RecyclerView rvEventTime;
        public RecyclerView rvBottom;
        public View eventLayout;
    }

    /** The night curve (00:00-06:00) with its tiles. */
    public static final class SleepCurve {
        public LineChart lineChart;
        public RecyclerView rvBottom;
        public TextView tvSleepTip;
    }

    public final View topBar;
    public final View llDate;
    public final TextView tvDate;
    public final TextView tvDayBefore;
    public final TextView tvDayNext;
    /**
     * Each holder is created with the binding and filled once in the constructor. Its fields are
     * not final, but this class never reassigns them.
     */
    public final DailyCurve dailyCurve = new DailyCurve();
    public final RangeTime rangeTime = new RangeTime();
    public final RiskEvent riskEvent = new RiskEvent();
    /**
     * The only section that is a binding of its own. setVariable, setLifecycleOwner and
     * hasPendingBindings all pass through to it.
     */
    public final DailyBsBinding eventSummary;
    public final ClockIn clockIn = new ClockIn();
    public final EventCurve dietCurve = new EventCurve();
    public final EventCurve sportCurve = new EventCurve();
    public final SleepCurve sleepCurve = new SleepCurve();
    public DailyBsViewModel viewModel;

    // The date row shows the chosen day as yyyy-MM-dd and its weekday, redrawn on each part's change.
    private final androidx.databinding.Observable.OnPropertyChangedCallback date = new androidx.databinding.Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
            // One callback serves all four date fields, so a change to any one of them redraws the
            // whole date text from the current model.
            showDate();
        }
    };

    public FragmentDailyBsBinding(DataBindingComponent component, View root) {
        // No local fields are registered, so onFieldChange is never triggered. Date updates arrive
        // only through the date callback.
        super(component, root, 0);
        topBar = root.findViewById(R.id.top_bar);
        llDate = root.findViewById(R.id.ll_date);
        tvDate = root.findViewById(R.id.tv_date);
        tvDayBefore = root.findViewById(R.id.tv_day_before);
        tvDayNext = root.findViewById(R.id.tv_day_next);
        dailyCurve.lineChart = root.findViewById(R.id.line_chart_daily);
        dailyCurve.ivExtend = root.findViewById(R.id.iv_extend);
        rangeTime.recyclerView = root.findViewById(R.id.rv_range_time);
        rangeTime.ivRangeExplain = root.findViewById(R.id.iv_range_explain);
        rangeTime.ivWaveExplain = root.findViewById(R.id.iv_wave_explain);
        riskEvent.tabLayout = root.findViewById(R.id.tab_risk_event);
        riskEvent.recyclerView = root.findViewById(R.id.rv_risk_event);
        riskEvent.ivEventExplain = root.findViewById(R.id.iv_event_explain);
        eventSummary = new DailyBsBinding(component, root.findViewById(R.id.event_summary));
        clockIn.recyclerView = root.findViewById(R.id.rv_clock_in);
        dietCurve.lineChart = root.findViewById(R.id.line_chart_diet);
        dietCurve.rvEventTime = root.findViewById(R.id.rv_diet_event_time);
        dietCurve.rvBottom = root.findViewById(R.id.rv_diet_bottom);
        dietCurve.eventLayout = root.findViewById(R.id.diet_event_layout);
        sportCurve.lineChart = root.findViewById(R.id.line_chart_sport);
        sportCurve.rvEventTime = root.findViewById(R.id.rv_sport_event_time);
        sportCurve.rvBottom = root.findViewById(R.id.rv_sport_bottom);
        sportCurve.eventLayout = root.findViewById(R.id.sport_event_layout);
        sleepCurve.lineChart = root.findViewById(R.id.line_chart_sleep);
        sleepCurve.rvBottom = root.findViewById(R.id.rv_sleep_bottom);
        sleepCurve.tvSleepTip = root.findViewById(R.id.tv_sleep_tip);
        // Detaching removes the date callbacks, so on reattach they are added again and the text
        // is redrawn to pick up any change made while the view was detached.
        root.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Before a model is set, attaching does nothing.
                if (viewModel != null) {
                    watchDate(viewModel, true);
                    showDate();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // watchDate returns at once for a null model, so detaching before any model is set
                // is harmless.
                watchDate(viewModel, false);
            }
        });
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != BR.viewModel) {
            return false;
        }
        // Unhooks the old model first so that its date fields no longer redraw this view after the
        // swap.
        watchDate(viewModel, false);
        viewModel = (DailyBsViewModel) value;
        eventSummary.setViewModel(viewModel);
        // Hooks the new model and then draws the date at once, because the callbacks fire only on
        // later changes.
        watchDate(viewModel, true);
        showDate();
        return true;
    }

    private void watchDate(DailyBsViewModel model, boolean watch) {
        if (model == null) {
            return;
        }
        // Each field is cleared before it is added again, so watchDate(model, true) can run twice
        // (from setVariable and again on attach) and still leave one callback per field.
        model.yearText.removeOnPropertyChangedCallback(date);
        model.monthText.removeOnPropertyChangedCallback(date);
        model.dayText.removeOnPropertyChangedCallback(date);
        model.weekText.removeOnPropertyChangedCallback(date);
        if (watch) {
            model.yearText.addOnPropertyChangedCallback(date);
            model.monthText.addOnPropertyChangedCallback(date);
            model.dayText.addOnPropertyChangedCallback(date);
            model.weekText.addOnPropertyChangedCallback(date);
        }
    }

    private void showDate() {
        // Reads the current viewModel with no null check of its own. Only yearText is tested, and
        // a null year gives an empty row. Otherwise the text is year-month-day, a space, then the
        // week text, with the other parts added as they are.
        tvDate.setText(viewModel.yearText.get() == null ? ""
                : viewModel.yearText.get() + "-" + viewModel.monthText.get() + "-" + viewModel.dayText.get() + " " + viewModel.weekText.get());
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarded so that the summary card's LiveData bindings observe with the same owner.
        eventSummary.setLifecycleOwner(owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding defers nothing itself, so pending work can come only from the summary
        // card's binding.
        return eventSummary.hasPendingBindings();
    }
}
