/*
 * Exposes the five named views of the friend challenge history list item as public final fields
 * and holds one bindable MyHistoryChallengeModel. The bind and inflate overloads all end in
 * ViewDataBinding helpers with R.layout.list_item_friend_challenge_history. Each overload without
 * a component fills in the default component and delegates. A concrete subclass implements
 * setModel and writes the views when bindings execute.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvadex.android.R;
import com.velvadex.android.activity.challenge.model.MyHistoryChallengeModel;
import com.velvadex.android.ui.widget.TextView;

/**
 * Callers obtain an instance only through bind or inflate; the concrete subclass below is what
 * those calls return for this layout.
 */
public abstract class ListItemFriendChallengeHistoryBinding extends ViewDataBinding {

    @NonNull
    public final TextView challengeHistoryFriendItemDescriptionTextView;
    /**
     * Typed as a plain View because only its presence and visibility can be handled here; it
     * carries no text or image.
     */
    @NonNull
    public final View challengeHistoryFriendItemDividerView;
    @NonNull
    public final ImageView challengeHistoryFriendItemHeroImageView;
    @NonNull
    public final TextView challengeHistoryFriendItemTitleTextView;
    @NonNull
    public final TextView challengeHistoryFriendItemUserFinishedTextView;
    /**
     * Starts null and is set only through setModel; the subclass reads it while binding the title.
     */
    @Bindable
    protected MyHistoryChallengeModel mModel;

    /**
     * Stores views the subclass has already located; the order of the parameters must match the
     * order in which the subclass passes the bindings array entries.
     */
    public ListItemFriendChallengeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    TextView challengeHistoryFriendItemDescriptionTextView, View challengeHistoryFriendItemDividerView,
                                                    ImageView challengeHistoryFriendItemHeroImageView, TextView challengeHistoryFriendItemTitleTextView,
                                                    TextView challengeHistoryFriendItemUserFinishedTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.challengeHistoryFriendItemDescriptionTextView = challengeHistoryFriendItemDescriptionTextView;
        this.challengeHistoryFriendItemDividerView = challengeHistoryFriendItemDividerView;
        this.challengeHistoryFriendItemHeroImageView = challengeHistoryFriendItemHeroImageView;
        this.challengeHistoryFriendItemTitleTextView = challengeHistoryFriendItemTitleTextView;
        this.challengeHistoryFriendItemUserFinishedTextView = challengeHistoryFriendItemUserFinishedTextView;
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static ListItemFriendChallengeHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemFriendChallengeHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from list_item_friend_challenge_history.
        return (ListItemFriendChallengeHistoryBinding)bind(component, view, R.layout.list_item_friend_challenge_history);
    }

    @NonNull
    public static ListItemFriendChallengeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A parent root supplies layout params; attachToRoot false leaves attaching the view to the
     * caller.
     */
    @NonNull
    public static ListItemFriendChallengeHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemFriendChallengeHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListItemFriendChallengeHistoryBinding)inflateInternal(inflater, R.layout.list_item_friend_challenge_history, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ListItemFriendChallengeHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to a null root with attachToRoot false.
        return (ListItemFriendChallengeHistoryBinding)inflateInternal(inflater, R.layout.list_item_friend_challenge_history, null, false, component);
    }

    /**
     * May return null until a model is set.
     */
    @Nullable
    public MyHistoryChallengeModel getModel() {
        return mModel;
    }

    /**
     * Overridden to store the model, mark it dirty and request a rebind.
     */
    public abstract void setModel(@Nullable MyHistoryChallengeModel model);
}
