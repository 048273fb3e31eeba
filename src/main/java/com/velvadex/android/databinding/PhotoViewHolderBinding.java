/*
 * Inflates photo_view_holder and binds its ConstraintLayout root plus three ImageViews and two
 * TextViews to public fields. bind looks up activityTypeIcon, image_content, image_menu,
 * workoutDateTime and workoutName in that order inside a labeled block. The first absent id breaks
 * out with id still set to it, and the shared tail turns that id into a resource name for the
 * error. Fields are final and set once in the private constructor, so a binding keeps the views of
 * the one root it was built from.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class PhotoViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activityTypeIcon;

  @NonNull
  public final ImageView imageContent;

  @NonNull
  public final ImageView imageMenu;

  /**
   * The app's own TextView type from com.velvadex.android.ui.widget, so the view with this id must
   * be that class or a subclass.
   */
  @NonNull
  public final TextView workoutDateTime;

  @NonNull
  public final TextView workoutName;

  private PhotoViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activityTypeIcon, @NonNull ImageView imageContent,
      @NonNull ImageView imageMenu, @NonNull TextView workoutDateTime,
      @NonNull TextView workoutName) {
    this.rootView = rootView;
    this.activityTypeIcon = activityTypeIcon;
    this.imageContent = imageContent;
    this.imageMenu = imageMenu;
    this.workoutDateTime = workoutDateTime;
    this.workoutName = workoutName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the root's layout params. When attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.photo_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoViewHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activityTypeIcon;
      ImageView activityTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityTypeIcon == null) {
        break missingId;
      }

      id = R.id.image_content;
      ImageView imageContent = ViewBindings.findChildViewById(rootView, id);
      if (imageContent == null) {
        break missingId;
      }

      id = R.id.image_menu;
      ImageView imageMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageMenu == null) {
        break missingId;
      }

      id = R.id.workoutDateTime;
      TextView workoutDateTime = ViewBindings.findChildViewById(rootView, id);
      if (workoutDateTime == null) {
        break missingId;
      }

      id = R.id.workoutName;
      TextView workoutName = ViewBindings.findChildViewById(rootView, id);
      if (workoutName == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all five lookups succeed, so a wrong root type
      // surfaces as ClassCastException rather than as the missing-view error.
      return new PhotoViewHolderBinding((ConstraintLayout) rootView, activityTypeIcon, imageContent,
          imageMenu, workoutDateTime, workoutName);
    }
    // Example: with image_menu missing, id equals R.id.image_menu here and the two TextView
    // lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
