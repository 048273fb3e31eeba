/*
 * Binds the graph MVP layout, a LinearLayout root with a button, a title and a description.
 * inflate builds the tree from R.layout.graph_mvp_layout and passes it to bind. bind finds the
 * button, description and title by ID in that order. It takes the overlay from the root itself
 * rather than by lookup, so mvpOverlay and getRoot return the same object. The first ID that
 * cannot be found is reported by its resource name.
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
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class GraphMvpLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button mvpButton;

  @NonNull
  public final TextView mvpDescription;

  @NonNull
  public final LinearLayout mvpOverlay;

  @NonNull
  public final TextView mvpTitle;

  private GraphMvpLayoutBinding(@NonNull final LinearLayout rootView,
      @NonNull final Button mvpButton, @NonNull final TextView mvpDescription,
      @NonNull final LinearLayout mvpOverlay, @NonNull final TextView mvpTitle) {
    this.rootView = rootView;
    this.mvpButton = mvpButton;
    this.mvpDescription = mvpDescription;
    this.mvpOverlay = mvpOverlay;
    this.mvpTitle = mvpTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GraphMvpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraphMvpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.graph_mvp_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraphMvpLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run button, description, title. A layout missing both the button and the title
      // therefore reports mvp_button.
      id = R.id.mvp_button;
      Button mvpButton = ViewBindings.findChildViewById(rootView, id);
      if (mvpButton == null) {
        break missingId;
      }

      id = R.id.mvp_description;
      TextView mvpDescription = ViewBindings.findChildViewById(rootView, id);
      if (mvpDescription == null) {
        break missingId;
      }

      // The root layout itself serves as the overlay
      LinearLayout mvpOverlay = (LinearLayout) rootView;

      // id is not changed for the overlay step because that step cannot fail; a missing title
      // reports mvp_title.
      id = R.id.mvp_title;
      TextView mvpTitle = ViewBindings.findChildViewById(rootView, id);
      if (mvpTitle == null) {
        break missingId;
      }

      // rootView fills two fields, the root and mvpOverlay, through the same LinearLayout cast; a
      // root of any other type throws ClassCastException.
      return new GraphMvpLayoutBinding((LinearLayout) rootView, mvpButton, mvpDescription,
          mvpOverlay, mvpTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
