/*
 * Connects the challenge home view model to its layout, switching between the swipe-refresh
 * content and a progress bar as the loading state changes. setViewModel and the LiveData change
 * callback set bits in mDirtyFlags and ask for a rebind. executeBindings then copies and clears
 * those bits under the object lock, re-reads the model's screenIsLoading LiveData, re-registers an
 * observer on it and applies visibility through setViewIsGone. The constructor ends with
 * invalidateAll, so the first pass always runs.
 */
package com.velvadex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvadex.android.R;

public class FragmentChallengeHomeBindingImpl extends FragmentChallengeHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each id-bearing view that has no expression to its slot in the bindings array. Slots 0
     * to 2 (root, swipe layout, progress bar) are not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.challenge_home_title, 3);
        sViewsWithIds.put(R.id.challenge_home_subtitle, 4);
        sViewsWithIds.put(R.id.featured_challenge_fragment, 5);
        sViewsWithIds.put(R.id.explore_challenge_fragment, 6);
        sViewsWithIds.put(R.id.active_challenge_fragment, 7);
        sViewsWithIds.put(R.id.challenges_home_friend_history_layout, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public FragmentChallengeHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 matches bindings slots 0 through 8, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentChallengeHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only screenIsLoading, tracked as field 0.
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (com.velvadex.android.ui.widget.TextView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.velvadex.android.ui.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            );
        // Clears the tags by which these views were located during mapBindings.
        this.challengeHomeSwipeRefreshLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough because executeBindings tests the mask 0x7, which
                // includes it, so a full refresh follows.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, and invalidateAll sets bit 0x4, so a new binding
            // reports pending work until its first executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted. Any other id returns false, so the caller knows this
        // layout has no such variable.
        if (5 == variableId) {
            setViewModel((com.velvadex.android.activity.challenge.challengehome.viewmodel.ChallengeHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.velvadex.android.activity.challenge.challengehome.viewmodel.ChallengeHomeViewModel ViewModel) {
        // Bit 0x2 marks the model itself as changed. notifyPropertyChanged(5) informs listeners on
        // this binding, and requestRebind schedules executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the screenIsLoading LiveData registered in executeBindings. Returning
        // true tells the library that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScreenIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScreenIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelScreenIsLoading, int fieldId) {
        // A LiveData value change arrives with fieldId 0, and only that case sets bit 0x1.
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
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelScreenIsLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelScreenIsLoadingGetValue = false;
        boolean viewModelScreenIsLoadingNot = false;
        com.velvadex.android.activity.challenge.challengehome.viewmodel.ChallengeHomeViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.screenIsLoading
                    viewModelScreenIsLoading = viewModel.getScreenIsLoading();
                }
                // Registration runs even with a null LiveData, which drops the observer left on a
                // previous model's LiveData when the model is cleared or replaced.
                updateLiveDataRegistration(0, viewModelScreenIsLoading);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.screenIsLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelScreenIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelScreenIsLoading != null ? viewModelScreenIsLoading.getValue() : null);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.screenIsLoading.getValue())
                viewModelScreenIsLoadingNot = !androidxDatabindingViewDataBindingSafeUnboxViewModelScreenIsLoadingGetValue;
        }
        // Both views depend on the same value, so any of the three bits refreshes both.
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: with a null model or a LiveData holding null, safeUnbox gives false, so the
            // swipe layout receives false and the progress bar receives true. A value of true
            // reverses both.
            com.velvadex.android.ui.BindingAdaptersKt.setViewIsGone(this.challengeHomeSwipeRefreshLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelScreenIsLoadingGetValue);
            com.velvadex.android.ui.BindingAdaptersKt.setViewIsGone(this.mboundView2, viewModelScreenIsLoadingNot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.screenIsLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
