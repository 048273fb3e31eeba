/*
 * Hosts a WebView that loads a connection type's OAuth link through the injected helper and
 * watches each navigation for an address that ends the flow. In onCreateSafe the parent fragment
 * supplies a Binder through BinderProvider, and every progress change and result goes to that
 * Binder. The view client calls checkFinished on each override check and each page start, and the
 * finished flag keeps the result to one report per fragment.
 */
package com.velvadex.android.activity.device.connectionweb

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ua.zenvenix.remoteconnection.RemoteConnectionType
import com.velvadex.android.auth.Oauth2WebViewHelper
import com.velvadex.android.databinding.FragmentConnectWebBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Runs the web sign-in that connects an app or device to the user's account, starting at the
 * connection type's OAuth link. The flow is over when the server sends the browser to a page
 * naming the connected type ([PARAM_REMOTE_CONNECTION_TYPE_ID]), or back to the app's own
 * scheme; the hosting fragment's [Binder] then shows the result.
 */
@AndroidEntryPoint
class ConnectWebFragment : Hilt_ConnectWebFragment() {

    @Inject
    lateinit var oauth2WebViewHelper: Oauth2WebViewHelper

    private var _binding: FragmentConnectWebBinding? = null
    /**
     * Valid only between onCreateViewSafe and onDestroyView; reading it outside that window
     * throws.
     */
    private val binding get() = _binding!!

    private lateinit var binder: Binder

    private var remoteConnectionType: RemoteConnectionType? = null
    private var finished = false

    override fun getAnalyticsKey(): String = "connection_web"

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        super.onCreateSafe(savedInstanceState)
        // The parent fragment must implement BinderProvider or this cast throws; a fragment with
        // no parent throws as well.
        binder = (parentFragment as BinderProvider).createBinder(this)
        // Null when there are no arguments or the key is missing, which leads to an immediate
        // completion in onViewCreatedSafe.
        remoteConnectionType = arguments?.getParcelable(EXTRA_REMOTE_CONNECTION_TYPE)
        binder.onInit()
    }

    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentConnectWebBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreatedSafe(view: View, savedInstanceState: Bundle?) {
        super.onViewCreatedSafe(view, savedInstanceState)
        val webView = binding.connectWebview
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = ConnectWebViewClient()
        val link = remoteConnectionType?.oauthLink
        // With no link, as after newInstance(null), the flow completes at once and nothing is
        // loaded.
        if (link.isNullOrEmpty()) {
            binder.onConnectionComplete()
        } else {
            oauth2WebViewHelper.loadUrlWithAuth(webView, link)
        }
    }

    override fun onDestroyView() {
        binder.showProgressBar(false)
        // Uses safe calls so that a view that was never created is tolerated; the binding is
        // cleared only after super returns.
        _binding?.connectWebview?.stopLoading()
        super.onDestroyView()
        _binding = null
    }

    /**
     * @return true when the address ends the flow, which is then reported once
     */
    private fun checkFinished(url: String?): Boolean {
        if (url == null) {
            return false
        }
        val uri = Uri.parse(url)
        val typeId = uri.getQueryParameter(PARAM_REMOTE_CONNECTION_TYPE_ID)
        // Any scheme other than http or https counts as a return to the app; an address with no
        // scheme does not.
        val isAppCallback = uri.scheme != null && uri.scheme != "http" && uri.scheme != "https"
        // Example: an https address with remote_connection_type_id=42 in its query gives typeId
        // "42" and ends with showConnectedScreen("42"). A custom-scheme address without that
        // parameter ends with onConnectionComplete. A plain https page returns false and keeps
        // loading.
        if (typeId.isNullOrEmpty() && !isAppCallback) {
            return false
        }
        // Once the flow has finished, later matches still return true so navigation stays blocked,
        // but nothing is reported again.
        if (!finished) {
            finished = true
            binder.showProgressBar(false)
            if (!typeId.isNullOrEmpty()) {
                binder.showConnectedScreen(typeId)
            } else {
                binder.onConnectionComplete()
            }
        }
        return true
    }

    private inner class ConnectWebViewClient : WebViewClient() {
        /**
         * Returning true cancels the navigation, so the ending address is never loaded into the
         * page.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
            checkFinished(request.url?.toString())

        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            // Progress is shown only for pages that do not end the flow.
            if (!checkFinished(url)) {
                binder.showProgressBar(true)
            }
        }

        override fun onPageFinished(view: WebView, url: String?) {
            // Hides progress after each finished page, whatever its address.
            binder.showProgressBar(false)
        }
    }

    interface BinderProvider {
        fun createBinder(fragment: ConnectWebFragment): Binder
    }

    interface Binder {
        fun onInit()
        fun showProgressBar(show: Boolean)
        fun showConnectedScreen(remoteConnectionTypeId: String)
        fun onConnectionComplete()
    }

    companion object {
        private const val EXTRA_REMOTE_CONNECTION_TYPE = "remoteConnectionType"
        const val PARAM_REMOTE_CONNECTION_TYPE_ID = "remote_connection_type_id"

        /**
         * Accepts a null type and stores it as is; onViewCreatedSafe then completes without
         * loading anything.
         */
        @JvmStatic
        fun newInstance(remoteConnectionType: RemoteConnectionType?): ConnectWebFragment {
            val args = Bundle()
            args.putParcelable(EXTRA_REMOTE_CONNECTION_TYPE, remoteConnectionType)
            return ConnectWebFragment().also { it.arguments = args }
        }
    }
}
