/*
 * Stand-in for the store's billing service (Google Play's InAppBillingService in com.android.vending) that the Play
 * Billing library binds to; the store is not on the hosts the app runs on here.
 */
package com.android.vending.billing;

import android.content.ComponentName;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * Stands in for the store's billing service that the billing library binds to: it offers the subscriptions put in its
 * catalog, owns no purchases, and a buy request ends unpaid (the user backs out), so nothing is ever bought. The host
 * that runs the app makes {@link #binder()} the service bound for {@link #BIND_ACTION} at {@link #SERVICE}.
 */
public final class PlayBillingStandIn {

    public static final String BIND_ACTION = "com.android.vending.billing.InAppBillingService.BIND";
    public static final ComponentName SERVICE = new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService");
    static final String SERVICE_INTERFACE = "com.google.android.gms.internal.play_billing.zzan";
    private static final int OK = 0;
    private static final int USER_CANCELED = 1;
    private static final int ITEM_UNAVAILABLE = 4;

    /** Subscriptions on offer, by product id: their store listing. */
    private final Map<String, JSONObject> catalog = new TreeMap<>();
    /** Product ids the app asked to buy. */
    public final List<String> buyRequests = new ArrayList<>();

    private static PlayBillingStandIn current;

    private final IBinder binder;

    public PlayBillingStandIn() {
        try {
            Class<?> api = Class.forName(SERVICE_INTERFACE);
            Binder binder = new Binder();
            Object impl = Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[] {api, IInterface.class},
                    (proxy, method, args) -> method.getName().equals("asBinder") ? binder : answer(method.getName(), args));
            binder.attachInterface((IInterface) impl, "com.android.vending.billing.IInAppBillingService");
            this.binder = binder;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("the billing library's service interface is missing", e);
        }
        current = this;
    }

    /** The store of this run: the last one made. */
    public static PlayBillingStandIn current() {
        return current;
    }

    /** The service the billing library talks to once bound. */
    public IBinder binder() {
        return binder;
    }

    /** Lists a subscription, e.g. ("sku", "$9.99", 9_990_000, "P1M", "P7D"). */
    public void offer(String productId, String price, long priceMicros, String period, String trial) throws Exception {
        catalog.put(productId, new JSONObject().put("productId", productId).put("type", "subs").put("title", productId)
                .put("description", productId).put("price", price).put("price_amount_micros", priceMicros)
                .put("price_currency_code", "USD").put("subscriptionPeriod", period).put("freeTrialPeriod", trial));
    }

    private Object answer(String method, Object[] args) {
        switch (method) {
            case "zza": case "zzy": case "zzc":   // is billing (of a type, at an API level) supported
                return OK;
            case "zzk": case "zzl": {             // details of the products in ITEM_ID_LIST
                ArrayList<String> details = new ArrayList<>();
                for (String id : ((Bundle) args[3]).getStringArrayList("ITEM_ID_LIST")) {
                    if (catalog.containsKey(id)) {
                        details.add(catalog.get(id).toString());
                    }
                }
                Bundle reply = result(OK);
                reply.putStringArrayList("DETAILS_LIST", details);
                return reply;
            }
            case "zzf": case "zzg":               // a buy intent: the buyer backs out, nothing is paid
                buyRequests.add((String) args[2]);
                return result(catalog.containsKey(args[2]) ? USER_CANCELED : ITEM_UNAVAILABLE);
            case "zzh": case "zzi": case "zzj": { // owned purchases and purchase history: none
                Bundle reply = result(OK);
                reply.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<>());
                reply.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>());
                reply.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>());
                return reply;
            }
            default:
                return result(OK);
        }
    }

    private static Bundle result(int code) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", code);
        return bundle;
    }
}
