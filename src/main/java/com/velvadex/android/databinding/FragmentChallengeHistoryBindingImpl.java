/*
 * Concrete binding for the challenge-history layout that shows or hides an inner LinearLayout from
 * the isEmptyStateGone LiveData of ChallengeHistoryViewModel. setViewModel, invalidateAll and
 * LiveData callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits, re-reads the LiveData, re-registers its observer and passes the unboxed value
 * to setViewIsGone.
 */
package com.velvadex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvadex.android.R;

public class FragmentChallengeHistoryBindingImpl extends FragmentChallengeHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler is found by ID in slot 2; slots 0 and 1 hold the SwipeRefreshLayout root
        // and the LinearLayout, found by their layout tags.
        sViewsWithIds.put(R.id.challenge_history_recycler_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentChallengeHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentChallengeHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed LiveData, local field 0, and the root SwipeRefreshLayout doubles
        // as the challengeHistorySwipeRefreshLayout field.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // initialize
        this.challengeHistorySwipeRefreshLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tag after capture; setRootTag then ties the root to this binding.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; assigning it drops the all-ones starting value,
                // so the first pass runs on this bit alone.
                mDirtyFlags = 0x4L;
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
        // 5 is the viewModel variable ID; other IDs are ignored and reported with false.
        if (5 == variableId) {
            setViewModel((com.velvadex.android.activity.challenge.challengehistory.viewmodel.ChallengeHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.velvadex.android.activity.challenge.challengehistory.viewmodel.ChallengeHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a new model, which forces the LiveData to be looked up and re-registered
            // on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEmptyStateGone((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEmptyStateGone(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEmptyStateGone, int fieldId) {
        // fieldId 0 is treated as a change in the isEmptyStateGone value; other IDs are ignored
        // and trigger no rebind.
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
        // Read and cleared under one lock, so bits set while the views are being updated remain
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEmptyStateGone = null;
        boolean viewModelIsEmptyStateGoneGetValueViewGoneViewVisible = false;
        com.velvadex.android.activity.challenge.challengehistory.viewmodel.ChallengeHistoryViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsEmptyStateGoneGetValue = null;

        // 0x7 covers all three bits, so any change re-evaluates the single expression. A new model
        // gives 0x2, and 0x2 & 0x7 = 0x2, so both the lookup and the view update run.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isEmptyStateGone
                    viewModelIsEmptyStateGone = viewModel.isEmptyStateGone();
                }
                // Registering null when there is no model stops observation of any earlier
                // LiveData.
                updateLiveDataRegistration(0, viewModelIsEmptyStateGone);


                // A null LiveData or value leaves the Boolean null, which safeUnbox turns into
                // false.
                if (viewModelIsEmptyStateGone != null) {
                    // read viewModel.isEmptyStateGone.getValue()
                    viewModelIsEmptyStateGoneGetValue = viewModelIsEmptyStateGone.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmptyStateGone.getValue())
                viewModelIsEmptyStateGoneGetValueViewGoneViewVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyStateGoneGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // The LinearLayout at slot 1 receives the unboxed isEmptyStateGone value.
            com.velvadex.android.ui.BindingAdaptersKt.setViewIsGone(this.mboundView1, viewModelIsEmptyStateGoneGetValueViewGoneViewVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEmptyStateGone
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
