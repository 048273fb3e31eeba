package com.velvadex.android.activity.format;

import com.velvadex.android.R;

import javax.inject.Inject;

/**
 * Class to handle name formatting logic.
 */
public class NameFormat extends BaseFormat {

	public String format(String firstname, String lastname) {
		return format(firstname, lastname, false);
	}

	@Inject
	public NameFormat() {
		super();
	}

	/**
	 * Combines the first name with the last initial, or with the full last name when showFull is set.
	 */
	public String format(String firstname, String lastname, boolean showFull) {

		if (firstname != null && !firstname.isEmpty()) {
			if (lastname != null && !lastname.isEmpty()) {
				Character lastInitial = lastname.charAt(0);

				return String.format(
					res.getString(R.string.nameFormat),
					firstname,
						showFull ? lastname : lastInitial
				);

			} else {
				return firstname;
			}
		}
		return "";
	}
}
