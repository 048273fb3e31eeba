/*
 * Shows an account-deletion web page in a WebView and loads it through the OAuth helper. It tracks
 * each load in three ways: an inline overlay, a toolbar spinner, and a 30-second stall check run
 * by a main-looper Handler. Navigation is caught in MyWebViewClient. Command and logout URLs go to
 * the view model, mailto links go to a helper, support-request URLs open the native support
 * screen, and same-host URLs are reloaded with auth. The back key, the home menu item and the
 * progress dialog's back key all go through performBackAction. Arguments read when the view is
 * created set the start URL, title, lock and root mode.
 */
package com.velvadex.android.activity.web

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels

import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.web.viewmodel.DeleteAccountViewModel
import com.velvadex.android.auth.Oauth2WebViewHelper
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.url.WebViewUrlBuilder
import com.velvadex.android.databinding.WebviewwindowBinding
import com.velvadex.android.support.SupportManager

import dagger.hilt.android.AndroidEntryPoint

import java.lang.ref.WeakReference

import javax.inject.Inject

/**
 * Shows the account deletion web page and handles the
 * commands, mail links and support links it triggers.
 */
@AndroidEntryPoint
class DeleteAccountWebViewFragment : Hilt_DeleteAccountWebViewFragment() {
    private var _binding: WebviewwindowBinding? = null
    /**
     * Start URL after environment mapping. When null, loading and host checks use accountDeleteUrl
     * instead. Back navigation also compares the WebView's current URL against this value to
     * detect the start page.
     */
    private var url: String? = null
    private var analyticsKey: String? = null
    private var lockScreen = false
    /**
     * When true, the up arrow is hidden and back navigation never finishes the fragment.
     */
    private var asRoot = false
    private var title: String? = null
    private val viewModel: DeleteAccountViewModel by viewModels()
    /**
     * Throws if read before onCreateViewSafe inflates the layout.
     */
    private val binding get() = _binding!!

    private var progressDialog: ProgressDialog? = null
    /**
     * Bitmask of pending requests for the progress dialog, which stays up until every bit is
     * cleared. Example: show(1) then show(4) gives 5; hide(1) leaves 4 and the dialog stays;
     * hide(4) reaches 0 and dismisses it.
     */
    private var loadingWindowKey = 0
    /**
     * True from onPageStarted until onPageFinished or onReceivedError. The dialog's back key only
     * acts while this is set.
     */
    private var webViewLoading = false
    private var msgHandler: Handler? = null

    @Inject
    lateinit var supportManager: SupportManager

    @Inject
    lateinit var oauth2WebViewHelper: Oauth2WebViewHelper

    @Inject
    lateinit var urlBuilder: WebViewUrlBuilder

    private fun hideLoadingDialog(loadingKey: Int) {
        // Clears only the bits of loadingKey, leaving other callers' requests in place.
        loadingWindowKey = loadingWindowKey and loadingKey.inv()
        if (loadingWindowKey == 0 && progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
            progressDialog = null
        }
    }

    private fun hideLoadingInline() {
        binding.loadingModal.visibility = View.GONE
        // Uses the same "inline" key that showLoadingInline begins with.
        progressController.endProgress("inline")
    }

    private fun loadUrl(webViewURL: String) {
        var url = webViewURL
        // A fragment such as "#step2" becomes javascript:window.location.hash='#step2', so the
        // page moves within the current document instead of loading a new URL.
        if (url[0] == '#') {
            url = "javascript:window.location.hash='$url'"
        }
        MmfLogger.info(DeleteAccountWebViewFragment::class.java, "webView.loadUrl($url)")
        oauth2WebViewHelper.loadUrlWithAuth(binding.wvWebView, url)
    }

    private fun isAccountPageUrl(target: String): Boolean {
        // Matches only when scheme and host are equal, ignoring case; port and path are not
        // compared. If the start URL has no host, nothing matches.
        val startUri = Uri.parse(url ?: urlBuilder.accountDeleteUrl)
        val startHost = startUri.host ?: return false
        val targetUri = Uri.parse(target)
        return startUri.scheme.equals(targetUri.scheme, ignoreCase = true) &&
            startHost.equals(targetUri.host, ignoreCase = true)
    }

    private val webViewClient: MyWebViewClient = MyWebViewClient()

    private val webChromeClient: WebChromeClient = MyWebChromeClient()

    inner class MyWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, progress: Int) {
            val hostActivity = hostActivity
            // The toolbar spinner stays on while progress is below 100.
            hostActivity?.showToolbarLoadingSpinner(progress < 100)
        }
    }

    private fun performBackAction(): Boolean {
        // Goes back in WebView history unless already on the start URL. Otherwise it leaves,
        // unless the fragment is root. It always returns true, so the back event is consumed.
        if (binding.wvWebView.canGoBack() && binding.wvWebView.url != url) {
            binding.wvWebView.goBack()
        } else if (!asRoot) {
            finish()
        }
        return true
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setWebViewConfiguration(
        webView: WebView?,
        wvc: WebViewClient,
        wcc: WebChromeClient
    ) {
        if (webView != null) {
            webView.webViewClient = wvc
            webView.webChromeClient = wcc
            // JavaScript is needed for the javascript: hash URLs built in loadUrl; DOM storage is
            // needed by the loaded page.
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
        }
    }

    private fun showError(jsRPCError: Int) {
        if (activity == null) {
            MmfLogger.info(
                DeleteAccountWebViewFragment::class.java,
                "Activity is currently detached from fragment.  Cannot show user error (Error " + jsRPCError + ")."
            )
            return
        }

        // Replaces the failed page with empty HTML so its error content is not left on screen. The
        // toast appears only if the fragment is visible.
        binding.wvWebView.loadDataWithBaseURL("https://www.trackerapp.example", "<html></html>", "text/html", "utf-8", null)
        if (isVisible) {
            Toast.makeText(context, R.string.webViewGenericError, Toast.LENGTH_LONG).show()
        }
    }

    inner class MyOnKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
            // Only back key-down is consumed. While a page loads it stops the load, and with no
            // history it also leaves the page. When nothing is loading the press is still
            // swallowed, so the dialog is not cancelled.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                if (webViewLoading) {
                    binding.wvWebView.stopLoading()
                    if (!binding.wvWebView.canGoBack()) performBackAction()
                }
                return true
            }
            return false
        }
    }

    private fun showLoadingDialog(loadingKey: Int) {
        // The key is recorded before the visibility check, so a request made while hidden is kept
        // and reshown by onResumeSafe.
        loadingWindowKey = loadingKey or loadingWindowKey
        if (!isVisible || loadingWindowKey == 0) return
        if (progressDialog == null || !progressDialog!!.isShowing) {
            // Indeterminate dialog; the key listener replaces default back handling.
            progressDialog = ProgressDialog.show(activity, getString(R.string.loading), "", true)
            progressDialog!!.setOnKeyListener(MyOnKeyListener())
        }
    }

    private fun showLoadingInline() {
        val hostActivity = hostActivity
        val supportActionBar = hostActivity?.supportActionBar
        // The overlay is shown only when no action bar is visible; progress tracking begins in
        // every case.
        if (hostActivity == null || supportActionBar == null || !supportActionBar.isShowing) {
            binding.loadingModal.visibility = View.VISIBLE
        }
        progressController.beginProgress("inline")
    }

    override fun getAnalyticsKey(): String? {
        return analyticsKey
    }

    override fun onActivityCreatedSafe(savedInstanceState: Bundle?) {
        super.onActivityCreatedSafe(savedInstanceState)
    }

    override fun onBackPressed(): Boolean {
        return performBackAction()
    }

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        _binding = WebviewwindowBinding.inflate(inflater, container, false)
        val view = binding.root
        setHasOptionsMenu(true)

        val extras = arguments
        if (extras != null) {
            // The raw URL is mapped to the current environment. Without arguments, every field
            // keeps its default.
            url = urlBuilder.getUrlForCurrentEnvironment(extras.getString("url"))
            title = extras.getString("title")
            lockScreen = extras.getBoolean("lockScreen", false)
            asRoot = extras.getBoolean("as_root", false)
            analyticsKey = extras.getString("analytics_key")
        }
        val hostActivity = hostActivity
        // Falls back to the delete_account string when no title is given.
        hostActivity?.setContentTitle(title ?: getString(R.string.delete_account))
        if (lockScreen)
            hostActivity?.setNavigationLocked(true)

        hostActivity?.setShowUpNav(!asRoot)

        return view
    }

    override fun onDestroySafe() {
        // Drops any pending stall check and detaches the chrome client before teardown.
        msgHandler?.removeMessages(0)
        binding.wvWebView.stopLoading()
        binding.wvWebView.webChromeClient = null
        hideLoadingDialog(5)
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            performBackAction()
            return true
        }
        return super.onOptionsItemSelectedSafe(item)
    }

    override fun onResumeSafe() {
        // Passing 0 adds no bits; it only reshows the dialog for requests still pending.
        if (loadingWindowKey != 0) {
            showLoadingDialog(0) // reshow loading dialog on resume. ex. just reopening the app from bg
        }
    }

    override fun onViewCreatedSafe(view: View?, savedInstanceState: Bundle?) {
        // The clients are attached before the first load, so that load's callbacks reach them.
        setWebViewConfiguration(binding.wvWebView, webViewClient, webChromeClient)
        msgHandler = MyMsgHandler(this)

        loadUrl(if (url != null) url!! else urlBuilder.accountDeleteUrl)
    }

    /**
     * Holds the fragment weakly, so delayed messages do not keep it alive. Message 0 runs the
     * stall check; once the fragment is gone, messages are dropped.
     */
    class MyMsgHandler(
        fragment: DeleteAccountWebViewFragment,
        private val parent: WeakReference<DeleteAccountWebViewFragment> = WeakReference(fragment)
    ) : Handler(
        Looper.getMainLooper()
    ) {
        override fun handleMessage(msg: Message) {
            val fragment = parent.get()
            if (fragment != null) {
                when (msg.what) {
                    0 -> fragment.webViewClient.handleTimeout()
                    else -> MmfLogger.warn(MyMsgHandler::class.java, "WebViewWindow unknown handler msg.")
                }
            }
        }
    }

    inner class MyWebViewClient : WebViewClient() {
        /**
         * Set when a page starts and cleared when a load ends; null means no stall check is
         * active.
         */
        private var myWebView: WebView? = null
        /**
         * Progress value seen at the previous check.
         */
        private var myReadAmount = 0

        // Stops the load when the page made no progress since the last check
        fun handleTimeout() {
            val webView = myWebView
            if (webView != null) {
                // Example: a page starts with 0 stored. At 30 s progress is 40, so 40 is stored
                // and another check is scheduled. At 60 s it is still 40, so the load stops with
                // ERROR_TIMEOUT. A page still at 0 on the first check times out at once.
                val progress = webView.progress
                if (progress == 100) {
                    myReadAmount = 0
                    myWebView = null
                } else if (progress == myReadAmount) {
                    myWebView?.stopLoading()
                    hideLoadingInline()
                    showError(ERROR_TIMEOUT)
                    myReadAmount = 0
                    myWebView = null
                } else {
                    myReadAmount = webView.progress
                    msgHandler?.sendEmptyMessageDelayed(0, 30000L)
                }
            }
        }

        private fun handleCommandRequest(activity: FragmentActivity?, uri: Uri) {
            // Logout is triggered either by host "logout" or by a last path segment "logout". Host
            // "exit" navigates back.
            if (uri.host == "logout" || uri.lastPathSegment == "logout") {
                viewModel.logout()
            } else if (uri.host == "exit") {
                performBackAction()
            }
        }

        override fun onPageFinished(view: WebView, url: String) {
            // Each way a load can end clears the stall-check state and hides the overlay.
            msgHandler?.removeMessages(0)
            webViewLoading = false
            myReadAmount = 0
            myWebView = null
            hideLoadingInline()
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            showLoadingInline()
            webViewLoading = true
            myWebView = view
            myReadAmount = 0
            msgHandler?.removeMessages(0)
            // Removing first keeps at most one pending check per load.
            msgHandler?.sendEmptyMessageDelayed(0, 30000L)
        }

        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            msgHandler?.removeMessages(0)
            webViewLoading = false
            myReadAmount = 0
            myWebView = null
            hideLoadingInline()
            showError(errorCode)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            MmfLogger.debug(DeleteAccountWebViewFragment::class.java, "webViewClient.shouldOverrideUrlLoading($url)")
            try {
                // Any URL whose last path segment is "logout" is taken as a command, not only the
                // command: scheme. After the command runs, the current page is reloaded.
                if (url.startsWith("command:") ||
                    Uri.parse(url).lastPathSegment == "logout"
                ) {
                    val activity = activity
                    val uri = Uri.parse(url)
                    handleCommandRequest(activity, uri)
                    view.reload()
                    return true
                }

                if (url.startsWith("mailto:")) {
                    // The mail link is handed off and the current page reloaded, so the WebView
                    // never navigates to it.
                    LegacyWebviewHelper.handleMailtoSchemeRequest(activity, Uri.parse(url))
                    view.reload()
                    return true
                }

                val report_problem =
                    "https://support.trackerapp.example/requests/new"
                val report_problem_ocom =
                    "https://help.trackerapp.example/requests/new"
                // A case-insensitive substring match, so either support address anywhere in the
                // URL, including the query, opens the native support screen instead.
                if (url.contains(report_problem, ignoreCase = true)
                    || url.contains(report_problem_ocom, ignoreCase = true)
                ) {
                    val activity = activity
                    supportManager.showSupportScreen(
                        if (activity is HostActivity) activity else null,
                        "report_problem"
                    )
                    return true
                }
            } catch (e: Exception) {
                MmfLogger.error(DeleteAccountWebViewFragment::class.java, "An exception in WebViewWindow that should not happen", e)
                Toast.makeText(activity, getString(R.string.error), Toast.LENGTH_SHORT).show()
                // Returning false lets the WebView load the URL itself after the error toast.
                return false
            }
            // Same-scheme, same-host links are reloaded through the auth helper, and true cancels
            // the WebView's own load. Other hosts return false and load normally.
            if (isAccountPageUrl(url)) {
                oauth2WebViewHelper.loadUrlWithAuth(view, url)
                return true
            }
            return false
        }
    }

    companion object {
        @JvmStatic
        fun showPrivacyCenter(
            activity: HostActivity,
            url: String,
            analyticsKey: String,
            lockScreen: Boolean,
            titleResource: Int,
            asRoot: Boolean
        ) {
            // Builds the base arguments with WebViewFragment.createArgs, then adds the keys that
            // onCreateViewSafe reads. asRoot is also passed to show.
            val args = WebViewFragment.createArgs(
                url,
                activity.resources.getString(titleResource),
                true,
                WebViewFragment.BackKeyAction.BACK_IN_WEBVIEW_STACK,
                WebViewFragment.MenuKeyAction.DISABLE_MENU_KEY,
                false,
                false,
                analyticsKey,
                false
            )
            args.putBoolean("as_root", asRoot)
            args.putBoolean("lockScreen", lockScreen)
            args.putString("analytics_key", analyticsKey)
            activity.show(DeleteAccountWebViewFragment::class.java, args, asRoot)
        }
    }
}
