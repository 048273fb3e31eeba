/*
 * Declares the public shape of a data-binding holder for R.layout.route_list_item. It has five
 * view fields and three bindable variables: image cache, image URL and route. Their setters are
 * abstract and their getters return whatever the last setter stored. Every static inflate and bind
 * overload funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind. Each uses either
 * an explicit component or DataBindingUtil.getDefaultComponent(), and the framework returns a
 * concrete subclass such as RouteListItemBindingImpl.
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
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.ui.widget.TextView;
import com.ua.zenvenix.route.Route;

public abstract class RouteListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView routeListItemCreatedDateTextView;

  @NonNull
  public final TextView routeListItemDistanceTextView;

  @NonNull
  public final TextView routeListItemLocationGainTextView;

  @NonNull
  public final ImageView routeListItemMapImageView;

  @NonNull
  public final TextView routeListItemTitleTextView;

  /**
   * Backing fields for the variables. They are written by the subclass setters and read by the
   * getters here and by the subclass when it applies bindings.
   */
  @Bindable
  protected ImageCache mImageCache;

  @Bindable
  protected String mImageUrl;

  @Bindable
  protected Route mRoute;

  protected RouteListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView routeListItemCreatedDateTextView, TextView routeListItemDistanceTextView,
      TextView routeListItemLocationGainTextView, ImageView routeListItemMapImageView,
      TextView routeListItemTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.routeListItemCreatedDateTextView = routeListItemCreatedDateTextView;
    this.routeListItemDistanceTextView = routeListItemDistanceTextView;
    this.routeListItemLocationGainTextView = routeListItemLocationGainTextView;
    this.routeListItemMapImageView = routeListItemMapImageView;
    this.routeListItemTitleTextView = routeListItemTitleTextView;
  }

  /**
   * Abstract so the concrete class can record a dirty flag and schedule a rebind along with
   * storing the value.
   */
  public abstract void setImageCache(@Nullable ImageCache imageCache);

  @Nullable
  public ImageCache getImageCache() {
    return mImageCache;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setRoute(@Nullable Route route);

  @Nullable
  public Route getRoute() {
    return mRoute;
  }

  @NonNull
  public static RouteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, passing DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RouteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RouteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached and without a parent, so the root gets no parent-derived layout
    // params.
    return ViewDataBinding.<RouteListItemBinding>inflateInternal(inflater, R.layout.route_list_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static RouteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RouteListItemBinding>inflateInternal(inflater, R.layout.route_list_item, root, attachToRoot, component);
  }

  public static RouteListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RouteListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding class to build for view, and the result is
    // cast to this type.
    return (RouteListItemBinding)bind(component, view, R.layout.route_list_item);
  }
}
