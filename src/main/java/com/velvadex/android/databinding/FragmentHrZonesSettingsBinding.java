/*
 * Binds R.layout.fragment_hr_zones_settings, a ScrollView tree with two ListItem rows (birthday,
 * max_hr), a ListItemSwitch (use_age_switch), three TextViews and a LinearLayout named
 * hr_zones_container. Each inflate overload produces the tree, and bind resolves all seven ids
 * under the root before the private constructor stores them. Callers then read the public final
 * fields and never look views up by id.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;
import com.fennora.baselayer.component.listitem.ListItem;
import com.fennora.baselayer.component.listitem.ListItemSwitch;

import unnamed.NullPointerStringThrower;

public final class FragmentHrZonesSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ListItem birthday;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView hrZoneHeader;

  /**
   * Only the container itself is bound; views placed inside it get no fields in this binding.
   */
  @NonNull
  public final LinearLayout hrZonesContainer;

  @NonNull
  public final TextView learnMoreLink;

  @NonNull
  public final ListItem maxHr;

  /**
   * The view at use_age_switch must be a ListItemSwitch, not just a ListItem, or the typed lookup
   * in bind fails at its cast.
   */
  @NonNull
  public final ListItemSwitch useAgeSwitch;

  private FragmentHrZonesSettingsBinding(@NonNull ScrollView rootView,
      @NonNull ListItem birthday, @NonNull TextView headerText, @NonNull TextView hrZoneHeader,
      @NonNull LinearLayout hrZonesContainer, @NonNull TextView learnMoreLink,
      @NonNull ListItem maxHr, @NonNull ListItemSwitch useAgeSwitch) {
    this.rootView = rootView;
    this.birthday = birthday;
    this.headerText = headerText;
    this.hrZoneHeader = hrZoneHeader;
    this.hrZonesContainer = hrZonesContainer;
    this.learnMoreLink = learnMoreLink;
    this.maxHr = maxHr;
    this.useAgeSwitch = useAgeSwitch;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHrZonesSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. The root is added with addView only after
   * inflation, and bind always gets the new root, not the parent.
   */
  @NonNull
  public static FragmentHrZonesSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hr_zones_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHrZonesSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before every lookup so that breaking out leaves the first missing id. For
    // example, with max_hr absent, the lookups stop after learn_more_link succeeds and
    // use_age_switch is never checked.
    missingId: {
      id = R.id.birthday;
      ListItem birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.hr_zone_header;
      TextView hrZoneHeader = ViewBindings.findChildViewById(rootView, id);
      if (hrZoneHeader == null) {
        break missingId;
      }

      id = R.id.hr_zones_container;
      LinearLayout hrZonesContainer = ViewBindings.findChildViewById(rootView, id);
      if (hrZonesContainer == null) {
        break missingId;
      }

      id = R.id.learn_more_link;
      TextView learnMoreLink = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreLink == null) {
        break missingId;
      }

      id = R.id.max_hr;
      ListItem maxHr = ViewBindings.findChildViewById(rootView, id);
      if (maxHr == null) {
        break missingId;
      }

      id = R.id.use_age_switch;
      ListItemSwitch useAgeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (useAgeSwitch == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView; it runs only after all seven lookups have
      // succeeded.
      return new FragmentHrZonesSettingsBinding((ScrollView) rootView, birthday, headerText,
          hrZoneHeader, hrZonesContainer, learnMoreLink, maxHr, useAgeSwitch);
    }
    // The message ends with the full resource name of the id left in id and is passed to
    // NullPointerStringThrower.throwNullPointer; the null return below is reached only if that
    // call returns.
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
