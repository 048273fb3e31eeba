/*
 * Runs a paged fetch of the signed-in user's gear as a coroutine task and hands the combined list
 * to a callback. doWork calls fetchUserGearForUser, which follows next-page references until none
 * remain and collects every page. When there is no current user, the user ref is null, or a
 * UaException is thrown, the result is null instead. onSuccess and onError both invoke the
 * callback and then call clear, with onError passing null.
 */
package com.velvadex.android.device.managers;

import androidx.annotation.VisibleForTesting;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.core.coroutines.CoroutineTask;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.velvadex.core.logging.tags.LogTags;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.gear.GearManager;
import com.ua.zenvenix.gear.user.UserGear;
import com.ua.zenvenix.gear.user.UserGearListRef;
import com.ua.zenvenix.user.User;
import com.ua.zenvenix.user.UserManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Fetches all pages of the current user's gear in the background and hands the result to the callback.
 */
public final class FetchUserGearForUserTask extends CoroutineTask<Void, List<? extends UserGear>> {

    @NotNull private final UserManager userManager;
    @NotNull private final GearManager gearManager;
    /**
     * Receives null both on error and when the fetch produced no list, so it cannot tell these
     * cases apart.
     */
    @NotNull private Function1<? super List<? extends UserGear>, Unit> callback;

    public FetchUserGearForUserTask(@NotNull UserManager userManager, @NotNull GearManager gearManager,
                                    @NotNull Function1<? super List<? extends UserGear>, Unit> callback,
                                    @NotNull DispatcherProvider dispatcherProvider) {
        super(dispatcherProvider);

        this.userManager = userManager;
        this.gearManager = gearManager;
        this.callback = callback;
    }

    @Override
    public void onError(@NotNull Exception e) {
        MmfLogger.error(FetchUserGearForUserTask.class, "Error fetching user gear", e);
        callback.invoke(null);
        clear();
    }

    @Override
    public void onSuccess(@Nullable List<? extends UserGear> success) {
        callback.invoke(success);
        clear();
    }

    @VisibleForTesting
    @Nullable
    public final List<UserGear> fetchUserGearForUser() {
        try {
            if (userManager.hasCurrentUser()) {
                // Log entries in this method use RememberedDeviceManager as their source class.
                MmfLogger.info(RememberedDeviceManager.class, "Retrieving User Gear", LogTags.GEAR);
                List<UserGear> userGears = new ArrayList<>();
                EntityRef<User> userRef = userManager.getCurrentUserRef();
                if (userRef != null) {
                    EntityListRef<UserGear> query = UserGearListRef.getBuilder().setUser(userRef).build();
                    // Pages of 20, 20 and 5 items give a 45-item list after three fetches, because
                    // the third page returns a null next page.
                    while (query != null) {
                        EntityList<UserGear> list = gearManager.fetchUserGear(query);
                        userGears.addAll(list.getAll());
                        query = list.getNextPage();
                    }

                    // A user with no gear gets an empty list here, unlike the null returned on
                    // failure.
                    return userGears;
                } else {
                    MmfLogger.error(RememberedDeviceManager.class, "Current user ref is null", LogTags.CONNECTION, LogTags.BLUETOOTH);
                }
            }
        } catch (UaException e) {
            MmfLogger.error(RememberedDeviceManager.class, "Error encountered trying to retrieve current userGear", e, LogTags.CONNECTION, LogTags.BLUETOOTH);
        }

        // Reached when there is no current user, when the user ref is null, or after a
        // UaException; onSuccess then passes null to the callback.
        return null;
    }

    @Nullable
    @Override
    public Object doWork(@Nullable Void input, @NotNull Continuation<? super List<? extends UserGear>> continuation) {
        return fetchUserGearForUser();
    }
}
