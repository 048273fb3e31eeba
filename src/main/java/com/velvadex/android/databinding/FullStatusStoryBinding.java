/*
 * Binds the full status story layout: inflate builds it from R.layout.full_status_story, and bind
 * resolves seven required children. The comments view, likes text and scroll view are kept as
 * plain widgets. The two dividers, the media cell and the story header become nested bindings
 * created from their included layouts. Lookups run in a fixed order and stop at the first absent
 * id, which is turned into a message naming that resource.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.activity.components.CommentsView;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class FullStatusStoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * commentDivider and divider are both ViewDividerBarBinding instances, each bound to a separate
   * included view found by its own id.
   */
  @NonNull
  public final ViewDividerBarBinding commentDivider;

  @NonNull
  public final CommentsView commentView;

  @NonNull
  public final ViewDividerBarBinding divider;

  @NonNull
  public final TextView likes;

  @NonNull
  public final StatusPostCellBinding mediaCell;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final StoryHeaderBinding storyHeader;

  private FullStatusStoryBinding(@NonNull LinearLayout rootView,
      @NonNull ViewDividerBarBinding commentDivider, @NonNull CommentsView commentView,
      @NonNull ViewDividerBarBinding divider, @NonNull TextView likes,
      @NonNull StatusPostCellBinding mediaCell, @NonNull ScrollView scrollView,
      @NonNull StoryHeaderBinding storyHeader) {
    this.rootView = rootView;
    this.commentDivider = commentDivider;
    this.commentView = commentView;
    this.divider = divider;
    this.likes = likes;
    this.mediaCell = mediaCell;
    this.scrollView = scrollView;
    this.storyHeader = storyHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullStatusStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullStatusStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate-then-bind sequence as the sibling bindings; the inflated root must be a
    // LinearLayout or bind fails on its cast.
    View root = inflater.inflate(R.layout.full_status_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullStatusStoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comment_divider;
      // Included layouts are found as plain View with no cast, and the non-null result is passed
      // to the nested binding's bind. The field therefore holds that binding, not the view, and
      // children of the include are reached through it.
      View commentDivider = ViewBindings.findChildViewById(rootView, id);
      if (commentDivider == null) {
        break missingId;
      }
      // The nested binding is created before the next lookup, so it is built even if a later id in
      // this method turns out to be missing.
      ViewDividerBarBinding binding_commentDivider = ViewDividerBarBinding.bind(commentDivider);

      id = R.id.commentView;
      CommentsView commentView = (CommentsView) ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      ViewDividerBarBinding binding_divider = ViewDividerBarBinding.bind(divider);

      id = R.id.likes;
      TextView likes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (likes == null) {
        break missingId;
      }

      id = R.id.media_cell;
      View mediaCell = ViewBindings.findChildViewById(rootView, id);
      if (mediaCell == null) {
        break missingId;
      }
      StatusPostCellBinding binding_mediaCell = StatusPostCellBinding.bind(mediaCell);

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.storyHeader;
      View storyHeader = ViewBindings.findChildViewById(rootView, id);
      if (storyHeader == null) {
        break missingId;
      }
      StoryHeaderBinding binding_storyHeader = StoryHeaderBinding.bind(storyHeader);

      // rootView is cast unchecked to LinearLayout, matching the type getRoot returns.
      return new FullStatusStoryBinding((LinearLayout) rootView, binding_commentDivider, commentView,
          binding_divider, likes, binding_mediaCell, scrollView, binding_storyHeader);
    }
    // id still holds the value set just before the failed lookup. For a missing likes view, the
    // message names the likes id rather than one found earlier.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
