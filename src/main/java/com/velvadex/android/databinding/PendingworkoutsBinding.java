/*
 * Inflates the pendingworkouts layout and exposes eight of its descendants through public fields:
 * an empty-state TextView, two container layouts, a RecyclerView, a save Button that is not
 * android.widget.Button, and a ProgressBar with its caption and wrapping layout. bind resolves
 * them in declaration order inside a labeled block and builds the binding only when all eight are
 * found. The first miss jumps to a shared error path that names that id. The RelativeLayout root
 * stays private and is reached through getRoot.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;
import com.fennora.baselayer.component.button.Button;

import unnamed.NullPointerStringThrower;

public final class PendingworkoutsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private so callers reach it only through getRoot, typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RelativeLayout lListAdapterActivityBody;

  @NonNull
  public final FrameLayout lListAdapterActivityBottom;

  @NonNull
  public final RecyclerView lvList;

  @NonNull
  public final Button saveWorkoutsButton;

  @NonNull
  public final ProgressBar saveWorkoutsProgressBar;

  @NonNull
  public final TextView saveWorkoutsProgressBarText;

  @NonNull
  public final RelativeLayout saveWorkoutsProgressLayout;

  private PendingworkoutsBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyView,
      @NonNull RelativeLayout lListAdapterActivityBody,
      @NonNull FrameLayout lListAdapterActivityBottom, @NonNull RecyclerView lvList,
      @NonNull Button saveWorkoutsButton, @NonNull ProgressBar saveWorkoutsProgressBar,
      @NonNull TextView saveWorkoutsProgressBarText,
      @NonNull RelativeLayout saveWorkoutsProgressLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.lListAdapterActivityBody = lListAdapterActivityBody;
    this.lListAdapterActivityBottom = lListAdapterActivityBottom;
    this.lvList = lvList;
    this.saveWorkoutsButton = saveWorkoutsButton;
    this.saveWorkoutsProgressBar = saveWorkoutsProgressBar;
    this.saveWorkoutsProgressBarText = saveWorkoutsProgressBarText;
    this.saveWorkoutsProgressLayout = saveWorkoutsProgressLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingworkoutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingworkoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root parent-specific
    // layout params without adding it. The addView below does the attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pendingworkouts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendingworkoutsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_view;
      // findChildViewById walks only the descendants of rootView, so an id placed on the root
      // element itself would not be found here.
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.lListAdapterActivityBody;
      RelativeLayout lListAdapterActivityBody = ViewBindings.findChildViewById(rootView, id);
      if (lListAdapterActivityBody == null) {
        break missingId;
      }

      id = R.id.lListAdapterActivityBottom;
      FrameLayout lListAdapterActivityBottom = ViewBindings.findChildViewById(rootView, id);
      if (lListAdapterActivityBottom == null) {
        break missingId;
      }

      id = R.id.lvList;
      RecyclerView lvList = ViewBindings.findChildViewById(rootView, id);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.saveWorkoutsButton;
      // The field type is the imported component Button, so the view with this id must be that
      // class or a subclass. A plain android.widget.Button would fail the assignment cast with
      // ClassCastException.
      Button saveWorkoutsButton = ViewBindings.findChildViewById(rootView, id);
      if (saveWorkoutsButton == null) {
        break missingId;
      }

      id = R.id.save_workouts_progress_bar;
      ProgressBar saveWorkoutsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (saveWorkoutsProgressBar == null) {
        break missingId;
      }

      id = R.id.save_workouts_progress_bar_text;
      TextView saveWorkoutsProgressBarText = ViewBindings.findChildViewById(rootView, id);
      if (saveWorkoutsProgressBarText == null) {
        break missingId;
      }

      id = R.id.save_workouts_progress_layout;
      RelativeLayout saveWorkoutsProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveWorkoutsProgressLayout == null) {
        break missingId;
      }

      return new PendingworkoutsBinding((RelativeLayout) rootView, emptyView,
          lListAdapterActivityBody, lListAdapterActivityBottom, lvList, saveWorkoutsButton,
          saveWorkoutsProgressBar, saveWorkoutsProgressBarText, saveWorkoutsProgressLayout);
    }
    // Example: if lvList is missing, the first three lookups succeed, id stays R.id.lvList, the
    // last four lookups are skipped, and the message ends with lvList's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
