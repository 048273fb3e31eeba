/*
 * Declares the data-binding class for the friendcontactsearch layout: three view fields plus a
 * bindable SuggestedFriendsViewModel. Unlike plain view bindings, it leaves view creation and
 * lookup to ViewDataBinding. The inflate overloads go through inflateInternal and bind goes
 * through ViewDataBinding's bind, each using the default component unless one is passed. The class
 * is abstract, so setViewModel comes from a subclass.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.R;
import com.velvadex.android.activity.friend.viewmodel.SuggestedFriendsViewModel;
import com.fennora.baselayer.component.ui.widget.UAMessageView;

public abstract class FriendcontactsearchBinding extends ViewDataBinding {
  @NonNull
  public final UAMessageView emptyView;

  @NonNull
  public final RecyclerView friendSocialSearchList;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Stays null until a subclass stores a view model; getViewModel returns it as is.
   */
  @Bindable
  protected SuggestedFriendsViewModel mViewModel;

  public FriendcontactsearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UAMessageView emptyView, RecyclerView friendSocialSearchList, ProgressBar progressBar) {
    // The binding component, root and local field count are passed straight to ViewDataBinding
    // before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.friendSocialSearchList = friendSocialSearchList;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable SuggestedFriendsViewModel viewModel);

  @Nullable
  public SuggestedFriendsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FriendcontactsearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FriendcontactsearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendcontactsearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.friendcontactsearch and returns the binding typed as this
    // class.
    return ViewDataBinding.<FriendcontactsearchBinding>inflateInternal(inflater, R.layout.friendcontactsearch, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FriendcontactsearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FriendcontactsearchBinding>inflateInternal(inflater, R.layout.friendcontactsearch, null, false, component);
  }

  public static FriendcontactsearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FriendcontactsearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view; the result is cast
    // to this class.
    return (FriendcontactsearchBinding)bind(component, view, R.layout.friendcontactsearch);
  }
}
