/*
 * Inflates pending_workout_list_item and binds its RelativeLayout root plus four descendants, a
 * delete ImageView, the lText LinearLayout and two TextViews, to public fields. lMmfItemWrapper is
 * not looked up: it holds the same object as the root, so getRoot() and lMmfItemWrapper are
 * interchangeable. bind stops at the first missing id and reports it by resource name, and both
 * inflate overloads route through bind.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class PendingWorkoutListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonDelete;

  /**
   * Same instance as rootView, so layout or listener changes made through this field apply to the
   * whole item.
   */
  @NonNull
  public final RelativeLayout lMmfItemWrapper;

  @NonNull
  public final LinearLayout lText;

  @NonNull
  public final TextView tvMmfItem;

  @NonNull
  public final TextView tvMmfItemButtonExtra;

  private PendingWorkoutListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buttonDelete, @NonNull RelativeLayout lMmfItemWrapper,
      @NonNull LinearLayout lText, @NonNull TextView tvMmfItem,
      @NonNull TextView tvMmfItemButtonExtra) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.lMmfItemWrapper = lMmfItemWrapper;
    this.lText = lText;
    this.tvMmfItem = tvMmfItem;
    this.tvMmfItemButtonExtra = tvMmfItemButtonExtra;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingWorkoutListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingWorkoutListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pending_workout_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendingWorkoutListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order buttonDelete, lText, tvMmfItem, tvMmfItemButtonExtra, and the
      // first one not found decides which id appears in the error.
      id = R.id.buttonDelete;
      ImageView buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      // The root layout itself serves as the item wrapper.
      RelativeLayout lMmfItemWrapper = (RelativeLayout) rootView;

      id = R.id.lText;
      LinearLayout lText = ViewBindings.findChildViewById(rootView, id);
      if (lText == null) {
        break missingId;
      }

      id = R.id.tvMmfItem;
      TextView tvMmfItem = ViewBindings.findChildViewById(rootView, id);
      if (tvMmfItem == null) {
        break missingId;
      }

      id = R.id.tvMmfItemButtonExtra;
      TextView tvMmfItemButtonExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvMmfItemButtonExtra == null) {
        break missingId;
      }

      // rootView is cast a second time here, but a root that is not a RelativeLayout has already
      // thrown ClassCastException at the earlier cast, before lText was looked up.
      return new PendingWorkoutListItemBinding((RelativeLayout) rootView, buttonDelete,
          lMmfItemWrapper, lText, tvMmfItem, tvMmfItemButtonExtra);
    }
    // Example: with tvMmfItem missing, id still holds R.id.tvMmfItem, so the message reads
    // "Missing required view with ID: " followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
