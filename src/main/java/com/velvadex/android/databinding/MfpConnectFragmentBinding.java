/*
 * Binds the mfp_connect_fragment layout, whose views cover an intro title, body and image, connect
 * and disconnect buttons, two timestamp labels, a login description and a progress bar. Calls flow
 * from inflate to bind to the private constructor. bind resolves nine child ids in a fixed order
 * and stops at the first one that is absent. Both buttons use the baselayer component Button
 * rather than the app's ui.widget Button used by the map binding, so the layout must declare that
 * exact type under those ids.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;
import com.fennora.baselayer.component.button.Button;

import unnamed.NullPointerStringThrower;

public final class MfpConnectFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button connectButton;

  @NonNull
  public final Button disconnectButton;

  @NonNull
  public final TextView disconnectLastUpdated;

  @NonNull
  public final TextView introBody;

  @NonNull
  public final ImageView introImageview;

  @NonNull
  public final TextView introTitle;

  @NonNull
  public final TextView lastSynced;

  @NonNull
  public final TextView loginDescription;

  @NonNull
  public final ProgressBar progressBar;

  private MfpConnectFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button connectButton, @NonNull Button disconnectButton,
      @NonNull TextView disconnectLastUpdated, @NonNull TextView introBody,
      @NonNull ImageView introImageview, @NonNull TextView introTitle,
      @NonNull TextView lastSynced, @NonNull TextView loginDescription,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.connectButton = connectButton;
    this.disconnectButton = disconnectButton;
    this.disconnectLastUpdated = disconnectLastUpdated;
    this.introBody = introBody;
    this.introImageview = introImageview;
    this.introTitle = introTitle;
    this.lastSynced = lastSynced;
    this.loginDescription = loginDescription;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MfpConnectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached and without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MfpConnectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent only informs the root's LayoutParams, and addView attaches
    // it when attachToParent is true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.mfp_connect_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MfpConnectFragmentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // connect_button is checked first, so a layout missing every view reports only
      // connect_button.
      id = R.id.connect_button;
      Button connectButton = ViewBindings.findChildViewById(rootView, id);
      if (connectButton == null) {
        break missingId;
      }

      id = R.id.disconnect_button;
      // connectButton and disconnectButton are both required. bind has no path that returns a
      // binding holding only one of them.
      Button disconnectButton = ViewBindings.findChildViewById(rootView, id);
      if (disconnectButton == null) {
        break missingId;
      }

      id = R.id.disconnect_last_updated;
      TextView disconnectLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (disconnectLastUpdated == null) {
        break missingId;
      }

      id = R.id.intro_body;
      TextView introBody = ViewBindings.findChildViewById(rootView, id);
      if (introBody == null) {
        break missingId;
      }

      // introImageview is a plain android.widget ImageView, while the text fields use the app's
      // ui.widget TextView. Each id must carry the exact type its field declares, or the
      // assignment throws ClassCastException.
      id = R.id.intro_imageview;
      ImageView introImageview = ViewBindings.findChildViewById(rootView, id);
      if (introImageview == null) {
        break missingId;
      }

      id = R.id.intro_title;
      TextView introTitle = ViewBindings.findChildViewById(rootView, id);
      if (introTitle == null) {
        break missingId;
      }

      id = R.id.last_synced;
      TextView lastSynced = ViewBindings.findChildViewById(rootView, id);
      if (lastSynced == null) {
        break missingId;
      }

      id = R.id.login_description;
      TextView loginDescription = ViewBindings.findChildViewById(rootView, id);
      if (loginDescription == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root comes after the nine lookups. A wrongly typed root
      // that has all the children fails here rather than reporting a missing id.
      return new MfpConnectFragmentBinding((ConstraintLayout) rootView, connectButton,
          disconnectButton, disconnectLastUpdated, introBody, introImageview, introTitle,
          lastSynced, loginDescription, progressBar);
    }
    // Example: if last_synced is absent, id holds R.id.last_synced, login_description and
    // progress_bar are never checked, and the message names last_synced.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
