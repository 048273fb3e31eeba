/*
 * Pairs a non-empty domain with a code. The constructor refuses a null or empty domain by throwing
 * the checked DeviceActionItemException, and equality compares both values.
 */
package com.ua.dalnelia;

/**
 * Something the app still has to do for a device, named by a domain and a code within it.
 */
public class DeviceActionItem {

    private final String domain;
    private final int code;

    public DeviceActionItem(String domain, int code) throws DeviceActionItemException {
        if (domain == null || domain.isEmpty()) {
            throw new DeviceActionItemException("domain cannot be null or empty");
        }
        this.domain = domain;
        this.code = code;
    }

    public String getDomain() {
        return domain;
    }

    public int getCode() {
        return code;
    }

    public boolean isValid() {
        return domain != null && !domain.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeviceActionItem)) {
            return false;
        }
        DeviceActionItem that = (DeviceActionItem) o;
        // domain.equals here and domain.hashCode below never meet a null domain, because the
        // constructor throws before one could be stored.
        return code == that.code && domain.equals(that.domain);
    }

    @Override
    public int hashCode() {
        return 31 * domain.hashCode() + code;
    }

    @Override
    public String toString() {
        return "DeviceActionItem{domain=" + domain + ", code=" + code + "}";
    }
}
