/*
 * Static helpers that turn weather data into what the app shows or opens: a compass bearing into
 * the string resource for one of sixteen compass points, a location into a browser page for its
 * coordinates, and a condition into a label and icon on two given views. The methods share no
 * state and do not call one another, so callers can use them in any order.
 */
package com.velvadex.android.weather;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.velvadex.android.R;
import com.ua.zenvenix.internal.weather.WeatherCondition;
import com.ua.zenvenix.internal.weather.WeatherLocation;

import java.util.Locale;

/**
 * Holds only static methods and one constant, so no instance data exists to manage.
 */
public class WeatherUtil {

    /**
     * Page prefix; openTwcUrl appends the location to it as "latitude,longitude" with two decimals
     * each.
     */
    private static final String TWC_BASE_URL = "https://weather.com/weather/today/l/";

    /**
     * Returns the string resource id for the compass point nearest a bearing in degrees clockwise
     * from north, or -1 when the bearing lies outside [0, 360). Callers must check for -1 before
     * passing the result to getString, since it is not a resource id.
     */
    public static int getWindDirection(final double bearing) {
        // Rejects 360 itself as well as negatives, so a full turn must be normalised to 0 by the
        // caller; a bearing of 360 returns -1, not north.
        if (bearing >= 360 || bearing < 0) {
            return -1;
        }

        // Ordered clockwise from north in 22.5-degree steps, so position times 22.5 gives that
        // point's centre bearing; for example, position 4 is east at 90 degrees.
        final int[] directionIds = {
                R.string.wind_direction_n,
                R.string.wind_direction_nne,
                R.string.wind_direction_ne,
                R.string.wind_direction_ene,
                R.string.wind_direction_e,
                R.string.wind_direction_ese,
                R.string.wind_direction_se,
                R.string.wind_direction_sse,
                R.string.wind_direction_s,
                R.string.wind_direction_ssw,
                R.string.wind_direction_sw,
                R.string.wind_direction_wsw,
                R.string.wind_direction_w,
                R.string.wind_direction_wnw,
                R.string.wind_direction_nw,
                R.string.wind_direction_nnw,
                R.string.wind_direction_n
        };

        // Adding 11.25, half a sector, centres each sector on its point before dividing by the
        // 22.5-degree width, and the modulo wraps the last half sector back to north. For example,
        // 10 gives 21.25 / 22.5 = 0.94, which is index 0, north; 12 gives 23.25 / 22.5 = 1.03,
        // which is index 1, NNE; 350 gives 361.25 % 360 = 1.25, which is index 0, north again.
        return directionIds[(int) Math.floor(((bearing + 11.25) % 360) / 22.5)];
    }

    /**
     * Opens the weather page for a location in whichever app handles web links, passing the
     * coordinates rounded to two decimals.
     */
    public static void openTwcUrl(final WeatherLocation weatherLocation, final Context context) {
        // Locale.US keeps the decimal separator a dot; in a locale that writes decimals with a
        // comma, the comma between latitude and longitude would become ambiguous. %1$.2f rounds
        // half up, so latitude 40.7128 and longitude -74.006 give "40.71,-74.01".
        final String twcUrl = TWC_BASE_URL +
                          String.format(Locale.US, "%1$.2f", weatherLocation.getLatitude()) + "," +
                          String.format(Locale.US, "%1$.2f", weatherLocation.getLongitude());

        // An implicit view intent, so the system picks the target app from the data URI.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        // Required because the context may be an application or service context; starting an
        // activity from a non-activity context without this flag throws.
        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        browserIntent.setData(Uri.parse(twcUrl));

        // If no installed app can handle the URI, ActivityNotFoundException is thrown and is not
        // caught here, so it reaches the caller.
        context.startActivity(browserIntent);
    }

    /**
     * Writes the label and icon for a condition into the two given views. Each branch sets both,
     * so the pair always matches a single condition. Because it touches views, it must run on the
     * main thread. A null condition throws NullPointerException at the switch.
     */
    public static void setWeatherConditionTextAndImage(
            final Context appContext,
            final WeatherCondition condition,
            final TextView weatherTypeTV,
            final ImageView weatherTypeIV
    ) {
        switch (condition) {
            // Every branch follows the same pattern: a string resource for the label and a
            // drawable loaded through ContextCompat.getDrawable, which resolves drawables
            // consistently across API levels. Icons are coarser than labels; for example, DRIZZLE,
            // HAIL, HEAVY_RAIN and LIGHT_RAIN all show the rain drawable.
            case BLOWING_DRIFTING_SNOW:
                weatherTypeTV.setText(appContext.getString(R.string.weather_type_blowing_drifting_snow));
                weatherTypeIV.setImageDrawable(ContextCompat.getDrawable(appContext, R.drawable.driftingsnow));
                break;
            case BLOWING_DUST_SANDSTORM:
                weatherTypeTV.setText(appContext.getString(R.string.weather_type_blowing_dust_sandstorm));
                weatherTypeIV.setImageDrawable(ContextCompat.getDrawable(appContext, R.drawable.fog));
                break;
            case BLOWING_SPRAY_WINDY:
                weatherTypeTV.setText(appContext.getString(R.string.weather_type_blowing_spray_windy));
                weatherTypeIV.setImageDrawable(ContextCompat.getDrawable(appContext, R.drawable.windy));
                break;
            // Shows the generic clear label with the night clear drawable, while SUNNY_DAY and
            // FAIR_MOSTLY_SUNNY_DAY use the day clear drawable.
            case CLEAR_NIGHT:
                weatherTypeTV.setText(appContext.getString(R.string.weather_type_clear));
                weatherTypeIV.setImageDrawable(ContextCompat.getDrawable(appContext, R.drawable.clearnight));
                break;
            case CLOUDY:
                weatherTypeTV.setText(appContext.getString(R.string.weather_type_cloudy));
                weatherTypeIV.setImageDrawable(ContextCompat.getDrawable(appContext, R.drawable.cloudy));
                break;
            case DRIZZLE:
                weatherTypeTV.setText(appContext.getString(R.string.weather_type_drizzle));
                weatherTypeIV.setImageDrawable(ContextCompat.getDrawable(appContext, R.drawable.rain));
                break;
            // Uses the partly-cloudy-night drawable; its day counterpart below uses the clear
            // drawable.
            case FAIR_MOSTLY_CLEAR_NIGHT:
                weatherTypeTV.setText(appContext.getString(R.string.weather_type_fair_mostly_clear));
                weatherTypeIV.setImageDrawable(ContextCompat.getDrawable(appContext, R.drawable.partlycloudynight));
                break;
            case FAIR_MOSTLY_SUNNY_DAY:
                weatherTypeTV.setText(appContext.getString(R.string.weather_type_fair_mostly_sunny));
                weatherTypeIV.setImageDrawable(ContextCompat.getDrawable(appContext, R.drawable.clear));
                break;
            case FOGGY:
                weatherTypeTV.setText(appContext.getString(R.string.weather_type_foggy));
                weatherTypeIV.setImageDrawable(ContextCompat.getDrawable(appContext, R.drawable.fog));
                break;
            // FREEZING_DRIZZLE, FREEZING_RAIN, RAIN_SLEET, RAIN_TO_SNOW_SHOWERS, SLEET and
            // WINTRY_MIX_SNOW_SLEET all share the sleet drawable and differ only in their label.
            case FREEZING_DRIZZLE:
                weatherTypeTV.setText(appContext.getString(R.string.weather_type_freezing_drizzle));
                weatherTypeIV.setImageDrawable(ContextCompat.getDrawable(appContext, R.drawable.sleet));
                break;
            case FREEZING_RAIN:
                weatherTypeTV.setText(appContext.getString(R.string.weather_type_freezing_rain));
                weatherTypeIV.setImageDrawable(ContextCompat.getDrawable(appContext, R.drawable.sleet));
                break;
            case FRIGID_ICE_CRYSTALS:
                weatherTypeTV.setText(appContext.getString(R.string.weather_type_frigid_ice_crystals));
                weatherTypeIV.setImageDrawable(ContextCompat.getDrawable(appContext, R.drawable.driftingsnow));
                break;
            case HAIL:
                weatherTypeTV.setText(appContext.getString(R.string.weather_type_hail));
                weatherTypeIV.setImageDrawable(ContextCompat.getDrawable(appContext, R.drawable.rain));
                break;
            case HAZE_WINDY:
                weatherTypeTV.setText(appContext.getString(R.string.weather_type_haze_windy));
                weatherTypeIV.setImageDrawable(ContextCompat.getDrawable(appContext, R.drawable.hazy));
                break;
            case HEAVY_RAIN:
                weatherTypeTV.setText(appContext.getString(R.string.weather_type_heavy_rain));
                weatherTypeIV.setImageDrawable(ContextCompat.getDrawable(appContext, R.drawable.rain));
                break;
            case HEAVY_SNOW:
                weatherTypeTV.setText(appContext.getString(R.string.weather_type_heavy_snow));
                weatherTypeIV.setImageDrawable(ContextCompat.getDrawable(appContext, R.drawable.snow));
                break;
            case LIGHT_RAIN:
                weatherTypeTV.setText(appContext.getString(R.string.weather_type_light_rain));
                weatherTypeIV.setImageDrawable(ContextCompat.getDrawable(appContext, R.drawable.rain));
                break;
            case LIGHT_SNOW:
                weatherTypeTV.setText(appContext.getString(R.string.weather_type_light_snow));
                weatherTypeIV.setImageDrawable(ContextCompat.getDrawable(appContext, R.drawable.snow));
                break;
            // Two enum values fall through to one branch, so both show the same mostly-cloudy
            // label and drawable.
            case MOSTLY_CLOUDY:
            case MOSTLY_CLOUDY_DAY:
                weatherTypeTV.setText(appContext.getString(R.string.weather_type_mostly_cloudy));
                weatherTypeIV.setImageDrawable(ContextCompat.getDrawable(appContext, R.drawable.partlycloudynight));
                break;
            // The night and day partly-cloudy values share one label and the partlycloudy
            // drawable, so the icon is the same at any time of day.
            case PARTLY_CLOUDY_NIGHT:
            case PARTLY_CLOUDY_DAY:
                weatherTypeTV.setText(appContext.getString(R.string.weather_type_partly_cloudy));
                weatherTypeIV.setImageDrawable(ContextCompat.getDrawable(appContext, R.drawable.partlycloudy));
                break;
            case RAIN:
                weatherTypeTV.setText(appContext.getString(R.string.weather_type_rain));
                weatherTypeIV.setImageDrawable(ContextCompat.getDrawable(appContext, R.drawable.rain));
                break;
            case RAIN_SLEET:
                weatherTypeTV.setText(appContext.getString(R.string.weather_type_rain_sleet));
                weatherTypeIV.setImageDrawable(ContextCompat.getDrawable(appContext, R.drawable.sleet));
                break;
            case RAIN_TO_SNOW_SHOWERS:
                weatherTypeTV.setText(appContext.getString(R.string.weather_type_rain_to_snow_showers));
                weatherTypeIV.setImageDrawable(ContextCompat.getDrawable(appContext, R.drawable.sleet));
                break;
            case SCATTERED_FLURRIES:
                weatherTypeTV.setText(appContext.getString(R.string.weather_type_scattered_flurries));
                weatherTypeIV.setImageDrawable(ContextCompat.getDrawable(appContext, R.drawable.snow));
                break;
            // SCATTERED_THUNDERSTORMS, THUNDER_AND_HAIL, THUNDERSTORMS and
            // ISOLATED_THUNDERSTORMS_DAY all use the tstorms drawable.
            case SCATTERED_THUNDERSTORMS:
                weatherTypeTV.setText(appContext.getString(R.string.weather_type_scattered_thunderstorms));
                weatherTypeIV.setImageDrawable(ContextCompat.getDrawable(appContext, R.drawable.tstorms));
                break;
            case SLEET:
                weatherTypeTV.setText(appContext.getString(R.string.weather_type_sleet));
                weatherTypeIV.setImageDrawable(ContextCompat.getDrawable(appContext, R.drawable.sleet));
                break;
            case SNOW:
                weatherTypeTV.setText(appContext.getString(R.string.weather_type_snow));
                weatherTypeIV.setImageDrawable(ContextCompat.getDrawable(appContext, R.drawable.snow));
                break;
            case SUNNY_DAY:
                weatherTypeTV.setText(appContext.getString(R.string.weather_type_sunny));
                weatherTypeIV.setImageDrawable(ContextCompat.getDrawable(appContext, R.drawable.clear));
                break;
            case THUNDER_AND_HAIL:
                weatherTypeTV.setText(appContext.getString(R.string.weather_type_thunder_and_hail));
                weatherTypeIV.setImageDrawable(ContextCompat.getDrawable(appContext, R.drawable.tstorms));
                break;
            case THUNDERSTORMS:
                weatherTypeTV.setText(appContext.getString(R.string.weather_type_thunderstorms));
                weatherTypeIV.setImageDrawable(ContextCompat.getDrawable(appContext, R.drawable.tstorms));
                break;
            // TORNADO, TROPICAL_STORM and HURRICANE share the tropicalstorm drawable.
            case TORNADO:
                weatherTypeTV.setText(appContext.getString(R.string.weather_type_tornado));
                weatherTypeIV.setImageDrawable(ContextCompat.getDrawable(appContext, R.drawable.tropicalstorm));
                break;
            case TROPICAL_STORM:
                weatherTypeTV.setText(appContext.getString(R.string.weather_type_tropical_storm));
                weatherTypeIV.setImageDrawable(ContextCompat.getDrawable(appContext, R.drawable.tropicalstorm));
                break;
            case WINTRY_MIX_SNOW_SLEET:
                weatherTypeTV.setText(appContext.getString(R.string.weather_type_wintry_mix_snow_sleet));
                weatherTypeIV.setImageDrawable(ContextCompat.getDrawable(appContext, R.drawable.sleet));
                break;
            case HURRICANE:
                weatherTypeTV.setText(appContext.getString(R.string.weather_type_hurricane));
                weatherTypeIV.setImageDrawable(ContextCompat.getDrawable(appContext, R.drawable.tropicalstorm));
                break;
            // STRONG_STORMS, SMOKE_WINDY and BREEZY, like BLOWING_SPRAY_WINDY, use the windy
            // drawable.
            case STRONG_STORMS:
                weatherTypeTV.setText(appContext.getString(R.string.weather_type_strong_storms));
                weatherTypeIV.setImageDrawable(ContextCompat.getDrawable(appContext, R.drawable.windy));
                break;
            case SMOKE_WINDY:
                weatherTypeTV.setText(appContext.getString(R.string.weather_type_smoke_windy));
                weatherTypeIV.setImageDrawable(ContextCompat.getDrawable(appContext, R.drawable.windy));
                break;
            case BREEZY:
                weatherTypeTV.setText(appContext.getString(R.string.weather_type_breezy));
                weatherTypeIV.setImageDrawable(ContextCompat.getDrawable(appContext, R.drawable.windy));
                break;
            case MIXED_RAIN_HAIL_DAY:
                weatherTypeTV.setText(appContext.getString(R.string.weather_type_mixed_rain_hail));
                weatherTypeIV.setImageDrawable(ContextCompat.getDrawable(appContext, R.drawable.rain));
                break;
            case HOT_DAY:
                weatherTypeTV.setText(appContext.getString(R.string.weather_type_hot_day));
                weatherTypeIV.setImageDrawable(ContextCompat.getDrawable(appContext, R.drawable.clear));
                break;
            case ISOLATED_THUNDERSTORMS_DAY:
                weatherTypeTV.setText(appContext.getString(R.string.weather_type_isolated_thunderstorms));
                weatherTypeIV.setImageDrawable(ContextCompat.getDrawable(appContext, R.drawable.tstorms));
                break;
            // The day and night showers share one branch, as does the snow-shower pair below, so
            // neither pair distinguishes time of day.
            case SCATTERED_SHOWERS_DAY:
            case SCATTERED_SHOWERS_NIGHT:
                weatherTypeTV.setText(appContext.getString(R.string.weather_type_scattered_showers));
                weatherTypeIV.setImageDrawable(ContextCompat.getDrawable(appContext, R.drawable.rain));
                break;
            case SCATTERED_SNOW_SHOWERS_DAY:
            case SCATTERED_SNOW_SHOWERS_NIGHT:
                weatherTypeTV.setText(appContext.getString(R.string.weather_type_scattered_snow_showers));
                weatherTypeIV.setImageDrawable(ContextCompat.getDrawable(appContext, R.drawable.snow));
                break;
            case BLIZZARD:
                weatherTypeTV.setText(appContext.getString(R.string.weather_type_blizzard));
                weatherTypeIV.setImageDrawable(ContextCompat.getDrawable(appContext, R.drawable.tstorms));
                break;
            // Reached by any enum value with no case above, which then displays the unknown label
            // and icon rather than leaving the views unchanged; adding a case is the way to give
            // such a value its own label and icon.
            default:
                weatherTypeTV.setText(appContext.getString(R.string.weather_type_unknown));
                weatherTypeIV.setImageDrawable(ContextCompat.getDrawable(appContext, R.drawable.unknown));
                break;
        }
    }
}
