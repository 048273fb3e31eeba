/*
 * Read-only view of a parcelable photo attachment: its type, an image URL that may be null, and
 * its composition.
 */
package com.ua.zenvenix.activitystory;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.ua.zenvenix.ImageUrl;
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentComposition;

public interface PhotoAttachment extends Attachment, Parcelable {

    @Override
    Type getType();

    @Nullable
    ImageUrl getImageUrl();

    AttachmentComposition getAttachmentComposition();

}
