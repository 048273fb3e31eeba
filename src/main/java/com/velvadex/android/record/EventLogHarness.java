/*
 * Records events into three CSV logs in the app cache directory, but only while a workout is
 * recording. The source log keeps data, config and control events, the verbose log keeps every
 * event, and the data table keeps at most one row per second built from the latest value seen for
 * each listed column. Writers are created lazily, and their file names come from ids kept in
 * shared preferences, so a new harness reuses the same files until close() removes those ids.
 * renameLogFilesWithWorkoutId moves the current files to workout-named names, then closes, so the
 * next event opens new files.
 */
package com.velvadex.android.record;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

import com.velvadex.android.common.LogHarness;
import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.common.RecordTimer;
import com.velvadex.android.config.qualifier.ForApplication;
import com.velvadex.android.studio.Key;

import io.uacf.studio.Event;
import io.uacf.studio.event.LogWriter;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class EventLogHarness implements LogHarness<Event> {

	/**
	 * The two local id keys hold the filename prefixes of the current, not yet renamed, logs.
	 * LAST_WORKOUT_ID keeps the prefix of the last renamed set so the workout files can still be
	 * found later.
	 */
	private static final String SHARED_PREF_NAME = "eventLogHarness_prefs";
	private static final String LAST_WORKOUT_ID = "last_workout_id";
	private static final String LOCAL_ID_KEY = "localId";
	private static final String LOCAL_TABLE_ID_KEY = "localTableId";
	private static final String IS_ENABLED_KEY = "isEnabled";
	private static final String SOURCE_LOG_FILE_NAME = "_source_log.csv";
	private static final String VERBOSE_LOG_FILE_NAME = "_verbose_log.csv";
	private static final String DATA_TABLE_FILE_NAME = "_data_table.csv";
	@ForApplication
	@Inject
	Context context;
	@Inject
	RecordTimer recordTimer;
	@Inject
	MmfSystemTime mmfSystemTime;

	/**
	 * Latest value per "source.key" column name; values stay until close(), so a row repeats the
	 * last value of columns that did not change.
	 */
	private final Map<String, String> buckets = new HashMap<>();
	private LogWriter source;
	private LogWriter verbose;
	private LogWriter table;
	private SharedPreferences sharedPreferences;

	@Inject
	public EventLogHarness() {}

	@Override
	public EventLogHarness log(Event event) {
		// Events arriving while no workout is recording are dropped, and isEnabled() is not
		// consulted here.
		if (recordTimer.isRecordingWorkout()) {
			writeToTable(event);
			writeToSource(event);
			writeToVerbose(event);
		}
		return this;
	}

	@Override
	public void close() {
		// Removing the ids makes the next writers get new timestamp-based file names instead of
		// appending to the files just closed.
		sharedPrefs().edit()
				.remove(LOCAL_ID_KEY)
				.remove(LOCAL_TABLE_ID_KEY)
				.apply();

		if(source != null) {
			source.close();
			source = null;
		}

		if(verbose != null) {
			verbose.close();
			verbose = null;
		}

		if(table != null) {
			table.close();
			table = null;
		}
		buckets.clear();
	}

	public boolean isEnabled(){
		return sharedPrefs().getBoolean(IS_ENABLED_KEY, false);
	}

	public String sourceFilePath(){
		return source!=null && source.file()!=null?source.file().getAbsolutePath():null;
	}

	public String verboseFilePath(){
		return verbose!=null && verbose.file()!=null?verbose.file().getAbsolutePath():null;
	}

	public String tableFilePath(){
		return table!=null && table.file()!=null?table.file().getAbsolutePath():null;
	}

	public EventLogHarness enable() {
		sharedPrefs().edit().putBoolean(IS_ENABLED_KEY, true).apply();
		return this;
	}

	public EventLogHarness disable() {
		sharedPrefs().edit().putBoolean(IS_ENABLED_KEY, false).apply();
		return this;
	}

	private void writeToSource(Event event) {
		// Event types are matched without regard to case, so "DATA" also counts.
		if ("data".equalsIgnoreCase(event.type()) ||
				"config".equalsIgnoreCase(event.type()) ||
				"control".equalsIgnoreCase(event.type())) {
			source().write(event.toString());
		}
	}

	private void writeToVerbose(Event event) {
		verbose().write(event.toString());
	}

	private void writeToTable(Event event) {
		if ("data".equalsIgnoreCase(event.type()) ||
				"downstream".equalsIgnoreCase(event.type()) ||
				"aggregate".equalsIgnoreCase(event.type())) {
			final String source = event.lastSource();
			// pairs() alternates key and value, so index i is a key and i+1 its value; with
			// lastSource "X" and pairs {"a","1"}, the bucket "X.a" becomes "1".
			for (int i = 0; i < event.pairs().length; i += 2) {
				String key = event.pairs()[i];
				String value = event.pairs()[i + 1];
				buckets.put(source + "." + key, value);
			}

			// Only one row request is queued at a time; a burst of events before the handler runs
			// still produces one row.
			if (!handler.hasMessages(0)) {
				handler.sendEmptyMessage(0);
			}
		}
	}

	/**
	 * The handler writes a row of the current buckets. last holds the second of the previous row,
	 * so a second message within the same second writes nothing. For example, rows at times 100
	 * and then 100 again give only the first.
	 */
	private final Handler handler = new Handler(new Handler.Callback() {
		private Long last;
		@Override
		public boolean handleMessage(Message msg) {
			// Timestamps are whole seconds from the injected clock, and the same value goes in the
			// row's first column.
			final long now = mmfSystemTime.currentTimeMillis() / 1000;
			if (last == null || last < now) {
				StringBuilder row = new StringBuilder();
				row.append(now);
				// Columns are written in the same order as the header, with an empty cell for any
				// column never seen.
				for (String column : columns) {
					String value = buckets.get(column);
					row.append(",").append(value != null ? value : "");
				}
				table().write(row.toString());
				last = now;
			}
			return false;
		}
	});

	/**
	 * A null id leaves the files and writers untouched.
	 */
	public void renameLogFilesWithWorkoutId(String workoutId){
		if(workoutId != null) {
			sharedPrefs().edit().putString(LAST_WORKOUT_ID, workoutId).apply();
			// Each accessor opens its writer if it is not open yet, so a file exists to rename
			// even when nothing was written to it.
			source().file().renameTo(workoutSourceLog());
			verbose().file().renameTo(workoutVerboseLog());
			table().file().renameTo(workoutDataTableLog());

			// close writer objects so next workout will create new files
			close();
		}
	}

	/**
	 * These return null until a workout id has been stored, and afterwards point to the last
	 * renamed set.
	 */
	public File workoutSourceLog(){
		final String workoutId = sharedPrefs().getString(LAST_WORKOUT_ID, null);
		return workoutId != null ? new File(context.getCacheDir(), workoutId + SOURCE_LOG_FILE_NAME) : null;
	}

	public File workoutDataTableLog(){
		final String workoutId = sharedPrefs().getString(LAST_WORKOUT_ID, null);
		return workoutId != null ? new File(context.getCacheDir(), workoutId + DATA_TABLE_FILE_NAME) : null;
	}

	private File workoutVerboseLog(){
		final String workoutId = sharedPrefs().getString(LAST_WORKOUT_ID, null);
		return workoutId != null ? new File(context.getCacheDir(), workoutId + VERBOSE_LOG_FILE_NAME) : null;

	}

	private SharedPreferences sharedPrefs() {
		if(sharedPreferences == null) {
			sharedPreferences = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
		}
		return sharedPreferences;
	}

	/**
	 * A missing id is set to the current millisecond time and saved, so every later call returns
	 * the same value until close() removes it.
	 */
	private String localId(String key){
		String id = sharedPrefs().getString(key, null);
		// create if local id doesn't exist
		if(id == null){
			id = String.valueOf(mmfSystemTime.currentTimeMillis());
			sharedPrefs().edit().putString(key, id).apply();
		}
		return id;
	}

	private String localId() {
		return localId(LOCAL_ID_KEY);
	}

	private String localTableId() {
		return localId(LOCAL_TABLE_ID_KEY);
	}

	/**
	 * Source and verbose share LOCAL_ID_KEY, so their files carry the same prefix, while the table
	 * uses its own id.
	 */
	private LogWriter source() {
		if (source == null) {
			source = new LogWriter().file(new File(context.getCacheDir(), localId() + SOURCE_LOG_FILE_NAME));
		}
		return source;
	}

	private LogWriter verbose() {
		if (verbose == null) {
			verbose = new LogWriter().file(new File(context.getCacheDir(), localId() + VERBOSE_LOG_FILE_NAME));
		}
		return verbose;
	}

	private LogWriter table() {
		if (table == null) {
			File file = new File(context.getCacheDir(), localTableId() + DATA_TABLE_FILE_NAME);
			table = new LogWriter().file(file);
			// An empty file gets a "timestamp" header followed by every column, while an existing
			// file from an earlier run is appended to without a second header.
			if (file.length() == 0){
				StringBuilder headerBuilder = new StringBuilder();
				headerBuilder.append("timestamp");
				for (String key : columns) {
					headerBuilder.append(",").append(key);
				}
				// table is assigned above, so this recursive call returns the new writer instead
				// of building another one.
				table().write(headerBuilder.toString());
			}
		}
		return table;
	}

	/**
	 * These names are both the table header and the bucket lookups, so each one must match an
	 * event's lastSource plus "." plus key exactly, or its column stays empty.
	 */
	private final String[] columns = new String[] {
		"ActivityRecognitionProducer.motion-activity.activity-confidence",
		"ActivityRecognitionProducer.motion-activity.activity-type",
		"ActivityRecognitionProducer.motion-activity.activity-type-key",
		"AltimeterProducer.barometric-altitude.altitude-change",
		"AltimeterProducer.barometric-altitude.barometric-pressure",
		"PedometerProducer.stride_cadence.cadence",
		"AtlasProducer." + Key.STRIDE_CADENCE,
		"DistanceAggregator." + Key.DISTANCE + ".sum",
		"DistanceAggregator." + Key.DISTANCE + ".last",
		"LegacyRecorderProducer.distance.distance.sum.distance.distance",
		"DistanceFromLocationProcessor." + Key.DISTANCE,
		"PedometerProducer.distance.distance",
		"AtlasProducer." + Key.DISTANCE + ".sum",
		"BarometricElevationProcessor.elevation.elevation",
		"LocationMinimumRadialDistanceTravelledFilter." + Key.ELEVATION,
		"GpsLocationProducer." + Key.ELEVATION,
		"LocationNegativeTimeFilter.filter.filter",
		"LocationMinimumHorizontalAccuracyFilter.filter.filter",
		"LocationMaximumLinearSpeedFilter.filter.filter",
		"LocationMaximumLinearDistanceFilter.filter.filter",
		"LocationMinimumLinearDistanceFilter.filter.filter",
		"LocationMinimumRadialDistanceFilter.filter.filter",
		"HeartRateAggregator." + Key.HEART_RATE + ".last",
		"HeartRateAggregator." + Key.HEART_RATE + ".avg",
		"GpsLocationProducer." + Key.HORIZONTAL_ACCURACY,
		"LocationMinimumRadialDistanceTravelledFilter." + Key.HORIZONTAL_ACCURACY,
		"LegacyRecorderProducer.location.horizontal_accuracy",
		"LocationMinimumRadialDistanceTravelledFilter." + Key.LATITUDE,
		"GpsLocationProducer." + Key.LATITUDE,
		"LegacyRecorderProducer.location.latitude",
		"AtlasProducer." + Key.STRIDE_LENGTH,
		"LocationMinimumRadialDistanceTravelledFilter." + Key.LONGITUDE,
		"GpsLocationProducer." + Key.LONGITUDE,
		"LegacyRecorderProducer.location.longitude",
		"AtlasProducer." + Key.SPEED,
		"SpeedAggregator." + Key.SPEED + ".avg",
		"PedometerProducer.speed.speed",
		"SpeedFromLocationProcessor." + Key.SPEED,
		"LegacyRecorderProducer.speed.speed.avg.speed.speed",
		"LegacyRecorderProducer.speed.speed.last.speed.speed",
		"SpeedAggregator." + Key.SPEED + ".last",
		"PedometerProducer.steps.steps",
		"GpsLocationProducer.elevation.vertical_accuracy",
		"LocationMinimumRadialDistanceFilter.elevation.vertical_accuracy"
	};

}
