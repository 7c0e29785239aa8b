/*
 * Keeps nine text fields of a DailyBsViewModel shown in the text views of a daily summary layout.
 * Each ObservableField the model exposes is registered under a local id from 0 to 8. When one
 * changes, onFieldChange sets that field's bit in mDirtyFlags, and a requested rebind later runs
 * executeBindings. That method reads and clears the flags under the lock and copies only the dirty
 * fields' text into their views. Replacing the view model sets bit 512 and invalidateAll sets bit
 * 1024, and either one makes every field refresh. Views are found once in the constructor from a
 * 27-slot array built by mapBindings.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

import com.solvelin.common.view.CircleView;
import com.solvelin.dailybs.viewmodel.DailyBsViewModel;

public class DailyBsBinding extends DailyBsBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Values 1 to 256 belong to field ids 0 to 8 (median, user name, lage, header, duration, hypo
     * count, mean, action count, percent), 512 belongs to the view model and 1024 to a full
     * refresh. The constructor's invalidateAll replaces the starting -1.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final TextView userNameText;
    public final TextView userNameHint;

    static {
        sIncludes = null;
        // Slots 11 to 26 hold views that are found by id only. Slots 1 to 10 are the views bound
        // to model text, which mapBindings finds through their binding tags, and slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.tv_bs_status, 11);
        sViewsWithIds.put(IdRes.view_child1_title, 12);
        sViewsWithIds.put(IdRes.abnormal_event_layout, 13);
        sViewsWithIds.put(IdRes.tv_exception, 14);
        sViewsWithIds.put(IdRes.circle_status_bg, 15);
        sViewsWithIds.put(IdRes.cgm_usage_layout, 16);
        sViewsWithIds.put(IdRes.tv_cgm_utilization_rate_text, 17);
        sViewsWithIds.put(IdRes.tv_cgm_utilization_rate_unit, 18);
        sViewsWithIds.put(IdRes.cst_average_glucose_level, 19);
        sViewsWithIds.put(IdRes.tv_average_glucose_level_text, 20);
        sViewsWithIds.put(IdRes.cst_blood_glucose_target_range_time, 21);
        sViewsWithIds.put(IdRes.tv_blood_glucose_target_range_time_text, 22);
        sViewsWithIds.put(IdRes.cst_max_flu_range_of_bg, 23);
        sViewsWithIds.put(IdRes.tv_max_flu_range_of_bg_text, 24);
        sViewsWithIds.put(IdRes.tv_hypoglycemia_event_text, 25);
        sViewsWithIds.put(IdRes.tv_current_day_punch_the_clock_text, 26);
    }

    public DailyBsBinding(DataBindingComponent component, View view) {
        // 27 is the slot count: the root, ten bound views and sixteen id-only views.
        this(component, view, ViewDataBinding.mapBindings(component, view, 27, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, so each case
        // must keep the same number as its registration there or a change would mark the wrong
        // bit.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMedianText((ObservableField)object, fieldId);
            case 1:
                return onChangeViewModelUserName((ObservableField)object, fieldId);
            case 2:
                return onChangeViewModelLageText((ObservableField)object, fieldId);
            case 3:
                return onChangeViewModelHeaderText((ObservableField)object, fieldId);
            case 4:
                return onChangeViewModelDurationText((ObservableField)object, fieldId);
            case 5:
                return onChangeViewModelHypoCountText((ObservableField)object, fieldId);
            case 6:
                return onChangeViewModelMeanText((ObservableField)object, fieldId);
            case 7:
                return onChangeViewModelActionCountText((ObservableField)object, fieldId);
            case 8:
                return onChangeViewModelPercentText((ObservableField)object, fieldId);
        }

        // Ids outside 0 to 8 are not registered by this binding and cause no rebind.
        return false;
    }

    @Override
    public boolean setVariable(int bindingId, Object object) {
        boolean valueSet = true;
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        if (BindingVariables.viewModel == bindingId) {
            this.setViewModel((DailyBsViewModel)object);
        } else {
            valueSet = false;
        }

        return valueSet;
    }

    @Override
    public void setViewModel(DailyBsViewModel dailyBsViewModel) {
        // The model is stored first, then bit 512 is set under the lock. executeBindings reads the
        // field afterwards, so it sees the new model, and it refreshes all nine fields because
        // every field mask includes 512.
        this.viewModel = dailyBsViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 512L;
        }

        // Listeners on the viewModel property are told first, and then a binding pass is
        // requested.
        this.notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    public final boolean onChangeViewModelActionCountText(ObservableField<String> observableValue, int fieldId) {
        // Only a change of the whole observable (BR._all, which ObservableField.set sends) marks the field dirty and returns true;
        // other property ids are ignored. The sibling handlers follow the same rule with their own
        // bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 128L;
            }

            // A true result makes the caller request a rebind; false leaves the pending state as
            // it is.
            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeViewModelPercentText(ObservableField<String> observableValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 256L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeViewModelHypoCountText(ObservableField<String> observableValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeViewModelMeanText(ObservableField<String> observableValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 64L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeViewModelDurationText(ObservableField<String> observableValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeViewModelMedianText(ObservableField<String> observableValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeViewModelUserName(ObservableField<String> observableValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeViewModelLageText(ObservableField<String> observableValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeViewModelHeaderText(ObservableField<String> observableValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared in one locked step. A field change that arrives during the
        // pass sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // All values start null, so a field whose model or observable is null is written to its
        // views as null text.
        String textMedian = null;
        String vmUserNameValue = null;
        String textAverageGlucoseLevel = null;
        String textMax = null;
        String textCurrentDayPunchTheClock = null;
        String textTargetRange = null;
        String textLuField = null;
        String textTargetRangeZs = null;
        String textPercent = null;
        ObservableField<String> vmPercentText = null;
        ObservableField<String> vmUserName = null;
        ObservableField<String> vmMedianText = null;
        ObservableField<String> vmActionCountText = null;
        ObservableField<String> vmLageText = null;
        ObservableField<String> vmHypoCountText = null;
        ObservableField<String> vmHeaderText = null;
        ObservableField<String> vmMeanText = null;
        ObservableField<String> vmDurationText = null;

        // The model is read once into a local so that every block below sees the same instance
        // even if setViewModel runs meanwhile.
        DailyBsViewModel vm = this.viewModel;
        // 2047 is every value from 1 through 1024 combined, so this block is skipped only when no
        // flag is set.
        if ((2047 & dirtyFlags) != 0) {
            // Each mask is a field's bit plus 512 and 1024; here 1537 = 1 + 512 + 1024. If only
            // the user name changed, the flags are 2, 1537 & 2 is 0, and the median text is
            // neither read nor rewritten.
            if ((dirtyFlags & 1537) != 0) {
                if (vm != null) {
                    vmMedianText = vm.medianText;
                }

                // Registration runs even when the observable is null. It moves the listener at id
                // 0 to the current model's field, or drops it, so later changes to an old model's
                // field no longer reach this binding.
                this.updateRegistration(0, vmMedianText);
                if (vmMedianText != null) {
                    textMedian = vmMedianText.get();
                }
            }

            if ((dirtyFlags & 1538) != 0) {
                if (vm != null) {
                    vmUserName = vm.userName;
                }

                this.updateRegistration(1, vmUserName);
                if (vmUserName != null) {
                    vmUserNameValue = vmUserName.get();
                }
            }

            if ((dirtyFlags & 1540) != 0) {
                if (vm != null) {
                    vmLageText = vm.lageText;
                }

                this.updateRegistration(2, vmLageText);
                if (vmLageText != null) {
                    textAverageGlucoseLevel = vmLageText.get();
                }
            }

            if ((dirtyFlags & 1544) != 0) {
                if (vm != null) {
                    vmHeaderText = vm.headerText;
                }

                this.updateRegistration(3, vmHeaderText);
                if (vmHeaderText != null) {
                    textMax = vmHeaderText.get();
                }
            }

            if ((dirtyFlags & 1552) != 0) {
                if (vm != null) {
                    vmDurationText = vm.durationText;
                }

                this.updateRegistration(4, vmDurationText);
                if (vmDurationText != null) {
                    textCurrentDayPunchTheClock = vmDurationText.get();
                }
            }

            if ((dirtyFlags & 1568) != 0) {
                if (vm != null) {
                    vmHypoCountText = vm.hypoCountText;
                }

                this.updateRegistration(5, vmHypoCountText);
                if (vmHypoCountText != null) {
                    textTargetRange = vmHypoCountText.get();
                }
            }

            if ((dirtyFlags & 1600) != 0) {
                if (vm != null) {
                    vmMeanText = vm.meanText;
                }

                this.updateRegistration(6, vmMeanText);
                if (vmMeanText != null) {
                    textLuField = vmMeanText.get();
                }
            }

            if ((dirtyFlags & 1664) != 0) {
                if (vm != null) {
                    vmActionCountText = vm.actionCountText;
                }

                this.updateRegistration(7, vmActionCountText);
                if (vmActionCountText != null) {
                    textTargetRangeZs = vmActionCountText.get();
                }
            }

            if ((dirtyFlags & 1792) != 0) {
                if (vm != null) {
                    vmPercentText = vm.percentText;
                }

                this.updateRegistration(8, vmPercentText);
                if (vmPercentText != null) {
                    textPercent = vmPercentText.get();
                }
            }
        }

        // The user name feeds two views, and both are guarded by its mask 1538 = 2 + 512 + 1024.
        if ((dirtyFlags & 1538) != 0) {
            TextViewBindingAdapter.setText(this.userNameText, vmUserNameValue);
            TextViewBindingAdapter.setText(this.userNameHint, vmUserNameValue);
        }

        // Each write reuses the mask of its read above, so a view is set only when its value was
        // computed in this pass, and an unchanged field keeps its current text.
        if ((dirtyFlags & 1600) != 0) {
            TextViewBindingAdapter.setText(this.meanText, textLuField);
        }

        if ((dirtyFlags & 1552) != 0) {
            TextViewBindingAdapter.setText(this.durationText, textCurrentDayPunchTheClock);
        }

        if ((dirtyFlags & 1537) != 0) {
            TextViewBindingAdapter.setText(this.medianText, textMedian);
        }

        if ((dirtyFlags & 1792) != 0) {
            TextViewBindingAdapter.setText(this.percentText, textPercent);
        }

        if ((dirtyFlags & 1664) != 0) {
            TextViewBindingAdapter.setText(this.actionCountText, textTargetRangeZs);
        }

        if ((dirtyFlags & 1568) != 0) {
            TextViewBindingAdapter.setText(this.hypoCountText, textTargetRange);
        }

        if ((dirtyFlags & 1540) != 0) {
            TextViewBindingAdapter.setText(this.lageText, textAverageGlucoseLevel);
        }

        if ((dirtyFlags & 1544) != 0) {
            TextViewBindingAdapter.setText(this.headerText, textMax);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 1024 is set, yet every field mask includes it, so the next pass reads and
            // writes all nine fields.
            this.mDirtyFlags = 1024L;
        }

        this.requestRebind();
    }

    public DailyBsBinding(DataBindingComponent component, View view, Object[] object) {
        // 9 is the number of observable field ids (0 to 8) the base class reserves listener slots
        // for. The array indexes follow the slot layout of sViewsWithIds and the bound views.
        super(component, view, 9, (ConstraintLayout) object[13], (ConstraintLayout)object[16], (CircleView)object[15], (ConstraintLayout)object[19], (ConstraintLayout)object[21], (ConstraintLayout)object[23], (TextView)object[20], (TextView)object[3], (TextView)object[6], (TextView)object[22], (TextView)object[5], (TextView)object[11], (TextView)object[17], (TextView)object[18], (TextView)object[2], (TextView)object[10], (TextView)object[26], (TextView)object[14], (TextView)object[9], (TextView)object[25], (TextView)object[24], (TextView)object[7], (TextView)object[1], (View) object[12]);
        this.rootLayout = (ConstraintLayout)object[0];
        this.rootLayout.setTag((Object) null);
        // The two user-name views are kept here rather than in the base class; like the other
        // bound views, their tags are cleared after mapping.
        this.userNameText = (TextView)object[4];
        this.userNameText.setTag((Object)null);
        this.userNameHint = (TextView)object[8];
        this.userNameHint.setTag((Object)null);
        this.meanText.setTag((Object)null);
        this.durationText.setTag((Object)null);
        this.medianText.setTag((Object)null);
        this.percentText.setTag((Object)null);
        this.actionCountText.setTag((Object)null);
        this.hypoCountText.setTag((Object)null);
        this.lageText.setTag((Object)null);
        this.headerText.setTag((Object)null);
        // setRootTag links the root view to this binding, and invalidateAll schedules the first
        // full pass.
        this.setRootTag(view);
        this.invalidateAll();
    }
}
