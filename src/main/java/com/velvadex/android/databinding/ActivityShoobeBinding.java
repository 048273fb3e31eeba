/*
 * Binds the activity_shoobe layout: a ConstraintLayout root, exposed both as the root and as
 * activityShoobeContainer, plus one navigation host fragment container. inflate produces the tree
 * and passes it to bind, which casts the root and then searches for the single required child.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

public final class ActivityShoobeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same ConstraintLayout object that getRoot returns; bind passes the cast root into both
   * constructor parameters.
   */
  @NonNull
  public final ConstraintLayout activityShoobeContainer;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityShoobeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityShoobeContainer,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.activityShoobeContainer = activityShoobeContainer;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoobeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoobeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root. When attachToParent is true, parent
    // must not be null for the addView below.
    View root = inflater.inflate(R.layout.activity_shoobe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoobeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    missingId: {
      // The cast runs before the lookup, so a root of another class fails here before
      // nav_host_fragment is searched for.
      ConstraintLayout activityShoobeContainer = (ConstraintLayout) rootView;

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      return new ActivityShoobeBinding((ConstraintLayout) rootView, activityShoobeContainer,
          navHostFragment);
    }
    // Only nav_host_fragment can be missing here, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
