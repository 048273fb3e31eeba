package com.velvadex.android.dal.settings.fit;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.velvadex.android.dal.AbstractEntity;

import java.io.Serializable;

@DatabaseTable(tableName = "fitSettings")
public class FitSettings extends AbstractEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * This column name must match the one in the CREATE TABLE statement in FitSettingsDao.
	 */
	@DatabaseField(columnName = "isFitEnabled")
	private boolean isFitEnabled;

	public boolean isFitEnabled() {
		return isFitEnabled;
	}

	public void setIsFitEnabled(Boolean isFitEnabled) {
		this.isFitEnabled = isFitEnabled;
	}
}
