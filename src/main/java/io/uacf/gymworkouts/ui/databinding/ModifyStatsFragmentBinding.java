/*
 * Connects the modify_stats_fragment layout to code: a ConstraintLayout root with a header
 * TextView, a divider View and a RecyclerView. bind checks the three children in a fixed order and
 * stops at the first one missing, so the error names only that view; when all are found it hands
 * them with the root to the private constructor. inflate produces the root and, if asked, adds it
 * to the parent before binding.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerStringThrower;

public final class ModifyStatsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView modifyStatHeader;

  /**
   * Typed only as View, so any view class may carry this ID in the layout.
   */
  @NonNull
  public final View modifyStatsDivider;

  @NonNull
  public final RecyclerView modifyStatsRecycler;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyStatsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  private ModifyStatsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView modifyStatHeader, @NonNull View modifyStatsDivider,
      @NonNull RecyclerView modifyStatsRecycler) {
    this.rootView = rootView;
    this.modifyStatHeader = modifyStatHeader;
    this.modifyStatsDivider = modifyStatsDivider;
    this.modifyStatsRecycler = modifyStatsRecycler;
  }

  @NonNull
  public static ModifyStatsFragmentBinding bind(@NonNull View view) {
    int id;
    // Lookups run header, divider, recycler; if the header is found but the divider is not, id
    // holds modifyStatsDivider and the recycler is never searched.
    missingId: {
      id = R.id.modify_stat_header;
      TextView modifyStatHeader = ViewBindings.findChildViewById(view, id);
      if (modifyStatHeader == null) {
        break missingId;
      }

      id = R.id.modifyStatsDivider;
      View modifyStatsDivider = ViewBindings.findChildViewById(view, id);
      if (modifyStatsDivider == null) {
        break missingId;
      }

      id = R.id.modifyStatsRecycler;
      RecyclerView modifyStatsRecycler = ViewBindings.findChildViewById(view, id);
      if (modifyStatsRecycler == null) {
        break missingId;
      }

      return new ModifyStatsFragmentBinding((ConstraintLayout) view, modifyStatHeader,
          modifyStatsDivider, modifyStatsRecycler);
    }
    // getResourceName turns the int ID into a qualified name, for example one ending in
    // id/modifyStatsDivider, which is appended to the fixed prefix.
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    return null;
  }

  @NonNull
  public static ModifyStatsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so root is the layout's own ConstraintLayout, which bind then casts.
    View root = inflater.inflate(R.layout.modify_stats_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
