package com.ua.zenvenix.internal.userlink;

/**
 * Manager of the user's links to devices and remote accounts. The provider keeps a slot for it;
 * nothing in the app calls its operations, since links are made through provisioning.
 */
public interface UserLinkManager {
}
