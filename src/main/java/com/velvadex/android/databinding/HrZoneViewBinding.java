/*
 * Binds the hr_zone_view layout, whose root is itself a ListItemValue and has no child lookups.
 * inflate inflates the layout detached, optionally attaches it, then calls bind. bind checks the
 * root for null, casts it, and uses it for both getRoot and the zoneDescription field.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvadex.android.R;
import com.fennora.baselayer.component.listitem.ListItemValue;

import unnamed.NullPointerStringThrower;

public final class HrZoneViewBinding implements ViewBinding {
  @NonNull
  private final ListItemValue rootView;

  /**
   * The same object as the root: bind passes the one cast view for both constructor arguments.
   */
  @NonNull
  public final ListItemValue zoneDescription;

  private HrZoneViewBinding(@NonNull ListItemValue rootView,
      @NonNull ListItemValue zoneDescription) {
    this.rootView = rootView;
    this.zoneDescription = zoneDescription;
  }

  @Override
  @NonNull
  public ListItemValue getRoot() {
    return rootView;
  }

  @NonNull
  public static HrZoneViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HrZoneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching happens below when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.hr_zone_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HrZoneViewBinding bind(@NonNull View rootView) {
    // The only null check in this binding. It applies to the argument itself because there are no
    // child lookups that could fail.
    if (rootView == null) {
      NullPointerStringThrower.throwNullPointer("rootView");
      return null;
    }

    // The root is cast rather than searched for, because the view used here is the root itself. A
    // root of another type throws ClassCastException.
    ListItemValue zoneDescription = (ListItemValue) rootView;

    return new HrZoneViewBinding((ListItemValue) rootView, zoneDescription);
  }
}
