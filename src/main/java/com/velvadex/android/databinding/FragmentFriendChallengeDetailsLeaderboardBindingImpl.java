/*
 * Binds the friend challenge leaderboard layout to a FriendChallengeLeaderboardViewModel and
 * drives two visibilities from it: the root's and the rank card's, each from a LiveData<Boolean>
 * on the view model. setViewModel, the LiveData change callbacks and invalidateAll each set bits
 * in mDirtyFlags under the binding's lock and ask for a rebind. executeBindings takes and clears
 * those bits in one step, then updates only the views whose bits were set. Observation slots 0 and
 * 1 are re-pointed at the current LiveData on every pass that reads them, so later changes come
 * back through onFieldChange.
 */
package com.velvadex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvadex.android.R;

/**
 * Hides the whole leaderboard while the challenge is only an invitation, and the rank card while the user has no rank.
 */
public class FragmentFriendChallengeDetailsLeaderboardBindingImpl extends FragmentFriendChallengeDetailsLeaderboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps five child ids to slots 1 to 5 of the array that mapBindings fills. Slot 0 is the
        // root, which is why the constructor asks for six entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.friend_challenge_detail_leaderboard_recycler_view, 1);
        sViewsWithIds.put(R.id.friend_challenge_detail_leaderboard_title, 2);
        sViewsWithIds.put(R.id.progress_card_description_text_view, 3);
        sViewsWithIds.put(R.id.progress_card_place_card_view, 4);
        sViewsWithIds.put(R.id.progress_card_title_text_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFriendChallengeDetailsLeaderboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFriendChallengeDetailsLeaderboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field per observed LiveData, slots 0 to 1.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.velvadex.android.ui.widget.TextView) bindings[2]
            , (com.velvadex.android.ui.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.velvadex.android.ui.widget.TextView) bindings[5]
            );
        // The root LinearLayout is kept in this field because executeBindings sets its visibility.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It lies in both 0xd and 0xe, so the next pass
                // updates both views.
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
        // 7 is the same id that setViewModel passes to notifyPropertyChanged. Any other id leaves
        // the binding unchanged and returns false.
        if (7 == variableId) {
            setViewModel((com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeLeaderboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeLeaderboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks, so setting a new view model, or null, re-reads both
            // LiveData values and re-registers both observations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration: 0 for
        // isContentViewGone and 1 for isRankContainerGone. Returning true tells the base class
        // that the binding is dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsContentViewGone((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsRankContainerGone((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsContentViewGone(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsContentViewGone, int fieldId) {
        // Only fieldId 0 counts as a change. Bit 0x1 lies in mask 0xd alone, so only the root's
        // visibility is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRankContainerGone(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsRankContainerGone, int fieldId) {
        // Bit 0x2 lies in mask 0xe alone. Example: a new isRankContainerGone value gives
        // dirtyFlags 0x2; 0x2 & 0xd is 0 and 0x2 & 0xe is 0x2, so only the rank card is updated.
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
            // Reading and clearing under the lock means that a change arriving during the pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeLeaderboardViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsContentViewGone = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsContentViewGoneGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRankContainerGone = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsRankContainerGoneGetValue = false;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                // With no view model the LiveData stays null, and safeUnbox of null gives false.
                if (viewModel != null) {
                    // read viewModel.isContentViewGone
                    viewModelIsContentViewGone = viewModel.isContentViewGone();
                }
                // Runs even when the LiveData is null, so observation follows whichever view model
                // is current.
                updateLiveDataRegistration(0, viewModelIsContentViewGone);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isContentViewGone.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsContentViewGoneGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsContentViewGone != null ? viewModelIsContentViewGone.getValue() : null);
            }

            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isRankContainerGone
                    viewModelIsRankContainerGone = viewModel.isRankContainerGone();
                }
                updateLiveDataRegistration(1, viewModelIsRankContainerGone);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRankContainerGone.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsRankContainerGoneGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRankContainerGone != null ? viewModelIsRankContainerGone.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // The value passed here was computed above under the same 0xd mask, so it always comes
            // from a read made in this pass.
            com.velvadex.android.ui.BindingAdaptersKt.setViewIsGone(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxViewModelIsContentViewGoneGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // progressCardPlaceCardView is the CardView from slot 4, held in a field of the parent
            // binding class.
            com.velvadex.android.ui.BindingAdaptersKt.setViewIsGone(this.progressCardPlaceCardView, androidxDatabindingViewDataBindingSafeUnboxViewModelIsRankContainerGoneGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isContentViewGone
        flag 1 (0x2L): viewModel.isRankContainerGone
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
