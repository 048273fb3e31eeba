/*
 * Binds a MyHistoryChallengeModel to the friend challenge history card, filling only the title
 * text from the model; the other views are found by id and left untouched. A dirty bit mask
 * records what changed: bit 0x1 when setModel runs and 0x2 after invalidateAll. setModel and
 * invalidateAll set bits and request a rebind, and executeBindings later takes and clears the mask
 * and writes the title when either bit is set. Access to the mask is synchronized, because setters
 * and the binding pass can run at different times.
 */
package com.velvadex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velvadex.android.R;
import com.velvadex.android.activity.challenge.model.ChallengeModel;
import com.velvadex.android.activity.challenge.model.MyHistoryChallengeModel;
import com.velvadex.android.ui.widget.TextView;

public class ListItemFriendChallengeHistoryBindingImpl extends ListItemFriendChallengeHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array so mapBindings can find those views by
     * id; slots 0 and 1 are filled by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll resets it to 0x2, so the
     * first pass always writes the title.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final CardView mboundView0;

    static {
        sViewsWithIds.put(R.id.challenge_history_friend_item_hero_image_view, 2);
        sViewsWithIds.put(R.id.challenge_history_friend_item_description_text_view, 3);
        sViewsWithIds.put(R.id.challenge_history_friend_item_divider_view, 4);
        sViewsWithIds.put(R.id.challenge_history_friend_item_user_finished_text_view, 5);
    }

    public ListItemFriendChallengeHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root card at 0, title at 1, and slots 2 to 5 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ListItemFriendChallengeHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indices are reordered into the superclass parameter order; for example
        // bindings[1], the title, is the fourth view argument.
        super(bindingComponent, root, 0, (TextView) bindings[3], (View) bindings[4], (ImageView) bindings[2], (TextView) bindings[1], (TextView) bindings[5]);
        // Clears the tag that marked the title for lookup, which is no longer needed once the view
        // is in the field.
        this.challengeHistoryFriendItemTitleTextView.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind so a card shown before setModel still gets its title cleared to
        // the null model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since the full-invalidate bit already covers every
            // field.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the mask.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is the only variable this layout accepts; any other id returns false so the caller
        // knows it was not applied.
        if (3 == variableId) {
            setModel((MyHistoryChallengeModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable MyHistoryChallengeModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // ORs in the model bit, so a pending full invalidate is kept when setModel follows it.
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
        synchronized (this) {
            // Taking and clearing the mask under the lock means a setter that runs during this
            // pass sets a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A MyHistoryChallengeModel is assignable to ChallengeModel, so the title is read through
        // that type; copying the field once keeps this pass on a single model.
        ChallengeModel modelModel = mModel;
        String textViewAndroidTextModelTitle = null;

        // Mask 0x3 covers the model bit and the invalidate bit. For example, after setModel alone
        // the mask is 0x1, and 0x1 & 0x3 is nonzero, so the title is read.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null model leaves the title null, which is then written to the view as is.
            if (modelModel != null) {
                // read model.title
                textViewAndroidTextModelTitle = modelModel.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs under the same mask as the read, so the view only ever receives a title
            // computed in this pass.
            TextViewBindingAdapter.setText(this.challengeHistoryFriendItemTitleTextView, textViewAndroidTextModelTitle);
        }
    }
}
