/*
 * Declares the typed handle for the choose-dates layout: an arrow image and two NumberPicker
 * widgets from the app's widget package, plus a bindable slot for the date view model. Every
 * static inflate and bind method resolves R.layout.fragment_choose_dates through the data-binding
 * library. The simpler overloads supply DataBindingUtil's default component, and the concrete
 * subclass provides setViewModel.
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
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.ChooseChallengeDatesViewModel;
import com.velvadex.android.ui.widget.NumberPicker;

public abstract class FragmentChooseDatesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chooseDateArrow;

  @NonNull
  public final NumberPicker endDatePicker;

  @NonNull
  public final NumberPicker startDatePicker;

  /**
   * Read by getViewModel and by the subclass's picker callbacks. It is null until setViewModel
   * runs, and while it is null, picker events are dropped.
   */
  @Bindable
  protected ChooseChallengeDatesViewModel mViewModel;

  /**
   * The subclass passes 3 as _localFieldCount, one for each LiveData it observes.
   */
  public FragmentChooseDatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chooseDateArrow, NumberPicker endDatePicker, NumberPicker startDatePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseDateArrow = chooseDateArrow;
    this.endDatePicker = endDatePicker;
    this.startDatePicker = startDatePicker;
  }

  public abstract void setViewModel(@Nullable ChooseChallengeDatesViewModel viewModel);

  @Nullable
  public ChooseChallengeDatesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChooseDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, it supplies layout params for the inflated root even if attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChooseDatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the root view are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentChooseDatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChooseDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (FragmentChooseDatesBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_choose_dates, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChooseDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentChooseDatesBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_choose_dates, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentChooseDatesBinding bind(@NonNull View view, @Nullable Object component) {
    // The library maps the layout id to its binding class. The cast relies on that class being
    // this type or a subclass of it.
    return (FragmentChooseDatesBinding)bind(component, view, R.layout.fragment_choose_dates);
  }
}
