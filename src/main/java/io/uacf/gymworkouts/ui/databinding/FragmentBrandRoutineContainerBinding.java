/*
 * Binds a layout whose root is itself a ViewPager, so the binding has no children to look up and
 * exposes that root twice, as getRoot() and as viewPager.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerStringThrower;

public final class FragmentBrandRoutineContainerBinding implements ViewBinding {
  @NonNull
  private final ViewPager rootView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  @Override
  public ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandRoutineContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  private FragmentBrandRoutineContainerBinding(@NonNull ViewPager rootView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentBrandRoutineContainerBinding bind(@NonNull View view) {
    // With no children to find, the only check is on the view itself. A null view is passed to the
    // thrower with the name rootView and never reaches the cast.
    if (view == null) {
      NullPointerStringThrower.throwNullPointer("rootView");
      return null;
    }

    // viewPager and rootView are the same object; the cast fails unless the root is a ViewPager.
    ViewPager viewPager = (ViewPager) view;

    return new FragmentBrandRoutineContainerBinding((ViewPager) view, viewPager);
  }

  @NonNull
  public static FragmentBrandRoutineContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_brand_routine_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
