/*
 * Abstract data-binding holder for the friend-selection row. It exposes four views as public final
 * fields and two bindable variables, an ImageCache and a FriendReviewModel, whose setters are left
 * to a generated subclass. The static inflate and bind overloads attach instances to
 * R.layout.list_item_friend_selection through ViewDataBinding. The overloads that are not
 * deprecated only fill in DataBindingUtil's default component. Each getter returns whatever the
 * subclass setter last stored, which may be null.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvadex.android.R;
import com.velvadex.android.activity.challenge.friendchallenge.model.FriendReviewModel;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.ui.widget.TextView;

public abstract class ListItemFriendSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView friendSelectionIndicatorImageView;

  @NonNull
  public final ImageView friendSelectionUserAvatarImageView;

  @NonNull
  public final TextView friendSelectionUserLocationTextView;

  @NonNull
  public final TextView friendSelectionUserNameTextView;

  /**
   * Protected so the subclass setter can store it. The setter reports a change under property id 2
   * through notifyPropertyChanged.
   */
  @Bindable
  protected ImageCache mImageCache;

  @Bindable
  protected FriendReviewModel mModel;

  /**
   * Called by the generated implementation with views it has already looked up from the layout. In
   * that subclass _localFieldCount is 0, because no observable fields are tracked.
   */
  public ListItemFriendSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView friendSelectionIndicatorImageView, ImageView friendSelectionUserAvatarImageView,
      TextView friendSelectionUserLocationTextView, TextView friendSelectionUserNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.friendSelectionIndicatorImageView = friendSelectionIndicatorImageView;
    this.friendSelectionUserAvatarImageView = friendSelectionUserAvatarImageView;
    this.friendSelectionUserLocationTextView = friendSelectionUserLocationTextView;
    this.friendSelectionUserNameTextView = friendSelectionUserNameTextView;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind. They do not touch the
   * views right away.
   */
  public abstract void setImageCache(@Nullable ImageCache imageCache);

  @Nullable
  public ImageCache getImageCache() {
    return mImageCache;
  }

  public abstract void setModel(@Nullable FriendReviewModel model);

  @Nullable
  public FriendReviewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemFriendSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemFriendSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemFriendSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout and returns the binding that the component maps to
    // that layout id. The cast is therefore only as good as that mapping.
    return ViewDataBinding.<ListItemFriendSelectionBinding>inflateInternal(inflater, R.layout.list_item_friend_selection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemFriendSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated row is not attached, and any layout params the parent would
    // give are not applied.
    return ViewDataBinding.<ListItemFriendSelectionBinding>inflateInternal(inflater, R.layout.list_item_friend_selection, null, false, component);
  }

  public static ListItemFriendSelectionBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFriendSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the inherited static ViewDataBinding.bind with this layout id. The cast assumes the
    // view really came from list_item_friend_selection.
    return (ListItemFriendSelectionBinding)bind(component, view, R.layout.list_item_friend_selection);
  }
}
