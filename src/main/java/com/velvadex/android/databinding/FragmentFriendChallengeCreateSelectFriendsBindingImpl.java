/*
 * Keeps the friend-selection screen's views in step with its view model: a loading flag switches
 * between a progress bar and the swipe-refresh list, a second flag drives the empty view, and the
 * confirm button forwards clicks to the view model. Setters and LiveData callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * object lock and updates only the views whose inputs changed. invalidateAll sets bit 0x8, the
 * full-refresh bit, so the first pass after construction installs the click listener and evaluates
 * both LiveData values.
 */
package com.velvadex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvadex.android.R;
import com.velvadex.android.ui.BindingAdaptersKt;

/**
 * Implements the click Listener so that the single click callback calls back into
 * _internalCallbackOnClick on this binding.
 */
public class FragmentFriendChallengeCreateSelectFriendsBindingImpl extends FragmentFriendChallengeCreateSelectFriendsBinding implements com.velvadex.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts the recycler view's id at slot 5 so mapBindings finds it even though no expression uses
     * it, and the parent class can receive it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.select_friend_recycler_view, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentFriendChallengeCreateSelectFriendsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 6 views, slots 0 to 5, which the
        // private constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFriendChallengeCreateSelectFriendsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields and matches slots 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.velvadex.android.ui.widget.EmptyView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the marker that let mapBindings locate this view.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.selectFriendConfirmButton.setTag(null);
        this.selectFriendSwipeRefreshLayout.setTag(null);
        this.selectFriendsEmptyView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.velvadex.android.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 is assigned, so the first pass has a listener to install on the
        // button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 alone matches all three masks (0xd, 0xe and
                // 0x8) in executeBindings, so every view is refreshed.
                mDirtyFlags = 0x8L;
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
        // Only variable id 5 is accepted and routed to setViewModel. Any other id leaves the
        // binding unchanged and returns false.
        if (5 == variableId) {
            setViewModel((com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeSelectFriendsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeSelectFriendsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new view model re-reads and re-registers both
            // LiveData fields. For example, with a null model both values unbox to false, so the
            // progress bar gets true and the swipe layout gets false.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These case numbers must match the slot argument of updateLiveDataRegistration.
                // Any unknown slot returns false and causes no rebind.
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmptyViewGone((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only field id 0 counts as a change. Any other id returns false and leaves the dirty bits
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmptyViewGone(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEmptyViewGone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits in one locked step means a change that arrives during
            // the view updates sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeSelectFriendsViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEmptyViewGone = null;
        java.lang.Boolean viewModelIsEmptyViewGoneGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyViewGone = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxNotViewModelIsLoading = false;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Runs on every pass through this branch, so slot 0 follows whatever isLoading
                    // the current view model returns.
                    updateLiveDataRegistration(0, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxNotViewModelIsLoading = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue;
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmptyViewGone
                        viewModelIsEmptyViewGone = viewModel.isEmptyViewGone();
                    }
                    updateLiveDataRegistration(1, viewModelIsEmptyViewGone);


                    if (viewModelIsEmptyViewGone != null) {
                        // read viewModel.isEmptyViewGone.getValue()
                        viewModelIsEmptyViewGoneGetValue = viewModelIsEmptyViewGone.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmptyViewGone.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyViewGone = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyViewGoneGetValue);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdaptersKt.setViewIsGone(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxNotViewModelIsLoading);
            BindingAdaptersKt.setViewIsGone(this.selectFriendSwipeRefreshLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on the full-refresh pass because mCallback1 never changes after
            // construction.
            this.selectFriendConfirmButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            BindingAdaptersKt.setViewIsGone(this.selectFriendsEmptyView, androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyViewGone);
        }
    }
    /**
     * sourceId is not checked because callback id 1 is the only one. The view model is read once
     * into a local, and a click with no view model does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeSelectFriendsViewModel viewModel = mViewModel;



        if (viewModel != null) {
            viewModel.handleInviteFriendsClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.isEmptyViewGone
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
