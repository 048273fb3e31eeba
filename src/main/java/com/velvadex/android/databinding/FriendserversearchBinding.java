/*
 * Binds the friendserversearch layout's FrameLayout root and four descendant views to typed
 * fields: a message view, a RecyclerView, a ProgressBar and a plain View. The inflate overloads
 * build the tree and delegate to bind. bind requires all four ids and throws NullPointerException
 * naming the first one missing. The binding holds no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.fennora.baselayer.component.ui.widget.UAMessageView;

public final class FriendserversearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final UAMessageView emptyView;

  @NonNull
  public final RecyclerView friendSearchList;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Declared as plain View, so this field exposes only View methods to callers.
   */
  @NonNull
  public final View searchOverlayView;

  private FriendserversearchBinding(@NonNull FrameLayout rootView,
      @NonNull UAMessageView emptyView, @NonNull RecyclerView friendSearchList,
      @NonNull ProgressBar progressBar, @NonNull View searchOverlayView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.friendSearchList = friendSearchList;
    this.progressBar = progressBar;
    this.searchOverlayView = searchOverlayView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendserversearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendserversearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build LayoutParams; the root is added to parent afterwards,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.friendserversearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendserversearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Order here sets which id is reported. For example, if both friend_search_list and
    // search_overlay_view are missing, only friend_search_list is named.
    missingId: {
      id = R.id.empty_view;
      UAMessageView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.friend_search_list;
      RecyclerView friendSearchList = ViewBindings.findChildViewById(rootView, id);
      if (friendSearchList == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_overlay_view;
      // Because the target type is View, any view class carrying this id satisfies the lookup;
      // only its absence breaks out.
      View searchOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (searchOverlayView == null) {
        break missingId;
      }

      return new FriendserversearchBinding((FrameLayout) rootView, emptyView, friendSearchList,
          progressBar, searchOverlayView);
    }
    // id is still set to the view that broke out, so the message names that view by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
