/*
 * Binds one friend-challenge row; the only value written from the MyChallengeModel is its title,
 * set into the root's unnamed text view at slot 16. The other fifteen views with ids are just
 * found and exposed through the superclass fields for other code to fill. setModel and
 * invalidateAll set dirty bits and request a rebind, and executeBindings clears them under the
 * lock and writes the title. Nothing is included and no observable fields are tracked, so setModel
 * or invalidateAll are the only triggers for a rebind.
 */
package com.velvadex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvadex.android.R;

/**
 * Shows the model's title; the view holder fills the other views itself after setModel.
 */
public class ListItemFriendChallengeBindingImpl extends ListItemFriendChallengeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No other layouts are included, so every slot is a plain view.
        sIncludes = null;
        // Slots 1 to 15 are the views with ids; slot 0 is the root and slot 16 is the title view
        // without an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.friend_challenge_additional_user_count_text_view, 1);
        sViewsWithIds.put(R.id.friend_challenge_body_container, 2);
        sViewsWithIds.put(R.id.friend_challenge_card_view, 3);
        sViewsWithIds.put(R.id.friend_challenge_fifth_avatar_image_view, 4);
        sViewsWithIds.put(R.id.friend_challenge_first_avatar_image_view, 5);
        sViewsWithIds.put(R.id.friend_challenge_fourth_avatar_image_view, 6);
        sViewsWithIds.put(R.id.friend_challenge_list_item_avatar_container, 7);
        sViewsWithIds.put(R.id.friend_challenge_list_item_bottom_container, 8);
        sViewsWithIds.put(R.id.friend_challenge_list_item_description_text_view, 9);
        sViewsWithIds.put(R.id.friend_challenge_list_item_large_image_view, 10);
        sViewsWithIds.put(R.id.friend_challenge_list_item_rank_linear_layout, 11);
        sViewsWithIds.put(R.id.friend_challenge_list_item_rank_text_view, 12);
        sViewsWithIds.put(R.id.friend_challenge_list_item_start_end_text_view, 13);
        sViewsWithIds.put(R.id.friend_challenge_second_avatar_image_view, 14);
        sViewsWithIds.put(R.id.friend_challenge_third_avatar_image_view, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.velvadex.android.ui.widget.TextView mboundView16;

    public ListItemFriendChallengeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root, the fifteen views with ids and the title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ListItemFriendChallengeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velvadex.android.ui.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.velvadex.android.ui.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.velvadex.android.ui.widget.TextView) bindings[12]
            , (com.velvadex.android.ui.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The title view has no id, so it is held here rather than in a superclass field, and its
        // tag is cleared after mapping.
        this.mboundView16 = (com.velvadex.android.ui.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        setRootTag(root);
        // Ensures the first bind writes the title, or null if no model was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the title write because executeBindings tests 0x3.
                mDirtyFlags = 0x2L;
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
        // Only this binding's own flags count; there is no child binding to check.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the model's id; the variable must be a MyChallengeModel, and other ids return
        // false.
        if (4 == variableId) {
            setModel((com.velvadex.android.activity.challenge.model.MyChallengeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velvadex.android.activity.challenge.model.MyChallengeModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 4, then schedules the rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags under the lock keeps bits set during binding for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        com.velvadex.android.activity.challenge.model.MyChallengeModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves modelTitle null, which clears the text view.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setModel, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so the title is
            // written; with 0 it is skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
