/*
 * Declares the typed handle for the challenge home layout: seven view references that the concrete
 * subclass fills in, plus a bindable view-model slot whose setter the subclass must supply. Every
 * static inflate and bind method ends in the data-binding library with
 * R.layout.fragment_challenge_home. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvadex.android.R;
import com.velvadex.android.activity.challenge.challengehome.viewmodel.ChallengeHomeViewModel;
import com.velvadex.android.ui.widget.TextView;

public abstract class FragmentChallengeHomeBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView activeChallengeFragment;

  @NonNull
  public final TextView challengeHomeSubtitle;

  @NonNull
  public final SwipeRefreshLayout challengeHomeSwipeRefreshLayout;

  @NonNull
  public final TextView challengeHomeTitle;

  @NonNull
  public final LinearLayout challengesHomeFriendHistoryLayout;

  @NonNull
  public final FragmentContainerView exploreChallengeFragment;

  @NonNull
  public final FragmentContainerView featuredChallengeFragment;

  /**
   * Read back by getViewModel. The shown setter in the subclass is what writes it, so it stays
   * null until setViewModel runs.
   */
  @Bindable
  protected ChallengeHomeViewModel mViewModel;

  /**
   * The views arrive in the order the subclass unpacks them from its bindings array.
   * _localFieldCount is how many observable fields the library tracks for this layout; the
   * subclass passes 1.
   */
  public FragmentChallengeHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView activeChallengeFragment, TextView challengeHomeSubtitle,
      SwipeRefreshLayout challengeHomeSwipeRefreshLayout, TextView challengeHomeTitle,
      LinearLayout challengesHomeFriendHistoryLayout, FragmentContainerView exploreChallengeFragment,
      FragmentContainerView featuredChallengeFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeChallengeFragment = activeChallengeFragment;
    this.challengeHomeSubtitle = challengeHomeSubtitle;
    this.challengeHomeSwipeRefreshLayout = challengeHomeSwipeRefreshLayout;
    this.challengeHomeTitle = challengeHomeTitle;
    this.challengesHomeFriendHistoryLayout = challengesHomeFriendHistoryLayout;
    this.exploreChallengeFragment = exploreChallengeFragment;
    this.featuredChallengeFragment = featuredChallengeFragment;
  }

  public abstract void setViewModel(@Nullable ChallengeHomeViewModel viewModel);

  @Nullable
  public ChallengeHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChallengeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used here. When root is given, it supplies layout params for the
    // inflated root even if attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChallengeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the root view are not resolved against
    // any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentChallengeHomeBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated fragment_challenge_home tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChallengeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (FragmentChallengeHomeBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_challenge_home, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChallengeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentChallengeHomeBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_challenge_home, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentChallengeHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library maps the layout id to its binding class and builds that class over the view. The
    // cast relies on that class being this type or a subclass of it.
    return (FragmentChallengeHomeBinding)bind(component, view, R.layout.fragment_challenge_home);
  }
}
