package com.velvadex.android.premium;

import com.android.billingclient.api.SkuDetails;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

import javax.inject.Inject;

/**
 * A premium subscription product as Google Play offers it; prices and periods are read from the
 * product's SkuDetails.
 */
public class PremiumProductItem {
    static final String PERIOD_MONTH = "P1M";
    static final String PERIOD_YEAR = "P1Y";
    private static final long MICROS = 1_000_000L;

    private SkuDetails productDetails;

    @Inject
    public PremiumProductItem() {}

    public SkuDetails getProductDetails() {
        return productDetails;
    }

    public void setProductDetails(SkuDetails productDetails) {
        this.productDetails = productDetails;
    }

    public String getProductId() {
        return productDetails == null ? null : productDetails.getSku();
    }

    public String getSku() {
        return getProductId();
    }

    public String getDescription() {
        return productDetails.getDescription();
    }

    /**
     * The price of one billing period, formatted by Google Play in the user's currency.
     */
    public String getPrice() {
        return productDetails.getPrice();
    }

    public String getCurrencyCode() {
        return productDetails.getPriceCurrencyCode();
    }

    /**
     * ISO 8601 billing period, e.g. "P1M" or "P1Y".
     */
    public String getSubscriptionPeriod() {
        return productDetails.getSubscriptionPeriod();
    }

    public boolean isMonthly() {
        return PERIOD_MONTH.equals(getSubscriptionPeriod());
    }

    public boolean isYearly() {
        return PERIOD_YEAR.equals(getSubscriptionPeriod());
    }

    public boolean isFreeTrial() {
        String trialPeriod = productDetails.getFreeTrialPeriod();
        return trialPeriod != null && !trialPeriod.isEmpty();
    }

    /**
     * ISO 8601 length of the free trial, e.g. "P7D"; empty when the product has no trial.
     */
    public String getFreeTrialDuration() {
        String trialPeriod = productDetails.getFreeTrialPeriod();
        return trialPeriod == null ? "" : trialPeriod;
    }

    /**
     * True when Google Play offers this product at an introductory price.
     */
    public boolean hasIntroductoryPrice() {
        String introductoryPrice = productDetails.getIntroductoryPrice();
        return introductoryPrice != null && !introductoryPrice.isEmpty();
    }

    public String getAnalyticLabel() {
        String label = isYearly() ? "annual" : isMonthly() ? "monthly" : getProductId();
        return isFreeTrial() ? label + "_free_trial" : label;
    }

    public long getPriceAmountMicros() {
        return productDetails.getPriceAmountMicros();
    }

    /**
     * A yearly product's price spread over twelve months, in the product's currency.
     */
    public String getMonthlyPrice() {
        BigDecimal price = amount(getPriceAmountMicros());
        if (isYearly()) {
            price = price.divide(BigDecimal.valueOf(12), 2, RoundingMode.HALF_UP);
        }
        return format(price, getCurrencyCode());
    }

    /**
     * The price converted to euros at the given rate (units of the product's currency per euro),
     * per month when {@code monthly} is set.
     */
    public String getEuroPrice(double conversionRate, boolean monthly) {
        BigDecimal price = amount(getPriceAmountMicros())
                .divide(BigDecimal.valueOf(conversionRate), 2, RoundingMode.HALF_UP);
        if (monthly && isYearly()) {
            price = price.divide(BigDecimal.valueOf(12), 2, RoundingMode.HALF_UP);
        }
        return format(price, "EUR");
    }

    static BigDecimal amount(long micros) {
        return BigDecimal.valueOf(micros).divide(BigDecimal.valueOf(MICROS), 2, RoundingMode.HALF_UP);
    }

    static String format(BigDecimal amount, String currencyCode) {
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.getDefault());
        format.setCurrency(Currency.getInstance(currencyCode));
        return format.format(amount);
    }
}
