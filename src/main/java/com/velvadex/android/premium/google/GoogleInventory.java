package com.velvadex.android.premium.google;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Represents a block of information about in-app items. The Inventory object holds information
 * about the available products and which purchase are owned.
 */
public class GoogleInventory {
    /** Map of productId to inAppProduct info */
    private Map<String, GoogleProductDetails> productMap = new HashMap<>();

    /** Map of sku to GooglePurchase objects */
    private Map<String, GooglePurchase> purchaseMap = new HashMap<>();

    @Inject
    public GoogleInventory() {
    }

    /**
     * Returns null when no purchase is stored for the sku; hasPurchase is the direct check.
     */
    public GooglePurchase getPurchase(String sku) {
        return purchaseMap.get(sku);
    }

    public boolean hasPurchase(String sku) {
        return purchaseMap.containsKey(sku);
    }

    /**
     * Returns a new list on each call, so changes to it do not touch the inventory; order follows
     * the hash map and is not fixed.
     */
    protected List<GooglePurchase> getPurchases() {
        List<GooglePurchase> purchases = new ArrayList<>();

        for (GooglePurchase purchase : purchaseMap.values()) {
            purchases.add(purchase);
        }

        return purchases;
    }

    protected List<String> getPurchaseIds() {
        List<String> purchaseIds = new ArrayList<>();

        for (GooglePurchase purchase : purchaseMap.values()) {
            purchaseIds.add(purchase.getSku());
        }

        return purchaseIds;
    }

    /**
     * Add the product details from an inventory for all the product found
     * @param inventory for which to add the product details
     */
    public void addProducts(GoogleInventory inventory) {
        // Entries from the other inventory replace any existing ones with the same key; purchases
        // are not copied.
        productMap.putAll(inventory.productMap);
    }

    public List<GoogleProductDetails> getProducts() {
        List<GoogleProductDetails> products = new ArrayList<>();

        for (GoogleProductDetails productDetails : productMap.values()) {
            products.add(productDetails);
        }

        return products;
    }

    public void addSkuDetails(GoogleProductDetails d) {
        // Keyed by sku, so adding details for a sku already present replaces the earlier entry.
        productMap.put(d.getSku(), d);
    }

    public void addPurchase(GooglePurchase p) {
        // Only one purchase is kept per sku; a later purchase with the same sku replaces the
        // earlier one.
        purchaseMap.put(p.getSku(), p);
    }
}
