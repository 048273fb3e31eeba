/*
 * Runs the Google Play billing connection for premium subscriptions. A connection task creates and
 * sets up a billing helper, and the helper's setup callback starts an inventory task. That task
 * queries purchases and product details, publishes the available products and, for CONFIG
 * connections, updates premium status. A private State field orders the steps:
 * purchaseSubscription proceeds only after the inventory task has finished, and the purchase
 * listener sets the state back to FINISHED. Results reach an optional ConnectionListener on the
 * main thread, and disposal cancels both tasks and releases the helper once the state allows it.
 */
package com.velvadex.android.premium.google;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.premium.PremiumProductHelper;
import com.velvadex.android.premium.PremiumProductItem;
import com.velvadex.android.premium.PremiumPurchaseEvent;
import com.velvadex.android.storage.UserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Provider;

public class GoogleConfig {
    /**
     * Receives the outcome of a connection started with a listener; the calls arrive on the main
     * thread through uiHandler.
     */
    public interface ConnectionListener {
        void onConnected();
        void onConnectionError();
    }

    /**
     * CONFIG also pushes the found purchase into PremiumManager after the products are set, while
     * BILLING only sets the available products.
     */
    public enum ConnectionType {
        CONFIG,
        BILLING
    }

    /**
     * Moves from IDLE to IN_FLIGHT when the connection task starts, to FINISHED when the inventory
     * task ends, to PURCHASING during a purchase flow and back to FINISHED when that flow reports.
     */
    private enum State {
        IDLE,
        IN_FLIGHT,
        FINISHED,
        PURCHASING
    }

    @Inject
    protected PremiumManager premiumManager;

    @Inject
    protected PremiumProductHelper productHelper;

    @Inject
    protected EventBus eventBus;

    @Inject
    protected Provider<GoogleIabHelper> iabHelperProvider;

    @Inject
    protected Provider<PremiumProductItem> premiumProductItemProvider;

    protected GoogleInventory inventory;
    protected ConnectionListener connectionListener;
    protected GoogleIabHelper iabHelper;
    private ConnectionType type;

    protected GoogleInventoryParserTask secondaryTask;
    protected GoogleConnectionTask primaryTask;

    /**
     * Guards purchaseSubscription and dispose, and is written from both task callbacks and the
     * purchase listener.
     */
    private State state = State.IDLE;
    protected boolean isDisposed;
    /**
     * Set only by the listener-less connect, so the inventory task disposes the config as soon as
     * it ends.
     */
    protected boolean autoKill;
    private boolean isRunning;

    /**
     * Bound to the main looper so ConnectionEvent callbacks reach the listener on the UI thread,
     * whichever thread the tasks finish on.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper());

    @Inject
    public GoogleConfig() {
    }

    /**
     * A helper counts as usable only after setup has completed and before it is disposed;
     * otherwise the connection task builds a new one.
     */
    protected boolean hasConnection() {
        return iabHelper != null && iabHelper.isSetupDone && !iabHelper.isDisposed;
    }

    public ConnectionType getType() {
        return type;
    }

    public boolean hasRunSetup() {
        return isRunning;
    }

    public GoogleIabHelper getIabHelper() {
        return iabHelper;
    }

    /**
     * Checks the year product before the month product, so a user holding both gets the year
     * purchase back; the result is null when there is no inventory yet or neither SKU is owned.
     */
    public GooglePurchase getPurchase() {
        MmfLogger.info("GoogleConfig - checking purchases...");

        if (inventory != null) {
            // checks if user purchased year product
            PremiumProductItem product = productHelper.getYearProductItem();

            if (product != null && inventory.hasPurchase(product.getSku())) {
                MmfLogger.info("GoogleConfig - user purchased year...");

                GooglePurchase purchase = inventory.getPurchase(product.getSku());
                // Attaches the product item so that listeners of the purchase can tell which plan
                // it came from.
                purchase.setProductItem(product);

                MmfLogger.debug("GoogleConfig - found purchase: " + purchase.toString());
                return purchase;
            }

            // checks if user purchased month product
            product = productHelper.getMonthProductItem();

            if (product != null && inventory.hasPurchase(product.getSku())) {
                MmfLogger.info("GoogleConfig - user purchased month...");

                GooglePurchase purchase = inventory.getPurchase(product.getSku());
                purchase.setProductItem(product);

                MmfLogger.debug("GoogleConfig - found purchase: " + purchase.toString());
                return purchase;
            }
        }

        MmfLogger.info("GoogleConfig - no purchase found...");
        return null;
    }

    public List<GooglePurchase> getAllPurchases() {
        // Returns an empty list rather than null before the inventory has been queried or after
        // disposal.
        return inventory != null ? inventory.getPurchases() : new ArrayList<GooglePurchase>();
    }

    public void connectToPlayServices() {
        // Nothing starts while no user is logged in, so no task runs and isRunning stays false.
        if (UserInfo.getIsLoggedIn()) {

            MmfLogger.info("GoogleConfig - " + String.format(Locale.US,
                    "connecting to PlayServices (%s)...", "ConnectionType." + ConnectionType.CONFIG));
            MmfLogger.info("GoogleConfig - will auto-dispose when finished...");

            type = ConnectionType.CONFIG;
            // There is no listener on this path, so the config disposes itself fully once the
            // inventory task ends.
            autoKill = true;
            isRunning = true;
            startTasks();
        }
    }

    public void connectToPlayServices(ConnectionListener connectionListener, ConnectionType type) {
        if (UserInfo.getIsLoggedIn()) {

            MmfLogger.info("GoogleConfig - " + String.format(Locale.US,
                    "connecting to PlayServices (%s)...",
                    "ConnectionType." + (type == ConnectionType.CONFIG ? "CONFIG" : "BILLING")));
            MmfLogger.info("GoogleConfig - will not auto-dispose when finish...");

            this.type = type;
            this.connectionListener = connectionListener;
            this.isRunning = true;
            startTasks();
        }
    }

    public boolean purchaseSubscription(final Activity activity, PremiumProductItem product) {
        // Refuses while a connection is still in flight or another purchase is running; a false
        // return means no flow was launched.
        if (state != State.FINISHED) {
            return false;
        }

        if (iabHelper == null) {
            throw new IllegalStateException("You must call connectToPlayServices() before "
                    + "calling purchaseSubscription()");
        }

        // Set before the flow launches so that a second call is turned away until
        // BuySubscriptionListener sets FINISHED again.
        state = State.PURCHASING;

        iabHelper.launchPurchaseFlow(activity, product, new BuySubscriptionListener());
        return true;
    }


    public void dispose() {
        dispose(true);
    }

    /**
     * The flag decides whether the listener is cleared; the inventory task keeps it when disposing
     * only because of an error, so the queued error event can still reach it.
     */
    private void dispose(boolean removeListener) {
        MmfLogger.info("GoogleConfig - disposing config...");

        if (removeListener) {
            this.connectionListener = null;
        }

        cancelTask(primaryTask);
        cancelTask(secondaryTask);

        primaryTask = null;
        secondaryTask = null;

        // While setup is in flight the helper is kept; the setup callback sees isDisposed, sets
        // FINISHED and calls dispose again, and only then is the helper released.
        if (iabHelper != null && state == State.FINISHED) {
            iabHelper.dispose();
            iabHelper = null;
        }

        inventory = null;
        isDisposed = true;
    }


    private void startTasks() {
        primaryTask = new GoogleConnectionTask();
        primaryTask.execute();
    }

    private void cancelTask(ExecutorTask task) {
        if (task != null && task.isRunning()) {
            task.cancel();
        }
    }

    /**
     * Carries a single success or error outcome to the listener; run checks the listener again
     * because dispose may clear it between posting and running.
     */
    private class ConnectionEvent implements  Runnable {
        public boolean errored;

        @Override
        public void run() {
            if (connectionListener != null) {
                if (errored) {
                    connectionListener.onConnectionError();
                } else {
                    connectionListener.onConnected();
                }
            }
        }

        public void post() {
            if (connectionListener != null) {
                uiHandler.post(this);
            }
        }
    }

    /*
     * Tasks
     */
    protected class GoogleInventoryParserTask extends ExecutorTask<Void, Void, Void> {

        private GoogleIabResult iabResult;
        private ConnectionEvent connectionEvent = new ConnectionEvent();

        public void setResult(GoogleIabResult result) {
            this.iabResult = result;
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            MmfLogger.info("GoogleConfig - secondary connection task starting...");
        }

        @Override
        protected Void onExecute(Void... params) {
            // Response 3 from setup skips the inventory query. Billing is disabled and premium
            // status is updated with no purchase, so it rests on the server, and the run is marked
            // as errored.
            if (iabResult.getResponse() == 3) {
                MmfLogger.warn("GoogleConfig - user's account is not set up on the device");
                MmfLogger.info("GoogleConfig - requesting premium status from our servers... ");

                // billing is unavailable on this device
                premiumManager.disableBilling();

                // no purchase is known, so the premium status comes from the server alone
                premiumManager.updatePremiumStatus((GooglePurchase) null);
                setError();

            } else if (iabHelper != null) {

                MmfLogger.info("GoogleConfig - querying our inventory...");

                try {
                    // The query covers the product list from productHelper, and the result
                    // replaces any earlier inventory shared with getPurchase and getAllPurchases.
                    inventory = iabHelper.queryInventory(productHelper.getProductList());
                } catch (GoogleIabException ex) {
                    MmfLogger.warn("GoogleConfig - error while parsing inventory...");
                    MmfLogger.warn("GoogleConfig - " + ex.getMessage());
                    setError();
                    return null;
                } catch (IllegalStateException ex) {
                    MmfLogger.warn("GoogleConfig - error while parsing inventory...");
                    MmfLogger.reportError("IabResult response: " + iabResult.getResponse()
                            + " message: " + iabResult.getMessage(), ex);
                    setError();
                    return null;
                }

                if (inventory == null) {
                    MmfLogger.info("GoogleConfig - error while parsing inventory...");
                    setError();
                } else {
                    MmfLogger.info("GoogleConfig - setting available products...");

                    // build the list of products available for purchase from the inventory
                    List<PremiumProductItem> productItems = new ArrayList<PremiumProductItem>();
                    // Builds one fresh item from the provider for each product detail, so a
                    // product set from a previous run is never reused.
                    for (GoogleProductDetails product : inventory.getProducts()) {
                        PremiumProductItem productItem = premiumProductItemProvider.get();
                        productItem.setProductDetails(product);
                        productItems.add(productItem);
                    }

                    productHelper.setAvailableProducts(productItems);

                    // getPurchase reads the inventory that was just assigned above, so this step
                    // must stay after the query.
                    if (type == ConnectionType.CONFIG) {
                        // process purchases
                        premiumManager.updatePremiumStatus(getPurchase());
                    }
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            MmfLogger.info("GoogleConfig - secondary connection task finished...");
            connectionEvent.post();
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();

            // A cancelled run drops its partial results, and no products stay offered from it.
            inventory = null;
            productHelper.setAvailableProducts(null);
        }

        @Override
        protected void onFinally() {
            super.onFinally();

            secondaryTask = null;
            // Marks the connection as finished whatever the outcome, which is what allows
            // purchaseSubscription and the helper release in dispose.
            state = State.FINISHED;
            isRunning = false;

            // Dispose runs after a disposal request, on the listener-less path, or after an error;
            // the listener is kept only in the last case, so it can still receive
            // onConnectionError.
            if (isDisposed || autoKill || connectionEvent.errored) {
                dispose(isDisposed || autoKill);
            }
        }

        private void setError() {
            connectionEvent.errored = true;
        }
    }

    protected class GoogleConnectionTask extends ExecutorTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            MmfLogger.info("GoogleConfig - starting initial connection task...");
            // Set before onExecute, so purchaseSubscription refuses to run from this point until
            // the inventory task finishes.
            state = State.IN_FLIGHT;
        }

        @Override
        protected Void onExecute(Void... params) {

            // When a usable helper already exists, this task neither sets one up nor starts an
            // inventory query.
            if (!hasConnection()) {
                MmfLogger.info("GoogleConfig - starting connection with GooglePlay...");

                iabHelper = iabHelperProvider.get();
                iabHelper.startSetup(new GoogleIabHelper.OnIabSetupFinishedListener() {
                    @Override
                    public void onIabSetupFinished(GoogleIabResult result) {
                        if (isDisposed) {
                            // config was disposed while setup was running; finish disposing now
                            state = State.FINISHED;
                            dispose();
                        } else {

                            // A running inventory task is cancelled and replaced, and a null one
                            // is created. An existing task that is not running is given the new
                            // result and executed again.
                            if (secondaryTask == null || secondaryTask.isRunning()) {
                                if (secondaryTask != null) {
                                    secondaryTask.cancel();
                                    secondaryTask = null;
                                }
                                secondaryTask = new GoogleInventoryParserTask();
                            }

                            secondaryTask.setResult(result);
                            secondaryTask.execute();
                        }
                    }
                });
            }

            return null;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();

            MmfLogger.info("GoogleConfig - primary connection task cancelled...");
            // Cancelling the connection also stops any inventory task it started, so that task
            // cannot publish products afterwards.
            cancelTask(secondaryTask);
            secondaryTask = null;
        }

        @Override
        protected void onFinally() {
            super.onFinally();
            primaryTask = null;
        }
    }

    protected class BuySubscriptionListener implements GoogleIabHelper.OnIabPurchaseFinishedListener {

        @Override
        public void onIabPurchaseFinished(GoogleIabResult result, GooglePurchase purchase) {
            PremiumPurchaseEvent event = new PremiumPurchaseEvent();

            // Success counts only when a purchase object is present; it is then uploaded and its
            // product item is put on the event.
            if (result.isSuccess() && purchase != null) {
                premiumManager.uploadPurchase(purchase);
                event.setProductItem(purchase.getProductItem());
            } else if (result.getResponse() == -1005) {
                event.setCancelled(true);
            } else {
                event.setErrored(true);
            }

            eventBus.post(event);
            // Set after the event is posted, so purchases are blocked until every outcome,
            // including a failure, has been reported.
            state = State.FINISHED;
        }
    }

}
