package com.ua.zenvenix.gear;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityRef;

/**
 * A product of the gear catalogue, e.g. a model of shoe in one colour.
 */
public interface Gear extends Entity<EntityRef<Gear>> {

    String getId();

    String getName();

    String getBrand();

    String getModel();

    String getStyleNumber();

    String getStyleId();

    String getSize();

    String getColor();

    String getColorCode();

    String getPhotoUrl();

    String getTiltedPhotoUrl();

    /**
     * @return the colours of the gradient shown behind the gear, as one text.
     */
    String getGradient();
}
