/*
 * Binds a friend-challenge details screen to a FriendChallengeDetailsViewModel and an ImageCache.
 * It finds the views in the inflated layout, observes the view model's LiveData fields, and pushes
 * their values into texts, images, visibility and an included friend-selection row. Each observed
 * LiveData, the included row and the two variable setters each own one bit of a dirty mask. Change
 * handlers and setters set bits and request a rebind; executeBindings then snapshots the mask,
 * reads only the groups whose bits are set, and applies those groups to the views. The constructor
 * ends in invalidateAll, so the first pass reads everything and attaches the two click callbacks,
 * which route clicks through _internalCallbackOnClick to the view model held at click time.
 */
package com.velvadex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvadex.android.BR;
import com.velvadex.android.R;

/**
 * Implements the callback Listener so the two OnClickListener instances built in the constructor
 * can hand clicks back by source id; the named view fields it fills are declared in the
 * FragmentFriendChallengeDetailsBinding superclass and assigned through the super call.
 */
public class FragmentFriendChallengeDetailsBindingImpl extends FragmentFriendChallengeDetailsBinding implements com.velvadex.android.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included layout: slot 2 of the bindings array is the parent
     * ConstraintLayout, and the friend-selection row included inside it is bound as its own
     * binding object in slot 23.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids to slots 24 to 32 for views that are only looked up, never written by a
     * binding expression, so mapBindings can place them in the array by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 33 is the size of the bindings array: slots 0 to 22 hold views found by tag, slot 23 the
        // included binding, and slots 24 to 32 the id-only views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        // The included layout is list_item_friend_selection; the binding object placed in slot 23
        // becomes the superclass field friendChallengeDetailAdminLayout.
        sIncludes.setIncludes(2, new String[] {"list_item_friend_selection"}, new int[] {23}, new int[] {R.layout.list_item_friend_selection});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.friend_challenge_detail_duration_icon_image_view, 24);
        sViewsWithIds.put(R.id.friend_challenge_detail_participation_image_view, 25);
        sViewsWithIds.put(R.id.leaderboard_fragment, 26);
        sViewsWithIds.put(R.id.friend_challenge_detail_how_to_win_title_text_view, 27);
        sViewsWithIds.put(R.id.friend_challenge_detail_challenge_details_title_text_view, 28);
        sViewsWithIds.put(R.id.friend_challenge_detail_challenge_type_text_view, 29);
        sViewsWithIds.put(R.id.friend_challenge_detail_challenge_type_card_view, 30);
        sViewsWithIds.put(R.id.friend_challenge_detail_activity_type_text_view, 31);
        sViewsWithIds.put(R.id.friend_challenge_detail_activity_type_card_view, 32);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Content container whose visibility follows isContentGone; like the other mboundView fields
     * it is reached only through its tag slot and is kept private to this class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Icon image whose resource id comes from the friend challenge type, applied together with the
     * top image and the additional-user count.
     */
    @NonNull
    private final android.widget.ImageView mboundView16;
    /**
     * Short-description text; it receives an Integer from the view model through the
     * BindingAdaptersKt setText adapter rather than a String.
     */
    @NonNull
    private final com.velvadex.android.ui.widget.TextView mboundView17;
    /**
     * Loading indicator driven by isLoadingIndicatorGone; it is separate from the ProgressSpinner,
     * which is driven by isCustomProgressLoaderGone.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView22;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Both click listeners are created once in the constructor and reused; they are attached to
     * views only on passes where the invalidateAll bit 0x800000 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Public entry point: mapBindings walks the root view hierarchy once, using the tags and the
     * two static tables, and returns the 33-slot array that the private constructor unpacks.
     */
    public FragmentFriendChallengeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentFriendChallengeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 21 is the number of local observable slots, ids 0 to 20, shared by onFieldChange and
        // updateLiveDataRegistration. The casts below must follow the superclass constructor's
        // parameter order exactly, because each array slot is matched to a field by position.
        super(bindingComponent, root, 21
            , (com.velvadex.android.ui.widget.TextView) bindings[13]
            , (com.velvadex.android.ui.widget.TextView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (com.velvadex.android.ui.widget.TextView) bindings[31]
            , (com.velvadex.android.databinding.ListItemFriendSelectionBinding) bindings[23]
            , (com.velvadex.android.ui.widget.TextView) bindings[14]
            , (com.velvadex.android.ui.widget.TextView) bindings[28]
            , (com.velvadex.android.ui.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (com.velvadex.android.ui.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[24]
            , (com.velvadex.android.ui.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (com.velvadex.android.ui.widget.TextView) bindings[15]
            , (com.velvadex.android.ui.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.velvadex.android.ui.widget.Button) bindings[19]
            , (android.widget.ImageView) bindings[25]
            , (com.velvadex.android.ui.widget.TextView) bindings[6]
            , (com.velvadex.android.ui.widget.ProgressSpinner) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[26]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views, so the
        // views keep no leftover binding markers.
        this.friendChallengeAdditionalUserCountTextView.setTag(null);
        this.friendChallengeDetailActivityNameTextView.setTag(null);
        // Registers the included row as a child binding of this one; invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings below also forward to it.
        setContainedBinding(this.friendChallengeDetailAdminLayout);
        this.friendChallengeDetailAdminTitleTextView.setTag(null);
        this.friendChallengeDetailChallengeTitleTextView.setTag(null);
        this.friendChallengeDetailConstraintLayout.setTag(null);
        this.friendChallengeDetailDurationTextView.setTag(null);
        this.friendChallengeDetailFifthAvatarImageView.setTag(null);
        this.friendChallengeDetailFirstAvatarImageView.setTag(null);
        this.friendChallengeDetailFourthAvatarImageView.setTag(null);
        this.friendChallengeDetailHowToWinDetailTextView.setTag(null);
        this.friendChallengeDetailItemAvatarContainer.setTag(null);
        this.friendChallengeDetailJoinCtaButton.setTag(null);
        this.friendChallengeDetailLeaveEndButtonView.setTag(null);
        this.friendChallengeDetailParticipationTextView.setTag(null);
        this.friendChallengeDetailProgressLoader.setTag(null);
        this.friendChallengeDetailSecondAvatarImageView.setTag(null);
        this.friendChallengeDetailThirdAvatarImageView.setTag(null);
        this.friendChallengeDetailTopImageView.setTag(null);
        // The root FrameLayout from slot 0 is held only so its tag can be cleared; it receives no
        // bound values.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.velvadex.android.ui.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView22 = (android.widget.ProgressBar) bindings[22];
        this.mboundView22.setTag(null);
        // Marks the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.velvadex.android.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 are the keys that _internalCallbackOnClick switches on: 1 for the
        // participant avatar container and 2 for the join button.
        mCallback3 = new com.velvadex.android.generated.callback.OnClickListener(this, 2);
        // Placed after the views and listeners are assigned, this call replaces the all-ones start
        // value of mDirtyFlags with the single invalidateAll bit and schedules the first full
        // pass.
        invalidateAll();
    }

    /**
     * Forces a full rebind. The plain assignment leaves only bit 23 set, but every read and apply
     * mask in executeBindings includes 0x800000, so every group runs; the included row is
     * invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800000L;
        }
        friendChallengeDetailAdminLayout.invalidateAll();
        // requestRebind schedules the pass that ends in executeBindings; changes made before that
        // pass runs only accumulate more bits.
        requestRebind();
    }

    /**
     * Reports true while this binding or the included row still has unapplied changes; the mask is
     * checked under the same monitor that setters and change handlers use to write it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included row counts as pending even when this binding's own mask is zero.
        if (friendChallengeDetailAdminLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter keyed by variable id: 2 routes to the image cache and 7 to the view model,
     * matching the ids the two typed setters pass to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setImageCache((com.velvadex.android.common.ImageCache) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeDetailsViewModel) variable);
        }
        else {
            // An unknown id is ignored and reported with false, so the caller can tell that this
            // layout declares no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the cache and sets bit 21. That bit is in the avatar masks 0xe0000x and in the
     * included row's mask 0xa00000, so swapping the cache re-reads the five avatar URIs and
     * reloads the avatars without touching text or visibility fields.
     */
    @Override
    public void setImageCache(@Nullable com.velvadex.android.common.ImageCache ImageCache) {
        this.mImageCache = ImageCache;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        // Announces the change on the binding itself for anyone observing this binding, then
        // schedules the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * A new view model sets bit 22, which every value-reading mask includes, so the next pass
     * re-reads every LiveData from the new object and re-registers it. Passing null unregisters
     * all slots and leaves the null, false and 0 defaults to reach the views.
     */
    @Override
    public void setViewModel(@Nullable com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * The base call lets this binding's LiveData registrations observe under the given owner;
     * forwarding it keeps the included row on the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        friendChallengeDetailAdminLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object in local slot localFieldId reports a change. The slot number
     * equals both the id given to updateLiveDataRegistration and the bit position, so slot 14 sets
     * 0x4000 (1 << 14). Returning true asks the base class to rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFourthSummaryUserImageUri((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelThirdSummaryUserImageUri((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFifthSummaryUserImageUri((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSecondSummaryUserImageUri((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLeaveChallengeButtonTitle((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelInvitedSectionsAreGone((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                // Slot 6 is the included row. Its bit 0x40 is left out of the value-reading mask
                // 0xffffbf, and no apply step tests it.
                return onChangeFriendChallengeDetailAdminLayout((com.velvadex.android.databinding.ListItemFriendSelectionBinding) object, fieldId);
            case 7 :
                return onChangeViewModelIsCustomProgressLoaderGone((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelCurrentUserIsAdminUser((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelFirstSummaryUserImageUri((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelIsLeaveChallengeButtonGone((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelModel((androidx.lifecycle.LiveData<com.velvadex.android.activity.challenge.model.MyChallengeModel>) object, fieldId);
            case 12 :
                return onChangeViewModelIsContentGone((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelIsLoadingIndicatorGone((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelFriendChallengeType((androidx.lifecycle.MediatorLiveData<com.velvadex.android.activity.challenge.model.ChallengeModel.ChallengeType.Friend>) object, fieldId);
            case 15 :
                return onChangeViewModelHowToWin((androidx.lifecycle.LiveData<com.velvadex.android.activity.challenge.model.ChallengeModel.ChallengeType.Friend.FriendChallengeDescriptionData>) object, fieldId);
            case 16 :
                return onChangeViewModelActivityTypeName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelGetInvitedSectionsAreGone((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelFriendChallengeParticipationData((androidx.lifecycle.LiveData<com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeDetailsViewModel.FriendParticipationData>) object, fieldId);
            case 19 :
                return onChangeViewModelActiveCountDownType((androidx.lifecycle.LiveData<com.velvadex.android.activity.challenge.model.ChallengeCountDown.CountDownType>) object, fieldId);
            case 20 :
                return onChangeViewModelShortDescription((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        // An unknown slot changes nothing and requests no rebind.
        return false;
    }
    /**
     * Each handler below follows one pattern: only a whole-object change (BR._all), which is what
     * a LiveData update reports, sets the handler's bit; any other field id is ignored and returns
     * false.
     */
    private boolean onChangeViewModelFourthSummaryUserImageUri(androidx.lifecycle.LiveData<java.lang.String> ViewModelFourthSummaryUserImageUri, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThirdSummaryUserImageUri(androidx.lifecycle.LiveData<java.lang.String> ViewModelThirdSummaryUserImageUri, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFifthSummaryUserImageUri(androidx.lifecycle.LiveData<java.lang.String> ViewModelFifthSummaryUserImageUri, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondSummaryUserImageUri(androidx.lifecycle.LiveData<java.lang.String> ViewModelSecondSummaryUserImageUri, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeaveChallengeButtonTitle(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelLeaveChallengeButtonTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvitedSectionsAreGone(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelInvitedSectionsAreGone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFriendChallengeDetailAdminLayout(com.velvadex.android.databinding.ListItemFriendSelectionBinding FriendChallengeDetailAdminLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCustomProgressLoaderGone(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsCustomProgressLoaderGone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentUserIsAdminUser(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCurrentUserIsAdminUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstSummaryUserImageUri(androidx.lifecycle.LiveData<java.lang.String> ViewModelFirstSummaryUserImageUri, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLeaveChallengeButtonGone(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLeaveChallengeButtonGone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModel(androidx.lifecycle.LiveData<com.velvadex.android.activity.challenge.model.MyChallengeModel> ViewModelModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsContentGone(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsContentGone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingIndicatorGone(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoadingIndicatorGone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The friend challenge type is a MediatorLiveData. Its bit feeds both the admin row group and
     * the image-and-count group, as the masks 0xc04100 and 0xc04000 show.
     */
    private boolean onChangeViewModelFriendChallengeType(androidx.lifecycle.MediatorLiveData<com.velvadex.android.activity.challenge.model.ChallengeModel.ChallengeType.Friend> ViewModelFriendChallengeType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHowToWin(androidx.lifecycle.LiveData<com.velvadex.android.activity.challenge.model.ChallengeModel.ChallengeType.Friend.FriendChallengeDescriptionData> ViewModelHowToWin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivityTypeName(androidx.lifecycle.LiveData<java.lang.String> ViewModelActivityTypeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registered at slot 17, separate from slot 5, although both reads in executeBindings call
     * getInvitedSectionsAreGone; slot 17 drives the admin row and its title, and slot 5 drives the
     * join button.
     */
    private boolean onChangeViewModelGetInvitedSectionsAreGone(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelGetInvitedSectionsAreGone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFriendChallengeParticipationData(androidx.lifecycle.LiveData<com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeDetailsViewModel.FriendParticipationData> ViewModelFriendChallengeParticipationData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActiveCountDownType(androidx.lifecycle.LiveData<com.velvadex.android.activity.challenge.model.ChallengeCountDown.CountDownType> ViewModelActiveCountDownType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShortDescription(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelShortDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the dirty mask under the lock, then works in two phases: first it reads
     * the dirty groups into locals, then it applies them to views. A bit set during the pass
     * survives for the next one, because the clear happened before it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen together relative to setters and change handlers,
        // which OR their bits in under the same lock.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied into locals once, so the whole pass works on one view model and
        // one cache even if a setter runs meanwhile.
        com.velvadex.android.common.ImageCache imageCache = mImageCache;
        com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeDetailsViewModel viewModel = mViewModel;
        // Locals start at null, false or 0; when the view model or a LiveData is null, these
        // defaults are what reach the views.
        java.lang.String viewModelFourthSummaryUserImageUriGetValue = null;
        java.lang.String viewModelThirdSummaryUserImageUriGetValue = null;
        java.lang.String viewModelFifthSummaryUserImageUriGetValue = null;
        java.lang.String viewModelSecondSummaryUserImageUriGetValue = null;
        java.lang.String viewModelFirstSummaryUserImageUriGetValue = null;
        java.lang.Integer viewModelLeaveChallengeButtonTitleGetValue = null;
        boolean viewModelInvitedSectionsAreGoneGetValue = false;
        boolean viewModelIsCustomProgressLoaderGoneGetValue = false;
        java.lang.String friendChallengeModelAdditionalUserCount = null;
        int friendChallengeModelMediumImageResourceId = 0;
        int friendChallengeModelIconImageResourceId = 0;
        com.velvadex.android.activity.challenge.friendchallenge.model.FriendReviewModel adminUserModel = null;
        boolean viewModelIsLeaveChallengeButtonGoneGetValue = false;
        java.lang.String challengeDurationText = null;
        java.lang.String viewModelModelGetValueGetTitle = null;
        boolean viewModelIsContentGoneGetValue = false;
        boolean viewModelIsLoadingIndicatorGoneGetValue = false;
        java.lang.String howToWinText = null;
        java.lang.String activityNameText = null;
        boolean viewModelGetInvitedSectionsAreGoneGetValue = false;
        java.lang.String participationText = null;
        java.lang.Integer viewModelShortDescriptionGetValue = null;

        // 0xffffbf covers bits 0 to 23 except bit 6, the included-row bit, so a change reported
        // only by that row skips all reads here.
        if ((dirtyFlags & 0xffffbfL) != 0) {

            // Example: after setViewModel the snapshot is 0x400000, and 0x400000 & 0xe00001 is
            // non-zero, so the fourth avatar URI is re-read. When only the model LiveData has
            // changed (0x800), this group is skipped.
            if (((dirtyFlags & 0xe00001L) != 0)) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelFourthSummaryUserImageUri = null;
                if (viewModel != null) {
                    // read viewModel.fourthSummaryUserImageUri
                    viewModelFourthSummaryUserImageUri = viewModel.getFourthSummaryUserImageUri();
                }
                // Registering with the current LiveData, or null, replaces whatever was observed
                // at slot 0 before, so a new view model's field is observed and the old one's no
                // longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelFourthSummaryUserImageUri);
                if (viewModelFourthSummaryUserImageUri != null) {
                    // read viewModel.fourthSummaryUserImageUri.getValue()
                    viewModelFourthSummaryUserImageUriGetValue = viewModelFourthSummaryUserImageUri.getValue();
                }
            }
            if (((dirtyFlags & 0xe00002L) != 0)) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelThirdSummaryUserImageUri = null;
                if (viewModel != null) {
                    // read viewModel.thirdSummaryUserImageUri
                    viewModelThirdSummaryUserImageUri = viewModel.getThirdSummaryUserImageUri();
                }
                updateLiveDataRegistration(1, viewModelThirdSummaryUserImageUri);
                if (viewModelThirdSummaryUserImageUri != null) {
                    // read viewModel.thirdSummaryUserImageUri.getValue()
                    viewModelThirdSummaryUserImageUriGetValue = viewModelThirdSummaryUserImageUri.getValue();
                }
            }
            if (((dirtyFlags & 0xe00004L) != 0)) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelFifthSummaryUserImageUri = null;
                if (viewModel != null) {
                    // read viewModel.fifthSummaryUserImageUri
                    viewModelFifthSummaryUserImageUri = viewModel.getFifthSummaryUserImageUri();
                }
                updateLiveDataRegistration(2, viewModelFifthSummaryUserImageUri);
                if (viewModelFifthSummaryUserImageUri != null) {
                    // read viewModel.fifthSummaryUserImageUri.getValue()
                    viewModelFifthSummaryUserImageUriGetValue = viewModelFifthSummaryUserImageUri.getValue();
                }
            }
            if (((dirtyFlags & 0xe00008L) != 0)) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelSecondSummaryUserImageUri = null;
                if (viewModel != null) {
                    // read viewModel.secondSummaryUserImageUri
                    viewModelSecondSummaryUserImageUri = viewModel.getSecondSummaryUserImageUri();
                }
                updateLiveDataRegistration(3, viewModelSecondSummaryUserImageUri);
                if (viewModelSecondSummaryUserImageUri != null) {
                    // read viewModel.secondSummaryUserImageUri.getValue()
                    viewModelSecondSummaryUserImageUriGetValue = viewModelSecondSummaryUserImageUri.getValue();
                }
            }
            // The leave button title stays a boxed Integer; a null value is passed as null to the
            // setText adapter.
            if (((dirtyFlags & 0xc00010L) != 0)) {
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelLeaveChallengeButtonTitle = null;
                if (viewModel != null) {
                    // read viewModel.leaveChallengeButtonTitle
                    viewModelLeaveChallengeButtonTitle = viewModel.getLeaveChallengeButtonTitle();
                }
                updateLiveDataRegistration(4, viewModelLeaveChallengeButtonTitle);
                if (viewModelLeaveChallengeButtonTitle != null) {
                    // read viewModel.leaveChallengeButtonTitle.getValue()
                    viewModelLeaveChallengeButtonTitleGetValue = viewModelLeaveChallengeButtonTitle.getValue();
                }
            }
            if (((dirtyFlags & 0xc00020L) != 0)) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelInvitedSectionsAreGone = null;
                if (viewModel != null) {
                    // read viewModel.invitedSectionsAreGone
                    viewModelInvitedSectionsAreGone = viewModel.getInvitedSectionsAreGone();
                }
                updateLiveDataRegistration(5, viewModelInvitedSectionsAreGone);
                // safeUnbox turns a missing view model, a missing LiveData or a null value into
                // false, so in those cases setViewIsGone receives false for the join button.
                viewModelInvitedSectionsAreGoneGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInvitedSectionsAreGone != null ? viewModelInvitedSectionsAreGone.getValue() : null);
            }
            if (((dirtyFlags & 0xc00080L) != 0)) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsCustomProgressLoaderGone = null;
                if (viewModel != null) {
                    // read viewModel.isCustomProgressLoaderGone
                    viewModelIsCustomProgressLoaderGone = viewModel.isCustomProgressLoaderGone();
                }
                updateLiveDataRegistration(7, viewModelIsCustomProgressLoaderGone);
                viewModelIsCustomProgressLoaderGoneGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCustomProgressLoaderGone != null ? viewModelIsCustomProgressLoaderGone.getValue() : null);
            }
            // Combines the admin flag (bit 8) and the challenge type (bit 14) into the admin row's
            // model. Example: if only bit 8 is set, 0xc04100 matches, but the 0xc04000 check below
            // fails, so the count and image ids keep their defaults and their apply step is
            // skipped too.
            if (((dirtyFlags & 0xc04100L) != 0)) {
                com.velvadex.android.config.UacfSdkConfig viewModelSdkConfig = null;
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCurrentUserIsAdminUser = null;
                androidx.lifecycle.LiveData<com.velvadex.android.activity.challenge.model.ChallengeModel.ChallengeType.Friend> viewModelFriendChallengeType = null;
                if (viewModel != null) {
                    // read viewModel.sdkConfig
                    viewModelSdkConfig = viewModel.getSdkConfig();
                    // read viewModel.currentUserIsAdminUser
                    viewModelCurrentUserIsAdminUser = viewModel.getCurrentUserIsAdminUser();
                    // read viewModel.friendChallengeType
                    viewModelFriendChallengeType = viewModel.getFriendChallengeType();
                }
                // Both registrations run even when the view model is null, so earlier observers at
                // slots 8 and 14 are dropped.
                updateLiveDataRegistration(8, viewModelCurrentUserIsAdminUser);
                updateLiveDataRegistration(14, viewModelFriendChallengeType);
                // The admin flag stays boxed, so setLeaderboardUser can receive null when the view
                // model or the value is missing.
                java.lang.Boolean viewModelCurrentUserIsAdminUserGetValue = viewModelCurrentUserIsAdminUser != null ? viewModelCurrentUserIsAdminUser.getValue() : null;
                com.velvadex.android.activity.challenge.model.ChallengeModel.ChallengeType.Friend viewModelFriendChallengeTypeGetValue = null;
                if (viewModelFriendChallengeType != null) {
                    // read viewModel.friendChallengeType.getValue()
                    viewModelFriendChallengeTypeGetValue = viewModelFriendChallengeType.getValue();
                }
                // Read only when the type or a variable changed and the type is non-null;
                // otherwise the count stays null and both resource ids stay 0, which
                // setImageResource then receives if bit 14 was set.
                if ((dirtyFlags & 0xc04000L) != 0 && viewModelFriendChallengeTypeGetValue != null) {
                    friendChallengeModelAdditionalUserCount = viewModelFriendChallengeTypeGetValue.getAdditionalUserCount();
                    friendChallengeModelMediumImageResourceId = viewModelFriendChallengeTypeGetValue.getMediumImageResourceId();
                    friendChallengeModelIconImageResourceId = viewModelFriendChallengeTypeGetValue.getIconImageResourceId();
                }
                // The admin user is read whenever this group runs, unlike the fields above,
                // because setLeaderboardUser needs it even when only the admin flag changed.
                com.ua.jalriro.api.challenges.model.Challenge.FriendParticipation.LeaderboardUser adminUser = null;
                if (viewModelFriendChallengeTypeGetValue != null) {
                    // read viewModel.friendChallengeType.getValue().getAdminUser()
                    adminUser = viewModelFriendChallengeTypeGetValue.getAdminUser();
                }
                // The converter receives the constraint layout, the admin flag, the admin user and
                // the config object, and returns the model that the second phase hands to the
                // included row through setModel.
                adminUserModel = com.velvadex.android.activity.challenge.converters.ChallengeConverter.setLeaderboardUser(this.friendChallengeDetailConstraintLayout, viewModelCurrentUserIsAdminUserGetValue, adminUser, viewModelSdkConfig);
            }
            if (((dirtyFlags & 0xe00200L) != 0)) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelFirstSummaryUserImageUri = null;
                if (viewModel != null) {
                    // read viewModel.firstSummaryUserImageUri
                    viewModelFirstSummaryUserImageUri = viewModel.getFirstSummaryUserImageUri();
                }
                updateLiveDataRegistration(9, viewModelFirstSummaryUserImageUri);
                if (viewModelFirstSummaryUserImageUri != null) {
                    // read viewModel.firstSummaryUserImageUri.getValue()
                    viewModelFirstSummaryUserImageUriGetValue = viewModelFirstSummaryUserImageUri.getValue();
                }
            }
            if (((dirtyFlags & 0xc00400L) != 0)) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLeaveChallengeButtonGone = null;
                if (viewModel != null) {
                    // read viewModel.isLeaveChallengeButtonGone
                    viewModelIsLeaveChallengeButtonGone = viewModel.isLeaveChallengeButtonGone();
                }
                updateLiveDataRegistration(10, viewModelIsLeaveChallengeButtonGone);
                viewModelIsLeaveChallengeButtonGoneGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLeaveChallengeButtonGone != null ? viewModelIsLeaveChallengeButtonGone.getValue() : null);
            }
            // Title and duration share this group because both come from the model LiveData; the
            // duration also depends on the countdown type at bit 19, which gives the mask
            // 0xc80800.
            if (((dirtyFlags & 0xc80800L) != 0)) {
                androidx.lifecycle.LiveData<com.velvadex.android.activity.challenge.model.MyChallengeModel> viewModelModel = null;
                androidx.lifecycle.LiveData<com.velvadex.android.activity.challenge.model.ChallengeCountDown.CountDownType> viewModelActiveCountDownType = null;
                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = viewModel.getModel();
                    // read viewModel.activeCountDownType
                    viewModelActiveCountDownType = viewModel.getActiveCountDownType();
                }
                updateLiveDataRegistration(11, viewModelModel);
                updateLiveDataRegistration(19, viewModelActiveCountDownType);
                com.velvadex.android.activity.challenge.model.MyChallengeModel viewModelModelGetValue = null;
                if (viewModelModel != null) {
                    // read viewModel.model.getValue()
                    viewModelModelGetValue = viewModelModel.getValue();
                }
                com.velvadex.android.activity.challenge.model.ChallengeCountDown.CountDownType viewModelActiveCountDownTypeGetValue = viewModelActiveCountDownType != null ? viewModelActiveCountDownType.getValue() : null;
                java.lang.String viewModelModelGetValueGetChallengeDisplayDateRange = null;
                if (viewModelModelGetValue != null) {
                    // read viewModel.model.getValue().getChallengeDisplayDateRange()
                    viewModelModelGetValueGetChallengeDisplayDateRange = viewModelModelGetValue.getChallengeDisplayDateRange();
                }
                // The converter receives the duration view, the countdown type and the date-range
                // string, either of which may be null, and returns the text applied in the second
                // phase.
                challengeDurationText = com.velvadex.android.activity.challenge.converters.ChallengeConverter.setChallengeDuration(this.friendChallengeDetailDurationTextView, viewModelActiveCountDownTypeGetValue, viewModelModelGetValueGetChallengeDisplayDateRange);
                // The title uses a narrower mask than its group: a countdown-type change alone
                // (0x80000) recomputes the duration but leaves the title null and unapplied,
                // because the title's apply mask 0xc00800 lacks bit 19.
                if ((dirtyFlags & 0xc00800L) != 0 && viewModelModelGetValue != null) {
                    // read viewModel.model.getValue().getTitle()
                    viewModelModelGetValueGetTitle = viewModelModelGetValue.getTitle();
                }
            }
            if (((dirtyFlags & 0xc01000L) != 0)) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsContentGone = null;
                if (viewModel != null) {
                    // read viewModel.isContentGone
                    viewModelIsContentGone = viewModel.isContentGone();
                }
                updateLiveDataRegistration(12, viewModelIsContentGone);
                viewModelIsContentGoneGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsContentGone != null ? viewModelIsContentGone.getValue() : null);
            }
            if (((dirtyFlags & 0xc02000L) != 0)) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoadingIndicatorGone = null;
                if (viewModel != null) {
                    // read viewModel.isLoadingIndicatorGone
                    viewModelIsLoadingIndicatorGone = viewModel.isLoadingIndicatorGone();
                }
                updateLiveDataRegistration(13, viewModelIsLoadingIndicatorGone);
                viewModelIsLoadingIndicatorGoneGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingIndicatorGone != null ? viewModelIsLoadingIndicatorGone.getValue() : null);
            }
            if (((dirtyFlags & 0xc08000L) != 0)) {
                androidx.lifecycle.LiveData<com.velvadex.android.activity.challenge.model.ChallengeModel.ChallengeType.Friend.FriendChallengeDescriptionData> viewModelHowToWin = null;
                if (viewModel != null) {
                    // read viewModel.howToWin
                    viewModelHowToWin = viewModel.getHowToWin();
                }
                updateLiveDataRegistration(15, viewModelHowToWin);
                com.velvadex.android.activity.challenge.model.ChallengeModel.ChallengeType.Friend.FriendChallengeDescriptionData viewModelHowToWinGetValue = viewModelHowToWin != null ? viewModelHowToWin.getValue() : null;
                // Like the activity name and participation text below, the how-to-win text comes
                // from a ChallengeConverter call that receives the target view and the raw value;
                // the returned string is applied later.
                howToWinText = com.velvadex.android.activity.challenge.converters.ChallengeConverter.setFriendChallengeDescriptionData(this.friendChallengeDetailHowToWinDetailTextView, viewModelHowToWinGetValue);
            }
            if (((dirtyFlags & 0xc10000L) != 0)) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelActivityTypeName = null;
                if (viewModel != null) {
                    // read viewModel.activityTypeName
                    viewModelActivityTypeName = viewModel.getActivityTypeName();
                }
                updateLiveDataRegistration(16, viewModelActivityTypeName);
                java.lang.String viewModelActivityTypeNameGetValue = viewModelActivityTypeName != null ? viewModelActivityTypeName.getValue() : null;
                activityNameText = com.velvadex.android.activity.challenge.converters.ChallengeConverter.setFriendChallengeActivityName(this.friendChallengeDetailActivityNameTextView, viewModelActivityTypeNameGetValue);
            }
            if (((dirtyFlags & 0xc20000L) != 0)) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGetInvitedSectionsAreGone = null;
                if (viewModel != null) {
                    // read viewModel.getInvitedSectionsAreGone
                    viewModelGetInvitedSectionsAreGone = viewModel.getInvitedSectionsAreGone();
                }
                updateLiveDataRegistration(17, viewModelGetInvitedSectionsAreGone);
                viewModelGetInvitedSectionsAreGoneGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetInvitedSectionsAreGone != null ? viewModelGetInvitedSectionsAreGone.getValue() : null);
            }
            if (((dirtyFlags & 0xc40000L) != 0)) {
                androidx.lifecycle.LiveData<com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeDetailsViewModel.FriendParticipationData> viewModelFriendChallengeParticipationData = null;
                if (viewModel != null) {
                    // read viewModel.friendChallengeParticipationData
                    viewModelFriendChallengeParticipationData = viewModel.getFriendChallengeParticipationData();
                }
                updateLiveDataRegistration(18, viewModelFriendChallengeParticipationData);
                com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeDetailsViewModel.FriendParticipationData viewModelFriendChallengeParticipationDataGetValue = viewModelFriendChallengeParticipationData != null ? viewModelFriendChallengeParticipationData.getValue() : null;
                participationText = com.velvadex.android.activity.challenge.converters.ChallengeConverter.setFriendParticipationData(this.friendChallengeDetailParticipationTextView, viewModelFriendChallengeParticipationDataGetValue);
            }
            // Mask 0xd00000 is bit 20 plus the view-model and invalidate-all bits; the Integer
            // read here goes to mboundView17.
            if (((dirtyFlags & 0xd00000L) != 0)) {
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelShortDescription = null;
                if (viewModel != null) {
                    // read viewModel.shortDescription
                    viewModelShortDescription = viewModel.getShortDescription();
                }
                updateLiveDataRegistration(20, viewModelShortDescription);
                if (viewModelShortDescription != null) {
                    // read viewModel.shortDescription.getValue()
                    viewModelShortDescriptionGetValue = viewModelShortDescription.getValue();
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0xc04000L) != 0) {
            // Second phase: the apply masks repeat the read masks, so a view is touched only when
            // its locals were computed in this pass. Here the count text and both images come from
            // the challenge type.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.friendChallengeAdditionalUserCountTextView, friendChallengeModelAdditionalUserCount);
            this.friendChallengeDetailTopImageView.setImageResource(friendChallengeModelMediumImageResourceId);
            this.mboundView16.setImageResource(friendChallengeModelIconImageResourceId);
        }
        if ((dirtyFlags & 0xc10000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.friendChallengeDetailActivityNameTextView, activityNameText);
        }
        // The cache goes to the included row only on bit 21 or 23, not on a view-model change,
        // because the value set here does not come from the view model.
        if ((dirtyFlags & 0xa00000L) != 0) {
            this.friendChallengeDetailAdminLayout.setImageCache(imageCache);
        }
        // The admin row's model is replaced whenever the admin flag, the challenge type or either
        // variable changed, including with whatever setLeaderboardUser returned for null inputs.
        if ((dirtyFlags & 0xc04100L) != 0) {
            this.friendChallengeDetailAdminLayout.setModel(adminUserModel);
        }
        if ((dirtyFlags & 0xc20000L) != 0) {
            // One value hides or shows the admin row's root and its title together.
            com.velvadex.android.ui.BindingAdaptersKt.setViewIsGone(this.friendChallengeDetailAdminLayout.getRoot(), viewModelGetInvitedSectionsAreGoneGetValue);
            com.velvadex.android.ui.BindingAdaptersKt.setViewIsGone(this.friendChallengeDetailAdminTitleTextView, viewModelGetInvitedSectionsAreGoneGetValue);
        }
        if ((dirtyFlags & 0xc00800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.friendChallengeDetailChallengeTitleTextView, viewModelModelGetValueGetTitle);
        }
        if ((dirtyFlags & 0xc80800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.friendChallengeDetailDurationTextView, challengeDurationText);
        }
        // Avatar loads pass the URI string and the cache; a null URI, from a missing view model or
        // value, is still passed to loadImage.
        if ((dirtyFlags & 0xe00004L) != 0) {
            com.velvadex.android.ui.BindingAdaptersKt.loadImage(this.friendChallengeDetailFifthAvatarImageView, viewModelFifthSummaryUserImageUriGetValue, imageCache);
        }
        if ((dirtyFlags & 0xe00200L) != 0) {
            com.velvadex.android.ui.BindingAdaptersKt.loadImage(this.friendChallengeDetailFirstAvatarImageView, viewModelFirstSummaryUserImageUriGetValue, imageCache);
        }
        if ((dirtyFlags & 0xe00001L) != 0) {
            com.velvadex.android.ui.BindingAdaptersKt.loadImage(this.friendChallengeDetailFourthAvatarImageView, viewModelFourthSummaryUserImageUriGetValue, imageCache);
        }
        if ((dirtyFlags & 0xc08000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.friendChallengeDetailHowToWinDetailTextView, howToWinText);
        }
        // Listeners are attached only on full-invalidation passes; because they read mViewModel at
        // click time, later view-model swaps need no reattachment.
        if ((dirtyFlags & 0x800000L) != 0) {
            this.friendChallengeDetailItemAvatarContainer.setOnClickListener(mCallback2);
            this.friendChallengeDetailJoinCtaButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xc00020L) != 0) {
            // The join button's visibility comes from slot 5, while the admin row above uses slot
            // 17.
            com.velvadex.android.ui.BindingAdaptersKt.setViewIsGone(this.friendChallengeDetailJoinCtaButton, viewModelInvitedSectionsAreGoneGetValue);
        }
        if ((dirtyFlags & 0xc00010L) != 0) {
            // The leave button's text and visibility come from separate fields (bits 4 and 10), so
            // either can change without re-reading the other.
            com.velvadex.android.ui.BindingAdaptersKt.setText(this.friendChallengeDetailLeaveEndButtonView, viewModelLeaveChallengeButtonTitleGetValue);
        }
        if ((dirtyFlags & 0xc00400L) != 0) {
            com.velvadex.android.ui.BindingAdaptersKt.setViewIsGone(this.friendChallengeDetailLeaveEndButtonView, viewModelIsLeaveChallengeButtonGoneGetValue);
        }
        if ((dirtyFlags & 0xc40000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.friendChallengeDetailParticipationTextView, participationText);
        }
        if ((dirtyFlags & 0xc00080L) != 0) {
            com.velvadex.android.ui.BindingAdaptersKt.setViewIsGone(this.friendChallengeDetailProgressLoader, viewModelIsCustomProgressLoaderGoneGetValue);
        }
        if ((dirtyFlags & 0xe00008L) != 0) {
            com.velvadex.android.ui.BindingAdaptersKt.loadImage(this.friendChallengeDetailSecondAvatarImageView, viewModelSecondSummaryUserImageUriGetValue, imageCache);
        }
        if ((dirtyFlags & 0xe00002L) != 0) {
            com.velvadex.android.ui.BindingAdaptersKt.loadImage(this.friendChallengeDetailThirdAvatarImageView, viewModelThirdSummaryUserImageUriGetValue, imageCache);
        }
        // isContentGone controls the whole content LinearLayout; the two loader fields control the
        // spinner and the progress bar separately.
        if ((dirtyFlags & 0xc01000L) != 0) {
            com.velvadex.android.ui.BindingAdaptersKt.setViewIsGone(this.mboundView1, viewModelIsContentGoneGetValue);
        }
        if ((dirtyFlags & 0xd00000L) != 0) {
            com.velvadex.android.ui.BindingAdaptersKt.setText(this.mboundView17, viewModelShortDescriptionGetValue);
        }
        if ((dirtyFlags & 0xc02000L) != 0) {
            com.velvadex.android.ui.BindingAdaptersKt.setViewIsGone(this.mboundView22, viewModelIsLoadingIndicatorGoneGetValue);
        }
        // Runs the included row's pending bindings at the end of this pass, after its cache and
        // model have been set above.
        executeBindingsOn(friendChallengeDetailAdminLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the OnClickListener instances made in the constructor; an id other
        // than 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {
                // participants avatar container
                com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeDetailsViewModel viewModel = mViewModel;
                // The view model is read at click time, so a click before setViewModel, or after
                // it was set to null, is ignored.
                if (viewModel != null) {
                    viewModel.handleParticipantsClick();
                }
                break;
            }
            // Join button: forwards to joinChallenge on the current view model, if there is one.
            case 2: {
                // join call-to-action button
                com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeDetailsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.joinChallenge();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.fourthSummaryUserImageUri
        flag 1 (0x2L): viewModel.thirdSummaryUserImageUri
        flag 2 (0x4L): viewModel.fifthSummaryUserImageUri
        flag 3 (0x8L): viewModel.secondSummaryUserImageUri
        flag 4 (0x10L): viewModel.leaveChallengeButtonTitle
        flag 5 (0x20L): viewModel.invitedSectionsAreGone
        flag 6 (0x40L): friendChallengeDetailAdminLayout
        flag 7 (0x80L): viewModel.isCustomProgressLoaderGone
        flag 8 (0x100L): viewModel.currentUserIsAdminUser
        flag 9 (0x200L): viewModel.firstSummaryUserImageUri
        flag 10 (0x400L): viewModel.isLeaveChallengeButtonGone
        flag 11 (0x800L): viewModel.model
        flag 12 (0x1000L): viewModel.isContentGone
        flag 13 (0x2000L): viewModel.isLoadingIndicatorGone
        flag 14 (0x4000L): viewModel.friendChallengeType
        flag 15 (0x8000L): viewModel.howToWin
        flag 16 (0x10000L): viewModel.activityTypeName
        flag 17 (0x20000L): viewModel.getInvitedSectionsAreGone
        flag 18 (0x40000L): viewModel.friendChallengeParticipationData
        flag 19 (0x80000L): viewModel.activeCountDownType
        flag 20 (0x100000L): viewModel.shortDescription
        flag 21 (0x200000L): imageCache
        flag 22 (0x400000L): viewModel
        flag 23 (0x800000L): invalidateAll
    flag mapping end*/

}
