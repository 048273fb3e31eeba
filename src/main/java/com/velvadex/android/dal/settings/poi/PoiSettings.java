/*
 * ORMLite entity that adds one boolean column, isPoiEnabled, to the fields inherited from
 * AbstractEntity, and can be serialized.
 */
package com.velvadex.android.dal.settings.poi;

import com.j256.ormlite.field.DatabaseField;
import com.velvadex.android.dal.AbstractEntity;

import java.io.Serializable;

public class PoiSettings extends AbstractEntity implements Serializable {
	
	private static final long serialVersionUID = 1L;


	protected static final String COLUMN_POI_ENABLED = "isPoiEnabled";

	
	@DatabaseField(columnName = COLUMN_POI_ENABLED)
	private boolean isPoiEnabled;

	
	public boolean isPoiEnabled() {
		return isPoiEnabled;
	}

	
	/**
	 * The boxed Boolean is unboxed on assignment, so passing null throws a NullPointerException.
	 */
	public void setIsPoiEnabled(Boolean isPoiEnabled) {
		this.isPoiEnabled = isPoiEnabled;
	}


}
