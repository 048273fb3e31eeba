/*
 * Exposes the views of the friend challenge list item layout as public final fields and holds one
 * bindable MyChallengeModel. Every bind and inflate overload ends in a ViewDataBinding helper
 * called with R.layout.list_item_friend_challenge. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. The model is
 * read back through getModel, while a concrete subclass decides in setModel how a new model
 * reaches the views.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvadex.android.R;
import com.velvadex.android.activity.challenge.model.MyChallengeModel;
import com.velvadex.android.ui.widget.TextView;

/**
 * Abstract, so instances come only from a concrete subclass created through bind or inflate;
 * callers hold this type and use the view fields directly.
 */
public abstract class ListItemFriendChallengeBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor and is marked non-null, so code holding
     * a binding can use these views without null checks.
     */
    @NonNull
    public final TextView friendChallengeAdditionalUserCountTextView;
    @NonNull
    public final LinearLayout friendChallengeBodyContainer;
    @NonNull
    public final CardView friendChallengeCardView;
    @NonNull
    public final ImageView friendChallengeFifthAvatarImageView;
    @NonNull
    public final ImageView friendChallengeFirstAvatarImageView;
    @NonNull
    public final ImageView friendChallengeFourthAvatarImageView;
    @NonNull
    public final LinearLayout friendChallengeListItemAvatarContainer;
    @NonNull
    public final LinearLayout friendChallengeListItemBottomContainer;
    @NonNull
    public final TextView friendChallengeListItemDescriptionTextView;
    @NonNull
    public final ImageView friendChallengeListItemLargeImageView;
    @NonNull
    public final LinearLayout friendChallengeListItemRankLinearLayout;
    @NonNull
    public final TextView friendChallengeListItemRankTextView;
    @NonNull
    public final TextView friendChallengeListItemStartEndTextView;
    @NonNull
    public final ImageView friendChallengeSecondAvatarImageView;
    @NonNull
    public final ImageView friendChallengeThirdAvatarImageView;
    @Bindable
    protected MyChallengeModel mModel;

    /**
     * Does no view lookup itself; the caller must pass views that were already found, in exactly
     * this parameter order, and the first three arguments go unchanged to ViewDataBinding.
     */
    public ListItemFriendChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             TextView friendChallengeAdditionalUserCountTextView, LinearLayout friendChallengeBodyContainer,
                                             CardView friendChallengeCardView, ImageView friendChallengeFifthAvatarImageView,
                                             ImageView friendChallengeFirstAvatarImageView, ImageView friendChallengeFourthAvatarImageView,
                                             LinearLayout friendChallengeListItemAvatarContainer, LinearLayout friendChallengeListItemBottomContainer,
                                             TextView friendChallengeListItemDescriptionTextView, ImageView friendChallengeListItemLargeImageView,
                                             LinearLayout friendChallengeListItemRankLinearLayout, TextView friendChallengeListItemRankTextView,
                                             TextView friendChallengeListItemStartEndTextView, ImageView friendChallengeSecondAvatarImageView,
                                             ImageView friendChallengeThirdAvatarImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.friendChallengeAdditionalUserCountTextView = friendChallengeAdditionalUserCountTextView;
        this.friendChallengeBodyContainer = friendChallengeBodyContainer;
        this.friendChallengeCardView = friendChallengeCardView;
        this.friendChallengeFifthAvatarImageView = friendChallengeFifthAvatarImageView;
        this.friendChallengeFirstAvatarImageView = friendChallengeFirstAvatarImageView;
        this.friendChallengeFourthAvatarImageView = friendChallengeFourthAvatarImageView;
        this.friendChallengeListItemAvatarContainer = friendChallengeListItemAvatarContainer;
        this.friendChallengeListItemBottomContainer = friendChallengeListItemBottomContainer;
        this.friendChallengeListItemDescriptionTextView = friendChallengeListItemDescriptionTextView;
        this.friendChallengeListItemLargeImageView = friendChallengeListItemLargeImageView;
        this.friendChallengeListItemRankLinearLayout = friendChallengeListItemRankLinearLayout;
        this.friendChallengeListItemRankTextView = friendChallengeListItemRankTextView;
        this.friendChallengeListItemStartEndTextView = friendChallengeListItemStartEndTextView;
        this.friendChallengeSecondAvatarImageView = friendChallengeSecondAvatarImageView;
        this.friendChallengeThirdAvatarImageView = friendChallengeThirdAvatarImageView;
    }

    /**
     * Wraps a view that was already inflated from this layout, such as a recycled row, using the
     * default binding component.
     */
    public static ListItemFriendChallengeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemFriendChallengeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from list_item_friend_challenge, because
        // the layout id picks the binding class that bind returns.
        return (ListItemFriendChallengeBinding)bind(component, view, R.layout.list_item_friend_challenge);
    }

    /**
     * Produces a detached item with no parent, through the component overload below, which passes
     * a null root and attachToRoot false.
     */
    @NonNull
    public static ListItemFriendChallengeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent root and attachToRoot false, the layout params are taken from root while
     * adding the view to the parent stays with the caller, as LayoutInflater does.
     */
    @NonNull
    public static ListItemFriendChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemFriendChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListItemFriendChallengeBinding)inflateInternal(inflater, R.layout.list_item_friend_challenge, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ListItemFriendChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null root, so no parent layout params are applied
        // to the inflated item.
        return (ListItemFriendChallengeBinding)inflateInternal(inflater, R.layout.list_item_friend_challenge, null, false, component);
    }

    /**
     * Returns whatever setModel last stored, which may be null.
     */
    @Nullable
    public MyChallengeModel getModel() {
        return mModel;
    }

    /**
     * The view updates for a new model belong to the concrete binding; getModel reflects only what
     * that override stores in mModel.
     */
    public abstract void setModel(@Nullable MyChallengeModel model);
}
