/*
 * Holds a route reply with RouteData as its payload and round-trips it through JSON. parseData
 * reads a stream with Response31.fromJson. writeFile serializes the same object with the shared
 * Gson instance, so RouteDataDao can cache it to disk and later read it back with parseData.
 */
package com.velvadex.android.dal.routes;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.GsonFactory;
import com.velvadex.android.dal.api3.Response31;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

class RouteDataWrapper extends Response31<RouteData> {
	public static RouteDataWrapper parseData(InputStream inputStream) {
		return Response31.fromJson(inputStream, RouteDataWrapper.class);
	}

	/**
	 * Writes this reply to the file in the form parseData reads; false when it could not be written.
	 */
	public boolean writeFile(String path) {
		// FileOutputStream replaces any earlier file at the path. try-with-resources closes the
		// writer and the stream on every exit. An IOException is logged and returns false, which
		// saveRoute treats as nothing cached.
		try (Writer writer = new OutputStreamWriter(new FileOutputStream(path), StandardCharsets.UTF_8)) {
			GsonFactory.getInstance().toJson(this, writer);
			return true;
		} catch (IOException e) {
			MmfLogger.error(RouteDataWrapper.class, "Could not write route file " + path, e);
			return false;
		}
	}
}
