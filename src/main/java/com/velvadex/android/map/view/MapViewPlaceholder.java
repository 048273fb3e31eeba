/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.velvadex.android.map.view;

public final class MapViewPlaceholder {}
