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

/**
 * A view binding class for the layout workout_weather_upsell_view.xml.
 */
public final class WorkoutWeatherUpsellViewBinding implements ViewBinding {
  /**
   * Backs getRoot; bind casts the root to ConstraintLayout, so the layout's root element must be
   * one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The 'descriptionText' view binding field mapping to the {@code descriptionText} view ID.
   */
  @NonNull
  public final TextView descriptionText;

  /**
   * The 'imageHumidity' view binding field mapping to the {@code imageHumidity} view ID.
   */
  @NonNull
  public final ImageView imageHumidity;

  /**
   * The 'imageSun' view binding field mapping to the {@code imageSun} view ID.
   */
  @NonNull
  public final ImageView imageSun;

  /**
   * The 'imageTemp' view binding field mapping to the {@code imageTemp} view ID.
   */
  @NonNull
  public final ImageView imageTemp;

  /**
   * The 'imageWind' view binding field mapping to the {@code imageWind} view ID.
   */
  @NonNull
  public final ImageView imageWind;

  /**
   * The 'tWCImageView' view binding field mapping to the {@code tWCImageView} view ID.
   */
  @NonNull
  public final ImageView tWCImageView;

  /**
   * The 'upgradeBtn' view binding field mapping to the {@code upgrade_btn} view ID.
   */
  @NonNull
  public final Button upgradeBtn;

  /**
   * The 'weatherHeader' view binding field mapping to the {@code weatherHeader} view ID.
   */
  @NonNull
  public final TextView weatherHeader;

  /**
   * The 'weatherTypeIcon' view binding field mapping to the {@code weatherTypeIcon} view ID.
   */
  @NonNull
  public final ImageView weatherTypeIcon;

  /**
   * The 'weatherTypeValue' view binding field mapping to the {@code weatherTypeValue} view ID.
   */
  @NonNull
  public final TextView weatherTypeValue;

  /**
   * Ten required children, all non-null once bind has succeeded; adding a view to the layout means
   * changing this constructor, the fields and bind together.
   */
  private WorkoutWeatherUpsellViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionText, @NonNull ImageView imageHumidity,
      @NonNull ImageView imageSun, @NonNull ImageView imageTemp, @NonNull ImageView imageWind,
      @NonNull ImageView tWCImageView, @NonNull Button upgradeBtn, @NonNull TextView weatherHeader,
      @NonNull ImageView weatherTypeIcon, @NonNull TextView weatherTypeValue) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.imageHumidity = imageHumidity;
    this.imageSun = imageSun;
    this.imageTemp = imageTemp;
    this.imageWind = imageWind;
    this.tWCImageView = tWCImageView;
    this.upgradeBtn = upgradeBtn;
    this.weatherHeader = weatherHeader;
    this.weatherTypeIcon = weatherTypeIcon;
    this.weatherTypeValue = weatherTypeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the workout_weather_upsell_view layout without attaching it to a parent.
   * @param inflater LayoutInflater instance
   * @return the new instance of {@link WorkoutWeatherUpsellViewBinding}
   */
  @NonNull
  public static WorkoutWeatherUpsellViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the workout_weather_upsell_view layout, adding it to {@code parent} when
   * {@code attachToParent} is set.
   * @param inflater LayoutInflater instance
   * @return the new instance of {@link com.velvadex.android.databinding.WorkoutWeatherUpsellViewBinding}
   */
  @NonNull
  public static WorkoutWeatherUpsellViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent's layout params still apply, then adds the view only when
    // asked; a null parent then throws.
    View root = inflater.inflate(R.layout.workout_weather_upsell_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated root view by looking up its required child views.
   * @return the new instance of {@link WorkoutWeatherUpsellViewBinding}
   */
  @NonNull
  public static WorkoutWeatherUpsellViewBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in field order, and the first one that returns null decides the ID named in
    // the failure message.
    missingId: {
      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.imageHumidity;
      ImageView imageHumidity = ViewBindings.findChildViewById(rootView, id);
      if (imageHumidity == null) {
        break missingId;
      }

      id = R.id.imageSun;
      ImageView imageSun = ViewBindings.findChildViewById(rootView, id);
      if (imageSun == null) {
        break missingId;
      }

      id = R.id.imageTemp;
      ImageView imageTemp = ViewBindings.findChildViewById(rootView, id);
      if (imageTemp == null) {
        break missingId;
      }

      id = R.id.imageWind;
      ImageView imageWind = ViewBindings.findChildViewById(rootView, id);
      if (imageWind == null) {
        break missingId;
      }

      id = R.id.tWCImageView;
      ImageView tWCImageView = ViewBindings.findChildViewById(rootView, id);
      if (tWCImageView == null) {
        break missingId;
      }

      // The resource ID is upgrade_btn while the field is upgradeBtn; the declared type is the
      // library Button, so the view with that ID must be that class or the cast fails.
      id = R.id.upgrade_btn;
      Button upgradeBtn = ViewBindings.findChildViewById(rootView, id);
      if (upgradeBtn == null) {
        break missingId;
      }

      id = R.id.weatherHeader;
      TextView weatherHeader = ViewBindings.findChildViewById(rootView, id);
      if (weatherHeader == null) {
        break missingId;
      }

      id = R.id.weatherTypeIcon;
      ImageView weatherTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherTypeIcon == null) {
        break missingId;
      }

      id = R.id.weatherTypeValue;
      TextView weatherTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (weatherTypeValue == null) {
        break missingId;
      }

      return new WorkoutWeatherUpsellViewBinding((ConstraintLayout) rootView, descriptionText,
          imageHumidity, imageSun, imageTemp, imageWind, tWCImageView, upgradeBtn, weatherHeader,
          weatherTypeIcon, weatherTypeValue);
    }
    // id still holds the ID of the lookup that failed, and getResourceName turns it into a
    // readable name for the message.
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    // Reached only if the throw above returns; callers never receive a binding with a missing
    // child.
    return null;
  }
}
