/*
 * Displays the shoe guide in a web view. On first creation it loads the localized guide URL. On
 * recreation it restores the web view's own saved history instead of loading again, and
 * onSaveInstanceState writes that history into the same bundle.
 */
package com.velvadex.android.device.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.velvadex.android.ContentAnchorType
import com.velvadex.android.ShoeGuideWebFragment
import com.velvadex.android.databinding.FragmentShoeDetailsWebViewBinding
import java.util.Locale

/**
 * The help page of the shoe detail screen: the connected shoe guide for the device locale, kept
 * inside the web view.
 */
class ShoeDetailsWebViewFragment : Fragment() {

    private var _binding: FragmentShoeDetailsWebViewBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentShoeDetailsWebViewBinding.inflate(inflater, container, false)
        binding.atlasDetailHelpWebView.webViewClient = WebViewClient()
        // The bundle is null only on first creation, which is the one case that loads the URL.
        if (savedInstanceState == null) {
            binding.atlasDetailHelpWebView.loadUrl(
                ShoeGuideWebFragment.getLocalizedUrl(Locale.getDefault(), ContentAnchorType.DEFAULT),
            )
        } else {
            binding.atlasDetailHelpWebView.restoreState(savedInstanceState)
        }
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Safe-called because this can run after onDestroyView while the fragment sits on the back
        // stack; nothing is saved then.
        _binding?.atlasDetailHelpWebView?.saveState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
