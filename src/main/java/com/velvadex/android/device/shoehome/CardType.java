package com.velvadex.android.device.shoehome;

/**
 * The kinds of cards on the shoe home card list; the adapter keeps at most one card of each kind.
 */
public enum CardType {
    WORKOUT,
    LIFE_STATS,
    SHOE_GUIDE
}
