package com.velvadex.mmdk.internal.remoteconnection;

import com.google.gson.annotations.SerializedName;
import com.velvadex.mmdk.internal.ApiTransferObject;
import com.velvadex.mmdk.internal.Link;

import java.util.ArrayList;

/**
 * A connection type as the server sends it.
 */
public class RemoteConnectionTypeTransferObject extends ApiTransferObject {

    @SerializedName("type")
    String type;
    @SerializedName("name")
    String name;

    public static RemoteConnectionTypeImpl toRemoteConnectionTypeImpl(RemoteConnectionTypeTransferObject to) {
        if (to == null) {
            return null;
        }
        RemoteConnectionTypeImpl impl = new RemoteConnectionTypeImpl();
        impl.type = to.type;
        impl.name = to.name;
        if (to.getLinks() != null) {
            ArrayList<Link> self = to.getLinks().get("self");
            if (self != null && !self.isEmpty()) {
                impl.id = self.get(0).getId();
                impl.href = self.get(0).getHref();
            }
        }
        return impl;
    }
}
