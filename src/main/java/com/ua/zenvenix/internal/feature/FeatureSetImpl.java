/*
 * Collects feature id strings in insertion order and carries them across Android parcels as a
 * list. addFeature appends without checking for duplicates. The parcel constructor rebuilds the
 * list with readList in the order writeList wrote it. No entity ref is provided.
 */
package com.ua.zenvenix.internal.feature;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityRef;

import java.util.ArrayList;
import java.util.List;

public class FeatureSetImpl implements FeatureSet {

	@Override
	public EntityRef getRef() {
		return null;
	}

    List<String> features = new ArrayList<String>();
    
    public FeatureSetImpl() {}
    
    public void addFeature(String id) {
    	features.add(id);
    }
    
    public static final Parcelable.Creator<FeatureSetImpl> CREATOR
	        = new Parcelable.Creator<FeatureSetImpl>() {
	    public FeatureSetImpl createFromParcel(Parcel in) {
	        return new FeatureSetImpl(in);
	    }
	
	    public FeatureSetImpl[] newArray(int size) {
	        return new FeatureSetImpl[size];
	    }
    };
    
    private FeatureSetImpl(Parcel in) {
    	features = new ArrayList<String>();
    	// String's class loader is passed so readList can restore the string entries.
    	in.readList(features, String.class.getClassLoader());
    }

	@Override
	public int describeContents() {
        return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeList(features);
	}
}
