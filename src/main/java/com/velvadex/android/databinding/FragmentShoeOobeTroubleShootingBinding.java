/*
 * Binds the troubleshooting screen's five views to public fields: a bottom button, a cancel image,
 * a ViewPager for error pages, a searching text and a UiCircularPageIndicator. inflate builds the
 * layout and calls bind. bind resolves the ids in a fixed order and constructs the binding only
 * after every one succeeds. Otherwise it reports the resource name of the first id that failed.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velvadex.android.R;
import com.ua.dalnelia.ui.UiCircularPageIndicator;

import unnamed.NullPointerStringThrower;

public final class FragmentShoeOobeTroubleShootingBinding implements ViewBinding {
  @NonNull
  private final PercentFrameLayout rootView;

  @NonNull
  public final Button bottomButton;

  @NonNull
  public final ImageView cancelButton;

  /**
   * This is the ViewPager found under R.id.error_pager. Like every field here, it is fixed for the
   * binding's lifetime.
   */
  @NonNull
  public final ViewPager errorPager;

  @NonNull
  public final TextView searching;

  @NonNull
  public final UiCircularPageIndicator viewPagerIndicator;

  private FragmentShoeOobeTroubleShootingBinding(@NonNull PercentFrameLayout rootView,
      @NonNull Button bottomButton, @NonNull ImageView cancelButton,
      @NonNull ViewPager errorPager, @NonNull TextView searching,
      @NonNull UiCircularPageIndicator viewPagerIndicator) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.cancelButton = cancelButton;
    this.errorPager = errorPager;
    this.searching = searching;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  @Override
  @NonNull
  public PercentFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoeOobeTroubleShootingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoeOobeTroubleShootingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root matching layout params. Attachment is left to the
    // next lines so that bind always gets the inflated root.
    View root = inflater.inflate(R.layout.fragment_shoe_oobe_trouble_shooting, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoeOobeTroubleShootingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    // Each result is assigned to a typed local. A view with the right id but a different class,
    // for example a plain View where a ViewPager is expected, fails with a ClassCastException
    // instead of a null break.
    missingId: {
      id = R.id.bottom_button;
      Button bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.error_pager;
      ViewPager errorPager = ViewBindings.findChildViewById(rootView, id);
      if (errorPager == null) {
        break missingId;
      }

      id = R.id.searching;
      TextView searching = ViewBindings.findChildViewById(rootView, id);
      if (searching == null) {
        break missingId;
      }

      // The last check. Only when the indicator is also found does the code reach the constructor
      // call.
      id = R.id.view_pager_indicator;
      UiCircularPageIndicator viewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      return new FragmentShoeOobeTroubleShootingBinding((PercentFrameLayout) rootView, bottomButton,
          cancelButton, errorPager, searching, viewPagerIndicator);
    }
    // If the searching text is absent, id still holds R.id.searching here. getResourceName then
    // yields its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
