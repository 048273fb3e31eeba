/*
 * Stores friend records in a local SQLite table so that they can be read back without a server
 * call. Every public method delegates to the private DatabaseHandler, a SQLiteOpenHelper whose
 * database file is named after the table. Its onCreate builds the table, and onUpgrade drops and
 * recreates it, which discards cached rows. Most handler operations open the database, run one
 * statement and close it again. getFriendList checks the row count first and returns null, not an
 * empty list, when the table has no rows.
 */
package com.velvadex.android.dal.friend.retrieval;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.velvadex.android.config.BaseApplication;

import java.util.ArrayList;
import java.util.List;

public class FriendDataCache {

	/**
	 * delete() sets this to null, after which any further call on this cache throws
	 * NullPointerException.
	 */
	private DatabaseHandler dbh = null;
	
	public FriendDataCache() {
		dbh = new DatabaseHandler(BaseApplication.context);
	}

	/**
	 * Counts by loading every row into a cursor, with a database open and close on each call.
	 */
	public boolean isDataAvailable() {
		if (dbh.getFriendCount() > 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Runs a count query and then a full select; it yields null for an empty table.
	 */
	public List<FriendDataObject> getFriendList() {
		List<FriendDataObject> friendList = null;
		if (this.isDataAvailable())
			friendList = dbh.getAllFriends();

		return friendList;
	}

	public void addFriendToCache(FriendDataObject friend) {
		dbh.addFriend(friend);
	}

	public void clear() {
		dbh.clear();
	}

	/**
	 * Empties the table and drops the handler, so the instance cannot be used afterwards.
	 */
	public void delete() {
		dbh.clear();
		dbh = null;
	}

	private class DatabaseHandler extends SQLiteOpenHelper {

		// All Static variables
		// Database Version
		private static final int DATABASE_VERSION = 1;

		// Friends cache table name
		private static final String FRIENDS_CACHE_TABLE = "friendscachetable";

		// Friends cache table column names
		public static final String KEY_ID = "_id";
		/**
		 * Every column is TEXT, so numeric values such as friend state and source are written
		 * through String.valueOf.
		 */
		public static final String FIRST_NAME = "firstname";
		public static final String LAST_NAME = "lastname";
		public static final String SOURCE = "source";
		public static final String MMF_USER_ID = "userid";
		public static final String FRIEND_STATE = "friendstate";
		public static final String LOCATION = "location";
		public static final String PICTURE_URL = "pictureurl";
		public static final String NAME = "name";
		public static final String TWITTER_ID = "twitterid";
		public static final String FACEBOOK_ID = "facebookid";

		/**
		 * IF NOT EXISTS lets clear() run this statement again while the table still exists,
		 * without an error.
		 */
		private static final String DATABASE_CREATE_FRIENDS_CACHE = "CREATE TABLE IF NOT EXISTS "
				+ FRIENDS_CACHE_TABLE
				+ " ("
				+ KEY_ID
				+ " INTEGER primary key autoincrement, "
				+ FIRST_NAME
				+ " TEXT, "
				+ LAST_NAME
				+ " TEXT, "
				+ SOURCE
				+ " TEXT, "
				+ MMF_USER_ID
				+ " TEXT, "
				+ FRIEND_STATE
				+ " TEXT, " 
				+ LOCATION 
				+ " TEXT, "
				+ PICTURE_URL 
				+ " TEXT, "
				+ NAME 
				+ " TEXT, "
				+ TWITTER_ID
				+ " TEXT, "
				+ FACEBOOK_ID 
				+ " TEXT" 
				+ ");";

		/**
		 * The database file takes the table name, and the schema version is fixed at 1.
		 */
		public DatabaseHandler(Context context) {
			super(context, FRIENDS_CACHE_TABLE, null, DATABASE_VERSION);
		}

		// Creating Tables
		@Override
		public void onCreate(SQLiteDatabase db) {

			db.execSQL(DATABASE_CREATE_FRIENDS_CACHE);
		}

		// Upgrading database
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			// Drop older table if existed
			db.execSQL("DROP TABLE IF EXISTS "
					+ FRIENDS_CACHE_TABLE);

			// Create tables again
			onCreate(db);
		}

		/**
		 * All CRUD Operations
		 * 
		 **/

		// Adding new friend
		public void addFriend(FriendDataObject friendDataObj) {
			// _id is assigned by SQLite autoincrement. There is no unique constraint, so adding
			// the same user twice gives two rows. Each call opens and closes the database, so a
			// bulk load pays that cost per row.
			SQLiteDatabase db = this.getWritableDatabase();

			ContentValues values = new ContentValues();
			values.put(FIRST_NAME, friendDataObj.getFirstName());
			values.put(LAST_NAME, friendDataObj.getLastName());
			values.put(FRIEND_STATE , String.valueOf(friendDataObj.getFriendState()));
			values.put(LOCATION, friendDataObj.getLocation());
			values.put(PICTURE_URL, friendDataObj.getPictureUrl());
			values.put(SOURCE, String.valueOf(friendDataObj.getSource()));
			values.put(MMF_USER_ID, friendDataObj.getMmfUserId());
			values.put(NAME, friendDataObj.getName());

			// Inserting Row
			db.insert(FRIENDS_CACHE_TABLE, null, values);
			db.close(); // Closing database connection
		}
		// Adding new friend
		public void addFacebookFriend(FriendDataObject friendDataObj) {
			// Sets only the name column; all other columns in the new row stay null.
			SQLiteDatabase db = this.getWritableDatabase();

			ContentValues values = new ContentValues();
			values.put(NAME, friendDataObj.getName());

			// Inserting Row
			db.insert(FRIENDS_CACHE_TABLE, null, values);
			db.close(); // Closing database connection
		}

		// Getting single contact
		public FriendDataObject getFriend(int userId) {
			// Matches on the user-id column, comparing as text because userId is converted with
			// String.valueOf. It returns the first matching row or null. Cursor column 7 (picture
			// URL) is not passed to the constructor.
			SQLiteDatabase db = this.getReadableDatabase();

			Cursor cursor = db.query(FRIENDS_CACHE_TABLE, new String[] { KEY_ID,
					FIRST_NAME, LAST_NAME, SOURCE, MMF_USER_ID, FRIEND_STATE,
					LOCATION, PICTURE_URL, NAME}, MMF_USER_ID + "=?",
					new String[] { String.valueOf(userId) }, null, null, null,
					null);
			FriendDataObject friendDataObj = null;
			if (cursor != null && cursor.moveToFirst()) {
				friendDataObj = new FriendDataObject(
						cursor.getString(0), cursor.getString(1), cursor.getString(2),
						cursor.getString(3), cursor.getString(4), cursor.getString(5),
						cursor.getString(6), cursor.getString(8));
			}
			if (cursor != null) {
				cursor.close();
			}
			// return contact
			return friendDataObj;
		}

		// Getting All Friends
		public List<FriendDataObject> getAllFriends() {
			// SELECT * returns the columns in schema order (0 _id … 8 name); the constructor gets
			// indexes 0–6 and 8. The method returns null instead of an empty list when there are
			// no rows.
			List<FriendDataObject> friendList = new ArrayList<FriendDataObject>();
			// Select All Query
			String selectQuery = "SELECT  * FROM " + FRIENDS_CACHE_TABLE;

			SQLiteDatabase db = this.getWritableDatabase();
			Cursor cursor = db.rawQuery(selectQuery, null);

			// looping through all rows and adding to list
			if (cursor.moveToFirst()) {
				do {
					FriendDataObject frd = new FriendDataObject(
							cursor.getString(0), cursor.getString(1),
							cursor.getString(2), cursor.getString(3),
							cursor.getString(4), cursor.getString(5),
							cursor.getString(6), cursor.getString(8));

					// Adding contact to list
					friendList.add(frd);
				} while (cursor.moveToNext());
			} else {
				friendList = null;
			}

			cursor.close();

			// return contact list
			return friendList;
		}

		/**
		 * The count is the cursor size of a full select, so the cost grows with the number of
		 * rows.
		 */
		public int getFriendCount() {
			String countQuery = "SELECT  * FROM " + FRIENDS_CACHE_TABLE;
			SQLiteDatabase db = this.getReadableDatabase();
			Cursor cursor = db.rawQuery(countQuery, null);
			
			int x = cursor.getCount();
			cursor.close();
			db.close(); // Closing database connection

			// return count
			return x;
		}

		// Updating single contact
		public int updateContact(FriendDataObject frdData) {
			// Returns the number of rows changed; every row with the same user id is updated,
			// duplicates included.
			SQLiteDatabase db = this.getWritableDatabase();

			ContentValues values = new ContentValues();
			values.put(FIRST_NAME, frdData.getFirstName());
			values.put(LAST_NAME, frdData.getLastName());
			values.put(FRIEND_STATE, String.valueOf(frdData.getFriendState()));
			values.put(LOCATION, frdData.getLocation());
			values.put(PICTURE_URL, frdData.getPictureUrl());
			values.put(SOURCE, String.valueOf(frdData.getSource()));
			values.put(MMF_USER_ID, frdData.getMmfUserId());

			// updating row
			int x = db.update(FRIENDS_CACHE_TABLE, values, MMF_USER_ID + " = ?",
					new String[] { String.valueOf(frdData.getMmfUserId()) });

			db.close(); // Closing database connection

			return x;
		}

		// Deleting single contact
		public void deleteContact(FriendDataObject frdData) {
			// Removes every row whose user id matches, duplicates included.
			SQLiteDatabase db = this.getWritableDatabase();
			db.delete(FRIENDS_CACHE_TABLE, MMF_USER_ID + " = ?",
					new String[] { String.valueOf(frdData.getMmfUserId()) });
			db.close();
		}

		/**
		 * DELETE FROM keeps the AUTOINCREMENT counter, so new _id values continue after the old
		 * ones; the create statement that follows does nothing while the table exists.
		 */
		public void clear() {
			SQLiteDatabase db = this.getWritableDatabase();
			db.execSQL("DELETE FROM " + FRIENDS_CACHE_TABLE + ";");
			db.execSQL(DATABASE_CREATE_FRIENDS_CACHE);
			db.close();
		}

		public void delete() {
			SQLiteDatabase db = this.getWritableDatabase();
			db.execSQL("DELETE FROM IF EXISTS " + FRIENDS_CACHE_TABLE + ";");
			db.execSQL(DATABASE_CREATE_FRIENDS_CACHE);
			db.close();
		}
	}
}
