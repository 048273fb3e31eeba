/*
 * Maps a one-letter gender code to its localized display word.
 */
package com.velvadex.android.activity.format;

import com.velvadex.android.R;

import javax.inject.Inject;

public class GenderFormat extends BaseFormat {

    @Inject
    public GenderFormat() {
    }

    public static final String MALE = "M";
    public static final String FEMALE = "F";

    /**
     * Upper- or lower-case m and f map to the male and female strings. Any other char, such as
     * 'x', falls out of the switch and gives an empty string.
     */
    public String format(char gender) {
        switch(gender) {
            case 'm':
            case 'M':
                return applicationContext.getString(R.string.male);
            case 'f':
            case 'F':
                return applicationContext.getString(R.string.female);
        }
        return "";
    }
}
