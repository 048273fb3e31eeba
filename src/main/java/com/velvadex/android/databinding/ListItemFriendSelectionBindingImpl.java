/*
 * Concrete binding for the friend-selection row. The constructor gathers the layout's views into a
 * five-slot array, passes them to the superclass, clears their lookup tags and marks everything
 * dirty. setModel and setImageCache each OR a bit into mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears the flags under the lock, reads the name, location and
 * image URL from the model, and updates only the views whose inputs changed. mDirtyFlags is the
 * shared state, and every access to it is guarded by synchronized(this).
 */
package com.velvadex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvadex.android.R;

public class ListItemFriendSelectionBindingImpl extends ListItemFriendSelectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The indicator has an id but no binding expression, so it is found by id and put in slot
        // 4. The other views are found through tags, which the constructor then clears.
        sViewsWithIds.put(R.id.friend_selection_indicator_image_view, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemFriendSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots: the root ConstraintLayout at 0, the avatar, name and location at
        // 1 to 3, and the indicator at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemFriendSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.velvadex.android.ui.widget.TextView) bindings[3]
            , (com.velvadex.android.ui.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used for lookup. The indicator is not cleared here because
        // it was found by id, not by tag.
        this.friendSelectionUserAvatarImageView.setTag(null);
        this.friendSelectionUserLocationTextView.setTag(null);
        this.friendSelectionUserNameTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x4 so the first executeBindings runs both update blocks, even while model and
        // cache are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced by 0x4. That
                // bit lies inside both masks 0x7 and 0x5, so every bound view refreshes.
                mDirtyFlags = 0x4L;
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
        // Ids 3 and 2 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false and changes nothing. A value of the wrong type throws ClassCastException
        // at the cast.
        if (3 == variableId) {
            setModel((com.velvadex.android.activity.challenge.friendchallenge.model.FriendReviewModel) variable);
        }
        else if (2 == variableId) {
            setImageCache((com.velvadex.android.common.ImageCache) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velvadex.android.activity.challenge.friendchallenge.model.FriendReviewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 lies in both masks 0x7 and 0x5, so a new model refreshes the avatar, the
            // name and the location.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setImageCache(@Nullable com.velvadex.android.common.ImageCache ImageCache) {
        this.mImageCache = ImageCache;
        synchronized(this) {
            // Bit 0x2 lies only in mask 0x7. After only setImageCache, dirtyFlags is 0x2: 0x2 &
            // 0x7 = 2 reloads the avatar, but 0x2 & 0x5 = 0 leaves both texts alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvadex.android.activity.challenge.friendchallenge.model.FriendReviewModel Model = mModel;
        com.velvadex.android.common.ImageCache ImageCache = mImageCache;
        java.lang.String modelFriendImageUrl = null;
        java.lang.String modelFriendName = null;
        java.lang.String modelFriendLocation = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // When the model is null the strings stay null and are passed as they are to
                // loadImage and setText.
                if (Model != null) {
                    // read Model.friendImageUrl
                    modelFriendImageUrl = Model.getFriendImageUrl();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {



                if (Model != null) {
                    // read Model.friendName
                    modelFriendName = Model.getFriendName();
                    // read Model.friendLocation
                    modelFriendLocation = Model.getFriendLocation();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The avatar depends on both the model URL and the cache, which is why it uses the
            // wider mask 0x7.
            com.velvadex.android.ui.BindingAdaptersKt.loadImage(this.friendSelectionUserAvatarImageView, modelFriendImageUrl, ImageCache);
        }
        // The two texts depend only on the model, so the narrower mask 0x5 (model plus
        // invalidate-all) guards them.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.friendSelectionUserLocationTextView, modelFriendLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.friendSelectionUserNameTextView, modelFriendName);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x4 before any bind
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): imageCache
        flag 2 (0x4L): null
    flag mapping end*/
}
