/*
 * Concrete binding that maps the loyalty points views and pushes the ChallengeModel into them. The
 * constructor collects the three views through mapBindings, marks everything dirty and requests a
 * rebind; setModel stores the model, sets the model dirty flag and requests another rebind.
 * executeBindings later reads and clears the dirty flags under the lock. If either flag is set, it
 * copies the model's gone flag to the layout's visibility and its reward points, as text, to the
 * TextView.
 */
package com.velvadex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvadex.android.R;

@SuppressWarnings("unchecked")
public class ViewLoyaltyPointsBindingImpl extends ViewLoyaltyPointsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are listed here with their slot in the bindings array;
        // the subtitle takes slot 2, the third view argument to the superclass, and mapBindings
        // fills slots 0 and 1 from the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loyalty_points_subtitle, 2);
    }

    public ViewLoyaltyPointsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, one slot for each view field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewLoyaltyPointsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.velvadex.android.ui.widget.TextView) bindings[1]
            , (com.velvadex.android.ui.widget.TextView) bindings[2]
            );
        // The two bound views have their tags reset to null once mapped, and setRootTag then
        // attaches this binding to the root.
        this.featuredChallengeItemRewardPointsLayout.setTag(null);
        this.featuredChallengeItemRewardPointsTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping below; it alone satisfies the 0x3 mask in
                // executeBindings, so the first binding runs even with no model, showing "0"
                // points with the layout left visible.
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
        return false;
    }

    /**
     * Only variable id 4, the model, is accepted; any other id returns false and changes nothing.
     * A non-ChallengeModel value throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            // Flag 0x1 marks the model as changed; it is ORed in so a pending full invalidation is
            // not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and then zeroing the flags under the lock means a setModel that arrives
            // during binding sets fresh flags for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        com.velvadex.android.activity.challenge.model.ChallengeModel model = mModel;
        boolean modelLoyaltyPointsIsGone = false;
        int modelRewardsPoints = 0;
        java.lang.String javaLangStringOfIntegerModelRewardsPoints = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stand: rewardsPoints 0 becomes the text "0" and
                // loyaltyPointsIsGone is false.
                if (model != null) {
                    // read model.rewardsPoints
                    modelRewardsPoints = model.getRewardsPoints();
                    // read model.loyaltyPointsIsGone
                    modelLoyaltyPointsIsGone = model.getLoyaltyPointsIsGone();
                }


                // read Integer.toString(model.rewardsPoints)
                javaLangStringOfIntegerModelRewardsPoints = Integer.toString(modelRewardsPoints);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.velvadex.android.ui.BindingAdaptersKt.setViewIsGone(this.featuredChallengeItemRewardPointsLayout, modelLoyaltyPointsIsGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.featuredChallengeItemRewardPointsTextView, javaLangStringOfIntegerModelRewardsPoints);
        }
    }
    /**
     * The all-ones value is assigned once the superclass constructor returns, then replaced by 0x2
     * when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
