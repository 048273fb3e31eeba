package io.uacf.fitnesssession.internal.constants

import java.util.UUID

class PURIBuilder {

    companion object {
        private var base = "underarmour"
        private var separator = ":"

        /**
         * Build Id with client identifier
         * Will not create UUID.
         */
        fun buildId(representableProtocol: PURIRepresentable, clientIdentifier: String): String {
            // Yields "underarmour:<entityId>:<clientIdentifier>"; the identifier is not checked,
            // so one containing ":" makes the parts ambiguous.
            return listOf(base, representableProtocol.entityId, clientIdentifier).joinToString(separator)
        }

        /**
         * Build Id with generated UUID
         */
        fun buildId(representableProtocol: PURIRepresentable): String {
            // A random UUID makes each call return a new id, so calling twice for the same entity
            // gives two different ids.
            return listOf(base, representableProtocol.entityId,
                    UUID.randomUUID()
                        .toString()).joinToString(separator)
        }

        /**
         * Extension form of [buildId] with a client identifier, for use inside `with(PURIBuilder)`.
         */
        @JvmName("buildIdOf")
        fun PURIRepresentable.buildId(clientIdentifier: String): String = buildId(this, clientIdentifier)


    }

}
