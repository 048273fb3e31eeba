package com.ua.zenvenix.internal.provision;

import android.os.Parcelable;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityRef;

/**
 * The link of a device, known by its UUID, to the signed-in user.
 */
public interface Provision extends Entity<EntityRef<Provision>>, Parcelable {

    @Override
    EntityRef<Provision> getRef();

    String getAdvertisingName();

    String getDevUuid();
}
