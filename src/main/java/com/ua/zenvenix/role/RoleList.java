/*
 * Supplies the base list class with the JSON key "roles" under which entries arrive, and wraps
 * each list URL in a LinkListRef.
 */
package com.ua.zenvenix.role;

import com.ua.zenvenix.internal.AbstractEntityList;
import com.ua.zenvenix.internal.LinkListRef;

/**
 * Paginated collection of Role instances.
 */
public class RoleList extends AbstractEntityList<Role, LinkListRef> {

    private static final String LIST_KEY = "roles";

    @Override
    protected String getListKey() {
        return LIST_KEY;
    }

    @Override
    protected LinkListRef createEntityListRef(String url) {
        return new LinkListRef(url);
    }

}
