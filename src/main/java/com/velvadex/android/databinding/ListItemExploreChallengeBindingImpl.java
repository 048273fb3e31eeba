/*
 * Binds one explore-challenge row, whose only variable is a ChallengeModel that goes straight to
 * the included loyalty points binding and to none of this row's own views. setModel and
 * invalidateAll set dirty bits and ask for a rebind. executeBindings then takes and clears those
 * bits under the lock, pushes the model into the included binding and runs that binding's pending
 * work. Invalidation, pending state and the lifecycle owner are all forwarded to the included
 * binding, so both rebind together.
 */
package com.velvadex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvadex.android.R;

/**
 * Passes the row's challenge on to the included loyalty points tag.
 */
public class ListItemExploreChallengeBindingImpl extends ListItemExploreChallengeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes view_loyalty_points, whose binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The four-entry size matches the count passed to mapBindings; the include's slot 3 is the
        // one cast to ViewLoyaltyPointsBinding in the constructor.
        sIncludes.setIncludes(0, new String[] {"view_loyalty_points"}, new int[] {3}, new int[] {R.layout.view_loyalty_points});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 are the views with ids handed to the superclass constructor; slot 0 stays
        // the root.
        sViewsWithIds.put(R.id.challenge_details_linear_layout, 1);
        sViewsWithIds.put(R.id.explore_challenge_image_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemExploreChallengeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemExploreChallengeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.velvadex.android.databinding.ViewLoyaltyPointsBinding) bindings[3]
            );
        // Marks the included binding as contained by this one, so its rebinds are driven from
        // here.
        setContainedBinding(this.exploreChallengeLoyaltyPointsTag);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the new binding with work pending, so the first executeBindings pushes the model,
        // even a null one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a set model bit; that is harmless because
                // 0x2 alone passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        exploreChallengeLoyaltyPointsTag.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding also counts, because executeBindings runs it.
        if (exploreChallengeLoyaltyPointsTag.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the model variable's id; any other id leaves the binding unchanged and returns
        // false.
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
        // Tells observers of property 4 that it changed, then schedules the rebind that reads the
        // new value.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        exploreChallengeLoyaltyPointsTag.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setModel that arrives mid-bind sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvadex.android.activity.challenge.model.ChallengeModel model = mModel;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setModel only, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
            // model is pushed; with dirtyFlags 0 it is skipped.
            this.exploreChallengeLoyaltyPointsTag.setModel(model);
        }
        // Runs the included binding's pending work now, so it never lags behind this row.
        executeBindingsOn(exploreChallengeLoyaltyPointsTag);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
