package com.velvadex.android.activity.components;

import com.velvadex.android.R;

import java.util.Comparator;

/**
 * Picks the badge image for a course award from its short name. The place is the number in the
 * short name (e.g. "pr1", "cr2"): first, second and third place get their own badge, any other
 * award the participation badge.
 */
public class AwardImageResolver {

	public int getAwardResourceId(String shortName) {
		switch (getPlace(shortName)) {
			case 1:
				return R.drawable.first_badge;
			case 2:
				return R.drawable.second_badge;
			case 3:
				return R.drawable.third_badge;
			default:
				return R.drawable.participation_badge;
		}
	}

	static int getPlace(String shortName) {
		String digits = shortName == null ? "" : shortName.replaceAll("[^0-9]", "");
		return digits.length() == 0 ? Integer.MAX_VALUE : Integer.parseInt(digits);
	}

	/**
	 * Orders award short names by place: compare gives 1 when the first name is the better award
	 * (a lower place, or any award against none), -1 when it is worse and 0 when they are equal.
	 */
	public static class AwardShortNameComparator implements Comparator<String> {
		@Override
		public int compare(String first, String second) {
			if (first == null || second == null) {
				return first == second ? 0 : (first != null ? 1 : -1);
			}
			int a = getPlace(first);
			int b = getPlace(second);
			return a == b ? 0 : (a < b ? 1 : -1);
		}
	}
}
