package com.velvadex.mmdk;

import android.os.Parcelable;

/**
 * An attachment that carries an image URL and can be parcelled.
 */
public interface PhotoAttachment extends Parcelable, Attachment {
    /* Get at the url to the image */
    public ImageUrl getImageUrl();

    @Override
    public Type getType();
}
