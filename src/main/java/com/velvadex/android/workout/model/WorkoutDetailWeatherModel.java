/*
 * Carries the weather row's four display texts and its list slot as plain mutable fields; nothing
 * is formatted or checked here.
 */
package com.velvadex.android.workout.model;

/**
 * Holds the weather row of the workout detail list, as display-ready texts; a null weather type hides the row.
 */
public class WorkoutDetailWeatherModel {

    /**
     * Default slot 10; each new instance starts there until setPosition changes it.
     */
    public static final int WEATHER_POSITION = 10;
    private String weatherType;
    /**
     * Temperature, humidity and wind are kept apart from weatherType, so they may hold values
     * while the row is hidden.
     */
    private String temperature;
    private String humidity;
    private String wind;
    private int position = WEATHER_POSITION;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getWeatherType() {
        return weatherType;
    }

    public void setWeatherType(String weatherType) {
        this.weatherType = weatherType;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getHumidity() {
        return humidity;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public String getWind() {
        return wind;
    }

    public void setWind(String wind) {
        this.wind = wind;
    }
}
