/*
 * Gives typed access to the fragment_routines layout: bind finds the build button and loading
 * indicator by id and turns three included containers, the empty-state, offline and routines
 * layouts, into nested bindings, keeping all of them with the RelativeLayout root. Lookups run in
 * a fixed order, and the first missing view stops bind, which then reports that view's resource
 * name.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerStringThrower;

public final class FragmentRoutinesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnBuild;

  /**
   * Nested binding of the included empty-state layout; that layout's own children are reached
   * through this object, not through this class.
   */
  @NonNull
  public final LayoutRoutinesEmptyBinding emptyRoutinesContainer;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final LayoutOfflineBinding offlineView;

  @NonNull
  public final LayoutRoutinesBinding routinesContainer;

  private FragmentRoutinesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnBuild,
      @NonNull LayoutRoutinesEmptyBinding emptyRoutinesContainer,
      @NonNull ProgressBar loadingIndicator, @NonNull LayoutOfflineBinding offlineView,
      @NonNull LayoutRoutinesBinding routinesContainer) {
    this.rootView = rootView;
    this.btnBuild = btnBuild;
    this.emptyRoutinesContainer = emptyRoutinesContainer;
    this.loadingIndicator = loadingIndicator;
    this.offlineView = offlineView;
    this.routinesContainer = routinesContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoutinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoutinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root for bind, with parent only giving layout
    // params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_routines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoutinesBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup and breaks on null, so id names the first missing view;
    // if only routines_container is absent, the empty and offline bindings have already been built
    // but are dropped, and the message names routines_container.
    missingId: {
      id = R.id.btnBuild;
      AppCompatButton btnBuild = ViewBindings.findChildViewById(rootView, id);
      if (btnBuild == null) {
        break missingId;
      }

      id = R.id.empty_routines_container;
      View emptyRoutinesContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyRoutinesContainer == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container is found, before the later lookups in
      // this block.
      LayoutRoutinesEmptyBinding binding_emptyRoutinesContainer = LayoutRoutinesEmptyBinding.bind(emptyRoutinesContainer);

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.offline_view;
      View offlineView = ViewBindings.findChildViewById(rootView, id);
      if (offlineView == null) {
        break missingId;
      }
      LayoutOfflineBinding binding_offlineView = LayoutOfflineBinding.bind(offlineView);

      id = R.id.routines_container;
      View routinesContainer = ViewBindings.findChildViewById(rootView, id);
      if (routinesContainer == null) {
        break missingId;
      }
      LayoutRoutinesBinding binding_routinesContainer = LayoutRoutinesBinding.bind(routinesContainer);

      // Reached only when all five lookups succeed; the root must be a RelativeLayout, or the cast
      // throws ClassCastException.
      return new FragmentRoutinesBinding((RelativeLayout) rootView, btnBuild,
          binding_emptyRoutinesContainer, loadingIndicator, binding_offlineView,
          binding_routinesContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
