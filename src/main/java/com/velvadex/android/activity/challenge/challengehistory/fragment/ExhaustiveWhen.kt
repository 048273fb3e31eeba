package com.velvadex.android.activity.challenge.challengehistory.fragment

/**
 * Read after a `when` used as a statement, it makes that `when` an expression, so the compiler
 * requires it to cover every subtype of a sealed type.
 */
internal val <T> T.ua: T
    get() = this
