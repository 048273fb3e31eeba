/*
 * Binds the nine named views of the setup-complete screen to public fields: two title texts, four
 * images, a next button, a scroll view and a linear layout. The root is a ConstraintLayout.
 * inflate builds the layout and passes its root to bind. bind looks up each id in a fixed order
 * and builds the binding only when all nine are found. If a view is absent, it stops at the first
 * one and reports that id's resource name.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

public final class FragmentShoobeCompleteBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast requires the layout's top view to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityAtlasOobeCompleteSubTitle;

  @NonNull
  public final TextView activityAtlasOobeCompleteTitle;

  @NonNull
  public final ImageView bgColor;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ScrollView cardScrView;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgShoe;

  @NonNull
  public final ImageView imgUaBrand;

  @NonNull
  public final LinearLayout tvLayout;

  /**
   * Only bind calls this constructor, so each argument has already passed a null check. Every
   * field keeps its view for the lifetime of the binding.
   */
  private FragmentShoobeCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityAtlasOobeCompleteSubTitle,
      @NonNull TextView activityAtlasOobeCompleteTitle, @NonNull ImageView bgColor,
      @NonNull Button btnNext, @NonNull ScrollView cardScrView, @NonNull ImageView imgBackground,
      @NonNull ImageView imgShoe, @NonNull ImageView imgUaBrand, @NonNull LinearLayout tvLayout) {
    this.rootView = rootView;
    this.activityAtlasOobeCompleteSubTitle = activityAtlasOobeCompleteSubTitle;
    this.activityAtlasOobeCompleteTitle = activityAtlasOobeCompleteTitle;
    this.bgColor = bgColor;
    this.btnNext = btnNext;
    this.cardScrView = cardScrView;
    this.imgBackground = imgBackground;
    this.imgShoe = imgShoe;
    this.imgUaBrand = imgUaBrand;
    this.tvLayout = tvLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoobeCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoobeCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the layout params, with attachment forced off. The next lines
    // attach the root when asked, so bind always gets the ConstraintLayout root.
    View root = inflater.inflate(R.layout.fragment_shoobe_complete, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoobeCompleteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    // Nine lookups run in this order. A missing one ends the block with id still set to it, and
    // the later lookups are skipped. For example, with the next button absent, id holds
    // R.id.btn_next and the scroll view, images and text layout are never searched.
    missingId: {
      id = R.id.activity_atlas_oobe_complete_sub_title;
      TextView activityAtlasOobeCompleteSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityAtlasOobeCompleteSubTitle == null) {
        break missingId;
      }

      id = R.id.activity_atlas_oobe_complete_title;
      TextView activityAtlasOobeCompleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityAtlasOobeCompleteTitle == null) {
        break missingId;
      }

      id = R.id.bg_color;
      ImageView bgColor = ViewBindings.findChildViewById(rootView, id);
      if (bgColor == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The camel-case ids cardScrView and tvLayout are found the same way as the underscored
      // ones. Only the resource name in an error message differs.
      id = R.id.cardScrView;
      ScrollView cardScrView = ViewBindings.findChildViewById(rootView, id);
      if (cardScrView == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_shoe;
      ImageView imgShoe = ViewBindings.findChildViewById(rootView, id);
      if (imgShoe == null) {
        break missingId;
      }

      id = R.id.img_ua_brand;
      ImageView imgUaBrand = ViewBindings.findChildViewById(rootView, id);
      if (imgUaBrand == null) {
        break missingId;
      }

      id = R.id.tvLayout;
      // The LinearLayout type also acts as a cast. A view with this id but another class throws a
      // ClassCastException, not a missing-view message.
      LinearLayout tvLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvLayout == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all nine children were found. A wrong root
      // class therefore fails here, not earlier.
      return new FragmentShoobeCompleteBinding((ConstraintLayout) rootView,
          activityAtlasOobeCompleteSubTitle, activityAtlasOobeCompleteTitle, bgColor, btnNext,
          cardScrView, imgBackground, imgShoe, imgUaBrand, tvLayout);
    }
    // Reached only through a break, so id names the first view in the lookup order that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
