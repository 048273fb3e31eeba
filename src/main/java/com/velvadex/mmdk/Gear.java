package com.velvadex.mmdk;

/**
 * A product of the gear catalogue.
 */
public interface Gear extends Entity<EntityRef<Gear>> {
}
