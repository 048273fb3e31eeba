package com.velvadex.android.dal.user;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.velvadex.android.dal.AbstractEntity;

/**
 * A user's premium status as stored in the premiumStatus table: the days left and the key the ad
 * server takes for premium users.
 */
@DatabaseTable(tableName = "premiumStatus")
public class PremiumStatus extends AbstractEntity {

	private static final long serialVersionUID = 1L;

	@DatabaseField
	private Long userId;

	@DatabaseField
	private Long daysLeft;

	@DatabaseField
	private String oauthKey;
}
