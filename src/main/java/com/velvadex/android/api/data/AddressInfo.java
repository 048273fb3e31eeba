/*
 * Stores a four-part address and converts it to and from one string, with country, city, state and
 * zipcode joined by '!' in that order; the string constructor, the public deserialize and toString
 * all go through the same parse or serialize code.
 */
package com.velvadex.android.api.data;

public class AddressInfo {

	public String country = "";
	public String city = "";
	public String state = "";
	public String zipcode = "";

    public AddressInfo() {
    }

    public AddressInfo(String s) {
        deserialize(this, s);
    }
    
    private static void deserialize(AddressInfo ai, String s) {
        // split drops trailing empty pieces, so "A!!!" gives one element and the other fields keep
        // their earlier values.
        String [] sa = s.split("!");
        if (sa.length >= 1) {
            ai.country = sa[0];
        }
        if (sa.length >= 2) {
            ai.city = sa[1];
        }
        if (sa.length >= 3) {
            ai.state = sa[2];
        }
        if (sa.length >= 4) {
            ai.zipcode = sa[3];
        }
    }
    
    @Override
    public String toString() {
        return serialize();
    }

    public String serialize() {
        StringBuilder sb = new StringBuilder();
        if (country != null) {
            sb.append(country);
        }
        sb.append("!");
        if (city != null) {
            sb.append(city);
        }
        sb.append("!");
        if (state != null) {
            sb.append(state);
        }
        sb.append("!");
        if (zipcode != null) {
            sb.append(zipcode);
        }
        return sb.toString();
    }

    public void deserialize(String s) {
        deserialize(this, s);
    }

}
