/*
 * Data binding for the my challenges layout: maps a recycler view and a section title under a
 * LinearLayout root and holds a MyChallengesViewModel for the fragment. setViewModel only stores
 * the reference, and a binding pass only clears mDirtyFlags. The full-invalidate bit 0x2 set
 * during construction keeps hasPendingBindings true until that first pass.
 */
package com.velvadex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvadex.android.R;

/**
 * The view model is held for the fragment; no view of this layout reads an expression from it.
 */
public class FragmentMyChallengesBindingImpl extends FragmentMyChallengesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps ids to slots in the bindings array: recycler view to 1 and title to 2, with the
        // root at 0, so mapBindings is asked for three.
        sViewsWithIds.put(R.id.my_challenges_recycler_view, 1);
        sViewsWithIds.put(R.id.my_challenges_section_title_text_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMyChallengesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMyChallengesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing here is observed; the title is the app's own TextView
        // widget class, not android.widget.TextView.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.velvadex.android.ui.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate flag; no method here sets bit 0x1, the view
                // model's bit.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is this class's id for the viewModel variable; any other id returns false.
        if (7 == variableId) {
            setViewModel((com.velvadex.android.activity.challenge.challengehome.viewmodel.MyChallengesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velvadex.android.activity.challenge.challengehome.viewmodel.MyChallengesViewModel ViewModel) {
        // No dirty bit, notifyPropertyChanged or rebind follows, so getViewModel sees the new
        // value at once but no views are refreshed by this call.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
