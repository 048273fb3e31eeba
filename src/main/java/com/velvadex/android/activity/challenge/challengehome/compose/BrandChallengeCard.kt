/*
 * Draws a joined brand challenge as a clickable Material card. BrandChallengeCard lays out the
 * image box, title, countdown and description, and ends with ChallengeBottomSection, which reads
 * the same MyChallengeModel for its coloured progress row. Optional parts of the model (image URI,
 * countdown, description, milestone icon) are left out when null instead of being drawn empty. The
 * completed flag sets the bottom row's colours and replaces the milestone block with a single
 * label.
 */
package com.velvadex.android.activity.challenge.challengehome.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.model.MyChallengeModel
import com.fennora.baselayer.compose.theme.dimensions
import java.util.Locale

/**
 * Compose card for a brand challenge the user has joined: the brand image, title, countdown and
 * description, then [ChallengeBottomSection] with the progress and the next milestone.
 */
@Composable
fun BrandChallengeCard(
    model: MyChallengeModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier goes on the card itself, not on the inner column, and fillMaxWidth is
    // added after it.
    Card(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(MaterialTheme.dimensions.challengesCardCornerRadius),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = MaterialTheme.dimensions.elevationSmall)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The brand image keeps the 16:9 box of the friend card, so both kinds line up in the
            // pager.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(16f / 9f)
                    .background(Color(0xFFE0E0E0))
            ) {
                // With no image URI the grey box stays empty but keeps its 16:9 size, so cards
                // with and without an image have the same layout.
                model.brandMainImageUri?.let {
                    AsyncImage(
                        model = it,
                        contentDescription = model.title,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                }
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(MaterialTheme.dimensions.contentMargin),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = model.title,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleMedium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // The countdown line is drawn only when the model has an active countdown.
                // ChallengeCountdownText picks the plural or the fixed text from the countdown's
                // type.
                model.activeCountDownType?.let {
                    ChallengeCountdownText(it)
                }
                // A null description removes both the text and its top padding. A long description
                // is cut to two lines with an ellipsis.
                model.brandDescription?.let {
                    Text(
                        text = it,
                        modifier = Modifier.padding(top = MaterialTheme.dimensions.contentMarginSmall),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.bodyMedium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                }
            }

            // The weighted spacer takes whatever height is left in the column. It pushes the
            // bottom section to the card's lower edge when the card is stretched taller than its
            // content, for example by a shared minimum height.
            Spacer(modifier = Modifier.weight(1f))

            ChallengeBottomSection(model)
        }
    }
}

/**
 * The progress line of a brand challenge card ("15.2 mi"), with the next milestone beside it, or
 * the completed label once the challenge is done; a completed challenge gets a black background.
 */
@Composable
internal fun ChallengeBottomSection(
    model: MyChallengeModel,
    modifier: Modifier = Modifier
) {
    // The unit's string resource wins over the raw unit value; with neither the number stands
    // alone, as on the list item.
    val unitLabel = model.goalNameRes?.let { stringResource(it).lowercase() }
        ?: (model.goalUnit?.rawValue ?: "")
    // White text goes with the black background of a completed challenge. Otherwise the theme's
    // onSurface colour sits on the grey.
    val textColor = if (model.completed) Color.White else MaterialTheme.colorScheme.onSurface
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(if (model.completed) Color.Black else Color(0xFFE0E0E0))
            .padding(MaterialTheme.dimensions.contentMargin),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A no-break space joins the number and the unit, so "15.2 mi" never wraps between them.
        // With an empty unit label the text simply ends in that space.
        Text(
            text = model.goalProgress + "\u00a0" + unitLabel,
            color = textColor,
            style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.Bold),
            maxLines = 1
        )
        // A completed challenge shows only the completed label. It is uppercased with Locale.ROOT
        // so the result does not change with the device locale.
        if (model.completed) {
            Text(
                text = stringResource(R.string.challenge_completed).uppercase(Locale.ROOT),
                color = textColor,
                style = MaterialTheme.typography.labelSmall
            )
        } else {
            // The milestone label and title are right-aligned in one column, and the icon, when
            // there is one, sits to the right of both.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(horizontalAlignment = Alignment.End) {
                    Text(
                        text = stringResource(R.string.challenge_next_milestone).uppercase(Locale.ROOT),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelSmall
                    )
                    Text(
                        text = model.nextMilestoneTitle,
                        color = textColor,
                        style = MaterialTheme.typography.bodySmall,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                // With no icon URI the spacer is skipped as well, so the text column ends flush
                // with the row's end padding.
                model.nextMilestoneIconUri?.let {
                    Spacer(modifier = Modifier.width(8.dp))
                    // Clipping a 40 dp image with a 20 dp corner radius, half its side, makes it a
                    // circle.
                    AsyncImage(
                        model = it,
                        contentDescription = model.nextMilestoneTitle,
                        modifier = Modifier
                            .size(40.dp)
                            .clip(RoundedCornerShape(20.dp)),
                        contentScale = ContentScale.Crop
                    )
                }
            }
        }
    }
}
