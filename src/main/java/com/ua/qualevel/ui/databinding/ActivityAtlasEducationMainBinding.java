/*
 * Holds direct references to the views of an education screen layout whose root is a FrameLayout
 * and ties them to the data binding framework. The constructor walks the inflated tree once
 * through mapBindings, casts each slot to its view type and marks the binding dirty. The static
 * inflate and bind methods are the only routes shown that create it. No model variable is stored,
 * so a rebind pass only clears the dirty state and never changes the views.
 */
package com.ua.qualevel.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ua.qualevel.ui.R;

public class ActivityAtlasEducationMainBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Button btnNext;
    @NonNull
    public final ImageView imgBgEducation;
    @NonNull
    public final ImageView uaLogo;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Starts with every bit set, so the binding reports pending work until the first
     * executeBindings pass clears it.
     */
    private long mDirtyFlags = -1;

    public ActivityAtlasEducationMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnNext = (Button) bindings[4];
        this.imgBgEducation = (ImageView) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        // bindings[0] is the root; clearing its plain tag removes the layout marker that bind
        // checks, so passing the same root to bind a second time throws.
        this.mboundView0.setTag(null);
        this.uaLogo = (ImageView) bindings[2];
        this.viewPager = (ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.img_bg_education, 1);
        sViewsWithIds.put(R.id.ua_logo, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.btn_next, 4);
    }

    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because the layout has no bound expressions to track
            // separately; requestRebind then schedules executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing, since there is no variable to receive the
        // value.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityAtlasEducationMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAtlasEducationMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAtlasEducationMainBinding) DataBindingUtil.inflate(inflater, com.torvano.android2.R.layout.activity_atlas_education_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAtlasEducationMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAtlasEducationMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and checks the layout tag through bind, unlike the four-argument
        // overload, which hands both steps to DataBindingUtil.
        return bind(inflater.inflate(com.torvano.android2.R.layout.activity_atlas_education_main, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAtlasEducationMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAtlasEducationMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one whose tag was already cleared by this constructor,
        // fails this check.
        if ("layout/activity_atlas_education_main_0".equals(view.getTag())) {
            return new ActivityAtlasEducationMainBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
