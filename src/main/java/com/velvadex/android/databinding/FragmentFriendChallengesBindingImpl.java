/*
 * Keeps the friend challenges screen in step with its view model: two Boolean LiveData values
 * decide whether the invite and joined lists are hidden, and the create button's click goes to the
 * view model. Each change is kept as a bit in mDirtyFlags (invite value, joined value, view model,
 * full invalidate). setViewModel, the LiveData change handlers and invalidateAll set bits.
 * executeBindings takes and clears the bits under the lock, then updates only the views whose mask
 * matches. The click reads mViewModel at click time, so it follows whichever view model was set
 * last.
 */
package com.velvadex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvadex.android.R;

/**
 * Hides the invite and the joined list while their sections are empty; the create button asks the view model to open
 * the create flow.
 */
public class FragmentFriendChallengesBindingImpl extends FragmentFriendChallengesBinding implements com.velvadex.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are slots in the bindings array from mapBindings; the root is slot 0, and the
        // create button, absent from this table, takes slot 4, which is why mapBindings is asked
        // for five.
        sViewsWithIds.put(R.id.friend_challenge_invite_recycler_view, 1);
        sViewsWithIds.put(R.id.friend_challenge_invite_swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.friend_challenge_joined_recycler_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentFriendChallengesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFriendChallengesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field per observed LiveData, slots 0 to 1.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The click listener carries source id 1 with this binding as its listener;
        // executeBindings attaches it to the button.
        mCallback1 = new com.velvadex.android.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidate bit so the first executeBindings reads both LiveData values and
        // attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone falls inside the 0xd, 0xe and 0x8 masks, so
                // every binding runs on the next pass.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id this class answers to for the viewModel variable; any other id sets nothing
        // and returns false.
        if (7 == variableId) {
            setViewModel((com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new view model re-reads both LiveData values,
            // but not 0x8, so the listener is left alone; it reads the view model only when
            // clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the invite value, 1
        // for the joined value; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsInviteSectionGone((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsJoinedSectionGone((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsInviteSectionGone(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsInviteSectionGone, int fieldId) {
        // A LiveData change arrives with fieldId 0; any other id is ignored and returns false, so
        // no bit is set for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsJoinedSectionGone(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsJoinedSectionGone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set while the views are being updated
            // wait for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengesViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsInviteSectionGone = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsInviteSectionGoneGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsJoinedSectionGone = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsJoinedSectionGoneGetValue = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd covers the invite value, the view model and full invalidate. Example: a change
            // only to the joined value leaves 0x2, and 0x2 & 0xd is 0, so the invite list is not
            // touched.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isInviteSectionGone
                    viewModelIsInviteSectionGone = viewModel.isInviteSectionGone();
                }
                // Runs even when the view model is null, so slot 0 then lets go of its old
                // LiveData; with a LiveData, a later change returns as onFieldChange with slot 0.
                // safeUnbox then turns a null LiveData or null value into false.
                updateLiveDataRegistration(0, viewModelIsInviteSectionGone);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isInviteSectionGone.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsInviteSectionGoneGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInviteSectionGone != null ? viewModelIsInviteSectionGone.getValue() : null);
            }

            // 0xe covers the joined value, the view model and full invalidate; this mirrors the
            // invite branch using slot 1.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isJoinedSectionGone
                    viewModelIsJoinedSectionGone = viewModel.isJoinedSectionGone();
                }
                updateLiveDataRegistration(1, viewModelIsJoinedSectionGone);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isJoinedSectionGone.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsJoinedSectionGoneGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsJoinedSectionGone != null ? viewModelIsJoinedSectionGone.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // Both locals start false, so with no view model set the adapter is passed false for
            // each list.
            com.velvadex.android.ui.BindingAdaptersKt.setViewIsGone(this.friendChallengeInviteRecyclerView, androidxDatabindingViewDataBindingSafeUnboxViewModelIsInviteSectionGoneGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.velvadex.android.ui.BindingAdaptersKt.setViewIsGone(this.friendChallengeJoinedRecyclerView, androidxDatabindingViewDataBindingSafeUnboxViewModelIsJoinedSectionGoneGetValue);
        }
        // Only a full invalidate reattaches the listener; swapping the view model does not need
        // it.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView4.setOnClickListener(mCallback1);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengesViewModel viewModel = mViewModel;
        // sourceId is not checked because the layout has one callback; with no view model set, the
        // click does nothing.
        if (viewModel != null) {
            viewModel.handleCreateChallengeClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isInviteSectionGone
        flag 1 (0x2L): viewModel.isJoinedSectionGone
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
