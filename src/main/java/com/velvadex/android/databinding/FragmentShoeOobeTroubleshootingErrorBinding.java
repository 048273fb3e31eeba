/*
 * Binds the error page's icon, subtitle and title to public fields. Its root is a LinearLayout,
 * not the percent layout used by the other screens. inflate creates the layout and passes its root
 * to bind. bind resolves the three ids and builds the binding only when all are present, otherwise
 * it reports the first absent id by resource name.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

public final class FragmentShoeOobeTroubleshootingErrorBinding implements ViewBinding {
  /**
   * The LinearLayout root is returned by getRoot. bind casts to this type, so the layout must have
   * a LinearLayout at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView atlasOobeTroubleshootingErrorIcon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private FragmentShoeOobeTroubleshootingErrorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView atlasOobeTroubleshootingErrorIcon, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.atlasOobeTroubleshootingErrorIcon = atlasOobeTroubleshootingErrorIcon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoeOobeTroubleshootingErrorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoeOobeTroubleshootingErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attachment is done by hand so that bind
    // receives the root, not the parent.
    View root = inflater.inflate(R.layout.fragment_shoe_oobe_troubleshooting_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoeOobeTroubleshootingErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    // The icon is checked first. If it is missing, the subtitle and title are never looked up, and
    // the message names the icon's id.
    missingId: {
      id = R.id.atlas_oobe_troubleshooting_error_icon;
      ImageView atlasOobeTroubleshootingErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (atlasOobeTroubleshootingErrorIcon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null views.
      return new FragmentShoeOobeTroubleshootingErrorBinding((LinearLayout) rootView,
          atlasOobeTroubleshootingErrorIcon, subtitle, title);
    }
    // The numeric id becomes a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
