// Stand-in for zendesk.messaging.android.DefaultMessagingFactory (Zendesk messaging SDK, served only from Zendesk's own repository, not by any registry here).
package zendesk.messaging.android

/** Makes the messaging part of the SDK. */
interface MessagingFactory

class DefaultMessagingFactory : MessagingFactory
