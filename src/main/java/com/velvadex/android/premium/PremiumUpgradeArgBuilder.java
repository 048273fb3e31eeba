package com.velvadex.android.premium;

import android.os.Bundle;

/**
 * Builds the arguments of the premium upgrade screens (PremiumUpgradeFragment and
 * PremiumUpsellFragment read the same keys).
 */
public class PremiumUpgradeArgBuilder {

    static final String ARG_IS_ROOT = "premiumUpgradeFragment_isRoot";
    static final String ARG_IS_NAG = "premiumUpgradeFragment_isNag";
    static final String ARG_ENTRY_POINT = "premiumUpgradeFragment_entryPoint";

    private boolean isRoot;
    private boolean isNag;
    private String entryPoint;

    private PremiumUpgradeArgBuilder() {
    }

    public static PremiumUpgradeArgBuilder getBuilder() {
        return new PremiumUpgradeArgBuilder();
    }

    /**
     * The screen replaces the whole back stack instead of being pushed on it.
     */
    public PremiumUpgradeArgBuilder setIsRoot(boolean isRoot) {
        this.isRoot = isRoot;
        return this;
    }

    /**
     * The screen is opened by the premium nag rather than by the user.
     */
    public PremiumUpgradeArgBuilder setIsNag(boolean isNag) {
        this.isNag = isNag;
        return this;
    }

    /**
     * Where the screen was opened from, for analytics.
     */
    public PremiumUpgradeArgBuilder setEntryPoint(String entryPoint) {
        this.entryPoint = entryPoint;
        return this;
    }

    public Bundle build() {
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_ROOT, isRoot);
        args.putBoolean(ARG_IS_NAG, isNag);
        if (entryPoint != null) {
            args.putString(ARG_ENTRY_POINT, entryPoint);
        }
        return args;
    }
}
