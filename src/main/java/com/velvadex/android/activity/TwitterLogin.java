/*
 * Fragment that runs a Twitter OAuth page in a WebView and reports the outcome as an activity
 * result. The URL comes from the arguments. The WebView client shows a loading overlay while pages
 * load and intercepts any redirect with the "mmftwitter:" scheme. A redirect containing "denied"
 * cancels; any other one is passed to a token task whose handler maps success, failure and retry
 * to result codes. Every exit sets a result and then finishes.
 */
package com.velvadex.android.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.social.SocialManager;
import com.velvadex.android.social.TwitterManager;
import com.torvano.android2.R;

import javax.inject.Inject;
import javax.inject.Provider;

public class TwitterLogin extends BaseFragment {
    // ------------------------------------------------------------------------
    // STATIC METHODS
    // ------------------------------------------------------------------------
    public static Bundle createArgs(String oauthUrl) {
        Bundle args = new Bundle();
        // onCreateViewSafe reads this value under the same key.
        args.putString("oauthUrl", oauthUrl);
        return args;
    }
    
	// ------------------------------------------------------------------------
	// INSTANCE VARIABLES
	// ------------------------------------------------------------------------
    private RelativeLayout loadingModal;
    /**
     * get() is called once for each intercepted redirect.
     */
    @Inject Provider<TwitterManager.MyReceiveTokenTask> receiveTokenTaskProvider;

	// ------------------------------------------------------------------------
	// LIFECYCLE METHODS
	// ------------------------------------------------------------------------
    @Override
    public String getAnalyticsKey() {
        return "Social_Twitter_Oauth";
    }

	// ------------------------------------------------------------------------
	// UI METHODS
	// ------------------------------------------------------------------------
    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.twitter_login, container, false);
        getHostActivity().setContentTitle(com.velvadex.android.R.string.twitterLogin);

        WebView webview = (WebView) view.findViewById(R.id.webView);
        loadingModal = (RelativeLayout) view.findViewById(R.id.loadingModal);
        
        WebViewClient client = new MyWebViewClient();
        webview.setWebViewClient(client);
        
        // The result defaults to canceled, so leaving the page any other way reports cancellation.
        setResult(Activity.RESULT_CANCELED);
        
        String url = getArguments().getString("oauthUrl");
        
        if (url == null) {
            MmfLogger.error("TwitterLogin url is null");
            // A missing URL finishes at once with code 8, the same code the handler uses when the
            // token step fails.
            handleResult(8);
            return view;
        }
        
        webview.loadUrl(url);
                
        return view;
    }
    
	private class MyWebViewClient extends WebViewClient {
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			// The overlay covers the page from the start of each load until onPageFinished hides
			// it.
			loadingModal.setVisibility(View.VISIBLE);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			loadingModal.setVisibility(View.GONE);
		}
		
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {

			boolean answer = false;
			// Returning true stops the WebView from loading the custom-scheme URL. Every other URL
			// returns false and loads normally.
			if (url.startsWith("mmftwitter:")) {
				loadingModal.setVisibility(View.VISIBLE);
				
				// A match anywhere in the URL counts as a denial, and the result is canceled.
				if (url.contains("denied")) {
		    		handleResult(Activity.RESULT_CANCELED);
				} else {
					TwitterManager.MyReceiveTokenTask task = receiveTokenTaskProvider.get();
					task.setResponseHandler(new MyEnsurePublishHandler());
					// The full redirect URL is passed to the task. Its handler then decides the
					// result, while the overlay stays visible.
					task.execute(url);
				}
				answer = true;
			}
			return answer;
		}

	}

	// ------------------------------------------------------------------------
	// DELEGATE/LISTENERS
	// ------------------------------------------------------------------------
	private class MyEnsurePublishHandler implements SocialManager.SocialEnsurePublishHandler {

		@Override
		public void onSuccess() {
			handleResult(Activity.RESULT_OK);
		}

		@Override
		public void onFailed() {
			// A failure reports code 8 and a retry reports code 9, so the caller can tell the two
			// apart from RESULT_OK and RESULT_CANCELED.
			handleResult(8);
		}

		@Override
		public void onRetry() {
			handleResult(9);
		}
		
	}
	
	// ------------------------------------------------------------------------
	// HELPER METHODS
	// ------------------------------------------------------------------------
	private void handleResult(int result) {
		// The result is set before finish so the caller receives this code rather than the default
		// set earlier.
		setResult(result);
		finish();
	}
}
