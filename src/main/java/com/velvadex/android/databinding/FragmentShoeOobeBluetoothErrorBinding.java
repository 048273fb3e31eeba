/*
 * Binds the fragment_shoe_oobe_bluetooth_error layout: a ConstraintLayout root with a header text,
 * an icon, a retry button and a subtext, plus a field that refers back to the root itself. Both
 * inflate overloads build the tree and pass it to bind, which looks up the four children by id in
 * order and constructs the binding only when all are present; otherwise it reports the missing id
 * by resource name. The root must be a ConstraintLayout, or the cast in bind fails.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

public final class FragmentShoeOobeBluetoothErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView atlasOobeBluetoothErrorHeaderText;

  @NonNull
  public final ImageView atlasOobeBluetoothErrorIcon;

  @NonNull
  public final Button atlasOobeBluetoothErrorRetryButton;

  /**
   * Holds the same object as rootView, exposed publicly under its own name.
   */
  @NonNull
  public final ConstraintLayout atlasOobeBluetoothErrorRoot;

  @NonNull
  public final TextView atlasOobeBluetoothErrorSubtext;

  private FragmentShoeOobeBluetoothErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView atlasOobeBluetoothErrorHeaderText,
      @NonNull ImageView atlasOobeBluetoothErrorIcon,
      @NonNull Button atlasOobeBluetoothErrorRetryButton,
      @NonNull ConstraintLayout atlasOobeBluetoothErrorRoot,
      @NonNull TextView atlasOobeBluetoothErrorSubtext) {
    this.rootView = rootView;
    this.atlasOobeBluetoothErrorHeaderText = atlasOobeBluetoothErrorHeaderText;
    this.atlasOobeBluetoothErrorIcon = atlasOobeBluetoothErrorIcon;
    this.atlasOobeBluetoothErrorRetryButton = atlasOobeBluetoothErrorRetryButton;
    this.atlasOobeBluetoothErrorRoot = atlasOobeBluetoothErrorRoot;
    this.atlasOobeBluetoothErrorSubtext = atlasOobeBluetoothErrorSubtext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoeOobeBluetoothErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoeOobeBluetoothErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root; if attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_shoe_oobe_bluetooth_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoeOobeBluetoothErrorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A null lookup breaks out of this block past the return, and id then names the view that
    // failed, for example R.id.atlas_oobe_bluetooth_error_subtext if only the last child is
    // absent.
    missingId: {
      id = R.id.atlas_oobe_bluetooth_error_header_text;
      TextView atlasOobeBluetoothErrorHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (atlasOobeBluetoothErrorHeaderText == null) {
        break missingId;
      }

      id = R.id.atlas_oobe_bluetooth_error_icon;
      ImageView atlasOobeBluetoothErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (atlasOobeBluetoothErrorIcon == null) {
        break missingId;
      }

      id = R.id.atlas_oobe_bluetooth_error_retry_button;
      Button atlasOobeBluetoothErrorRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (atlasOobeBluetoothErrorRetryButton == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup, because findChildViewById searches only
      // the root's descendants. This cast runs after the first three lookups but before the
      // subtext lookup, so a root of the wrong type fails here with ClassCastException even when
      // the subtext is also missing.
      ConstraintLayout atlasOobeBluetoothErrorRoot = (ConstraintLayout) rootView;

      id = R.id.atlas_oobe_bluetooth_error_subtext;
      TextView atlasOobeBluetoothErrorSubtext = ViewBindings.findChildViewById(rootView, id);
      if (atlasOobeBluetoothErrorSubtext == null) {
        break missingId;
      }

      return new FragmentShoeOobeBluetoothErrorBinding((ConstraintLayout) rootView,
          atlasOobeBluetoothErrorHeaderText, atlasOobeBluetoothErrorIcon,
          atlasOobeBluetoothErrorRetryButton, atlasOobeBluetoothErrorRoot,
          atlasOobeBluetoothErrorSubtext);
    }
    // getResourceName gives a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
