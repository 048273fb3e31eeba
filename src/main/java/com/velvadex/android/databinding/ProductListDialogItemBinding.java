/*
 * Binds product_list_dialog_item, a RelativeLayout row with a RadioButton and a TextView title,
 * and exposes both as public final fields. The inflate overloads create the root view detached,
 * add it to the parent only when asked, and hand it to bind. bind looks up radioButton then title,
 * building the binding only if both exist and otherwise throwing with the first missing id.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

public final class ProductListDialogItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved from the radioButton id; the binding holds this reference and does not track its
   * checked state.
   */
  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView title;

  private ProductListDialogItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton radioButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductListDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the view detached so the explicit addView decides
    // attachment.
    View root = inflater.inflate(R.layout.product_list_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListDialogItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // If radioButton is missing, title is not searched and the message names radioButton even
      // when title is also absent.
      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast makes getRoot return the RelativeLayout type; any other root type fails here with
      // ClassCastException.
      return new ProductListDialogItemBinding((RelativeLayout) rootView, radioButton, title);
    }
    // Resource lookup turns the int id into its package:type/entry name so the exception names,
    // for example, id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
