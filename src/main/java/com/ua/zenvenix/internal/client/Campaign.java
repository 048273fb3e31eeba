package com.ua.zenvenix.internal.client;

import android.os.Parcelable;

/**
 * The marketing campaign data a client fingerprint carries.
 */
public interface Campaign extends Parcelable {
}
