package com.velvadex.mmdk;

/**
 * Has no methods.
 */
public interface GearBrandManager
{

}
