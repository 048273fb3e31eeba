/*
 * Concrete binding for the my-challenge card. The constructor gathers twelve views into an array,
 * passes them to the superclass, clears the lookup tags of the seven tagged ones and marks
 * everything dirty. setModel ORs bit 0x1 and requests a rebind. executeBindings snapshots and
 * clears the flags, reads the title, brand description, completed flag and next milestone title
 * from the model, and applies them. The completed flag picks a black or light-gray bottom
 * background and shows either the completed badge or the milestone lines. mDirtyFlags is shared
 * state, guarded by synchronized(this).
 */
package com.velvadex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvadex.android.R;

public class ListItemMyChallengeBindingImpl extends ListItemMyChallengeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 11 hold views with ids but no expressions, found by id. Slots 0 to 6 are
        // found through tags.
        sViewsWithIds.put(R.id.my_challenge_image_view, 7);
        sViewsWithIds.put(R.id.my_challenge_content_linear_layout, 8);
        sViewsWithIds.put(R.id.my_challenge_date_text_view, 9);
        sViewsWithIds.put(R.id.my_challenge_progress_text_view, 10);
        sViewsWithIds.put(R.id.my_challenge_next_milestone_image_view, 11);
    }

    public ListItemMyChallengeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots, indexed 0 to 11: seven tagged views plus the five registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListItemMyChallengeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card root is bindings[0]. Slot order does not follow parameter order, so each
        // argument picks its index.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.velvadex.android.ui.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (com.velvadex.android.ui.widget.TextView) bindings[9]
            , (com.velvadex.android.ui.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (com.velvadex.android.ui.widget.TextView) bindings[6]
            , (com.velvadex.android.ui.widget.TextView) bindings[4]
            , (com.velvadex.android.ui.widget.TextView) bindings[10]
            , (com.velvadex.android.ui.widget.TextView) bindings[1]
            );
        // Clears only the tags mapBindings used for lookup. The five views found by id carry none.
        this.myChallengeBottomBackground.setTag(null);
        this.myChallengeCardView.setTag(null);
        this.myChallengeCompleted.setTag(null);
        this.myChallengeDetailTextView.setTag(null);
        this.myChallengeNextMilestoneSubtitle.setTag(null);
        this.myChallengeNextMilestoneTitle.setTag(null);
        this.myChallengeTitleTextView.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first executeBindings applies everything, even while the model is
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls within mask 0x3, so all bound views refresh on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 3 is accepted; any other id returns false. A value of the wrong type throws
        // ClassCastException.
        if (3 == variableId) {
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
            // Bit 0x1 lies within mask 0x3, so every bound view refreshes on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setModel call during this pass sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvadex.android.activity.challenge.model.MyChallengeModel Model = mModel;
        java.lang.String modelNextMilestoneTitle = null;
        int ModelCompletedViewColorMmfLightGrayViewColorBlack = 0;
        java.lang.String modelTitle = null;
        java.lang.String modelBrandDescription = null;
        boolean modelCompleted = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value stays at its default, and completed is false. That
                // gives the light-gray background, true to setViewIsGone for the badge, false for
                // both milestone views, and null texts.
                if (Model != null) {
                    // read Model.title
                    modelTitle = Model.getTitle();
                    // read Model.brandDescription
                    modelBrandDescription = Model.getBrandDescription();
                    // read Model.completed
                    modelCompleted = Model.getCompleted();
                    // read Model.nextMilestoneTitle
                    modelNextMilestoneTitle = Model.getNextMilestoneTitle();
                }
            // Records the chosen color branch, 0x8 for completed and 0x4 otherwise. The 0x3 test
            // below does not depend on these bits.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelCompleted) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read Model.completed ? @color/black : @color/mmfLightGray
                ModelCompletedViewColorMmfLightGrayViewColorBlack = ((modelCompleted) ? (getColorFromResource(myChallengeBottomBackground, R.color.black)) : (getColorFromResource(myChallengeBottomBackground, R.color.mmfLightGray)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The color int was resolved against this view's resources. Converters wraps it in a
            // drawable, because setBackground takes a drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.myChallengeBottomBackground, androidx.databinding.adapters.Converters.convertColorToDrawable(ModelCompletedViewColorMmfLightGrayViewColorBlack));
            // The badge gets the inverse of what the milestone lines get. With completed true, the
            // badge receives false and both milestone views receive true.
            com.velvadex.android.ui.BindingAdaptersKt.setViewIsGone(this.myChallengeCompleted, !modelCompleted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myChallengeDetailTextView, modelBrandDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myChallengeNextMilestoneSubtitle, modelNextMilestoneTitle);
            com.velvadex.android.ui.BindingAdaptersKt.setViewIsGone(this.myChallengeNextMilestoneSubtitle, modelCompleted);
            com.velvadex.android.ui.BindingAdaptersKt.setViewIsGone(this.myChallengeNextMilestoneTitle, modelCompleted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myChallengeTitleTextView, modelTitle);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x2 before any
     * bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.completed ? @color/black : @color/mmfLightGray
        flag 3 (0x8L): model.completed ? @color/black : @color/mmfLightGray
    flag mapping end*/
}
