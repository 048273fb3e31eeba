/*
 * Declares an activity with no behaviour beyond what Activity provides.
 */
package com.velvadex.android.activity;

import android.app.Activity;

public class FriendContactSearch extends Activity {
}
