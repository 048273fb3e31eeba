/*
 * Implements the create-goal binding: it locates its views once, then keeps buttonDone enabled
 * only while the view model reports no network call in progress. Changes arrive by two paths:
 * setViewModel swaps the model, and onFieldChange fires when the registered ObservableBoolean
 * changes. Both paths only set bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits, re-reads the model, re-registers the observable and applies the
 * negated flag to the button. Every update to mDirtyFlags after construction happens inside
 * synchronized(this).
 */
package com.velvadex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvadex.android.R;

public class FragmentCreateGoalBindingImpl extends FragmentCreateGoalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.create_goal_scroll, 2);
        sViewsWithIds.put(R.id.activityTypeRow, 3);
        sViewsWithIds.put(R.id.activity_anchor, 4);
        sViewsWithIds.put(R.id.activityType, 5);
        sViewsWithIds.put(R.id.goalTypeRow, 6);
        sViewsWithIds.put(R.id.goal_anchor, 7);
        sViewsWithIds.put(R.id.goalType, 8);
        sViewsWithIds.put(R.id.goalTargetRow, 9);
        sViewsWithIds.put(R.id.goalInputLayout, 10);
        sViewsWithIds.put(R.id.goalTarget, 11);
        sViewsWithIds.put(R.id.startRow, 12);
        sViewsWithIds.put(R.id.start_anchor, 13);
        sViewsWithIds.put(R.id.start, 14);
        sViewsWithIds.put(R.id.goalDescription, 15);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentCreateGoalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the view tree once into a 16-slot array (indices 0 to 15); the private constructor
        // then casts each slot into its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentCreateGoalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observable slot 0, which executeBindings fills with
        // isNetworkCallInProgress. Slot indices here must match sViewsWithIds; for example,
        // activityAnchor comes from slot 4 because R.id.activity_anchor maps to 4.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (com.velvadex.android.ui.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.fennora.baselayer.component.button.Button) bindings[1]
            , (android.widget.ScrollView) bindings[2]
            , (android.view.View) bindings[7]
            , (com.velvadex.android.ui.widget.TextView) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (com.velvadex.android.ui.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (com.velvadex.android.ui.widget.TextView) bindings[14]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            );
        // The tags used to find these two views are cleared once they have been read.
        this.buttonDone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first rebind, so the button state is applied
        // even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask that executeBindings tests, forcing a full re-read
                // of the model.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the only id handled; any other id leaves state untouched and returns
        // false, so the caller learns it was not accepted.
        if (5 == variableId) {
            setViewModel((com.velvadex.android.activity.goals.create.CreateGoalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velvadex.android.activity.goals.create.CreateGoalViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the rebind reads the new model. Bit
        // 0x2 makes executeBindings fetch a fresh observable from that model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isNetworkCallInProgress observable registered in
                // executeBindings; other ids are not tracked and return false.
                return onChangeViewModelIsNetworkCallInProgress((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsNetworkCallInProgress(androidx.databinding.ObservableBoolean ViewModelIsNetworkCallInProgress, int fieldId) {
        // Only fieldId 0 sets bit 0x1; returning true signals that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the flags under the lock, so changes that arrive during binding set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsNetworkCallInProgress = null;
        boolean viewModelIsNetworkCallInProgressGet = false;
        com.velvadex.android.activity.goals.create.CreateGoalViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isNetworkCallInProgress
                    viewModelIsNetworkCallInProgress = viewModel.isNetworkCallInProgress();
                }
                // Runs even when the observable is null, so a model swap drops the listener on the
                // previous observable and listens to the current one at slot 0.
                updateRegistration(0, viewModelIsNetworkCallInProgress);


                // A null model or observable leaves the value false, and the negation turns it
                // into true, enabling the button. With a call in progress, get() returns true and
                // the button is disabled.
                if (viewModelIsNetworkCallInProgress != null) {
                    // read viewModel.isNetworkCallInProgress.get()
                    viewModelIsNetworkCallInProgressGet = viewModelIsNetworkCallInProgress.get();
                }
            // read !viewModel.isNetworkCallInProgress.get()
            viewModelIsNetworkCallInProgressGet = !viewModelIsNetworkCallInProgressGet;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.buttonDone.setEnabled(viewModelIsNetworkCallInProgressGet);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4 before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isNetworkCallInProgress
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
