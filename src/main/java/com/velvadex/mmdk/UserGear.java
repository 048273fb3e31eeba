package com.velvadex.mmdk;

/**
 * A piece of gear a user owns.
 */
public interface UserGear extends Entity<EntityRef<UserGear>> {
}
