/*
 * Binds select_stat_item, a LinearLayout root wrapping one ComposerStatView. bind looks up that
 * single child by id and reports its resource name if it is absent. Otherwise it returns a binding
 * holding the root and the stat view. Both inflate overloads produce the tree and delegate to
 * bind.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.ComposerStatView;

import unnamed.NullPointerStringThrower;

public final class SelectStatItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposerStatView composerStat;

  private SelectStatItemBinding(@NonNull LinearLayout rootView,
      @NonNull ComposerStatView composerStat) {
    this.rootView = rootView;
    this.composerStat = composerStat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectStatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectStatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides LayoutParams here. The attach below requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.select_stat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectStatItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.composer_stat;
      // The search covers rootView's descendants but not rootView itself, so the root cannot stand
      // in for composer_stat.
      ComposerStatView composerStat = ViewBindings.findChildViewById(rootView, id);
      if (composerStat == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws a ClassCastException.
      return new SelectStatItemBinding((LinearLayout) rootView, composerStat);
    }
    // Reached only when composer_stat is absent; id still holds that view's id, so the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // No binding is built on this path; the return only completes the method.
    return null;
  }
}
