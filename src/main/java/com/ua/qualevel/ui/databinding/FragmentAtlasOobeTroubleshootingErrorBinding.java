/*
 * Connects the troubleshooting error layout to the data binding library. The inflate overloads
 * either go through DataBindingUtil, or inflate the layout themselves and pass the view to bind;
 * bind checks the root view's layout tag before building the binding. The binding keeps a single
 * dirty flag: construction and invalidateAll set it and ask for a rebind, and executeBindings
 * clears it, so hasPendingBindings is true only between those steps.
 */
package com.ua.qualevel.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for the out-of-box troubleshooting error layout; it has no variables and binds only its root view.
 */
public class FragmentAtlasOobeTroubleshootingErrorBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because no child view has an ID of its own to bind, so only the root is mapped.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final View mboundView0;
    /**
     * Starts at -1 (all bits set) so the state counts as dirty until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1;

    public FragmentAtlasOobeTroubleshootingErrorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observable fields this binding watches; there are none.
        super(bindingComponent, root, 0);
        // The 1 is the number of bound views; index 0 is the root.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (View) bindings[0];
        // Clears the layout tag from the root view, since it has been checked in bind and mapped
        // here.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can find it from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever asks for a rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only marks the state clean.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentAtlasOobeTroubleshootingErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAtlasOobeTroubleshootingErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentAtlasOobeTroubleshootingErrorBinding) DataBindingUtil.inflate(inflater, com.torvano.android2.R.layout.fragment_atlas_oobe_troubleshooting_error, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAtlasOobeTroubleshootingErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAtlasOobeTroubleshootingErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then relies on bind to check the tag.
        return bind(inflater.inflate(com.torvano.android2.R.layout.fragment_atlas_oobe_troubleshooting_error, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentAtlasOobeTroubleshootingErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAtlasOobeTroubleshootingErrorBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag; any other view, including one
        // with no tag, throws.
        if ("layout/fragment_atlas_oobe_troubleshooting_error_0".equals(view.getTag())) {
            return new FragmentAtlasOobeTroubleshootingErrorBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
