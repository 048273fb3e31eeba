package com.velvadex.android.sponsorship;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import com.velvadex.android.R;

/**
 * The type Sponsor campaign util is used to get formatted sponsor text
 *
 */
public class SponsorCampaignUtil {

    /**
     * Builds spannable text from sponsor name by bolding it
     *
     * @param context the app context
     * @param sponsorName the name of sponsoring company
     * @return spannable text with specific sponsor bolded
     */
    public static Spannable getSponsorText(@SuppressWarnings("NullableProblems") Context context,
                                    @SuppressWarnings("NullableProblems") String sponsorName) {
        String labelText = context.getString(R.string.tp_plan_sponsored_by, sponsorName);
        Spannable spanText = new SpannableString(labelText);
        // The first occurrence of the name in the formatted string is bolded; if the name is
        // absent, indexOf returns -1 and setSpan throws.
        spanText.setSpan(new StyleSpan(Typeface.BOLD), labelText.indexOf(sponsorName), labelText.indexOf(sponsorName) + sponsorName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanText;
    }

}
