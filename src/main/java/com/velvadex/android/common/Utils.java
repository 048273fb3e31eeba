/*
 * Static helpers for a fitness app: formatting durations, converting distance, weight, speed and
 * pace units, building text for social posts, parsing strings and JSON, storing locations, and
 * building dialogs and email intents. The class keeps no mutable state. Several methods read the
 * user's settings through UserInfo and the site address through AppConfig, so their output depends
 * on the current user. Speed and pace conversions pass through seconds per meter, so most of them
 * are a pair of the simpler conversions chained together.
 */
package com.velvadex.android.common;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.location.Location;
import android.net.Uri;
import android.os.Looper;
import android.text.format.DateFormat;
import android.util.TypedValue;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.velvadex.android.R;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.internal.Precondition;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Every member is static. The constants below feed strToInt and the float overloads of the
 * conversions.
 */
public class Utils {
    /**
     * strToInt treats this exact string as an empty value and returns 0 without trying to parse it
     * or logging anything.
     */
    private static final String EN_DASH = "–";
    private static final float CM_IN_A_INCH = 2.54f;
    /**
     * Kilometers per mile. Every mph and min/mile conversion below is built from this factor.
     */
    private static final float KM_IN_A_MI = 1.609344f;
    /**
     * Pounds per kilogram, used by the float weight overloads. The double overloads use a longer
     * literal of the same factor.
     */
    private static final float KILO_IN_A_LB = 2.2046225f;

    /**
     * Fractional minutes become mm:ss, with the seconds truncated. For example, 7.5 gives 450 % 60
     * = 30 and minutes 7, so "07:30". Minutes are not wrapped at 60, so 75.25 gives "75:15".
     */
    public static String mins2mmss(float mins) {
        try {
            int seconds = (int) (mins * 60) % 60;
            int minutes = (int) mins;

            return ((minutes < 10) ? "0" : "") + minutes + ":" + ((seconds < 10) ? "0" : "") + seconds;
        } catch (Exception e) {
            MmfLogger.error("Convertion exception", e);
        }

        return "0:00";
    }

    /**
     * Minutes wrap at 60 and hours are dropped: 3725 gives 62 % 60 = 2 minutes and 5 seconds, so
     * "02:05". Use secs2hhmmss when the value can reach an hour.
     */
    public static String secs2mmss(long secs) {
        long dt = secs;
        long seconds = dt % 60;
        long minutes = (dt / 60) % 60;

        return ((minutes < 10) ? "0" : "") + minutes + ":" + ((seconds < 10) ? "0" : "") + seconds;
    }

    /**
     * The hours field appears only when the value reaches an hour: 3725 gives "01:02:05", while
     * 125 gives "02:05". Hours are not wrapped at 24.
     */
    public static String secs2hhmmss(long secs) {
        long dt = secs;
        long seconds = dt % 60;
        long minutes = (dt / 60) % 60;
        long hours = (dt / 60) / 60;

        if (hours > 0) {
            return ((hours < 10) ? "0" : "") + hours + ":" + ((minutes < 10) ? "0" : "") + minutes + ":" + ((seconds < 10) ? "0" : "") + seconds;
        } else {
            return ((minutes < 10) ? "0" : "") + minutes + ":" + ((seconds < 10) ? "0" : "") + seconds;
        }
    }

    /**
     * The date goes through getCalendarFromLocalDate, and the calendar's DAY_OF_WEEK picks a
     * localized string resource. The return after the switch is reached only if DAY_OF_WEEK
     * matches none of the seven constants.
     */
    public static String getDayString(Context context, LocalDate date) {
        switch (getCalendarFromLocalDate(date).get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                return context.getString(R.string.day_sunday);

            case Calendar.MONDAY:
                return context.getString(R.string.day_monday);

            case Calendar.TUESDAY:
                return context.getString(R.string.day_tuesday);

            case Calendar.WEDNESDAY:
                return context.getString(R.string.day_wednesday);

            case Calendar.THURSDAY:
                return context.getString(R.string.day_thursday);

            case Calendar.FRIDAY:
                return context.getString(R.string.day_friday);

            case Calendar.SATURDAY:
                return context.getString(R.string.day_saturday);
        }

        return context.getString(R.string.day_saturday);
    }

    public static boolean isMondayFirstDayOfWeek() {
        // The answer follows the default locale at the time of the call, so it can change if the
        // locale changes.
        return Calendar.getInstance().getFirstDayOfWeek() == Calendar.MONDAY;
    }

    /**
     * The calendar's time of day is midnight in the default time zone. Only its year, month and
     * day come from date.
     */
    public static Calendar getCalendarFromLocalDate(LocalDate date) {
        return new GregorianCalendar(date.getYear(), date.getMonth(), date.getDayOfMonth());
    }

    public static String getLocalizedDateFormat(String skeleton){
        // A skeleton lists the fields wanted, and the result puts them in the order and with the
        // separators the default locale uses.
        return DateFormat.getBestDateTimePattern(Locale.getDefault(), skeleton);
    }

    /**
     * The dialog has a single OK button that only dismisses it. It is returned without being
     * shown, so the caller must call show().
     */
    public static AlertDialog getAlertWindow(String title, String message, Context context){
        DialogInterface.OnClickListener ocl = (dialog, which) -> dialog.dismiss();
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context).setMessage(message).setPositiveButton(R.string.ok,ocl);
        // The title is set only when one is given, so a null title leaves the dialog without a
        // title bar.
        if( title!= null)
            alertDialogBuilder.setTitle(title);

        if( message != null)
            alertDialogBuilder.setMessage(message);

        return alertDialogBuilder.create();
    }

    /**
     * The first character is uppercased and the rest lowercased in the default locale: "hELLO
     * wORLD" gives "Hello world". Null or empty input gives "".
     */
    public static String correctCase(String inputString) {
        String outputString;

        if (!isEmpty(inputString)) {
            outputString = Character.toUpperCase(inputString.charAt(0)) + inputString.substring(1).toLowerCase(Locale.getDefault());
        } else {
            outputString = "";
        }

        return outputString;
    }

    /**
     * Only the first character changes and the rest are kept as they are: "hELLO" gives "HELLO".
     */
    public static String capitalize(String inputString) {
        String outputString;

        if (!isEmpty(inputString)) {
            outputString = Character.toUpperCase(inputString.charAt(0)) + inputString.substring(1);
        } else {
            outputString = "";
        }

        return outputString;
    }

    /**
     * The first character, and each character right after a space, are uppercased. Nothing else is
     * lowered. Only the space character counts as a separator, so "new york-city" gives "New
     * York-city".
     */
    public static String capitalizeWords(String inputString) {
        String outputString;

        if (!isEmpty(inputString)) {
            char[] charArray = inputString.toCharArray();
            charArray[0] = Character.toUpperCase(charArray[0]);

            for (int i = 1; i < charArray.length; i++) {
                // The check on i stops a trailing space from reaching past the end of the array.
                if ((charArray[i] == ' ') && (i < charArray.length - 1)) {
                    charArray[i + 1] = Character.toUpperCase(charArray[i + 1]);
                }
            }

            outputString = String.valueOf(charArray);
        } else {
            outputString = "";
        }

        return outputString;
    }

    public static boolean isEmpty(String text) {
        // Whitespace counts as content, so " " is not empty.
        return text == null || text.length() == 0;
    }

    /**
     * Null, empty or the en dash give 0. Text that does not parse, such as "12a", or a value past
     * the int range is logged and also gives 0, so a 0 result cannot be told apart from a failure.
     */
    public static int strToInt(String str) {
        int number = 0;

        try {
            if (!isEmpty(str)) {
                if (!str.equals(EN_DASH)) {
                    number = Integer.parseInt(str);
                }
            }
        } catch (Exception e) {
            MmfLogger.error("Convertion exception", e);
        }

        return number;
    }

    @Deprecated
    public static float strToFloat(String str) {
        float number = 0;

        try {
            if (!isEmpty(str)) {
                number = Float.parseFloat(str);
            }
        } catch (Exception e) {
            MmfLogger.error("Convertion exception", e);
        }

        return number;
    }

    @Deprecated
    public static double strToDouble(String str) {
        double number = 0;

        try {
            if (!isEmpty(str)) {
                number = Double.parseDouble(str);
            }
        } catch (Exception e) {
            MmfLogger.error("Convertion exception", e);
        }

        return number;
    }

    public static long strToLong(String str) {
        // Same contract as strToInt for long values, without the en dash check.
        long number = 0;

        try {
            if (!isEmpty(str)) {
                number = Long.parseLong(str);
            }
        } catch (Exception e) {
            MmfLogger.error("Convertion exception", e);
        }

        return number;
    }

    /** How far a workout being shared has got. */
    public enum WorkoutStatus {
        /**
         * getPostMessage picks a format from these values. COMPLETED also turns off the link from
         * getLiveTracking.
         */
        STARTED, IN_PROGRESS, COMPLETED
    }

    /** The web page of a workout on the site. */
    public static String getWebLink(String workoutId) {
        return com.velvadex.android.config.AppConfig.getInstance().getFullSiteUrl() + "/workout/" + workoutId;
    }

    /** "3.10 mi" or "5.00 km". */
    public static String getDistanceText(double distanceMeters, boolean isEnglishUnits) {
        // 5000 m gives "5.00 km" in metric units. Locale.US keeps the decimal point a dot whatever
        // the device locale is.
        double value = isEnglishUnits ? metersToMiles(distanceMeters) : distanceMeters / 1000.0;
        return String.format(Locale.US, "%.2f %s", value, isEnglishUnits ? "mi" : "km");
    }

    /** Minutes per mile or kilometer, "8:05 /mi"; "0:00" when no distance. */
    public static String getPaceText(double distanceMeters, int durationSeconds, boolean isEnglishUnits) {
        double units = isEnglishUnits ? metersToMiles(distanceMeters) : distanceMeters / 1000.0;
        // The pace is rounded to whole seconds per unit before it is split into minutes and
        // seconds. 5 km in 1500 s gives 300, so "5:00 /km". A distance of zero or less gives
        // "0:00".
        long secsPerUnit = units > 0 ? Math.round(durationSeconds / units) : 0;
        return String.format(Locale.US, "%d:%02d /%s", secsPerUnit / 60, secsPerUnit % 60, isEnglishUnits ? "mi" : "km");
    }

    /** "7.4 mph" or "12.0 km/h". */
    public static String getSpeedText(double distanceMeters, int durationSeconds, boolean isEnglishUnits) {
        double units = isEnglishUnits ? metersToMiles(distanceMeters) : distanceMeters / 1000.0;
        // 5 km in 1500 s gives 5 × 3600 / 1500 = 12.0 km/h. A duration of zero or less gives 0.0
        // rather than dividing.
        double perHour = durationSeconds > 0 ? units * 3600.0 / durationSeconds : 0;
        return String.format(Locale.US, "%.1f %s", perHour, isEnglishUnits ? "mph" : "km/h");
    }

    /**
     * The status post's format string; its arguments are app name, activity, distance, duration,
     * pace, speed, calendar, header, verb and hashtags (1$ to 10$).
     */
    public static String getPostMessage(com.velvadex.android.social.SocialNetwork socialNetwork, WorkoutStatus statusType) {
        // Each variant uses only some of the ten positional arguments, so the caller always passes
        // all ten and String.format ignores the unused ones. For example, STARTED with app "X" and
        // activity "run" gives "Started a run with X." The TWITTER completed variant drops the
        // pace, the speed and the header.
        switch (statusType) {
            case STARTED:
                return "Started a %2$s with %1$s.";
            case IN_PROGRESS:
                return "%2$s in progress: %3$s in %4$s (%5$s) with %1$s.";
            default:
                return socialNetwork == com.velvadex.android.social.SocialNetwork.TWITTER
                        ? "%9$s a %2$s: %3$s in %4$s with %1$s. %10$s"
                        : "%8$s %9$s a %2$s: %3$s in %4$s, pace %5$s, speed %6$s with %1$s. %10$s";
        }
    }

    /** The live tracking text to add to a post while a live-tracked workout runs, else "". */
    public static String getLiveTracking(WorkoutStatus statusType) {
        // The result is empty once the workout is COMPLETED or when the user has live tracking
        // off. Otherwise it starts with a space so it can be appended straight onto a post.
        if (statusType == WorkoutStatus.COMPLETED || !com.velvadex.android.storage.UserInfo.getLiveTracking()) {
            return "";
        }
        return " " + com.velvadex.android.config.AppConfig.getInstance().getFullSiteUrl() + "/live/" + com.velvadex.android.storage.UserInfo.getUserId();
    }

    public static double kmToMiles(final double km) {
        // The value goes through meters: 5 km gives 5000 m, which gives about 3.107 mi.
        return metersToMiles(kmToMeters(km));
    }

    public static float milesToKilometers(final float miles) {
        return metersToKilometers(milesToMeters(miles));
    }

    /** "Male" or "Female" for a sex given as 'M'/'F' (either case), else "". */
    public static String getGenderString(char sex) {
        // Resources come from the application context held by BaseApplication, so no Context
        // parameter is needed.
        Resources res = com.velvadex.android.config.BaseApplication.context.getResources();
        return sex == 'M' || sex == 'm' ? res.getString(R.string.male)
                : sex == 'F' || sex == 'f' ? res.getString(R.string.female) : "";
    }

    public static String getGenderString(String sex) {
        // Only the first character counts: "male" and "M" both give the male string, and "x" gives
        // "".
        return isEmpty(sex) ? "" : getGenderString(sex.charAt(0));
    }

    public static double ftToMeters(final double ft) {
        return ft * 0.3048f;
    }

    public static double metersToFt(final double meters) {
        return meters * 3.2808399;
    }

    public static double milesToMeters(final double miles) {
        return miles * 1609.344f;
    }

    public static float milesToMeters(final float miles) {
        return miles * 1609.344f;
    }

    public static double metersToMiles(final double meters) {
        return meters / 1609.344f;
    }

    public static float metersToMiles(final float meters) {
        return meters / 1609.344f;
    }

    public static float kmToMeters(final float km) {
        return km * 1000f;
    }

    public static double kmToMeters(final double km) {
        return km * 1000f;
    }

    public static float metersToKilometers(final float meters) {
        return meters / 1000f;
    }

    public static double metersToKM(final double meters) {
        return meters / 1000d;
    }

    public static double lbsToKilos(final double lbs) {
        // The same factor as KILO_IN_A_LB, written with more digits for double precision.
        return lbs / 2.204622507095337;
    }

    public static float lbsToKilos(final float lbs) {
        return lbs / KILO_IN_A_LB;
    }

    public static double kilosToLbs(final double kilos) {
        return kilos * 2.204622507095337;
    }

    public static float kilosToLbs(final float kilos) {
        return kilos * KILO_IN_A_LB;
    }

    public static float inchesToCm(final float inches) {
        return inches * CM_IN_A_INCH;
    }

    /**
     * A height given in inches, as feet and inches (5' 10") for imperial users, else centimeters.
     */
    public static String getHeightStringValue(float inches) {
        if (com.velvadex.android.storage.UserInfo.isEnglishUnits()) {
            // Both parts are truncated: 70 inches gives 5' 10", and 70.9 inches also gives 5' 10".
            return String.format(Locale.US, "%d' %d\"", (int) (inches / 12), (int) (inches % 12));
        }
        // In metric units, 70 inches gives 177.8 cm, which is rounded to "178 cm".
        return String.format(Locale.US, "%.0f cm", inchesToCm(inches));
    }

    /**
     * A weight given in pounds, in lbs for imperial users, else kg.
     */
    public static String getWeightStringValue(float lbs) {
        if (com.velvadex.android.storage.UserInfo.isEnglishUnits()) {
            return String.format(Locale.US, "%.1f lbs", lbs);
        }
        // 154.3 lbs divided by about 2.2046 gives about 69.99, shown as "70.0 kg".
        return String.format(Locale.US, "%.1f kg", lbsToKilos(lbs));
    }

    public static float cmToInches(final float cm) {
        return cm / CM_IN_A_INCH;
    }

    public static double milesPerHourToSecondsPerMeter(double milesPerHour) {
        // 6 mph gives 3600 / 9656.064, about 0.3728 s/m. A speed of 0 gives Infinity, because
        // double division does not throw.
        return 3600d / (milesPerHour * KM_IN_A_MI * 1000d);
    }

    public static double kilometersPerHourToSecondsPerMeter(double kilometersPerHour) {
        return 3600d / (kilometersPerHour * 1000d);
    }

    public static double minPerMileToSecondsPerMeter(double minPerMiles) {
        // 8 min/mile gives 480 / 1609.344, about 0.2983 s/m.
        return minPerMiles * 60d / (KM_IN_A_MI * 1000d);
    }

    public static double minPerKilometerToSecondsPerMeter(double minPerKilometer) {
        return minPerKilometer * 60d / 1000d;
    }

    public static double secondsPerMeterToMetersPerSecond(double secondsPerMeter) {
        // A plain reciprocal, used by the reverse conversions below. An input of 0 gives Infinity.
        return 1d / secondsPerMeter;
    }

    public static double metersPerSecondToSecondsPerMeter(double metersPerSecond) {
        return 1d / metersPerSecond;
    }

    public static double milesPerHourToMetersPerSecond(double milesPerHour) {
        return milesPerHour * KM_IN_A_MI * 1000d / 3600d;
    }

    public static double mphToKph(double mph){
        return mph * KM_IN_A_MI;
    }

    public static double metersPerSecondToMilesPerHour(double metersPerSecond) {
        // The value goes through seconds per meter: 3 m/s gives about 0.3333 s/m, and 3600 /
        // (0.3333 × 1609.344) gives about 6.71 mph.
        return secondsPerMeterToMilesPerHour(metersPerSecondToSecondsPerMeter(metersPerSecond));
    }

    public static double secondsPerMeterToMilesPerHour(double secondsPerMeter) {
        return 3600d / (secondsPerMeter * KM_IN_A_MI * 1000d);
    }

    public static double metersPerSecondToKilometersPerHour(double metersPerSecond) {
        return secondsPerMeterToKilometersPerHour(metersPerSecondToSecondsPerMeter(metersPerSecond));
    }

    public static double secondsPerMeterToKilometersPerHour(double secondsPerMeter) {
        return 3600d / (secondsPerMeter * 1000d);
    }

    public static double kilometersPerHourToMetersPerSecond(double kilometersPerHour) {
        return secondsPerMeterToMetersPerSecond(kilometersPerHourToSecondsPerMeter(kilometersPerHour));
    }

    public static double metersPerSecondToMinPerMile(double metersPerSecond) {
        // 3 m/s gives about 0.3333 s/m, and 0.3333 × 1609.344 / 60 gives about 8.94 min/mile.
        return secondsPerMeterToMinutesPerMile(metersPerSecondToSecondsPerMeter(metersPerSecond));
    }

    public static double secondsPerMeterToMinutesPerMile(double secondsPerMeter) {
        return (secondsPerMeter * KM_IN_A_MI * 1000d / 60d);
    }

    public static double minPerMileToMetersPerSecond(double minPerMile) {
        return secondsPerMeterToMetersPerSecond(minPerMileToSecondsPerMeter(minPerMile));
    }

    public static double metersPerSecondToMinPerKilometer(double metersPerSecond) {
        // 3 m/s gives about 0.3333 s/m, and 0.3333 × 1000 / 60 gives about 5.56 min/km.
        return secondsPerMeterToMinutesPerKilometer(metersPerSecondToSecondsPerMeter(metersPerSecond));
    }

    public static double secondsPerMeterToMinutesPerKilometer(double secondsPerMeter) {
        return ( (secondsPerMeter * 1000d) / 60d);
    }

    public static double minPerKilometerToMetersPerSecond(double minPerKilometer) {
        return secondsPerMeterToMetersPerSecond(minPerKilometerToSecondsPerMeter(minPerKilometer));
    }

    /**
     * Each address list is a comma-separated string split into an array with no trimming. Each
     * file path becomes a content Uri through FileProvider using the given authority. The user
     * then picks the app from a chooser titled with the sendMail string.
     */
    public static void sendEmailWithAttachment(Context context, String fileProviderAuthority,String subject, String body, String to, String cc, String bcc, String... filepath) {
        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND_MULTIPLE);
        emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        emailIntent.setType("plain/text");
        if (to != null)
            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, to.split(","));
        if (cc != null)
            emailIntent.putExtra(android.content.Intent.EXTRA_CC, cc.split(","));
        if (bcc != null)
            emailIntent.putExtra(android.content.Intent.EXTRA_BCC, bcc.split(","));
        if (subject != null)
            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
        if (body != null)
            emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, body);
        if (filepath!=null) {
            ArrayList<Uri> uris = new ArrayList<Uri>();
            for (String file : filepath) {
               // FileProvider throws IllegalArgumentException for a file outside the paths
               // configured for that authority, and that exception leaves this method uncaught.
               Uri uri = FileProvider.getUriForFile(context, fileProviderAuthority, new File(file));
                uris.add(uri);
            }
            emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        }
        context.startActivity(Intent.createChooser(emailIntent, context.getString(R.string.sendMail)));
    }

    public static com.google.android.maps.GeoPoint locToGeoPoint(Location location) {
        // GeoPoint holds microdegrees, so 37.422 becomes 37422000. The cast truncates toward zero.
        return new com.google.android.maps.GeoPoint((int) (location.getLatitude() * 1E6), (int) (location.getLongitude() * 1E6));
    }

    /**
     * Where the location falls on the map view, in pixels.
     */
    public static android.graphics.Point locToViewPoint(Location location, com.google.android.maps.MapView mapView) {
        return mapView.getProjection().toPixels(locToGeoPoint(location), null);
    }

    public static int dpToPx(final int dp){
        // This uses the system display metrics rather than a Context, and the cast truncates: 3 dp
        // at a density of 2.625 gives 7.875, so 7.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int byteToUnsignedInt(byte data) {
        // The low seven bits are kept, and 128 is added when the sign bit is set. For example,
        // (byte) -1 gives 127 + 128 = 255, and 5 gives 5.
        return (data & 0x7F) + (data >> 7 & 0x1) * 128;
    }

    public static int calculateDpiPixels(Context context, int sizeInDpiForMdpi) {
        // The pixel count is truncated by the cast: 48 at a density of 2.0 gives 96.
        return (int)TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                sizeInDpiForMdpi,
                context.getResources().getDisplayMetrics()
        );
    }

    // Thread checks do nothing in this build.
    public static void assertUiThread() {
    }

    public static void assertBackgroundThread() {
    }

    public static boolean isUiThread() {
        // myLooper is null on a thread without a looper, which gives false rather than comparing.
        return Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Writes latitude and longitude as "lat,lng" for storage in user info; null gives "".
     */
    /**
     * The value stored under key anywhere in the JSON text (objects and arrays are searched depth
     * first), as text; an object or array value comes back as its JSON. Null when the key is absent
     * or the text is not JSON.
     */
    public static String parseProfilesJson(String key, String json) {
        try {
            // A direct key on the outer object wins over a nested one. For example, key "name" in
            // {"user":{"name":"A"}} gives "A". Text that parses to a plain value has no keys and
            // gives null. A malformed or null string throws, and the catch turns that into null. A
            // key mapped to JSON null gives the text "null".
            Object value = findJsonValue(key, new org.json.JSONTokener(json).nextValue());
            return value == null ? null : value.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The search is depth first. An object's own key is checked before its children, and the
     * children are visited in the order keys() yields them. The first non-null match ends the
     * search. Scalar nodes give null.
     */
    private static Object findJsonValue(String key, Object node) {
        if (node instanceof org.json.JSONObject) {
            org.json.JSONObject object = (org.json.JSONObject) node;
            if (object.has(key)) {
                return object.opt(key);
            }
            for (java.util.Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                Object found = findJsonValue(key, object.opt(keys.next()));
                if (found != null) {
                    return found;
                }
            }
        } else if (node instanceof org.json.JSONArray) {
            org.json.JSONArray array = (org.json.JSONArray) node;
            for (int i = 0; i < array.length(); i++) {
                Object found = findJsonValue(key, array.opt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static String locationToString(Location location) {
        if (location == null) {
            return "";
        }
        // This writes only the two coordinates, using Double's text form, such as
        // "37.422,-122.084". Altitude, accuracy and time are not stored.
        return location.getLatitude() + "," + location.getLongitude();
    }

    /**
     * Reads a location written by locationToString; an empty or unparsable string gives null.
     */
    public static Location locationFromString(String str) {
        if (isEmpty(str)) {
            return null;
        }
        // Parts after the second are ignored. A value with no comma, or one whose parts fail to
        // parse, gives null. The Location is rebuilt under the provider name "stored".
        String[] latLng = str.split(",");
        if (latLng.length < 2) {
            return null;
        }
        try {
            Location location = new Location("stored");
            location.setLatitude(Double.parseDouble(latLng[0]));
            location.setLongitude(Double.parseDouble(latLng[1]));
            return location;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Only an exact "HH:mm:ss" with two digits in each field is applied: "07:05:09" sets the hour,
     * minute and second. "7:05:09" has length 7 and is ignored. The date fields and milliseconds
     * are never touched, and the same calendar object is returned in every case.
     */
    public static Calendar setTimeInCalendar(Calendar calendar, String time){
        Precondition.isNotNull(calendar);
        Precondition.isNotNull(time);
        if(time.length()==8){
            try{
                if(time.substring(2, 3).equals(":") && time.substring(5, 6).equals(":")){
                    int hours = Integer.valueOf(time.substring(0, 2));
                    int minutes = Integer.valueOf(time.substring(3, 5));
                    int seconds = Integer.valueOf(time.substring(6, 8));
                    // An out-of-range time such as "24:00:00" leaves the calendar unchanged
                    // without logging. Only text that fails to parse as a number reaches the log.
                    if(hours<24 && hours>=0 && minutes<60 && minutes>=0 && seconds<60 && seconds>=0){
                        calendar.set(Calendar.HOUR_OF_DAY, hours);
                        calendar.set(Calendar.MINUTE, minutes);
                        calendar.set(Calendar.SECOND, seconds);
                        return calendar;
                    }
                }
            }
            catch(Exception e){
                MmfLogger.error("Wrong timestamp, must be HH:mm:ss");
            }
        }

        return calendar;
    }

}
