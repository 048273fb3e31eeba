/*
 * Builds the list of premium perks for the upsell screens from string and drawable resources. The
 * application context is field-injected after the Inject constructor runs, so perks can only be
 * built once injection has set it. Each call resolves the strings again and returns new item
 * objects in a fixed order.
 */
package com.velvadex.android.premium.model;

import android.content.Context;

import com.velvadex.android.R;

import java.util.ArrayList;

import javax.inject.Inject;

import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * The premium perks the upsell screens list.
 */
public class PremiumUpgradeModelManager {

    /**
     * Used only by perk to resolve the header and text strings. It is null until the members
     * injector has run.
     */
    @Inject
    @ApplicationContext
    Context context;

    @Inject
    public PremiumUpgradeModelManager() {
    }

    /**
     * Looks up both strings at call time, so the text follows the context's current resources. The
     * image stays a resource id and is resolved by whoever draws it.
     */
    private PremiumUpgradeFeatureItem perk(int headerResId, int textResId, int imageResId) {
        return new PremiumUpgradeFeatureItem(context.getString(headerResId), context.getString(textResId), imageResId);
    }

    /**
     * The perks of the premium upsell, a new list on each call.
     */
    public ArrayList<PremiumUpgradeFeatureItem> getPremiumUpsellPerks() {
        ArrayList<PremiumUpgradeFeatureItem> perks = new ArrayList<>();
        // List order is display order: heart rate, heart rate zones, cadence and power, four items
        // in all.
        perks.add(perk(R.string.mvpHeartRateUpSaleTitle, R.string.mvpHeartRateUpSaleDescription, R.drawable.ic_heart_rate));
        perks.add(perk(R.string.mvpHeartRateZonesUpSaleTitle, R.string.mvpHeartRateZonesUpSaleDescription, R.drawable.ic_heart_red));
        perks.add(perk(R.string.mvpCadenceUpSaleTitle, R.string.mvpCadenceUpSaleDescription, R.drawable.ic_formcoaching));
        perks.add(perk(R.string.mvpPowerUpSaleTitle, R.string.mvpPowerUpSaleDescription, R.drawable.mvp_flame));
        return perks;
    }

    /**
     * The same perks for the upsell of the sign-up flow.
     */
    public ArrayList<PremiumUpgradeFeatureItem> getOnboardingUpsellPerks() {
        // Wraps a freshly built list in another new list. The items are new objects on each call
        // as well, because getPremiumUpsellPerks creates them.
        return new ArrayList<>(getPremiumUpsellPerks());
    }
}
