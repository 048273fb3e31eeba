/*
 * Wraps the gym_workouts_tabs_fragment layout in a holder that exposes its LockableViewPager and
 * TabLayout as fields. The inflate overloads read the layout and pass the new root to bind, and
 * bind can also be called on a root view that already exists. bind looks up both children by id
 * under the root and builds the holder only when both are found. If either is missing, it reports
 * the resource name of the id that failed.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import io.uacf.gymworkouts.ui.R;
import io.uacf.gymworkouts.ui.internal.views.LockableViewPager;

import unnamed.NullPointerStringThrower;

public final class GymWorkoutsTabsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LockableViewPager gymWorkoutsViewPager;

  @NonNull
  public final TabLayout tabLayout;

  private GymWorkoutsTabsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LockableViewPager gymWorkoutsViewPager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.gymWorkoutsViewPager = gymWorkoutsViewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GymWorkoutsTabsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params, and the root is never attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GymWorkoutsTabsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving the attaching to the step below. A true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.gym_workouts_tabs_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GymWorkoutsTabsFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so it names the missing view on break.
    int id;
    missingId: {
      id = R.id.gymWorkoutsViewPager;
      LockableViewPager gymWorkoutsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (gymWorkoutsViewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new GymWorkoutsTabsFragmentBinding((LinearLayout) rootView, gymWorkoutsViewPager,
          tabLayout);
    }
    // This point is reached only through a break. For example, if the pager is found but tabLayout
    // is absent, id is R.id.tabLayout and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
