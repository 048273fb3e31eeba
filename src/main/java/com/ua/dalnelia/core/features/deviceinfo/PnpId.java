package com.ua.dalnelia.core.features.deviceinfo;

/**
 * The PnP ID characteristic packed into a long: vendor ID source in bits 0..7, vendor ID in bits
 * 8..23, product ID in bits 24..39 and product version in bits 40..55.
 */
public class PnpId {

    /** Vendor ID assigned by the Bluetooth SIG. */
    public static final int VENDOR_ID_SOURCE_BLUETOOTH_SIG = 1;
    /** Vendor ID assigned by the USB Implementer's Forum. */
    public static final int VENDOR_ID_SOURCE_USB = 2;

    private final long value;

    public PnpId(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }

    public int getVendorIdSource() {
        return (int) (value & 0xFF);
    }

    public int getVendorId() {
        return (int) ((value >>> 8) & 0xFFFF);
    }

    public int getProductId() {
        return (int) ((value >>> 24) & 0xFFFF);
    }

    public int getProductVersion() {
        return (int) ((value >>> 40) & 0xFFFF);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PnpId && ((PnpId) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "PnpId{vendorIdSource=" + getVendorIdSource() + ", vendorId=" + getVendorId()
                + ", productId=" + getProductId() + ", productVersion=" + getProductVersion() + "}";
    }
}
