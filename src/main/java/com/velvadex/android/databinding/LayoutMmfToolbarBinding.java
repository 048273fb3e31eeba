/*
 * Binds the app bar layout used as a toolbar: an AppBarLayout root that contains a collapsing
 * toolbar, a tab layout, a banner-ad wrapper, and a toolbar with a logo, a title and a loading
 * spinner. inflate builds R.layout.layout_mmf_toolbar and hands it to bind. bind takes appbar from
 * the root itself and finds the other nine views by id in a fixed order. A binding exists only
 * when all ten views were resolved, and getRoot and appbar then return the same AppBarLayout.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velvadex.android.R;
import com.velvadex.android.ui.widget.MmfCircularProgressBar;
import com.velvadex.android.ui.widget.TextView;
import com.fennora.baselayer.component.tablayout.UATabLayout;

import unnamed.NullPointerStringThrower;

public final class LayoutMmfToolbarBinding implements ViewBinding {
    @NonNull
    private final AppBarLayout rootView;

    /**
     * Same object as rootView, but exposed as a public field, whereas rootView is reached only
     * through getRoot.
     */
    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final FrameLayout bannerAdWrapper;

    /**
     * Bound as plain View, with no narrower type assumed.
     */
    @NonNull
    public final View collapsingBarOverlay;

    @NonNull
    public final FrameLayout collapsingContent;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final UATabLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final MmfCircularProgressBar toolbarLoadingSpinner;

    @NonNull
    public final ImageView toolbarMainLogo;

    @NonNull
    public final TextView toolbarMainTitle;

    private LayoutMmfToolbarBinding(@NonNull final AppBarLayout rootView,
            @NonNull final AppBarLayout appbar, @NonNull final FrameLayout bannerAdWrapper,
            @NonNull final View collapsingBarOverlay,
            @NonNull final FrameLayout collapsingContent,
            @NonNull final CollapsingToolbarLayout collapsingToolbar,
            @NonNull final UATabLayout tabLayout, @NonNull final Toolbar toolbar,
            @NonNull final MmfCircularProgressBar toolbarLoadingSpinner,
            @NonNull final ImageView toolbarMainLogo, @NonNull final TextView toolbarMainTitle) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.bannerAdWrapper = bannerAdWrapper;
        this.collapsingBarOverlay = collapsingBarOverlay;
        this.collapsingContent = collapsingContent;
        this.collapsingToolbar = collapsingToolbar;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.toolbarLoadingSpinner = toolbarLoadingSpinner;
        this.toolbarMainLogo = toolbarMainLogo;
        this.toolbarMainTitle = toolbarMainTitle;
    }

    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMmfToolbarBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMmfToolbarBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // parent supplies layout params without attaching the root; addView below attaches it only
        // when asked, and then requires a non-null parent.
        final View root = inflater.inflate(R.layout.layout_mmf_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMmfToolbarBinding bind(@NonNull final View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Any lookup returning null breaks to the failure path, with id naming that view.
        missingId: {
            // The appbar is the root itself, so findChildViewById, which searches descendants
            // only, cannot find it. It is taken by cast before any lookup, so a root of another
            // type fails with a ClassCastException before id is ever set.
            final AppBarLayout appbar = (AppBarLayout) rootView;

            id = R.id.banner_ad_wrapper;
            final FrameLayout bannerAdWrapper = ViewBindings.findChildViewById(rootView, id);
            if (bannerAdWrapper == null) {
                break missingId;
            }

            id = R.id.collapsing_bar_overlay;
            final View collapsingBarOverlay = ViewBindings.findChildViewById(rootView, id);
            if (collapsingBarOverlay == null) {
                break missingId;
            }

            id = R.id.collapsing_content;
            final FrameLayout collapsingContent = ViewBindings.findChildViewById(rootView, id);
            if (collapsingContent == null) {
                break missingId;
            }

            id = R.id.collapsing_toolbar;
            final CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            // From here the R.id names are camelCase, so each must match the layout's android:id
            // exactly as written.
            id = R.id.tabLayout;
            final UATabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            final Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbarLoadingSpinner;
            final MmfCircularProgressBar toolbarLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLoadingSpinner == null) {
                break missingId;
            }

            id = R.id.toolbarMainLogo;
            final ImageView toolbarMainLogo = ViewBindings.findChildViewById(rootView, id);
            if (toolbarMainLogo == null) {
                break missingId;
            }

            id = R.id.toolbarMainTitle;
            final TextView toolbarMainTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarMainTitle == null) {
                break missingId;
            }

            // appbar is passed twice: once as rootView for getRoot and once for the public appbar
            // field.
            return new LayoutMmfToolbarBinding(appbar, appbar, bannerAdWrapper, collapsingBarOverlay, collapsingContent, collapsingToolbar, tabLayout, toolbar, toolbarLoadingSpinner, toolbarMainLogo, toolbarMainTitle);
        }
        // For example, a layout without toolbarMainLogo passes the first seven lookups and then
        // reports the resource name of R.id.toolbarMainLogo.
        NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Reached only if the reporting call returns.
        return null;
    }
}
