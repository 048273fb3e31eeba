/*
 * Keeps typed references to the views of one inflated layout: a ConstraintLayout root plus fifteen
 * children, which are text views, image views and two constraint Barriers. Callers either use an
 * inflate overload, which builds the tree from R.layout.workout_weather_view and hands it to bind,
 * or call bind on a tree they already hold. bind looks up each child by id in a fixed order and
 * builds the binding only when every lookup succeeds. Otherwise it reports the first missing id by
 * its resource name. Every field is final and set once in the private constructor, so a binding
 * never changes after bind returns it.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class WorkoutWeatherViewBinding implements ViewBinding {
  /**
   * bind casts the received view to ConstraintLayout, so a tree with any other root type fails
   * with ClassCastException, and only after all fifteen lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView humidityLabel;

  @NonNull
  public final TextView humidityValue;

  @NonNull
  public final ImageView imageHumidity;

  @NonNull
  public final ImageView imageTemp;

  @NonNull
  public final ImageView imageWind;

  /**
   * A Barrier is a ConstraintLayout helper that positions other views and draws nothing, yet bind
   * still requires R.id.labels_barrier to be present, like any visible child.
   */
  @NonNull
  public final Barrier labelsBarrier;

  @NonNull
  public final ImageView tWCImageView;

  @NonNull
  public final TextView tempLabel;

  @NonNull
  public final TextView temperatureValue;

  @NonNull
  public final Barrier valuesBarrier;

  @NonNull
  public final TextView weatherHeader;

  @NonNull
  public final ImageView weatherTypeIcon;

  @NonNull
  public final TextView weatherTypeValue;

  @NonNull
  public final TextView windLabel;

  @NonNull
  public final TextView windValue;

  private WorkoutWeatherViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView humidityLabel, @NonNull TextView humidityValue,
      @NonNull ImageView imageHumidity, @NonNull ImageView imageTemp, @NonNull ImageView imageWind,
      @NonNull Barrier labelsBarrier, @NonNull ImageView tWCImageView, @NonNull TextView tempLabel,
      @NonNull TextView temperatureValue, @NonNull Barrier valuesBarrier,
      @NonNull TextView weatherHeader, @NonNull ImageView weatherTypeIcon,
      @NonNull TextView weatherTypeValue, @NonNull TextView windLabel, @NonNull TextView windValue) {
    this.rootView = rootView;
    this.humidityLabel = humidityLabel;
    this.humidityValue = humidityValue;
    this.imageHumidity = imageHumidity;
    this.imageTemp = imageTemp;
    this.imageWind = imageWind;
    this.labelsBarrier = labelsBarrier;
    this.tWCImageView = tWCImageView;
    this.tempLabel = tempLabel;
    this.temperatureValue = temperatureValue;
    this.valuesBarrier = valuesBarrier;
    this.weatherHeader = weatherHeader;
    this.weatherTypeIcon = weatherTypeIcon;
    this.weatherTypeValue = weatherTypeValue;
    this.windLabel = windLabel;
    this.windValue = windValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout params declared on the XML root are not applied and the root
   * is left detached.
   */
  @NonNull
  public static WorkoutWeatherViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutWeatherViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching is always false here and done by addView below, so bind gets the layout's own root
    // and not the parent.
    View root = inflater.inflate(R.layout.workout_weather_view, parent, false);
    // Passing true with a null parent makes the next line call addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutWeatherViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, reported if that view is missing.
    int id;
    // Lookups stop at the first miss. For example, if the layout lacks imageTemp, the first three
    // lookups succeed and id becomes R.id.imageTemp. That lookup returns null, so control jumps
    // past the return to the message below, and the remaining eleven ids are never searched.
    missingId: {
      id = R.id.humidity_label;
      // ViewBindings.findChildViewById searches below rootView, so an id on rootView itself does
      // not count as a match.
      TextView humidityLabel = ViewBindings.findChildViewById(rootView, id);
      if (humidityLabel == null) {
        break missingId;
      }

      id = R.id.humidityValue;
      TextView humidityValue = ViewBindings.findChildViewById(rootView, id);
      if (humidityValue == null) {
        break missingId;
      }

      id = R.id.imageHumidity;
      ImageView imageHumidity = ViewBindings.findChildViewById(rootView, id);
      if (imageHumidity == null) {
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

      id = R.id.labels_barrier;
      Barrier labelsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (labelsBarrier == null) {
        break missingId;
      }

      id = R.id.tWCImageView;
      ImageView tWCImageView = ViewBindings.findChildViewById(rootView, id);
      if (tWCImageView == null) {
        break missingId;
      }

      id = R.id.temp_label;
      TextView tempLabel = ViewBindings.findChildViewById(rootView, id);
      if (tempLabel == null) {
        break missingId;
      }

      id = R.id.temperatureValue;
      TextView temperatureValue = ViewBindings.findChildViewById(rootView, id);
      if (temperatureValue == null) {
        break missingId;
      }

      id = R.id.values_barrier;
      Barrier valuesBarrier = ViewBindings.findChildViewById(rootView, id);
      if (valuesBarrier == null) {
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

      id = R.id.wind_label;
      TextView windLabel = ViewBindings.findChildViewById(rootView, id);
      if (windLabel == null) {
        break missingId;
      }

      id = R.id.windValue;
      TextView windValue = ViewBindings.findChildViewById(rootView, id);
      if (windValue == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view.
      return new WorkoutWeatherViewBinding((ConstraintLayout) rootView, humidityLabel,
          humidityValue, imageHumidity, imageTemp, imageWind, labelsBarrier, tWCImageView,
          tempLabel, temperatureValue, valuesBarrier, weatherHeader, weatherTypeIcon,
          weatherTypeValue, windLabel, windValue);
    }
    // getResourceName turns the numeric id left by the failed step into its full resource name, so
    // the message identifies the view instead of showing a raw integer.
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    // Reached only if the throwNullPointer call returns.
    return null;
  }
}
