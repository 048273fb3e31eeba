/*
 * Binds one featured-challenge row, copying the ChallengeModel's title, brand description and
 * display date range into three text views and handing the model on to the included loyalty points
 * binding. setModel and invalidateAll set dirty bits and request a rebind. executeBindings clears
 * the bits under the lock, then reads the model's three strings once and applies them together
 * with the model. The included binding is invalidated, checked for pending work and given the
 * lifecycle owner along with this one.
 */
package com.velvadex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvadex.android.R;

/**
 * Shows the featured challenge's title, description and date range, and passes it on to the included loyalty points tag.
 */
public class ListItemFeaturedChallengeBindingImpl extends ListItemFeaturedChallengeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes view_loyalty_points, whose binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include fills slot 5 of the six-entry array; that slot is the
        // ViewLoyaltyPointsBinding cast in the constructor.
        sIncludes.setIncludes(0, new String[] {"view_loyalty_points"}, new int[] {5}, new int[] {R.layout.view_loyalty_points});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 map the date, description, image and title views to their constructor
        // positions.
        sViewsWithIds.put(R.id.featured_challenge_item_date_text_view, 1);
        sViewsWithIds.put(R.id.featured_challenge_item_description_text_view, 2);
        sViewsWithIds.put(R.id.featured_challenge_item_image_view, 3);
        sViewsWithIds.put(R.id.featured_challenge_item_title_text_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemFeaturedChallengeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemFeaturedChallengeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velvadex.android.ui.widget.TextView) bindings[1]
            , (com.velvadex.android.ui.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.velvadex.android.ui.widget.TextView) bindings[4]
            , (com.velvadex.android.databinding.ViewLoyaltyPointsBinding) bindings[5]
            );
        // Ties the included binding to this one so its rebinds run through this binding.
        setContainedBinding(this.featuredChallengePointsTag);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first bind write all three texts and the model, even when no model was ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses the catch-all bit 0x2, which passes the same 0x3 test as the model bit.
                mDirtyFlags = 0x2L;
        }
        featuredChallengePointsTag.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since executeBindings runs it.
        if (featuredChallengePointsTag.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the model's variable id; any other id returns false and changes nothing.
        if (4 == variableId) {
            setModel((com.velvadex.android.activity.challenge.model.ChallengeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velvadex.android.activity.challenge.model.ChallengeModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 4, then schedules the rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        featuredChallengePointsTag.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed field by field, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps a concurrent setModel's bits for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.velvadex.android.activity.challenge.model.ChallengeModel model = mModel;
        java.lang.String modelTitle = null;
        java.lang.String modelBrandDescription = null;
        java.lang.String modelChallengeDisplayDateRange = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the three strings stay null, so the text views are given null.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.brandDescription
                    modelBrandDescription = model.getBrandDescription();
                    // read model.challengeDisplayDateRange
                    modelChallengeDisplayDateRange = model.getChallengeDisplayDateRange();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setModel, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so all three
            // texts and the points tag update together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.featuredChallengeItemTitleTextView, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.featuredChallengeItemDescriptionTextView, modelBrandDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.featuredChallengeItemDateTextView, modelChallengeDisplayDateRange);
            this.featuredChallengePointsTag.setModel(model);
        }
        // Flushes the included binding's pending work now so it stays in step with this row.
        executeBindingsOn(featuredChallengePointsTag);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
