package io.uacf.fitnesssession.internal.constants

/**
 * Who may see a fitness session or template; stored by its name.
 */
enum class UacfFitnessSessionPrivacyPolicy {
    PRIVATE,
    FRIENDS,
    PUBLIC
}
