/*
 * Wraps the fragment_online_support layout, whose root is itself the support WebView, so bind does
 * no lookups and stores the same view as both root and supportWebView.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerStringThrower;

public final class FragmentOnlineSupportBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView supportWebView;

  private FragmentOnlineSupportBinding(@NonNull WebView rootView,
      @NonNull WebView supportWebView) {
    this.rootView = rootView;
    this.supportWebView = supportWebView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params, while attach false makes it return
    // the WebView root rather than the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_online_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineSupportBinding bind(@NonNull View rootView) {
    // A null rootView is reported by name through throwNullPointer instead of reaching the casts
    // below.
    if (rootView == null) {
      NullPointerStringThrower.throwNullPointer("rootView");
      return null;
    }

    // The cast throws ClassCastException if the layout's root is not a WebView.
    WebView supportWebView = (WebView) rootView;

    return new FragmentOnlineSupportBinding((WebView) rootView, supportWebView);
  }
}
