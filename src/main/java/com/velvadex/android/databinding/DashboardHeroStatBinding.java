/*
 * Wraps dashboard_hero_stat, a LinearLayout holding three text views with the IDs stat_primary,
 * stat_secondary and stat_unit. inflate produces the view tree and bind resolves the three
 * children in that order. DashboardHeroStatOldBinding looks up the same three IDs, so the two
 * classes differ in the layout they inflate and in their class name.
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

public final class DashboardHeroStatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView statPrimary;

  @NonNull
  public final TextView statSecondary;

  @NonNull
  public final TextView statUnit;

  private DashboardHeroStatBinding(@NonNull LinearLayout rootView, @NonNull TextView statPrimary,
      @NonNull TextView statSecondary, @NonNull TextView statUnit) {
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
  public static DashboardHeroStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardHeroStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; addView then attaches it when requested, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.dashboard_hero_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardHeroStatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A lookup that returns null ends the block with id left on that view; for example, a layout
    // lacking only stat_unit gets past the first two checks and is reported as missing stat_unit.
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

      // The root must be a LinearLayout or this cast throws ClassCastException, even after all
      // three children were found.
      return new DashboardHeroStatBinding((LinearLayout) rootView, statPrimary, statSecondary,
          statUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
