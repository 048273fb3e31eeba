/*
 * Binds a LinearLayout layout holding a Button, a CircularPageIndicator, a FrameLayout and a
 * ViewPager. Each inflate overload delegates to bind, which resolves the four children by id
 * before constructing the binding, so a built instance always has all four.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.CircularPageIndicator;

public final class WhatsNewFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Button is the class from the app's ui.widget package, so a view of an unrelated Button class
   * with this id makes bind fail with ClassCastException.
   */
  @NonNull
  public final Button getStarted;

  @NonNull
  public final CircularPageIndicator indicator;

  @NonNull
  public final FrameLayout indicatorAndButtons;

  @NonNull
  public final ViewPager introPager;

  private WhatsNewFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button getStarted,
      @NonNull CircularPageIndicator indicator, @NonNull FrameLayout indicatorAndButtons,
      @NonNull ViewPager introPager) {
    this.rootView = rootView;
    this.getStarted = getStarted;
    this.indicator = indicator;
    this.indicatorAndButtons = indicatorAndButtons;
    this.introPager = introPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhatsNewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhatsNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, and parent only sets layout params. If attachToParent
    // is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.whats_new_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhatsNewFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are checked in the order getStarted, indicator, indicatorAndButtons, introPager, and
    // the first null exits with id still set. If only the pager is missing, all three earlier
    // lookups succeed and introPager is named.
    missingId: {
      id = R.id.getStarted;
      Button getStarted = ViewBindings.findChildViewById(rootView, id);
      if (getStarted == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircularPageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.indicatorAndButtons;
      FrameLayout indicatorAndButtons = ViewBindings.findChildViewById(rootView, id);
      if (indicatorAndButtons == null) {
        break missingId;
      }

      id = R.id.introPager;
      // ViewPager here is the androidx.viewpager class, so a view of an unrelated pager class with
      // this id fails the assignment with ClassCastException.
      ViewPager introPager = ViewBindings.findChildViewById(rootView, id);
      if (introPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new WhatsNewFragmentBinding((LinearLayout) rootView, getStarted, indicator,
          indicatorAndButtons, introPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
