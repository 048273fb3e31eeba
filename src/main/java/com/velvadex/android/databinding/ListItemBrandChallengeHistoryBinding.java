/*
 * Declares the data-binding contract for the list_item_brand_challenge_history layout: eleven view
 * references plus a bindable MyChallengeModel that the layout's expressions read. setModel is left
 * abstract so a concrete subclass can record the change and schedule a rebind, while getModel only
 * returns the stored value. The static inflate and bind methods go through ViewDataBinding and
 * DataBindingUtil, which create the binding for this layout. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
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
import com.velvadex.android.activity.challenge.model.MyChallengeModel;
import com.velvadex.android.ui.widget.TextView;

public abstract class ListItemBrandChallengeHistoryBinding extends ViewDataBinding {

    @NonNull
    public final TextView challengeHistoryItemAdditionalMilestoneTextView;

    @NonNull
    public final TextView challengeHistoryItemDescriptionTextView;

    @NonNull
    public final View challengeHistoryItemDividerView;

    @NonNull
    public final ImageView challengeHistoryItemFirstIconImageView;

    @NonNull
    public final ImageView challengeHistoryItemFourthIconImageView;

    @NonNull
    public final TextView challengeHistoryItemGoalTextView;

    @NonNull
    public final ImageView challengeHistoryItemHeroImageView;

    @NonNull
    public final ImageView challengeHistoryItemSecondIconImageView;

    @NonNull
    public final ImageView challengeHistoryItemThirdIconImageView;

    @NonNull
    public final TextView challengeHistoryItemTitleTextView;

    @NonNull
    public final TextView challengeHistoryNoMilestoneTextView;

    /**
     * Written by the subclass's setModel and read when bindings run; may be null.
     */
    @Bindable
    protected MyChallengeModel mModel;

    /**
     * _localFieldCount tells the base class how many observable fields it tracks. The view
     * arguments arrive already resolved from the inflated tree.
     */
    public ListItemBrandChallengeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                   TextView challengeHistoryItemAdditionalMilestoneTextView, TextView challengeHistoryItemDescriptionTextView,
                                                   View challengeHistoryItemDividerView, ImageView challengeHistoryItemFirstIconImageView, ImageView challengeHistoryItemFourthIconImageView,
                                                   TextView challengeHistoryItemGoalTextView, ImageView challengeHistoryItemHeroImageView, ImageView challengeHistoryItemSecondIconImageView,
                                                   ImageView challengeHistoryItemThirdIconImageView, TextView challengeHistoryItemTitleTextView, TextView challengeHistoryNoMilestoneTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.challengeHistoryItemAdditionalMilestoneTextView = challengeHistoryItemAdditionalMilestoneTextView;
        this.challengeHistoryItemDescriptionTextView = challengeHistoryItemDescriptionTextView;
        this.challengeHistoryItemDividerView = challengeHistoryItemDividerView;
        this.challengeHistoryItemFirstIconImageView = challengeHistoryItemFirstIconImageView;
        this.challengeHistoryItemFourthIconImageView = challengeHistoryItemFourthIconImageView;
        this.challengeHistoryItemGoalTextView = challengeHistoryItemGoalTextView;
        this.challengeHistoryItemHeroImageView = challengeHistoryItemHeroImageView;
        this.challengeHistoryItemSecondIconImageView = challengeHistoryItemSecondIconImageView;
        this.challengeHistoryItemThirdIconImageView = challengeHistoryItemThirdIconImageView;
        this.challengeHistoryItemTitleTextView = challengeHistoryItemTitleTextView;
        this.challengeHistoryNoMilestoneTextView = challengeHistoryNoMilestoneTextView;
    }

    /**
     * Implementations store the model and request a rebind, so the views update on the next
     * binding pass rather than inside this call.
     */
    public abstract void setModel(@Nullable MyChallengeModel model);

    @Nullable
    public MyChallengeModel getModel() {
        return mModel;
    }

    @NonNull
    public static ListItemBrandChallengeHistoryBinding inflate(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _root, boolean _attachToRoot) {
        // Forwards to the deprecated overload with the default component, which does the actual
        // inflation.
        return inflate(_inflater, _root, _attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemBrandChallengeHistoryBinding inflate(@NonNull LayoutInflater _inflater) {
        return inflate(_inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view tree already inflated from this layout, using the default component.
     */
    public static ListItemBrandChallengeHistoryBinding bind(@NonNull View _root) {
        return bind(_root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemBrandChallengeHistoryBinding inflate(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _root, boolean _attachToRoot, @Nullable Object _bindingComponent) {
        // inflateInternal inflates R.layout.list_item_brand_challenge_history and returns the
        // binding for it; the cast holds only if that layout maps to this class.
        return (ListItemBrandChallengeHistoryBinding) ViewDataBinding.inflateInternal(_inflater, R.layout.list_item_brand_challenge_history, _root, _attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ListItemBrandChallengeHistoryBinding inflate(@NonNull LayoutInflater _inflater, @Nullable Object _bindingComponent) {
        return (ListItemBrandChallengeHistoryBinding) ViewDataBinding.inflateInternal(_inflater, R.layout.list_item_brand_challenge_history, null, false, _bindingComponent);
    }

    @Deprecated
    public static ListItemBrandChallengeHistoryBinding bind(@NonNull View _root, @Nullable Object _bindingComponent) {
        // A root from a different layout would not yield this type, and the cast would then fail.
        return (ListItemBrandChallengeHistoryBinding) ViewDataBinding.bind(_bindingComponent, _root, R.layout.list_item_brand_challenge_history);
    }
}
