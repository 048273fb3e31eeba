/*
 * Binds an empty-state layout: a FrameLayout root with a title and a subtitle text view and four
 * included rows, each wrapped in its own RoutinesRowItemBinding. bind looks up the four row
 * containers first, binding each with RoutinesRowItemBinding.bind right after it is found, then
 * the two text views. It builds this binding only if every lookup succeeded. The root view is
 * stored twice, as the root and as emptyView. inflate creates the tree and delegates to bind.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerStringThrower;

public final class LayoutRoutinesEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each of the four row fields is a nested binding over the included row's view, built by
   * RoutinesRowItemBinding.bind during this class's bind.
   */
  @NonNull
  public final RoutinesRowItemBinding emptyRoutineCooldown;

  @NonNull
  public final RoutinesRowItemBinding emptyRoutineCoreplus;

  @NonNull
  public final RoutinesRowItemBinding emptyRoutineKettle;

  @NonNull
  public final RoutinesRowItemBinding emptyRoutineLowermobility;

  /**
   * Same view object as the root, not a separate child.
   */
  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final TextView txtRoutinesEmptySubtitle;

  @NonNull
  public final TextView txtRoutinesEmptyTitle;

  private LayoutRoutinesEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull RoutinesRowItemBinding emptyRoutineCooldown,
      @NonNull RoutinesRowItemBinding emptyRoutineCoreplus,
      @NonNull RoutinesRowItemBinding emptyRoutineKettle,
      @NonNull RoutinesRowItemBinding emptyRoutineLowermobility, @NonNull FrameLayout emptyView,
      @NonNull TextView txtRoutinesEmptySubtitle, @NonNull TextView txtRoutinesEmptyTitle) {
    this.rootView = rootView;
    this.emptyRoutineCooldown = emptyRoutineCooldown;
    this.emptyRoutineCoreplus = emptyRoutineCoreplus;
    this.emptyRoutineKettle = emptyRoutineKettle;
    this.emptyRoutineLowermobility = emptyRoutineLowermobility;
    this.emptyView = emptyView;
    this.txtRoutinesEmptySubtitle = txtRoutinesEmptySubtitle;
    this.txtRoutinesEmptyTitle = txtRoutinesEmptyTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoutinesEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoutinesEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps parent only as the source of layout parameters; addView attaches
    // on request.
    View root = inflater.inflate(R.layout.layout_routines_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoutinesEmptyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.empty_routine_cooldown;
      View emptyRoutineCooldown = ViewBindings.findChildViewById(rootView, id);
      if (emptyRoutineCooldown == null) {
        break missingId;
      }
      // The row is bound as soon as its container is found, so RoutinesRowItemBinding.bind runs
      // for this row before the later ids are looked up.
      RoutinesRowItemBinding binding_emptyRoutineCooldown = RoutinesRowItemBinding.bind(emptyRoutineCooldown);

      id = R.id.empty_routine_coreplus;
      View emptyRoutineCoreplus = ViewBindings.findChildViewById(rootView, id);
      if (emptyRoutineCoreplus == null) {
        break missingId;
      }
      RoutinesRowItemBinding binding_emptyRoutineCoreplus = RoutinesRowItemBinding.bind(emptyRoutineCoreplus);

      id = R.id.empty_routine_kettle;
      View emptyRoutineKettle = ViewBindings.findChildViewById(rootView, id);
      if (emptyRoutineKettle == null) {
        break missingId;
      }
      RoutinesRowItemBinding binding_emptyRoutineKettle = RoutinesRowItemBinding.bind(emptyRoutineKettle);

      id = R.id.empty_routine_lowermobility;
      View emptyRoutineLowermobility = ViewBindings.findChildViewById(rootView, id);
      if (emptyRoutineLowermobility == null) {
        break missingId;
      }
      RoutinesRowItemBinding binding_emptyRoutineLowermobility = RoutinesRowItemBinding.bind(emptyRoutineLowermobility);

      // No lookup here: emptyView is the root cast to FrameLayout, and id is left unchanged, still
      // holding empty_routine_lowermobility.
      FrameLayout emptyView = (FrameLayout) rootView;

      // The text views are checked after all four rows; for example, with every row present but
      // the subtitle missing, id is txtRoutinesEmptySubtitle when the block is left.
      id = R.id.txtRoutinesEmptySubtitle;
      TextView txtRoutinesEmptySubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRoutinesEmptySubtitle == null) {
        break missingId;
      }

      id = R.id.txtRoutinesEmptyTitle;
      TextView txtRoutinesEmptyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRoutinesEmptyTitle == null) {
        break missingId;
      }

      return new LayoutRoutinesEmptyBinding((FrameLayout) rootView, binding_emptyRoutineCooldown,
          binding_emptyRoutineCoreplus, binding_emptyRoutineKettle,
          binding_emptyRoutineLowermobility, emptyView, txtRoutinesEmptySubtitle,
          txtRoutinesEmptyTitle);
    }
    // The message gives the resource name of the last id set before the lookup that returned null.
    NullPointerStringThrower.throwWithMessage("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
