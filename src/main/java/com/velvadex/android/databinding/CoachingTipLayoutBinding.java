/*
 * Binds the coaching_tip_layout layout, a ScrollView root holding an AppCompatImageView, a
 * ProgressBar and five TextViews, to one typed field per view. inflate builds the tree and passes
 * its root to bind. bind resolves each child by id in a fixed order, reuses the root for
 * scrollView, and constructs the binding once all are found. The first absent id skips the
 * remaining lookups and becomes an error message carrying its resource name.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class CoachingTipLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final AppCompatImageView coachingIcon;

  @NonNull
  public final TextView ctaText;

  @NonNull
  public final TextView lastRunDate;

  @NonNull
  public final TextView lastRunStats;

  @NonNull
  public final ProgressBar loadingSpinner;

  /**
   * Holds the same ScrollView instance that getRoot returns.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView title;

  private CoachingTipLayoutBinding(@NonNull ScrollView rootView, @NonNull TextView bodyText,
      @NonNull AppCompatImageView coachingIcon, @NonNull TextView ctaText,
      @NonNull TextView lastRunDate, @NonNull TextView lastRunStats,
      @NonNull ProgressBar loadingSpinner, @NonNull ScrollView scrollView, @NonNull TextView title) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.coachingIcon = coachingIcon;
    this.ctaText = ctaText;
    this.lastRunDate = lastRunDate;
    this.lastRunStats = lastRunStats;
    this.loadingSpinner = loadingSpinner;
    this.scrollView = scrollView;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CoachingTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoachingTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the ScrollView root rather than parent, which
    // is what bind casts. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.coaching_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoachingTipLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // The resource names are snake_case (body_text, cta_text, last_run_date and so on) while the
      // fields are camelCase, so a field's name and its id differ in form.
      id = R.id.body_text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }
      id = R.id.coaching_icon;
      // The target type is AppCompatImageView, so the view with this id must be one of those or a
      // subclass, or the implicit cast throws.
      AppCompatImageView coachingIcon = ViewBindings.findChildViewById(rootView, id);
      if (coachingIcon == null) {
        break missingId;
      }
      id = R.id.cta_text;
      TextView ctaText = ViewBindings.findChildViewById(rootView, id);
      if (ctaText == null) {
        break missingId;
      }
      id = R.id.last_run_date;
      TextView lastRunDate = ViewBindings.findChildViewById(rootView, id);
      if (lastRunDate == null) {
        break missingId;
      }
      id = R.id.last_run_stats;
      TextView lastRunStats = ViewBindings.findChildViewById(rootView, id);
      if (lastRunStats == null) {
        break missingId;
      }
      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }
      // The root is cast here, between the spinner and title lookups, so a root that is not a
      // ScrollView throws before title is searched.
      ScrollView scrollView = (ScrollView) rootView;
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CoachingTipLayoutBinding((ScrollView) rootView, bodyText, coachingIcon, ctaText,
          lastRunDate, lastRunStats, loadingSpinner, scrollView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
