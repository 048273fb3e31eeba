/*
 * Routes log calls from the app and from several library adapters into one severity-filtered
 * pipeline. That pipeline writes formatted lines to rolling .txt files, or to logcat when a caller
 * opts out of the file. A single static instance, created by init, holds the configured level, the
 * uncaught-exception handler it installs, the adapters that map each library's own priorities onto
 * Level, and the RollingLogManager built by a background task. Every static helper goes through
 * that instance, so init must run first. Until the setup task assigns logManager, file writes are
 * dropped and the export methods return null.
 */
package com.velvadex.android.common;

import android.content.Context;
import android.content.res.Resources;
import android.location.Location;
import android.os.Environment;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.velvadex.android.R;
import com.velvadex.android.analytics.TagStore;
import com.velvadex.android.common.log.RollingLogManager;
import com.velvadex.android.config.AppStateManager;
import com.velvadex.android.sensor.gps.LocationFilterResult;
import com.velvadex.core.coroutines.CoroutineTask;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.velvadex.core.logging.Logger;
import com.velvadex.core.logging.tags.LogTags;
import com.ua.dalnelia.DeviceLog;
import com.ua.zenvenix.UaLog;
import com.ua.zenvenix.UaNetworkFailedException;
import com.ua.zenvenix.UaRequestFailedException;
import com.ua.jalriro.api.common.ServerApiLogger;
import com.fennora.core.logging.LogcatPrinter;

import io.uacf.core.api.UacfApiException;
import io.uacf.studio.util.StudioLogAdapter;
import io.uacf.studio.util.StudioLogger;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import unnamed.IllegalArgumentEmptyThrower;

public class MmfLogger
{
	private static final String TAG = "MmfLogger";

	private static final String LOG_NAME = "log.zip";
	public static final String LOG_DIR = "/logs";
	/**
	 * Set only by SetupLoggerTask to the cache directory plus LOG_DIR; while it is null,
	 * getLatestLogFilePath returns null.
	 */
	private String logDir = null;
	
	/**
	 * The shared instance every static helper calls through; it is null before init, so a static
	 * log call made earlier throws a NullPointerException.
	 */
	private static MmfLogger instance;
	/**
	 * Formats every line written to file; created by init, not by the constructor.
	 */
	private static Logger uaLogger;

	/**
	 * Message text that marks a UacfApiException as an access denial, which
	 * shouldFilterFromCrashlytics keeps out of requested reports.
	 */
	private static final String ACCESS_DENIED_EXCEPTION_MESSAGE = "access_denied";
	
	/**
	 * Assigned inside SetupLoggerTask.doWork; while it is null, fileAppendPreFormatted discards
	 * every line.
	 */
	private RollingLogManager logManager;
	/**
	 * Threshold parsed from the log_level string resource; isLoggable lets a message through only
	 * when its value is at or below this one.
	 */
	private Level logLevel;
	private MmfLoggerUncaughtExceptionHandler mmfLoggerUncaughtExceptionHandler;
	private UasdkLogAdapter uasdkLogAdapter;
	private UasdkDevicesLogAdapter uasdkDevicesLogAdapter;
	private ServerApiLogAdapter serverApiLogAdapter;
	private SsoSdkLogAdapter ssoSdkLogAdapter;
	private MmfStudioLogAdapter mmfStudioLogAdapter;
	
	private DispatcherProvider dispatcherProvider;

	/**
	 * Smaller values are more severe. With the level set to INFO (2), ERROR (0), WARNING (1) and
	 * INFO (2) pass isLoggable, while DEBUG (3) is rejected.
	 */
	public enum Level {
		ERROR(0),
		WARNING(1),
		INFO(2),
		DEBUG(3);

		final int value;

		Level(final int newValue) {
			value = newValue;
		}
	}

	/**
	 * Background job that fills logDir and logManager; started by the constructor.
	 */
	private SetupLoggerTask setupLoggerTask;

	private Context appContext;

	/**
	 * Writes an ERROR line with the throwable to the log file under the TagStore tag of
	 * callingClass, without requesting a report.
	 */
	public static void error(Class callingClass, @NonNull String message, Throwable t, LogTags... uaSdkLogTags) {
		instance.log(Level.ERROR, TagStore.getTag(callingClass), message, t, false, uaSdkLogTags);
	}

	@Deprecated
	public static void info(String message) {
		info(null, message);
	}

	// Logs an error and flags it to be reported through the log manager.
	public static void reportError(Class callingClass, @NonNull String message, LogTags... uaSdkLogTags) {
		reportError(callingClass, message, null, uaSdkLogTags);
	}

	public static void warn(Class callingClass, @NonNull String message, Throwable t, LogTags... uaSdkLogTags) {
		instance.log(Level.WARNING, TagStore.getTag(callingClass), message, t, false, uaSdkLogTags);
	}

	/**
	 * Goes to the file like the plain info, warn and error helpers; only the overload with
	 * shouldWriteToFile can divert to logcat.
	 */
	public static void debug(Class callingClass, @NonNull String message, LogTags... uaSdkLogTags) {
		instance.log(Level.DEBUG, TagStore.getTag(callingClass), message, null, false, uaSdkLogTags);
	}

	/**
	 * With shouldWriteToFile false the message goes to logcat under TAG, so the callingClass tag
	 * and the LogTags are not used.
	 */
	public static void debug(Class callingClass, @NonNull String message, boolean shouldWriteToFile, LogTags... uaSdkLogTags) {
		instance.log(Level.DEBUG, TagStore.getTag(callingClass), message, null, false, shouldWriteToFile, uaSdkLogTags);
	}

	public static void error(Class callingClass, @NonNull String message, LogTags... uaSdkLogTags) {
		instance.log(Level.ERROR, TagStore.getTag(callingClass), message, null, false, uaSdkLogTags);
	}

	public static void info(Class callingClass, @NonNull String message, LogTags... uaSdkLogTags) {
		instance.log(Level.INFO, TagStore.getTag(callingClass), message, null, false, uaSdkLogTags);
	}

	public static void warn(Class callingClass, @NonNull String message, LogTags... uaSdkLogTags) {
		instance.log(Level.WARNING, TagStore.getTag(callingClass), message, null, false, uaSdkLogTags);
	}

	/** @deprecated Use variant with LogTags instead. */
	@Deprecated public static void error(String message, Throwable t) { error(null, message, t); }
	/**
	 * These deprecated forms pass a null calling class to TagStore.getTag and no LogTags.
	 */
	@Deprecated public static void reportError(String message, Throwable t) { reportError(null, message, t); }
	@Deprecated public static void warn(String message) { warn(null, message); }
	@Deprecated public static void debug(String message) { debug(null, message); }
	@Deprecated public static void error(String message) { error(null, message); }
	@Deprecated public static void warn(String message, Throwable t) { warn(null, message, t); }

	/**
	 * Compares numeric values, so DEBUG (3) passes only when the configured level is DEBUG, and a
	 * null configured level rejects everything. It reads the static instance and therefore needs
	 * init.
	 */
	public static boolean isLoggable(@NonNull final Level checkSev) {
		final Level level = MmfLogger.getInstance().logLevel;
		return (level != null && checkSev.value <= level.value);
	}
	
	/**
	 * Returns the printed stack trace, or an empty string when t is null because nothing is
	 * written to the buffer.
	 */
	public static String getStackTrace(Throwable t) {
		StringWriter sw = new StringWriter();
		if (t != null) {
			PrintWriter pw = new PrintWriter(sw, true);
			t.printStackTrace(pw);
		}
		return sw.getBuffer().toString();
	}
	
	/**
	 * Core dispatch. It drops anything below the configured level and turns an empty tag array
	 * into a null list for the formatter. It then either formats the line and appends it to the
	 * file, or prints the raw message to logcat.
	 */
	private void log(final Level severity, String tagClass, @NonNull String message, Throwable t, boolean sendTestReportAlways, boolean writeToLog, LogTags... uaSdkLogTags) {
		if(isLoggable(severity)) {
			List<LogTags> uaSdkLogTagsList = (null == uaSdkLogTags || uaSdkLogTags.length <= 0) ? null : Arrays.asList(uaSdkLogTags);
			// With writeToLog false the message goes to logcat instead of the log file.
			if (writeToLog) {
				// The timestamp is taken here on the calling thread, before the line is handed to
				// logManager.
				String preamble = uaLogger.createMessage(System.currentTimeMillis(), severity.name(), uaSdkLogTagsList, tagClass, t, message);
				fileAppendPreFormatted(preamble, t, sendTestReportAlways);
			} else {
				sendToLogcat(severity, message, t);
			}
		}
	}
	/**
	 * Always writes to the file; the public helpers without a shouldWriteToFile flag, and
	 * logMessage, reach the pipeline through this overload.
	 */
	private void log(final Level severity, String tagClass, @NonNull String message, Throwable t, boolean sendTestReportAlways, LogTags... uaSdkLogTags) {
		log(severity, tagClass, message, t, sendTestReportAlways, true, uaSdkLogTags);
	}

	/**
	 * Also forwards format arguments to uaLogger.createMessage; it has no logcat branch and is
	 * reached through logMessageWithArgs.
	 */
	private void log(final Level severity, String tagClass, @NonNull String message, Throwable t, boolean sendTestReportAlways, LogTags[] uaSdkLogTags, Object... args) {
		if(isLoggable(severity)) {
			List<LogTags> uaSdkLogTagsList = (null == uaSdkLogTags || uaSdkLogTags.length <= 0) ? null : Arrays.asList(uaSdkLogTags);
			String preamble = uaLogger.createMessage(System.currentTimeMillis(), severity.name(), uaSdkLogTagsList, tagClass, t, message, args);
			
			fileAppendPreFormatted(preamble, t, sendTestReportAlways);
		}
	}

	/**
	 * Builds one line from the fix and the filter result and writes it at INFO, e.g. " lat:51.5
	 * lng:-0.12 acc:8.0 ts:1000 src:gps pfr:" followed by the result's toString.
	 */
	public static void logWorkout(Class callingClass, @NonNull Location location, @NonNull LocationFilterResult wasFilteredReason, LogTags... uaSdkLogTags) {

		String messageString = " lat:" + location.getLatitude() + " lng:" + location.getLongitude() + " acc:" + location.getAccuracy()
				+ " ts:" + location.getTime() + " src:" + location.getProvider() + " pfr:" + wasFilteredReason.toString();

		instance.log(Level.INFO, TagStore.getTag(callingClass), messageString, null, false, uaSdkLogTags);
	}

	/**
	 * Sets sendTestReportAlways, so fileAppendPreFormatted asks the log manager for a report
	 * unless shouldFilterFromCrashlytics excludes t.
	 */
	public static void reportError(Class callingClass, @NonNull String message, Throwable t, LogTags... uaSdkLogTags) {
		instance.log(Level.ERROR, TagStore.getTag(callingClass), message, t, true, uaSdkLogTags);
	}

	// For temporary stuff we want to log and remove later.
	public static void tempLog(@NonNull String message) {
		// Written to the file at DEBUG with no tag class and no LogTags.
		instance.log(Level.DEBUG, null, message, null, false);
	}

	/**
	 * Logcat fallback reached only when writeToLog is false; every branch uses the fixed TAG, and
	 * t may be null.
	 */
	private void sendToLogcat(@NonNull Level severity, @NonNull String message, Throwable t) {
		switch (severity) {
			case ERROR:
				Log.e(TAG, message, t);
				return;
			case WARNING:
				Log.w(TAG, message, t);
				return;
			case INFO:
				Log.i(TAG, message, t);
				return;
			case DEBUG:
				Log.d(TAG, message, t);
				return;
			default:
				IllegalArgumentEmptyThrower.throwException();
				return;
		}
	}

	/**
	 * File output happens only here. A report is requested when the caller asked for one and the
	 * throwable is not of a filtered type; with a null logManager the line is lost.
	 */
	private void fileAppendPreFormatted(@NonNull final String preamble, Throwable t, boolean sendTestReportAlways) {
		if(logManager != null) {
			boolean sendTestReport = sendTestReportAlways && !shouldFilterFromCrashlytics(t);
			logManager.writeLog(preamble, t, sendTestReport);
		}
	}

	/**
	 * Entry point for the adapters: the usage flag becomes sendTestReportAlways, and the line
	 * always goes to the file.
	 */
	public static void logMessage(MmfLogger mmfLogger, Level level, String logClass, String message, Throwable t, boolean usage, LogTags[] uaSdkLogTags) {
		mmfLogger.log(level, logClass, message, t, usage, uaSdkLogTags);
	}

	/**
	 * Like logMessage, but keeps the format arguments separate so uaLogger formats them.
	 */
	public static void logMessageWithArgs(MmfLogger mmfLogger, Level level, String logClass, String message, Throwable t, boolean usage, LogTags[] uaSdkLogTags, Object[] messageArgs) {
		mmfLogger.log(level, logClass, message, t, usage, uaSdkLogTags, messageArgs);
	}

	/**
	 * Inner, non-static class so it can reach the outer context; it wraps whatever default handler
	 * was installed before the logger.
	 */
	public class MmfLoggerUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler
	{
		private Thread.UncaughtExceptionHandler oldHandler;
		
		public MmfLoggerUncaughtExceptionHandler(Thread.UncaughtExceptionHandler oldHandler)
		{
			this.oldHandler = oldHandler;
		}
		
		@Override
		public void uncaughtException(Thread t, Throwable e) {
			// Logged first, at ERROR and tagged with the exception's class, because the previous
			// handler may end the process.
			error(e != null ? e.getClass() : null,"### CRASH ### Uncaught Exception. App will force close.", e);
			
			// Marks the app as in the background through a new AppStateManager on the app context
			// before the crash is passed on.
			AppStateManager appStateManager = new AppStateManager(getAppContext());
			appStateManager.setAppInBackground(true);
						
			// if the old handler is null, that means we have nothing else to run, let it die
			if (oldHandler != null)
				oldHandler.uncaughtException(t, e);
		}
	}
	
	/**
	 * Private, so only init creates it. Level.valueOf throws IllegalArgumentException if the
	 * log_level resource is not exactly one of the Level names.
	 */
	private MmfLogger(@NonNull Context context) {
		appContext = context;
        logLevel = Level.valueOf(context.getResources().getString(R.string.log_level));

		// Setup the uncaught exception handler
		mmfLoggerUncaughtExceptionHandler = new MmfLoggerUncaughtExceptionHandler(Thread.getDefaultUncaughtExceptionHandler());
		// Replacing the process-wide default means any thread without its own handler reaches this
		// logger first when it crashes.
		Thread.setDefaultUncaughtExceptionHandler(mmfLoggerUncaughtExceptionHandler);

		ssoSdkLogAdapter = new SsoSdkLogAdapter();
        uasdkLogAdapter = new UasdkLogAdapter();
        uasdkDevicesLogAdapter = new UasdkDevicesLogAdapter();
        serverApiLogAdapter = new ServerApiLogAdapter();
        dispatcherProvider = new DispatcherProvider();
        mmfStudioLogAdapter = new MmfStudioLogAdapter();

        if(setupLoggerTask != null) {
            setupLoggerTask.clear();
            setupLoggerTask = null;
        }
        // Setup runs asynchronously, so the constructor returns before logDir and logManager
        // exist.
        setupLoggerTask = new SetupLoggerTask();
        setupLoggerTask.execute();
    }

	/**
	 * Creates the instance only once, but registers the studio adapter again on every call.
	 * uaLogger must exist before the start line is logged, because the file path formats through
	 * it.
	 */
	public static void init(@NonNull Context context) {
		if (instance == null) {
			instance = new MmfLogger(context);
		}
		StudioLogger.INSTANCE.setInstance(instance.mmfStudioLogAdapter);
		if (uaLogger == null) {
			uaLogger = new Logger();
		}

        // This line reaches the log file only if the setup task has already assigned logManager.
        info(MmfLogger.class, "### APP START ### com.torvano.android2 26.6.0 7eb6d88");
	}

	/**
	 * Starts a new log file, e.g. for a new recording; does nothing until the logger is set up.
	 */
	public static void resetLogFile() {
		if (instance != null && instance.logManager != null) {
			instance.logManager.startNewLogFile();
		}
	}

	public static MmfLogger getInstance() {
		return instance;
	}

	/**
	 * Returns the same field as getInstance; null before init.
	 */
	public static MmfLogger getActiveInstance() {
		return instance;
	}

	/**
	 * Throws a NullPointerException before init because it dereferences the instance.
	 */
	public static Level getLevel() {
		return MmfLogger.getInstance().logLevel;
	}

	/**
	 * Replaces the shared instance so tests can inject a logger; all static helpers then log
	 * through it.
	 */
	@VisibleForTesting
	public static void setInstance(MmfLogger mmfLogger) {
		instance = mmfLogger;
	}

	public String getLogDir() {
		return logDir;
	}

	/** The newest log file, or null before the log directory exists or while it holds none. */
	public String getLatestLogFilePath() {
		// listFiles returns null for a missing directory, which leaves latest null.
		File[] files = logDir == null ? null : new File(logDir).listFiles();
		File latest = null;
		if (files != null) {
			for (File file : files) {
				// Only files with the .txt suffix that SetupLoggerTask gives RollingLogManager
				// count; on equal timestamps the file listed first is kept.
				if (file.getName().endsWith(".txt") && (latest == null || file.lastModified() > latest.lastModified())) {
					latest = file;
				}
			}
		}
		return latest == null ? null : latest.getAbsolutePath();
	}

	/**
	 * Exports into log.zip in the app's external Downloads directory. It returns that path, or
	 * logs an error and returns null when the manager is not ready or the export fails.
	 */
	public String exportLogForEmail() {

		Context context = appContext;
		File outFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), LOG_NAME);

		if(logManager != null && logManager.exportLogs(outFile.getAbsolutePath())) {
			return outFile.getPath();
		}

		error(MmfLogger.class, "failed to copy log file.");
		return null;
	}

	/**
	 * Asynchronous export into log.zip beside the log files. On the failure path the callback is
	 * completed here, so a caller waiting on it is still notified.
	 */
	public String exportLogForZendesk(RollingLogManager.ExportLogCallback callback) {
		File outFile = new File(getLogDir(), LOG_NAME);

        if(logManager != null && logManager.exportLogs(outFile.getAbsolutePath(), callback)) {
			return outFile.getAbsolutePath();
		}


		callback.onComplete();
		error(MmfLogger.class, "failed to copy log file.");
		return null;
	}

	/**
	 * Blocking form of the same export; returns the zip path, or null after logging the failure.
	 */
	public String exportLogForZendeskSynchronous() {
		File outFile = new File(getLogDir(), LOG_NAME);

        if(logManager != null && logManager.exportLogsSynchronous(outFile.getAbsolutePath())) {
			return outFile.getAbsolutePath();
		}

		error(MmfLogger.class, "failed to copy log file.");
		return null;
	}

	/**
	 * True for an access-denied UacfApiException and for any network or request failure, so
	 * reportError never requests a report for these.
	 */
	private boolean shouldFilterFromCrashlytics(Throwable t) {	
		if(t instanceof UacfApiException) {
			UacfApiException exception = (UacfApiException) t;
			if(exception.getMessage() != null && exception.getMessage().equals(ACCESS_DENIED_EXCEPTION_MESSAGE)) {
				return true;
			}
		}
		
		// Filter out UaNetworkFailedExceptions and UaRequestFailedExceptions when sent to Crashlytics.
		return t instanceof UaNetworkFailedException || t instanceof UaRequestFailedException;
	}

	/**
	 * Bridges a LogcatPrinter into this logger under the prefix ssosdk; output is enabled from
	 * construction.
	 */
	public class SsoSdkLogAdapter extends LogcatPrinter {
		private static final String PREFIX = "ssosdk";

		public SsoSdkLogAdapter() {
			super();
			this.enabled = true;
		}

		@Override
		public void printException(Throwable throwable) {
			if(this.enabled) {
				printException(throwable, null);
			}
		}

		@Override
		public void printException(Throwable throwable, Object message, Object... args) {
			if(this.enabled) {
				if (message != null) {
					// The message must be a String format pattern; args fill it using Locale.US
					// formatting.
					String logMessage = String.format(Locale.US, (String)message, args);
					MmfLogger.logMessage(MmfLogger.getInstance(), MmfLogger.Level.ERROR, PREFIX, logMessage, throwable, false, new LogTags[0]);
				}
				else {
					MmfLogger.logMessage( MmfLogger.getInstance(), MmfLogger.Level.ERROR, PREFIX, null, throwable, false, new LogTags[0]);
				}
			}
		}

		@Override
		public int println(int priority, String msg) {
			if(this.enabled) {
				Level localLogSeverity = convert(priority);
				MmfLogger.logMessage( MmfLogger.getInstance(), localLogSeverity, PREFIX, msg, null, false, new LogTags[0]);
			}
			// Returns 0 whether or not anything was logged.
			return 0;
		}

		/**
		 * Unlike the convert methods of the other adapters, this one maps VERBOSE and ASSERT to
		 * DEBUG instead of null.
		 */
		private Level convert(int level) {
			switch (level) {
				case android.util.Log.INFO:
					return Level.INFO;

				case android.util.Log.DEBUG:
				case android.util.Log.VERBOSE:
				case android.util.Log.ASSERT:
					return Level.DEBUG;

				case android.util.Log.WARN:
					return Level.WARNING;

				case android.util.Log.ERROR:
				case 8:
					return Level.ERROR;

				default:
					return null;
			}
		}
	}

	public SsoSdkLogAdapter getSsoSdkLogAdapter() {
		return ssoSdkLogAdapter;
	}

	/**
	 * Bridges UaLog output under the prefix uasdk; each log method checks isLoggable before
	 * building its message, so filtered calls skip the formatting.
	 */
	public class UasdkLogAdapter implements UaLog.Logger {
		private static final String PREFIX = "uasdk";

		@Override
		public boolean isLoggable(int level) {
			// Priorities that convert to null, such as VERBOSE, count as not loggable, so the log
			// methods never pass a null Level on.
			Level localLogSeverity = convert(level);
			return (localLogSeverity != null && MmfLogger.isLoggable(localLogSeverity));
		}

		/**
		 * Log.
		 *
		 * @param level    the level
		 * @param message  the message
		 * @param throwable the throwable to log or null if no exception should be logged
		 */
		@Override
		public void log(int level, String message, Throwable throwable) {
			if (isLoggable(level)) {
				String nestedMessage = UaLog.buildMessage(message);
				MmfLogger.logMessage(MmfLogger.getInstance(), convert(level), PREFIX, nestedMessage, throwable, false, new LogTags[0]);
			}
		}

		/**
		 * Log.
		 *
		 * @param level    the level
		 * @param message  the message
		 * @param messageArg1 the message args
		 */
		@Override
		public void log(int level, String message, Object messageArg1) {
			if (isLoggable(level)) {
				message = UaLog.buildMessage(message, messageArg1);
				MmfLogger.logMessage(MmfLogger.getInstance(), convert(level), PREFIX, message, null, false, new LogTags[0]);
			}
		}

		/**
		 * Log.
		 *
		 * @param level    the level
		 * @param message  the message
		 * @param messageArg1 the message arg1
		 * @param messageArg2 the message arg2
		 */
		@Override
		public void log(int level, String message, Object messageArg1, Object messageArg2) {
			if (isLoggable(level)) {
				message = UaLog.buildMessage(message, messageArg1, messageArg2);
				MmfLogger.logMessage(MmfLogger.getInstance(), convert(level), PREFIX, message, null, false, new LogTags[0]);
			}
		}

		/**
		 * Log.
		 *
		 * @param level    the level
		 * @param message  the message
		 * @param messageArgs the message args
		 */
		@Override
		public void log(int level, String message, Object... messageArgs) {
			if (isLoggable(level)) {
				message = UaLog.buildMessage(message, messageArgs);
				MmfLogger.logMessage(MmfLogger.getInstance(), convert(level), PREFIX, message, null, false, new LogTags[0]);
			}
		}

		/**
		 * Log.
		 *
		 * @param level   the level
		 * @param message the message
		 */
		@Override
		public void log(int level, String message) {
			if(isLoggable(level)) {
				MmfLogger.logMessage(MmfLogger.getInstance(), convert(level), PREFIX, message, null, false, new LogTags[0]);
			}
		}

		/**
		 * Maps ERROR, WARN, INFO, DEBUG and 8; VERBOSE, ASSERT and any other value yield null.
		 */
		private Level convert(int level) {
			switch (level) {
				case android.util.Log.ERROR:
				case 8:
					return Level.ERROR;
				case android.util.Log.WARN:
					return Level.WARNING;
				case android.util.Log.INFO:
					return Level.INFO;
				case android.util.Log.DEBUG:
					return Level.DEBUG;
				default:
					return null;
			}
		}
	} // UasdkLogAdapter

	/**
	 * Bridges the device library's logger; unlike UasdkLogAdapter it does no level check of its
	 * own and relies on MmfLogger.log to filter.
	 */
	public class UasdkDevicesLogAdapter implements DeviceLog.LoggerInterface {
		private static final String PREFIX = "uasdk-devices";

		/**
		 * Nothing to set up; always reports 0.
		 */
		@Override
		public int initialize() { return 0; }

		@Override
		public void setLogLevel(int level) { /* levels are filtered by MmfLogger.isLoggable */ }

		@Override
		public void log(int logLevel, @Nullable List<LogTags> uaSdkLogTags, String callerTag, Throwable exception, String message, Object... args) {
			// Priorities that do not map to a Level are dropped here, before they reach MmfLogger.
			Level localLogSeverity = convert(logLevel);
			if (localLogSeverity != null) {
				// A null or empty tag list becomes a null array, which log then turns into a null
				// list for the formatter.
				LogTags[] uaSdkLogTagsArray = (null == uaSdkLogTags || uaSdkLogTags.isEmpty()) ? null : uaSdkLogTags.toArray(new LogTags[uaSdkLogTags.size()]);
				MmfLogger.logMessageWithArgs( MmfLogger.getInstance(), localLogSeverity, callerTag, message, exception, false, uaSdkLogTagsArray, args);
			}
		}

		@Override
		public void log(int logLevel, String message, Throwable throwable) {
			// Passes an empty tag list and no format arguments under the uasdk-devices prefix.
			log(logLevel, Collections.emptyList(), PREFIX, throwable, message);
		}

		@Override
		public void log(int logLevel, String message, Object... args) {
			log(logLevel, null, PREFIX, null, message, args);
		}

		@Override
		public void log(int logLevel, List<LogTags> uaSdkLogTags, String logTag, String message, Object... args) {
			log(logLevel, uaSdkLogTags, logTag, null, message, args);
		}

		/**
		 * Converts android.util.Log priorities into the logger's levels.
		 * @return the matching Level, or null for priorities that are not mapped
		 */
		private Level convert(int level) {
			switch (level) {
				case android.util.Log.ERROR:
				case 8:
					return Level.ERROR;
				case android.util.Log.WARN:
					return Level.WARNING;
				case android.util.Log.INFO:
					return Level.INFO;
				case android.util.Log.DEBUG:
					return Level.DEBUG;
				default:
					return null;
			}
		}
	}
 	public UasdkLogAdapter getUasdkLogAdapter() {
		return uasdkLogAdapter;
	}
	public UasdkDevicesLogAdapter getUasdkDevicesLogAdapter() {
		return uasdkDevicesLogAdapter;
	}

	/**
	 * Same bridging and level mapping as UasdkLogAdapter, under the prefix com.ua.jalriro.api.
	 */
	public class ServerApiLogAdapter implements ServerApiLogger.ApiLogger {
        private static final String PREFIX = "com.ua.jalriro.api";

		@Override
		public boolean isLoggable(int level) {
			Level localLogSeverity = convert(level);
			return (localLogSeverity != null && MmfLogger.isLoggable(localLogSeverity));
		}

		/**
		 * Log.
		 *
		 * @param level    the level
		 * @param message  the message
		 * @param throwable the throwable to log or null if no exception should be logged
		 */
		@Override
		public void log(int level, String message, Throwable throwable) {
			if (isLoggable(level)) {
				String nestedMessage = UaLog.buildMessage(message);
				MmfLogger.logMessage(MmfLogger.getInstance(), convert(level), PREFIX, nestedMessage, throwable, false, new LogTags[0]);
			}
		}

		/**
		 * Log.
		 *
		 * @param level    the level
		 * @param message  the message
		 * @param messageArg1 the message args
		 */
		@Override
		public void log(int level, String message, Object messageArg1) {
			if (isLoggable(level)) {
				message = UaLog.buildMessage(message, messageArg1);
				MmfLogger.logMessage(MmfLogger.getInstance(), convert(level), PREFIX, message, null, false, new LogTags[0]);
			}
		}

		/**
		 * Log.
		 *
		 * @param level    the level
		 * @param message  the message
		 * @param messageArg1 the message arg1
		 * @param messageArg2 the message arg2
		 */
		@Override
		public void log(int level, String message, Object messageArg1, Object messageArg2) {
			if (isLoggable(level)) {
				message = UaLog.buildMessage(message, messageArg1, messageArg2);
				MmfLogger.logMessage(MmfLogger.getInstance(), convert(level), PREFIX, message, null, false, new LogTags[0]);
			}
		}

		/**
		 * Log.
		 *
		 * @param level    the level
		 * @param message  the message
		 * @param messageArgs the message args
		 */
		@Override
		public void log(int level, String message, Object... messageArgs) {
			if (isLoggable(level)) {
				message = UaLog.buildMessage(message, messageArgs);
				MmfLogger.logMessage(MmfLogger.getInstance(), convert(level), PREFIX, message, null, false, new LogTags[0]);
			}
		}

		/**
		 * Log.
		 *
		 * @param level   the level
		 * @param message the message
		 */
		@Override
		public void log(int level, String message) {
			if(isLoggable(level)) {
				MmfLogger.logMessage(MmfLogger.getInstance(), convert(level), PREFIX, message, null, false, new LogTags[0]);
			}
		}

		private Level convert(int level) {
			switch (level) {
				case android.util.Log.ERROR:
				case 8:
					return Level.ERROR;
				case android.util.Log.WARN:
					return Level.WARNING;
				case android.util.Log.INFO:
					return Level.INFO;
				case android.util.Log.DEBUG:
					return Level.DEBUG;
				default:
					return null;
			}
		}
	} // ServerApiLogAdapter
	public ServerApiLogAdapter getServerApiLogAdapter() {
		return serverApiLogAdapter;
	}
	public class MmfStudioLogAdapter implements StudioLogAdapter {

		@Override
		public void studioLog(int currentStudioLevel, @Nullable String tagClass, @NonNull String message, @Nullable Throwable exception, @NonNull LogTags[] tags) {
			// Maps 1 to DEBUG, 3 to ERROR and 4 to WARNING; any other value logs at INFO. The tags
			// pass through unchanged.
			Level localSeverity = currentStudioLevel != 1 ? currentStudioLevel != 3 ? currentStudioLevel != 4 ? Level.INFO : Level.WARNING : Level.ERROR
					: Level.DEBUG;
			MmfLogger.logMessage(MmfLogger.getInstance(), localSeverity, tagClass, message, exception, false, tags);
		}

	}
	/**
	 * Runs the file setup through the dispatcher provider; until it completes, file writes, the
	 * latest-file lookup and exports have nothing to work on.
	 */
	public class SetupLoggerTask extends CoroutineTask<Void, Void> {
        public SetupLoggerTask() {
            super(MmfLogger.this.dispatcherProvider);
        }

        @Nullable
        @Override
        public Object doWork(@Nullable Void unused, @NotNull Continuation<? super Void> completion) {
            logDir = getAppContext().getCacheDir().getAbsolutePath() + LOG_DIR;
            Resources res = getAppContext().getResources();
            // The per-file size cap and the number of files kept both come from integer resources.
            long logSizeInBytes = res.getInteger(R.integer.log_size_in_bytes);
            int logCount = res.getInteger(R.integer.log_count);
            // The .txt suffix set here is the one getLatestLogFilePath filters on.
            logManager = new RollingLogManager(dispatcherProvider, logDir, ".txt", logSizeInBytes, logCount);
            return null;
        }

        @Override
		public void onSuccess(@Nullable Void unused) {
			// Both outcomes clear the task; after an error logManager stays null, so lines are
			// never written to file.
			clear();
		}

		@Override
		public void onError(@NotNull Exception exception) {
			clear();
		}
	}

	private Context getAppContext() {
		return appContext;
	}

}
