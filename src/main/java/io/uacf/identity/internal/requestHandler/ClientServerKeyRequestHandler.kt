/*
 * Each key is fetched through the lazily built operator on the first request and then kept in a
 * field, so later calls on the same handler skip the network. The getters are synchronized, so
 * concurrent callers share one fetch. A null answer or an exception leaves the field empty, so the
 * next call fetches again.
 */
package io.uacf.identity.internal.requestHandler

import io.uacf.core.api.UacfApiException
import io.uacf.core.app.UacfAppId
import io.uacf.identity.internal.model.ClientKeyInfo
import io.uacf.identity.internal.model.JWTKeyDetail
import io.uacf.identity.internal.model.NetworkOperatorParams
import io.uacf.identity.internal.networkOperators.ClientServerKeyNetworkOperator

/**
 * Fetches the signing keys of this client and of the server, once per process.
 */
internal class ClientServerKeyRequestHandler(params: NetworkOperatorParams, private val appId: UacfAppId) {
    private val context get() = IdentityContext.applicationContext
    private val operator by lazy { ClientServerKeyNetworkOperator(context, params) }
    private var clientKey: ClientKeyInfo? = null
    private var serverKey: JWTKeyDetail? = null

    @Synchronized
    @Throws(UacfApiException::class)
    fun getClientKey(): ClientKeyInfo? = clientKey ?: operator.fetchClientKeys().also { clientKey = it }

    @Synchronized
    @Throws(UacfApiException::class)
    fun getServerKey(): JWTKeyDetail? = serverKey ?: operator.fetchServerKeys().also { serverKey = it }
}
