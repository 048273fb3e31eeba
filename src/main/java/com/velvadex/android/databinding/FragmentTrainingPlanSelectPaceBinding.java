/*
 * Gives typed, final references to the eight required child views of the
 * fragment_training_plan_select_pace layout, whose root is a ScrollView. The inflate overloads
 * produce the view tree and delegate to bind, which can also be used on a tree inflated elsewhere.
 * bind walks the ids in a fixed order and constructs the binding only once every one has been
 * found. The required ids are those of FragmentTrainingPlanRecentWorkoutsBinding without
 * container_listener.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class FragmentTrainingPlanSelectPaceBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns it as a ScrollView to satisfy the ViewBinding contract
   * without a cast at call sites.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView estimatePace;

  @NonNull
  public final LinearLayout estimatePaceContainer;

  @NonNull
  public final TextView estimatePaceDetailsText;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView trainingPlanSelectPaceDetail;

  @NonNull
  public final TextView trainingPlanSelectPaceHeader;

  /**
   * Private, so bind is the only path to an instance and every argument has already been checked
   * for null.
   */
  private FragmentTrainingPlanSelectPaceBinding(@NonNull ScrollView rootView,
      @NonNull TextView estimatePace, @NonNull LinearLayout estimatePaceContainer,
      @NonNull TextView estimatePaceDetailsText, @NonNull Button nextButton,
      @NonNull RecyclerView recyclerView, @NonNull View topDivider,
      @NonNull TextView trainingPlanSelectPaceDetail,
      @NonNull TextView trainingPlanSelectPaceHeader) {
    this.rootView = rootView;
    this.estimatePace = estimatePace;
    this.estimatePaceContainer = estimatePaceContainer;
    this.estimatePaceDetailsText = estimatePaceDetailsText;
    this.nextButton = nextButton;
    this.recyclerView = recyclerView;
    this.topDivider = topDivider;
    this.trainingPlanSelectPaceDetail = trainingPlanSelectPaceDetail;
    this.trainingPlanSelectPaceHeader = trainingPlanSelectPaceHeader;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainingPlanSelectPaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainingPlanSelectPaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the root that parent's layout
    // params. The returned value is the ScrollView root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_training_plan_select_pace, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainingPlanSelectPaceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // The id is set ahead of each lookup so a break reports the right view. For example, if
      // estimate_pace and estimate_pace_container exist but estimate_pace_details_text does not,
      // id ends as R.id.estimate_pace_details_text.
      id = R.id.estimate_pace;
      TextView estimatePace = ViewBindings.findChildViewById(rootView, id);
      if (estimatePace == null) {
        break missingId;
      }

      id = R.id.estimate_pace_container;
      LinearLayout estimatePaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (estimatePaceContainer == null) {
        break missingId;
      }

      id = R.id.estimate_pace_details_text;
      TextView estimatePaceDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (estimatePaceDetailsText == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.training_plan_select_pace_detail;
      TextView trainingPlanSelectPaceDetail = ViewBindings.findChildViewById(rootView, id);
      if (trainingPlanSelectPaceDetail == null) {
        break missingId;
      }

      id = R.id.training_plan_select_pace_header;
      TextView trainingPlanSelectPaceHeader = ViewBindings.findChildViewById(rootView, id);
      if (trainingPlanSelectPaceHeader == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; passing a root that is not a ScrollView
      // makes this cast throw ClassCastException.
      return new FragmentTrainingPlanSelectPaceBinding((ScrollView) rootView, estimatePace,
          estimatePaceContainer, estimatePaceDetailsText, nextButton, recyclerView, topDivider,
          trainingPlanSelectPaceDetail, trainingPlanSelectPaceHeader);
    }
    // Builds the message from the resource name of the missing id and hands it to
    // NullPointerStringThrower.throwNullPointer. The null return after it runs only if that call
    // returns normally.
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
