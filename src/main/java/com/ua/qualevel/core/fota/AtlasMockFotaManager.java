package com.ua.qualevel.core.fota;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Gives the debug tool's mocked firmware updates the versions a real shoe would be updated
 * through.
 */
public interface AtlasMockFotaManager {

    /**
     * Receives the firmware versions of the update path, or null when no path is known.
     */
    interface FetchMockFotaVersionListCallback {

        void onCompletion(List<String> versionList);
    }

    void fetchMockFotaVersionList(@NotNull String firmware, @NotNull String hardwareVersion, int model,
                                  @NotNull FetchMockFotaVersionListCallback callback);
}
