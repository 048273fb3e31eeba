/*
 * Holds a role's name, description and permission list, filled by Gson through the serialized-name
 * fields or by the setters, and passes itself between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must keep the same field order: the description string,
 * then the name as an int, then the permission list.
 */
package com.ua.zenvenix.role;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.Reference;

import java.util.List;

public class RoleImpl implements Role{

    public static Parcelable.Creator<RoleImpl> CREATOR = new Parcelable.Creator<RoleImpl>() {
        @Override
        public RoleImpl createFromParcel(Parcel source) {
            return new RoleImpl(source);
        }

        @Override
        public RoleImpl[] newArray(int size) {
            return new RoleImpl[size];
        }
    };

    @SerializedName("description")
    private String description;

    @SerializedName("name")
    private Role.Type name;

    @SerializedName("permissions")
    private List<Permission> permissions;

    public RoleImpl() {
    }

    protected RoleImpl(Role.Type name, List<Permission> permissions, String description) {
        this.name = name;
        this.permissions = permissions;
        this.description = description;
    }

    private RoleImpl(Parcel in) {
        this.description = in.readString();
        int tmpName = in.readInt();
        // A -1 marker stands for a null name; any other int is used as an index into
        // Role.Type.values(), so reordering the enum constants changes which type an old parcel
        // restores, e.g. 2 always maps to whatever constant is third.
        this.name = tmpName == -1 ? null : Role.Type.values()[tmpName];
        // The Permission class loader lets readArrayList rebuild the elements that writeList
        // stored.
        this.permissions = in.readArrayList(Permission.class.getClassLoader());
    }

    @Override
    public void setName(Type name) {
        this.name = name;
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public Reference getRef() {
        // No reference is kept on this object, and RoleTO copies none into it, so there is nothing
        // to return.
        return null;
    }

    @Override
    public Type getName() {
        return name;
    }

    @Override
    public void setPermissions(List<Permission> permissions) {
        this.permissions = permissions;
    }

    @Override
    public List<Permission> getPermissions() {
        return permissions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.description);
        // -1 is written for a null name so the reader can tell it apart from ordinal 0.
        dest.writeInt(this.name == null ? -1 : this.name.ordinal());
        dest.writeList(this.permissions);
    }

}
