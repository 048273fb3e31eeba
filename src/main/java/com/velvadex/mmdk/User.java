package com.velvadex.mmdk;

/**
 * A user of the service.
 */
public interface User extends Entity<EntityRef<User>> {

    String getTimeZone();

    void setTimeZone(String timeZone);
}
