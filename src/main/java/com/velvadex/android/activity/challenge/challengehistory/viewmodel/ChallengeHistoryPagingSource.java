/*
 * Turns each loaded page of completed challenges into list items for a history screen. It puts a
 * month-and-year section title before the first challenge of each new month. The superclass is
 * built with the Completed view and hands each page of challenges to makeModels. The month and
 * year last seen are kept in a field between calls, so a month that spans two pages gets only one
 * title. Pages must therefore arrive in the order they are shown, and a new instance starts with
 * no month seen.
 */
package com.velvadex.android.activity.challenge.challengehistory.viewmodel;

import android.text.format.DateFormat;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velvadex.android.activity.challenge.challengehome.viewmodel.ChallengesPagingSource;
import com.velvadex.android.activity.challenge.model.ChallengeModel;
import com.velvadex.android.activity.challenge.model.MyHistoryChallengeModel;
import com.velvadex.android.rollout.RolloutManager;
import com.ua.zenvenix.user.UserManager;
import com.ua.jalriro.api.challenges.ChallengeView;
import com.ua.jalriro.api.challenges.ChallengesManager;
import com.ua.jalriro.api.challenges.model.Challenge;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ChallengeHistoryPagingSource extends ChallengesPagingSource<ChallengeHistoryListItem> {

    public static final int $stable = 8;
    /**
     * Month (zero-based) and year of the last section title emitted, carried from one page to the
     * next. Both start at Integer.MIN_VALUE, which no calendar field can equal, so the first
     * challenge ever seen always opens a section.
     */
    @NotNull
    private Pair<Integer, Integer> previouslyLoadedMonthYear;

    public ChallengeHistoryPagingSource(
            @NotNull ChallengesManager challengesManager,
            @NotNull UserManager userManager,
            @NotNull RolloutManager rolloutManager
    ) {
        super(challengesManager, userManager, rolloutManager, new ChallengeView.Completed());
        this.previouslyLoadedMonthYear = new Pair<>(
            Integer.MIN_VALUE,
            Integer.MIN_VALUE
        );
    }

    @NotNull
    @Override
    public List<ChallengeHistoryListItem> makeModels(@NotNull List<Challenge> challenges) {
        Calendar calendar = Calendar.getInstance();
        List<ChallengeHistoryListItem> models = new ArrayList<>();
        Locale locale = Locale.getDefault();
        // The month-name-plus-year skeleton is resolved for the default locale, so the order and
        // spelling of the title follow the device settings.
        SimpleDateFormat sdf = new SimpleDateFormat(
            DateFormat.getBestDateTimePattern(locale, "MMMM yyyy"),
            locale
        );
        int prevMonth = this.previouslyLoadedMonthYear.getFirst().intValue();
        int prevYear = this.previouslyLoadedMonthYear.getSecond().intValue();

        // A title is added whenever the month or year differs from the previous challenge. If end
        // dates go March, April, March, the second March run gets a title of its own.
        for (Challenge challenge : challenges) {
            ChallengeHistoryListItem model;
            calendar.setTime(challenge.getEndDateTime());
            // The month is zero-based. Month and year are checked together, since the same month
            // in another year is a new section.
            int challengeMonth = calendar.get(Calendar.MONTH);
            int challengeYear = calendar.get(Calendar.YEAR);
            // Start a new section whenever the month or year changes
            if (prevMonth != challengeMonth || prevYear != challengeYear) {
                String title = sdf.format(challenge.getEndDateTime());
                // The year alone is formatted separately and stored next to the full title in the
                // section item.
                String yearText = new SimpleDateFormat("yyyy", locale).format(challenge.getEndDateTime());
                models.add(new ChallengeHistoryListItem.SectionTitle(title, yearText));
                prevMonth = challengeMonth;
                prevYear = challengeYear;
            }

            MyHistoryChallengeModel challengeModel = new MyHistoryChallengeModel(challenge);
            // Friend challenges get their own item type, and every other challenge type becomes a
            // MyChallenge item.
            if (challengeModel.getChallengeType() instanceof ChallengeModel.ChallengeType.Friend) {
                model = new ChallengeHistoryListItem.FriendChallenge(challengeModel);
            } else {
                MyHistoryChallengeModel theirModel = new MyHistoryChallengeModel(challenge);
                model = new ChallengeHistoryListItem.MyChallenge(theirModel);
            }

            models.add(model);
        }

        // Saving the last month and year lets the next page continue the current section. If one
        // page ends with a May challenge and the next page starts in May of the same year, no
        // second May title is added.
        this.previouslyLoadedMonthYear = new Pair<>(
            prevMonth,
            prevYear
        );
        return models;
    }
}
