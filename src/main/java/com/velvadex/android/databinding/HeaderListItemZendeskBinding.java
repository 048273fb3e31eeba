/*
 * Binds the header_list_item_zendesk layout: a LinearLayout root holding a header TextView and a
 * ListItem component from the baselayer library. bind looks the two up in that order. Both inflate
 * overloads end in bind, which constructs the binding only when both children exist and otherwise
 * reports the missing ID by name.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;
import com.fennora.baselayer.component.listitem.ListItem;

import unnamed.NullPointerStringThrower;

public final class HeaderListItemZendeskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerText;

  /**
   * Named text but typed as ListItem; bind fetches it under R.id.text with that type, so a view of
   * another class under this ID fails the cast.
   */
  @NonNull
  public final ListItem text;

  private HeaderListItemZendeskBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerText, @NonNull ListItem text) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderListItemZendeskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderListItemZendeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout's own LinearLayout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.header_list_item_zendesk, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderListItemZendeskBinding bind(@NonNull View rootView) {
    int id;
    // For example, if header_text is found but text is not, id holds R.id.text when the block
    // exits, so the message names the second view.
    missingId: {
      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.text;
      ListItem text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new HeaderListItemZendeskBinding((LinearLayout) rootView, headerText, text);
    }
    // Looks up the resource name of the ID that failed, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
