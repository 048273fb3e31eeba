/*
 * Implements the review-screen binding by observing six LiveData values from the two view models
 * and pushing their values into the views. Setters, LiveData callbacks and invalidateAll each OR a
 * bit into mDirtyFlags under the instance lock and then request a rebind. executeBindings later
 * takes and clears those bits in one step and recomputes only the views whose masks match. Each
 * recompute also re-registers the LiveData it reads, so observation follows whichever view model
 * is currently set. The CTA button's click goes through mCallback1 to _internalCallbackOnClick,
 * which calls handleStartChallengeClick on the review model.
 */
package com.velvadex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentFriendChallengeCreateReviewBindingImpl extends FragmentFriendChallengeCreateReviewBinding implements com.velvadex.android.generated.callback.OnClickListener.Listener {

    /**
     * This layout includes no other layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions are mapped by id to fixed slots after the
        // bound views: the nested scroll view goes to slot 8 and the friends list to slot 9. Slots
        // 0 to 7 hold the root and the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velvadex.android.R.id.review_challenge_nested_scrollview, 8);
        sViewsWithIds.put(com.velvadex.android.R.id.friend_challenge_create_review_friends_recycler_view, 9);
    }
    /**
     * Root ConstraintLayout from slot 0. It is used only in the constructor, to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor and never replaced. That is why executeBindings attaches it
     * only on a full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * 10 is the size of the bindings array (slots 0 to 9), which matches the indexes in
     * sViewsWithIds and the casts below.
     */
    public FragmentFriendChallengeCreateReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentFriendChallengeCreateReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData slots this binding observes. It matches localFieldId 0 to 5
        // in onFieldChange and the six updateLiveDataRegistration calls in executeBindings. The
        // array is indexed by slot; for example, slot 6 becomes the CTA button and slot 1 the top
        // image.
        super(bindingComponent, root, 6
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.velvadex.android.ui.widget.ProgressSpinner) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.velvadex.android.ui.widget.TextView) bindings[5]
            , (com.velvadex.android.ui.widget.TextView) bindings[4]
            , (com.velvadex.android.ui.widget.TextView) bindings[2]
            , (com.velvadex.android.ui.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            );
        // Clears the tags that mapBindings used to locate the bound views, now that the views are
        // held in fields.
        this.createFriendChallengeCtaButton.setTag(null);
        this.createFriendChallengeProgressLoader.setTag(null);
        this.friendChallengeCreateReviewInviteCountTextView.setTag(null);
        this.friendChallengeCreateReviewStartDateTextView.setTag(null);
        this.friendChallengeCreateReviewSummaryTextView.setTag(null);
        this.friendChallengeCreateReviewTitleTextView.setTag(null);
        this.friendChallengeCreateReviewTopImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can be found again from the root view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.velvadex.android.generated.callback.OnClickListener(this, 1);
        // The click listener must exist before this first invalidation, because the first
        // executeBindings pass attaches it to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the invalidateAll bit 0x100. Every mask in
                // executeBindings includes 0x100, so the next pass recomputes every view and
                // re-registers all six LiveData.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the writers use, so a bit set from another
            // thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id: 4 is the review model and 1 is the create model. The cast
        // throws ClassCastException for an object of the wrong type. Any other id returns false,
        // telling the caller this binding has no such variable.
        boolean variableSet = true;
        if (4 == variableId) {
            setReviewChallengeViewModel((com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeReviewViewModel) variable);
        }
        else if (1 == variableId) {
            setCreateChallengeViewModel((com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReviewChallengeViewModel(@Nullable com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeReviewViewModel ReviewChallengeViewModel) {
        this.mReviewChallengeViewModel = ReviewChallengeViewModel;
        synchronized(this) {
            // 0x40 reaches every view fed by the review model, because the masks 0x141, 0x142 and
            // 0x150 all include it.
            mDirtyFlags |= 0x40L;
        }
        // Notifies property 4 before requesting the rebind, so listeners on this binding hear of
        // the change even though the views update later.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setCreateChallengeViewModel(@Nullable com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeCreateViewModel CreateChallengeViewModel) {
        this.mCreateChallengeViewModel = CreateChallengeViewModel;
        synchronized(this) {
            // 0x80 appears in the masks 0x184, 0x188 and 0x1a0, which cover the title, the start
            // date and the header image.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration. Returning true
        // tells ViewDataBinding to request a rebind, while an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeReviewChallengeViewModelIsLoadingViewGone((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeReviewChallengeViewModelFriendsCountTextData((androidx.lifecycle.MediatorLiveData<com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeReviewViewModel.SummaryTextData>) object, fieldId);
            case 2 :
                return onChangeCreateChallengeViewModelModel((androidx.lifecycle.LiveData<com.velvadex.android.activity.challenge.model.CreateFriendChallengeModel>) object, fieldId);
            case 3 :
                return onChangeCreateChallengeViewModelDateText((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeReviewChallengeViewModelSummaryText((androidx.lifecycle.LiveData<com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeReviewViewModel.SummaryTextData>) object, fieldId);
            case 5 :
                return onChangeCreateChallengeViewModelChallengeHeaderImageRes((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReviewChallengeViewModelIsLoadingViewGone(androidx.lifecycle.LiveData<java.lang.Boolean> ReviewChallengeViewModelIsLoadingViewGone, int fieldId) {
        // LiveData changes arrive with fieldId 0, so only that id sets bit 0x1; any other id
        // changes nothing. The progress loader's mask 0x141 contains this bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewChallengeViewModelFriendsCountTextData(androidx.lifecycle.MediatorLiveData<com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeReviewViewModel.SummaryTextData> ReviewChallengeViewModelFriendsCountTextData, int fieldId) {
        // Bit 0x2 is in mask 0x142, so this refreshes only the invite count text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateChallengeViewModelModel(androidx.lifecycle.LiveData<com.velvadex.android.activity.challenge.model.CreateFriendChallengeModel> CreateChallengeViewModelModel, int fieldId) {
        // Bit 0x4 is in mask 0x184, so any new model value refreshes the title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateChallengeViewModelDateText(androidx.lifecycle.MediatorLiveData<java.lang.String> CreateChallengeViewModelDateText, int fieldId) {
        // Bit 0x8 is in mask 0x188, which drives the start date text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewChallengeViewModelSummaryText(androidx.lifecycle.LiveData<com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeReviewViewModel.SummaryTextData> ReviewChallengeViewModelSummaryText, int fieldId) {
        // Bit 0x10 is in mask 0x150, which drives the summary text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateChallengeViewModelChallengeHeaderImageRes(androidx.lifecycle.MediatorLiveData<java.lang.Integer> CreateChallengeViewModelChallengeHeaderImageRes, int fieldId) {
        // Bit 0x20 is in mask 0x1a0, which drives the top header image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets a fresh bit and causes another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean reviewChallengeViewModelIsLoadingViewGoneGetValue = false;
        // Both model fields are read once into locals, so a setter running mid-pass cannot mix two
        // models in one pass.
        com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeReviewViewModel reviewChallengeViewModel = mReviewChallengeViewModel;
        androidx.lifecycle.LiveData<com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeReviewViewModel.SummaryTextData> reviewChallengeViewModelFriendsCountTextData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> reviewChallengeViewModelIsLoadingViewGone = null;
        androidx.lifecycle.LiveData<com.velvadex.android.activity.challenge.model.CreateFriendChallengeModel> createChallengeViewModelModel = null;
        int createChallengeViewModelChallengeHeaderImageResGetValueSafeUnboxJavaLangObjectNull = 0;
        java.lang.String createChallengeViewModelDateTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> createChallengeViewModelDateText = null;
        androidx.lifecycle.LiveData<com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeReviewViewModel.SummaryTextData> reviewChallengeViewModelSummaryText = null;
        com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeReviewViewModel.SummaryTextData reviewChallengeViewModelSummaryTextText = null;
        java.lang.String summaryTextTextString = null;
        com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeReviewViewModel.SummaryTextData reviewChallengeViewModelFriendsCountTextDataGetValue = null;
        com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeCreateViewModel createChallengeViewModel = mCreateChallengeViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> createChallengeViewModelChallengeHeaderImageRes = null;
        java.lang.Integer createChallengeViewModelChallengeHeaderImageResGetValue = null;
        java.lang.String javaLangStringTitleTextViewGetName = null;
        com.velvadex.android.activity.challenge.model.CreateFriendChallengeModel createChallengeViewModelModelGetValue = null;
        java.lang.String javaLangStringInviteCountTextViewTextString = null;

        // Mask 0x141 combines the loading LiveData's bit 0x1, the review-model bit 0x40 and the
        // invalidateAll bit 0x100. Example: after only setReviewChallengeViewModel, dirtyFlags is
        // 0x40. This block and the 0x142 and 0x150 blocks then run, while 0x184, 0x188 and 0x1a0
        // each AND with 0x40 to 0 and are skipped.
        if ((dirtyFlags & 0x141L) != 0) {


                if (reviewChallengeViewModel != null) {
                    // read reviewChallengeViewModel.isLoadingViewGone
                    reviewChallengeViewModelIsLoadingViewGone = reviewChallengeViewModel.isLoadingViewGone();
                }
                // Points slot 0 at the current LiveData and drops any earlier one. With a null
                // model the slot is given null, so a replaced model's LiveData stops notifying
                // this binding.
                updateLiveDataRegistration(0, reviewChallengeViewModelIsLoadingViewGone);


                // If the LiveData is missing, the Boolean stays false. If its value is null, it
                // becomes null, and safeUnbox later turns that into false.
                if (reviewChallengeViewModelIsLoadingViewGone != null) {
                    // read reviewChallengeViewModel.isLoadingViewGone.getValue()
                    reviewChallengeViewModelIsLoadingViewGoneGetValue = reviewChallengeViewModelIsLoadingViewGone.getValue();
                }
        }
        if ((dirtyFlags & 0x142L) != 0) {


                if (reviewChallengeViewModel != null) {
                    // read reviewChallengeViewModel.friendsCountTextData
                    reviewChallengeViewModelFriendsCountTextData = reviewChallengeViewModel.getFriendsCountTextData();
                }
                // Slot 1 follows the friends-count LiveData the same way slot 0 follows the
                // loading flag.
                updateLiveDataRegistration(1, reviewChallengeViewModelFriendsCountTextData);


                // The converter runs even when the value is null, and the String it returns
                // becomes the invite count text.
                if (reviewChallengeViewModelFriendsCountTextData != null) {
                    // read reviewChallengeViewModel.friendsCountTextData.getValue()
                    reviewChallengeViewModelFriendsCountTextDataGetValue = reviewChallengeViewModelFriendsCountTextData.getValue();
                }


                // read ChallengeConverter.setChallengeSummaryTextData(inviteCountTextView, reviewChallengeViewModel.friendsCountTextData.getValue())
                javaLangStringInviteCountTextViewTextString = com.velvadex.android.activity.challenge.converters.ChallengeConverter.setChallengeSummaryTextData(this.friendChallengeCreateReviewInviteCountTextView, reviewChallengeViewModelFriendsCountTextDataGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {


                if (createChallengeViewModel != null) {
                    // read createChallengeViewModel.model
                    createChallengeViewModelModel = createChallengeViewModel.getModel();
                }
                // Slot 2 observes the whole model LiveData rather than just its name.
                updateLiveDataRegistration(2, createChallengeViewModelModel);


                if (createChallengeViewModelModel != null) {
                    // read createChallengeViewModel.model.getValue()
                    createChallengeViewModelModelGetValue = createChallengeViewModelModel.getValue();
                }


                // The name is read only from a non-null model value; otherwise the title receives
                // null.
                if (createChallengeViewModelModelGetValue != null) {
                    // read createChallengeViewModel.model.getValue().getName()
                    javaLangStringTitleTextViewGetName = createChallengeViewModelModelGetValue.getName();
                }
        }
        if ((dirtyFlags & 0x188L) != 0) {


                if (createChallengeViewModel != null) {
                    // read createChallengeViewModel.dateText
                    createChallengeViewModelDateText = createChallengeViewModel.getDateText();
                }
                // Slot 3 observes the date text, and its value goes to setText unchanged,
                // including null.
                updateLiveDataRegistration(3, createChallengeViewModelDateText);


                if (createChallengeViewModelDateText != null) {
                    // read createChallengeViewModel.dateText.getValue()
                    createChallengeViewModelDateTextGetValue = createChallengeViewModelDateText.getValue();
                }
        }
        if ((dirtyFlags & 0x150L) != 0) {


                if (reviewChallengeViewModel != null) {
                    // read reviewChallengeViewModel.summaryText
                    reviewChallengeViewModelSummaryText = reviewChallengeViewModel.getSummaryText();
                }
                // Slot 4 observes the summary text. Its value goes through the same converter as
                // the invite count, this time with the summary text view.
                updateLiveDataRegistration(4, reviewChallengeViewModelSummaryText);


                if (reviewChallengeViewModelSummaryText != null) {
                    // read reviewChallengeViewModel.summaryText.getValue()
                    reviewChallengeViewModelSummaryTextText = reviewChallengeViewModelSummaryText.getValue();
                }


                // read ChallengeConverter.setChallengeSummaryTextData(summaryTextView, reviewChallengeViewModel.summaryText.getValue())
                summaryTextTextString = com.velvadex.android.activity.challenge.converters.ChallengeConverter.setChallengeSummaryTextData(this.friendChallengeCreateReviewSummaryTextView, reviewChallengeViewModelSummaryTextText);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {


                if (createChallengeViewModel != null) {
                    // read createChallengeViewModel.challengeHeaderImageRes
                    createChallengeViewModelChallengeHeaderImageRes = createChallengeViewModel.getChallengeHeaderImageRes();
                }
                // Slot 5 observes the header image resource id.
                updateLiveDataRegistration(5, createChallengeViewModelChallengeHeaderImageRes);


                // A missing LiveData or a null value leaves the boxed id null, and safeUnbox turns
                // that into 0.
                if (createChallengeViewModelChallengeHeaderImageRes != null) {
                    // read createChallengeViewModel.challengeHeaderImageRes.getValue()
                    createChallengeViewModelChallengeHeaderImageResGetValue = createChallengeViewModelChallengeHeaderImageRes.getValue();
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(createChallengeViewModel.challengeHeaderImageRes.getValue())
            createChallengeViewModelChallengeHeaderImageResGetValueSafeUnboxJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(createChallengeViewModelChallengeHeaderImageResGetValue);
        }
        // Only a full invalidation reaches this block, because no other bit is in its mask.
        // mCallback1 never changes, so attaching it once per invalidateAll is enough.
        if ((dirtyFlags & 0x100L) != 0) {

            this.createFriendChallengeCtaButton.setOnClickListener(mCallback1);
        }
        // The view-writing blocks reuse the masks of the compute blocks above, so each view is
        // written only when its value was recomputed in this pass.
        if ((dirtyFlags & 0x141L) != 0) {

            // setViewIsGone receives false when the loading flag's LiveData or value is null.
            com.velvadex.android.ui.BindingAdaptersKt.setViewIsGone(this.createFriendChallengeProgressLoader, androidx.databinding.ViewDataBinding.safeUnbox(reviewChallengeViewModelIsLoadingViewGoneGetValue));
        }
        if ((dirtyFlags & 0x142L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.friendChallengeCreateReviewInviteCountTextView, javaLangStringInviteCountTextViewTextString);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.friendChallengeCreateReviewStartDateTextView, createChallengeViewModelDateTextGetValue);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.friendChallengeCreateReviewSummaryTextView, summaryTextTextString);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.friendChallengeCreateReviewTitleTextView, javaLangStringTitleTextViewGetName);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Example: with no create model set, the id is 0, and 0 is what setImageResource
            // receives.
            this.friendChallengeCreateReviewTopImageView.setImageResource(createChallengeViewModelChallengeHeaderImageResGetValueSafeUnboxJavaLangObjectNull);
        }
    }
    /**
     * sourceId is not checked, because mCallback1, created with id 1, is the only callback this
     * class creates.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // reviewChallengeViewModel != null
        boolean reviewChallengeViewModelJavaLangObjectNull = false;
        // reviewChallengeViewModel
        com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeReviewViewModel reviewChallengeViewModel = mReviewChallengeViewModel;


        reviewChallengeViewModelJavaLangObjectNull = (reviewChallengeViewModel) != (null);
        // A click while no review model is set is ignored instead of throwing.
        if (reviewChallengeViewModelJavaLangObjectNull) {


            reviewChallengeViewModel.handleStartChallengeClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reviewChallengeViewModel.isLoadingViewGone
        flag 1 (0x2L): reviewChallengeViewModel.friendsCountTextData
        flag 2 (0x4L): createChallengeViewModel.model
        flag 3 (0x8L): createChallengeViewModel.dateText
        flag 4 (0x10L): reviewChallengeViewModel.summaryText
        flag 5 (0x20L): createChallengeViewModel.challengeHeaderImageRes
        flag 6 (0x40L): reviewChallengeViewModel
        flag 7 (0x80L): createChallengeViewModel
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
