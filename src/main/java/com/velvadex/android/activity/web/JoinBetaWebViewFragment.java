/*
 * Shows a fixed help page inside a WebView and adds a watchdog that stops a stalled load.
 * onPageStarted turns on the inline loading indicator and posts a timeout message 30 seconds out.
 * MyMsgHandler hands that message to handleTimeout, which compares the page's progress with the
 * progress saved at the previous check. If progress has not moved, handleTimeout stops the load
 * and shows an error. If it has moved, it posts the message again. onPageFinished and
 * onReceivedError cancel the pending message and clear the watchdog state, and onDestroySafe
 * cancels it and tears down the WebView.
 */
package com.velvadex.android.activity.web;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.velvadex.android.R;
import com.velvadex.android.common.MmfLogger;

import dagger.hilt.android.AndroidEntryPoint;

import java.lang.ref.WeakReference;

@AndroidEntryPoint
public class JoinBetaWebViewFragment extends Hilt_JoinBetaWebViewFragment {

    /**
     * Loaded once, from onCreateViewSafe; no other page is loaded by this class.
     */
    private static final String JOIN_BETA_PROGRAM_URL = "https://help.tracker-app.example/hc/en-us/articles/36269368090519";

    private static final String TAG = "JoinBetaWebViewFragment";

    /**
     * Created in onCreateViewSafe; the WebView callbacks call it without a null check, so it must
     * exist before the first load starts.
     */
    private Handler msgHandler;

    // The webview modal
    protected ProgressDialog progressDialog = null;

    // The view showing the web content
    protected WebView webView = null;

    // Container for the loading widget
    protected RelativeLayout loadingModal = null;

    /**
     * Bitmask of reasons the progress dialog is wanted; the dialog is dismissed only when every
     * bit is cleared.
     */
    protected int loadingWindowKey = 0;

    /**
     * True from onPageStarted until onPageFinished or onReceivedError; the back-key listener reads
     * it.
     */
    protected boolean webViewLoading = false;

    private MyWebViewClient webViewClient = new MyWebViewClient();
    private WebChromeClient webChromeClient = new MyWebChromeClient();

    /**
     * The only message code the handler acts on; any other code is logged and ignored.
     */
    private static final int MSG_NETWORK_TIMEOUT = 0;

    private static final String INLINE_KEY = "inline";

    //**************************************************************************************************
    // Member Classes
    //**************************************************************************************************

    public static class MyMsgHandler extends Handler {
        /**
         * A queued delayed message keeps the handler reachable, but the weak reference still lets
         * the fragment be collected; handleMessage then finds null and does nothing.
         */
        private WeakReference<JoinBetaWebViewFragment> parent;

        public MyMsgHandler(JoinBetaWebViewFragment webViewFragment) {
            parent = new WeakReference<JoinBetaWebViewFragment>(webViewFragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            JoinBetaWebViewFragment fragment = parent.get();

            // parent has been deallocated
            if (fragment == null) {
                return;
            }

            switch (msg.what) {
                case MSG_NETWORK_TIMEOUT:
                    fragment.webViewClient.handleTimeout();
                    break;
                default:
                    MmfLogger.warn("JoinBetaWebViewFragmentWebViewWindow unknown handler msg.");
            }
        }
    }

    //--------------------------------------------------------------------------------------------------

    public class MyWebViewClient extends WebViewClient {

        /**
         * The view whose load is being watched; null means no watch is active, so a late timeout
         * message does nothing.
         */
        private WebView myWebView = null;

        /**
         * Progress percentage saved at the previous watchdog check, reset to 0 whenever a watch
         * starts or ends.
         */
        private int myReadAmount = 0;


        private void handleCommandRequest(FragmentActivity theActivity, Uri url) {
            String host = url.getHost();

            if (host.equals("exit")) {
                onBackPressed();
            }
        }


        /**
         * Runs every 30 seconds during a load. Example: the first check sees progress 40, which is
         * not 0, so it stores 40 and re-arms. The next check sees 40 again, treats the load as
         * stalled, stops it and reports an error. A page still at 0 on its first check is also
         * treated as stalled.
         */
        private void handleTimeout() {
            if( myWebView != null ) {
                int readAmount = myWebView.getProgress();
                // A fully loaded page ends the watch without re-arming, even if onPageFinished has
                // not run yet.
                if (readAmount == 100) {
                    myReadAmount = 0;
                    myWebView = null;
                    return;
                }
                if (readAmount == myReadAmount) {
                    myWebView.stopLoading();
                    hideLoadingInline();
                    showError(-8);
                    myReadAmount = 0;
                    myWebView = null;
                    return;
                }
                myReadAmount = readAmount;
                // Progress moved, so check again in another 30 seconds.
                msgHandler.sendEmptyMessageDelayed(MSG_NETWORK_TIMEOUT, 30000);
            }
        }


        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Remove message on webview load so heartbeat message does not get sent (since loading has now finished)
            msgHandler.removeMessages(MSG_NETWORK_TIMEOUT);
            // Clears the same state as onPageFinished, so the watchdog and the back-key handling
            // both see the load as over.
            webViewLoading = false;
            myReadAmount = 0;
            myWebView = null;
            hideLoadingInline();
            showError(errorCode);
        }


        /**
         * Each page start re-arms the watchdog, replacing any timeout still queued from an earlier
         * start.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Display the loading indicator
            showLoadingInline();
            webViewLoading = true;

            // Start a heartbeat message to make sure we keep getting load events
            myWebView = view;
            // Resetting to 0 makes the first check compare against a fresh baseline, not against
            // progress left from an earlier page.
            myReadAmount = 0;
            msgHandler.removeMessages(MSG_NETWORK_TIMEOUT);
            msgHandler.sendEmptyMessageDelayed(MSG_NETWORK_TIMEOUT, 30000);
        }


        @Override
        public void onPageFinished(WebView webview, String url) {
            // Remove message on webview load so heartbeat message does not get sent (since loading has now finished)
            msgHandler.removeMessages(MSG_NETWORK_TIMEOUT);

            // After this, a back press in the dialog is consumed but no longer stops loading or
            // closes the fragment.
            webViewLoading = false;
            myReadAmount = 0;
            myWebView = null;

            // Remove the loading indicator
            hideLoadingInline();
        }
    }

    //-------------------------------------------------------------------------------------

    public class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int progress) {
            // Shows the toolbar spinner until progress reaches 100.
            getHostActivity().showToolbarLoadingSpinner(progress < 100);
        }
    }

    public class MyOnKeyListener implements DialogInterface.OnKeyListener {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

            // Consumes every back key-down while the dialog is showing. Only when a load is in
            // progress does it stop the load, and it closes the fragment only if the WebView has
            // no history to go back to. Key-up and other keys return false and pass through.
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                    event.getAction() == KeyEvent.ACTION_DOWN) {

                // Back button is pressed. If webview is currently loading and attempts to leave...
                if (webViewLoading) {
                    webView.stopLoading();

                    if (!webView.canGoBack()) {
                        JoinBetaWebViewFragment.this.onBackPressed();
                    }
                }

                return true;
            }
            return false;
        }
    }

    //**************************************************************************************************
    // Private Methods
    //**************************************************************************************************
    private void hideLoadingDialog(int bit) {
        // Clears only the given bits. For example, a key of 0b101 with bit 1 becomes 0b100 and the
        // dialog stays. Passing 5 clears both bits.
        loadingWindowKey &= ~bit;

        if (loadingWindowKey == 0 && progressDialog != null) {
            // A dialog that exists but is not showing keeps its reference, and the next show
            // reuses that check.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        }
    }

    //--------------------------------------------------------------------------------------------------

    private void hideLoadingInline() {
        // Must pair with showLoadingInline, because the progress controller tracks the inline key
        // begun there.
        loadingModal.setVisibility(View.GONE);
        progressController.endProgress(INLINE_KEY);
    }

    //--------------------------------------------------------------------------------------------------

    private void loadUrl(String url) {
        MmfLogger.info("JoinBetaWebViewFragmentwebView.loadUrl(" + url + ")");
        webView.loadUrl(url);
    }

    //--------------------------------------------------------------------------------------------------

    @SuppressLint("SetJavaScriptEnabled")
    private void setWebViewConfiguration(WebView configWebView, WebViewClient client, WebChromeClient chromeClient) {

        configWebView.setWebViewClient(client);
        configWebView.setWebChromeClient(chromeClient);

        // Enable JavaScript
        configWebView.getSettings().setJavaScriptEnabled(true);

        // DOM storage is turned on alongside JavaScript for the loaded page.
        configWebView.getSettings().setDomStorageEnabled(true);
    }

    //--------------------------------------------------------------------------------------------------

    private void showError(int reason) {

        // Returns before touching the WebView when detached; the reason code is used only in this
        // log message.
        if (getActivity() == null) {
            MmfLogger.info("JoinBetaWebViewFragmentActivity is currently detached from fragment.  Cannot show user error (Error " + reason + ").");
            return;
        }

        // Clear the webview so the content is not present on a back button press
        webView.loadDataWithBaseURL("https://www.tracker-app.example", "<html></html>", "text/html", "utf-8", null);

        // The page is cleared even when the fragment is hidden, but the toast appears only when it
        // is visible.
        if( isVisible() ) {
            Toast.makeText(getContext(), R.string.webViewGenericError, Toast.LENGTH_LONG).show();
        }
    }

    //--------------------------------------------------------------------------------------------------

    private void showLoadingDialog(int bit) {
        // Adds the bit before the visibility check, so a request made while hidden is remembered
        // and replayed by onResumeSafe.
        loadingWindowKey |= bit;

        if (isVisible() && loadingWindowKey != 0) {
            // Avoids stacking a second dialog when one is already on screen.
            if (progressDialog == null || !progressDialog.isShowing()) {
                progressDialog = ProgressDialog.show(getActivity(), getString(R.string.loading), "", true);
                progressDialog.setOnKeyListener(new MyOnKeyListener());
            }
        }
    }

    //--------------------------------------------------------------------------------------------------

    private void showLoadingInline() {
        // The full-screen loading container appears only when the action bar is hidden, because
        // otherwise the toolbar spinner shows progress; progress is begun under the inline key
        // either way.
        if( !getHostActivity().getSupportActionBar().isShowing() ) {
            loadingModal.setVisibility(View.VISIBLE);
        }
        progressController.beginProgress(INLINE_KEY);
    }

    //**************************************************************************************************
    // Public Methods
    //**************************************************************************************************

    public static Bundle createArgs() {
        // The fragment reads no arguments, so the bundle is empty.
        return new Bundle();
    }

    //--------------------------------------------------------------------------------------------------

    @Override
    public String getAnalyticsKey() {
        return "Join Beta";
    }

    //--------------------------------------------------------------------------------------------------

    @Override
    public boolean onBackPressed() {
        // Returning true reports the back press as handled after the fragment is finished.
        finish();
        return true;
    }

    //--------------------------------------------------------------------------------------------------

    @Nullable
    @Override
    public View onCreateViewSafe(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.webviewwindow, container, false);

        setHasOptionsMenu(true);

        getHostActivity().setContentTitle(getString(R.string.join_beta));

        // Created before loadUrl, because onPageStarted posts the first timeout message through
        // it.
        msgHandler = new MyMsgHandler(this);

        webView = view.findViewById(R.id.wvWebView);
        setWebViewConfiguration(webView, webViewClient, webChromeClient);

        loadingModal = view.findViewById(R.id.loadingModal);

        // Starts loading straight away, so the watchdog is armed as soon as the view is created.
        loadUrl(JOIN_BETA_PROGRAM_URL);

        return view;
    }

    //--------------------------------------------------------------------------------------------------

    @Override
    public void onDestroySafe() {

        if( msgHandler != null ) {
            // Drops any queued timeout, so handleTimeout cannot run against a WebView destroyed
            // below.
            msgHandler.removeMessages(MSG_NETWORK_TIMEOUT);
        }

        if( webView != null ) {
            webView.stopLoading();
            // The clients are detached before destroy, so no further page callbacks reach this
            // fragment.
            webView.setWebViewClient(null);
            webView.setWebChromeClient(null);
            webView.destroy();
        }

        // Clears bits 1 and 4 of loadingWindowKey and dismisses the dialog if no other bit
        // remains.
        hideLoadingDialog(5);
    }

    //--------------------------------------------------------------------------------------------------

    @Override
    public void onResumeSafe() {
        if (loadingWindowKey != 0) {
            // Passing 0 adds no bit; it only re-shows the dialog for bits still set from earlier
            // requests.
            showLoadingDialog(0);
        }
    }
}
