/*
 * Declares the data-binding holder for the challenge-history layout. It exposes the RecyclerView
 * and the SwipeRefreshLayout and keeps the ChallengeHistoryViewModel that a subclass binds to the
 * views. Inflation and binding go through ViewDataBinding with
 * R.layout.fragment_challenge_history. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvadex.android.R;
import com.velvadex.android.activity.challenge.challengehistory.viewmodel.ChallengeHistoryViewModel;

public abstract class FragmentChallengeHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView challengeHistoryRecyclerView;

  @NonNull
  public final SwipeRefreshLayout challengeHistorySwipeRefreshLayout;

  /**
   * Assigned by the subclass's setViewModel and returned unchanged by getViewModel, which gives
   * null before a model is set.
   */
  @Bindable
  protected ChallengeHistoryViewModel mViewModel;

  /**
   * The field count is the number of observables the concrete binding tracks; the subclass passes
   * 1.
   */
  public FragmentChallengeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView challengeHistoryRecyclerView,
      SwipeRefreshLayout challengeHistorySwipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.challengeHistoryRecyclerView = challengeHistoryRecyclerView;
    this.challengeHistorySwipeRefreshLayout = challengeHistorySwipeRefreshLayout;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable ChallengeHistoryViewModel viewModel);

  @Nullable
  public ChallengeHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChallengeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChallengeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChallengeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_challenge_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChallengeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_challenge_history, null, false, component);
  }

  public static FragmentChallengeHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChallengeHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for this layout and casts it to this type.
    return (FragmentChallengeHistoryBinding)bind(component, view, R.layout.fragment_challenge_history);
  }
}
