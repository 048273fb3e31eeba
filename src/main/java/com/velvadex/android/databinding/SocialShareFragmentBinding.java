/*
 * Gives typed access to the social_share_fragment layout, a ConstraintLayout root holding a custom
 * bottom sheet, two guidelines, a background image, a page indicator, two view pagers and a
 * progress bar. Both inflate methods inflate the layout and call bind. bind finds all eight
 * children by id, in declaration order, and only then builds the binding. On the first id not
 * found, it sends a message naming that id's resource to
 * NullPointerStringThrower.throwNullPointer.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velvadex.android.R;
import com.velvadex.android.social.view.SocialShareBottomSheet;
import com.velvadex.android.ui.widget.CircularPageIndicator;

import unnamed.NullPointerStringThrower;

public final class SocialShareFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SocialShareBottomSheet shareCardBackground;

  /**
   * Guidelines are views in the ConstraintLayout hierarchy, so they are found by id the same way
   * as the other children and are required just the same.
   */
  @NonNull
  public final Guideline shareCardGuideline;

  @NonNull
  public final ImageView shareFragmentBackground;

  @NonNull
  public final Guideline shareHorizontalGuideline;

  @NonNull
  public final CircularPageIndicator shareIndicator;

  @NonNull
  public final ViewPager shareOptionsPager;

  @NonNull
  public final ProgressBar shareProgressBar;

  @NonNull
  public final ViewPager socialSharePager;

  private SocialShareFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SocialShareBottomSheet shareCardBackground, @NonNull Guideline shareCardGuideline,
      @NonNull ImageView shareFragmentBackground, @NonNull Guideline shareHorizontalGuideline,
      @NonNull CircularPageIndicator shareIndicator, @NonNull ViewPager shareOptionsPager,
      @NonNull ProgressBar shareProgressBar, @NonNull ViewPager socialSharePager) {
    this.rootView = rootView;
    this.shareCardBackground = shareCardBackground;
    this.shareCardGuideline = shareCardGuideline;
    this.shareFragmentBackground = shareFragmentBackground;
    this.shareHorizontalGuideline = shareHorizontalGuideline;
    this.shareIndicator = shareIndicator;
    this.shareOptionsPager = shareOptionsPager;
    this.shareProgressBar = shareProgressBar;
    this.socialSharePager = socialSharePager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialShareFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialShareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater resolve the root's layout params without attaching; the
    // conditional addView does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.social_share_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialShareFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id holding that lookup's id, so only the
    // first missing view is named. If shareIndicator and socialSharePager are both absent, the
    // message names shareIndicator, and the three lookups after it never run.
    missingId: {
      id = R.id.shareCardBackground;
      SocialShareBottomSheet shareCardBackground = ViewBindings.findChildViewById(rootView, id);
      if (shareCardBackground == null) {
        break missingId;
      }

      id = R.id.shareCardGuideline;
      Guideline shareCardGuideline = ViewBindings.findChildViewById(rootView, id);
      if (shareCardGuideline == null) {
        break missingId;
      }

      id = R.id.shareFragmentBackground;
      ImageView shareFragmentBackground = ViewBindings.findChildViewById(rootView, id);
      if (shareFragmentBackground == null) {
        break missingId;
      }

      id = R.id.shareHorizontalGuideline;
      Guideline shareHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (shareHorizontalGuideline == null) {
        break missingId;
      }

      id = R.id.shareIndicator;
      CircularPageIndicator shareIndicator = ViewBindings.findChildViewById(rootView, id);
      if (shareIndicator == null) {
        break missingId;
      }

      id = R.id.shareOptionsPager;
      ViewPager shareOptionsPager = ViewBindings.findChildViewById(rootView, id);
      if (shareOptionsPager == null) {
        break missingId;
      }

      id = R.id.shareProgressBar;
      ProgressBar shareProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (shareProgressBar == null) {
        break missingId;
      }

      id = R.id.socialSharePager;
      ViewPager socialSharePager = ViewBindings.findChildViewById(rootView, id);
      if (socialSharePager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; it runs only
      // after all eight children have been found.
      return new SocialShareFragmentBinding((ConstraintLayout) rootView, shareCardBackground,
          shareCardGuideline, shareFragmentBackground, shareHorizontalGuideline, shareIndicator,
          shareOptionsPager, shareProgressBar, socialSharePager);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message, and
    // throws Resources.NotFoundException if the id is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only when the helper call returns normally.
    return null;
  }
}
