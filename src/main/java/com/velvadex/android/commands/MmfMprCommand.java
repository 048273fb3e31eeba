/*
 * Loads a list of URLs one after another in an offscreen WebView and reports the outcome to a
 * command listener. A subclass calls initializeMprRequest to create and configure the WebView,
 * then calls startMprRequests with the URLs. Each onPageFinished takes the next URL off the queue
 * until it is empty. The listener then gets a completion status and the object releases its
 * references. A load error instead reports FAILURE with the error code and message, and also tears
 * down.
 */
package com.velvadex.android.commands;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velvadex.android.activity.WebViewWindow;
import com.velvadex.android.common.MmfLogger;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Allow a command to have access to StartMpr logic and requesting the webview to startup mproxy logic
 */
public abstract class MmfMprCommand extends MmfCommand
{
	/**
	 * Key in the command data whose non-empty value is sent to the listener as a REQUEST_URL
	 * instead of a plain SUCCESS once every URL has loaded.
	 */
	public static String RETURN_URL = "ret_url";

	protected MmfCommandListener listener = null;
	/**
	 * URLs still to load; it is null before startMprRequests and after destroy, which keeps
	 * onPageFinished from advancing.
	 */
	List<String> mprList = null;
		
	private Activity activity = null;
	private WebView webView = null;
	private String command = null;
	
	private WebChromeClient webChromeClient = new WebChromeClient()	{};
	private WebViewClient webViewClient = new WebViewClient()
	{
		public void onPageFinished(WebView view, String url)
		{
			if (mprList != null)
				nextMpr();
		}
		
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
		{
			notifyListenerError(errorCode, description, failingUrl);
			destroy();
		}
	};
	
	protected MmfMprCommand(Map<String, Object> data)
	{
		super(data);
		// A missing entry leaves listener null, and the complete and error notifications are then
		// skipped.
		listener = (MmfCommandListener) data.get("__commandListener__");
	}
	
	/**
	 * Must be called before startMprRequests, because nextMpr loads into the WebView created here.
	 */
	protected void initializeMprRequest(Activity activity, String command)
	{
		this.activity = activity;
		this.command = command;
		
		webView = new WebView(this.activity);
		
		WebViewWindow.setWebViewConfiguration(
				this.activity,
				webView,
				webViewClient,
				webChromeClient,
				false,
				false);
	}
	
	protected void startMprRequests(List<String> mprsList, boolean notifyAsynch)
	{
		if (notifyAsynch)
			notifyAsynchCalls();
		
		// The URLs are copied, so removing them as they load leaves the caller's list unchanged.
		mprList = new LinkedList<String>();
		mprList.addAll(mprsList);
		
		nextMpr();
	}
	
	/**
	 * With ["a", "b"], the first call loads "a", its onPageFinished loads "b", and the next
	 * onPageFinished finds the queue empty and completes. An empty starting list completes at once
	 * without loading anything.
	 */
	protected void nextMpr()
	{
		if (mprList != null && mprList.size() > 0)
		{
			String url = mprList.get(0);
			mprList.remove(0);
			
			MmfLogger.debug("MmfMprCommand.nextMpr(" + url + ")");
			
			webView.loadUrl(url);
		}
		else
		{
			notifyListenerComplete(true);
			destroy();
		}
	}
	
	/**
	 * Later WebView callbacks see mprList as null and do nothing; the command data and command
	 * name are kept.
	 */
	protected void destroy()
	{
		if (mprList != null)
			mprList.clear();
		
		mprList = null;
		listener = null;
		webView = null;
		activity = null;
	}
	
	/**
	 * Expects listener to be non-null, since it is used without a check here.
	 */
	protected void notifyAsynchCalls()
	{
		listener.updateStatus(command, UpdateAction.ASYNCH_REQUEST, new TreeMap<String, Object>());
	}
	
	protected void notifyListenerComplete(boolean loadUrl)
	{
		if (listener != null)
		{
			Map<String, Object> listenerData = new TreeMap<String, Object>();
			String retUrl = (String) data.get(RETURN_URL);
			
			// If ret_url is absent or empty, or loadUrl is false, the listener gets SUCCESS with
			// an empty map.
			if (loadUrl && retUrl != null && retUrl.length() > 0)
			{
				listenerData.put("request", retUrl);
				listener.updateStatus(command, UpdateAction.REQUEST_URL, listenerData);
			}
			else
			{
				listener.updateStatus(command, UpdateAction.SUCCESS, listenerData);
			}
		}
	}
	
	protected void notifyListenerError(int errorCode, String description, String url)
	{
		if (listener != null)
		{
			Map<String, Object> listenerData = new TreeMap<String, Object>();
			
			listenerData.put("errorCode", errorCode);
			listenerData.put("errorMessage", description);
			
			listener.updateStatus(command, UpdateAction.FAILURE, listenerData);
		}
	}
}
