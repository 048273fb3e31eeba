package com.velvadex.android.dal.routes;

import com.velvadex.android.dal.api3.Response31;

import java.io.InputStream;

class RouteDataWrapper extends Response31<RouteData> {
	public static RouteDataWrapper parseData(InputStream inputStream) {
		return Response31.fromJson(inputStream, RouteDataWrapper.class);
	}
}
