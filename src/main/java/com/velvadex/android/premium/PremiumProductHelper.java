package com.velvadex.android.premium;

import com.velvadex.android.config.AppConfig;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Knows which subscription products the app sells and keeps the ones Google Play last returned,
 * so the upsell screens can find each product by its role.
 */
@Singleton
public class PremiumProductHelper {

    public enum UpgradeTypes {
        ONE_MONTH,
        ONE_YEAR
    }

    /**
     * Croatia's dual kuna/euro price display was required until the end of 2023.
     */
    private static final long CROATIA_DUAL_DISPLAY_END;

    static {
        Calendar end = new GregorianCalendar(TimeZone.getTimeZone("Europe/Zagreb"));
        end.clear();
        end.set(2024, Calendar.JANUARY, 1);
        CROATIA_DUAL_DISPLAY_END = end.getTimeInMillis();
    }

    private final AppConfig appConfig;

    private volatile List<PremiumProductItem> availableProducts;
    private volatile String customProductId;

    @Inject
    public PremiumProductHelper(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    /**
     * Null until products were queried from Google Play.
     */
    public List<PremiumProductItem> getAvailableProducts() {
        return availableProducts;
    }

    public void setAvailableProducts(List<PremiumProductItem> availableProducts) {
        this.availableProducts = availableProducts == null
                ? null : Collections.unmodifiableList(new ArrayList<>(availableProducts));
    }

    public String getMonthWithFreeTrialId() {
        return appConfig.getMvpFreeTrialMonthlySku();
    }

    public String getYearWithFreeTrialId() {
        return appConfig.getMvpFreeTrialYearlySku();
    }

    /**
     * The SKUs to ask Google Play about: both trial subscriptions and a custom product a link asked
     * for.
     */
    public List<String> getAllProductSkus() {
        List<String> skus = new ArrayList<>();
        skus.add(getMonthWithFreeTrialId());
        skus.add(getYearWithFreeTrialId());
        if (hasCustomProductItemId() && !skus.contains(customProductId)) {
            skus.add(customProductId);
        }
        return skus;
    }

    public PremiumProductItem getMonthWithFreeTrialProductItem() {
        return findProduct(getMonthWithFreeTrialId());
    }

    public PremiumProductItem getYearWithFreeTrialProductItem() {
        return findProduct(getYearWithFreeTrialId());
    }

    /**
     * The monthly product, preferring one without a trial.
     */
    public PremiumProductItem getMonthProductItem() {
        return findByPeriod(true);
    }

    public PremiumProductItem getYearProductItem() {
        return findByPeriod(false);
    }

    public boolean areRedesignedUpsellSkusReady() {
        return getMonthWithFreeTrialProductItem() != null && getYearWithFreeTrialProductItem() != null;
    }

    public void setCustomProductId(String customProductId) {
        this.customProductId = customProductId;
    }

    public boolean hasCustomProductItemId() {
        String id = customProductId;
        return id != null && !id.isEmpty();
    }

    public PremiumProductItem getCustomProductItem() {
        return hasCustomProductItemId() ? findProduct(customProductId) : null;
    }

    /**
     * Ids of the available products Google Play offers at an introductory price.
     */
    public List<String> getPromoProductIds() {
        List<String> ids = new ArrayList<>();
        List<PremiumProductItem> products = availableProducts;
        if (products != null) {
            for (PremiumProductItem product : products) {
                if (product.getProductDetails() != null && product.hasIntroductoryPrice()) {
                    ids.add(product.getProductId());
                }
            }
        }
        return ids;
    }

    /**
     * The seasonal promo product, when one is on offer.
     */
    public PremiumProductItem getCyberWeekPromoItem() {
        List<String> promoIds = getPromoProductIds();
        return promoIds.isEmpty() ? null : findProduct(promoIds.get(0));
    }

    public boolean shouldDisplayCroatiaCurrencyDisclaimer() {
        return System.currentTimeMillis() < CROATIA_DUAL_DISPLAY_END;
    }

    /**
     * How many percent a year of the yearly product saves against twelve months of the monthly one.
     */
    public int getPercentSavedOnYearly(PremiumProductItem yearProduct, PremiumProductItem monthProduct) {
        long yearMicros = yearProduct.getPriceAmountMicros();
        long twelveMonthsMicros = monthProduct.getPriceAmountMicros() * 12;
        if (twelveMonthsMicros <= 0) {
            return 0;
        }
        return BigDecimal.valueOf(twelveMonthsMicros - yearMicros)
                .multiply(BigDecimal.valueOf(100))
                .divide(BigDecimal.valueOf(twelveMonthsMicros), 0, RoundingMode.HALF_UP)
                .intValue();
    }

    /**
     * What twelve months of the monthly product cost, in its currency.
     */
    public String getMonthlyTotalPrice(PremiumProductItem monthProduct) {
        BigDecimal total = PremiumProductItem.amount(monthProduct.getPriceAmountMicros())
                .multiply(BigDecimal.valueOf(12));
        return PremiumProductItem.format(total, monthProduct.getCurrencyCode());
    }

    private PremiumProductItem findProduct(String productId) {
        List<PremiumProductItem> products = availableProducts;
        if (products == null || productId == null) {
            return null;
        }
        for (PremiumProductItem product : products) {
            if (productId.equals(product.getProductId())) {
                return product;
            }
        }
        return null;
    }

    private PremiumProductItem findByPeriod(boolean monthly) {
        List<PremiumProductItem> products = availableProducts;
        if (products == null) {
            return null;
        }
        PremiumProductItem withTrial = null;
        for (PremiumProductItem product : products) {
            if (product.getProductDetails() == null || (monthly ? !product.isMonthly() : !product.isYearly())) {
                continue;
            }
            if (!product.isFreeTrial()) {
                return product;
            }
            if (withTrial == null) {
                withTrial = product;
            }
        }
        return withTrial;
    }
}
