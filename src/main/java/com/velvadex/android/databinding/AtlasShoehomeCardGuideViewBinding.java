/*
 * Binds atlas_shoehome_card_guide_view, whose ConstraintLayout root holds two Buttons. Both
 * inflate overloads go through bind, which finds the learn more button, then the repeat assessment
 * button, and builds the binding only when both exist.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

/**
 * Holds the views of atlas_shoehome_card_guide_view: the learn more and repeat assessment buttons
 * of the shoe guide card.
 */
public final class AtlasShoehomeCardGuideViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button atlasShoeGuideLearnMore;

  @NonNull
  public final Button atlasShoeGuideRepeatAssessment;

  private AtlasShoehomeCardGuideViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button atlasShoeGuideLearnMore,
      @NonNull Button atlasShoeGuideRepeatAssessment) {
    this.rootView = rootView;
    this.atlasShoeGuideLearnMore = atlasShoeGuideLearnMore;
    this.atlasShoeGuideRepeatAssessment = atlasShoeGuideRepeatAssessment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtlasShoehomeCardGuideViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtlasShoehomeCardGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.atlas_shoehome_card_guide_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtlasShoehomeCardGuideViewBinding bind(@NonNull View rootView) {
    // The first view that is not found is named in the error below.
    int id;
    // Example: if only the repeat assessment button is missing, the first lookup passes, id then
    // holds atlas_shoe_guide_repeat_assessment, and the break reports that name.
    missingId: {
      id = R.id.atlas_shoe_guide_learn_more;
      Button atlasShoeGuideLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (atlasShoeGuideLearnMore == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_guide_repeat_assessment;
      Button atlasShoeGuideRepeatAssessment = ViewBindings.findChildViewById(rootView, id);
      if (atlasShoeGuideRepeatAssessment == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a non-ConstraintLayout root throws
      // ClassCastException only once both buttons are found.
      return new AtlasShoehomeCardGuideViewBinding((ConstraintLayout) rootView,
          atlasShoeGuideLearnMore, atlasShoeGuideRepeatAssessment);
    }
    // Turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if the call above returns normally; Java needs a return after it.
    return null;
  }
}
