package io.uacf.core.app;

/**
 * The account domains a user's identity can be linked to.
 */
public enum UacfUserAccountDomain {
    MMF,
    MFP,
    ECOMM_NA,
    UNKNOWN
}
