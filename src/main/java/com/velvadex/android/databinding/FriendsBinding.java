/*
 * Binds the friends layout's FrameLayout root and four descendant views to typed fields: a message
 * view, a RecyclerView, a ProgressBar and a SwipeRefreshLayout. inflate builds the view tree and
 * passes its root to bind. bind checks each view in turn and throws NullPointerException naming
 * the first id it cannot find. A caller then reaches the views through the public fields and the
 * root through getRoot.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.fennora.baselayer.component.ui.widget.UAMessageView;

public final class FriendsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final UAMessageView emptyView;

  @NonNull
  public final RecyclerView friendList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FriendsBinding(@NonNull FrameLayout rootView, @NonNull UAMessageView emptyView,
      @NonNull RecyclerView friendList, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.friendList = friendList;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own top view, not parent; that
    // top view is what bind receives and what the binding exposes as its root.
    View root = inflater.inflate(R.layout.friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // findChildViewById returns whatever view has the id, typed to the variable it is assigned to.
    // A view with the right id but an incompatible class throws ClassCastException at that
    // assignment rather than breaking out here.
    missingId: {
      id = R.id.empty_view;
      UAMessageView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.friend_list;
      RecyclerView friendList = ViewBindings.findChildViewById(rootView, id);
      if (friendList == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a different top view throws ClassCastException at this
      // cast.
      return new FriendsBinding((FrameLayout) rootView, emptyView, friendList, progressBar,
          refreshLayout);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources;
    // otherwise the full name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
