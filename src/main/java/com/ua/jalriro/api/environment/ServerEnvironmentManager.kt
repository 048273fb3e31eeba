package com.ua.jalriro.api.environment

import com.ua.jalriro.api.environment.model.EnvironmentAlignment
import java.io.IOException

/**
 * Fetches the list of server environments and their service URLs. The call blocks, so run it off
 * the main thread.
 */
interface ServerEnvironmentManager {

    /**
     * @throws IOException when the request fails or the server does not answer with a list.
     */
    @Throws(IOException::class)
    fun getAlignmentList(): EnvironmentAlignment
}
