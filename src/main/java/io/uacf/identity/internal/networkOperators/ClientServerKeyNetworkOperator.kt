/*
 * Fetches the identity service's published key lists using basic auth from the current client
 * configuration. From each list it picks a signing key: for clients, the entry belonging to this
 * operator's clientId, and for servers, the first entry whose use is "sig".
 */
package io.uacf.identity.internal.networkOperators

import android.content.Context
import com.fennora.core.util.Enumerable
import com.fennora.core.util.Strings
import io.uacf.core.api.UacfApiException
import io.uacf.identity.internal.api.IdentityApiConsumer
import io.uacf.identity.internal.model.ClientKeyInfo
import io.uacf.identity.internal.model.JWTKeyDetail
import io.uacf.identity.internal.model.NetworkOperatorParams
import io.uacf.net.retrofit.UacfRetrofitHelper

internal class ClientServerKeyNetworkOperator(applicationContext: Context, networkOperatorParams: NetworkOperatorParams) :
    BaseNetworkOperator(applicationContext, networkOperatorParams){

    @Throws(UacfApiException::class)
    fun fetchClientKeys(): ClientKeyInfo {
        val consumer = getConsumerWithDefaultFieldsAndBasicAuthUsingCurrentClientConfig() as IdentityApiConsumer
        // A client key matches only when its clientId equals this operator's, its key is present
        // and that key's use is "sig" in any letter case.
        return Enumerable.firstOrDefault(UacfRetrofitHelper.execute(consumer.fetchClientKeys()).keys) { clientKey ->
            Strings.equals(clientKey.clientId, clientId)
                    && (clientKey.key != null)
                    && Strings.equalsIgnoreCase(clientKey.key?.use, JWT_KEY_USE)
        }
    }

    @Throws(UacfApiException::class)
    fun fetchServerKeys(): JWTKeyDetail {
        val consumer = getConsumerWithDefaultFieldsAndBasicAuthUsingCurrentClientConfig() as IdentityApiConsumer
        // Null entries in the server list are skipped before their use is compared.
        return Enumerable.firstOrDefault(UacfRetrofitHelper.execute(consumer.fetchServerKeys()).keys) { jwtKeyDetail ->
            jwtKeyDetail != null
                    && Strings.equalsIgnoreCase(jwtKeyDetail.use, JWT_KEY_USE)
        }
    }

    /**
     * The casts to IdentityApiConsumer in both fetch methods match the consumer class reported
     * here.
     */
    override fun getConsumerClass(): Class<*> {
        return IdentityApiConsumer::class.java
    }

    companion object {
        private const val JWT_KEY_USE = "sig"
    }
}
