/*
 * Empty module object, created in the component builder and passed to several provider
 * constructors.
 */
package com.velvadex.android.di;

public final class AppModule {
}
