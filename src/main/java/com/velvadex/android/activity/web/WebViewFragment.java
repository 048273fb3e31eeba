/*
 * Hosts a WebView page whose content and key behaviour come from an argument Bundle. The content
 * is a URL, inline HTML, or a terms or privacy page whose address is first fetched from
 * TosManager. Each main-frame load passes through MyWebViewClient, which shows inline progress and
 * arms a 30-second stall check that MyMsgHandler sends back to it. The same client hands special
 * schemes and some hosts to other apps, and loads app-domain URLs through the OAuth helper. A load
 * error swaps in an empty page, shows a dialog and switches the back key to window-stack
 * behaviour. Static helpers build the Bundle and open preset pages through HostActivity.show.
 */
package com.velvadex.android.activity.web;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.auth.Oauth2WebViewHelper;
import com.velvadex.android.common.MmfLogger;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.premium.tos.Tos;
import com.ua.zenvenix.premium.tos.TosEntityListRef;
import com.ua.zenvenix.premium.tos.TosManager;

import dagger.hilt.android.AndroidEntryPoint;

import java.lang.ref.WeakReference;
import java.util.Locale;

import javax.inject.Inject;

@AndroidEntryPoint
public class WebViewFragment extends Hilt_WebViewFragment {

    /**
     * Bundle keys that createArgs writes and onCreateViewSafe reads back, except INLINE_KEY, which
     * is only the id given to progressController for the inline spinner.
     */
    private static final String ANALYTICS_KEY = "analyticsKey";
    private static final String INLINE_KEY = "inline";
    private static final String TOP_BAR_KEY = "showTopBar";
    private static final String LOCK_NAVBAR_KEY = "lockNavbarKey";
    private static final String USE_DOM_STORAGE_KEY = "useDomStorage";
    private static final String USE_CACHE_KEY = "useCache";

    /**
     * These two keys hold the BackKeyAction and MenuKeyAction enums as Serializable values, read
     * back with getSerializable.
     */
    private static final String BACK_KEY_ACTION = "backKeyAction";
    private static final String MENU_KEY_ACTION = "menuKeyAction";

    /**
     * The value under this key is either a real URL or one of the sentinels TOS_URL_KEY or
     * TOS_PRIVACY_URL_KEY, which make onCreateViewSafe fetch the document address instead of
     * loading the value.
     */
    public static final String URL_KEY = "url";
    public static final String TITLE_KEY = "title";
    /**
     * showHearRateLearnMore writes this key by its literal string "data", so the two must stay
     * equal.
     */
    private static final String DATA_KEY = "data";
    public static final String TOS_URL_KEY = "tos";
    public static final String TOS_PRIVACY_URL_KEY = "tosPrivacy";

    public static final String PRIVACY_LEARN_MORE_URL = "https://help.activetrack.example/hc/en-us/articles/36270208426391";
    /**
     * Boolean argument that, when true and neither URL nor data is given, lets the fragment open
     * blank instead of showing the error dialog.
     */
    public static final String DELAYED_URL_LOAD = "delayed_url_load";

    /**
     * Created in onCreateViewSafe; the client callbacks and onDestroySafe use it, so WebView
     * callbacks must not run before the view is created.
     */
    private Handler msgHandler;
    /**
     * Bit flags kept in loadingWindowKey; they are distinct powers of two (1 and 4), so OR and
     * mask operations keep them apart.
     */
    private static final int SOCIAL_LOADING = 1;
    private static final int COMMAND_LOADING = 4;

    /**
     * Equals SOCIAL_LOADING | COMMAND_LOADING (1 | 4 = 5), so masking with its complement clears
     * both flags at once.
     */
    public static final int ALL_LOADING_KEYS = 5;  // Loading keys can be OR'ed together to build a bitmap to pass around.
    /**
     * The message "what" for the stall check; the client removes it by this value before
     * re-arming, so at most one is pending.
     */
    private static final int MSG_NETWORK_TIMEOUT = 0;

    /**
     * Kept after creation because loadTosContent compares it with the sentinels once the fetch
     * returns.
     */
    private String baseUrl = null;
    private String data = null;

    private boolean topBar = true;
    private boolean lockNav = false;

    /**
     * Defaults that stay in force when the arguments hold no enum for the key.
     */
    private BackKeyAction backKeyFunctionality = BackKeyAction.BACK_IN_WEBVIEW_STACK;
    private MenuKeyAction menuKeyFunctionality = MenuKeyAction.DEFAULT_MENU;

    private AlertDialog dialog = null;
    /**
     * Bitmask of active loading flags; while it is nonzero, onResumeSafe shows the progress dialog
     * again.
     */
    private int loadingWindowKey = 0;
    private ProgressDialog progressDialog = null;

    protected WebView webView = null;
    private RelativeLayout loadingModal = null;
    /**
     * Set true by onPageStarted and false on finish or error; doBackButton only acts while it is
     * true.
     */
    private boolean webViewLoading = false;

    private String analyticsKey = null;

    /**
     * One client instance per fragment, attached in setWebViewConfiguration and detached in
     * onDestroySafe.
     */
    private final MyWebViewClient webViewClient = new MyWebViewClient();
    private final WebChromeClient webChromeClient = new MyWebChromeClient();

    @Inject
    Oauth2WebViewHelper oauth2WebViewHelper;

    @Inject
    TosManager tosManager;

    /**
     * Control the behavior of the back key.
     */
    public enum BackKeyAction {
        BACK_IN_WEBVIEW_STACK,          // Default - The back key will function like a browser back key.
        BACK_IN_WINDOW_STACK,           // The back key will function like the normal back key in an Android application.
        EXIT_APPLICATION_WITHOUT_PROMPT, // The back key will finish the window without any prompt.
        /**
         * Back presses are consumed and ignored; onCreateViewSafe also hides the up navigation for
         * this mode.
         */
        DISABLE_BACK_KEY
    }

    /**
     * Control the behavior of the menu key.
     */
    public enum MenuKeyAction {
        DEFAULT_MENU,
        HOME_BUTTON,
        EXIT_APPLICATION,
        MATCH_BACK_KEY,
        DISABLE_MENU_KEY
    }

    /**
     * Holds the fragment only weakly, so a delayed timeout message does not keep a destroyed
     * fragment alive; a message for a collected fragment is dropped.
     */
    public static class MyMsgHandler extends Handler {
        private final WeakReference<WebViewFragment> parent;

        public MyMsgHandler(WebViewFragment window) {
            // The no-argument Handler constructor binds to the looper of the calling thread, here
            // the thread that runs onCreateViewSafe.
            super();
            parent = new WeakReference<>(window);
        }

        @Override
        public void handleMessage(Message msg) {
            WebViewFragment myParent = parent.get();
            if (myParent == null) {
                return;
            }

            // Only the timeout message is expected; any other code is logged and ignored.
            switch (msg.what) {
                case MSG_NETWORK_TIMEOUT:
                    myParent.webViewClient.checkTimeout();
                    break;
                default:
                    MmfLogger.warn("WebViewWindow unknown handler msg.");
            }
        }
    }

    @Override
    public String getAnalyticsKey() {
        return analyticsKey;
    }

    /**
     * Called on page finish, main-frame error and stall; it undoes both effects of
     * showLoadingInline.
     */
    public void hideLoadingInline() {
        loadingModal.setVisibility(View.GONE);
        progressController.endProgress(INLINE_KEY);
    }

    @Override
    public boolean isAuthRequired() {
        return false;
    }

    /**
     * Precondition: url is non-empty, since charAt(0) throws on an empty string. A value starting
     * with '#' becomes a script that only changes location.hash, so the current page is not
     * reloaded; "#faq" becomes javascript:window.location.hash='#faq'.
     */
    public void loadUrl(String url) {
        if (url.charAt(0) == '#') {
            // Escape the hash so it cannot break out of the script string literal.
            String escapedHash = url.replace("\\", "\\\\").replace("'", "\\'");
            url = "javascript:window.location.hash='" + escapedHash + "'";
        }

        MmfLogger.info("webView.loadUrl(" + url + ")");
        // URLs whose host is in the app domains go through the OAuth helper so the request carries
        // authorization; all others load directly.
        if (isMapMyUrl(url)) {
            oauth2WebViewHelper.loadUrlWithAuth(webView, url);
        } else {
            webView.loadUrl(url);
        }
    }

    @Override
    public boolean onBackPressed() {
        return performBackAction();
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.webviewwindow, container, false);
        final Bundle args = getArguments();

        // Assumes arguments were set, normally through createArgs; a null Bundle would throw here.
        getHostActivity().setContentTitle(args.getString(TITLE_KEY));

        // Created before the WebView gets its client, because that client's callbacks post to this
        // handler.
        this.msgHandler = new MyMsgHandler(this);

        final boolean useDomStorage = args.getBoolean(USE_DOM_STORAGE_KEY, false);
        final boolean useCache = args.getBoolean(USE_CACHE_KEY, false);
        this.webView = view.findViewById(R.id.wvWebView);
        WebViewFragment.setWebViewConfiguration(getActivity(), webView, this.webViewClient, this.webChromeClient, useDomStorage, useCache);

        this.loadingModal = view.findViewById(R.id.loadingModal);

        this.topBar = args.getBoolean(TOP_BAR_KEY, true);
        // A false top-bar flag hides both the app bar and the bottom navigation.
        if (!this.topBar) {
            getHostActivity().setShowAppBar(false);
            getHostActivity().setShowBottomNav(false);
        }

        this.lockNav = args.getBoolean(LOCK_NAVBAR_KEY, false);
        if (this.lockNav) {
            getHostActivity().setNavigationLocked(true);
        }

        // getSerializable returns null when the key is absent, in which case the field defaults
        // are kept.
        final BackKeyAction backKeyActionTmp = (BackKeyAction) args.getSerializable(BACK_KEY_ACTION);
        if (backKeyActionTmp != null) {
            this.backKeyFunctionality = backKeyActionTmp;
            if (backKeyFunctionality == BackKeyAction.DISABLE_BACK_KEY) {
                getHostActivity().setShowUpNav(false);
            }
        }

        final MenuKeyAction menuKeyActionTmp = (MenuKeyAction) args.getSerializable(MENU_KEY_ACTION);
        if (menuKeyActionTmp != null) this.menuKeyFunctionality = menuKeyActionTmp;

        this.analyticsKey = args.getString(ANALYTICS_KEY);

        this.baseUrl = args.getString(URL_KEY);

        // Sentinel values skip the normal load; the page loads later, from the fetch callback,
        // once the terms document address is known.
        if (this.baseUrl != null && (this.baseUrl.equals(WebViewFragment.TOS_URL_KEY) || this.baseUrl.equals(WebViewFragment.TOS_PRIVACY_URL_KEY))) {
            fetchTos();
            return view;
        }

        this.data = args.getString(DATA_KEY);

        // URL beats inline data, which beats the error dialog; with both set only the URL loads.
        if (this.baseUrl != null && this.baseUrl.length() > 0) {
            loadUrl(this.baseUrl);
        } else if (this.data != null && this.data.length() > 0) {
            loadData(this.data);
        } else if (!args.getBoolean(DELAYED_URL_LOAD)) {
            // With no content and no delayed-load flag, the fragment shows a dialog whose OK
            // button and cancel both close it.
            dialog = new AlertDialog.Builder(getActivity()).create();
            dialog.setMessage("SOCIAL CONNECTION ERROR");
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    finish();
                }
            });
            dialog.show();
        }

        return view;
    }

    @Override
    public void onDestroySafe() {
        // Dropping the pending timeout stops checkTimeout running after destroy, and clearing the
        // clients stops late page callbacks reaching this fragment.
        if (this.msgHandler != null) {
            this.msgHandler.removeMessages(MSG_NETWORK_TIMEOUT);
        }
        if (this.webView != null) {
            this.webView.stopLoading();
            this.webView.setWebViewClient(null);
            this.webView.setWebChromeClient(null);
        }

        // Clears the loading flags and dismisses the progress dialog if it is showing.
        hideLoadingDialog();
    }

    @Override
    public void onResumeSafe() {
        // Passing 0 adds no flag; it only shows the dialog again for flags set while the fragment
        // was not visible.
        if (this.loadingWindowKey != 0) {
            showLoadingDialog(0);
        }
    }

    /**
     * Subclasses can return true so that links outside the app domains open in an external app
     * rather than in this WebView.
     */
    public boolean shouldHandleLinksWithExternalBrowser() {
        return false;
    }

    /**
     * The full-screen modal appears only when the action bar exists and is hidden; the progress
     * controller is told about every load.
     */
    public void showLoadingInline() {
        final ActionBar actionBar = getHostActivity().getSupportActionBar();
        if (actionBar != null && !actionBar.isShowing()) {
            loadingModal.setVisibility(View.VISIBLE);
        }
        progressController.beginProgress(INLINE_KEY);
    }

    /**
     * Perform back action.
     */
    private boolean performBackAction() {
        // One step, as for a single back press.
        return performBackAction(1);
    }

    /**
     * Perform back action.
     */
    private boolean performBackAction(final int backSteps) {
        // Returns true when handled here. BACK_IN_WINDOW_STACK, and webview mode with too little
        // history, return false so the host does its normal back behaviour.
        switch (this.backKeyFunctionality) {
            case BACK_IN_WEBVIEW_STACK:
                // A negative offset moves back in history; with backSteps 2 the offset is -2, and
                // nothing moves unless two earlier entries exist.
                if (this.webView.canGoBackOrForward(backSteps * -1)) {
                    this.webView.goBackOrForward(backSteps * -1);
                    return true;
                }
                break;

            case BACK_IN_WINDOW_STACK:
                break;

            case EXIT_APPLICATION_WITHOUT_PROMPT:
                this.finish();
                return true;

            case DISABLE_BACK_KEY:
                return true;
        }
        return false;
    }

    /**
     * Same as the public overload with lockNav false.
     */
    private static Bundle createArgs(final String url, final String title, final boolean showTopBar, final BackKeyAction backKeyAction, final MenuKeyAction menuKeyAction, final boolean useDomStorage, final boolean useCache, final String analyticsKey) {
        return createArgs(url, title, showTopBar, backKeyAction, menuKeyAction, useDomStorage, useCache, analyticsKey, false);
    }

    /**
     * Enum values are stored as Serializable and may be null; onCreateViewSafe then keeps its
     * defaults.
     */
    public static Bundle createArgs(final String url, final String title, final boolean showTopBar, final BackKeyAction backKeyAction, final MenuKeyAction menuKeyAction, final boolean useDomStorage, final boolean useCache, final String analyticsKey, final boolean lockNav) {
        final Bundle args = new Bundle();
        args.putString(URL_KEY, url);
        args.putString(TITLE_KEY, title);
        args.putBoolean(TOP_BAR_KEY, showTopBar);
        args.putSerializable(BACK_KEY_ACTION, backKeyAction);
        args.putSerializable(MENU_KEY_ACTION, menuKeyAction);
        args.putBoolean(USE_DOM_STORAGE_KEY, useDomStorage);
        args.putBoolean(USE_CACHE_KEY, useCache);
        args.putString(ANALYTICS_KEY, analyticsKey);
        args.putBoolean(LOCK_NAVBAR_KEY, lockNav);
        return args;
    }

    /**
     * Acts only while a page is loading: it stops the load, and if the WebView has no history it
     * falls back to the configured back action.
     */
    private void doBackButton() {
        if (this.webViewLoading) {
            this.webView.stopLoading();
            if (!this.webView.canGoBack()) {
                performBackAction();
            }
        }
    }

    /**
     * Case-insensitive check that the URL's host is one of the app domains or a subdomain; a URL
     * with no host, such as a relative path, returns false.
     */
    private boolean isMapMyUrl(final String urlStr) {
        if (urlStr == null) {
            return false;
        }
        final String host = Uri.parse(urlStr).getHost();
        if (host == null) {
            return false;
        }
        final String lowerHost = host.toLowerCase(Locale.US);
        return isHostInDomain(lowerHost, "activetrack.example") || isHostInDomain(lowerHost, "paceapp.example") || isHostInDomain(lowerHost, "strollapp.example") || isHostInDomain(lowerHost, "cycleapp.example");
    }

    private static boolean isHostInDomain(final String host, final String domain) {
        // Requiring the leading dot means only whole domain labels match, not any host that merely
        // ends in the same letters.
        return host.equals(domain) || host.endsWith("." + domain);
    }

    /**
     * Loads the HTML with an https base on the app domain, so relative links resolve against that
     * origin and are checked by isMapMyUrl like normal pages.
     */
    private void loadData(final String data) {
        MmfLogger.info("webView.loadData(" + data + ")");
        webView.loadDataWithBaseURL("https://www.activetrack.example/mobile/data.tmp", data, "text/html", "utf-8", null);
    }

    private void fetchTos() {
        // Asks only for the latest terms and uses the first entry; an empty result with no
        // exception is not logged and leaves the page blank.
        tosManager.getTosCollection(TosEntityListRef.getBuilder().setLatest(true).build(), new FetchCallback<EntityList<Tos>>() {
            @Override
            public void onFetched(EntityList<Tos> tosEntityList, UaException exception) {
                if (tosEntityList != null && !tosEntityList.isEmpty()) {
                    MmfLogger.debug("WebViewWindow - Fetched tos success");
                    loadTosContent(tosEntityList.get(0));
                } else if (exception != null) {
                    MmfLogger.warn("WebViewWindow - Fetched tos empty", exception);
                }
            }
        });
    }

    /**
     * The literals "tos" and "tosPrivacy" equal TOS_URL_KEY and TOS_PRIVACY_URL_KEY and pick which
     * href to load; any other baseUrl loads nothing.
     */
    private void loadTosContent(final Tos tos) {
        if (this.baseUrl != null) {
            if (this.baseUrl.equals("tos")) {
                this.loadUrl(tos.getTosHtmlRef().getHref());
            } else if (this.baseUrl.equals("tosPrivacy")) {
                this.loadUrl(tos.getPrivacyPolicyHtmlRef().getHref());
            }
        }
    }

    private void hideLoadingDialog() {
        // Clears every flag in the mask; the dialog is dismissed only if no bit outside the mask
        // remains.
        this.loadingWindowKey = this.loadingWindowKey & ~ALL_LOADING_KEYS; // Clear out all show window flags
        if (this.loadingWindowKey == 0) {
            if (this.progressDialog != null && this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
                this.progressDialog = null;
            }
        }
    }

    private void showLoadingDialog(final int key) {
        // Flags add up: showing with key 1 and then key 4 leaves 5. The dialog appears only while
        // the fragment is visible; otherwise the flags wait for onResumeSafe.
        this.loadingWindowKey = key | this.loadingWindowKey;
        if (isVisible() && this.loadingWindowKey != 0) {
            // An existing dialog that is still showing is reused rather than stacked.
            if (this.progressDialog == null || !this.progressDialog.isShowing()) {
                this.progressDialog = ProgressDialog.show(getActivity(), getString(R.string.loading), "", true);
                this.progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Back presses reach doBackButton; returning false lets the dialog process
                        // the key as usual afterwards.
                        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                            handleBackButton(WebViewFragment.this);
                        }
                        return false;
                    }
                });
            }
        }
    }

    private void showError(final int errorCode, final String reason) {
        // A detached fragment cannot build dialogs, so the error is only logged.
        if (getActivity() == null) {
            MmfLogger.info("Activity is currently detached from fragment.  Cannot show user error (Error " + errorCode + ").");
            return;
        }

        // Loading a blank document replaces the broken page and adds one history entry, which is
        // why the dialog handlers step back two entries.
        this.webView.loadDataWithBaseURL("https://www.activetrack.example", "<html></html>", "text/html", "utf-8", null); // A hack to get back to a known state if there is an error.
        // Captured so the dialog handlers can step back with the behaviour that was active before
        // the error.
        final BackKeyAction actionBeforeError = this.backKeyFunctionality;

        if (isVisible()) {
            this.dialog = new AlertDialog.Builder(getActivity()).create();
            dialog.setTitle(getString(R.string.webViewErrorTitle));
            switch (errorCode) {
                case WebViewClient.ERROR_TIMEOUT:
                    dialog.setMessage(getString(R.string.webViewTimoutError));
                    break;
                case WebViewClient.ERROR_BAD_URL:
                    dialog.setMessage(getString(R.string.webViewBadUrlError));
                    break;
                case WebViewClient.ERROR_TOO_MANY_REQUESTS:
                    dialog.setMessage(getString(R.string.webViewTooManyRequestsError));
                    break;
                default:
                    dialog.setMessage(getString(R.string.webViewGenericError));
            }

            dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Restores the earlier back mode only for the two-step move, then returns to
                    // window-stack mode; with BACK_IN_WEBVIEW_STACK and enough history this
                    // returns to the page before the failed one.
                    backKeyFunctionality = actionBeforeError;
                    performBackSteps(WebViewFragment.this, 2); // The error page itself is an extra back key page.
                    backKeyFunctionality = BackKeyAction.BACK_IN_WINDOW_STACK;
                }
            });
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    backKeyFunctionality = actionBeforeError;
                    performBackSteps(WebViewFragment.this, 2); // The error page itself is an extra back key page.
                    backKeyFunctionality = BackKeyAction.BACK_IN_WINDOW_STACK;
                }
            });
            dialog.show();
        }
        // Applied whether or not the dialog was shown, so later back presses leave the fragment
        // instead of walking web history.
        this.backKeyFunctionality = BackKeyAction.BACK_IN_WINDOW_STACK; // The window will function normally if a web view error has occurred.
    }

    /**
     * Static forwarders that let the inner classes and listeners reach private instance methods
     * with the fragment as an explicit argument.
     */
    public static void handleBackButton(final WebViewFragment windowUtils) {
        windowUtils.doBackButton();
    }

    public static void setWebViewLoading(final WebViewFragment windowUtils, final boolean webViewLoading) {
        windowUtils.webViewLoading = webViewLoading;
    }

    public static boolean checkAppUrl(final WebViewFragment windowUtils, final String urlStr) {
        return windowUtils.isMapMyUrl(urlStr);
    }

    public static boolean performBackSteps(final WebViewFragment windowUtils, final int backSteps) {
        return windowUtils.performBackAction(backSteps);
    }

    public static void showErrorForFragment(final WebViewFragment windowUtils, final int errorCode, final String reason) {
        windowUtils.showError(errorCode, reason);
    }

    /**
     * Custom WebViewClient provides a mechanism to control the experience of the
     * web views in a passive way.  It is not responsible for actively trying to pull the
     * user out of the web view into the native world.
     */
    public class MyWebViewClient extends WebViewClient {

        /**
         * State of the current main-frame load, read by the stall check; it is cleared on finish,
         * error or timeout.
         */
        private String myUrl = null;
        private WebView myWebView = null;
        private int myReadAmount = 0;

        @Override
        public void onReceivedError(final WebView view, final WebResourceRequest request, final WebResourceError error) {

            // Errors for images, scripts and other subresources are ignored; only a failed main
            // page cancels the timer and shows the dialog.
            if (!request.isForMainFrame()) {
                return;
            }

            msgHandler.removeMessages(MSG_NETWORK_TIMEOUT);

            setWebViewLoading(WebViewFragment.this, false);
            myUrl = null;
            myWebView = null;
            myReadAmount = 0;

            hideLoadingInline();

            showErrorForFragment(WebViewFragment.this, error.getErrorCode(), request.getUrl().toString());
        }

        @Override
        public void onPageFinished(final WebView view, final String url) {
            // Cancels the stall check and resets tracking so a late timeout message finds no
            // WebView and returns.
            msgHandler.removeMessages(MSG_NETWORK_TIMEOUT);

            setWebViewLoading(WebViewFragment.this, false);
            myUrl = null;
            myWebView = null;
            myReadAmount = 0;

            hideLoadingInline();
        }

        /* (non-Javadoc)
             * @see android.webkit.WebViewClient#onPageStarted(android.webkit.WebView, java.lang.String, android.graphics.Bitmap)
             */
        @Override
        public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
            // Each start resets the read amount to 0 and replaces any pending timeout with one due
            // in 30 seconds.
            showLoadingInline();

            setWebViewLoading(WebViewFragment.this, true);
            myWebView = view;
            myUrl = url;
            myReadAmount = 0;

            msgHandler.removeMessages(MSG_NETWORK_TIMEOUT);
            msgHandler.sendEmptyMessageDelayed(MSG_NETWORK_TIMEOUT, 30 * 1000);
        }

        /**
         * Checks whether the page load has made progress since the last check and
         * reports a timeout if it has stalled.
         */
        private void handleTimeout() {
            // Compares progress with the value from the previous check. For example, if the first
            // check sees 40 against the stored 0, it stores 40 and re-arms; if the next check
            // still sees 40, it stops the load and reports ERROR_TIMEOUT. If progress is still 0
            // after 30 seconds, the first check already times out.
            if (myWebView == null) return;

            final int myNewReadAmount = myWebView.getProgress();
            // A load that reached 100 is treated as done even if onPageFinished has not yet run.
            if (myNewReadAmount == 100) {
                myReadAmount = 0;
                myUrl = null;
                myWebView = null;
            } else if (myNewReadAmount == myReadAmount) {
                myWebView.stopLoading();
                hideLoadingInline();

                showErrorForFragment(WebViewFragment.this, WebViewClient.ERROR_TIMEOUT, myUrl == null ? "" : myUrl);

                myReadAmount = 0;
                myUrl = null;
                myWebView = null;
            } else {
                myReadAmount = myNewReadAmount;
                msgHandler.sendEmptyMessageDelayed(MSG_NETWORK_TIMEOUT, 30 * 1000);
            }
        }

        /**
         * Entry point for MyMsgHandler.
         */
        public void checkTimeout() {
            handleTimeout();
        }

        /* (non-Javadoc)
             * @see android.webkit.WebViewClient#shouldOverrideUrlLoading(android.webkit.WebView, java.lang.String)
             */
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, String url) {
            // Checks run in order and the first match wins; returning true means the WebView does
            // not load the URL itself.
            MmfLogger.debug("webViewClient.shouldOverrideUrlLoading(" + url + ")");
            // Try to handle a mailto scheme
            try {
                if (url.startsWith("mailto:") == true) {
                    final Uri mailtoUri = Uri.parse(url);
                    LegacyWebviewHelper.handleMailtoSchemeRequest(getActivity(), mailtoUri);
                    // After handing the request to another app, the scheme branches reload the
                    // current page.
                    view.reload();
                    return true;
                    // Try to handle the market scheme
                } else if (url.startsWith("market:")) {
                    final Uri marketUri = Uri.parse(url);
                    LegacyWebviewHelper.handleMarketSchemeRequest(getActivity(), marketUri);
                    view.reload();
                    return true;
                } else if (url.startsWith("https://play.google.com") || url.startsWith("http://play.google.com")) {
                    final Uri sourceUri = Uri.parse(url);
                    final Uri marketUri = Uri.parse("market://details?" + sourceUri.getQuery());
                    LegacyWebviewHelper.handleMarketSchemeRequest(getActivity(), marketUri);
                    view.reload();
                    return true;
                } else if (url.startsWith("external:")) {
                    // substring(9) drops the nine characters of "external:", leaving the target
                    // URI that follows it.
                    final Uri externalUri = Uri.parse(url.substring(9));
                    LegacyWebviewHelper.handleExternalSchemeRequest(getActivity(), externalUri);
                    view.reload();
                    return true;
                } else if (Uri.parse(url).getLastPathSegment() != null && Uri.parse(url).getLastPathSegment().endsWith(".pdf")) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                } else if (url.contains("mmapps://")) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                } else if (url.startsWith("https://shop.sportsbrand.example")) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                } else if (shouldHandleLinksWithExternalBrowser() && !checkAppUrl(WebViewFragment.this, url)) {
                    WebViewFragment.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                }
            } catch (Exception e) {
                MmfLogger.error("An exception in WebViewWindow that should not happen", e);
                Toast.makeText(getActivity(), getString(R.string.error), Toast.LENGTH_SHORT).show();
                return false;
            }

            // Non-app URLs are loaded by the WebView; app URLs are reloaded through the OAuth
            // helper, and returning true stops a second unauthenticated load.
            if (!checkAppUrl(WebViewFragment.this, url)) {
                return false;
            }

            oauth2WebViewHelper.loadUrlWithAuth(view, url);
            return true;
        }
    }

    /**
     * WebChromeClient that routes web console output to the app log and
     * drives the toolbar loading spinner.
     */
    public class MyWebChromeClient extends WebChromeClient {
        /**
         * Produces text such as "ERROR app.js:12 - message".
         */
        private String formatConsoleMessage(ConsoleMessage msg) {
            return msg.messageLevel().name() + " "
                    + msg.sourceId() + ":"
                    + msg.lineNumber() + " - "
                    + msg.message();
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage msg) {
            // Levels other than DEBUG, ERROR and WARNING, such as LOG and TIP, are logged as info.
            switch (msg.messageLevel()) {
                case DEBUG:
                    MmfLogger.debug(WebViewFragment.class, formatConsoleMessage(msg));
                    break;
                case ERROR:
                    MmfLogger.error(WebViewFragment.class, formatConsoleMessage(msg));
                    break;
                case WARNING:
                    MmfLogger.warn(WebViewFragment.class, formatConsoleMessage(msg));
                    break;
                default:
                    MmfLogger.info(WebViewFragment.class, formatConsoleMessage(msg));
                    break;
            }
            return super.onConsoleMessage(msg);
        }

        @Override
        public void onProgressChanged(WebView view, final int newProgress) {
            // The spinner shows while progress is below 100 and hides once the page reports 100.
            WebViewFragment.this.getHostActivity().showToolbarLoadingSpinner(newProgress < 100);
        }
    }

    /**
     * Uses the privacy sentinel, so the page address comes from TosManager rather than from a
     * fixed URL.
     */
    public static void showPrivacyPolicyIntent(final HostActivity activity, final boolean lockNav) {
        activity.show(
                WebViewFragment.class,
                WebViewFragment.createArgs(
                        TOS_PRIVACY_URL_KEY,
                        activity.getString(R.string.privacyPolicy),
                        true,
                        WebViewFragment.BackKeyAction.BACK_IN_WEBVIEW_STACK,
                        WebViewFragment.MenuKeyAction.DEFAULT_MENU,
                        true,
                        false,
                        "privacy_policy",
                        lockNav),
                false);
    }

    /**
     * Opens a fixed help article with DOM storage on and caching off.
     */
    public static void showExportDataIntent(final HostActivity activity, final boolean lockNav) {
        activity.show(
                WebViewFragment.class,
                WebViewFragment.createArgs(
                        "https://help.activetrack.example/hc/articles/36760891103639",
                        activity.getString(R.string.export_data_help),
                        true,
                        WebViewFragment.BackKeyAction.BACK_IN_WEBVIEW_STACK,
                        WebViewFragment.MenuKeyAction.DEFAULT_MENU,
                        true,
                        false,
                        "webview_export_data_help", lockNav),
                false);
    }


    /**
     * Opens the help request form with the same settings as the privacy page, reusing its title
     * and analytics key.
     */
    public static void showContactUsIntent(final HostActivity activity, final boolean lockNav) {
        activity.show(
                WebViewFragment.class,
                WebViewFragment.createArgs(
                        "https://help.activetrack.example/hc/en-us/requests/new",
                        activity.getString(R.string.privacyPolicy),
                        true,
                        WebViewFragment.BackKeyAction.BACK_IN_WEBVIEW_STACK,
                        WebViewFragment.MenuKeyAction.DEFAULT_MENU,
                        true,
                        false,
                        "privacy_policy", lockNav),
                false);
    }

    /**
     * Uses the terms sentinel, so the terms address is fetched from TosManager when the fragment
     * is created.
     */
    public static void showTermsOfUseIntent(final HostActivity activity, final boolean lockNav) {
        activity.show(
                WebViewFragment.class,
                WebViewFragment.createArgs(
                        WebViewFragment.TOS_URL_KEY,
                        activity.getString(R.string.termsOfUse),
                        true,
                        WebViewFragment.BackKeyAction.BACK_IN_WEBVIEW_STACK,
                        WebViewFragment.MenuKeyAction.DEFAULT_MENU,
                        true,
                        false,
                        "webview_terms_of_use", lockNav),
                false);
    }

    /**
     * Builds the page from the localized FAQ base string with a fixed path appended; it goes
     * through the eight-argument overload, so navigation is not locked.
     */
    public static void showGpsFaq(final HostActivity activity) {
        String faqUrl = activity.getString(R.string.faqUrl);
        faqUrl += "/entries/21538749-Android-GPS";

        activity.show(
                WebViewFragment.class,
                WebViewFragment.createArgs(
                        faqUrl,
                        activity.getString(R.string.faq),
                        true,
                        BackKeyAction.BACK_IN_WEBVIEW_STACK,
                        MenuKeyAction.DEFAULT_MENU,
                        false,
                        false,
                        "webview_faq"),
                false);
    }

    /**
     * One of only two presets that leave caching on.
     */
    public static void showAboutUnderArmourIntent(final HostActivity activity, final boolean lockNav) {
        activity.show(
                WebViewFragment.class,
                WebViewFragment.createArgs(
                        "https://account.sportsbrand.example/privacy#who-we-are",
                        activity.getString(R.string.about_the_shoe),
                        true,
                        WebViewFragment.BackKeyAction.BACK_IN_WEBVIEW_STACK,
                        WebViewFragment.MenuKeyAction.DEFAULT_MENU,
                        false,
                        true,
                        "privacy_policy", lockNav),
                false);
    }

    /**
     * Shows inline HTML: the URL is null, so onCreateViewSafe takes the data branch.
     */
    public static void showHearRateLearnMore(final HostActivity activity) {
        String heartRateZoneInfo = activity.getString(R.string.heart_hr_zone_info);
        Bundle args = WebViewFragment.createArgs(
                null,
                activity.getString(R.string.heartRateZones),
                true,
                WebViewFragment.BackKeyAction.BACK_IN_WEBVIEW_STACK,
                WebViewFragment.MenuKeyAction.DEFAULT_MENU,
                false,
                false,
                "heart_rate_zones_setting");
        // The literal key equals the private DATA_KEY, which createArgs does not set.
        args.putString("data", heartRateZoneInfo);

        activity.show(WebViewFragment.class, args,
                false);
    }

    /**
     * Passes a null analytics key, so getAnalyticsKey returns null for this page.
     */
    public static void privacyLearnMore(final HostActivity activity) {
        activity.show(
                WebViewFragment.class,
                WebViewFragment.createArgs(
                        WebViewFragment.PRIVACY_LEARN_MORE_URL,
                        activity.getString(R.string.privacy_learn_more_title),
                        true,
                        WebViewFragment.BackKeyAction.BACK_IN_WEBVIEW_STACK,
                        WebViewFragment.MenuKeyAction.DEFAULT_MENU,
                        true,
                        true,
                        null),
                false);
    }

    /**
     * JavaScript and file access are always enabled. DOM storage is only turned on, never off, and
     * the cache mode is only forced to no-cache; otherwise the WebView keeps its own settings.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private static void setWebViewConfiguration(Context context, final WebView webViewObj, final WebViewClient webViewClient, final WebChromeClient webChromeClient, final boolean useDomStorage, final boolean useCache) {
        webViewObj.setWebViewClient(webViewClient);
        webViewObj.setWebChromeClient(webChromeClient);

        webViewObj.getSettings().setJavaScriptEnabled(true);
        webViewObj.getSettings().setAllowFileAccess(true);
        if (useDomStorage) {
            webViewObj.getSettings().setDomStorageEnabled(true);
        }

        if (!useCache) {
            webViewObj.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        }
    }
}
