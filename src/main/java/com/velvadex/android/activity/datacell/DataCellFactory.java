package com.velvadex.android.activity.datacell;

/**
 * Names the dashboard cells; each cell's id is what the record screen stores for a cell slot.
 */
public class DataCellFactory {

	public enum DataCellEnum {
		NONE(-1),
		CORE_TIME(1),
		CORE_DISTANCE(2),
		CORE_SPEED(3),
		CORE_PACE(4),
		ANT_SPEEDANDCADENCE(5);

		private final int id;

		DataCellEnum(int id) {
			this.id = id;
		}

		public int getId() {
			return id;
		}
	}

	public static DataCellEnum getDataCellEnum(int id) {
		for (DataCellEnum cell : DataCellEnum.values()) {
			if (cell.getId() == id) {
				return cell;
			}
		}
		return null;
	}
}
