/*
 * A Compose card for the feed that prompts the user to find friends. It shows a horizontally
 * centred column with a title and one button, styled from the app's dimension theme and the
 * Material 3 colour scheme. The composable keeps no state of its own, and its only action is the
 * click callback supplied by the caller.
 */
package com.velvadex.android.activity.feed.list.item

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.velvadex.android.R
import com.fennora.baselayer.compose.theme.dimensions

/**
 * The feed row that invites the user to find friends: a title and one button, which calls
 * [onFindFriendsClicked].
 */
@Composable
fun FindFriendsCtaCard(
    onFindFriendsClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first in the chain, with full width and the small outer margin
    // added after it. Any padding the caller sets therefore sits outside this margin.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(MaterialTheme.dimensions.contentMarginSmall),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = MaterialTheme.dimensions.elevationSmall)
    ) {
        // The children are spaced apart by the small margin and centred horizontally inside the
        // inner content margin.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(MaterialTheme.dimensions.contentMargin),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.dimensions.contentMarginSmall),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.inviteFriends),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleMedium
            )
            // The callback is passed straight to the button, so each tap calls it directly.
            Button(onClick = onFindFriendsClicked) {
                Text(text = stringResource(R.string.find_friends))
            }
        }
    }
}
