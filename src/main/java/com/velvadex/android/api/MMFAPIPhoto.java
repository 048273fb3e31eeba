/*
 * Uploads a photo file to the routes host as a multipart POST and reports the stored photo's uuid
 * and unmodified URL in a Result. The image is first decoded at reduced resolution. The body is
 * then assembled by hand from form fields (output format, consumer key, user name, password, lat,
 * lng) plus the JPEG bytes. It is sent through the injected authorization manager's
 * OAuthSignature, and the JSON reply is parsed field by field.
 */
package com.velvadex.android.api;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.velvadex.android.R;
import com.velvadex.android.auth.AuthorizationManager;
import com.velvadex.android.auth.OAuthSignature;
import com.velvadex.android.auth.oauth1.HttpVerb;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.storage.UserInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

public class MMFAPIPhoto extends MMFAPI {

	/**
	 * SavePhoto.execute reads both static fields, so injection must happen before any upload runs.
	 */
	@Inject static AppConfig appConfig;
	@Inject static AuthorizationManager authorizationManager;

	private final static Bitmap.CompressFormat UPLOAD_FORMAT = Bitmap.CompressFormat.JPEG;

	/**
	 * Decodes in two passes. The first reads only the dimensions; the second decodes with a
	 * power-of-two sample size. Example: a 4000x3000 photo halves to 2000x1500, then 1000x750,
	 * giving a sample size of 4. Returns null when BitmapFactory cannot decode the file; a missing
	 * file throws instead.
	 */
	private static Bitmap getBitmapForUpload(String path) throws IOException {
		Bitmap bitmap = null;

		final int MAX_WIDTH = 1280;
		final int MAX_HEIGHT = 800;

		File photoFile = new File(path);

		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;

		FileInputStream fis1 = new FileInputStream(photoFile);
		BitmapFactory.decodeStream(fis1, null, options);
		fis1.close();

		int x = options.outWidth;
		int y = options.outHeight;

		int sampleSize = 1;
		// Uses >=, so a side of exactly 1280 or 800 is still halved. When the bounds decode fails,
		// outWidth and outHeight are -1, the loop never runs, and the sample size stays 1.
		while(x >= MAX_WIDTH || y >= MAX_HEIGHT) {
			x = x/2;
			y = y/2;
			sampleSize *= 2;
		}

		BitmapFactory.Options scaledOptions= new BitmapFactory.Options();
		scaledOptions.inSampleSize = sampleSize;

		FileInputStream fis2 = new FileInputStream(photoFile);
		bitmap = BitmapFactory.decodeStream(fis2, null, scaledOptions);
		fis2.close();

		return bitmap;
	}

	public static class SavePhoto implements ApiRequest.MMFAPIRequest {
		String path;
		int lng;
		int lat;

		public SavePhoto(String path, int lng, int lat) {
			this.path = path;
			this.lng = lng;
			this.lat = lat;
		}

		@Override
		public ApiRequest.MMFAPIResponse execute() {
			ApiRequest.MMFAPIResponse apiResponse = new ApiRequest.MMFAPIResponse();
			Result result = new Result();
			// The result starts unsuccessful; only the full-success branch below flips it to true.
			result.setSuccessful(false);

			Bitmap bitmap = null;
			try {
				bitmap = getBitmapForUpload(path);
				if (bitmap == null) {
					/*
					 * The bitmap resize failed somehow.
					 */
					result.setSuccessful(false);
					MmfLogger.error("Can't open or scale image "+path);
				} else {
					String apiName = "www.routes.example";
					String verb = "api_mmf/4/Photo/create";
					String url = composeUrl(apiName, verb, null);
					// Each part opens with "--" plus this boundary, and the body ends with "--"
					// boundary "--". The string must not appear inside any part's content.
					final String boundary = "*****++++++************++++++++++++";
					OAuthSignature.Request request = new OAuthSignature.Request(url);
					request.setVerb(HttpVerb.POST);
					// Left unsigned; the consumer key and the user's credentials travel as form
					// fields in the body instead.
					request.setSign(false);
					request.addHeader("Content-Type", "multipart/form-data;boundary="+boundary);

					// compose the multipart data
					ByteArrayOutputStream baos = new ByteArrayOutputStream();

					baos.write(("--" + boundary).getBytes());
					baos.write("\r\n".getBytes());
					baos.write("Content-Disposition: form-data; name=\"o\"\r\n\r\nxml\r\n".getBytes());

					baos.write(("--" + boundary).getBytes());
					baos.write("\r\n".getBytes());
					baos.write(("Content-Disposition: form-data; name=\"consumer_key\"\r\n\r\n" + appConfig.getConsumerKey() + "\r\n").getBytes());

					baos.write(("--" + boundary).getBytes());
					baos.write("\r\n".getBytes());
					baos.write(("Content-Disposition: form-data; name=\"u\"\r\n\r\n" + UserInfo.getUserName() + "\r\n").getBytes());

					baos.write(("--" + boundary).getBytes());
					baos.write("\r\n".getBytes());
					baos.write(("Content-Disposition: form-data; name=\"p\"\r\n\r\n" + UserInfo.getPassword() + "\r\n").getBytes());

					baos.write(("--" + boundary).getBytes());
					baos.write("\r\n".getBytes());
					baos.write(("Content-Disposition: form-data; name=\"lat\"\r\n\r\n" + lat + "\r\n").getBytes());

					baos.write(("--" + boundary).getBytes());
					baos.write("\r\n".getBytes());
					baos.write(("Content-Disposition: form-data; name=\"lng\"\r\n\r\n" + lng + "\r\n").getBytes());

					baos.write(("--" + boundary).getBytes());
					baos.write("\r\n".getBytes());

					// File part header. The blank line written next separates it from the raw
					// image bytes.
					baos.write(("Content-Disposition: application/binary; name=\"file\";filename=\""+path+"\"\r\n").getBytes());

					baos.write("\r\n".getBytes());

					// Writes JPEG at quality 100 directly into the body, between the part header
					// and the closing boundary.
					bitmap.compress(UPLOAD_FORMAT, 100, baos);

					baos.write("\r\n".getBytes());
					baos.write(("--" + boundary + "--" + "\r\n").getBytes());

					request.setBody(baos.toByteArray());
					baos.close();

					OAuthSignature.ResponseData resp = authorizationManager.getOauthSignature().performRequest(request);

					int code = resp.getCode();
					apiResponse.setHttpCode(code);

					if (code == 200) {
						InputStream is = resp.getInputStream();
						byte[] buffer = new byte[1024];
						ByteArrayOutputStream response = new ByteArrayOutputStream();

						int len;
						// The whole reply is buffered in memory before parsing.
						while ((len = is.read(buffer)) != -1) {
							response.write(buffer, 0, len);
						}

						String respStr = new String(response.toByteArray());
						String uuid = Utils.parseProfilesJson("content_uuid", respStr);
						String urlsStr =  Utils.parseProfilesJson("content_urls", respStr);
						// "Unmodified" is looked up inside the content_urls value, not at the top
						// level of the reply.
						String urlsUnmodifiedStr = Utils.parseProfilesJson("Unmodified", urlsStr);
						String serverStatus = Utils.parseProfilesJson("status", respStr);
						apiResponse.setServerStatus(serverStatus);

						// A non-empty status of zero or less means failure. A non-numeric status
						// throws NumberFormatException, which the catch below records.
						if (!Utils.isEmpty(serverStatus) && Integer.parseInt(serverStatus) <= 0) {
							MmfLogger.error(Utils.parseProfilesJson("error", respStr));
							result.setSuccessful(false);
						} else if (Utils.isEmpty(uuid) || Utils.isEmpty(urlsUnmodifiedStr)) {
							// A missing uuid or URL leaves the result unsuccessful without an
							// error message.
							MmfLogger.error("Missing uuid or unmodified url. uuid="+uuid+" urlsUnmodifiedStr="+urlsUnmodifiedStr);
						} else {
							/*
							 * Success
							 */
							result.setUUID(uuid);
							result.setURL(urlsUnmodifiedStr);
							result.setSuccessful(true);
						}
					} else {
						/*
						 * A non-200 response is reported as missing connectivity.
						 */
						result.setErrorMessage(BaseApplication.res.getString(R.string.noInternet));
					}
				}
			} catch (Exception e) {
				MmfLogger.error("Exception in MMFAPIPhoto", e);
				apiResponse.setServerException(e);
				result.setSuccessful(false);
			} finally {
				// Runs whether the upload succeeded or threw, so the decoded pixels are released
				// in every case.
				if (bitmap != null) {
					bitmap.recycle();
				}
			}
			// The result is attached even on failure, so callers always get a Result as data.
			apiResponse.setData(result);
			return apiResponse;
		}
	}
}
