package com.velvadex.mmdk;

/**
 * This class provides standard CRUD operations and other specific operations on A user's gear
 *
 */
public interface UserGearManager {

    // TODO: getGearBuilder

    // TODO: saveGear

}
