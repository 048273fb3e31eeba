/*
 * Gives typed access to the views of the fragment_workout_detail layout under a ConstraintLayout
 * root: two frame containers, an EmptyView, two linear layouts, a text link, a ProgressBar and a
 * RecyclerView. bind finds each child by resource id and calls the private constructor only when
 * all are present. Both inflate overloads end in bind. The root is exposed both by getRoot and by
 * the workoutDetailContainer field.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.EmptyView;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class FragmentWorkoutDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final LinearLayout footerAdContainer;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final TextView mvpUpsellLink;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout socialBarContainer;

  /**
   * Same object as rootView, filled by a cast in bind rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout workoutDetailContainer;

  @NonNull
  public final RecyclerView workoutDetailRecycler;

  private FragmentWorkoutDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adView, @NonNull EmptyView emptyView,
      @NonNull LinearLayout footerAdContainer, @NonNull LinearLayout loadingView,
      @NonNull TextView mvpUpsellLink, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout socialBarContainer, @NonNull ConstraintLayout workoutDetailContainer,
      @NonNull RecyclerView workoutDetailRecycler) {
    this.rootView = rootView;
    this.adView = adView;
    this.emptyView = emptyView;
    this.footerAdContainer = footerAdContainer;
    this.loadingView = loadingView;
    this.mvpUpsellLink = mvpUpsellLink;
    this.progressBar = progressBar;
    this.socialBarContainer = socialBarContainer;
    this.workoutDetailContainer = workoutDetailContainer;
    this.workoutDetailRecycler = workoutDetailRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkoutDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is left unattached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkoutDetailBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the error code. id is set before each lookup, so it names the
    // first missing view; e.g. with ad_view present and emptyView absent, the message reports
    // emptyView.
    missingId: {
      id = R.id.ad_view;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      // The declared type fixes the generic cast, so a view with this id that is not an EmptyView
      // throws ClassCastException rather than returning null.
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.footer_ad_container;
      LinearLayout footerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerAdContainer == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mvp_upsell_link;
      TextView mvpUpsellLink = ViewBindings.findChildViewById(rootView, id);
      if (mvpUpsellLink == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.social_bar_container;
      FrameLayout socialBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (socialBarContainer == null) {
        break missingId;
      }

      // Taken from the root by cast because findChildViewById looks only at descendants; the cast
      // fails unless the root is a ConstraintLayout.
      ConstraintLayout workoutDetailContainer = (ConstraintLayout) rootView;

      id = R.id.workout_detail_recycler;
      RecyclerView workoutDetailRecycler = ViewBindings.findChildViewById(rootView, id);
      if (workoutDetailRecycler == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView and workoutDetailContainer are passed
      // as the same instance.
      return new FragmentWorkoutDetailBinding((ConstraintLayout) rootView, adView, emptyView,
          footerAdContainer, loadingView, mvpUpsellLink, progressBar, socialBarContainer,
          workoutDetailContainer, workoutDetailRecycler);
    }
    // getResourceName converts the id left by the failed step into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @NonNull
  public static FragmentWorkoutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, which bind needs, while parent
    // still supplies layout params; when attachToParent is true the parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.fragment_workout_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
