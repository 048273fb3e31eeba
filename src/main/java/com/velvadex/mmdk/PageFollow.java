/*
 * Declares an entity pairing a page reference with a user.
 */
package com.velvadex.mmdk;

public interface PageFollow extends Entity {

    EntityRef<PageFollow> getRef();
    EntityRef<Page> getPageReference();
    EntityRef<User> getUserReference();
}
