/*
 * Gives typed access to the seven views of the fragment_connect_intro layout, whose root is a
 * ConstraintLayout. The inflate overloads build the tree and pass it to bind. bind resolves each
 * ID in order and creates the binding only once all are found; otherwise it reports the first
 * missing resource by name.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;
import com.fennora.baselayer.component.button.Button;

import unnamed.NullPointerStringThrower;

public final class FragmentConnectIntroBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so the layout's top-level element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView introBody;

  /**
   * Both this and introDisconnectButton must exist in the layout; bind requires them together, so
   * hiding either one has to be done through visibility rather than by removing it.
   */
  @NonNull
  public final Button introConnectButton;

  @NonNull
  public final Button introDisconnectButton;

  @NonNull
  public final TextView introHyperLink;

  @NonNull
  public final ImageView introImageview;

  @NonNull
  public final TextView introTitle;

  @NonNull
  public final TextView loginDescription;

  /**
   * Private, so instances come only from bind after every view has been null-checked.
   */
  private FragmentConnectIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView introBody, @NonNull Button introConnectButton,
      @NonNull Button introDisconnectButton, @NonNull TextView introHyperLink,
      @NonNull ImageView introImageview, @NonNull TextView introTitle,
      @NonNull TextView loginDescription) {
    this.rootView = rootView;
    this.introBody = introBody;
    this.introConnectButton = introConnectButton;
    this.introDisconnectButton = introDisconnectButton;
    this.introHyperLink = introHyperLink;
    this.introImageview = introImageview;
    this.introTitle = introTitle;
    this.loginDescription = loginDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is returned detached with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, which bind then casts.
    View root = inflater.inflate(R.layout.fragment_connect_intro, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; the root is added explicitly after
      // inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectIntroBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was absent. With
    // intro_body present and intro_connect_button missing, intro_connect_button is reported.
    missingId: {
      id = R.id.intro_body;
      TextView introBody = ViewBindings.findChildViewById(rootView, id);
      if (introBody == null) {
        break missingId;
      }

      id = R.id.intro_connect_button;
      Button introConnectButton = ViewBindings.findChildViewById(rootView, id);
      if (introConnectButton == null) {
        break missingId;
      }

      id = R.id.intro_disconnect_button;
      Button introDisconnectButton = ViewBindings.findChildViewById(rootView, id);
      if (introDisconnectButton == null) {
        break missingId;
      }

      id = R.id.intro_hyper_link;
      TextView introHyperLink = ViewBindings.findChildViewById(rootView, id);
      if (introHyperLink == null) {
        break missingId;
      }

      id = R.id.intro_imageview;
      // A plain platform ImageView; the layout element must be an ImageView or a subclass of it
      // for this assignment to succeed.
      ImageView introImageview = ViewBindings.findChildViewById(rootView, id);
      if (introImageview == null) {
        break missingId;
      }

      id = R.id.intro_title;
      TextView introTitle = ViewBindings.findChildViewById(rootView, id);
      if (introTitle == null) {
        break missingId;
      }

      id = R.id.login_description;
      TextView loginDescription = ViewBindings.findChildViewById(rootView, id);
      if (loginDescription == null) {
        break missingId;
      }

      // Reached only when all seven views were found.
      return new FragmentConnectIntroBinding((ConstraintLayout) rootView, introBody,
          introConnectButton, introDisconnectButton, introHyperLink, introImageview, introTitle,
          loginDescription);
    }
    // Turns the failing numeric ID into its package:type/entry resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
