/*
 * Loads the localized guide page into a WebView and keeps one of three views in sight: loading,
 * page or connection error. GuideWebViewClient switches between them from page events. The
 * loadFailed flag carries a main-page failure from onReceivedError to the later onPageFinished,
 * which would otherwise show the failed page. onCreate and the retry button both go through
 * loadGuide, which clears the flag first.
 */
package com.velvadex.android.device.shoehome.attributeCards.shoeGuide

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.velvadex.android.ContentAnchorType
import com.velvadex.android.R
import com.velvadex.android.ShoeGuideWebFragment
import com.velvadex.android.databinding.ActivityAtlasShoeGuideBinding
import java.util.Locale

/**
 * Shows the connected shoe guide web page for the device locale: a loading view while the page
 * loads, and an error view with a retry button when it fails.
 */
class ShoeGuideWebActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAtlasShoeGuideBinding
    private var loadFailed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAtlasShoeGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.shoeToolbar.root.title = getString(R.string.shoe_guide_button_text)
        binding.shoeToolbar.root.setNavigationIcon(R.drawable.actionbar_back_arrow)
        binding.shoeToolbar.root.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // Set before the first load so that the load's events reach this client.
        binding.atlasShoeGuideWebview.webViewClient = GuideWebViewClient()
        binding.atlasShoeGuideRetryButton.setOnClickListener { loadGuide() }
        loadGuide()
    }

    override fun onDestroy() {
        // The WebView is destroyed before the activity's own teardown runs.
        binding.atlasShoeGuideWebview.destroy()
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back steps through the page history first, and leaves the screen only from the first
        // page.
        if (binding.atlasShoeGuideWebview.canGoBack()) {
            binding.atlasShoeGuideWebview.goBack()
        } else {
            super.onBackPressed()
        }
    }

    private fun loadGuide() {
        // Cleared before each load. A flag left over from a failed try would turn the next
        // successful finish into the error view.
        loadFailed = false
        showLoading()
        binding.atlasShoeGuideWebview.loadUrl(
            ShoeGuideWebFragment.getLocalizedUrl(Locale.getDefault(), ContentAnchorType.DEFAULT),
        )
    }

    private fun showLoading() {
        binding.atlasShoeGuideLoadingUi.visibility = View.VISIBLE
        binding.atlasShoeGuideConnectionErrorUi.visibility = View.GONE
        // INVISIBLE, not GONE, keeps the web view laid out while the page loads behind the loading
        // view.
        binding.atlasShoeGuideWebviewUi.visibility = View.INVISIBLE
    }

    private fun showPage() {
        binding.atlasShoeGuideLoadingUi.visibility = View.GONE
        binding.atlasShoeGuideConnectionErrorUi.visibility = View.GONE
        binding.atlasShoeGuideWebviewUi.visibility = View.VISIBLE
    }

    private fun showError() {
        binding.atlasShoeGuideLoadingUi.visibility = View.GONE
        binding.atlasShoeGuideWebviewUi.visibility = View.GONE
        binding.atlasShoeGuideConnectionErrorUi.visibility = View.VISIBLE
    }

    private inner class GuideWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            showLoading()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            // The error arrives before the finish of the same load, so the flag keeps the error
            // view up instead of the failed page.
            if (loadFailed) showError() else showPage()
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            // Only a failed main page counts; a missing image or script still shows the page.
            if (request?.isForMainFrame == true) {
                loadFailed = true
                showError()
            }
        }
    }
}
