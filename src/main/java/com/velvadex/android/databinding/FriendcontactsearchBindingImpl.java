/*
 * Keeps the visibility of three views in step with a SuggestedFriendsViewModel: each of three
 * Boolean LiveData values decides whether the empty view, the suggestion list or the progress bar
 * is gone. A long bit mask, mDirtyFlags, records what changed: bits 0 to 2 stand for the LiveData
 * values, bit 3 for a new view model and bit 4 for a full invalidation. setViewModel and the
 * LiveData callbacks set bits and request a rebind. executeBindings later takes and clears the
 * mask under the object lock, re-reads only the values whose bits are set, re-registers their
 * observers and applies setViewIsGone to the matching views.
 */
package com.velvadex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvadex.android.R;

/**
 * Shows one of the progress bar, the suggestion list and the empty view, as the view model says.
 */
public class FriendcontactsearchBindingImpl extends FriendcontactsearchBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array built by mapBindings. Slot 0 is the root
     * LinearLayout, which has no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.emptyView, 1);
        sViewsWithIds.put(R.id.friend_social_search_list, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FriendcontactsearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the array from mapBindings: the root plus the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the superclass field expects, so the layout's views must match
     * these types.
     */
    private FriendcontactsearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field per observed LiveData, slots 0 to 2.
        super(bindingComponent, root, 3
            , (com.fennora.baselayer.component.ui.widget.UAMessageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root tag is cleared and then set before invalidateAll requests the first bind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 4, which still makes executeBindings redo everything, because each
                // mask it tests (0x19, 0x1a and 0x1c) includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is still owed.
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
        // 7 is the id this layout uses for viewModel, the same id passed to notifyPropertyChanged;
        // any other id is reported as not set.
        if (7 == variableId) {
            setViewModel((com.velvadex.android.activity.friend.viewmodel.SuggestedFriendsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velvadex.android.activity.friend.viewmodel.SuggestedFriendsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 is in all three masks, so a new view model makes executeBindings re-read all
            // three LiveData values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the empty view, 1
        // for the list and 2 for the progress indicator.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEmptyViewGone((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRecyclerViewIsGone((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsProgressIndicatorGone((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEmptyViewGone(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEmptyViewGone, int fieldId) {
        // Only fieldId 0 is handled. It sets bit 0 and returns true, and ViewDataBinding then
        // requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecyclerViewIsGone(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRecyclerViewIsGone, int fieldId) {
        // Same pattern as above, for bit 1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProgressIndicatorGone(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsProgressIndicatorGone, int fieldId) {
        // Same pattern, for bit 2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so changes that arrive during this
            // pass set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvadex.android.activity.friend.viewmodel.SuggestedFriendsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEmptyViewGone = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyViewGoneGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRecyclerViewIsGone = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRecyclerViewIsGoneGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsProgressIndicatorGone = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsProgressIndicatorGoneGetValue = false;

        // 0x1f covers bits 0 to 4. For example, a change only to the progress LiveData gives 0x4,
        // which fails the 0x19 and 0x1a tests and passes only 0x1c.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                // With a null view model the LiveData stays null, its registration is cleared,
                // safeUnbox yields false and false is passed to setViewIsGone.
                if (viewModel != null) {
                    // read viewModel.isEmptyViewGone
                    viewModelIsEmptyViewGone = viewModel.isEmptyViewGone();
                }
                // Re-registers slot 0 so that later changes to this LiveData come back through
                // onFieldChange; a different instance replaces the old observer.
                updateLiveDataRegistration(0, viewModelIsEmptyViewGone);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmptyViewGone.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyViewGoneGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyViewGone != null ? viewModelIsEmptyViewGone.getValue() : null);
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.recyclerViewIsGone
                    viewModelRecyclerViewIsGone = viewModel.getRecyclerViewIsGone();
                }
                updateLiveDataRegistration(1, viewModelRecyclerViewIsGone);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.recyclerViewIsGone.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelRecyclerViewIsGoneGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRecyclerViewIsGone != null ? viewModelRecyclerViewIsGone.getValue() : null);
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isProgressIndicatorGone
                    viewModelIsProgressIndicatorGone = viewModel.isProgressIndicatorGone();
                }
                updateLiveDataRegistration(2, viewModelIsProgressIndicatorGone);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isProgressIndicatorGone.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsProgressIndicatorGoneGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsProgressIndicatorGone != null ? viewModelIsProgressIndicatorGone.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // Views are updated only after all reads are done, and only those whose inputs
            // changed.
            com.velvadex.android.ui.BindingAdaptersKt.setViewIsGone(this.emptyView, androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyViewGoneGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            com.velvadex.android.ui.BindingAdaptersKt.setViewIsGone(this.friendSocialSearchList, androidxDatabindingViewDataBindingSafeUnboxViewModelRecyclerViewIsGoneGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            com.velvadex.android.ui.BindingAdaptersKt.setViewIsGone(this.progressBar, androidxDatabindingViewDataBindingSafeUnboxViewModelIsProgressIndicatorGoneGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEmptyViewGone
        flag 1 (0x2L): viewModel.recyclerViewIsGone
        flag 2 (0x4L): viewModel.isProgressIndicatorGone
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
