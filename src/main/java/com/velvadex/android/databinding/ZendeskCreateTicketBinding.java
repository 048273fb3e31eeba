/*
 * Keeps typed references to a RelativeLayout root and ten child views: two ImageViews, a Spinner,
 * two LinearLayouts, and EditText, TextView and Button instances from the app's own widget
 * package. inflate builds the tree and hands it to bind. bind finds each child by id in field
 * order and builds the binding only when all ten are found. Otherwise it reports the first missing
 * id by its resource name.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.EditText;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class ZendeskCreateTicketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView attachmentImage;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final Spinner categoryDropdown;

  @NonNull
  public final LinearLayout dummy;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView issueDirections;

  @NonNull
  public final EditText issueText;

  @NonNull
  public final TextView screenshotFilename;

  @NonNull
  public final LinearLayout screenshotLayout;

  @NonNull
  public final Button sendEmail;

  /**
   * Private, so bindings come only from bind, after every lookup has succeeded.
   */
  private ZendeskCreateTicketBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView attachmentImage, @NonNull ImageView cameraIcon,
      @NonNull Spinner categoryDropdown, @NonNull LinearLayout dummy, @NonNull EditText email,
      @NonNull TextView issueDirections, @NonNull EditText issueText,
      @NonNull TextView screenshotFilename, @NonNull LinearLayout screenshotLayout,
      @NonNull Button sendEmail) {
    this.rootView = rootView;
    this.attachmentImage = attachmentImage;
    this.cameraIcon = cameraIcon;
    this.categoryDropdown = categoryDropdown;
    this.dummy = dummy;
    this.email = email;
    this.issueDirections = issueDirections;
    this.issueText = issueText;
    this.screenshotFilename = screenshotFilename;
    this.screenshotLayout = screenshotLayout;
    this.sendEmail = sendEmail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZendeskCreateTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZendeskCreateTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zendesk_create_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZendeskCreateTicketBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, reported if that view is missing.
    int id;
    // The first null ends the block. For example, a layout with attachment_image, camera_icon and
    // categoryDropdown but no dummy breaks with id = R.id.dummy, and email through sendEmail are
    // never searched.
    missingId: {
      id = R.id.attachment_image;
      ImageView attachmentImage = ViewBindings.findChildViewById(rootView, id);
      if (attachmentImage == null) {
        break missingId;
      }

      id = R.id.camera_icon;
      ImageView cameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = R.id.categoryDropdown;
      Spinner categoryDropdown = ViewBindings.findChildViewById(rootView, id);
      if (categoryDropdown == null) {
        break missingId;
      }

      id = R.id.dummy;
      LinearLayout dummy = ViewBindings.findChildViewById(rootView, id);
      if (dummy == null) {
        break missingId;
      }

      id = R.id.email;
      // The generic lookup result is cast to the declared type at each assignment, so a view with
      // this id that is not the app's own EditText class throws ClassCastException instead of
      // being reported as missing.
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.issueDirections;
      TextView issueDirections = ViewBindings.findChildViewById(rootView, id);
      if (issueDirections == null) {
        break missingId;
      }

      id = R.id.issueText;
      EditText issueText = ViewBindings.findChildViewById(rootView, id);
      if (issueText == null) {
        break missingId;
      }

      id = R.id.screenshotFilename;
      TextView screenshotFilename = ViewBindings.findChildViewById(rootView, id);
      if (screenshotFilename == null) {
        break missingId;
      }

      id = R.id.screenshot_layout;
      LinearLayout screenshotLayout = ViewBindings.findChildViewById(rootView, id);
      if (screenshotLayout == null) {
        break missingId;
      }

      id = R.id.sendEmail;
      Button sendEmail = ViewBindings.findChildViewById(rootView, id);
      if (sendEmail == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. Any other root type throws ClassCastException
      // here, after all ten views were found.
      return new ZendeskCreateTicketBinding((RelativeLayout) rootView, attachmentImage, cameraIcon,
          categoryDropdown, dummy, email, issueDirections, issueText, screenshotFilename,
          screenshotLayout, sendEmail);
    }
    // The message joins a fixed prefix with the full resource name of the id left by the failed
    // step, and the result is passed to throwNullPointer.
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    // Reached only if throwNullPointer returns.
    return null;
  }
}
