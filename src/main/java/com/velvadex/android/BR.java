package com.velvadex.android;

/**
 * Ids of the data-binding variables; the bindings here set their variables through typed setters, so only the
 * id that stands for all variables is used.
 */
public class BR {
  public static final int _all = 0;
}
