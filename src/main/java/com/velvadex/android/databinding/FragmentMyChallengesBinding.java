/*
 * Declares the data-binding contract for the fragment_my_challenges layout: a recycler list, a
 * section title and a bindable MyChallengesViewModel. All inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and bind goes through ViewDataBinding.bind.
 * The forms without a component use DataBindingUtil.getDefaultComponent(). A concrete subclass
 * supplies setViewModel, while getViewModel only reads the stored field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.R;
import com.velvadex.android.activity.challenge.challengehome.viewmodel.MyChallengesViewModel;
import com.velvadex.android.ui.widget.TextView;

public abstract class FragmentMyChallengesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView myChallengesRecyclerView;

  @NonNull
  public final TextView myChallengesSectionTitleTextView;

  /**
   * Backing field for getViewModel; it is nullable, so callers must handle a binding with no model
   * held.
   */
  @Bindable
  protected MyChallengesViewModel mViewModel;

  protected FragmentMyChallengesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView myChallengesRecyclerView, TextView myChallengesSectionTitleTextView) {
    // _localFieldCount tells ViewDataBinding how many observable local fields to track for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.myChallengesRecyclerView = myChallengesRecyclerView;
    this.myChallengesSectionTitleTextView = myChallengesSectionTitleTextView;
  }

  public abstract void setViewModel(@Nullable MyChallengesViewModel viewModel);

  @Nullable
  public MyChallengesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyChallengesBinding>inflateInternal(inflater, R.layout.fragment_my_challenges, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyChallengesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attach false, so the returned view has no parent and no parent
    // layout params.
    return ViewDataBinding.<FragmentMyChallengesBinding>inflateInternal(inflater, R.layout.fragment_my_challenges, null, false, component);
  }

  public static FragmentMyChallengesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyChallengesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_my_challenges, since bind resolves the
    // binding by this layout id.
    return (FragmentMyChallengesBinding)bind(component, view, R.layout.fragment_my_challenges);
  }
}
