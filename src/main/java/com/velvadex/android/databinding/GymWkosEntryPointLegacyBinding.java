/*
 * Binds the legacy gym workouts entry-point banner, a LinearLayout root with a content text, a
 * title and a get-started button. inflate builds the tree from
 * R.layout.gym_wkos_entry_point_legacy and passes it to bind. bind looks up the content text,
 * title and button by ID in that order and uses the root itself as entryPointLogLegacyContainer.
 * If a lookup finds nothing, bind reports that ID by resource name and builds no binding.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class GymWkosEntryPointLegacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the app's own TextView type while bannerTitle is an AppCompatTextView, so the views in
   * the layout must be assignable to these types for bind's assignments to succeed.
   */
  @NonNull
  public final TextView bannerContentText;

  @NonNull
  public final AppCompatTextView bannerTitle;

  /**
   * Always the same object as the root, because bind fills it by casting rootView rather than by
   * searching.
   */
  @NonNull
  public final LinearLayout entryPointLogLegacyContainer;

  @NonNull
  public final MaterialButton getStartedBtn;

  private GymWkosEntryPointLegacyBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView bannerContentText, @NonNull final AppCompatTextView bannerTitle,
      @NonNull final LinearLayout entryPointLogLegacyContainer,
      @NonNull final MaterialButton getStartedBtn) {
    this.rootView = rootView;
    this.bannerContentText = bannerContentText;
    this.bannerTitle = bannerTitle;
    this.entryPointLogLegacyContainer = entryPointLogLegacyContainer;
    this.getStartedBtn = getStartedBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GymWkosEntryPointLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GymWkosEntryPointLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.gym_wkos_entry_point_legacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GymWkosEntryPointLegacyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The content text is checked first, so if it and the title are both missing, the message
      // names banner_content_text.
      id = R.id.banner_content_text;
      TextView bannerContentText = ViewBindings.findChildViewById(rootView, id);
      if (bannerContentText == null) {
        break missingId;
      }

      id = R.id.banner_title;
      AppCompatTextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      // The root layout itself serves as the container
      LinearLayout entryPointLogLegacyContainer = (LinearLayout) rootView;

      // The container step above leaves id at banner_title, but it cannot fail, so a break from
      // here can only report get_started_btn.
      id = R.id.get_started_btn;
      MaterialButton getStartedBtn = ViewBindings.findChildViewById(rootView, id);
      if (getStartedBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new GymWkosEntryPointLegacyBinding((LinearLayout) rootView, bannerContentText,
          bannerTitle, entryPointLogLegacyContainer, getStartedBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
