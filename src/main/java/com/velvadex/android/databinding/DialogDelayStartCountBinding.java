/*
 * Wraps the dialog_delay_start_count layout in two rounded buttons and a timer text view. Both
 * inflate overloads inflate detached and then call bind on the root. bind resolves the three IDs
 * in order and stops at the first one it cannot find, sending that ID's resource name to
 * NullPointerStringThrower. Only a LinearLayout root can be bound, because of the cast in the
 * return.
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
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class DialogDelayStartCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButtonRounded;

  @NonNull
  public final Button startNowButtonRounded;

  @NonNull
  public final TextView timerText;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked each
   * view for null.
   */
  private DialogDelayStartCountBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelButtonRounded, @NonNull Button startNowButtonRounded,
      @NonNull TextView timerText) {
    this.rootView = rootView;
    this.cancelButtonRounded = cancelButtonRounded;
    this.startNowButtonRounded = startNowButtonRounded;
    this.timerText = timerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDelayStartCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDelayStartCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; when attachToParent is true, addView attaches instead,
    // and a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_delay_start_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDelayStartCountBinding bind(@NonNull View rootView) {
    int id;
    // The order cancel, start-now, timer decides which missing view is reported when more than one
    // is absent.
    missingId: {
      id = R.id.cancel_button_rounded;
      Button cancelButtonRounded = ViewBindings.findChildViewById(rootView, id);
      if (cancelButtonRounded == null) {
        break missingId;
      }

      id = R.id.start_now_button_rounded;
      Button startNowButtonRounded = ViewBindings.findChildViewById(rootView, id);
      if (startNowButtonRounded == null) {
        break missingId;
      }

      id = R.id.timer_text;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      return new DialogDelayStartCountBinding((LinearLayout) rootView, cancelButtonRounded,
          startNowButtonRounded, timerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointerException("Missing required view with ID: ".concat(missingId));
    // Only reached if the NullPointerStringThrower call returns normally.
    return null;
  }
}
