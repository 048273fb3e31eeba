/*
 * Wraps the share-cell layout, a FrameLayout root holding one PhotoComposer, in a holder object.
 * Both inflate overloads build the view tree and pass it to bind, which finds the child by ID and
 * returns the holder, or throws if the child is absent.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.ui.widget.PhotoComposer;
import com.torvano.android2.R;

@SuppressWarnings("unused")
public final class StoryComposerShareCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoComposer photoComposerImage;

  private StoryComposerShareCellBinding(@NonNull FrameLayout rootView,
      @NonNull PhotoComposer photoComposerImage) {
    this.rootView = rootView;
    this.photoComposerImage = photoComposerImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryComposerShareCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryComposerShareCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.velvadex.android.R while the ID below comes from
    // com.torvano.android2.R; both must resolve to the same resources for bind to succeed.
    View root = inflater.inflate(com.velvadex.android.R.layout.story_composer_share_cell, parent, false);
    // Callers passing true must also pass a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryComposerShareCellBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.photo_composer_image;
      PhotoComposer photoComposerImage = ViewBindings.findChildViewById(rootView, id);
      if (photoComposerImage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, or a ClassCastException follows.
      return new StoryComposerShareCellBinding((FrameLayout) rootView, photoComposerImage);
    }
    // Turns the numeric ID into its resource name so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
