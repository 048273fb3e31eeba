/*
 * Forwards each call unchanged to the matching static PebbleKit method, which turns the static API
 * into an injectable singleton object. It keeps no state and adds no checks or error handling of
 * its own.
 */
package com.velvadex.android.remote;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.graphics.Bitmap;

import com.getpebble.android.kit.Constants;
import com.getpebble.android.kit.PebbleKit;
import com.getpebble.android.kit.util.PebbleDictionary;

import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PebbleKitWrapper {

    @Inject
    public PebbleKitWrapper() {

    }


    public void sendDataToPebble (final Context context,
                                  final UUID watchappUuid,
                                  final PebbleDictionary data) throws IllegalArgumentException {
        // Any IllegalArgumentException from PebbleKit reaches the caller untouched, because none
        // of these methods catch anything.
        PebbleKit.sendDataToPebble(context, watchappUuid, data);
    }


    public void startAppOnPebble (final Context context,
                                  final UUID watchappUuid) throws IllegalArgumentException {
        PebbleKit.startAppOnPebble(context, watchappUuid);
    }


    public void closeAppOnPebble (final Context context,
                                  final UUID watchappUuid) throws IllegalArgumentException {
        PebbleKit.closeAppOnPebble(context, watchappUuid);
    }


    public void customizeWatchApp (final Context context,
                                         Constants.PebbleAppType pebbleAppType,
                                         String customAppName,
                                         Bitmap customIcon) throws IllegalArgumentException {
        PebbleKit.customizeWatchApp(context, pebbleAppType, customAppName, customIcon);
    }


    /**
     * The caller must keep its own reference to the receiver so it can unregister it later, as
     * PebbleWatchManager does with its watch data receiver.
     */
    public BroadcastReceiver registerReceivedDataHandler (final Context context,
                                                          final PebbleKit.PebbleDataReceiver receiver) {
        return PebbleKit.registerReceivedDataHandler(context, receiver);
    }

}
