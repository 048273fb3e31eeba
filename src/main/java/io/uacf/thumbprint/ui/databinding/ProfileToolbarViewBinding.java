/*
 * Binds the profile_toolbar_view layout, whose root must be a LinearLayout, to a profile picture,
 * a secondary icon and a user name field. Both inflate overloads build the view without attaching
 * it, attach it afterwards only on request, and then pass it to bind. bind looks up the three
 * children in order and fails on the first one missing.
 */
package io.uacf.thumbprint.ui.databinding;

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

import io.uacf.thumbprint.ui.R;
import io.uacf.thumbprint.ui.internal.view.CircleImageView;

import unnamed.NullPointerStringThrower;

public final class ProfileToolbarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView profilePic;

  @NonNull
  public final ImageView secondaryIcon;

  @NonNull
  public final TextView userName;

  private ProfileToolbarViewBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView profilePic, @NonNull ImageView secondaryIcon,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.profilePic = profilePic;
    this.secondaryIcon = secondaryIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileToolbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent from which to build layout parameters for the new
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileToolbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches the view itself. Attaching happens on the
    // next lines only when attachToParent is true, while parent is still used to build the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.profile_toolbar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileToolbarViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.profile_pic;
      CircleImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.secondary_icon;
      ImageView secondaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondaryIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout. It runs only
      // after all three lookups have succeeded.
      return new ProfileToolbarViewBinding((LinearLayout) rootView, profilePic, secondaryIcon,
          userName);
    }
    // id still holds the last ID tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
