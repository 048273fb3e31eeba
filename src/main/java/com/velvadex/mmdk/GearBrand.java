/*
 * Parcelable entity exposing a gear type ID and a brand name.
 */
package com.velvadex.mmdk;

import android.os.Parcelable;

/**
 * NOT INSTANTIATED DIRECTLY
 */
public interface GearBrand extends Parcelable, Entity
{
    String getGearTypeId();
    String getBrandName();
}
