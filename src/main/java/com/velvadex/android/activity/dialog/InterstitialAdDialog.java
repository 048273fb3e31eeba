/*
 * Shows a web page full screen in a frameless dialog and tells a listener when the first page has
 * loaded and when the dialog goes away. The caller sets the URL and listener before showing it;
 * onCreateView starts loading, and a 30-second timeout posted on each resume closes the dialog if
 * no page has finished by then. After the first page finishes, any link the page follows is opened
 * in an external viewer and the dialog closes; before that, redirects load inside the WebView.
 * Every path out (close button, cancel, timeout, external link) goes through dismiss, which stops
 * loading and calls onDismiss at most once.
 */
package com.velvadex.android.activity.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;

import com.torvano.android2.R;

public class InterstitialAdDialog extends DialogFragment 
{
	/**
	 * onLoaded fires at most once, on the first finished page; onDismiss fires at most once, on
	 * the first dismiss.
	 */
	public interface InterstitialAdDialogListener
	{
		public void onLoaded();
		public void onDismiss();
	}
	
	/**
	 * Posts the timeout on the thread that created the fragment, normally the UI thread, where
	 * dismiss must run.
	 */
	private Handler uiHandler = new Handler();
	
	private String viewUrl;
	
	private WebView webView;
	private ProgressBar progressBar;
	
	private InterstitialAdDialogListener listener;
	
	/**
	 * Marks that a page has finished loading; it decides both whether the timeout closes the
	 * dialog and whether URL changes open externally.
	 */
	private boolean initialLoaded;
	
	private MyLoadedTimeout loadedTimeout;
	
	private Button closeButton;
	
	public void setUrl(String url) 
	{
		this.viewUrl = url;
	}
	
	public void setListener(InterstitialAdDialogListener listener)
	{
		this.listener = listener;
	}
	
    @Override
    public void onCreate(Bundle bundle)
    {
    	super.onCreate(bundle);

        setStyle(STYLE_NO_FRAME, R.style.MmfInterstitialAdDialog);
    }
    
    @SuppressLint("SetJavaScriptEnabled")
	@Override
	public View onCreateView(LayoutInflater inflaterNoTheme, ViewGroup container, Bundle savedInstanceState)
	{
    	// The supplied inflater is ignored; inflating through this themed context applies the
    	// dialog style to the layout.
    	Context context = new ContextThemeWrapper(getActivity(), R.style.MmfDialog);
    	
    	// Get the layout inflater
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        
        View dialogView = inflater.inflate(R.layout.interstitialad_dialog, container, false);

        webView = (WebView)dialogView.findViewById(R.id.webView);
        
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);

		webView.setWebViewClient(new MyWebViewClient());
        // viewUrl must already be set by setUrl, since loading starts as soon as the view is
        // created.
        webView.loadUrl(viewUrl);
        
        initialLoaded = false;
        
        // Created here but only posted in onResume, so the countdown starts when the dialog is
        // visible.
        loadedTimeout = new MyLoadedTimeout();
        
        progressBar = (ProgressBar)dialogView.findViewById(R.id.progressBar);
        
        closeButton = (Button)dialogView.findViewById(R.id.closeButton);
        closeButton.setOnClickListener(new MyCloseButtonClickListener());
        
        return dialogView;
	}
    
    @Override
    public void onResume()
    {
    	super.onResume();
    	
    	if (loadedTimeout != null)
    	{
    		uiHandler.removeCallbacks(loadedTimeout);
    		// 30000 ms. The timeout is removed on pause and in dismiss, and does nothing if the first page
    		// has already finished.
    		uiHandler.postDelayed(loadedTimeout, 30000);
    	}
    }
    
    @Override
    public void onPause()
    {
    	super.onPause();
    	
    	// Removing the callback on pause means each resume restarts a full 30 seconds; paused
    	// after 20 seconds, the dialog gets another 30 after resuming.
    	if (loadedTimeout != null)
    	{
    		uiHandler.removeCallbacks(loadedTimeout);
    	}
    }
    
    @Override
    public void onCancel(DialogInterface dialog)
    {
    	super.onCancel(dialog);
    	
    	// Routing cancel through dismiss ensures the back key and outside touches also clear the
    	// timeout and notify the listener.
    	dismiss();
    }
    
	@Override
	public void dismiss()
	{
		// Each reference is set to null after its cleanup, so repeated calls (for example cancel
		// followed by dismiss) stop loading and call onDismiss only once, and onResume cannot post
		// the timeout again.
		super.dismiss();
		
		// remove timeout
		if (loadedTimeout != null)
		{
			uiHandler.removeCallbacks(loadedTimeout);
			loadedTimeout = null;
		}
		
		if (webView != null)
		{
			webView.stopLoading();
			webView = null;
		}
		
		if (listener != null)
		{
			listener.onDismiss();
			listener = null;
		}
	}
    
	private class MyLoadedTimeout implements Runnable
	{
		@Override
		public void run()
		{
			// Once the first page has finished, the timeout does nothing.
			if (!initialLoaded)
			{
				// dismiss on timeout
				dismiss();
			}
		}
	}
	
	private class MyCloseButtonClickListener implements View.OnClickListener
	{
		@Override
		public void onClick(View view)
		{
			dismiss();
		}
	}
	
	private class MyWebViewClient extends android.webkit.WebViewClient 
	{
		@Override
        public void onPageStarted(WebView view, String url, Bitmap favicon)
		{
            progressBar.setVisibility(View.VISIBLE);
		}
		
		@Override
        public void onPageFinished(WebView view, String url)
		{
			progressBar.setVisibility(View.GONE);
			
			// Checked before initialLoaded is set, so later page loads do not call onLoaded again.
			if (!initialLoaded && listener != null)
			{
				listener.onLoaded();
			}
			
			initialLoaded = true;
		}
		
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) 
        {
        	// Fragment.startActivity needs the fragment to be attached, hence the isAdded check; a
        	// detached fragment falls back to loading in place.
        	if (initialLoaded && isAdded())
        	{
	            Intent intent = new Intent(Intent.ACTION_VIEW);
	    		intent.setData(Uri.parse(url));
	    		startActivity(intent);
	    		
	    		dismiss();
        	}
    		else
    		{
    			view.loadUrl(url);
    		}

            // Returning true tells the WebView the URL was handled here, in both branches.
            return true;
        }
    }
}
