/*
 * Uploads images and videos from content URIs to server endpoints built by the URL builder, and
 * reports byte progress as each one goes. Images first pass through the image optimizer into a
 * temp JPEG in the cache dir. Videos are copied raw into the cache dir. A finally block deletes
 * each temp file once its request ends. Every request goes through createRequest for user
 * authentication and is wrapped in UploadProgressRequestBody, whose CountingSink sends each
 * written chunk to the media emitter, to registered callbacks on the main thread, and optionally
 * to one shared notification that show, update and cancel address by the same tag and id.
 */
package com.velvadex.android.media;

import android.app.NotificationManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.MimeTypeMap;

import androidx.core.app.NotificationCompat;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.velvadex.android.R;
import com.velvadex.android.auth.AuthenticationManager;
import com.velvadex.android.common.CustomUrlBuilder;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.di.BaseApplicationQualifier;
import com.velvadex.android.messaging.NotificationChannelHelper;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.activitystory.ActivityStoryBuilder;
import com.ua.zenvenix.activitystory.AttachmentDest;
import com.ua.zenvenix.authentication.AuthenticationType;
import com.ua.zenvenix.authentication.FilemobileCredential;
import com.ua.zenvenix.authentication.FilemobileCredentialManager;
import com.ua.zenvenix.internal.Precondition;
import com.ua.zenvenix.premium.user.UserManager;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * One scoped instance holds the callback list and the notification builder, so progress from any
 * upload reaches the same listeners and the same notification.
 */
@Singleton
public class MediaUploadManager {

    @Inject
    @BaseApplicationQualifier
    BaseApplication context;

    @Inject
    AuthenticationManager authenticationManager;

    @Inject
    OkHttpClient okHttpClient;

    @Inject
    CustomUrlBuilder urlBuilder;

    @Inject
    UserManager userManager;

    @Inject
    FilemobileCredentialManager filemobileCredentialManager;

    @Inject
    MediaEmitter mediaEmitter;

    @Inject
    ImageOptimizer imageOptimizer;

    @Inject
    NotificationChannelHelper notificationChannelHelper;

    @Inject
    NotificationManager notificationManager;

    /**
     * Set by showProgressNotification and reused by updateNotificationProgress; it stays null
     * until the first show, which makes earlier updates no-ops.
     */
    private NotificationCompat.Builder notificationBuilder;

    /**
     * Copy-on-write lets the main-thread loop in post iterate while other threads register or
     * unregister callbacks.
     */
    private List<MediaUploadManagerCallback> callbacks = new CopyOnWriteArrayList<>();

    /**
     * Bound to the main looper, so callbacks run on the UI thread whatever thread writes the
     * upload body.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    private static final String TEMP_IMAGE_FILE_SUFFIX = ".jpg";
    private static final String ATTACHMENTS = "attachments";

    @Inject
    public MediaUploadManager() {}

    /**
     * Sends the optimized image by PUT to the user's profile photo URL, with the notification
     * shown for the whole call. If the optimizer reports failure, no request is made and the
     * method returns normally. In every case the temp file is deleted and the notification
     * cancelled.
     */
    public void uploadProfileImage(final Uri uri, final EntityRef userRef) throws UaException, IOException {

        URL url = urlBuilder.buildGetUserProfilePhotoUrl(userRef);

        File tempFile = new File(context.getCacheDir(), UUID.randomUUID().toString() + TEMP_IMAGE_FILE_SUFFIX);

        showProgressNotification();

        try {
            final boolean success = imageOptimizer.process(uri, tempFile);
            if (success) {
                // getMediaType inspects the original URI, not the JPEG temp file, so the declared
                // type follows the source.
                RequestBody body = RequestBody.create(getMediaType(uri), tempFile);
                putRequestBody(url, body, true);
            }
        } finally {
            tempFile.delete();
            cancelProgressNotification();
        }
    }

    /**
     * Posts without a notification; index selects the attachment slot under the workout's
     * attachments relation.
     */
    public void uploadWorkoutMedia(final Uri uri, final EntityRef workoutRef, int index) throws UaException, IOException {
        uploadImage(uri, new AttachmentDest(workoutRef.getHref(), ATTACHMENTS, index), false);
    }

    /**
     * Images take consecutive indexes from startIndex, and videos continue after the last image.
     * With startIndex 2, two images and one video go out with indexes 2, 3 and 4.
     */
    public void uploadActivityStoryMedia(final ActivityStoryBuilder builder, final EntityRef workoutRef, final int startIndex) throws UaException, IOException {

        int imageIndex = startIndex;
        for (Uri uri : builder.getImages()) {
            uploadImage(uri, new AttachmentDest(workoutRef.getHref(), ATTACHMENTS, imageIndex), true);
            imageIndex++;
        }

        int videoIndex = imageIndex;
        for (Uri uri : builder.getVideos()) {
            // Video destinations also carry the current user's id, which uploadVideo sends as a
            // form field.
            uploadVideo(uri, new AttachmentDest(workoutRef.getHref(), ATTACHMENTS, videoIndex, userManager.getCurrentUserRef().getId()));
            videoIndex++;
        }
    }

    /**
     * Posts a two-part multipart form: a JSON part built from the destination's string form, and
     * the optimized image file named after the URI's last path segment.
     */
    private void uploadImage(final Uri uri, final AttachmentDest attachmentDest, boolean showNotifications) throws UaException, IOException {

        URL url = urlBuilder.buildPostImageUrl();

        File tempFile = new File(context.getCacheDir(), UUID.randomUUID().toString() + TEMP_IMAGE_FILE_SUFFIX);

        if (showNotifications) {
            showProgressNotification();
        }

        try {

            final boolean success = imageOptimizer.process(uri, tempFile);
            if (success) {
                // Encoded explicitly as UTF-8 to match the charset declared in the media type.
                RequestBody data = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), attachmentDest.toString().getBytes("UTF-8"));
                RequestBody image = RequestBody.create(getMediaType(uri), tempFile);

                RequestBody body = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addPart(MultipartBody.Part.createFormData("data", "page_json.json", data))
                        .addPart(MultipartBody.Part.createFormData("image", uri.getLastPathSegment(), image))
                        .build();

                // The flag is passed on so byte progress drives the notification only when one was
                // shown.
                postRequestBody(url, body, showNotifications);
            }

        } finally {
            tempFile.delete();
            if (showNotifications) {
                cancelProgressNotification();
            }
        }
    }

    /**
     * Copies the video into the cache, then posts it with the credential's token, vhost and uid
     * plus destination metadata fields. No notification is shown, but progress still reaches the
     * emitter and callbacks.
     */
    private void uploadVideo(final Uri uri, final AttachmentDest attachmentDest) throws UaException, IOException {

        URL url = urlBuilder.buildPostVideoUrl();

        File videoFile = null;

        try {

            // The file-based request body needs a real file, so the content URI's bytes are copied
            // into the cache first.
            videoFile = createCacheCopy(uri);

            // Fetched per upload, so each video uses the credential current at that moment.
            FilemobileCredential credential = filemobileCredentialManager.getFilemobileTokenCredentials();
            RequestBody body = RequestBody.create(getMediaType(uri), videoFile);

            MultipartBody.Builder requestBodyBuilder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addPart(MultipartBody.Part.createFormData("sessiontoken", credential.getToken()))
                    .addPart(MultipartBody.Part.createFormData("vhost", credential.getVhost()))
                    .addPart(MultipartBody.Part.createFormData("uid", credential.getUid()))
                    .addPart(MultipartBody.Part.createFormData("meta[user][user_id]", attachmentDest.getUserId()))
                    .addPart(MultipartBody.Part.createFormData("meta[user][href]", attachmentDest.getHref()))
                    .addPart(MultipartBody.Part.createFormData("meta[user][index]", String.valueOf(attachmentDest.getIndex())))
                    .addPart(MultipartBody.Part.createFormData("meta[user][rel]", attachmentDest.getRel()))
                    .addPart(MultipartBody.Part.createFormData("file", uri.getLastPathSegment(), body));

            postRequestBody(url, requestBodyBuilder.build(), false);
        } finally {

            // Delete temp file
            if (videoFile != null) {
                videoFile.delete();
            }
        }
    }

    /**
     * Returns a new cache file holding every byte the content resolver yields for sourceUri. On
     * failure the exception propagates, so callers only ever receive a finished copy.
     */
    private File createCacheCopy(Uri sourceUri) throws IOException {

        File outFile = new File(context.getCacheDir(), UUID.randomUUID().toString());
        outFile.createNewFile();

        BufferedInputStream bufferedInputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        boolean copied = false;

        try {

            bufferedInputStream = new BufferedInputStream(context.getContentResolver().openInputStream(sourceUri));
            bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(outFile));

            byte[] buf = new byte[1024];

            int len;

            // read returns -1 at end of stream. Writing only up to len keeps a short final read
            // from adding stale buffer bytes.
            while ((len = bufferedInputStream.read(buf)) > 0) {
                bufferedOutputStream.write(buf, 0, len);
            }
            // Set only when the loop ends without an exception; the finally block keys deletion on
            // it.
            copied = true;
        } finally {

            // Both streams are closed quietly in finally, and a failed copy's partial file is
            // deleted here.
            Util.closeQuietly(bufferedInputStream);
            Util.closeQuietly(bufferedOutputStream);
            if (!copied) {
                outFile.delete();
            }
        }

        return outFile;
    }

    /**
     * Every upload request starts here, so all of them carry USER authentication.
     */
    private Request.Builder createRequest(URL url) throws UaException  {
        Request.Builder builder = new Request.Builder();
        builder = builder.url(url);
        builder = authenticationManager.addAuthentication(builder, AuthenticationType.USER);
        return builder;
    }

    private void postRequestBody(URL url, RequestBody body, boolean showNotifications) throws UaException, IOException {
        Request.Builder builder = createRequest(url);
        builder = builder.post(new UploadProgressRequestBody(body, showNotifications));
        // try-with-resources closes the response after Precondition.isResponseSuccess inspects it,
        // which releases the connection.
        try (okhttp3.Response response = FirebasePerfOkHttpClient.execute(okHttpClient.newCall(builder.build()))) {
            Precondition.isResponseSuccess(response);
        }
    }

    /**
     * Same as postRequestBody but sent as PUT; only the profile photo upload uses it.
     */
    private void putRequestBody(URL url, RequestBody body, boolean showNotifications) throws UaException, IOException {
        Request.Builder builder = createRequest(url);
        builder = builder.put(new UploadProgressRequestBody(body, showNotifications));
        try (okhttp3.Response response = FirebasePerfOkHttpClient.execute(okHttpClient.newCall(builder.build()))) {
            Precondition.isResponseSuccess(response);
        }
    }

    /**
     * Tries three sources in order: the content resolver, the file extension of the URI path, then
     * the image header decoded from that path. Returns null when none yields a type, and the body
     * then has no content type.
     */
    private MediaType getMediaType(Uri uri) {
        String mimeType = context.getContentResolver().getType(uri);

        if (mimeType == null) {
            String fileExt = MimeTypeMap.getFileExtensionFromUrl(uri.getPath());
            if (fileExt != null) {
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExt);
            }
        }
        if (mimeType == null) {
            BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
            // A bounds-only decode reads the header to fill outMimeType without allocating pixels.
            bitmapOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(uri.getPath(), bitmapOptions);

            mimeType = bitmapOptions.outMimeType;
        }
        if (mimeType != null) {
            return MediaType.parse(mimeType);
        } else {
            return null;
        }
    }

    /**
     * Wraps a body to count bytes as OkHttp writes it. Length and type pass through unchanged so
     * the headers match the wrapped body.
     */
    public class UploadProgressRequestBody extends RequestBody  {

        final RequestBody delegate;
        final boolean showNotification;

        CountingSink countingSink;

        private UploadProgressRequestBody(RequestBody delegate, boolean showNotification) {
            this.delegate = delegate;
            this.showNotification = showNotification;
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // A fresh sink per write gives each attempt its own id and a count starting at zero.
            countingSink = new CountingSink(sink, this.contentLength(), showNotification);
            BufferedSink bufferedSink = Okio.buffer(countingSink);
            delegate.writeTo(bufferedSink);
            // Okio's buffer holds bytes until flushed, so without this call the tail of the body
            // would not reach the network sink.
            bufferedSink.flush();
        }
    }

    /**
     * Forwards bytes to the real sink first, then reports cumulative progress.
     */
    public class CountingSink extends ForwardingSink {

        long bytesWritten = 0;
        long contentLength;

        final String uuid;
        final boolean showNotification;

        private CountingSink(Sink delegate, long contentLength, boolean showNotification) {
            super(delegate);
            this.uuid = UUID.randomUUID().toString();
            this.contentLength = contentLength;
            this.showNotification = showNotification;
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);

            bytesWritten += byteCount;
            // Float division keeps small fractions from truncating to zero: 512 of 2048 bytes
            // gives 25, and 1000 of 3000 gives 33.33, which the cast cuts to 33.
            float progressPercent = ((float)bytesWritten / contentLength) * 100F;
            post(this.uuid, this.bytesWritten, (int)progressPercent);
            if (showNotification) {
                updateNotificationProgress((int)progressPercent);
            }
        }
    }

    /**
     * Runs on the writing thread. The emitter is updated there, while callbacks are posted to the
     * main thread with the same values.
     */
    public void post(final String uuid, final long bytesWritten, final int progressPercent) {
        mediaEmitter.updateUploadProgress(uuid, bytesWritten, progressPercent);
        handler.post(() -> {
            for (MediaUploadManagerCallback callback : callbacks) {
                callback.onMediaUploadProgress(uuid, bytesWritten, progressPercent);
            }
        });
    }

    /**
     * A callback already in the list is not added again, so each one is notified once per chunk.
     */
    public void registerCallback(MediaUploadManagerCallback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void unregisterCallback(MediaUploadManagerCallback callback) {
        callbacks.remove(callback);
    }

    private void showProgressNotification() {
        // setOnlyAlertOnce stops repeated progress updates from alerting again. The tag and id
        // used here must match those in cancel and update.
        notificationBuilder = new NotificationCompat.Builder(context, "miscellaneous_notification_channel")
                .setDefaults(0)
                .setContentTitle(context.getText(R.string.photo_upload_notification_title))
                .setContentText(context.getText(R.string.photo_upload_notification_message))
                .setSmallIcon(R.drawable.common_ic_notification)
                .setOnlyAlertOnce(true)
                .setGroup("miscellaneous_notification_channel");

        notificationChannelHelper.setNotificationChannel(notificationBuilder, "miscellaneous_notification_channel");
        notificationManager.notify("miscellaneous_notification_channel", 7, notificationBuilder.build());
    }

    private void cancelProgressNotification() {
        notificationManager.cancel("miscellaneous_notification_channel", 7);
    }

    private void updateNotificationProgress(int percentComplete) {

        if (notificationBuilder == null) {
            return;
        }

        // A max of 100 matches the percent scale computed in CountingSink.
        notificationBuilder.setProgress(100, percentComplete, false);
        notificationManager.notify("miscellaneous_notification_channel", 7, notificationBuilder.build());
    }
}
