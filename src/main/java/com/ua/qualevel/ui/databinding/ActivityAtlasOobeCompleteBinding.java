/*
 * Binds the views of a completion screen whose root is a ConstraintLayout, giving typed public
 * fields for ten views that callers set up themselves. The constructor depends on the id-to-slot
 * table in the static block: mapBindings fills an 11-slot array in that numbering, and each field
 * casts the slot it expects. With no variables or observed fields, invalidateAll and
 * executeBindings only set and clear the dirty flag. hasPendingBindings reports whether that flag
 * is still set.
 */
package com.ua.qualevel.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.ua.qualevel.ui.R;

public class ActivityAtlasOobeCompleteBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView bgColor;
    @NonNull
    public final Button btnGetStarted;
    @NonNull
    public final CardView cardScrView;
    @NonNull
    public final ImageView imgBg;
    @NonNull
    public final ImageView imgShoe;
    @NonNull
    public final ImageView imgUaBrand;
    @NonNull
    public final ScrollView srcvwText;
    @NonNull
    public final AppCompatTextView subTitle;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final LinearLayout tvLayout;
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1;

    public ActivityAtlasOobeCompleteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 11 is the root slot plus ten id slots; a smaller size would leave the higher slots out
        // of range.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.bgColor = (ImageView) bindings[1];
        // Slot 10 is btn_get_started, the highest slot in the static table.
        this.btnGetStarted = (Button) bindings[10];
        this.cardScrView = (CardView) bindings[4];
        this.imgBg = (ImageView) bindings[2];
        this.imgShoe = (ImageView) bindings[9];
        this.imgUaBrand = (ImageView) bindings[3];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the layout marker from the root, so bind rejects this view later and the
        // constructor runs only once per view.
        this.mboundView0.setTag(null);
        this.srcvwText = (ScrollView) bindings[5];
        this.subTitle = (AppCompatTextView) bindings[8];
        this.title = (AppCompatTextView) bindings[7];
        this.tvLayout = (LinearLayout) bindings[6];
        // setRootTag records this binding on the root so that framework lookups on that view find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.bg_color, 1);
        sViewsWithIds.put(R.id.img_bg, 2);
        sViewsWithIds.put(R.id.img_ua_brand, 3);
        sViewsWithIds.put(R.id.cardScrView, 4);
        sViewsWithIds.put(R.id.srcvw_text, 5);
        sViewsWithIds.put(R.id.tvLayout, 6);
        // This id comes from com.ua.qualevel.R rather than com.ua.qualevel.ui.R; both resolve to the
        // same int only if the resource merge gives them one id, so changing the import changes
        // which view fills slot 7.
        sViewsWithIds.put(com.ua.qualevel.R.id.title, 7);
        sViewsWithIds.put(R.id.sub_title, 8);
        sViewsWithIds.put(R.id.img_shoe, 9);
        sViewsWithIds.put(R.id.btn_get_started, 10);
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings; because the flag was set to 1 first, hasPendingBindings
        // returns true until that pass runs.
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
        // Returns true for every id and stores nothing, as the layout has no variables to receive.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Reading and resetting under one lock means an invalidateAll that arrives after the
            // reset sets the flag again instead of being overwritten.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityAtlasOobeCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAtlasOobeCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAtlasOobeCompleteBinding) DataBindingUtil.inflate(inflater, com.torvano.android2.R.layout.activity_atlas_oobe_complete, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAtlasOobeCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAtlasOobeCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, so the root's layout params are not applied from a
        // container; bind then checks the tag.
        return bind(inflater.inflate(com.torvano.android2.R.layout.activity_atlas_oobe_complete, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAtlasOobeCompleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAtlasOobeCompleteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_atlas_oobe_complete_0".equals(view.getTag())) {
            return new ActivityAtlasOobeCompleteBinding(bindingComponent, view);
        }
        // The message includes the tag found, which is null for a view this class has already
        // bound.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
