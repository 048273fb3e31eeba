/*
 * Binds the five required children of the onboarding coaching layout to typed final fields: two
 * text switchers, a fading-edge scroll view and two texture views. Both inflate overloads create
 * the tree and delegate to bind, and bind alone checks the children and calls the constructor. A
 * missing child stops binding at that view and reports its resource name. The constructor runs
 * only after every lookup has returned non-null.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.activity.onboarding.BottomFadingEdgeScrollView;

import unnamed.NullPointerStringThrower;

public final class FragmentOnboardingCoachingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextSwitcher onboardingCoachingBodyView;

  @NonNull
  public final BottomFadingEdgeScrollView onboardingCoachingScrollView;

  @NonNull
  public final TextSwitcher onboardingCoachingTitleView;

  /**
   * One of two texture views under distinct ids; bind checks view1 before view2.
   */
  @NonNull
  public final TextureView onboardingCoachingVideoView1;

  @NonNull
  public final TextureView onboardingCoachingVideoView2;

  /**
   * Private, so callers must go through bind, which supplies only non-null children.
   */
  private FragmentOnboardingCoachingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextSwitcher onboardingCoachingBodyView,
      @NonNull BottomFadingEdgeScrollView onboardingCoachingScrollView,
      @NonNull TextSwitcher onboardingCoachingTitleView,
      @NonNull TextureView onboardingCoachingVideoView1,
      @NonNull TextureView onboardingCoachingVideoView2) {
    this.rootView = rootView;
    this.onboardingCoachingBodyView = onboardingCoachingBodyView;
    this.onboardingCoachingScrollView = onboardingCoachingScrollView;
    this.onboardingCoachingTitleView = onboardingCoachingTitleView;
    this.onboardingCoachingVideoView1 = onboardingCoachingVideoView1;
    this.onboardingCoachingVideoView2 = onboardingCoachingVideoView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingCoachingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingCoachingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching, if requested, is done by addView
    // below.
    View root = inflater.inflate(R.layout.fragment_onboarding_coaching, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingCoachingBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block on the first null lookup leaves id naming that view for the error
    // path.
    missingId: {
      id = R.id.onboarding_coaching_body_view;
      TextSwitcher onboardingCoachingBodyView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCoachingBodyView == null) {
        break missingId;
      }

      id = R.id.onboarding_coaching_scroll_view;
      // Typed as the app's scroll view class, so a view of another class under this id fails at
      // this assignment.
      BottomFadingEdgeScrollView onboardingCoachingScrollView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCoachingScrollView == null) {
        break missingId;
      }

      id = R.id.onboarding_coaching_title_view;
      TextSwitcher onboardingCoachingTitleView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCoachingTitleView == null) {
        break missingId;
      }

      id = R.id.onboarding_coaching_video_view1;
      TextureView onboardingCoachingVideoView1 = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCoachingVideoView1 == null) {
        break missingId;
      }

      id = R.id.onboarding_coaching_video_view2;
      TextureView onboardingCoachingVideoView2 = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCoachingVideoView2 == null) {
        break missingId;
      }

      // The passed root must be a ConstraintLayout or this cast fails.
      return new FragmentOnboardingCoachingBinding((ConstraintLayout) rootView,
          onboardingCoachingBodyView, onboardingCoachingScrollView, onboardingCoachingTitleView,
          onboardingCoachingVideoView1, onboardingCoachingVideoView2);
    }
    // Reached only after a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
