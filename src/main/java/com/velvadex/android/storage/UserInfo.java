package com.velvadex.android.storage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.VisibleForTesting;

import com.velvadex.android.api.data.LoginInfo;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.pool.Pool;
import com.velvadex.android.common.pool.Poolable;
import com.velvadex.android.common.pool.PoolableManager;
import com.velvadex.android.common.pool.Pools;
import com.velvadex.android.social.SocialNetwork;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * This class is used to store and access small amounts of data that need to be 
 * stored persistently. It implements a write-behind cache: values are kept in
 * memory and written to the SharedPreferences by a background thread.
 * 
 * Add new static accessor methods if there should be any new values added
 * to this class.  
 */
public class UserInfo
{

	// /////////////////////////////////////////////////////////
	// Constants
	// /////////////////////////////////////////////////////////
	protected static final String ISLOGGEDIN = "isLoggedIn";

	protected static final String USER_ID = "userId";

	protected static final String USER_NAME = "userName";

	protected static final String PASSWORD = "password";

	protected static final String VOICE_FEED_BACK_LAST_SEC = "VoiceFeedbackLastSec";

	protected static final String VOICE_FEED_BACK_LAST_METER = "VoiceFeedbackLastMeter";

	protected static final String VOICE_COACH_LAST_METER = "VoiceCoachLastMeter";

	protected static final String VOICE_COACH_LAST_SEC = "VoiceCoachLastSec";

	protected static final String VOICE_COACH_LAST_INTERVAL = "VoiceCoachingLastInterval";
	
	protected static final String SHOW_GPS_HELP = "showGpsHelp";

	protected static final String VERSION_KEY = "versionName";
	
	protected static final String FACEBOOK_POSTONFINISH = "facebook_PostOnFinish";

	protected static final String FACEBOOK_SOCIAL_POSTONINTERVAL_UNIT = "facebook_PostOnIntervalUnit";

	protected static final String FACEBOOK_SOCIAL_POSTONSTART = "facebook_PostOnStart";
	
	protected static final String FACEBOOK_SOCIAL_POSTONINTERVAL = "facebook_PostOnInterval";
		
	protected static final String FACEBOOK_SOCIAL_POSTONINTERVAL_FREQUENCY = "facebook_PostOnIntervalFrequency";

	protected static final String LIVE_TRACKING_CONTROL = "LiveTracking";

	protected static final String ACCESS_ATLAS_DEBUG_TOOL = "accessAtlasDebugTool";

	protected static final String MEASUREMENT_UNITS = "measurementUnits";

	protected static final String IS_AUTHENTICATED = "isAuthenticated";

	protected static final String LIVE_TRACKING_LAST_UPDATE = "LiveTrackingLastUpdate";
	
	/** This is the name for the main MMF preferences file. */
	public static final String PREFS_NAME = "MMFPreferences";

	// /////////////////////////////////////////////////////////
	// Data
	// /////////////////////////////////////////////////////////
	/** In-memory copies of the UserInfo data, grouped by type for simplified lookup. */ 
	private HashMap<String, String> stringPrefs;
	private HashMap<String, Integer> intPrefs;
	private HashMap<String, Float> floatPrefs;
	private HashMap<String, Long> longPrefs;
	private HashMap<String, Boolean> boolPrefs;
	
	/** This is the full SharedPreferences. Changes to it are persisted through the write queue. */
	private SharedPreferences sharedPreferences;
	
	/** The write queue passes changed values to the write thread. This keeps IO
	 * operations off the calling thread. */
	private UserInfoPersistQueue writeQueue;
	
	/** Public access to the sharedPreferences.
	 * 
	 * @param instance - UserInfo instance to access sharedPreferences from.
	 * @return The sharedPreferences instance Used by this instance of UserInfo. */
	public static SharedPreferences getSharedPreferences(UserInfo instance) {
		return instance.sharedPreferences;
	}
	
	// /////////////////////////////////////////////////////////
	// Singleton
	// /////////////////////////////////////////////////////////

	private static UserInfo instance;

	/**
	 * Returns null until init() has run. Every static accessor dereferences this instance.
	 */
	public static UserInfo getInstance()
	{

		return instance;
	}

	/** Stops the write thread (queued values are still written) and drops the instance. */
	public static void releaseInstance()
	{
		if (instance != null)
		{
			instance.writeQueue.finishQueue();
			instance = null;
		}
	}

	public static void init(Context context)
	{
		// Later calls keep the first instance, so the first Context passed here decides which
		// preferences are used.
		if (instance == null)
		{
			instance = new UserInfo(context);
		}
	}

	// /////////////////////////////////////////////////////////
	// Getters
	// /////////////////////////////////////////////////////////

	public static boolean getAccessAtlasDebugTool()
	{
		return getUserInfoDataBoolean(ACCESS_ATLAS_DEBUG_TOOL);
	}

	public static boolean getIsLoggedIn()
	{
		return getUserInfoDataBoolean(ISLOGGEDIN);
	}

	public static String getUserId()
	{
		return getUserInfoDataString(USER_ID);
	}

	/**
	 * The stored user id as a number, or null when no user is stored.
	 */
	public static Long getUserIdAsLong()
	{
		String userId = getUserId();
		return userId.length() == 0 ? null : Long.valueOf(userId);
	}

	public static String getUserName()
	{
		return getUserInfoDataString(USER_NAME);
	}

	public static String getPassword()
	{
		return getUserInfoDataString(PASSWORD);
	}

	public static boolean getLiveTracking()
	{
		return getUserInfoDataBoolean(LIVE_TRACKING_CONTROL);
	}

	public static boolean getIsAuthenticated()
	{
		return getUserInfoDataBoolean(IS_AUTHENTICATED, true);
	}

	public static boolean isEnglishUnits()
	{
		return "english".equals(getUserInfoDataString(MEASUREMENT_UNITS));
	}

	public static boolean getSocialPostOnFinish(SocialNetwork socialNetwork)
	{
		return socialNetwork == SocialNetwork.FACEBOOK && getUserInfoDataBoolean(FACEBOOK_POSTONFINISH);
	}

	public static boolean getSocialPostOnStart(SocialNetwork socialNetwork)
	{
		return socialNetwork == SocialNetwork.FACEBOOK && getUserInfoDataBoolean(FACEBOOK_SOCIAL_POSTONSTART);
	}

	public static boolean getSocialPostOnInterval(SocialNetwork socialNetwork)
	{
		return socialNetwork == SocialNetwork.FACEBOOK && getUserInfoDataBoolean(FACEBOOK_SOCIAL_POSTONINTERVAL);
	}

	/** The interval span, 1 when none is stored (the smallest span the interval screen offers). */
	public static int getSocialPostOnIntervalFrequency(SocialNetwork socialNetwork)
	{
		if (socialNetwork == SocialNetwork.FACEBOOK)
		{
			return getUserInfoDataInt(FACEBOOK_SOCIAL_POSTONINTERVAL_FREQUENCY, 1);
		}
		return 1;
	}

	public static String getSocialPostOnIntervalUnit(SocialNetwork socialNetwork)
	{
		String unit = null;
		if (socialNetwork == SocialNetwork.FACEBOOK)
		{
			unit = getUserInfoDataString(FACEBOOK_SOCIAL_POSTONINTERVAL_UNIT);
		}

		// Unknown networks and empty stored values both fall back to "distance".
		if (unit == null || unit.length() == 0)
		{
			return "distance";
		}

		return unit;
	}

	/**
	 * Reads the map first and falls back to the preferences file, returning false when the key is
	 * absent from both.
	 */
	public static synchronized boolean getUserInfoDataBoolean(String key)
	{
		Boolean value = instance.boolPrefs.get(key);
		if (value == null) {
			return instance.boolPrefs.containsKey(key) ? false : instance.sharedPreferences.getBoolean(key, false);
		} else {
			return value;
		}
	}
	
	public static synchronized boolean getUserInfoDataBoolean(String key, boolean defaultValue)
	{
		Boolean value = instance.boolPrefs.get(key);
		if (value == null) {
			return instance.boolPrefs.containsKey(key) ? defaultValue : instance.sharedPreferences.getBoolean(key, defaultValue);
		} else {
			return value;
		}
	}

	public static int getUserInfoDataInt(String key)
	{
		return getUserInfoDataInt(key, 0);
	}
	
	public static synchronized int getUserInfoDataInt(String key, int defaultValue)
	{
		Integer value = instance.intPrefs.get(key);
		if (value == null) {
	 		// A key stored under a different type makes getInt throw ClassCastException. In that
	 		// case the caller gets defaultValue instead of a crash.
	 		try {
				return instance.intPrefs.containsKey(key) ? defaultValue : instance.sharedPreferences.getInt(key, defaultValue);
			} catch (ClassCastException error) {
				MmfLogger.warn("UserInfo was stored as a different class. key=" + key);
	 			return defaultValue;
			}
		} else {
			return value;
		}
	}
	

	public static synchronized float getUserInfoDataFloat(String key)
	{
		Float value = instance.floatPrefs.get(key);
		if (value == null) {
			return instance.floatPrefs.containsKey(key) ? 0 : instance.sharedPreferences.getFloat(key, 0);
		} else {
			return value;
		}
	}

	public static synchronized long getUserInfoDataLong(String key)
	{
		Long value = instance.longPrefs.get(key);
		if (value == null) {
			return instance.longPrefs.containsKey(key) ? 0 : instance.sharedPreferences.getLong(key, 0);
		} else {
			return value;
		}
	}
	
	public static synchronized String getUserInfoDataString(String key)
	{
		String value = instance.stringPrefs.get(key);
		if (value == null) {
			// A missing string reads as "" rather than null.
			return instance.stringPrefs.containsKey(key) ? "" : instance.sharedPreferences.getString(key, "");
		} else {
			return value;
		}
	}

	public static int getVersionCode()
	{
		return getUserInfoDataInt(VERSION_KEY);
	}

	public static int getVoiceCoachingLastInterval()
	{
		return getUserInfoDataInt(VOICE_COACH_LAST_INTERVAL);
	}

	public static int getVoiceCoachingLastMeter()
	{
		return getUserInfoDataInt(VOICE_COACH_LAST_METER);
	}

	public static int getVoiceCoachingLastSec()
	{
		return getUserInfoDataInt(VOICE_COACH_LAST_SEC);
	}

	public static int getVoiceFeedbackLastMeter()
	{
		return getUserInfoDataInt(VOICE_FEED_BACK_LAST_METER);
	}

	public static int getVoiceFeedbackLastSec()
	{
		return getUserInfoDataInt(VOICE_FEED_BACK_LAST_SEC);
	}

	// /////////////////////////////////////////////////////////
	// Setters
	// /////////////////////////////////////////////////////////
	

	public static void setAccessAtlasDebugTool(boolean newStatus)
	{
		setUserInfoDataBoolean(ACCESS_ATLAS_DEBUG_TOOL, newStatus);
	}

	public static void setIsLoggedIn(boolean newStatus)
	{
		setUserInfoDataBoolean(ISLOGGEDIN, newStatus);
	}

	public static void setIsAuthenticated(boolean newStatus)
	{
		setUserInfoDataBoolean(IS_AUTHENTICATED, newStatus);
	}

	public static void setMeasurementUnits(String units)
	{
		setUserInfoDataString(MEASUREMENT_UNITS, units);
	}

	public static void setLiveTrackingLastUpdate(long time)
	{
		setUserInfoDataLong(LIVE_TRACKING_LAST_UPDATE, time);
	}

	/** Stores what the login returned and marks the user logged in. */
	public static void setLoginInfo(LoginInfo loginInfo)
	{
		setUserInfoDataString(USER_ID, loginInfo.userId);
		setUserInfoDataString("userKey", loginInfo.userKey);
		setUserInfoDataString(USER_NAME, loginInfo.username);
		setUserInfoDataString(PASSWORD, loginInfo.password);
		setUserInfoDataString("age", loginInfo.age);
		setUserInfoDataString("sex", loginInfo.sex);
		setMeasurementUnits(loginInfo.measurementUnits);
		setIsAuthenticated(true);
		setIsLoggedIn(loginInfo.isLoggedIn);
	}

	/** Marks the user logged out and forgets the stored credentials. */
	public static void logout()
	{
		setIsLoggedIn(false);
		removeUserInfoData(USER_ID);
		removeUserInfoData("userKey");
		removeUserInfoData(USER_NAME);
		removeUserInfoData(PASSWORD);
	}

	public static void setLiveTracking(boolean newStatus)
	{
		setUserInfoDataBoolean(LIVE_TRACKING_CONTROL, newStatus);
	}

	public static void setSocialPostOnFinish(SocialNetwork socialNetwork, boolean newStatus)
	{
		String keyName = null;
		if (socialNetwork == SocialNetwork.FACEBOOK)
		{
			keyName = FACEBOOK_POSTONFINISH;
		}
		// Only FACEBOOK has keys. For any other network the setter does nothing.
		if (keyName != null)
		{
			setUserInfoDataBoolean(keyName, newStatus);
		}
	}

	public static void setSocialPostOnInterval(SocialNetwork socialNetwork, boolean newStatus)
	{
		String keyName = null;
		if (socialNetwork == SocialNetwork.FACEBOOK)
		{
			keyName = FACEBOOK_SOCIAL_POSTONINTERVAL;
		}

		if (keyName != null)
		{
			setUserInfoDataBoolean(keyName, newStatus);
		}
	}

	public static void setSocialPostOnIntervalUnit(SocialNetwork socialNetwork, String unit)
	{
		if (socialNetwork == SocialNetwork.FACEBOOK)
		{
			setUserInfoDataString(FACEBOOK_SOCIAL_POSTONINTERVAL_UNIT, unit);
		}
	}

	public static void setSocialPostOnIntervalFrequency(SocialNetwork socialNetwork, int frequency)
	{
		if (socialNetwork == SocialNetwork.FACEBOOK)
		{
			setUserInfoDataInt(FACEBOOK_SOCIAL_POSTONINTERVAL_FREQUENCY, frequency);
		}
	}

	public static void setSocialPostOnStart(SocialNetwork socialNetwork, boolean newStatus)
	{
		String keyName = null;
		if (socialNetwork == SocialNetwork.FACEBOOK)
		{
			keyName = FACEBOOK_SOCIAL_POSTONSTART;
		}
		if (keyName != null)
		{
			setUserInfoDataBoolean(keyName, newStatus);
		}
	}
	
	public static synchronized void setUserInfoDataBoolean(String key, boolean value)
	{
		// The in-memory map is updated before the write is queued, so later getters on any thread
		// return the new value even before it reaches disk.
		instance.boolPrefs.put(key, value);
		PreferencesMessage message = instance.writeQueue.acquire();
		message.key = key;
		message.value = value;
		// Queue order follows call order, so the last value set for a key is the one that ends up
		// on disk.
		instance.writeQueue.addMsg(message);
	}

	public static synchronized void setUserInfoDataInt(String key, int value)
	{
		instance.intPrefs.put(key, value);
		PreferencesMessage message = instance.writeQueue.acquire();
		message.key = key;
		message.value = value;
		instance.writeQueue.addMsg(message);
	}

	public static synchronized void setUserInfoDataFloat(String key, float value)
	{
		instance.floatPrefs.put(key, value);
		PreferencesMessage message = instance.writeQueue.acquire();
		message.key = key;
		message.value = value;
		instance.writeQueue.addMsg(message);
	}

	/** Marks the key absent in memory, so the getters return their defaults, and removes it from the preferences file. */
	public static synchronized void removeUserInfoData(String key)
	{
		instance.stringPrefs.put(key, null);
		instance.intPrefs.put(key, null);
		instance.floatPrefs.put(key, null);
		instance.longPrefs.put(key, null);
		instance.boolPrefs.put(key, null);
		PreferencesMessage message = instance.writeQueue.acquire();
		message.key = key;
		message.value = null;
		instance.writeQueue.addMsg(message);
	}

	public static synchronized void setUserInfoDataLong(String key, long value)
	{
		instance.longPrefs.put(key, value);
		PreferencesMessage message = instance.writeQueue.acquire();
		message.key = key;
		message.value = value;
		instance.writeQueue.addMsg(message);
	}

	public static synchronized void setUserInfoDataString(String key, String value)
	{
		instance.stringPrefs.put(key, value);
		PreferencesMessage message = instance.writeQueue.acquire();
		message.key = key;
		message.value = value;
		instance.writeQueue.addMsg(message);
	}

	public static void setVersionCode(int versionCode)
	{
		setUserInfoDataInt(VERSION_KEY, versionCode);
	}

	public static void setVoiceCoachingLastInterval(int val)
	{
		setUserInfoDataInt(VOICE_COACH_LAST_INTERVAL, val);
	}

	public static void setVoiceCoachingLastMeter(int val)
	{
		setUserInfoDataInt(VOICE_COACH_LAST_METER, val);
	}

	public static void setVoiceCoachingLastSec(int val)
	{
		setUserInfoDataInt(VOICE_COACH_LAST_SEC, val);
	}

	public static void setVoiceFeedbackLastMeter(int val)
	{
		setUserInfoDataInt(VOICE_FEED_BACK_LAST_METER, val);
	}

	public static void setVoiceFeedbackLastSec(int val)
	{
		setUserInfoDataInt(VOICE_FEED_BACK_LAST_SEC, val);
	}


	// /////////////////////////////////////////////////////////
	// Initialization
	// /////////////////////////////////////////////////////////

	/** Prefer UserInfo.init() and the static accessors in application code. 
	 * 
	 * @param context context used to open the preferences
	 */
	public UserInfo(Context context) 
	{
		// The preferences must be opened before initLocalMaps() copies them. The writer thread
		// starts last because it reads the preferences of this instance.
		sharedPreferences = initSharedPreferences(context);
		initLocalMaps();
		writeQueue = new UserInfoPersistQueue();
		writeQueue.start();
	}
	
	public SharedPreferences initSharedPreferences(Context context) {
		SharedPreferences sharedPreferences = 
			context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
			return sharedPreferences;
	}
	
	private void initLocalMaps()
	{
		stringPrefs = new HashMap<>();
		intPrefs = new HashMap<>();
		floatPrefs = new HashMap<>();
		longPrefs = new HashMap<>();
		boolPrefs = new HashMap<>();
		
		@SuppressWarnings("unchecked")
		HashMap<String, Object> tempMap = (HashMap<String, Object>) sharedPreferences.getAll();
		for (Map.Entry<String, Object> entry : tempMap.entrySet()) {
		    Object element = entry.getValue();
		    String key = entry.getKey();
		    if (element instanceof String) {
				stringPrefs.put(key, (String) element);
			} else if (element instanceof Integer) {
				intPrefs.put(key, (Integer) element);
			} else if (element instanceof Float) {
				floatPrefs.put(key, (Float) element);
			} else if (element instanceof Long) {
				longPrefs.put(key, (Long) element);
			} else if (element instanceof Boolean) {
				boolPrefs.put(key, (Boolean) element);
			} else {
				// Values of any other type, such as string sets, are not cached. Getters for them
				// fall back to the preferences file.
				MmfLogger.warn("Unknown sharedPreferences type for key, " + key + ": " + element);
		    }
		}
	}

	/** Stops the write thread, clears all stored preferences and drops the instance. */
	@SuppressLint("ApplySharedPref")
	@VisibleForTesting
	public static void testResetAll() {
		// The writer is told to stop before the file is cleared. It writes what is still queued and
		// then exits.
		instance.writeQueue.finishQueue();
		instance.writeQueue = null;
		// commit() is used so the clear is on disk before the next test creates a new instance.
		instance.sharedPreferences.edit().clear().commit();
		instance = null;
	}

	/**
	 * Primarily for unit testing. Use only in tests or when nothing else will 
	 * reference UserInfo since all previous settings will be lost.
	 * 
	 * @param newInstance -- the new instance to set UserInfo to
	 */
	@VisibleForTesting
	public static void testSetInstance(UserInfo newInstance) {
		instance = newInstance;
	}

	/**
	 * A pooled key/value pair passed from the setters to the writer thread. The next and pooled
	 * fields belong to the pool's free list.
	 */
	public static class PreferencesMessage implements Poolable<PreferencesMessage> {
		protected String key = null;
		protected Object value = null;
		private PreferencesMessage next = null;
		private boolean pooled = false;

		private PreferencesMessage() {}
		
		@Override
		public PreferencesMessage getNextPoolable() {
			return next;
		}

		@Override
		public void setNextPoolable(PreferencesMessage nextPoolable) {
			next = nextPoolable;
		}

		@Override
		public boolean isPooled() {
			return pooled;
		}

		@Override
		public void setPooled(boolean isPooled) {
			pooled = isPooled;
		}
	}
	
	/**
	 * The single writer thread. The queue is guarded by its own monitor, which is shared by
	 * addMsg(), finishQueue() and run().
	 */
	public class UserInfoPersistQueue extends Thread {
		private final LinkedList<PreferencesMessage> queue = new LinkedList<>();
		private boolean exit = false;
		private Pool<PreferencesMessage> prefMsgPool = null;
		
		public UserInfoPersistQueue() {
			super("UserInfoPersistQueue");
			// The pool is wrapped as synchronized because setters acquire messages on caller
			// threads while run() releases them on this thread.
			prefMsgPool = Pools.synchronizedPool(Pools.simplePool(new MyPoolManager()));
		}
		
		public PreferencesMessage acquire() {
			return prefMsgPool.acquire();
		}
		
		public void addMsg(PreferencesMessage msg) {
			synchronized (queue) {
				queue.add(msg);
				// Wakes the writer if it is waiting on an empty queue.
				queue.notify();
			}
		}
		
		public void finishQueue() {
			synchronized (queue) {
				exit = true;
				queue.notify();
			}
		}

		@Override
		@SuppressLint("ApplySharedPref")
		public void run() {
			// exit is checked only when the queue is empty, so every message queued before
			// finishQueue() is called is still committed.
			while(true) {
				try {	
					PreferencesMessage msg;
					SharedPreferences.Editor editor = null;
					synchronized (queue) {
						if (queue.isEmpty()) {
							if (exit) {
								break;
							}
							// Waits only when the queue is empty, so messages added while the
							// previous batch was committing are picked up without blocking.
							// finishQueue() also wakes this wait. The loop then re-checks exit and
							// stops.
							queue.wait();	
						}
						// Drains everything queued so far into one editor. A burst of setter calls
						// then costs a single commit instead of one disk write per value.
						while (!queue.isEmpty()) {
							if (editor == null) {
								// The editor is opened lazily through the owning UserInfo, so a wake-up
								// that finds no messages opens no editor and leads to no commit.
								editor = UserInfo.this.sharedPreferences.edit();
							}
							msg = queue.poll();
							// A null value removes the key from the file rather than storing it.
							// setUserInfoDataString and removeUserInfoData pass null here.
							if (msg.value == null) {
								editor.remove(msg.key);
							} else if (msg.value instanceof String) {
								editor.putString(msg.key, (String) msg.value);
							} else if (msg.value instanceof Integer) {
								editor.putInt(msg.key, (Integer) msg.value);
							} else if (msg.value instanceof Float) {
								editor.putFloat(msg.key, (Float) msg.value);
							} else if (msg.value instanceof Long) {
								editor.putLong(msg.key, (Long) msg.value);
							} else if (msg.value instanceof Boolean) {
								editor.putBoolean(msg.key, (Boolean) msg.value);
							} else {
								MmfLogger.warn("Unknown sharedPreferences type for key, " + msg.key + ": " + msg.value);
							}
							// Returns the message to the pool once its key and value have been
							// copied into the editor. The caller must not touch a message after
							// addMsg(), because acquire() may hand it out again.
							prefMsgPool.release(msg);
						}
					}
					// Send data to file if it's changed (and didn't error)
					if ( editor != null ) {
						// Commits outside the queue lock so setters never block on disk IO. This
						// is a synchronous write on this worker thread, which is why apply() is
						// not needed.
						editor.commit();
					}
				} catch(Exception e) {
					MmfLogger.error("Failed to commit UserInfo to shared prefs.", e);
				}
			}
		}
		
		/**
		 * Creates new messages when the pool is empty. Messages are not reset on acquire or
		 * release, because every setter overwrites both key and value.
		 */
		public class MyPoolManager implements PoolableManager<PreferencesMessage> {
			private MyPoolManager() {}

			@Override 
			public PreferencesMessage newInstance() {
				return new PreferencesMessage();
			}

			@Override
			public void onAcquired(PreferencesMessage element) { 
				// No-op
			}

			@Override
			public void onReleased(PreferencesMessage element) { 
				// No-op
			}
		}	
	}
}
