/*
 * Binds the weather row. A missing model, or one without a weather type, collapses the row;
 * otherwise the four values are copied into their text views as the model gives them.
 */
package com.velvadex.android.workout.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.workout.model.WorkoutDetailWeatherModel;

/**
 * The weather row: weather type, temperature, humidity and wind, as the model gives them.
 */
public class WorkoutDetailWeatherViewHolder extends WorkoutDetailViewHolder<WorkoutDetailWeatherModel> {

    protected WorkoutDetailWeatherViewHolder(ViewGroup parent, WorkoutDetailModuleHelper moduleHelper) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.workout_weather_view, parent, false), moduleHelper);
    }

    @Override
    protected void onBind(WorkoutDetailWeatherModel model) {
        // Only the weather type decides visibility, so a row still shows when temperature,
        // humidity or wind is null.
        if (model == null || model.getWeatherType() == null) {
            hideView(itemView);
            return;
        }
        // The views are looked up on each bind rather than cached in the constructor.
        showView(itemView);
        ((TextView) itemView.findViewById(R.id.weatherTypeValue)).setText(model.getWeatherType());
        ((TextView) itemView.findViewById(R.id.temperatureValue)).setText(model.getTemperature());
        ((TextView) itemView.findViewById(R.id.humidityValue)).setText(model.getHumidity());
        ((TextView) itemView.findViewById(R.id.windValue)).setText(model.getWind());
    }
}
