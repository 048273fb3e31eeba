/*
 * Wraps dashboard_hero_stat_old, a LinearLayout with three text views: stat_primary,
 * stat_secondary and stat_unit. It follows the same inflate-then-bind path as
 * DashboardHeroStatBinding and looks up the same IDs, differing in the layout resource it
 * inflates. A binding exists only once every child has been found.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class DashboardHeroStatOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView statPrimary;

  @NonNull
  public final TextView statSecondary;

  @NonNull
  public final TextView statUnit;

  private DashboardHeroStatOldBinding(@NonNull LinearLayout rootView,
      @NonNull TextView statPrimary, @NonNull TextView statSecondary, @NonNull TextView statUnit) {
    this.rootView = rootView;
    this.statPrimary = statPrimary;
    this.statSecondary = statSecondary;
    this.statUnit = statUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardHeroStatOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardHeroStatOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by a separate addView instead of by the inflater, so a true value
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.dashboard_hero_stat_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardHeroStatOldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in field order and stop at the first miss, leaving id pointing at it; if
    // stat_primary is absent, the other two are never searched for.
    missingId: {
      id = R.id.stat_primary;
      TextView statPrimary = ViewBindings.findChildViewById(rootView, id);
      if (statPrimary == null) {
        break missingId;
      }

      id = R.id.stat_secondary;
      TextView statSecondary = ViewBindings.findChildViewById(rootView, id);
      if (statSecondary == null) {
        break missingId;
      }

      id = R.id.stat_unit;
      TextView statUnit = ViewBindings.findChildViewById(rootView, id);
      if (statUnit == null) {
        break missingId;
      }

      // The binding holds references to views that already exist in the tree rather than creating
      // new ones, and the cast requires a LinearLayout root.
      return new DashboardHeroStatOldBinding((LinearLayout) rootView, statPrimary, statSecondary,
          statUnit);
    }
    // The resource name turns the numeric ID into a readable form such as
    // "<package>:id/stat_secondary" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
