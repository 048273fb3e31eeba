/*
 * Binds the activity_type_item layout, whose root is a ListItem from the component library and the
 * only view it exposes. inflate builds the tree and hands it to bind, which checks for null and
 * wraps the cast root without searching for children.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvadex.android.R;
import com.fennora.baselayer.component.listitem.ListItem;

import unnamed.NullPointerStringThrower;

public final class ActivityTypeItemBinding implements ViewBinding {
  @NonNull
  private final ListItem rootView;

  private ActivityTypeItemBinding(@NonNull ListItem rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ListItem getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back. attachToParent true then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTypeItemBinding bind(@NonNull View rootView) {
    // A null root is reported through NullPointerStringThrower under the name rootView. The null
    // return is reached only if that call returns.
    if (rootView == null) {
      NullPointerStringThrower.throwNullPointer("rootView");
      return null;
    }

    // A root of any class other than ListItem or a subclass fails this cast.
    return new ActivityTypeItemBinding((ListItem) rootView);
  }
}
