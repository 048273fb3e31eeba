/*
 * Implements the route list row binding with dirty-bit tracking. The constructor maps the row's
 * views into a six-slot array. Each variable setter stores its value, sets one dirty bit, notifies
 * listeners and requests a rebind. executeBindings then consumes the bits and updates only the
 * affected views. The title text follows the route, and the map image is reloaded through
 * BindingAdaptersKt.loadImage when the URL or cache changes. The methods here lock on the instance
 * whenever they touch mDirtyFlags, so a setter that runs during a pass is picked up by the next
 * one.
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
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.ui.BindingAdaptersKt;
import com.velvadex.android.ui.widget.TextView;
import com.ua.zenvenix.route.Route;

public class RouteListItemBindingImpl extends RouteListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps three view ids to array slots 3, 4 and 5. Slot 0 holds the root, and slots 1 and 2
        // are the map image and title views located without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.route_list_item_distance_text_view, 3);
        sViewsWithIds.put(R.id.route_list_item_location_gain_text_view, 4);
        sViewsWithIds.put(R.id.route_list_item_created_date_text_view, 5);
    }
    @NonNull
    private final CardView mboundView0;

    public RouteListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the slot array that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RouteListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle. The slot indices must line up with the parent constructor's parameter order: 5
        // is the created-date view, 3 distance, 4 location gain, 1 map image and 2 title.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (CardView) bindings[0];
        // Clears the tags on the root, image and title views after mapping has located them.
        this.mboundView0.setTag(null);
        this.routeListItemMapImageView.setTag(null);
        this.routeListItemTitleTextView.setTag(null);
        setRootTag(root);
        // Forces the first bind to touch every view, because bit 0x8 is covered by both the 0x9
        // and 0xe masks in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the 0x8 bit alone already selects every update.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a setter or invalidation has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell that the variable does not belong to
        // this layout.
        boolean variableSet = true;
        // 6: route, 3: imageUrl, 2: imageCache
        if (6 == variableId) {
            setRoute((Route) variable);
        }
        else if (3 == variableId) {
            setImageUrl((String) variable);
        }
        else if (2 == variableId) {
            setImageCache((ImageCache) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoute(@Nullable Route Route) {
        // The value is stored before the dirty bit is set, so a pass triggered by that bit reads
        // the new route.
        this.mRoute = Route;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setImageCache(@Nullable ImageCache ImageCache) {
        this.mImageCache = ImageCache;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step. Bits set afterwards survive for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Route route = mRoute;
        String imageUrl = mImageUrl;
        ImageCache imageCache = mImageCache;
        String routeName = null;

        // 0x9 combines the route bit 0x1 with the invalidate bit 0x8. For example, after only
        // setImageUrl the flags are 0x2: 0x2 & 0x9 is 0, so the title is untouched, while 0x2 &
        // 0xe is 0x2, so the image is reloaded.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null route leaves routeName null, and that null is what reaches setText.
                if (route != null) {
                    // read route.name
                    routeName = route.getName();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            BindingAdaptersKt.loadImage(this.routeListItemMapImageView, imageUrl, imageCache);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.routeListItemTitleTextView, routeName);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x8
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): route
        flag 1 (0x2L): imageUrl
        flag 2 (0x4L): imageCache
        flag 3 (0x8L): null
    flag mapping end*/
}
