/*
 * Binds an education page card to an AtlasEducationScreenModel, copying the model's title and
 * subtitle into two text views and exposing the other views as fields. A caller sets the model
 * through setScreenData, or through setVariable with id 2. That marks flag value 1, notifies
 * listeners and requests a rebind, after which executeBindings reads the model and writes both
 * texts. invalidateAll uses flag value 2 instead, so a full refresh and a model change pass the
 * same check against mask 3. The model's getters run only when a rebind executes, not when the
 * model is set.
 */
package com.ua.qualevel.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.ua.qualevel.ui.R;
import com.ua.qualevel.ui.UaCountDownRing;
import com.ua.qualevel.ui.education.AtlasEducationScreenModel;

public class FragmentAtlasEducationScreenBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView img;
    @NonNull
    public final ImageView imgShoe;
    @NonNull
    public final ScrollView scrollTv;
    @NonNull
    public final AppCompatTextView subTitle;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final LinearLayout tvLayout;
    @NonNull
    public final UaCountDownRing uaSpinner;
    @NonNull
    private final CardView mboundView0;
    @Nullable
    private AtlasEducationScreenModel mScreenData;
    /**
     * Two bits are used: value 1 for a new model and value 2 for invalidateAll. Starting at -1
     * sets both, so the first pass always writes the texts.
     */
    private long mDirtyFlags = -1;

    public FragmentAtlasEducationScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 slots: the root, title, subtitle and the five ids from the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.img = (ImageView) bindings[3];
        this.imgShoe = (ImageView) bindings[7];
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.scrollTv = (ScrollView) bindings[5];
        this.subTitle = (AppCompatTextView) bindings[2];
        // Clearing the tags of the bound text views, as with the root, removes the layout markers
        // once mapBindings has used them.
        this.subTitle.setTag(null);
        this.title = (AppCompatTextView) bindings[1];
        this.title.setTag(null);
        this.tvLayout = (LinearLayout) bindings[6];
        this.uaSpinner = (UaCountDownRing) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.ua_spinner, 4);
        sViewsWithIds.put(R.id.scrollTv, 5);
        sViewsWithIds.put(R.id.tvLayout, 6);
        sViewsWithIds.put(R.id.img_shoe, 7);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Uses value 2 so it does not overlap the model-changed bit; executeBindings treats
            // either bit the same way through mask 3.
            this.mDirtyFlags = 2;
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
        boolean variableSet = true;
        // 2 is the property id for screenData, the same id passed to notifyPropertyChanged in
        // setScreenData; any other id returns false so the caller knows it was not handled.
        if (2 == variableId) {
            setScreenData((AtlasEducationScreenModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setScreenData(@Nullable AtlasEducationScreenModel ScreenData) {
        // The field is written before the flag, so the rebind that the flag triggers reads the new
        // model; a null model is stored like any other.
        this.mScreenData = ScreenData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        // Only schedules the pass; the text views keep their old values until executeBindings
        // runs.
        super.requestRebind();
    }

    @Nullable
    public AtlasEducationScreenModel getScreenData() {
        return this.mScreenData;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String screenDataSubTitle = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are copied and cleared under the lock, then the pass works from the local
            // copy, so a setScreenData arriving mid-pass sets the flag again and schedules another
            // pass.
            this.mDirtyFlags = 0;
        }
        String screenDataTitle = null;
        AtlasEducationScreenModel screenData = this.mScreenData;
        // Example: after setScreenData(m) the flags are 1, and 1 & 3 is 1, so both getters run;
        // after invalidateAll they are 2, and 2 & 3 is 2, with the same result.
        if ((dirtyFlags & 3) != 0 && screenData != null) {
            screenDataTitle = screenData.getTitle();
            screenDataSubTitle = screenData.getSubTitle();
        }
        // Kept apart from the null check so that a null model still reaches the setters, with both
        // texts passed as null.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.subTitle, screenDataSubTitle);
            TextViewBindingAdapter.setText(this.title, screenDataTitle);
        }
    }

    @NonNull
    public static FragmentAtlasEducationScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAtlasEducationScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentAtlasEducationScreenBinding) DataBindingUtil.inflate(inflater, com.torvano.android2.R.layout.fragment_atlas_education_screen, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAtlasEducationScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAtlasEducationScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.torvano.android2.R.layout.fragment_atlas_education_screen, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentAtlasEducationScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAtlasEducationScreenBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The model-bound layout uses the same tag check as the other bindings; a mismatch throws
        // before any view is looked up.
        if ("layout/fragment_atlas_education_screen_0".equals(view.getTag())) {
            return new FragmentAtlasEducationScreenBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
