/*
 * Parses the create_route reply through Response31.fromJson. Its payload is typed as
 * CreateRouteData, which holds the route_id and route_key that the server returns.
 */
package com.velvadex.android.dal.routes;

import com.google.gson.annotations.SerializedName;
import com.velvadex.android.dal.api3.Response31;

import java.io.InputStream;

public class CreateRouteResponse extends Response31<CreateRouteResponse.CreateRouteData> {
    public static CreateRouteResponse parseData(InputStream inputStream) {
        return Response31.fromJson(inputStream, CreateRouteResponse.class);
    }

    public static class CreateRouteData
    {
        @SerializedName("route_id")
        private Long id;

        /**
         * route_key is read back as a String, even though the request sends it from a Long.
         */
        @SerializedName("route_key")
        private String key;

        public String getRouteKey() {
            return key;
        }

        public Long getRouteId() {
            return id;
        }
    }
}
