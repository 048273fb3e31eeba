package com.velvadex.android.activity.challenge.friendchallenge.compose
