/*
 * Binds one inflated section_header tree, a ConstraintLayout root holding the sectionHeader and
 * subtitle text views. Both inflate overloads pass their root to bind. bind resolves the two
 * children by id and builds the binding only if both exist. The private constructor stores them
 * once in final fields.
 */
package com.fennora.baselayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennora.baselayer.R;

import unnamed.NullPointerStringThrower;

public final class SectionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sectionHeader;

  @NonNull
  public final TextView subtitle;

  private SectionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView sectionHeader, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.sectionHeader = sectionHeader;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no parent-based layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets addView below decide; attachToParent true
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionHeaderBinding bind(@NonNull View rootView) {
    int id;
    // sectionHeader is checked before subtitle. If both are missing, only sectionHeader is
    // reported.
    missingId: {
      id = R.id.sectionHeader;
      // A child with this id that is not a TextView fails with ClassCastException on assignment
      // instead of breaking to missingId.
      TextView sectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeader == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both lookups succeed, so a wrong root type is
      // reported only when both children exist.
      return new SectionHeaderBinding((ConstraintLayout) rootView, sectionHeader, subtitle);
    }
    // id holds sectionHeader or subtitle, whichever lookup failed, and its resource name is
    // appended to the message.
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
