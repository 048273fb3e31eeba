/*
 * Holds typed references to the fifteen views of the create-goal layout, plus a bindable
 * CreateGoalViewModel, and offers static factories that inflate that layout or attach to it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_create_goal. When no component is given, the factory passes DataBindingUtil's
 * default component. The concrete subclass supplies setViewModel and decides how the model drives
 * the views; this class only keeps the model in mViewModel for getViewModel to return.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velvadex.android.R;
import com.velvadex.android.activity.goals.create.CreateGoalViewModel;
import com.velvadex.android.ui.widget.TextView;
import com.fennora.baselayer.component.button.Button;

public abstract class FragmentCreateGoalBinding extends ViewDataBinding {
  @NonNull
  public final View activityAnchor;

  @NonNull
  public final TextView activityType;

  @NonNull
  public final LinearLayout activityTypeRow;

  @NonNull
  public final Button buttonDone;

  @NonNull
  public final ScrollView createGoalScroll;

  @NonNull
  public final View goalAnchor;

  @NonNull
  public final TextView goalDescription;

  @NonNull
  public final TextInputLayout goalInputLayout;

  @NonNull
  public final TextInputEditText goalTarget;

  @NonNull
  public final LinearLayout goalTargetRow;

  @NonNull
  public final TextView goalType;

  @NonNull
  public final LinearLayout goalTypeRow;

  @NonNull
  public final TextView start;

  @NonNull
  public final View startAnchor;

  @NonNull
  public final LinearLayout startRow;

  @Bindable
  protected CreateGoalViewModel mViewModel;

  /**
   * Receives views the subclass has already located and stores each in its final field.
   * _localFieldCount tells the base class how many observable slots it must track.
   */
  public FragmentCreateGoalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View activityAnchor, TextView activityType, LinearLayout activityTypeRow, Button buttonDone,
      ScrollView createGoalScroll, View goalAnchor, TextView goalDescription,
      TextInputLayout goalInputLayout, TextInputEditText goalTarget, LinearLayout goalTargetRow,
      TextView goalType, LinearLayout goalTypeRow, TextView start, View startAnchor,
      LinearLayout startRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityAnchor = activityAnchor;
    this.activityType = activityType;
    this.activityTypeRow = activityTypeRow;
    this.buttonDone = buttonDone;
    this.createGoalScroll = createGoalScroll;
    this.goalAnchor = goalAnchor;
    this.goalDescription = goalDescription;
    this.goalInputLayout = goalInputLayout;
    this.goalTarget = goalTarget;
    this.goalTargetRow = goalTargetRow;
    this.goalType = goalType;
    this.goalTypeRow = goalTypeRow;
    this.start = start;
    this.startAnchor = startAnchor;
    this.startRow = startRow;
  }

  /**
   * The subclass stores the model in mViewModel and schedules a rebind so the views reflect it;
   * null is accepted.
   */
  public abstract void setViewModel(@Nullable CreateGoalViewModel viewModel);

  @Nullable
  public CreateGoalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreateGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreateGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_create_goal and creates its binding in one step, returning the binding
    // typed as this class.
    return ViewDataBinding.<FragmentCreateGoalBinding>inflateInternal(inflater, R.layout.fragment_create_goal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCreateGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentCreateGoalBinding>inflateInternal(inflater, R.layout.fragment_create_goal, null, false, component);
  }

  public static FragmentCreateGoalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateGoalBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only if that view came from
    // fragment_create_goal.
    return (FragmentCreateGoalBinding)bind(component, view, R.layout.fragment_create_goal);
  }
}
