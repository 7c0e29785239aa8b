/*
 * Keeps ten String fields of a DataEditViewModel in step with the form's text and edit views in
 * both directions, and sends clicks on fourteen views to the model's handleClick. The long
 * mDirtyFlags drives all of it: field callbacks set one bit per field, setViewModel sets 0x400,
 * and invalidateAll sets 0x800, each under the object's lock. executeBindings then takes and
 * clears the mask, re-reads and re-observes only the flagged fields, and pushes their values into
 * the views. In the other direction, text watchers attached on the first full pass write each
 * view's text back into its field.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.solvelin.personalcenter.viewmodel.DataEditViewModel;

public class DataEditBinding extends BaseDataEditBinding {
    /**
     * Null means the layout has no included layouts for mapBindings to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that are found by id rather than by tag. Each value is that view's slot in the
     * bindings array handed to the second constructor. For example, cst_title lands in slot 21 and
     * is cast to ConstraintLayout there.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cst_title, 21);
        sViewsWithIds.put(R.id.view, 22);
        sViewsWithIds.put(R.id.iv_avatar, 23);
        sViewsWithIds.put(R.id.iv_head_arrow, 24);
        sViewsWithIds.put(R.id.tv_bfz_left, 25);
        sViewsWithIds.put(R.id.tv_zlfs_title, 26);
        sViewsWithIds.put(R.id.tv_live_habits, 27);
    }
    // views
    public final LinearLayout rootLayout;
    // listeners
    public DataEditBinding.ClickHandler clickHandler;
    // Inverse Binding Event Handlers
    public InverseBindingListener editText10TextListener = new InverseBindingListener() {
        // This writes edits in editText10 back into height. When the view model or the field
        // is null the edit is dropped, so text entered before setViewModel is not stored.
        @Override
        public void onChange() {
            // This runs from the text watcher that executeBindings attaches, so it fires on each
            // edit of the view.
            String textString = TextViewBindingAdapter.getTextString(editText10);
            DataEditViewModel viewModel = DataEditBinding.this.viewModel;
            boolean viewModelDataNotNull = (viewModel != null);
            if (viewModelDataNotNull) {
                ObservableField<String> viewModelDataLH = viewModel.height;
                boolean viewModelDataLHNotNull = (viewModelDataLH != null);
                if (viewModelDataLHNotNull) {
                    viewModelDataLH.set(textString);
                }
            }
        }
    };
    /**
     * Follows the same pattern as the height listener, but writes editText5 into userName. The
     * listeners below differ only in their view and their field.
     */
    public InverseBindingListener editText5TextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(editText5);
            DataEditViewModel viewModel = DataEditBinding.this.viewModel;
            boolean viewModelDataNotNull = (viewModel != null);
            if (viewModelDataNotNull) {
                ObservableField<String> viewModelDataLH = viewModel.userName;
                boolean viewModelDataLHNotNull = (viewModelDataLH != null);
                if (viewModelDataLHNotNull) {
                    viewModelDataLH.set(textString);
                }
            }
        }
    };
    /**
     * Writes editText4 into nickName, the field that executeBindings reads back into the same view
     * under mask 0xc01.
     */
    public InverseBindingListener editText4TextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(editText4);
            DataEditViewModel viewModel = DataEditBinding.this.viewModel;
            boolean viewModelDataNotNull = (viewModel != null);
            if (viewModelDataNotNull) {
                ObservableField<String> viewModelDataLH = viewModel.nickName;
                boolean viewModelDataLHNotNull = (viewModelDataLH != null);
                if (viewModelDataLHNotNull) {
                    viewModelDataLH.set(textString);
                }
            }
        }
    };
    /**
     * This is the same write-back as for the edit fields but from a TextView. Text put into
     * textView9 by any means also reaches birthday.
     */
    public InverseBindingListener textView9TextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(textView9);
            DataEditViewModel viewModel = DataEditBinding.this.viewModel;
            boolean viewModelDataNotNull = (viewModel != null);
            if (viewModelDataNotNull) {
                ObservableField<String> viewModelDataLH = viewModel.birthday;
                boolean viewModelDataLHNotNull = (viewModelDataLH != null);
                if (viewModelDataLHNotNull) {
                    viewModelDataLH.set(textString);
                }
            }
        }
    };
    /**
     * Writes textView17 into complicationsLabel.
     */
    public InverseBindingListener textView17TextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(textView17);
            DataEditViewModel viewModel = DataEditBinding.this.viewModel;
            boolean viewModelDataNotNull = (viewModel != null);
            if (viewModelDataNotNull) {
                ObservableField<String> viewModelDataLH = viewModel.complicationsLabel;
                boolean viewModelDataLHNotNull = (viewModelDataLH != null);
                if (viewModelDataLHNotNull) {
                    viewModelDataLH.set(textString);
                }
            }
        }
    };
    /**
     * Writes textView15 into courseOfDisease.
     */
    public InverseBindingListener textView15TextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(textView15);
            DataEditViewModel viewModel = DataEditBinding.this.viewModel;
            boolean viewModelDataNotNull = (viewModel != null);
            if (viewModelDataNotNull) {
                ObservableField<String> viewModelDataLH = viewModel.courseOfDisease;
                boolean viewModelDataLHNotNull = (viewModelDataLH != null);
                if (viewModelDataLHNotNull) {
                    viewModelDataLH.set(textString);
                }
            }
        }
    };
    /**
     * Writes textView13 into tnbTypeLabel.
     */
    public InverseBindingListener textView13TextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(textView13);
            DataEditViewModel viewModel = DataEditBinding.this.viewModel;
            boolean viewModelDataNotNull = (viewModel != null);
            if (viewModelDataNotNull) {
                ObservableField<String> viewModelDataLH = viewModel.tnbTypeLabel;
                boolean viewModelDataLHNotNull = (viewModelDataLH != null);
                if (viewModelDataLHNotNull) {
                    viewModelDataLH.set(textString);
                }
            }
        }
    };
    /**
     * Writes textView7 into sex.
     */
    public InverseBindingListener textView7TextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(textView7);
            DataEditViewModel viewModel = DataEditBinding.this.viewModel;
            boolean viewModelDataNotNull = (viewModel != null);
            if (viewModelDataNotNull) {
                ObservableField<String> viewModelDataLH = viewModel.sex;
                boolean viewModelDataLHNotNull = (viewModelDataLH != null);
                if (viewModelDataLHNotNull) {
                    viewModelDataLH.set(textString);
                }
            }
        }
    };
    /**
     * Writes textView19 into treatmentMethodLabel.
     */
    public InverseBindingListener textView19TextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(textView19);
            DataEditViewModel viewModel = DataEditBinding.this.viewModel;
            boolean viewModelDataNotNull = (viewModel != null);
            if (viewModelDataNotNull) {
                ObservableField<String> viewModelDataLH = viewModel.treatmentMethodLabel;
                boolean viewModelDataLHNotNull = (viewModelDataLH != null);
                if (viewModelDataLHNotNull) {
                    viewModelDataLH.set(textString);
                }
            }
        }
    };
    /**
     * Writes editText11 into weight. The set call below raises bit 0x10, which leads to a pass
     * that runs setText on the same view. TextViewBindingAdapter.setText leaves a view alone when
     * its text already matches.
     */
    public InverseBindingListener editText11TextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(editText11);
            DataEditViewModel viewModel = DataEditBinding.this.viewModel;
            boolean viewModelDataNotNull = (viewModel != null);
            if (viewModelDataNotNull) {
                ObservableField<String> viewModelDataLH = viewModel.weight;
                boolean viewModelDataLHNotNull = (viewModelDataLH != null);
                if (viewModelDataLHNotNull) {
                    viewModelDataLH.set(textString);
                }
            }
        }
    };
    // dirty flags
    public long mDirtyFlags = -1L;
    /**
     * 28 is the length of the bindings array, which covers slots 0 through 27. Tagged views fill
     * slots 0 to 20, and the id-only views from sViewsWithIds fill slots 21 to 27.
     */
    public DataEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The 10 passed to the base class is the number of observable fields this binding registers,
     * matching local field ids 0 to 9 in onFieldChange. Each slot is cast to a fixed view type, so
     * a layout whose view at that slot has another type fails here with a ClassCastException.
     */
    public DataEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[21]
            , (ConstraintLayout) bindings[18]
            , (EditText) bindings[10]
            , (EditText) bindings[5]
            , (EditText) bindings[4]
            , (ShapeableImageView) bindings[23]
            , (ImageView) bindings[1]
            , (ImageView) bindings[24]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[20]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[12]
            , (TextView) bindings[25]
            , (TextView) bindings[9]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
            , (TextView) bindings[27]
            , (TextView) bindings[7]
            , (TextView) bindings[19]
            , (EditText) bindings[11]
            , (TextView) bindings[26]
            , (View) bindings[22]
        );
        // Clears the binding tags that mapBindings used to find these views, so the tags are free
        // again once the views are held in fields.
        this.constraintRow16.setTag(null);
        this.constraintRow18.setTag(null);
        this.editText10.setTag(null);
        this.editText5.setTag(null);
        this.editText4.setTag(null);
        this.imageView1.setTag(null);
        // Slot 0 is the layout root. It is not among the views passed to the base constructor, so
        // it is kept here.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rowLayout14.setTag(null);
        this.rowLayout8.setTag(null);
        this.rowLayout3.setTag(null);
        this.rowLayout20.setTag(null);
        this.rowLayout6.setTag(null);
        this.rowLayout12.setTag(null);
        this.textView9.setTag(null);
        this.textView17.setTag(null);
        this.textView15.setTag(null);
        this.textView13.setTag(null);
        this.textView2.setTag(null);
        this.textView7.setTag(null);
        this.textView19.setTag(null);
        this.editText11.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Makes the first pass run every block, including the one that attaches the text watchers.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Locks the same monitor as the writers of mDirtyFlags. Before the first pass the mask
        // holds -1, or 0x800 after invalidateAll, so bindings count as pending.
        synchronized (this) {
            return (mDirtyFlags != 0);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because every mask tested in executeBindings contains
            // 0x800, so this bit alone already selects all blocks.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings: 0 is nickName,
        // 1 birthday, 2 complicationsLabel, 3 tnbTypeLabel, 4 weight, 5 sex, 6
        // treatmentMethodLabel, 7 courseOfDisease, 8 userName and 9 height. A true result tells
        // the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onFirstFieldChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onSecondFieldChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onThirdFieldChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onFourthFieldChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onFifthFieldChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onSixthFieldChanged((ObservableField<String>) object, fieldId);
            case 6 :
                return onSeventhFieldChanged((ObservableField<String>) object, fieldId);
            case 7 :
                return onEighthFieldChanged((ObservableField<String>) object, fieldId);
            case 8 :
                return onNinthFieldChanged((ObservableField<String>) object, fieldId);
            case 9 :
                return onTenthFieldChanged((ObservableField<String>) object, fieldId);
        }
        // An id outside 0 to 9 sets no bit and asks for no rebind.
        return false;
    }
    public final boolean onFirstFieldChanged(ObservableField<String> object, int fieldId) {
        // ObservableField.set notifies with BR._all, so each set on nickName raises bit 0x1. Any
        // other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondFieldChanged(ObservableField<String> object, int fieldId) {
        // For example, birthday.set(...) sets 0x2. The next pass then runs only the 0xc02 blocks
        // and refreshes textView9 alone.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onThirdFieldChanged(ObservableField<String> object, int fieldId) {
        // complicationsLabel uses bit 0x4, which the 0xc04 blocks test.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFourthFieldChanged(ObservableField<String> object, int fieldId) {
        // tnbTypeLabel uses bit 0x8, which refreshes textView13 only.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFifthFieldChanged(ObservableField<String> object, int fieldId) {
        // weight uses bit 0x10, which refreshes editText11 only.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSixthFieldChanged(ObservableField<String> object, int fieldId) {
        // sex uses bit 0x20, which refreshes textView7 only.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSeventhFieldChanged(ObservableField<String> object, int fieldId) {
        // treatmentMethodLabel uses bit 0x40, which refreshes textView19 only.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEighthFieldChanged(ObservableField<String> object, int fieldId) {
        // courseOfDisease uses bit 0x80, which refreshes textView15 only.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNinthFieldChanged(ObservableField<String> object, int fieldId) {
        // userName uses bit 0x100, which the 0xd00 blocks test for editText5.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTenthFieldChanged(ObservableField<String> object, int fieldId) {
        // height uses bit 0x200, which the 0xe00 blocks test for editText10.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // This binding holds only the view model variable. Any other id returns false so that the
        // caller knows the variable is not in this layout. A value of another type fails at the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((DataEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(DataEditViewModel ViewModel) {
        // The field is assigned before the bit is set, so the pass that follows reads the new
        // model.
        this.viewModel = ViewModel;
        synchronized (this) {
            // Every mask in executeBindings contains 0x400, so a new model, or null, re-reads all
            // ten fields and rebinds the click handler. Bit 0x800 is not set, so the text watchers
            // stay as they are. They read this.viewModel at change time, so they follow the new
            // model anyway.
            mDirtyFlags |= 0x400L;
        }
        // Lets observers of this binding's viewModel property see the new model.
        notifyPropertyChanged(BR.viewModel);
        // Asks for a pass of executeBindings for the new bit.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is taken and cleared in one locked step. A field that changes during the
            // pass sets a fresh bit for the next pass, and that change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value stays null when its block is skipped. The setText for that view is guarded by
        // the same mask, so a skipped block never blanks its view.
        androidx.databinding.ObservableField<java.lang.String> viewModelInputText4 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLabelText17 = null;
        java.lang.String viewModelLabelText19Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLabelText7 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLabelText15 = null;
        com.solvelin.personalcenter.viewmodel.DataEditViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelLabelText9 = null;
        java.lang.String viewModelLabelText15Get = null;
        java.lang.String viewModelLabelText17Get = null;
        DataEditBinding.ClickHandler viewModelCommandDataL = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLabelText13 = null;
        java.lang.String viewModelLabelText9Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInputText5 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInputText11 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInputText10 = null;
        java.lang.String viewModelLabelText7Get = null;
        java.lang.String viewModelLabelText13Get = null;
        java.lang.String viewModelInputText5Get = null;
        java.lang.String viewModelInputText11Get = null;
        java.lang.String viewModelInputText10Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLabelText19 = null;
        java.lang.String viewModelInputText4Get = null;

        // Every mask here includes 0x800 and 0x400, so a full invalidation or a new view model
        // re-reads every field. For example 0xc01 = 0x800 | 0x400 | 0x1, where 0x1 is the bit for
        // nickName alone.
        if ((dirtyFlags & 0xc01L) != 0) {


                // With no view model the field stays null, and the steps below then pass null
                // along.
                if (viewModel != null) {
                    // read viewModel.nickName
                    viewModelInputText4 = viewModel.nickName;
                }
                // Moves observation for id 0 onto the current nickName field, or drops it when the
                // field is null, so later set calls come back through onFieldChange case 0.
                updateRegistration(0, viewModelInputText4);


                // A null field leaves the text null, and that null is then passed to setText for
                // editText4.
                if (viewModelInputText4 != null) {
                    // read viewModel.nickName.get()
                    viewModelInputText4Get = viewModelInputText4.get();
                }
        }
        // birthday uses registration 1 and bit 0x2.
        if ((dirtyFlags & 0xc02L) != 0) {


                if (viewModel != null) {
                    // read viewModel.birthday
                    viewModelLabelText9 = viewModel.birthday;
                }
                updateRegistration(1, viewModelLabelText9);


                if (viewModelLabelText9 != null) {
                    // read viewModel.birthday.get()
                    viewModelLabelText9Get = viewModelLabelText9.get();
                }
        }
        // complicationsLabel uses registration 2 and bit 0x4.
        if ((dirtyFlags & 0xc04L) != 0) {


                if (viewModel != null) {
                    // read viewModel.complicationsLabel
                    viewModelLabelText17 = viewModel.complicationsLabel;
                }
                updateRegistration(2, viewModelLabelText17);


                if (viewModelLabelText17 != null) {
                    // read viewModel.complicationsLabel.get()
                    viewModelLabelText17Get = viewModelLabelText17.get();
                }
        }
        // tnbTypeLabel uses registration 3 and bit 0x8.
        if ((dirtyFlags & 0xc08L) != 0) {


                if (viewModel != null) {
                    // read viewModel.tnbTypeLabel
                    viewModelLabelText13 = viewModel.tnbTypeLabel;
                }
                updateRegistration(3, viewModelLabelText13);


                if (viewModelLabelText13 != null) {
                    // read viewModel.tnbTypeLabel.get()
                    viewModelLabelText13Get = viewModelLabelText13.get();
                }
        }
        // weight uses registration 4 and bit 0x10.
        if ((dirtyFlags & 0xc10L) != 0) {


                if (viewModel != null) {
                    // read viewModel.weight
                    viewModelInputText11 = viewModel.weight;
                }
                updateRegistration(4, viewModelInputText11);


                if (viewModelInputText11 != null) {
                    // read viewModel.weight.get()
                    viewModelInputText11Get = viewModelInputText11.get();
                }
        }
        // sex uses registration 5 and bit 0x20.
        if ((dirtyFlags & 0xc20L) != 0) {


                if (viewModel != null) {
                    // read viewModel.sex
                    viewModelLabelText7 = viewModel.sex;
                }
                updateRegistration(5, viewModelLabelText7);


                if (viewModelLabelText7 != null) {
                    // read viewModel.sex.get()
                    viewModelLabelText7Get = viewModelLabelText7.get();
                }
        }
        // treatmentMethodLabel uses registration 6 and bit 0x40.
        if ((dirtyFlags & 0xc40L) != 0) {


                if (viewModel != null) {
                    // read viewModel.treatmentMethodLabel
                    viewModelLabelText19 = viewModel.treatmentMethodLabel;
                }
                updateRegistration(6, viewModelLabelText19);


                if (viewModelLabelText19 != null) {
                    // read viewModel.treatmentMethodLabel.get()
                    viewModelLabelText19Get = viewModelLabelText19.get();
                }
        }
        // Runs only on a full invalidation or a new view model, never on a field change. With a
        // null model, viewModelCommandDataL stays null, so the listeners set below are null.
        if ((dirtyFlags & 0xc00L) != 0) {

                // read viewModel != null
                if (viewModel != null) {
                // read viewModel::handleClick
                DataEditBinding.ClickHandler clickHandler = this.clickHandler;
                // One handler is created lazily and kept in the field, so later passes rebind the
                // same object instead of making a new one.
                if (clickHandler == null) {
                    clickHandler = new DataEditBinding.ClickHandler();
                    this.clickHandler = clickHandler;
                }
                // bind returns the handler itself here, because the model is known to be non-null.
                viewModelCommandDataL = clickHandler.bind(viewModel);
                }
        }
        // courseOfDisease uses registration 7 and bit 0x80.
        if ((dirtyFlags & 0xc80L) != 0) {


                if (viewModel != null) {
                    // read viewModel.courseOfDisease
                    viewModelLabelText15 = viewModel.courseOfDisease;
                }
                updateRegistration(7, viewModelLabelText15);


                if (viewModelLabelText15 != null) {
                    // read viewModel.courseOfDisease.get()
                    viewModelLabelText15Get = viewModelLabelText15.get();
                }
        }
        // 0xd00 = 0x800 | 0x400 | 0x100. The bit for userName is out of view-number order
        // because bits follow the registration index.
        if ((dirtyFlags & 0xd00L) != 0) {


                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelInputText5 = viewModel.userName;
                }
                // Registration 8 is userName, which matches bit 0x100 in onNinthFieldChanged.
                updateRegistration(8, viewModelInputText5);


                if (viewModelInputText5 != null) {
                    // read viewModel.userName.get()
                    viewModelInputText5Get = viewModelInputText5.get();
                }
        }
        // 0xe00 = 0x800 | 0x400 | 0x200, for height, the highest field bit.
        if ((dirtyFlags & 0xe00L) != 0) {


                if (viewModel != null) {
                    // read viewModel.height
                    viewModelInputText10 = viewModel.height;
                }
                // Registration 9 is height, the last of the ten local field ids given to the base
                // constructor.
                updateRegistration(9, viewModelInputText10);


                if (viewModelInputText10 != null) {
                    // read viewModel.height.get()
                    viewModelInputText10Get = viewModelInputText10.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc00L) != 0) {
            // All fourteen views share one listener. handleClick receives the clicked view, so the
            // model can tell them apart.
            this.constraintRow16.setOnClickListener(viewModelCommandDataL);
            this.constraintRow18.setOnClickListener(viewModelCommandDataL);
            this.editText10.setOnClickListener(viewModelCommandDataL);
            this.editText5.setOnClickListener(viewModelCommandDataL);
            this.editText4.setOnClickListener(viewModelCommandDataL);
            this.imageView1.setOnClickListener(viewModelCommandDataL);
            this.rowLayout14.setOnClickListener(viewModelCommandDataL);
            this.rowLayout8.setOnClickListener(viewModelCommandDataL);
            this.rowLayout3.setOnClickListener(viewModelCommandDataL);
            this.rowLayout20.setOnClickListener(viewModelCommandDataL);
            this.rowLayout6.setOnClickListener(viewModelCommandDataL);
            this.rowLayout12.setOnClickListener(viewModelCommandDataL);
            this.textView2.setOnClickListener(viewModelCommandDataL);
            this.editText11.setOnClickListener(viewModelCommandDataL);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // On the first pass, editText10 gets its text before its watcher is attached below.
            // The other views are set after their watchers.
            TextViewBindingAdapter.setText(this.editText10, viewModelInputText10Get);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // Only the inverse listener is supplied. The three null arguments are the optional
            // before, on and after text callbacks. Because this block needs bit 0x800, the
            // watchers are attached on a full invalidation, such as the first pass.
            TextViewBindingAdapter.setTextWatcher(this.editText10, null, null, null, editText10TextListener);
            TextViewBindingAdapter.setTextWatcher(this.editText5, null, null, null, editText5TextListener);
            TextViewBindingAdapter.setTextWatcher(this.editText4, null, null, null, editText4TextListener);
            TextViewBindingAdapter.setTextWatcher(this.textView9, null, null, null, textView9TextListener);
            TextViewBindingAdapter.setTextWatcher(this.textView17, null, null, null, textView17TextListener);
            TextViewBindingAdapter.setTextWatcher(this.textView15, null, null, null, textView15TextListener);
            TextViewBindingAdapter.setTextWatcher(this.textView13, null, null, null, textView13TextListener);
            TextViewBindingAdapter.setTextWatcher(this.textView7, null, null, null, textView7TextListener);
            TextViewBindingAdapter.setTextWatcher(this.textView19, null, null, null, textView19TextListener);
            TextViewBindingAdapter.setTextWatcher(this.editText11, null, null, null, editText11TextListener);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // Driven by bit 0x100 or a full or model change, as read in the userName block.
            TextViewBindingAdapter.setText(this.editText5, viewModelInputText5Get);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // Pushes nickName into editText4 under the same 0xc01 mask as its read.
            TextViewBindingAdapter.setText(this.editText4, viewModelInputText4Get);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // Pushes birthday into textView9.
            TextViewBindingAdapter.setText(this.textView9, viewModelLabelText9Get);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // Pushes complicationsLabel into textView17.
            TextViewBindingAdapter.setText(this.textView17, viewModelLabelText17Get);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // Pushes courseOfDisease into textView15 under 0xc80.
            TextViewBindingAdapter.setText(this.textView15, viewModelLabelText15Get);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // Pushes tnbTypeLabel into textView13.
            TextViewBindingAdapter.setText(this.textView13, viewModelLabelText13Get);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // Pushes sex into textView7.
            TextViewBindingAdapter.setText(this.textView7, viewModelLabelText7Get);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // Pushes treatmentMethodLabel into textView19.
            TextViewBindingAdapter.setText(this.textView19, viewModelLabelText19Get);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // Pushes weight into editText11 under 0xc10, the last field written in a pass.
            TextViewBindingAdapter.setText(this.editText11, viewModelInputText11Get);
        }
    }
    // Listener Stub Implementations
    public static class ClickHandler implements android.view.View.OnClickListener {
        /**
         * Holds the model that clicks are forwarded to. It is replaced on each bind call.
         */
        public DataEditViewModel viewModel;
        public DataEditBinding.ClickHandler bind(DataEditViewModel value) {
            this.viewModel = value;
            // A null model gives back null, so the views get no listener instead of one whose
            // onClick would dereference a null model.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged.
            this.viewModel.handleClick(arg0);
        }
    }
}
/* flag mapping
    flag 0 (0x1L): viewModel.nickName
    flag 1 (0x2L): viewModel.birthday
    flag 2 (0x4L): viewModel.complicationsLabel
    flag 3 (0x8L): viewModel.tnbTypeLabel
    flag 4 (0x10L): viewModel.weight
    flag 5 (0x20L): viewModel.sex
    flag 6 (0x40L): viewModel.treatmentMethodLabel
    flag 7 (0x80L): viewModel.courseOfDisease
    flag 8 (0x100L): viewModel.userName
    flag 9 (0x200L): viewModel.height
    flag 10 (0x400L): viewModel
    flag 11 (0x800L): invalidate all
flag mapping end*/
