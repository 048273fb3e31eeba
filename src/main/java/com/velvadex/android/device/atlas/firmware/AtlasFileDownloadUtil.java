package com.velvadex.android.device.atlas.firmware;

import android.content.Context;

import com.velvadex.android.auth.AuthenticationManager;
import com.velvadex.core.logging.tags.LogTags;
import com.ua.belrefen.fota.Emp;
import com.ua.dalnelia.DeviceLog;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.authentication.AuthenticationType;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads, caches and reads the firmware patch files (EMP) of Atlas shoes.
 */
public class AtlasFileDownloadUtil {

    private static final String TAG = AtlasFileDownloadUtil.class.getSimpleName();
    private static final String FIRMWARE_CACHE_DIR = "atlas_firmware";
    private static final int BUFFER_SIZE = 8192;

    private final OkHttpClient okHttpClient;
    private final AuthenticationManager authenticationManager;

    @Inject
    public AtlasFileDownloadUtil(OkHttpClient okHttpClient, AuthenticationManager authenticationManager) {
        this.okHttpClient = okHttpClient;
        this.authenticationManager = authenticationManager;
    }

    /**
     * @return the file a patch of this name is cached in; it may not exist yet
     */
    public File getCachedFile(Context context, String fileName) {
        File directory = new File(context.getCacheDir(), FIRMWARE_CACHE_DIR);
        if (!directory.exists() && !directory.mkdirs()) {
            DeviceLog.error(Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE), TAG,
                    "Cannot create firmware cache directory %s", directory.getPath());
        }
        return new File(directory, fileName);
    }

    /**
     * Runs the request and writes the response body over the file.
     *
     * @throws IOException when the request fails or returns no body
     */
    public File writeRequestStreamToFile(Request request, File file) throws IOException {
        try (Response response = okHttpClient.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("Download failed with HTTP " + response.code() + " for " + request.url());
            }
            try (InputStream input = body.byteStream(); OutputStream output = new FileOutputStream(file)) {
                copy(input, output);
            }
        }
        return file;
    }

    /**
     * Opens a patch bundled in the app's raw resources.
     */
    public InputStream getBundledEmp(Context context, int resourceId) {
        return context.getResources().openRawResource(resourceId);
    }

    /**
     * Reads and parses the stream, then closes it.
     */
    public Emp getEmpFromInputStream(InputStream stream, String fileName) {
        try (InputStream input = stream) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            copy(input, bytes);
            return Emp.fromBytes(fileName, bytes.toByteArray());
        } catch (IOException e) {
            DeviceLog.error(Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE), TAG, e, "Cannot read patch %s", fileName);
            return null;
        }
    }

    public Emp getEmpFromFile(File file) throws UaException {
        try {
            return getEmpFromInputStream(new FileInputStream(file), file.getName());
        } catch (IOException e) {
            throw new UaException("Cannot open patch file " + file.getName(), e);
        }
    }

    /**
     * @return a GET request for the url carrying the signed-in user's token, or null when no token
     * can be had
     */
    public Request buildAuthenticatedRequest(String url) {
        try {
            return authenticationManager.addAuthentication(new Request.Builder().url(url), AuthenticationType.USER)
                    .build();
        } catch (UaException e) {
            DeviceLog.error(Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE, LogTags.NETWORK), TAG, e,
                    "Cannot authenticate request");
            return null;
        }
    }

    /**
     * Runs the request; the caller reads and closes the response.
     */
    public Response callRequest(Request request) throws IOException {
        return okHttpClient.newCall(request).execute();
    }

    private static void copy(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[BUFFER_SIZE];
        int read;
        while ((read = input.read(buffer)) != -1) {
            output.write(buffer, 0, read);
        }
    }
}
