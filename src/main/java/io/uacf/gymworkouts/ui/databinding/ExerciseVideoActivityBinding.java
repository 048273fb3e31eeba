/*
 * Holds typed references to the exercise video screen's controls: a Brightcove player view, a
 * preview image, play and close buttons, a seek bar with progress text, a loading spinner, and
 * caption and volume buttons. The inflate overloads inflate the layout and delegate to bind. bind
 * looks up each child by ID in a fixed order and stops at the first one missing, passing that
 * view's resource name to NullPointerStringThrower. The ConstraintLayout root is exposed twice, as
 * getRoot() and as viewContainer.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brightcove.player.view.BrightcoveExoPlayerVideoView;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerStringThrower;

public final class ExerciseVideoActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ccBtn;

  @NonNull
  public final ImageView closeVideoBtn;

  @NonNull
  public final View controlsBackground;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final View playPauseBtn;

  @NonNull
  public final BrightcoveExoPlayerVideoView player;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ConstraintLayout viewContainer;

  @NonNull
  public final ImageView volumeBtn;

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and the root's layout params stay
    // unresolved until the caller places it.
    return inflate(inflater, null, false);
  }

  private ExerciseVideoActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ccBtn,
      @NonNull ImageView closeVideoBtn, @NonNull View controlsBackground,
      @NonNull ProgressBar loadingProgress, @NonNull ImageView playIcon,
      @NonNull View playPauseBtn, @NonNull BrightcoveExoPlayerVideoView player,
      @NonNull ImageView preview, @NonNull TextView progressText, @NonNull SeekBar seekBar,
      @NonNull ConstraintLayout viewContainer, @NonNull ImageView volumeBtn) {
    this.rootView = rootView;
    this.ccBtn = ccBtn;
    this.closeVideoBtn = closeVideoBtn;
    this.controlsBackground = controlsBackground;
    this.loadingProgress = loadingProgress;
    this.playIcon = playIcon;
    this.playPauseBtn = playPauseBtn;
    this.player = player;
    this.preview = preview;
    this.progressText = progressText;
    this.seekBar = seekBar;
    this.viewContainer = viewContainer;
    this.volumeBtn = volumeBtn;
  }

  @NonNull
  public static ExerciseVideoActivityBinding bind(@NonNull View view) {
    // Declared outside the labeled block and reassigned before each lookup, so after a break it
    // names exactly the view that was not found.
    int id;
    missingId: {
      // Lookups run in this order; if both cc_btn and seekBar are absent, only cc_btn is reported
      // because the first null ends the search.
      id = R.id.cc_btn;
      ImageView ccBtn = ViewBindings.findChildViewById(view, id);
      if (ccBtn == null) {
        break missingId;
      }

      id = R.id.closeVideoBtn;
      ImageView closeVideoBtn = ViewBindings.findChildViewById(view, id);
      if (closeVideoBtn == null) {
        break missingId;
      }

      id = R.id.controlsBackground;
      View controlsBackground = ViewBindings.findChildViewById(view, id);
      if (controlsBackground == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(view, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.playIcon;
      ImageView playIcon = ViewBindings.findChildViewById(view, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.playPauseBtn;
      View playPauseBtn = ViewBindings.findChildViewById(view, id);
      if (playPauseBtn == null) {
        break missingId;
      }

      id = R.id.player;
      BrightcoveExoPlayerVideoView player = ViewBindings.findChildViewById(view, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = ViewBindings.findChildViewById(view, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(view, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(view, id);
      if (seekBar == null) {
        break missingId;
      }

      // No lookup is done for viewContainer because it is the root itself. This cast and the one
      // passed as rootView yield the same object, and the root must be a ConstraintLayout or the
      // cast fails.
      ConstraintLayout viewContainer = (ConstraintLayout) view;

      // volume_btn is checked last, so a missing volume button is reported only once all earlier
      // views were found.
      id = R.id.volume_btn;
      ImageView volumeBtn = ViewBindings.findChildViewById(view, id);
      if (volumeBtn == null) {
        break missingId;
      }

      return new ExerciseVideoActivityBinding((ConstraintLayout) view, ccBtn, closeVideoBtn,
          controlsBackground, loadingProgress, playIcon, playPauseBtn, player, preview,
          progressText, seekBar, viewContainer, volumeBtn);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view rather than a number.
    String missingId = view.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if throwNullPointer returns; Java still requires a value on this path.
    return null;
  }

  @NonNull
  public static ExerciseVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the inflated root rather than the parent;
    // addView below attaches it when requested.
    View root = inflater.inflate(R.layout.exercise_video_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
