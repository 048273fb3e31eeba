/*
 * Declares the data-binding holder for the featured-challenge layout. It exposes the tab strip and
 * the ViewPager2 and keeps the FeaturedChallengeViewModel that a subclass applies to the views.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_challenge_feature. Overloads that take no component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velvadex.android.R;
import com.velvadex.android.activity.challenge.challengehome.viewmodel.FeaturedChallengeViewModel;

public abstract class FragmentChallengeFeatureBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout featuredChallengeTabLayout;

  @NonNull
  public final ViewPager2 featuredChallengeViewPager;

  /**
   * Written by the subclass's setViewModel and read back through getViewModel, which returns null
   * until a model is set.
   */
  @Bindable
  protected FeaturedChallengeViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields it will track for this
   * layout.
   */
  public FragmentChallengeFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout featuredChallengeTabLayout, ViewPager2 featuredChallengeViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.featuredChallengeTabLayout = featuredChallengeTabLayout;
    this.featuredChallengeViewPager = featuredChallengeViewPager;
  }

  /**
   * The concrete class stores the model here and schedules a rebind of the views.
   */
  public abstract void setViewModel(@Nullable FeaturedChallengeViewModel viewModel);

  @Nullable
  public FeaturedChallengeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChallengeFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChallengeFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChallengeFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChallengeFeatureBinding>inflateInternal(inflater, R.layout.fragment_challenge_feature, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChallengeFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to inflating with a null root and no attachment.
    return ViewDataBinding.<FragmentChallengeFeatureBinding>inflateInternal(inflater, R.layout.fragment_challenge_feature, null, false, component);
  }

  public static FragmentChallengeFeatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChallengeFeatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for the layout ID, and its result is cast to this type.
    return (FragmentChallengeFeatureBinding)bind(component, view, R.layout.fragment_challenge_feature);
  }
}
