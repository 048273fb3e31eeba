/*
 * Declares the callback type that delivers a list of FriendDataObject records.
 */
package com.velvadex.android.dal.friend;

import com.velvadex.android.dal.ResponseCallback;
import com.velvadex.android.dal.friend.retrieval.FriendDataObject;

import java.util.List;

public class FriendManager {
    public interface FriendDataCallback extends ResponseCallback<List<FriendDataObject>> {}
}
