package com.velvadex.android.activity.challenge.challengehome.compose

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.velvadex.android.activity.challenge.model.ChallengeCountDown.CountDownType

/**
 * The "starts in" / "ends in" line of a challenge card: a count of days, hours or minutes, or the
 * fixed text used for less than a minute.
 */
@Composable
fun ChallengeCountdownText(
    countDownType: CountDownType,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.onSurfaceVariant,
) {
    val text = when (countDownType) {
        is CountDownType.Timed -> pluralStringResource(
            countDownType.pluralsRes,
            countDownType.countDownValue,
            countDownType.countDownValue
        )
        is CountDownType.Untimed -> stringResource(countDownType.stringRes)
    }
    Text(
        text = text,
        modifier = modifier,
        color = color,
        style = MaterialTheme.typography.bodySmall,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}
