/*
 * Builds a typed holder for the twelve widgets of the personalization layout plus its
 * RelativeLayout root. inflate turns the layout resource into a view tree and passes it to bind.
 * bind looks up each widget by id in a fixed order and constructs the holder only once every
 * lookup has found a view. The first lookup that fails stops the search, and its resource name
 * goes into the error message. The holder's fields are final, so callers read the same widget
 * instances for the life of the binding.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvadex.android.R;
import com.velvadex.android.ui.widget.CheckBox;
import com.velvadex.android.ui.widget.ProgressSpinner;
import com.velvadex.android.ui.widget.TextView;
import com.fennora.baselayer.component.edittext.SingleLineInputField;

import unnamed.NullPointerStringThrower;

public final class FragmentPersonalizationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton done;

  @NonNull
  public final TextView editProfileImageDescription;

  @NonNull
  public final CheckBox emailOptInCheckbox;

  @NonNull
  public final TextView heightWeightDescription;

  @NonNull
  public final CheckBox joinAgreementCheckbox;

  @NonNull
  public final TextView joinAgreementTextView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ProgressSpinner loadingIndicator;

  @NonNull
  public final ImageView profileImageButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final SingleLineInputField userHeightInputField;

  @NonNull
  public final SingleLineInputField userWeightInputField;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private FragmentPersonalizationBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton done, @NonNull TextView editProfileImageDescription,
      @NonNull CheckBox emailOptInCheckbox, @NonNull TextView heightWeightDescription,
      @NonNull CheckBox joinAgreementCheckbox, @NonNull TextView joinAgreementTextView,
      @NonNull ConstraintLayout layout, @NonNull ProgressSpinner loadingIndicator,
      @NonNull ImageView profileImageButton, @NonNull TextView title,
      @NonNull SingleLineInputField userHeightInputField,
      @NonNull SingleLineInputField userWeightInputField) {
    this.rootView = rootView;
    this.done = done;
    this.editProfileImageDescription = editProfileImageDescription;
    this.emailOptInCheckbox = emailOptInCheckbox;
    this.heightWeightDescription = heightWeightDescription;
    this.joinAgreementCheckbox = joinAgreementCheckbox;
    this.joinAgreementTextView = joinAgreementTextView;
    this.layout = layout;
    this.loadingIndicator = loadingIndicator;
    this.profileImageButton = profileImageButton;
    this.title = title;
    this.userHeightInputField = userHeightInputField;
    this.userWeightInputField = userWeightInputField;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, and the root is not
   * attached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentPersonalizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the parent's type.
    // Attaching is done separately below, never by the inflater, and attachToRoot false makes
    // inflate return the layout's own root.
    View root = inflater.inflate(R.layout.fragment_personalization, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view is reported even though the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the RelativeLayout root of this layout, because the cast at
   * construction fails for any other root type.
   */
  @NonNull
  public static FragmentPersonalizationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the error path,
    // with id still set to the failing lookup. For example, if done is found but
    // edit_profile_image_description is absent, id holds R.id.edit_profile_image_description when
    // the block is left, and the later widgets are never looked up.
    missingId: {
      id = R.id.done;
      MaterialButton done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.edit_profile_image_description;
      TextView editProfileImageDescription = ViewBindings.findChildViewById(rootView, id);
      if (editProfileImageDescription == null) {
        break missingId;
      }

      id = R.id.emailOptInCheckbox;
      CheckBox emailOptInCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (emailOptInCheckbox == null) {
        break missingId;
      }

      id = R.id.height_weight_description;
      TextView heightWeightDescription = ViewBindings.findChildViewById(rootView, id);
      if (heightWeightDescription == null) {
        break missingId;
      }

      id = R.id.joinAgreementCheckbox;
      CheckBox joinAgreementCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (joinAgreementCheckbox == null) {
        break missingId;
      }

      id = R.id.joinAgreementTextView;
      TextView joinAgreementTextView = ViewBindings.findChildViewById(rootView, id);
      if (joinAgreementTextView == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressSpinner loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.profileImageButton;
      ImageView profileImageButton = ViewBindings.findChildViewById(rootView, id);
      if (profileImageButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_height_input_field;
      SingleLineInputField userHeightInputField = ViewBindings.findChildViewById(rootView, id);
      if (userHeightInputField == null) {
        break missingId;
      }

      id = R.id.user_weight_input_field;
      SingleLineInputField userWeightInputField = ViewBindings.findChildViewById(rootView, id);
      if (userWeightInputField == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have succeeded.
      return new FragmentPersonalizationBinding((RelativeLayout) rootView, done,
          editProfileImageDescription, emailOptInCheckbox, heightWeightDescription,
          joinAgreementCheckbox, joinAgreementTextView, layout, loadingIndicator, profileImageButton,
          title, userHeightInputField, userWeightInputField);
    }
    // Converts the numeric id into its package:type/entry resource name for the message;
    // Resources.getResourceName throws NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing view in lookup order, even when several are absent.
    NullPointerStringThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    // Reached only if throwWithMessage returns normally, in which case no binding is produced.
    return null;
  }
}
