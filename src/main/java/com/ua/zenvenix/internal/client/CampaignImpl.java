/*
 * Holds a campaign's id and key. Gson fills them from the JSON names campaign_id and future_key,
 * and an Android Parcel carries both as two strings.
 */
package com.ua.zenvenix.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CampaignImpl implements Campaign {
	
	@SerializedName("campaign_id") String campaignId;
	@SerializedName("future_key") String futureKey;
	
	public CampaignImpl() {
		super();
	}
	
	

	public static final Parcelable.Creator<CampaignImpl> CREATOR = new Parcelable.Creator<CampaignImpl>() {
		public CampaignImpl createFromParcel(Parcel in) {
			return new CampaignImpl(in);
		}
		public CampaignImpl[] newArray(int size) {
			return new CampaignImpl[size];
		}
	};


	@Override
	public int describeContents() {
		return 0;
	}


	/**
	 * Must read in the same order that writeToParcel writes, campaignId first and then futureKey.
	 * Swapping either side would swap the two values.
	 */
	private CampaignImpl(Parcel in){
		campaignId = in.readString();
		futureKey = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(campaignId);
		dest.writeString(futureKey);

	}


}
