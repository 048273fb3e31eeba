/*
 * Each step of the purchase funnel becomes one call to AnalyticsManager.trackGenericEvent under
 * the ACCOUNT category. The four product steps share one helper, which sends the product id as the
 * label plus two dimensions. impression sends two promotion dimensions, and click sends none. The
 * manager is set by field injection after construction, so no method may run before injection has
 * happened.
 */
package com.velvadex.android.analytics;

import com.velvadex.android.premium.PremiumProductItem;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Reports the steps of the premium purchase funnel (impression, click, product view, cart,
 * precheckout, checkout) as account analytics events.
 */
@Singleton
public class EcommManager {

    /**
     * These are the action names passed to trackGenericEvent, one for each funnel step.
     */
    static final String EVENT_IMPRESSION = "ecomm_impression";
    static final String EVENT_CLICK = "ecomm_click";
    static final String EVENT_VIEW = "ecomm_product_view";
    static final String EVENT_CART = "ecomm_cart";
    static final String EVENT_PRECHECKOUT = "ecomm_precheckout";
    static final String EVENT_CHECKOUT = "ecomm_checkout";

    @Inject
    AnalyticsManager analyticsManager;

    @Inject
    public EcommManager() {
    }

    /**
     * A promotion of premium was shown; name says which one and position where.
     */
    public void impression(String name, String position) {
        // A fresh map is built on every call, so no dimensions carry over from one event to the
        // next.
        Map<String, Object> dimensions = new HashMap<>();
        dimensions.put("promotion_name", name);
        dimensions.put("promotion_position", position);
        analyticsManager.trackGenericEvent(AnalyticsManager.EventCategory.ACCOUNT, EVENT_IMPRESSION, name, dimensions);
    }

    public void click(String name) {
        analyticsManager.trackGenericEvent(AnalyticsManager.EventCategory.ACCOUNT, EVENT_CLICK, name);
    }

    public void view(PremiumProductItem product) {
        trackProduct(EVENT_VIEW, product);
    }

    public void cart(PremiumProductItem product) {
        trackProduct(EVENT_CART, product);
    }

    public void precheckout(PremiumProductItem product) {
        trackProduct(EVENT_PRECHECKOUT, product);
    }

    public void checkout(PremiumProductItem product) {
        trackProduct(EVENT_CHECKOUT, product);
    }

    /**
     * product must not be null. For example, checkout(p) sends action "ecomm_checkout" with label
     * p.getProductId() and two dimensions, product_id and product_label, both read from p.
     */
    private void trackProduct(String action, PremiumProductItem product) {
        Map<String, Object> dimensions = new HashMap<>();
        dimensions.put("product_id", product.getProductId());
        dimensions.put("product_label", product.getAnalyticLabel());
        analyticsManager.trackGenericEvent(AnalyticsManager.EventCategory.ACCOUNT, action, product.getProductId(), dimensions);
    }
}
