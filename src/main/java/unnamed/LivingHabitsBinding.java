/*
 * Binds a settings screen's five time labels to five observable fields of a view model and sends
 * clicks on the seven views in ROWS to the model's onItemClick. A static table gives each view id
 * a slot in the array that mapBindings fills: title bar 1, rows 2 to 8, times 9 to 13. The
 * constructor copies the views out of those slots. One dirty flag is set when the variable
 * changes, any field changes or invalidateAll runs. executeBindings clears it and redoes every
 * text and listener.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.titlebar.widget.TitleBar;

import com.solvelin.personalcenter.viewmodel.LivingHabitsViewModel;

/**
 * Binding of personalcenter_activity_living_habits: the five times (breakfast, lunch, dinner, bed,
 * wake-up) shown from the view model, and the six rows and the back arrow sent to its onItemClick.
 */
public class LivingHabitsBinding extends ViewDataBinding {
    /**
     * Maps a view id to its slot in the bindings array; slot 0 is never assigned here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private static final int[] ROWS = {R.id.rl_breakfast_time, R.id.rl_lunch_time, R.id.rl_dinner_time,
            R.id.rl_bed_time, R.id.rl_get_up_time, R.id.rl_alarm_reminder, R.id.iv_back};
    private static final int[] TIMES = {R.id.tv_breakfast_time, R.id.tv_lunch_time, R.id.tv_dinner_time,
            R.id.tv_bed_time, R.id.tv_get_up_time};

    static {
        sViewsWithIds.put(R.id.titleBar, 1);
        for (int i = 0; i < ROWS.length; i++) {
            // ROWS has seven entries, so rows take slots 2 to 8; for example rl_alarm_reminder at
            // index 5 gets slot 7.
            sViewsWithIds.put(ROWS[i], 2 + i);
        }
        for (int i = 0; i < TIMES.length; i++) {
            // Times come after the rows at 2 + 7 + i, so tv_breakfast_time is slot 9 and
            // tv_get_up_time is slot 13.
            sViewsWithIds.put(TIMES[i], 2 + ROWS.length + i);
        }
    }

    public final TitleBar titleBar;
    public final View[] rows = new View[ROWS.length];
    public final TextView[] times = new TextView[TIMES.length];
    public LivingHabitsViewModel livingHabits;
    private boolean dirty = true;

    public LivingHabitsBinding(DataBindingComponent component, View root) {
        // 2 + 7 + 5 = 14, one more than the highest slot, 13.
        this(component, root, mapBindings(component, root, 2 + ROWS.length + TIMES.length, null, sViewsWithIds));
    }

    private LivingHabitsBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Five observable slots, 0 to 4, one for each time field registered in executeBindings.
        super(component, root, TIMES.length);
        titleBar = (TitleBar) bindings[1];
        for (int i = 0; i < ROWS.length; i++) {
            rows[i] = (View) bindings[2 + i];
        }
        for (int i = 0; i < TIMES.length; i++) {
            // The order of TIMES must match the order of the fields built in executeBindings, or a
            // time lands in the wrong label.
            times[i] = (TextView) bindings[2 + ROWS.length + i];
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.livingHabits) {
            return false;
        }
        livingHabits = (LivingHabitsViewModel) variable;
        invalidateAll();
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // A change to any of the five fields marks the whole binding dirty, so every label is
            // rewritten on the next pass.
            dirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the fields are read, so a change made during the pass
            // marks the binding dirty again and triggers another pass.
            dirty = false;
        }
        LivingHabitsViewModel vm = livingHabits;
        // Without a model this is five nulls, which removes the registrations, sets the labels to
        // null and clears the listeners. With a model, sleepTime goes to tv_bed_time and
        // wakeUpTime goes to tv_get_up_time.
        ObservableField<?>[] fields = vm == null ? new ObservableField<?>[TIMES.length]
                : new ObservableField<?>[]{vm.breakfastTime, vm.lunchTime, vm.dinnerTime, vm.sleepTime, vm.wakeUpTime};
        for (int i = 0; i < TIMES.length; i++) {
            updateRegistration(i, fields[i]);
            TextViewBindingAdapter.setText(times[i], fields[i] == null ? null : (CharSequence) fields[i].get());
        }
        for (View row : rows) {
            // The listener is set again on each pass, so after setVariable the rows call the new
            // model.
            row.setOnClickListener(vm == null ? null : vm::onItemClick);
        }
    }
}
