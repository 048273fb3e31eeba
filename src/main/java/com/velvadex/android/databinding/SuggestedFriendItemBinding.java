/*
 * Binds the suggested_friend_item layout, a LinearLayout row with an add button, an image, a name
 * and a mutual-friends text. inflate creates the tree and passes its root to bind. bind finds each
 * of the four ids in order and builds the binding, or reports the first missing id. The resulting
 * object only holds references; it sets no text or listeners.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class SuggestedFriendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view of another type under this id fails the cast when assigned in bind, rather than at the
   * null check.
   */
  @NonNull
  public final ImageButton addFriendButton;

  @NonNull
  public final TextView mutualFriends;

  @NonNull
  public final ImageView suggestedFriendImage;

  @NonNull
  public final TextView suggestedFriendName;

  private SuggestedFriendItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton addFriendButton, @NonNull TextView mutualFriends,
      @NonNull ImageView suggestedFriendImage, @NonNull TextView suggestedFriendName) {
    this.rootView = rootView;
    this.addFriendButton = addFriendButton;
    this.mutualFriends = mutualFriends;
    this.suggestedFriendImage = suggestedFriendImage;
    this.suggestedFriendName = suggestedFriendName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestedFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for its layout parameters without attaching. The root is added only
   * when attachToParent is true, and a null parent then fails at addView.
   */
  @NonNull
  public static SuggestedFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.suggested_friend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestedFriendItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error.
    int id;
    // For example, a layout lacking suggestedFriendImage passes the first two checks, then leaves
    // with id set to R.id.suggestedFriendImage, and suggestedFriendName is not searched.
    missingId: {
      id = R.id.addFriendButton;
      ImageButton addFriendButton = ViewBindings.findChildViewById(rootView, id);
      if (addFriendButton == null) {
        break missingId;
      }

      id = R.id.mutualFriends;
      TextView mutualFriends = ViewBindings.findChildViewById(rootView, id);
      if (mutualFriends == null) {
        break missingId;
      }

      id = R.id.suggestedFriendImage;
      ImageView suggestedFriendImage = ViewBindings.findChildViewById(rootView, id);
      if (suggestedFriendImage == null) {
        break missingId;
      }

      id = R.id.suggestedFriendName;
      TextView suggestedFriendName = ViewBindings.findChildViewById(rootView, id);
      if (suggestedFriendName == null) {
        break missingId;
      }

      return new SuggestedFriendItemBinding((LinearLayout) rootView, addFriendButton, mutualFriends,
          suggestedFriendImage, suggestedFriendName);
    }
    // Only reached on a break. The id's resource name forms the message, and null is returned only
    // if the thrower returns.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
