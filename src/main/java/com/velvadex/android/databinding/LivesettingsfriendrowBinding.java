/*
 * Binds a friend row, laid out in a SelectableGridLayout, to six typed child views: an icon, a
 * name, a picture, a time label and two guidelines. inflate creates the row and hands its root to
 * bind. bind resolves each id in order and reports the first one absent. bind can also be called
 * alone on a root inflated elsewhere, and it casts that root to SelectableGridLayout without
 * checking.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.SelectableGridLayout;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class LivesettingsfriendrowBinding implements ViewBinding {
  /**
   * Typed as SelectableGridLayout so getRoot gives callers the grid type without a cast.
   */
  @NonNull
  private final SelectableGridLayout rootView;

  @NonNull
  public final ImageView friendMvpIcon;

  @NonNull
  public final TextView liveFriendName;

  @NonNull
  public final ImageView liveFriendPic;

  @NonNull
  public final TextView liveFriendTime;

  @NonNull
  public final Guideline photoBottomGuideline;

  @NonNull
  public final Guideline photoEndGuideline;

  /**
   * Only bind calls this, after all six lookups returned non-null views.
   */
  private LivesettingsfriendrowBinding(@NonNull SelectableGridLayout rootView,
      @NonNull ImageView friendMvpIcon, @NonNull TextView liveFriendName,
      @NonNull ImageView liveFriendPic, @NonNull TextView liveFriendTime,
      @NonNull Guideline photoBottomGuideline, @NonNull Guideline photoEndGuideline) {
    this.rootView = rootView;
    this.friendMvpIcon = friendMvpIcon;
    this.liveFriendName = liveFriendName;
    this.liveFriendPic = liveFriendPic;
    this.liveFriendTime = liveFriendTime;
    this.photoBottomGuideline = photoBottomGuideline;
    this.photoEndGuideline = photoEndGuideline;
  }

  @Override
  @NonNull
  public SelectableGridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivesettingsfriendrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivesettingsfriendrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the row itself, not parent; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.livesettingsfriendrow, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivesettingsfriendrowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure report can name the missing view.
    int id;
    // A null lookup leaves this block for the report below and skips the constructor.
    missingId: {
      id = R.id.friend_mvp_icon;
      // A missing friend_mvp_icon stops binding here even if the other five views exist, and the
      // report names it.
      ImageView friendMvpIcon = ViewBindings.findChildViewById(rootView, id);
      if (friendMvpIcon == null) {
        break missingId;
      }

      id = R.id.liveFriendName;
      TextView liveFriendName = ViewBindings.findChildViewById(rootView, id);
      if (liveFriendName == null) {
        break missingId;
      }

      id = R.id.liveFriendPic;
      ImageView liveFriendPic = ViewBindings.findChildViewById(rootView, id);
      if (liveFriendPic == null) {
        break missingId;
      }

      id = R.id.liveFriendTime;
      TextView liveFriendTime = ViewBindings.findChildViewById(rootView, id);
      if (liveFriendTime == null) {
        break missingId;
      }

      id = R.id.photo_bottom_guideline;
      Guideline photoBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (photoBottomGuideline == null) {
        break missingId;
      }

      id = R.id.photo_end_guideline;
      Guideline photoEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (photoEndGuideline == null) {
        break missingId;
      }

      // A root of any other class throws ClassCastException at this cast.
      return new LivesettingsfriendrowBinding((SelectableGridLayout) rootView, friendMvpIcon,
          liveFriendName, liveFriendPic, liveFriendTime, photoBottomGuideline, photoEndGuideline);
    }
    // The resulting name is the first id missing in lookup order, passed on with a fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
