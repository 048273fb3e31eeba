/*
 * Concrete binding for the brand challenge history card. It maps the layout's twelve views into an
 * array, keeps a dirty-flag word, and on each binding pass copies the model's title and brand
 * description into two text views. setModel and invalidateAll only set flags and request a rebind;
 * executeBindings later snapshots and clears the flags under the lock and applies the text. Bit
 * 0x1 marks a model change and bit 0x2 marks invalidate-all, so the mask 0x3 catches either. The
 * other nine views are only located and never written here.
 */
package com.velvadex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvadex.android.R;
import com.velvadex.android.activity.challenge.model.MyChallengeModel;

public class ListItemBrandChallengeHistoryBindingImpl extends ListItemBrandChallengeHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view IDs to slots 3 through 11 of the bindings array. Slots 0, 1 and 2 (the root
        // card, title and description) are not listed; they are the three views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.challenge_history_item_hero_image_view, 3);
        sViewsWithIds.put(R.id.challenge_history_item_goal_text_view, 4);
        sViewsWithIds.put(R.id.challenge_history_item_divider_view, 5);
        sViewsWithIds.put(R.id.challenge_history_item_first_icon_image_view, 6);
        sViewsWithIds.put(R.id.challenge_history_item_second_icon_image_view, 7);
        sViewsWithIds.put(R.id.challenge_history_item_third_icon_image_view, 8);
        sViewsWithIds.put(R.id.challenge_history_item_fourth_icon_image_view, 9);
        sViewsWithIds.put(R.id.challenge_history_item_additional_milestone_text_view, 10);
        sViewsWithIds.put(R.id.challenge_history_no_milestone_text_view, 11);
    }

    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Starts at -1L, with every bit set, so hasPendingBindings reports work even before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ListItemBrandChallengeHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListItemBrandChallengeHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the slot order: slot 10 fills
        // challengeHistoryItemAdditionalMilestoneTextView, slot 2 the description view and slot 1
        // the title view. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (com.velvadex.android.ui.widget.TextView) bindings[10]
                , (com.velvadex.android.ui.widget.TextView) bindings[2]
                , (android.view.View) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[9]
                , (com.velvadex.android.ui.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (com.velvadex.android.ui.widget.TextView) bindings[1]
                , (com.velvadex.android.ui.widget.TextView) bindings[11]
                );
        // Clears the tags of the views at slots 1, 2 and 0, so these views carry no tag after
        // mapping.
        this.challengeHistoryItemDescriptionTextView.setTag(null);
        this.challengeHistoryItemTitleTextView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil lookups from the view can find it.
        setRootTag(root);
        // Forces a first binding pass that fills both text views even if setModel is never called;
        // with a null model both receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, dropping earlier flags; 2 alone still matches the 0x3
            // mask in executeBindings.
            mDirtyFlags = 2L;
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
        // 3 is the ID for the model variable, the same value passed to notifyPropertyChanged; any
        // other ID is ignored and false is returned.
        if (3 == variableId) {
            setModel((MyChallengeModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable MyChallengeModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets only bit 0x1. The lock pairs with the snapshot-and-clear in executeBindings, so
            // a change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidTextChallengeHistoryItemDescriptionTextViewHistoryV = null;
        java.lang.String androidTextChallengeHistoryItemTitleTextViewHistoryViewm = null;
        // Read once into a local so both getters see the same model even if setModel runs
        // meanwhile. The ChallengeModel type compiles only because MyChallengeModel is assignable
        // to it.
        com.velvadex.android.activity.challenge.model.ChallengeModel historyViewmodel = mModel;

        // Example: after setModel the flags are 0x1, and 0x1 & 0x3 = 1, so both strings are read;
        // with a null model both stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (historyViewmodel != null) {
                    androidTextChallengeHistoryItemTitleTextViewHistoryViewm = historyViewmodel.getTitle();
                    androidTextChallengeHistoryItemDescriptionTextViewHistoryV = historyViewmodel.getBrandDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Null strings are also passed to the adapter, so clearing the model still updates
            // both views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.challengeHistoryItemDescriptionTextView, androidTextChallengeHistoryItemDescriptionTextViewHistoryV);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.challengeHistoryItemTitleTextView, androidTextChallengeHistoryItemTitleTextViewHistoryViewm);
        }
    }
}
