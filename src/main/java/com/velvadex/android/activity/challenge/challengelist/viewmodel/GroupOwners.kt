/*
 * Carries a list of groups, a list of users and an in-progress flag that defaults to false.
 */
package com.velvadex.android.activity.challenge.challengelist.viewmodel

import com.ua.zenvenix.group.Group
import com.ua.zenvenix.user.User

data class GroupOwners(val groups: List<Group>,
                       val users: List<User>,
                       val isInProgress: Boolean = false)
