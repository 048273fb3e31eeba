/*
 * Keeps photo records in one user-info string under the photoInfo key: each record is uuid, url
 * and location joined by "<<<", and records are joined by ">>>". Adding reads the stored string,
 * appends one record and writes the whole string back. Reading splits it into new PhotoInfo
 * objects, and reset stores an empty string.
 */
package com.velvadex.android.api.data;

import android.location.Location;

import com.velvadex.android.common.Utils;
import com.velvadex.android.storage.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class PhotoInfo {
	public String uuid;
	public String url;
	public Location location;
	
	public PhotoInfo (String uuid, String url, Location location) {
		this.uuid =uuid;
		this.url = url;
		this.location = location;
	}
	
	public static void addPhotoToPhotoInfo (PhotoInfo pi) {
		String piStr = getPhotoInfoStr();
		// The separator goes only between records, so the stored text grows as "a<<<b<<<c", then
		// "a<<<b<<<c>>>d<<<e<<<f".
		if (Utils.isEmpty(piStr)) {
			piStr = photoInfoToStr(pi);
		} else {
			piStr += ">>>" + photoInfoToStr(pi);
		}
		UserInfo.setUserInfoDataString("photoInfo", piStr);
	}
	
	public static List<PhotoInfo> getPhotoInfo() {
		String piStr = getPhotoInfoStr();
        return getPhotoInfosFromPhotoInfoStr(piStr);
    }

    public static void resetPhotoInfo() {
        UserInfo.setUserInfoDataString("photoInfo", "");
    }
	
	
	private static String photoInfoToStr(PhotoInfo pi) {
		return pi.uuid + "<<<" + pi.url + "<<<" + Utils.locationToString(pi.location);
	}
	
	/**
	 * Relies on at least three pieces, in the order photoInfoToStr writes them.
	 */
	private static PhotoInfo strToPhotoInfo (String piStr) {
		String[] strLatLot = piStr.split("<<<");
		return new PhotoInfo(strLatLot[0], 
				strLatLot[1], 
				Utils.locationFromString(strLatLot[2]));
	}
	
	private static ArrayList<PhotoInfo> getPhotoInfosFromPhotoInfoStr (String photoInfosStr) {
		ArrayList<PhotoInfo> photoInfos = new ArrayList<PhotoInfo>();
		
		if (!Utils.isEmpty(photoInfosStr)) {
			String[] strPhotoInfos = photoInfosStr.split(">>>");
			for (String strPhotoInfo : strPhotoInfos) {
				photoInfos.add(strToPhotoInfo(strPhotoInfo));
			}
		}
		
		return photoInfos;
	}
	
	private static String getPhotoInfoStr() {
		return UserInfo.getUserInfoDataString("photoInfo");
	}
}
