/*
 * Binds the fatal_error tree: a RelativeLayout with a title, a message and a reset button. inflate
 * builds the tree and hands its root to bind, which looks up message, resetButton and title in
 * that order and builds the holder only if all three are present. Otherwise it reports the
 * resource name of the first ID it could not find. Button and TextView are the app's widget
 * classes.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class FatalErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final TextView title;

  private FatalErrorBinding(@NonNull RelativeLayout rootView, @NonNull TextView message,
      @NonNull Button resetButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.message = message;
    this.resetButton = resetButton;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FatalErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FatalErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding the view afterwards keeps the returned view as the
    // layout's root for bind.
    View root = inflater.inflate(R.layout.fatal_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FatalErrorBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress so the error path below can name it.
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // resetButton is checked only after message was found, so a tree lacking both reports
      // message.
      id = R.id.resetButton;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new FatalErrorBinding((RelativeLayout) rootView, message, resetButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is "Missing required view with ID: " followed by a name such as package:id/title
    // when title is absent.
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
