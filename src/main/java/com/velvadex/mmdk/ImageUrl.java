/*
 * Parcelable holding small, medium and large image URL strings.
 */
package com.velvadex.mmdk;

import android.os.Parcelable;

public interface ImageUrl extends Parcelable
{

    public String getSmall();

    public String getMedium();

    public String getLarge();

}
