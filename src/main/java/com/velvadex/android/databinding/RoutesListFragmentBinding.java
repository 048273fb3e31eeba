/*
 * Typed holder for the routes list fragment layout: a RelativeLayout root with an empty-state
 * TextView, a ProgressBar and the RecyclerView of routes. inflate creates the layout detached,
 * optionally attaches it, and passes the root to bind. bind checks the three children in order and
 * returns a holder whose fields are all non-null, or throws NullPointerException naming the first
 * absent id.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

public final class RoutesListFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView routesList;

  private RoutesListFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView routesList) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.progressBar = progressBar;
    this.routesList = routesList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent layout params apply and the caller must add getRoot to a
   * container itself.
   */
  @NonNull
  public static RoutesListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoutesListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.routes_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoutesListFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the missing view;
    // for example, a layout lacking only progressBar reaches the throw with id equal to
    // R.id.progressBar.
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.routesList;
      RecyclerView routesList = ViewBindings.findChildViewById(rootView, id);
      if (routesList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, matching the getRoot return
      // type.
      return new RoutesListFragmentBinding((RelativeLayout) rootView, emptyView, progressBar,
          routesList);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
