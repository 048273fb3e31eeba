package com.ua.zenvenix.authentication;

/**
 * Trades tokens of other sign-in services for OAuth 2 tokens; the app only has it provided.
 */
public interface InternalTokenCredentialManager {
}
