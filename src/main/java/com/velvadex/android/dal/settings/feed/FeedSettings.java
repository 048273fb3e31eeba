/*
 * Holds the user's feed privacy value and the Facebook and Twitter share flags, which ORMLite maps
 * onto the feedSettings table through the annotated fields. The accessors pass values in and out
 * unchanged, so whatever is stored is what callers get back.
 */
package com.velvadex.android.dal.settings.feed;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.velvadex.android.dal.AbstractEntity;

import java.io.Serializable;

@DatabaseTable(tableName = "feedSettings")
public class FeedSettings extends AbstractEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * These column names must match the CREATE TABLE statement in FeedSettingsDao.
	 */
	@DatabaseField(columnName = "privacy")
	private Long privacy;

	/**
	 * Boxed like privacy, so a row whose column is NULL reads back as null, and unboxing it in a
	 * condition throws a NullPointerException.
	 */
	@DatabaseField(columnName = "hasFacebookShare")
	private Boolean hasFacebookShare;

	@DatabaseField(columnName = "hasTwitterShare")
	private Boolean hasTwitterShare;

	public Long getPrivacy() {
		return privacy;
	}

	public void setPrivacy(Long privacy) {
		this.privacy = privacy;
	}

	public Boolean getHasFacebookShare() {
		return hasFacebookShare;
	}

	public void setHasFacebookShare(Boolean hasFacebookShare) {
		this.hasFacebookShare = hasFacebookShare;
	}

	public Boolean getHasTwitterShare() {
		return hasTwitterShare;
	}

	public void setHasTwitterShare(Boolean hasTwitterShare) {
		this.hasTwitterShare = hasTwitterShare;
	}
}
