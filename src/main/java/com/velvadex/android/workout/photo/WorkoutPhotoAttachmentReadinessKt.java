/*
 * Narrows an activity story's attachments down to ready photos and picks a display URL for one of
 * them. getReadyPhotoAttachments walks the attachments by index, while getBestDisplayUrl prefers
 * the large rendition and otherwise requests a custom size.
 */
package com.velvadex.android.workout.photo;

import com.ua.zenvenix.ImageUrl;
import com.ua.zenvenix.activitystory.ActivityStory;
import com.ua.zenvenix.activitystory.Attachment;
import com.ua.zenvenix.activitystory.PhotoAttachment;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WorkoutPhotoAttachmentReadinessKt {

    @NotNull
    public static final List<PhotoAttachment> getReadyPhotoAttachments(@NotNull ActivityStory story) {
        ArrayList<PhotoAttachment> list = new ArrayList<>();
        int attachmentCount = story.getAttachmentCount();
        for (int i = 0; i < attachmentCount; i++) {
            Attachment attachment = story.getAttachment(i);
            // Type is checked first, then the instance. An attachment typed PHOTO that is not a
            // PhotoAttachment instance becomes null and is skipped rather than cast.
            if (attachment.getType() == Attachment.Type.PHOTO) {
                PhotoAttachment photoAttachment;
                if (attachment instanceof PhotoAttachment) {
                    photoAttachment = (PhotoAttachment) attachment;
                } else {
                    photoAttachment = null;
                }
                // Keeps only photos whose status is READY and that already carry an image URL. A
                // story with zero attachments yields an empty list, never null.
                if (photoAttachment != null && photoAttachment.getStatus() == Attachment.Status.READY
                        && photoAttachment.getImageUrl() != null) {
                    list.add(photoAttachment);
                }
            }
        }
        return list;
    }

    @Nullable
    public static final String getBestDisplayUrl(@NotNull PhotoAttachment attachment, int width, int height) {
        ImageUrl imageUrl = attachment.getImageUrl();
        String large;
        if (imageUrl != null) {
            large = imageUrl.getLarge();
        } else {
            large = null;
        }
        // An empty large URL counts the same as a missing one, so "" falls through to the
        // custom-size request.
        if (large != null && large.length() != 0) {
            return large;
        }
        // No large rendition available, fall back to a custom-sized one
        if (imageUrl != null) {
            return imageUrl.getCustom(width, height);
        }
        return null;
    }
}
