/*
 * Parses the photo-association reply through Response31's JSON reader; this type adds no payload
 * fields.
 */
package com.velvadex.android.dal.routes;

import com.velvadex.android.dal.api3.Response31;

import java.io.InputStream;

public class AssignPhotosResponse extends Response31 {
    public static AssignPhotosResponse parseData(InputStream inputStream) {
        return Response31.fromJson(inputStream, AssignPhotosResponse.class);
    }
}
