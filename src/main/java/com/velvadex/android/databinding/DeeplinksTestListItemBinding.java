/*
 * Wraps deeplinks_test_list_item, a RelativeLayout row with three plain android.widget.TextView
 * children. inflate builds the row and bind resolves the children by ID. The binding is created
 * only when all three are present; otherwise the ID of the first missing one is reported.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

public final class DeeplinksTestListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All three fields are plain TextViews rather than the app widget used in the header binding, so
   * a layout that uses a TextView subclass still binds.
   */
  @NonNull
  public final TextView deeplinksTestListItemDeprecatedText;

  @NonNull
  public final TextView deeplinksTestListItemHandlerText;

  @NonNull
  public final TextView deeplinksTestListItemText;

  /**
   * The constructor is private and only bind calls it, after each view has been checked for null.
   */
  private DeeplinksTestListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView deeplinksTestListItemDeprecatedText,
      @NonNull TextView deeplinksTestListItemHandlerText,
      @NonNull TextView deeplinksTestListItemText) {
    this.rootView = rootView;
    this.deeplinksTestListItemDeprecatedText = deeplinksTestListItemDeprecatedText;
    this.deeplinksTestListItemHandlerText = deeplinksTestListItemHandlerText;
    this.deeplinksTestListItemText = deeplinksTestListItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeeplinksTestListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeeplinksTestListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent supplies suitable layout params while deferring attachment; requesting
    // attachment with a null parent throws at addView.
    View root = inflater.inflate(R.layout.deeplinks_test_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeeplinksTestListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is deprecatedText, handlerText, then text. For example, with only
    // deeplinks_test_list_item_text missing, the first two lookups succeed and the break leaves id
    // on that final ID.
    missingId: {
      id = R.id.deeplinks_test_list_item_deprecatedText;
      // A null result also occurs when rootView is not a ViewGroup, since findChildViewById
      // searches children only.
      TextView deeplinksTestListItemDeprecatedText = ViewBindings.findChildViewById(rootView, id);
      if (deeplinksTestListItemDeprecatedText == null) {
        break missingId;
      }

      id = R.id.deeplinks_test_list_item_handlerText;
      TextView deeplinksTestListItemHandlerText = ViewBindings.findChildViewById(rootView, id);
      if (deeplinksTestListItemHandlerText == null) {
        break missingId;
      }

      id = R.id.deeplinks_test_list_item_text;
      TextView deeplinksTestListItemText = ViewBindings.findChildViewById(rootView, id);
      if (deeplinksTestListItemText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a row whose root has another type throws
      // ClassCastException even when all children exist.
      return new DeeplinksTestListItemBinding((RelativeLayout) rootView,
          deeplinksTestListItemDeprecatedText, deeplinksTestListItemHandlerText,
          deeplinksTestListItemText);
    }
    // The resource name of the missing ID, for example ending in
    // ":id/deeplinks_test_list_item_handlerText", is appended to the message passed to
    // throwNullPointer.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
