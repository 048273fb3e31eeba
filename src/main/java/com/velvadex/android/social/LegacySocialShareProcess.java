/*
 * Shares a workout activity story from a host screen, either as a workout link on the app's site
 * or as an image with stats laid over the story's cover photo. createSocialShare resets state and,
 * once storage permission is granted, opens a share-options sheet when the story has a photo, or
 * goes straight to the link flow. Both flows fetch the workout and activity type in a background
 * task, and the link flow may first ask the user to make the workout public. The image flow
 * renders an invisible view through the window manager, waits on readiness flags, saves the bitmap
 * to the gallery and opens the system chooser. Inner listeners and tasks all read and write the
 * outer fields, and the cancel flag stops later callbacks after a user cancel or a compose error.
 */
package com.velvadex.android.social;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.dialog.SocialPrivacyUpdateDialog;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.SocialShareReceiver;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.PermissionResult;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.dataconsumer.consumers.PermissionDataConsumer;
import com.velvadex.android.dataconsumer.consumers.PermissionResultListener;
import com.velvadex.android.ui.model.ComposerStatModel;
import com.velvadex.android.ui.model.LayoutStatType;
import com.velvadex.android.ui.widget.PhotoComposer;
import com.velvadex.android.ui.widget.ShareOptionsBottomSheetDialog;
import com.velvadex.core.coroutines.CoroutineTask;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.velvadex.core.di.scope.ForApplication;
import com.velvadex.core.di.scope.ForFragment;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.activitystory.ActivityStory;
import com.ua.zenvenix.activitystory.ActivityStoryManager;
import com.ua.zenvenix.activitystory.ActivityStoryWorkoutObject;
import com.ua.zenvenix.activitystory.Attachment;
import com.ua.zenvenix.activitystory.PhotoAttachment;
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentComposition;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.privacy.Privacy;
import com.ua.zenvenix.workout.Workout;
import com.ua.zenvenix.workout.WorkoutBuilder;
import com.ua.zenvenix.workout.WorkoutManager;

import java.util.Date;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

/**
 * The flags, dialogs and task fields below are shared state for one share run; init resets the
 * flags and rebuilds both dialogs each time createSocialShare is called, including a retry from
 * the error dialog.
 */
@SuppressWarnings("CheckResult")
public class LegacySocialShareProcess {
    private static final String TAG = "SocialShareProcess";

    /**
     * Besides being the MIME type of the link intent, LINK_TYPE is how startShareIntent tells a
     * link share from an image share when it reports share_type.
     */
    public static final String LINK_TYPE = "text/plain";
    public static final String IMAGE_TYPE = "image/*";
    @Inject AppConfig appConfig;
    @ForApplication @Inject Context appContext;
    @Inject DispatcherProvider dispatcherProvider;
    @Inject @ForFragment Context context;
    @ForApplication @Inject ActivityStoryManager activityStoryManager;
    @ForApplication @Inject WorkoutManager workoutManager;
    @ForApplication @Inject ImageCache imageCache;
    @ForApplication @Inject ActivityTypeManager activityTypeManager;
    @Inject AnalyticsManager analyticsManager;
    @Inject StoryComposerHelper storyComposerHelper;
    @Inject ShareStoryPrivacyListener privacyListener;
    @Inject PermissionsManager permissionsManager;
    @ForApplication @Inject PermissionDataConsumer permissionDataConsumer;

    /**
     * Set by the progress dialog's cancel button and by showComposeError; once true, the layout
     * listeners stop advancing, rasterPhotoOffScreen returns early and the gallery task saves
     * nothing.
     */
    private boolean cancel = false;
    /**
     * These three flags gate checkAllAsyncTasksComplete: the view has laid out, the base cover
     * image has loaded and laid out, and (only when the stats include a map) the map thumbnail is
     * still pending.
     */
    private boolean layoutReady;
    private boolean coverPhotoReady;
    private boolean waitForMapThumbnail;

    private SocialNetwork socialNetwork = SocialNetwork.NONE;
    private String screenName;
    private String origin;
    private AlertDialog errorDialog;
    private ProgressDialog progressDialog;
    private SocialPrivacyUpdateDialog socialDialog;
    /**
     * The story's object cast to a workout object in init; a story whose object is another type
     * fails that cast there.
     */
    private ActivityStoryWorkoutObject workoutObject;

    /**
     * Each task field is set when its task starts and set back to null by that task's clear, so a
     * null value means no task of that kind is running.
     */
    private FetchWorkoutAndActivityTypeTask fetchWorkoutAndActivityTypeTask;
    private SaveImageToGalleryTask saveImageToGallery;
    private MyUpdateWorkoutActivityPrivacyTask myUpdateWorkoutPrivacyTask;

    private Workout workout;
    private WindowManager windowManager;
    private View storyComposerShareView;
    private PhotoComposer photoComposer;
    private Attachment coverPhoto;
    private ActivityStory currentWorkoutStory;
    /**
     * Non-null only between registering with permissionDataConsumer and unregister, so the
     * consumer is registered at most once per pending request.
     */
    private MyPermissionsEventListener permissionsEventListener;

    // Activity Type is needed to determine sport.
    private ActivityType activityType;

    @Inject
    public LegacySocialShareProcess() { }

    /**
     * Check to make sure both the composite layout and the base layout are ready
     */
    private void checkAllAsyncTasksComplete() {
        // Go forward to share option if
        // 1) the layout is ready AND
        // 2) the cover phot ready AND
        // 2) map ready or not needed.
        if (layoutReady && coverPhotoReady && !waitForMapThumbnail) {
            // With layoutReady and coverPhotoReady true but waitForMapThumbnail still true,
            // nothing happens yet; MapThumbnailLayoutListener later clears the map flag and calls
            // this again, and only then is the cached drawing handed to the gallery task.
            Bitmap photoShareImage = photoComposer.getDrawingCache();
            saveImageToGallery = new SaveImageToGalleryTask();
            saveImageToGallery.execute(photoShareImage);
        }
    }

    private void attachToWindow() {
        // Default layout params are enough here, since the view is only attached so that it gets
        // measured and laid out, not shown.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(storyComposerShareView, params);
    }

    /**
     * Build the alert shown when sharing fails, offering to try again
     */
    private AlertDialog buildErrorDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        // Try again restarts the whole flow through createSocialShare with the same story, origin
        // and screen name, while Cancel only dismisses the dialog.
        builder.setMessage(context.getResources().getString(R.string.social_share_error_msg))
                .setTitle(R.string.social_share_error_title)
                .setPositiveButton(R.string.social_share_try_again, new ErrorDialogPositiveClickListener())
                .setNegativeButton(R.string.cancel, new ErrorDialogNegativeClickListener());

        return builder.create();
    }

    /**
     * Build the progress dialog shown while the share is prepared, with a cancel button
     */
    private ProgressDialog buildProgressDialog() {
        progressDialog = new ProgressDialog(context);

        progressDialog.setTitle(R.string.social_share_title);
        progressDialog.setMessage(context.getResources().getString(R.string.social_share_msg));
        // The cancel action sits on the positive button; its listener sets the cancel flag and
        // detaches the offscreen view if one was created.
        progressDialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getResources().getString(R.string.cancel), new ProgressDialogOnCancelListener());

        return progressDialog;
    }

    /**
     * Compose the image
     *
     * @param attachment - cover photo of the workout
     */
    private void composeImage(Attachment attachment) {
        try {
            // Drawing caches are built and enabled on both views so that
            // checkAllAsyncTasksComplete can later read the composed image with getDrawingCache.
            storyComposerShareView.buildDrawingCache();
            storyComposerShareView.setDrawingCacheEnabled(true);

            // Enable drawing for the share image
            photoComposer.buildDrawingCache();
            photoComposer.setDrawingCacheEnabled(true);

            // The attachment must be a PhotoAttachment; any other type throws here, and the catch
            // below turns that into the compose error dialog.
            AttachmentComposition attachmentComposition = ((PhotoAttachment) attachment).getAttachmentComposition();

            // A server composition is only used when the workout was fetched; without one, the
            // stats come from the story's workout highlights instead.
            if (workout != null && attachmentComposition != null) {
                // set the enabled layout to the from the response
                photoComposer.setStats(storyComposerHelper.convertComposition(attachmentComposition, workout, workoutObject, activityType));
            }
            else {
                // If the composition is null, infer the stats from the workout
                photoComposer.setStats(storyComposerHelper.convertHighlightsForStoryComposer(workoutObject));
            }

            // Check for th map and if it is present,
            //  handle the image callback
            for (ComposerStatModel state : photoComposer.getStats()) {
                // Only the first map stat matters: it installs the map callback and holds back the
                // share until the thumbnail has loaded and laid out.
                if (state.type == LayoutStatType.MAP) {
                    photoComposer.setMapCallback(new MapThumbnailLoadedCallback());
                    waitForMapThumbnail = true;
                    break;
                }
            }
            // Asks the photo's image URL for a custom 1080 by 1080 rendition, which is the base
            // image drawn under the stats.
            String cover = ((PhotoAttachment) attachment).getImageUrl().getCustom(1080, 1080);
            photoComposer.setDisplayMode(true);
            // The load is asynchronous, so coverPhotoReady is set later by BaseImageLoadedCallback
            // and PhotoLayoutListener, not here.
            photoComposer.setBaseImageForShareAsync(imageCache, cover, new BaseImageLoadedCallback());
        }
        catch (Exception exception) {
            // Any failure while composing, including a failed cast or a null image URL, is logged
            // and ends the run through showComposeError.
            MmfLogger.error(LegacySocialShareProcess.class, "Error composing image", exception);
            showComposeError();
        }
    }

    /**
     * Create url string for social share
     * @return intent intended to start social share
     */
    private Intent createLinkSocialShareIntent() {
        // With no fetched workout or no workout ref, the id stays empty and the link ends in
        // "/workout/" with no id.
        String id = "";
        if (workout != null && workout.getRef() != null) {
            id = workout.getRef().getId();
        }
        // For a workout whose ref id is 42, the link is the configured full site URL followed by
        // "/workout/42".
        String url = appConfig.getFullSiteUrl() + "/workout/" + id;
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType(LINK_TYPE);
        share.putExtra(Intent.EXTRA_TEXT, url);
        share.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.myWorkout));
        return share;
    }

    /**
     * Create an image share intent for the given image uri
     */
    private Intent createPhotoSocialShareIntent(Uri uri) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType(IMAGE_TYPE);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        // Limits the image intent to the package that socialNetwork reports, unlike the link
        // intent, which is left open to every matching app.
        share.setPackage(socialNetwork.getPackageName());
        return share;
    }

    private void detachFromWindow() {
        try {
            // removeView throws IllegalArgumentException when the view is not attached, for
            // example after an earlier detach; that case is only logged.
            windowManager.removeView(storyComposerShareView);
        }
        catch (IllegalArgumentException e) {
            MmfLogger.error(LegacySocialShareProcess.class, "view not attached to window manager", e);
        }
    }

    private void showComposeError() {
        // The cancel check makes this run once per share run: the first failure shows the error
        // dialog, and later failing callbacks find cancel already set and do nothing.
        if (!cancel) {
            cancel = true;
            progressDialog.dismiss();
            errorDialog.show();
            detachFromWindow();
        }
    }

    /**
     * Return cover photo attachment
     * Cover photo is first photo attachment in workout story
     *
     * @param workoutStory workout story
     * @return cover photo attachment
     */
    private Attachment findCoverPhotoAttachment(ActivityStory workoutStory) {
        // The cover photo is the first attachment of type PHOTO in story order; a story with none
        // gives null, which sends init straight to the link flow.
        for (int i = 0; i < workoutStory.getAttachmentCount(); i++) {
            if (workoutStory.getAttachment(i).getType().equals(Attachment.Type.PHOTO)) {
                return workoutStory.getAttachment(i);
            }
        }

        // If cover photo not found, return null
        return null;
    }

    /**
     * Retrieve count of photos in workout
     *
     * @param workoutStory workout story
     * @return photo count
     */
    private String getPhotoCount(ActivityStory workoutStory) {
        Integer photoCount = 0;
        if (workoutStory != null) {
            // For a story with three attachments of which two are photos, the result is "2"; a
            // null story gives "0".
            for (int i = 0; i < workoutStory.getAttachmentCount(); i++) {
                try {
                    Attachment attachment = workoutStory.getAttachment(i);
                    if (attachment.getType() == Attachment.Type.PHOTO) {
                        photoCount++;
                    }
                } catch (IndexOutOfBoundsException e) {
                    // Skip attachments that cannot be read so the count does not crash.
                }
            }
        }

        return photoCount.toString();
    }

    /**
     * Initialized Social Share Process
     * Opens the share sheet, requesting storage permission first if needed
     */
    private void init(ActivityStory activityStory) {
        // Every flag is reset here so that a retry from the error dialog starts with no stale
        // readiness or cancel state from the failed run.
        currentWorkoutStory = activityStory;
        cancel = false;
        layoutReady = false;
        coverPhotoReady = false;
        waitForMapThumbnail = false;

        workoutObject = (ActivityStoryWorkoutObject) activityStory.getObject();
        errorDialog = buildErrorDialog();
        progressDialog = buildProgressDialog();
        coverPhoto = findCoverPhotoAttachment(activityStory);

        // Without storage permission, nothing opens now; MyPermissionsEventListener opens the same
        // sheet or link flow once the permission result arrives.
        if (permissionsManager.areStoragePermissionsGranted()) {
            // Depending on if the workout has a cover photo or not,
            //  present a native links or images share sheet.
            if (coverPhoto != null) {
                openBottomShareOptionsSheet();
            } else {
                openNativeLinkShareSheet();
            }
        } else {
            requestWriteToStoragePermission();
        }
    }

    private void openBottomShareOptionsSheet() {
        ShareOptionsBottomSheetDialog shareOptionsBottomSheetDialog = new ShareOptionsBottomSheetDialog();
        shareOptionsBottomSheetDialog.setShareOptionsListener(new ShareOptionsListener());
        // The fragment context must be a HostActivity, since the sheet is shown through its
        // support fragment manager; the same cast is made for the privacy dialog and the
        // permission request.
        shareOptionsBottomSheetDialog.show(((HostActivity) context).getSupportFragmentManager(), "ShareOptionsBottomSheetDialog");
    }

    /**
     * Network agnostic call to share a link.
     * Does not require photo attachment, *but* requires permissions, *and* will show the
     * social publish dialog if the privacy level is not set to public.
     */
    private void openNativeLinkShareSheet() {
        progressDialog.show();
        // A task left at its defaults has no attachment and requires a public workout, so after
        // fetching it either asks for public privacy or shares the link.
        fetchWorkoutAndActivityTypeTask = new FetchWorkoutAndActivityTypeTask();
        fetchWorkoutAndActivityTypeTask.execute();
    }

    /**
     * Network agnostic call to share an image
     * Requires photo attachment, *and* permissions, *but* does not require public level.
     * Uses cover photo workout for image. Also adds key:value stat pairs.
     */
    private void openNativePhotoShareSheet() {
        progressDialog.show();
        // The photo flow skips the public check and passes the cover photo, so the fetch task goes
        // on to raster the image instead of sharing a link.
        fetchWorkoutAndActivityTypeTask = new FetchWorkoutAndActivityTypeTask()
                .setPhotoAttachment(coverPhoto)
                .setPublicRequired(false);
        fetchWorkoutAndActivityTypeTask.execute();
    }

    /**
     * Rastor the image offscreen
     *
     * @param attachment cover photo of the workout
     */
    private void rasterPhotoOffScreen(Attachment attachment) {
        // Returns before inflating anything if the user cancelled while the workout was being
        // fetched.
        if (cancel) {
            return;
        }
        // Inflate view
        storyComposerShareView = View.inflate(context, R.layout.story_composer_share_cell, null);
        photoComposer = (PhotoComposer) storyComposerShareView.findViewById(com.torvano.android2.R.id.photo_composer_image);

        // An invisible view is still measured and laid out, which is all the composer needs; the
        // user never sees it.
        storyComposerShareView.setVisibility(View.INVISIBLE);

        // Attach the view to the window manager
        // Force a layout so we can have compose post after creating the view
        attachToWindow();
        // The view is attached before composing so layouts can run, and the layout listener is
        // added afterwards so that its first global layout sets layoutReady.
        composeImage(attachment);
        storyComposerShareView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener());
    }

    private void requestWriteToStoragePermission() {

        // Registration and initialization happen only when no listener is pending, so repeated
        // requests do not register duplicate listeners.
        if (permissionsEventListener == null) {
            permissionsEventListener = new MyPermissionsEventListener();
            permissionDataConsumer.register(permissionsEventListener);
            permissionDataConsumer.initialize();
        }
        HostActivity activity = (HostActivity) context;
        permissionsManager.requestStoragePermissions(activity);
    }

    /**
     * Start share
     * Starts the chooser for the given share intent and reports the chosen target
     * to the share receiver
     *
     * @param shareIntent - intent to start social share
     */
    private void startShareIntent(Intent shareIntent) {
        Intent notifyReceiver = new Intent(context, SocialShareReceiver.class);
        notifyReceiver.putExtra("origin", origin);
        notifyReceiver.putExtra("feed_type", screenName);
        notifyReceiver.putExtra("photo_count", getPhotoCount(currentWorkoutStory));
        // The receiver is told "link" only for a text/plain intent; any other type is reported as
        // "image".
        notifyReceiver.putExtra("share_type", Objects.equals(shareIntent.getType(), LINK_TYPE) ? "link" : "image");

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one broadcast and refreshes its extras on
        // each share, and the chooser reports the picked target through this intent sender.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, notifyReceiver, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        context.startActivity(
                Intent.createChooser(shareIntent, context.getResources().getString(R.string.share_sheet_title), pendingIntent.getIntentSender()));
    }

    private void unregister() {
        // Does nothing unless a permission listener is registered; when it is, the listener, any
        // pending privacy task and the privacy dialog reference are all dropped together.
        if (permissionsEventListener == null) {
            return;
        }
        permissionDataConsumer.unregister(permissionsEventListener);
        permissionsEventListener = null;

        if (myUpdateWorkoutPrivacyTask != null) {
            myUpdateWorkoutPrivacyTask.clear();
            myUpdateWorkoutPrivacyTask = null;
        }

        socialDialog = null;
    }

    /**
     * The only public entry point; origin and screenName are kept for the analytics broadcast and
     * for a retry from the error dialog.
     */
    public void createSocialShare(ActivityStory activityStory, String origin, String screenName) {
        this.origin = origin;
        this.screenName = screenName;
        init(activityStory);
    }

    private class PhotoLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

        @Override
        public void onGlobalLayout() {
            // Runs on the first global layout after the base image loads, then removes itself even
            // when cancelled so that it never fires again.
            if (!cancel) {
                coverPhotoReady = true;
                checkAllAsyncTasksComplete();
            }
            storyComposerShareView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    private class MapThumbnailLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        @Override
        public void onGlobalLayout() {
            if (!cancel) {
                // Clearing the map flag here rather than in the load callback waits for a layout
                // pass after the thumbnail is set.
                waitForMapThumbnail = false;
                checkAllAsyncTasksComplete();
            }
            storyComposerShareView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    private class MapThumbnailLoadedCallback implements RequestListener<Bitmap> {
        @Override
        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
            // Returning false lets Glide go on to deliver the thumbnail to its target; the
            // listener added here then catches the layout that follows.
            storyComposerShareView.getViewTreeObserver().addOnGlobalLayoutListener(new MapThumbnailLayoutListener());
            return false;
        }

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
            showComposeError();
            return false;
        }
    }

    private class BaseImageLoadedCallback implements RequestListener<Drawable> {
        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            // Readiness of the cover photo is deferred to the next global layout, so the composed
            // image includes the drawn base image.
            storyComposerShareView.getViewTreeObserver().addOnGlobalLayoutListener(new PhotoLayoutListener());
            return false;
        }

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            showComposeError();
            return false;
        }
    }

    private class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

        @Override
        public void onGlobalLayout() {
            // Marks the composer view as laid out; the photo and map flags can still hold the
            // share back.
            if (!cancel) {
                layoutReady = true;
                checkAllAsyncTasksComplete();
            }
            storyComposerShareView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    private class ErrorDialogPositiveClickListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // close dialog and retry share process
            dialog.dismiss();
            // Retrying goes through createSocialShare, which runs init again and so checks
            // permission and rebuilds both dialogs.
            createSocialShare(currentWorkoutStory, origin, screenName);
        }
    }

    private class ErrorDialogNegativeClickListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // close dialog
            dialog.dismiss();
        }
    }

    private class ProgressDialogOnCancelListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Setting cancel first makes any callback still in flight, such as an image load or
            // layout, stop before it reaches the gallery task.
            cancel = true;
            dialog.dismiss();
            if (storyComposerShareView != null) {
                detachFromWindow();
            }
        }
    }

    /**
     * Fetch Workout
     * Fetches workout and activity type from MWS, then shares a link or rasters the photo to share
     */
    @SuppressLint("StaticFieldLeak")
    private class FetchWorkoutAndActivityTypeTask extends CoroutineTask<Void, Void> {

        private Attachment attachment;
        private boolean failed = false;
        private boolean publicRequired = true; // Sometimes we just need to send a text link. Don't need it to be public.


        public FetchWorkoutAndActivityTypeTask() {
            super(dispatcherProvider);
        }

        /**
         * The progress dialog is dismissed once the privacy dialog is up, and accepting in that
         * dialog starts MyUpdateWorkoutActivityPrivacyTask for this workout.
         */
        private void showUpdatePrivacyDialog(Workout workout) {
            socialDialog = SocialPrivacyUpdateDialog.newInstance();
            socialDialog.setListener(new MySocialShareListener(workout));
            socialDialog.show(((HostActivity) context).getSupportFragmentManager(), "SocialPrivacyUpdateDialog");
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }

        @Override
        public void clear() {
            super.clear();
            fetchWorkoutAndActivityTypeTask = null;

            // A failed fetch shows the error dialog here, so both the failure path in onSuccess
            // and a clean finish go through clear.
            if (failed) {
                progressDialog.dismiss();
                errorDialog.show();
            }
        }

        @Override
        public void onError(@NotNull Exception exception) {
            // An exception thrown outside the caught UaException leaves failed false, so clear
            // only dismisses the progress dialog and shows no error dialog.
            progressDialog.dismiss();
            clear();
        }

        @Nullable
        @Override
        public Object doWork(@Nullable Void input, @NotNull Continuation<? super Void> continuation) {
            try {
                // Fetch workout from MWS
                workout = workoutManager.fetchWorkout(workoutObject.getWorkoutRef(), false);

                // Fetch activity type from MWS
                activityType = activityTypeManager.fetchActivityType(workout.getActivityTypeRef());
            } catch (UaException e) {
                // Marks the run as failed so that onSuccess stops and clear shows the error dialog
                // instead of continuing with a missing workout.
                failed = true;
                MmfLogger.error(LegacySocialShareProcess.class, "SocialShareProcess Error fetching workout", e);
            }

            return null;
        }

        @Override
        public void onSuccess(@Nullable Void output) {
            if (failed) {
                clear();
                return;
            }
            // A private workout in the link flow opens the privacy dialog; a photo flow with an
            // attachment rasters the image; any other case shares the link immediately.
            if (publicRequired && workout.getPrivacy().getLevel() != Privacy.Level.PUBLIC) {
                showUpdatePrivacyDialog(workout);
            } else if (attachment != null){
                rasterPhotoOffScreen(attachment);
            } else {
                progressDialog.dismiss();
                startShareIntent(createLinkSocialShareIntent());
            }
            // clear runs after each branch so the task field is released, even while the privacy
            // dialog or the image raster is still in progress.
            clear();
        }

        FetchWorkoutAndActivityTypeTask setPhotoAttachment(Attachment attachment) {
            this.attachment = attachment;
            return this;
        }

        public FetchWorkoutAndActivityTypeTask setPublicRequired(boolean publicRequired) {
            this.publicRequired = publicRequired;
            return this;
        }
    }

    /**
     * Update Workout Privacy
     * Changes the workout privacy to public, then sends another request to switch it the story to public
     */
    @SuppressLint("StaticFieldLeak")
    private class MyUpdateWorkoutActivityPrivacyTask extends CoroutineTask<Void, ActivityStory> {
        Workout workout;
        ActivityStory updatedActivityStory;

        MyUpdateWorkoutActivityPrivacyTask(Workout workout) {
            super(dispatcherProvider);
            this.workout = workout;
        }

        @Override
        public void clear() {
            super.clear();
            myUpdateWorkoutPrivacyTask = null;

            // clear runs after both success and error, and each time it reopens the share sheet or
            // link flow, so the user continues sharing with whatever privacy the update left.
            if (coverPhoto != null) {
                openBottomShareOptionsSheet();
            } else {
                openNativeLinkShareSheet();
            }
        }

        @Nullable
        @Override
        public Object doWork(@Nullable Void input, @NotNull Continuation<? super ActivityStory> continuation) {
            // The workout is rebuilt as PUBLIC and saved first; the story privacy is then updated
            // to the same level, using currentWorkoutStory.
            WorkoutBuilder workoutBuilder = workoutManager.getWorkoutBuilderUpdate(workout, false);
            Privacy.Level level = Privacy.Level.PUBLIC;
            workoutBuilder.setPrivacy(level);
            try {
                // update workout
                workoutManager.updateWorkout(workoutBuilder.build());

                // update story
                updatedActivityStory = activityStoryManager.updateStoryPrivacy(currentWorkoutStory, level);
                return updatedActivityStory;
            } catch(UaException e) {
                // A failed update returns null instead of throwing, so onSuccess skips the privacy
                // listener but still reopens the share flow through clear.
                return null;
            }
        }

        @Override
        public void onSuccess(@Nullable ActivityStory updatedActivityStory) {
            // Only a story that came back from the server is passed on, so the listener hears
            // about the new privacy only when both updates succeeded.
            if (updatedActivityStory != null) {
                privacyListener.updatePrivacyForStory(updatedActivityStory);
            }
            clear();
        }

        @Override
        public void onError(@NotNull Exception exception) {
            clear();
        }
    }

    /**
     * Save Image to Gallery
     * Saves the image that we currently compose to the user's gallery. Then starts the share intent
     */
    @SuppressLint("StaticFieldLeak")
    private class SaveImageToGalleryTask extends CoroutineTask<Bitmap, Uri> {
        private boolean failed = false;
        public SaveImageToGalleryTask() {
            super(dispatcherProvider);
        }

        @Override
        public void clear() {
            super.clear();
            // The progress dialog is dismissed and the offscreen view detached in every case, and
            // the error dialog appears only when saving threw.
            progressDialog.dismiss();
            if (failed) {
                errorDialog.show();
            }
            saveImageToGallery = null;
            detachFromWindow();
        }

        @Nullable
        @Override
        public Object doWork(@Nullable Bitmap bitmap, @NotNull Continuation<? super Uri> continuation) {
            // After a cancel nothing is saved, and the null result makes onSuccess skip the
            // chooser.
            if (!cancel) {
                Date now = new Date();
                // The title uses a 12-hour clock ("hh"), so the same wall time in the morning and
                // evening gives the same title.
                String title = DateFormat.format("yyyy-MM-dd_hh:mm:ss", now) + ".jpg";

                try {
                    // The gallery title is the formatted date followed by ".jpg". insertImage
                    // returns the content URI string of the new image.
                    String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, title, "");
                    return Uri.parse(path);
                } catch (Exception e) {
                    failed = true;
                    MmfLogger.error(LegacySocialShareProcess.class, "SocialShareProcess Error saving image to gallery", e);
                }
            }

            return null;
        }

        @Override
        public void onSuccess(@Nullable Uri uri) {
            // The chooser opens only with a saved image URI; a null result means the run was
            // cancelled or saving failed.
            if (uri != null) {
                startShareIntent(createPhotoSocialShareIntent(uri));
            }
            clear();
        }

        @Override
        public void onError(@NotNull Exception exception) {
            clear();
        }
    }

    private class MySocialShareListener implements SocialPrivacyUpdateDialog.Listener {
        Workout workout;

        MySocialShareListener(Workout workout) {
            this.workout = workout;
        }
        @Override
        public void onAccept() {
            // The null check lets only one privacy update run at a time; the field is set back to
            // null in that task's clear.
            if (myUpdateWorkoutPrivacyTask == null) {
                myUpdateWorkoutPrivacyTask = new MyUpdateWorkoutActivityPrivacyTask(workout);
                myUpdateWorkoutPrivacyTask.execute();
            }
        }

        @Override
        public void onDeny() {
            // Denying only closes the dialog; the progress dialog was already dismissed when this
            // one was shown, so the share ends here.
            socialDialog.dismiss();
        }

        @Override
        public void onCancel() {

        }
    }

    private class MyPermissionsEventListener extends PermissionResultListener {

        @Override
        public void permissionResultsReceived(@NonNull PermissionResult permissionResult) {
            // request code of the storage permission request made for sharing
            if (permissionResult.getRequestCode() == 2) {
                try {
                    // When granted, the same choice as in init is made: the share sheet for a
                    // story with a cover photo, otherwise the link flow.
                    if (permissionsManager.areResultsGranted(
                            permissionResult.getGrantResults())) {
                        if (coverPhoto != null) {
                            openBottomShareOptionsSheet();
                        } else {
                            openNativeLinkShareSheet();
                        }
                    } else {
                        permissionsManager.showStorageDeniedRationaleIfNecessary(
                                (HostActivity) context, R.string.storage_share_permission_rationale);
                    }
                } catch (Exception e) {
                    // any failure here is only logged
                    MmfLogger.error(LegacySocialShareProcess.class, "Error sharing workout after permissions request: ", e);
                } finally {
                    // Unregistering in finally drops the listener after every storage result,
                    // whether it was granted, denied or threw.
                    unregister();
                }
            }
        }
    }

    private class ShareOptionsListener implements ShareOptionsBottomSheetDialog.ShareOptionsListener {

        @Override
        public void onShareImage() {
            // Choosing image from the sheet runs the photo flow, which needs the cover photo found
            // in init.
            openNativePhotoShareSheet();
        }

        @Override
        public void onShareLink() {
            openNativeLinkShareSheet();
        }
    }
}
