/*
 * Binds a LeaderboardFriendReviewModel and an ImageCache to a leaderboard row. The mask uses bit
 * 0x1 for setModel, 0x2 for setImageCache and 0x4 for invalidateAll. Each setter sets its bit and
 * requests a rebind. executeBindings then takes the mask and, under mask 0x5, writes rank,
 * progress, name, name style and card visibility. Under the wider mask 0x7 it reloads the avatar,
 * so a cache change alone reloads only the image.
 */
package com.velvadex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velvadex.android.activity.challenge.converters.ChallengeConverter;
import com.velvadex.android.activity.challenge.friendchallenge.model.ChallengeUnitConversion;
import com.velvadex.android.activity.challenge.friendchallenge.model.LeaderboardFriendReviewModel;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.ui.BindingAdaptersKt;
import com.velvadex.android.ui.widget.TextView;

public class ListItemFriendChallengeLeaderboardBindingImpl extends ListItemFriendChallengeLeaderboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view is found by tag, not by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Every bit is set at first; the constructor's invalidateAll then resets the mask to 0x4.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final CardView mboundView1;

    public ListItemFriendChallengeLeaderboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root ConstraintLayout at 0, the card at 1, and the four public views at 2 to
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ListItemFriendChallengeLeaderboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the layout slots, not the parameter order: avatar 3, progress 5, rank 2,
        // name 4.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (TextView) bindings[5], (TextView) bindings[2],
                (TextView) bindings[4]);
        this.friendChallengeLeaderboardAvatarImageView.setTag(null);
        this.friendChallengeLeaderboardItemProgressTextView.setTag(null);
        this.friendChallengeLeaderboardItemRankTextView.setTag(null);
        this.friendChallengeLeaderboardItemUserNameTextView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CardView) bindings[1];
        this.mboundView1.setTag(null);
        // The view tags are cleared first because mapBindings used them to find the views.
        setRootTag(root);
        // Ensures the first pass fills every view even if neither setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits, since 0x4 falls inside both masks that executeBindings
            // tests.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings clears the mask.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 routes to the image cache and id 3 to the model; any other id returns false to
        // signal that this layout does not declare it.
        if (2 == variableId) {
            setImageCache((ImageCache) variable);
        } else if (3 == variableId) {
            setModel((LeaderboardFriendReviewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImageCache(@Nullable ImageCache ImageCache) {
        this.mImageCache = ImageCache;
        synchronized (this) {
            // Setting only this bit gives 0x2. Because 0x2 & 0x5 is 0, texts and card visibility
            // are skipped, while 0x2 & 0x7 is nonzero, so the avatar reloads.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable LeaderboardFriendReviewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Setting this bit gives 0x1, which passes both masks, so a new model refreshes the
            // texts, the name style, the card and the avatar.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a setter that runs mid-pass sets a
        // fresh bit and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both inputs are copied once so the whole pass uses one consistent model and cache.
        LeaderboardFriendReviewModel modelModel = mModel;
        ImageCache imageCacheImageCache = mImageCache;
        String progressDisplayDataProgressDisplayData = null;
        java.lang.String modelFriendImageUrl = null;
        boolean modelNotCurrentUser = false;
        java.lang.String modelRank = null;
        java.lang.String stringXmlFriendChallengeLeaderboardItemFirstNameLastInitialFriendFirstNameModelFriendLastName = null;

        // Outer guard: any of the three bits means at least the avatar URL is needed.
        if ((dirtyFlags & 0x7L) != 0) {


            // The name is converted before the null check, so ChallengeConverter receives the
            // model even when it is null.
            if ((dirtyFlags & 0x5L) != 0) {

                // read ChallengeConverter.getLeaderboardFriendReviewModelName(friendChallengeLeaderboardItemUserNameTextView, model)
                stringXmlFriendChallengeLeaderboardItemFirstNameLastInitialFriendFirstNameModelFriendLastName = ChallengeConverter.getLeaderboardFriendReviewModelName(friendChallengeLeaderboardItemUserNameTextView, modelModel);
                ChallengeUnitConversion.ProgressDisplayData modelProgressDisplayData = null;
                boolean modelCurrentUser = false;
                // With a null model, the rank and progress data stay null and modelCurrentUser
                // stays false, so modelNotCurrentUser becomes true.
                if (modelModel != null) {
                    // read model.rank
                    modelRank = modelModel.getRank();
                    // read model.progressDisplayData
                    modelProgressDisplayData = modelModel.getProgressDisplayData();
                    // read model.isCurrentUser()
                    modelCurrentUser = modelModel.isCurrentUser();
                }


                // read ChallengeConverter.getProgressDisplayData(friendChallengeLeaderboardItemProgressTextView, modelProgressDisplayData)
                progressDisplayDataProgressDisplayData = ChallengeConverter.getProgressDisplayData(friendChallengeLeaderboardItemProgressTextView, modelProgressDisplayData);
                // the card is hidden for every entry that is not the current user
                modelNotCurrentUser = !modelCurrentUser;
            }

            // Read under the wider mask so a cache-only change still has the URL to load with; a
            // null model leaves the URL null.
            if (modelModel != null) {
                // read model.friendImageUrl
                modelFriendImageUrl = modelModel.getFriendImageUrl();
            }
        }

        // Same mask as the computation above, so these views get only values computed in this
        // pass; the name style reads the model directly.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.friendChallengeLeaderboardItemProgressTextView, progressDisplayDataProgressDisplayData);
            TextViewBindingAdapter.setText(this.friendChallengeLeaderboardItemRankTextView, modelRank);
            TextViewBindingAdapter.setText(this.friendChallengeLeaderboardItemUserNameTextView, stringXmlFriendChallengeLeaderboardItemFirstNameLastInitialFriendFirstNameModelFriendLastName);
            BindingAdaptersKt.setTextStyle(this.friendChallengeLeaderboardItemUserNameTextView, modelModel);
            BindingAdaptersKt.setViewIsGone(this.mboundView1, modelNotCurrentUser);
        }
        // Runs on any bit, passing the current URL and cache together so that changing either one
        // reloads the avatar.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdaptersKt.loadImage(this.friendChallengeLeaderboardAvatarImageView, modelFriendImageUrl, imageCacheImageCache);
        }
    }
}
