/*
 * Binds the connection details layout, a ConstraintLayout holding a logo, a disconnect button and
 * two text views, into one object with a public field per view. inflate creates the tree detached,
 * attaches it when asked and then calls bind. bind fetches the four children in a fixed order and
 * builds the binding only when every one of them is present.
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

public final class FragmentConnectionDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView connectionLogo;

  @NonNull
  public final Button disconnectButton;

  @NonNull
  public final TextView disconnectLastUpdated;

  @NonNull
  public final TextView lastSynced;

  private FragmentConnectionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView connectionLogo, @NonNull Button disconnectButton,
      @NonNull TextView disconnectLastUpdated, @NonNull TextView lastSynced) {
    this.rootView = rootView;
    this.connectionLogo = connectionLogo;
    this.disconnectButton = disconnectButton;
    this.disconnectLastUpdated = disconnectLastUpdated;
    this.lastSynced = lastSynced;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_connection_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectionDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order: logo, disconnect button, disconnect_last_updated, then
    // last_synced. Each step assigns id before searching, so a null result leaves id holding that
    // view's id when the break fires. For example, if only last_synced is absent, the first three
    // succeed and id is R.id.last_synced when control reaches the message.
    missingId: {
      id = R.id.connection_logo;
      ImageView connectionLogo = ViewBindings.findChildViewById(rootView, id);
      if (connectionLogo == null) {
        break missingId;
      }

      id = R.id.disconnect_button;
      // findChildViewById is generic and the result is assigned to the library Button type, so a
      // view of another class under this id throws ClassCastException instead of reaching the null
      // check.
      Button disconnectButton = ViewBindings.findChildViewById(rootView, id);
      if (disconnectButton == null) {
        break missingId;
      }

      id = R.id.disconnect_last_updated;
      TextView disconnectLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (disconnectLastUpdated == null) {
        break missingId;
      }

      id = R.id.last_synced;
      TextView lastSynced = ViewBindings.findChildViewById(rootView, id);
      if (lastSynced == null) {
        break missingId;
      }

      return new FragmentConnectionDetailsBinding((ConstraintLayout) rootView, connectionLogo,
          disconnectButton, disconnectLastUpdated, lastSynced);
    }
    // The root's resources turn the numeric id into its full resource name, so the error text
    // names the view rather than giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Callers get null only if throwNullPointer returns normally.
    return null;
  }
}
