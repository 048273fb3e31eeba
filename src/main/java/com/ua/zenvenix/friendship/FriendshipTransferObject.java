/*
 * Turns any Friendship into the object sent to the server, copying its status and message and
 * writing its two users as links under the same names FriendshipImpl reads.
 */
package com.ua.zenvenix.friendship;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.user.User;

/**
 * What is sent to create or answer a friendship: its users, status and message.
 */
public class FriendshipTransferObject extends ApiTransferObject {

    @SerializedName("status")
    FriendshipStatus status;
    @SerializedName("message")
    String message;

    FriendshipTransferObject() {
    }

    public static FriendshipTransferObject fromFriendship(Friendship friendship) {
        FriendshipTransferObject object = new FriendshipTransferObject();
        object.status = friendship.getStatus();
        object.message = friendship.getMessage();
        link(object, FriendshipImpl.LINK_FROM_USER, friendship.getFromUserEntityRef());
        link(object, FriendshipImpl.LINK_TO_USER, friendship.getToUserEntityRef());
        return object;
    }

    private static void link(FriendshipTransferObject object, String relation, EntityRef<User> user) {
        // A missing user adds no link at all rather than an empty one; the creation time is never
        // copied.
        if (user != null) {
            object.setLink(relation, new Link(user.getHref(), user.getId()));
        }
    }
}
