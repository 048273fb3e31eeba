/*
 * Turns the layout holding a single WebView into a typed handle. Both inflate overloads build the
 * view tree without attaching it and add it to the parent only when asked. They then pass the tree
 * to bind, which finds the one required child and wraps it together with the root. Callers keep
 * the returned object and read connectWebview or getRoot from it.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

public final class FragmentConnectWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView connectWebview;

  private FragmentConnectWebBinding(@NonNull FrameLayout rootView, @NonNull WebView connectWebview) {
    this.rootView = rootView;
    this.connectWebview = connectWebview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from the
    // parent. The add step is left to the lines below, so the tree is added once.
    View root = inflater.inflate(R.layout.fragment_connect_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectWebBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.connect_webview;
      WebView connectWebview = ViewBindings.findChildViewById(rootView, id);
      if (connectWebview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root class throws
      // ClassCastException here.
      return new FragmentConnectWebBinding((FrameLayout) rootView, connectWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
