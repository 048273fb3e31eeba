/*
 * Connects the start and end date pickers to ChooseChallengeDatesViewModel in both directions.
 * LiveData values flow into the pickers, and picker changes flow back as index updates. Three
 * LiveData (end selection, start selection, end-picker-gone) are observed as local fields 0 to 2,
 * and each sets its own dirty bit; setViewModel sets 0x8 and invalidateAll sets 0x10.
 * executeBindings copies and clears the bits, re-reads only the values whose mask matches, and
 * applies values, visibility and listeners. Picker events come back through
 * _internalCallbackOnValueChange, keyed by the source ids 1 and 2 given to the two listener
 * objects.
 */
package com.velvadex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.NumberPickerBindingAdapter;

public class FragmentChooseDatesBindingImpl extends FragmentChooseDatesBinding implements com.velvadex.android.generated.callback.OnValueChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, every view used is one of the tagged slots read in the private
        // constructor.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mCallback5 carries source id 2 and goes on the end picker. mCallback4 carries source id 1
     * and goes on the start picker. Both report to _internalCallbackOnValueChange on this object.
     */
    @Nullable
    private final NumberPicker.OnValueChangeListener mCallback5;
    @Nullable
    private final NumberPicker.OnValueChangeListener mCallback4;

    public FragmentChooseDatesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 covers slots 0 to 3: root layout, start picker, arrow and end picker.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentChooseDatesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is one observed local field for each LiveData.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (com.velvadex.android.ui.widget.NumberPicker) bindings[3]
            , (com.velvadex.android.ui.widget.NumberPicker) bindings[1]
            );
        this.chooseDateArrow.setTag(null);
        this.endDatePicker.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startDatePicker.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.velvadex.android.generated.callback.OnValueChangeListener(this, 2);
        mCallback4 = new com.velvadex.android.generated.callback.OnValueChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, but every mask in executeBindings includes 0x10. The whole
                // layout is refreshed and the listeners are attached.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted; any other id returns false.
        if (5 == variableId) {
            setViewModel((com.velvadex.android.activity.challenge.friendchallenge.viewmodel.ChooseChallengeDatesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.velvadex.android.activity.challenge.friendchallenge.viewmodel.ChooseChallengeDatesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three read masks, so a new model re-reads and re-registers every
            // LiveData. It is not in the listener mask 0x10, so the listeners are not attached
            // again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These field ids match the indices passed to updateLiveDataRegistration: 0 is the end
        // selection, 1 the start selection and 2 end-picker-gone.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEndDateSelection((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelStartDateSelection((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelEndDatePickerIsGone((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEndDateSelection(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelEndDateSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartDateSelection(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelStartDateSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndDatePickerIsGone(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelEndDatePickerIsGone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps any change that arrives during this pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelEndDateSelection = null;
        int viewModelEndDateSelectionGetValue = 0;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelEndDatePickerIsGone = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelStartDateSelection = null;
        com.velvadex.android.activity.challenge.friendchallenge.viewmodel.ChooseChallengeDatesViewModel viewModel = mViewModel;
        int viewModelStartDateSelectionGetValue = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEndDatePickerIsGoneGetValue = false;

        // 0x1f covers all five bits. Inside, each value is re-read only if its own bit, the model
        // bit 0x8 or the full bit 0x10 is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1. Example: if only the end selection changed (flags 0x1),
            // this block runs and the start (0x1a) and gone (0x1c) blocks are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endDateSelection
                        viewModelEndDateSelection = viewModel.getEndDateSelection();
                    }
                    // Registering even a null LiveData drops the observer on a previous model's
                    // LiveData.
                    updateLiveDataRegistration(0, viewModelEndDateSelection);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.endDateSelection.getValue())
                    viewModelEndDateSelectionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEndDateSelection != null ? viewModelEndDateSelection.getValue() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startDateSelection
                        viewModelStartDateSelection = viewModel.getStartDateSelection();
                    }
                    // Field index 1 must match the case 1 in onFieldChange, or start-selection
                    // changes would set the wrong bit.
                    updateLiveDataRegistration(1, viewModelStartDateSelection);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.startDateSelection.getValue())
                    viewModelStartDateSelectionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStartDateSelection != null ? viewModelStartDateSelection.getValue() : null);
            }
            // 0x1c is 0x10 | 0x8 | 0x4.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endDatePickerIsGone
                        viewModelEndDatePickerIsGone = viewModel.getEndDatePickerIsGone();
                    }
                    updateLiveDataRegistration(2, viewModelEndDatePickerIsGone);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.endDatePickerIsGone.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEndDatePickerIsGoneGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEndDatePickerIsGone != null ? viewModelEndDatePickerIsGone.getValue() : null);
            }
        }
        // The arrow and the end picker take the same flag, so they hide and show together. With a
        // null model or a null value, both receive false.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.velvadex.android.ui.BindingAdaptersKt.setViewIsGone(this.chooseDateArrow, androidxDatabindingViewDataBindingSafeUnboxViewModelEndDatePickerIsGoneGetValue);
            com.velvadex.android.ui.BindingAdaptersKt.setViewIsGone(this.endDatePicker, androidxDatabindingViewDataBindingSafeUnboxViewModelEndDatePickerIsGoneGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null model or a null LiveData value unboxes to 0, so the picker is set to 0.
            NumberPickerBindingAdapter.setValue(this.endDatePicker, viewModelEndDateSelectionGetValue);
        }
        // Listeners are attached only on a full invalidation, not on each model change. They read
        // mViewModel at event time, so they still reach a model set later.
        if ((dirtyFlags & 0x10L) != 0) {

            NumberPickerBindingAdapter.setListeners(this.endDatePicker, mCallback5, null);
            NumberPickerBindingAdapter.setListeners(this.startDatePicker, mCallback4, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            NumberPickerBindingAdapter.setValue(this.startDatePicker, viewModelStartDateSelectionGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnValueChange(int sourceId , NumberPicker callbackArg_0, int callbackArg_1, int callbackArg_2) {
        switch(sourceId) {
            // Source id 2 is the end picker's listener.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.velvadex.android.activity.challenge.friendchallenge.viewmodel.ChooseChallengeDatesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // callbackArg_2
                int callbackArg_2_1 = callbackArg_2;



                // mViewModel is read once into a local, so the null check and the call use the
                // same model. With a null model, the event is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The new value goes first and the old value second. Example: when the end
                    // picker moves from 3 to 4, this calls handleEndIndexUpdated(4, 3).
                    viewModel.handleEndIndexUpdated(callbackArg_2_1, callbackArg_1);
                }
                break;
            }
            // Source id 1 is the start picker's listener.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.velvadex.android.activity.challenge.friendchallenge.viewmodel.ChooseChallengeDatesViewModel viewModel = mViewModel;
                // callbackArg_2
                int callbackArg_2_0 = callbackArg_2;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The argument order matches the end case: new value, then old value.
                    viewModel.handleStartIndexUpdated(callbackArg_2_0, callbackArg_1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.endDateSelection
        flag 1 (0x2L): viewModel.startDateSelection
        flag 2 (0x4L): viewModel.endDatePickerIsGone
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
