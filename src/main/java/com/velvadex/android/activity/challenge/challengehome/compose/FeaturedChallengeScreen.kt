/*
 * Shows featured challenges as a horizontally scrolling row of cards, each a brand image above a
 * title and a date range. FeaturedChallengeScreen chooses between a centred spinner and the row,
 * and it sizes each card by how many challenges the list holds. The private card reads only the
 * image URI, title and display date range from each ChallengeModel.
 */
package com.velvadex.android.activity.challenge.challengehome.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import coil.compose.AsyncImage
import com.velvadex.android.activity.challenge.model.ChallengeModel
import com.fennora.baselayer.compose.theme.dimensions

/**
 * The featured challenges section: a horizontal row of brand challenge cards, or a spinner while
 * the first page loads. A tap hands the card's model to [onChallengeClick].
 */
@Composable
fun FeaturedChallengeScreen(
    challenges: List<ChallengeModel>,
    isLoading: Boolean,
    onChallengeClick: (ChallengeModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    val dimensions = MaterialTheme.dimensions
    // The spinner appears only while loading with nothing to show. Once any challenge is present,
    // a reload keeps the current cards on screen. An empty list that is not loading falls through
    // to an empty row.
    if (isLoading && challenges.isEmpty()) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .padding(dimensions.contentMargin),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator()
        }
        return
    }
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(
            horizontal = dimensions.contentMargin,
            vertical = dimensions.contentMarginSmall
        ),
        horizontalArrangement = Arrangement.spacedBy(dimensions.contentMarginSmall)
    ) {
        // Keying by challengeId keeps each card's state with its challenge when the list shifts.
        // LazyRow throws if two items in one list share a key.
        items(challenges, key = { it.challengeId }) { challenge ->
            FeaturedChallengeCard(
                challenge = challenge,
                onClick = { onChallengeClick(challenge) },
                // A single card fills the row; with more, the next card peeks in from the edge.
                modifier = if (challenges.size > 1) {
                    // At 0.85 of the parent width, a 360 dp parent gives 306 dp cards, which
                    // leaves part of the next card visible.
                    Modifier.fillParentMaxWidth(FEATURED_CARD_WIDTH_FRACTION)
                } else {
                    Modifier.fillParentMaxWidth()
                }
            )
        }
    }
}

@Composable
private fun FeaturedChallengeCard(
    challenge: ChallengeModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Card(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(MaterialTheme.dimensions.challengesCardCornerRadius),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = MaterialTheme.dimensions.elevationSmall)
    ) {
        // The grey 16:9 box holds its size before the image loads, so the card's height does not
        // jump when the image arrives.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f)
                .background(Color(0xFFE0E0E0))
        ) {
            AsyncImage(
                model = challenge.brandMainImageUri,
                contentDescription = challenge.title,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }
        Column(modifier = Modifier.padding(MaterialTheme.dimensions.contentMargin)) {
            Text(
                text = challenge.title,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleMedium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The date range is limited to one line with the default overflow, so a long range is
            // clipped at the card edge rather than ellipsized.
            Text(
                text = challenge.challengeDisplayDateRange,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
                maxLines = 1
            )
        }
    }
}

/**
 * The share of the parent width each card takes when more than one challenge is shown.
 */
private const val FEATURED_CARD_WIDTH_FRACTION = 0.85f
