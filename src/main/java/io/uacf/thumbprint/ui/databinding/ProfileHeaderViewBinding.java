/*
 * Binds the profile_header_view layout to typed fields for thirteen child views. inflate inflates
 * the layout straight into a caller-supplied parent and hands that parent to bind. bind looks the
 * children up by resource ID in a fixed order and wraps them, with the root, in a new instance.
 * The first lookup that fails stops the search, and its ID is reported through
 * NullPointerStringThrower. Instances never change after construction, so callers read the public
 * fields directly.
 */
package io.uacf.thumbprint.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.thumbprint.ui.R;
import io.uacf.thumbprint.ui.internal.profile.CircularProfilePictureView;
import io.uacf.thumbprint.ui.internal.profile.ProfileHeaderStatsView;

import unnamed.NullPointerStringThrower;

public final class ProfileHeaderViewBinding implements ViewBinding {
  /**
   * The view that bind searched. For instances built by inflate this is the parent group itself,
   * not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView firstSubProperty;

  @NonNull
  public final ImageView firstSubPropertyIcon;

  @NonNull
  public final ProfileHeaderStatsView profileHeaderStats;

  @NonNull
  public final CircularProfilePictureView profilePic;

  @NonNull
  public final ImageView profilePicBadge;

  @NonNull
  public final TextView secondSubProperty;

  @NonNull
  public final ImageView secondSubPropertyIcon;

  @NonNull
  public final ImageView topRightIcon;

  @NonNull
  public final Button upgradeButton;

  @NonNull
  public final ImageView upgradeButtonIcon;

  @NonNull
  public final TextView upgradeButtonText;

  @NonNull
  public final RelativeLayout userInfoContainer;

  @NonNull
  public final TextView userName;

  /**
   * Private, so bind is the only way to get an instance, and it passes each argument only after
   * that argument's lookup returned non-null.
   */
  private ProfileHeaderViewBinding(@NonNull View rootView, @NonNull TextView firstSubProperty,
      @NonNull ImageView firstSubPropertyIcon, @NonNull ProfileHeaderStatsView profileHeaderStats,
      @NonNull CircularProfilePictureView profilePic, @NonNull ImageView profilePicBadge,
      @NonNull TextView secondSubProperty, @NonNull ImageView secondSubPropertyIcon,
      @NonNull ImageView topRightIcon, @NonNull Button upgradeButton,
      @NonNull ImageView upgradeButtonIcon, @NonNull TextView upgradeButtonText,
      @NonNull RelativeLayout userInfoContainer, @NonNull TextView userName) {
    this.rootView = rootView;
    this.firstSubProperty = firstSubProperty;
    this.firstSubPropertyIcon = firstSubPropertyIcon;
    this.profileHeaderStats = profileHeaderStats;
    this.profilePic = profilePic;
    this.profilePicBadge = profilePicBadge;
    this.secondSubProperty = secondSubProperty;
    this.secondSubPropertyIcon = secondSubPropertyIcon;
    this.topRightIcon = topRightIcon;
    this.upgradeButton = upgradeButton;
    this.upgradeButtonIcon = upgradeButtonIcon;
    this.upgradeButtonText = upgradeButtonText;
    this.userInfoContainer = userInfoContainer;
    this.userName = userName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating because both the inflate call and bind need a real parent. A null
    // parent goes to NullPointerStringThrower, and null is returned only if that call comes back.
    if (parent == null) {
      NullPointerStringThrower.throwNullPointer("parent");
      return null;
    }
    // With a non-null parent this inflate overload attaches the new views to parent, so bind
    // searches parent for them.
    inflater.inflate(R.layout.profile_header_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ProfileHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor call and
    // falls through to the error path below.
    missingId: {
      // id is updated before every lookup so that, after a break, it still holds the ID that was
      // not found. For example, if profile_pic is absent, the block stops at that step with id
      // equal to R.id.profile_pic.
      id = R.id.first_sub_property;
      // ViewBindings.findChildViewById searches only the children of rootView, so a match on
      // rootView itself is not returned.
      TextView firstSubProperty = ViewBindings.findChildViewById(rootView, id);
      if (firstSubProperty == null) {
        break missingId;
      }

      id = R.id.first_sub_property_icon;
      ImageView firstSubPropertyIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstSubPropertyIcon == null) {
        break missingId;
      }

      id = R.id.profile_header_stats;
      ProfileHeaderStatsView profileHeaderStats = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderStats == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      CircularProfilePictureView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.profile_pic_badge;
      ImageView profilePicBadge = ViewBindings.findChildViewById(rootView, id);
      if (profilePicBadge == null) {
        break missingId;
      }

      id = R.id.second_sub_property;
      TextView secondSubProperty = ViewBindings.findChildViewById(rootView, id);
      if (secondSubProperty == null) {
        break missingId;
      }

      id = R.id.second_sub_property_icon;
      ImageView secondSubPropertyIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondSubPropertyIcon == null) {
        break missingId;
      }

      id = R.id.top_right_icon;
      ImageView topRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (topRightIcon == null) {
        break missingId;
      }

      id = R.id.upgrade_button;
      Button upgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }

      id = R.id.upgrade_button_icon;
      ImageView upgradeButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButtonIcon == null) {
        break missingId;
      }

      id = R.id.upgrade_button_text;
      TextView upgradeButtonText = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButtonText == null) {
        break missingId;
      }

      id = R.id.user_info_container;
      RelativeLayout userInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (userInfoContainer == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, so every field of the new binding is
      // non-null.
      return new ProfileHeaderViewBinding(rootView, firstSubProperty, firstSubPropertyIcon,
          profileHeaderStats, profilePic, profilePicBadge, secondSubProperty, secondSubPropertyIcon,
          topRightIcon, upgradeButton, upgradeButtonIcon, upgradeButtonText, userInfoContainer,
          userName);
    }
    // getResourceName turns the failing ID into a readable name of the form package:id/entry, for
    // example one ending in id/profile_pic.
    String missingId = rootView.getResources().getResourceName(id);
    // If the thrower returns instead of throwing, bind returns null.
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
