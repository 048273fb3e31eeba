/*
 * Concrete binding for the featured-challenge layout that turns two LiveData<Boolean> values from
 * FeaturedChallengeViewModel into view visibility. Changes are tracked as bits in mDirtyFlags.
 * setViewModel, invalidateAll and LiveData callbacks arriving through onFieldChange set bits and
 * request a rebind. executeBindings then snapshots and clears the bits, re-reads only the values
 * those bits affect and applies them. sectionIsGone drives the root ConstraintLayout, and
 * pageIndicatorIsInvisible drives the tab layout.
 */
package com.velvadex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvadex.android.R;

public class FragmentChallengeFeatureBindingImpl extends FragmentChallengeFeatureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the view pager is found by ID; the root and the tab layout are located through
        // their layout tags, which is why mapBindings below reserves three slots: 0 for the root,
        // 1 for the tab layout, 2 for the view pager.
        sViewsWithIds.put(R.id.featured_challenge_view_pager, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentChallengeFeatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array indexed by those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentChallengeFeatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData fields this binding observes, matching local field IDs 0 and
        // 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        // initialize
        this.featuredChallengeTabLayout.setTag(null);
        // The tab layout above and the root here have their binding tags cleared once captured;
        // setRootTag then marks the root as belonging to this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only the invalidate-all bit so the first executeBindings evaluates both visibility
        // expressions.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits, including the all-ones starting value
                // of mDirtyFlags, give way to a single bit that every mask in executeBindings
                // includes.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable ID this layout uses for viewModel; any other ID is left unset and
        // reported with false.
        if (5 == variableId) {
            setViewModel((com.velvadex.android.activity.challenge.challengehome.viewmodel.FeaturedChallengeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.velvadex.android.activity.challenge.challengehome.viewmodel.FeaturedChallengeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the model itself as changed, which makes both LiveData lookups run
            // again and re-registers their observers on the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSectionIsGone((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPageIndicatorIsInvisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSectionIsGone(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSectionIsGone, int fieldId) {
        // Only fieldId 0 counts as a value change; it sets the sectionIsGone bit, and returning
        // true asks the base class to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageIndicatorIsInvisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPageIndicatorIsInvisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the same lock, so a change arriving during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSectionIsGone = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPageIndicatorIsInvisible = null;
        boolean viewModelSectionIsGoneGetValueViewGoneViewVisible = false;
        com.velvadex.android.activity.challenge.challengehome.viewmodel.FeaturedChallengeViewModel viewModel = mViewModel;
        boolean viewModelPageIndicatorIsInvisibleGetValueViewGoneViewVisible = false;
        java.lang.Boolean viewModelPageIndicatorIsInvisibleGetValue = null;
        java.lang.Boolean viewModelSectionIsGoneGetValue = null;

        // 0xf covers all four bits, so nothing is read when no flag is set.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is bits 0x1, 0x4 and 0x8: sectionIsGone changed, the model changed, or
            // everything was invalidated. A pageIndicatorIsInvisible update alone gives flags 0x2,
            // and 0x2 & 0xd is 0, so this block is skipped.
            if((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.sectionIsGone
                    viewModelSectionIsGone = viewModel.getSectionIsGone();
                }
                // Registering slot 0 with the current LiveData, or with null when there is no
                // model, decides which LiveData later reports as onFieldChange(0, ...).
                updateLiveDataRegistration(0, viewModelSectionIsGone);


                // A null LiveData leaves the Boolean null, and safeUnbox maps null to false, so a
                // missing model or an unset value yields false.
                if (viewModelSectionIsGone != null) {
                    // read viewModel.sectionIsGone.getValue()
                    viewModelSectionIsGoneGetValue = viewModelSectionIsGone.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sectionIsGone.getValue())
                viewModelSectionIsGoneGetValueViewGoneViewVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSectionIsGoneGetValue);
            }
            // 0xe is 0x2, 0x4 and 0x8, the same test applied to pageIndicatorIsInvisible.
            if((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.pageIndicatorIsInvisible
                    viewModelPageIndicatorIsInvisible = viewModel.getPageIndicatorIsInvisible();
                }
                updateLiveDataRegistration(1, viewModelPageIndicatorIsInvisible);


                if (viewModelPageIndicatorIsInvisible != null) {
                    // read viewModel.pageIndicatorIsInvisible.getValue()
                    viewModelPageIndicatorIsInvisibleGetValue = viewModelPageIndicatorIsInvisible.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pageIndicatorIsInvisible.getValue())
                viewModelPageIndicatorIsInvisibleGetValueViewGoneViewVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPageIndicatorIsInvisibleGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // Receives the unboxed pageIndicatorIsInvisible value.
            com.velvadex.android.ui.BindingAdaptersKt.setViewIsVisible(this.featuredChallengeTabLayout, viewModelPageIndicatorIsInvisibleGetValueViewGoneViewVisible);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Receives the unboxed sectionIsGone value for the layout's root.
            com.velvadex.android.ui.BindingAdaptersKt.setViewIsGone(this.mboundView0, viewModelSectionIsGoneGetValueViewGoneViewVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sectionIsGone
        flag 1 (0x2L): viewModel.pageIndicatorIsInvisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
