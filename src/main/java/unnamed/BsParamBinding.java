/*
 * Keeps the views of a parameter settings screen in step with a BsParamViewModel. Ten observable
 * fields on the model each own one dirty bit, from 0x1 to 0x200, a new model sets 0x400 and
 * invalidateAll sets 0x800. Field callbacks and setters only set bits and ask for a rebind.
 * executeBindings later takes and clears the bits under the instance lock, re-reads just the
 * fields whose masks overlap them, re-registers observers on those fields and then writes text,
 * visibility and click listeners to the views. Every mask includes 0xc00, so a new model or a full
 * invalidation refreshes every view, and one cached BsParamClickListener serves all nine clickable
 * rows.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ObservableField;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.titlebar.widget.TitleBar;

import com.solvelin.common.view.SwitchButton;
import com.solvelin.personalcenter.viewmodel.BsParamViewModel;

public class BsParamBinding extends DataBindingBase3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps id-only views (no binding expressions) to binding array slots 19 to 22, after the
     * tagged views that mapBindings places in slots 0 to 18.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes2.titleBar, 19);
        sViewsWithIds.put(IdRes2.sb_bs_warning, 20);
        sViewsWithIds.put(IdRes2.ll_bs_warning, 21);
        sViewsWithIds.put(IdRes2.sb_action, 22);
    }

    public final TextView tvAlarmTime;
    public final TextView tvRepeatTime;
    public final LinearLayout llRoot;
    /**
     * Bit layout: 0x1 upperAlarmText, 0x2 snoozeInterval, 0x4 unit, 0x8 voiceText, 0x10 styleText,
     * 0x20 warningLowerText, 0x40 repeatReminder, 0x80 voiceEnabled, 0x100 warningUpperText, 0x200
     * lowerAlarmText, 0x400 new model, 0x800 full invalidation; every read and write happens under
     * synchronized(this).
     */
    public long mDirtyFlags;
    public final TextView tvSnoozeInterval;

    /**
     * Created lazily on the first binding pass that has a model, then reused so each rebind only
     * swaps the model it forwards to.
     */
    public BsParamClickListener listener;

    public BsParamBinding(DataBindingComponent bindingComponent, View root) {
        // 23 is the slot count, so the array covers indices 0 to 22 used by the casts in the next
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    public BsParamBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 10 matches localFieldIds 0 to 9 dispatched in onFieldChange; each cast must agree
        // with the view mapBindings put in that slot, or the cast throws ClassCastException.
        super(bindingComponent,
                root,
                10,
                (LinearLayout) bindings[21],
                (LinearLayout) bindings[13],
                (RelativeLayout) bindings[5],
                (RelativeLayout) bindings[3],
                (RelativeLayout) bindings[17],
                (RelativeLayout) bindings[15],
                (RelativeLayout) bindings[1],
                (RelativeLayout) bindings[9],
                (RelativeLayout) bindings[11],
                (RelativeLayout) bindings[7],
                (SwitchButton) bindings[22],
                (SwitchButton) bindings[20],
                (TitleBar) bindings[19],
                (TextView) bindings[6],
                (TextView) bindings[4],
                (TextView) bindings[18],
                (TextView) bindings[16],
                (TextView) bindings[10],
                (TextView) bindings[8]
        );
        this.mDirtyFlags = -1;
        // Clears the layout tag that mapBindings used to find each bound view, so the tags no
        // longer hold binding markers once the views are wired.
        this.rowVoice.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvAlarmTime = (TextView) bindings[12];
        this.tvAlarmTime.setTag(null);
        this.tvRepeatTime = (TextView) bindings[14];
        this.tvRepeatTime.setTag(null);
        this.tvSnoozeInterval = (TextView) bindings[2];
        this.tvSnoozeInterval.setTag(null);
        this.rowAlarmTime.setTag(null);
        this.rowSnoozeInterval.setTag(null);
        this.rowRepeatReminder.setTag(null);
        this.rowWarningUpper.setTag(null);
        this.rowWarningLower.setTag(null);
        this.rowUnit.setTag(null);
        this.rowUpperAlarm.setTag(null);
        this.rowLowerAlarm.setTag(null);
        this.tvWarningLower.setTag(null);
        this.tvWarningUpper.setTag(null);
        this.tvRepeatReminder.setTag(null);
        this.tvSnoozeValue.setTag(null);
        this.tvLowerAlarm.setTag(null);
        this.tvUpperAlarm.setTag(null);
        this.setRootTag(root);
        // Replaces the -1 set above with 0x800 and requests the first pass, which fills every view
        // because every mask contains 0x800.
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings (0
        // upperAlarmText through 9 lowerAlarmText), so each cast matches the field type registered
        // in that slot; an unknown slot returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0:
                return onChangeField0((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeField1((ObservableField<Integer>) object, fieldId);
            case 2:
                return onChangeField2((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeField3((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeField4((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeField5((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeField6((ObservableField<Integer>) object, fieldId);
            case 7:
                return onChangeField7((ObservableField<Boolean>) object, fieldId);
            case 8:
                return onChangeField8((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeField9((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-field change (BR._all) sets this field's bit; returning true tells the caller a
     * rebind is needed, while any other fieldId leaves the flags untouched.
     */
    public final boolean onChangeField0(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeField1(ObservableField<Integer> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeField2(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeField3(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeField4(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeField5(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeField6(ObservableField<Integer> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeField7(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeField8(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeField9(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the bsParamViewModel variable id is accepted; any other id returns false so the
        // caller knows this layout does not use it.
        if (BR.bsParamViewModel == variableId) {
            setViewModel((BsParamViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(BsParamViewModel viewModel) {
        // The model is written before bit 0x400 is set, so the pass triggered by requestRebind
        // reads the new model.
        this.model = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.bsParamViewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so a field change that arrives
            // mid-pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BsParamViewModel model = this.model;
        String modelAlarmTimeGetValue;
        String modelWarningLowerText;
        String modelRepeatRemindersText;
        String modelLowerAlarmText;
        String modelRepeatTimeGetValue;
        BsParamClickListener modelOnClickListener;
        String modelUpperAlarmText;
        String modelSnoozeIntervalText;
        String modelWarningUpperText;
        String modelUnitGetValue;
        int modelVoiceVisibility;
        // 0xfff covers every bit from 0x1 to 0x800; with no bits set, all values stay null and
        // none of the view writes below run.
        if ((dirtyFlags & 0xfffL) != 0) {
            // Upper alarm text depends on its own field (0x1) and on the unit (0x4); the result is
            // kept so the unit block can tell whether to build modelUpperAlarmText.
            long upperAlarmDirty = dirtyFlags & 0xc05L;
            String modelUpperAlarmGetValue;
            if (upperAlarmDirty != 0) {
                ObservableField<String> modelUpperAlarm;
                if (model != null) {
                    modelUpperAlarm = model.upperAlarmText;
                } else {
                    modelUpperAlarm = null;
                }
                // Re-points slot 0 at the current model's field, or at null when there is no
                // model, so changes to a replaced model's field stop arriving here.
                this.updateRegistration(0, modelUpperAlarm);
                if (modelUpperAlarm != null) {
                    modelUpperAlarmGetValue = modelUpperAlarm.get();
                } else {
                    modelUpperAlarmGetValue = null;
                }
            } else {
                modelUpperAlarmGetValue = null;
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                ObservableField<Integer> modelSnoozeInterval;
                if (model != null) {
                    modelSnoozeInterval = model.snoozeInterval;
                } else {
                    modelSnoozeInterval = null;
                }
                this.updateRegistration(1, modelSnoozeInterval);
                // Integer value plus a unit suffix from string resources, e.g. 5 becomes "5"
                // followed by that suffix; String.valueOf turns a missing field or value into the
                // text null.
                modelSnoozeIntervalText = String.valueOf(modelSnoozeInterval != null ? modelSnoozeInterval.get() : null)
                        + tvSnoozeValue.getResources().getString(StringResources4.personalcenter_bs_alarm_snooze_interval_unit);
            } else {
                modelSnoozeIntervalText = null;
            }
            // The unit is re-read whenever any text that appends it is dirty: a change to
            // warningUpperText alone (0x100) overlaps 0xf25, so the unit is fresh before the
            // warning upper text is built.
            if ((dirtyFlags & 0xf25L) != 0) {
                ObservableField<String> modelUnit;
                if (model != null) {
                    modelUnit = model.unit;
                } else {
                    modelUnit = null;
                }
                this.updateRegistration(2, modelUnit);
                if (modelUnit != null) {
                    modelUnitGetValue = modelUnit.get();
                } else {
                    modelUnitGetValue = null;
                }
                // Built only when the upper alarm inputs were dirty, because this block also runs
                // for the other unit-suffixed fields.
                modelUpperAlarmText = upperAlarmDirty != 0 ? modelUpperAlarmGetValue + modelUnitGetValue : null;
            } else {
                modelUpperAlarmText = null;
                modelUnitGetValue = null;
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                ObservableField<String> modelRepeatTime;
                if (model != null) {
                    // Slot 3 observes voiceText, and its value is shown in tvRepeatTime.
                    modelRepeatTime = model.voiceText;
                } else {
                    modelRepeatTime = null;
                }
                this.updateRegistration(3, modelRepeatTime);
                if (modelRepeatTime != null) {
                    modelRepeatTimeGetValue = modelRepeatTime.get();
                } else {
                    modelRepeatTimeGetValue = null;
                }
            } else {
                modelRepeatTimeGetValue = null;
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                ObservableField<String> modelAlarmTime;
                if (model != null) {
                    // Slot 4 observes styleText, and its value is shown in tvAlarmTime.
                    modelAlarmTime = model.styleText;
                } else {
                    modelAlarmTime = null;
                }
                this.updateRegistration(4, modelAlarmTime);
                if (modelAlarmTime != null) {
                    modelAlarmTimeGetValue = modelAlarmTime.get();
                } else {
                    modelAlarmTimeGetValue = null;
                }
            } else {
                modelAlarmTimeGetValue = null;
            }
            if ((dirtyFlags & 0xc24L) != 0) {
                ObservableField<String> modelWarningLower;
                if (model != null) {
                    modelWarningLower = model.warningLowerText;
                } else {
                    modelWarningLower = null;
                }
                this.updateRegistration(5, modelWarningLower);
                // Its mask includes the unit bit 0x4, so changing the unit also refreshes this
                // text; a null part on either side of + becomes the text null.
                modelWarningLowerText = (modelWarningLower != null ? modelWarningLower.get() : null) + modelUnitGetValue;
            } else {
                modelWarningLowerText = null;
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                ObservableField<Integer> modelRepeatReminders;
                if (model != null) {
                    modelRepeatReminders = model.repeatReminder;
                } else {
                    modelRepeatReminders = null;
                }
                this.updateRegistration(6, modelRepeatReminders);
                modelRepeatRemindersText = String.valueOf(modelRepeatReminders != null ? modelRepeatReminders.get() : null)
                        + tvRepeatReminder.getResources().getString(StringResources4.personalcenter_bs_alarm_repeat_reminders_unit);
            } else {
                modelRepeatRemindersText = null;
            }
            // A listener is produced only when a model exists; without one the value stays null
            // and the rows get their listeners cleared below.
            if ((dirtyFlags & 0xc00L) != 0 && model != null) {
                BsParamClickListener listener = this.listener;
                if (listener == null) {
                    listener = new BsParamClickListener();
                    this.listener = listener;
                }
                // setModel returns the listener itself for a non-null model, so all nine rows
                // share one instance that forwards to the current model.
                modelOnClickListener = listener.setModel(model);
            } else {
                modelOnClickListener = null;
            }
            long voiceDirty = dirtyFlags & 0xc80L;
            if (voiceDirty != 0) {
                ObservableField<Boolean> modelVoiceVisible;
                if (model != null) {
                    modelVoiceVisible = model.voiceEnabled;
                } else {
                    modelVoiceVisible = null;
                }
                this.updateRegistration(7, modelVoiceVisible);
                // safeUnbox turns a missing field or null value into false, so the voice row is
                // hidden unless voiceEnabled is true.
                boolean voiceVisible = ViewDataBinding.safeUnbox(modelVoiceVisible != null ? modelVoiceVisible.get() : null);
                if (voiceDirty != 0) {
                    dirtyFlags |= voiceVisible ? 0x2000L : 0x1000L;
                }
                // GONE removes the row from layout rather than only hiding it, so the rows below
                // it move up.
                modelVoiceVisibility = voiceVisible ? View.VISIBLE : View.GONE;
            } else {
                modelVoiceVisibility = 0;
            }
            if ((dirtyFlags & 0xd04L) != 0) {
                ObservableField<String> modelWarningUpper;
                if (model != null) {
                    modelWarningUpper = model.warningUpperText;
                } else {
                    modelWarningUpper = null;
                }
                this.updateRegistration(8, modelWarningUpper);
                modelWarningUpperText = (modelWarningUpper != null ? modelWarningUpper.get() : null) + modelUnitGetValue;
            } else {
                modelWarningUpperText = null;
            }
            if ((dirtyFlags & 0xe04L) != 0) {
                ObservableField<String> modelLowerAlarm;
                if (model != null) {
                    modelLowerAlarm = model.lowerAlarmText;
                } else {
                    modelLowerAlarm = null;
                }
                this.updateRegistration(9, modelLowerAlarm);
                modelLowerAlarmText = (modelLowerAlarm != null ? modelLowerAlarm.get() : null) + modelUnitGetValue;
            } else {
                modelLowerAlarmText = null;
            }
        } else {
            modelRepeatTimeGetValue = null;
            modelUnitGetValue = null;
            modelWarningUpperText = null;
            modelVoiceVisibility = 0;
            modelOnClickListener = null;
            modelRepeatRemindersText = null;
            modelSnoozeIntervalText = null;
            modelAlarmTimeGetValue = null;
            modelWarningLowerText = null;
            modelLowerAlarmText = null;
            modelUpperAlarmText = null;
        }
        // Runs on a new model or full invalidation; passing null removes any listener set by a
        // previous model.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.rowVoice.setOnClickListener(modelOnClickListener);
            this.rowAlarmTime.setOnClickListener(modelOnClickListener);
            this.rowSnoozeInterval.setOnClickListener(modelOnClickListener);
            this.rowRepeatReminder.setOnClickListener(modelOnClickListener);
            this.rowWarningUpper.setOnClickListener(modelOnClickListener);
            this.rowWarningLower.setOnClickListener(modelOnClickListener);
            this.rowUnit.setOnClickListener(modelOnClickListener);
            this.rowUpperAlarm.setOnClickListener(modelOnClickListener);
            this.rowLowerAlarm.setOnClickListener(modelOnClickListener);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            this.rowVoice.setVisibility(modelVoiceVisibility);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(this.tvAlarmTime, modelAlarmTimeGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setText(this.tvRepeatTime, modelRepeatTimeGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // tvSnoozeInterval shows the unit text and is refreshed whenever the unit (0x4)
            // changes.
            TextViewBindingAdapter.setText(this.tvSnoozeInterval, modelUnitGetValue);
        }
        if ((dirtyFlags & 0xc24L) != 0) {
            TextViewBindingAdapter.setText(this.tvWarningLower, modelWarningLowerText);
        }
        if ((dirtyFlags & 0xd04L) != 0) {
            TextViewBindingAdapter.setText(this.tvWarningUpper, modelWarningUpperText);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.tvRepeatReminder, modelRepeatRemindersText);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.tvSnoozeValue, modelSnoozeIntervalText);
        }
        if ((dirtyFlags & 0xe04L) != 0) {
            TextViewBindingAdapter.setText(this.tvLowerAlarm, modelLowerAlarmText);
        }
        if ((dirtyFlags & 0xc05L) != 0) {
            TextViewBindingAdapter.setText(this.tvUpperAlarm, modelUpperAlarmText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including ones set after the last pass began, counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; the single 0x800 bit is enough because every mask contains
            // it.
            this.mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Click handler shared by every clickable row; it holds the model so the rows need no per-row
     * handler.
     */
    public static class BsParamClickListener implements View.OnClickListener {
        public BsParamViewModel model;

        public BsParamClickListener setModel(BsParamViewModel model) {
            this.model = model;
            // A null result lets executeBindings clear row listeners when there is no model.
            return model == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Passes the clicked row view to the model, which decides what to do from that view;
            // the model is always set before any row can hold this listener.
            this.model.onClick(view);
        }
    }
}
