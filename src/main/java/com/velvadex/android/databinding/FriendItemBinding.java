/*
 * Holds typed references to the views of one row from the friend_item layout under a
 * ConstraintLayout root. These are two MaterialButtons, two text views, a check-mark image and a
 * thumbnail. inflate builds the row and passes its root to bind. bind finds all six views by id in
 * order and builds the instance, or reports the first missing id. Each call returns a new binding
 * for the tree it was given.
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

import com.google.android.material.button.MaterialButton;
import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class FriendItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton accept;

  @NonNull
  public final MaterialButton ignore;

  /**
   * TextView here is the app's own widget class from its ui.widget package, not
   * android.widget.TextView; a view of another class under this id makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final TextView location;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView pendingCheckMark;

  @NonNull
  public final ImageView thumbnail;

  private FriendItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton accept,
      @NonNull MaterialButton ignore, @NonNull TextView location, @NonNull TextView name,
      @NonNull ImageView pendingCheckMark, @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.accept = accept;
    this.ignore = ignore;
    this.location = location;
    this.name = name;
    this.pendingCheckMark = pendingCheckMark;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps root as the row's own root; attaching by hand needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.friend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each search, so after a break it names the first view not found. If accept
    // and ignore are present but location is absent, the message reports R.id.location, and name,
    // pendingCheckMark and thumbnail are never searched.
    missingId: {
      id = R.id.accept;
      MaterialButton accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.ignore;
      MaterialButton ignore = ViewBindings.findChildViewById(rootView, id);
      if (ignore == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pending_check_mark;
      ImageView pendingCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (pendingCheckMark == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a ConstraintLayout passes all lookups
      // and then throws ClassCastException.
      return new FriendItemBinding((ConstraintLayout) rootView, accept, ignore, location, name,
          pendingCheckMark, thumbnail);
    }
    // getResourceName gives the full resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
