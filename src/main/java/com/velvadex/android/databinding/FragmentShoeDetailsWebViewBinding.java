/*
 * Wraps R.layout.fragment_shoe_details_web_view, whose root is itself the WebView, so the single
 * public field and getRoot refer to the same object. The inflate overloads inflate that layout and
 * pass its root to bind, which checks it for null and casts it to WebView.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvadex.android.R;

public final class FragmentShoeDetailsWebViewBinding implements ViewBinding {
    @NonNull
    private final WebView rootView;

    @NonNull
    public final WebView atlasDetailHelpWebView;

    private FragmentShoeDetailsWebViewBinding(@NonNull WebView rootView,
            @NonNull WebView atlasDetailHelpWebView) {
        this.rootView = rootView;
        this.atlasDetailHelpWebView = atlasDetailHelpWebView;
    }

    @Override
    @NonNull
    public WebView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShoeDetailsWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShoeDetailsWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is false here so the inflater returns the WebView root, not parent; a
        // true flag then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_shoe_details_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShoeDetailsWebViewBinding bind(@NonNull View rootView) {
        // An explicit null check, as there is no child lookup here that would fail first; a root
        // that is not a WebView throws ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        WebView webView = (WebView) rootView;

        return new FragmentShoeDetailsWebViewBinding((WebView) rootView, webView);
    }
}
