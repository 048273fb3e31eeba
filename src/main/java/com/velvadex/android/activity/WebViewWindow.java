/*
 * Fragment that shows one web page or HTML string in a WebView, with its behaviour set entirely by
 * an argument Bundle. The static show methods build that Bundle with createArgs and pass it either
 * to a HostActivity's show method or to a new HostActivity started for a result. onCreateViewSafe
 * reads the Bundle back, configures the WebView and loads the URL or the data. The WebViewClient
 * sends client:, mailto: and market: links to app code, checks each load for a stall every 30
 * seconds on uiHandler, and reports failures through showError. Loading feedback uses an inline
 * modal plus a progress dialog kept open by the loadingWindowKey bit mask, and back presses follow
 * the configured BackKeyAction.
 */
package com.velvadex.android.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.fiksu.asotracking.FiksuTrackingManager;
import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.ads.AdsPlacement;
import com.velvadex.android.api.MMFAPIWebView;
import com.velvadex.android.commands.MmfCommand;
import com.velvadex.android.commands.MmfCommandFactory;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.social.SocialManager;
import com.velvadex.android.storage.UserInfo;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class WebViewWindow extends BaseFragment {
	@Inject
	SocialManager socialManager;
	@Inject
	MmfCommandFactory commandFactory;
	@Inject
	AppConfig appConfig;
	@Inject
	Context context;
	private SocialManager.SocialActivityRegistration socialActivityRegistration;
	/**
	 * Commands started from client: links report here. ASYNCH_REQUEST sets loading bit 4, and
	 * SUCCESS, FAILURE and REQUEST_URL clear it. HIDE_LOADING_DISPLAY clears mask 5, which is bits
	 * 1 and 4. A FAILURE without an Integer errorCode is reported as code 0, which showError turns
	 * into the generic message.
	 */
	private MmfCommand.MmfCommandListener mmfCommandListener = new MmfCommand.MmfCommandListener() {
		@Override
		public void updateStatus(String actionIdentifier, MmfCommand.UpdateAction action, Map<String, Object> parameters) {
			switch (action) {
			case ASYNCH_REQUEST:
				showLoadingDialog(4);
				break;
			case HIDE_LOADING_DISPLAY:
				hideLoadingDialog(5);
				break;
			case SUCCESS:
				hideLoadingDialog(4);
				break;
			case FAILURE:
				hideLoadingDialog(4);
				Object errorCode = parameters.get("errorCode");
				showError(errorCode instanceof Integer ? (Integer) errorCode : 0, "client:" + actionIdentifier);
				break;
			case REQUEST_URL:
				Object request = parameters.get("request");
				if (request instanceof String) {
					// loadUrl reads charAt(0), so the request string must be non-empty.
					loadUrl((String) request);
				}
				hideLoadingDialog(4);
				break;
			}
		}
	};

	public enum MenuKeyAction {
		DEFAULT_MENU, HOME_BUTTON, EXIT_APPLICATION, MATCH_BACK_KEY, DISABLE_MENU_KEY
	}

	public enum BackKeyAction {
		BACK_IN_WEBVIEW_STACK, BACK_IN_WINDOW_STACK, EXIT_APPLICATION_WITHOUT_PROMPT, DISABLE_BACK_KEY
	}

	protected String baseUrl = null;
	protected String data = null;
	protected AdsPlacement siteId = null;
	protected boolean topBar = true;
	protected boolean lockNav = false;
	protected BackKeyAction backKeyFunctionality = BackKeyAction.BACK_IN_WEBVIEW_STACK;
	protected MenuKeyAction menuKeyFunctionality = MenuKeyAction.DEFAULT_MENU;
	protected AlertDialog dialog = null;
	/**
	 * Bit mask of pending loading reasons. The progress dialog stays up while any bit is set, and
	 * this class only ever sets bit 4.
	 */
	protected int loadingWindowKey = 0;
	protected ProgressDialog progressDialog = null;
	protected WebView webView = null;
	protected RelativeLayout loadingModal = null;
	/**
	 * True between onPageStarted and either onPageFinished or onReceivedError. doBackButton reads
	 * it to decide whether a back press should stop the load.
	 */
	protected boolean webViewLoading = false;
	protected String analyticsKey = null;

	/**
	 * Each static show helper puts a fixed URL, title and set of flags into a Bundle. A boolean as
	 * the last createArgs argument selects the navigation-lock overload. An AdsPlacement selects
	 * the ad overload, which always leaves navigation unlocked.
	 */
	public static void showTermsOfUseIntent(HostActivity activity, boolean lockNavDrawer) {
		String url = activity.getString(R.string.termsUrl);
		Bundle webArgs = createArgs(
				url,
				BaseApplication.res.getString(R.string.termsOfUse),
				true,
				BackKeyAction.BACK_IN_WEBVIEW_STACK,
				MenuKeyAction.DEFAULT_MENU,
				false,
				true,
				"Webview_Terms_Of_Use",
				lockNavDrawer);
		activity.show(WebViewWindow.class, webArgs, false);
	}

	public static void showPrivacyPolicyIntent(HostActivity activity, boolean lockNavDrawer) {
		String url = activity.getString(R.string.privacyUrl);
		Bundle webArgs = createArgs(
				url,
				BaseApplication.res.getString(R.string.privacyPolicy),
				true,
				BackKeyAction.BACK_IN_WEBVIEW_STACK,
				MenuKeyAction.DEFAULT_MENU,
				false,
				true,
				"Privacy_Policy",
				lockNavDrawer);
		activity.show(WebViewWindow.class, webArgs, false);
	}

	public static void showGpsFaq(HostActivity activity) {
		String url = activity.getString(R.string.faqUrl) + "/entries/21538749-Android-GPS";
		Bundle webArgs = createArgs(
				url,
				BaseApplication.res.getString(R.string.faq),
				true,
				BackKeyAction.BACK_IN_WEBVIEW_STACK,
				MenuKeyAction.DEFAULT_MENU,
				false,
				false,
				"Webview_Faq",
				AdsPlacement.FAQ);
		activity.show(WebViewWindow.class, webArgs, false);
	}

	public static void showBuyGear(HostActivity activity) {
		String url = MMFAPIWebView.getBuyGear();
		Bundle webArgs = createArgs(
				url,
				BaseApplication.res.getString(R.string.buyGear),
				true,
				BackKeyAction.BACK_IN_WEBVIEW_STACK,
				MenuKeyAction.DEFAULT_MENU,
				false,
				true,
				"Webview_Buy_Gear",
				false);
		activity.show(WebViewWindow.class, webArgs, true);
	}

	public static void showGetApps(HostActivity activity) {
		Bundle webArgs = createArgs(
				"http://static.fitapp.example/d/mobile/appstore/",
				BaseApplication.res.getString(R.string.getApps),
				true,
				BackKeyAction.BACK_IN_WEBVIEW_STACK,
				MenuKeyAction.DEFAULT_MENU,
				false,
				true,
				"Webview_Get_Apps",
				AdsPlacement.MORE_APPS);
		activity.show(WebViewWindow.class, webArgs, true);
	}

	public static void showFriend(HostActivity activity, long friendId, boolean asHome) {
		Bundle webArgs = createArgs(
				MMFAPIWebView.getFriendsUrl(friendId),
				BaseApplication.res.getString(R.string.friends),
				true,
				BackKeyAction.BACK_IN_WEBVIEW_STACK,
				MenuKeyAction.DEFAULT_MENU,
				true,
				true,
				"Webview_Friend_Profile",
				AdsPlacement.FRIENDS);
		activity.show(WebViewWindow.class, webArgs, asHome);
	}

	/**
	 * Passes true as the third show argument.
	 */
	public static void showFriend(HostActivity activity, long friendId) {
		showFriend(activity, friendId, true);
	}

	public static void showFaq(HostActivity activity) {
		String url = activity.getString(R.string.faqUrl);
		Bundle webArgs = createArgs(
				url,
				BaseApplication.res.getString(R.string.help),
				true,
				BackKeyAction.BACK_IN_WEBVIEW_STACK,
				MenuKeyAction.DEFAULT_MENU,
				false,
				false,
				"Webview_Faq",
				AdsPlacement.FAQ);
		activity.show(WebViewWindow.class, webArgs, true);
	}

	public static void showNutrition(HostActivity activity) {
		Bundle webArgs = createArgs(
				MMFAPIWebView.getNutritionUrl(),
				BaseApplication.res.getString(R.string.nutrition),
				true,
				BackKeyAction.BACK_IN_WEBVIEW_STACK,
				MenuKeyAction.DEFAULT_MENU,
				true,
				true,
				"Webview_Nutrition",
				AdsPlacement.NUTRITION);
		activity.show(WebViewWindow.class, webArgs, true);
	}

	public static void showDealer(HostActivity activity) {
		Bundle webArgs = createArgs(
				MMFAPIWebView.getDealerLocatorUrl(),
				BaseApplication.res.getString(R.string.dealerLocator),
				true,
				BackKeyAction.BACK_IN_WEBVIEW_STACK,
				MenuKeyAction.DEFAULT_MENU,
				true,
				true,
				"Webview_Subaru",
				false);
		activity.show(WebViewWindow.class, webArgs, true);
	}

	public static void showLogFood(HostActivity activity) {
		Bundle webArgs = createArgs(
				MMFAPIWebView.getLogFoodUrl(),
				BaseApplication.res.getString(R.string.logFood),
				true,
				BackKeyAction.BACK_IN_WEBVIEW_STACK,
				MenuKeyAction.DEFAULT_MENU,
				true,
				true,
				"Webview_Nutrition",
				AdsPlacement.NUTRITION);
		activity.show(WebViewWindow.class, webArgs, true);
	}

	/**
	 * The first screens were activities: these open a page in a host activity on top of the
	 * caller, which gets the result under requestCode.
	 */
	private static void show(int requestCode, Activity caller, String url, int titleId, String analyticsEvent) {
		// Every activity-based entry turns on DOM storage and cache, and none of them locks
		// navigation or sets an ad placement.
		Bundle webArgs = createArgs(url, BaseApplication.res.getString(titleId), true, BackKeyAction.BACK_IN_WEBVIEW_STACK,
				MenuKeyAction.DEFAULT_MENU, true, true, analyticsEvent, false);
		caller.startActivityForResult(HostActivity.createHostActivityIntent(caller, WebViewWindow.class, webArgs, false), requestCode);
	}

	public static void showGpsFaq(int requestCode, Activity caller) {
		show(requestCode, caller, caller.getString(R.string.faqUrl) + "/entries/21538749-Android-GPS", R.string.faq, "Webview_Faq");
	}

	public static void showFaq(int requestCode, Activity caller) {
		show(requestCode, caller, caller.getString(R.string.faqUrl), R.string.help, "Webview_Faq");
	}

	public static void showFriends(int requestCode, Activity caller) {
		show(requestCode, caller, MMFAPIWebView.getFriendsUrl(UserInfo.getUserIdAsLong()), R.string.friends, "Webview_Friend_Profile");
	}

	public static void showAddFriends(int requestCode, Activity caller) {
		show(requestCode, caller, MMFAPIWebView.getAddFriendsUrl(), R.string.friends, "Webview_Add_Friends");
	}

	public static void showNutrition(int requestCode, Activity caller) {
		show(requestCode, caller, MMFAPIWebView.getNutritionUrl(), R.string.nutrition, "Webview_Nutrition");
	}

	public static void showDealer(int requestCode, Activity caller) {
		show(requestCode, caller, MMFAPIWebView.getDealerLocatorUrl(), R.string.dealerLocator, "Webview_Subaru");
	}

	/**
	 * Both login entries use request code 0.
	 */
	public static void showLogin(Activity caller) {
		show(0, caller, MMFAPIWebView.getLoginUrl(), R.string.login, "Webview_Login");
	}

	public static void showLeadIn(Activity caller) {
		show(0, caller, MMFAPIWebView.getLeadInUrl(), R.string.login, "Webview_Lead_In");
	}

	@SuppressLint("SetJavaScriptEnabled")
	public static void setWebViewConfiguration(
			final Context context,
			final WebView webView,
			final WebViewClient webViewClient,
			final WebChromeClient webChromeClient,
			final boolean enableDom,
			final boolean enableCache) {
		webView.setWebViewClient(webViewClient);
		webView.setWebChromeClient(webChromeClient);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setAllowFileAccess(true);
		if (enableDom) {
			webView.getSettings().setDomStorageEnabled(true);
		}
		// Caching is used only when enableCache is set and the device runs Froyo or later; in
		// every other case the mode is forced to LOAD_NO_CACHE. The app cache is turned on only
		// when getCacheDir returns a directory.
		if (enableCache && Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			MmfLogger.debug("WebViewWindow enabling cache");
			File cacheDir = context.getCacheDir();
			if (cacheDir != null) {
				webView.getSettings().setAppCachePath(cacheDir.getAbsolutePath());
				webView.getSettings().setAppCacheEnabled(true);
			}
			// LOAD_NORMAL is set explicitly only below Jelly Bean MR1; newer versions keep the
			// WebView's default mode.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
				webView.getSettings().setCacheMode(WebSettings.LOAD_NORMAL);
			}
		} else {
			webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		}
	}

	/**
	 * The keys written here are the ones onCreateViewSafe reads back, so renaming a key on one
	 * side only makes the reader fall back to its default. Both enums are stored as Serializable
	 * values.
	 */
	public static Bundle createArgs(
			final String url,
			final String title,
			final boolean topBar,
			final BackKeyAction backKeyFunctionality,
			final MenuKeyAction menuKeyFunctionality,
			final boolean useDomStorage,
			final boolean useCache,
			final String analyticsEvent,
			final boolean lockNavDrawer) {
		Bundle webArgs = new Bundle();
		webArgs.putString("url", url);
		webArgs.putString("title", title);
		webArgs.putBoolean("showTopBar", topBar);
		webArgs.putSerializable("backKeyAction", backKeyFunctionality);
		webArgs.putSerializable("menuKeyAction", menuKeyFunctionality);
		webArgs.putBoolean("useDomStorage", useDomStorage);
		webArgs.putBoolean("useCache", useCache);
		webArgs.putString("analyticsKey", analyticsEvent);
		webArgs.putBoolean("lockNavbarKey", lockNavDrawer);
		return webArgs;
	}

	public static Bundle createArgs(
			final String url,
			final String title,
			final boolean topBar,
			final BackKeyAction backKeyFunctionality,
			final MenuKeyAction menuKeyFunctionality,
			final boolean useDomStorage,
			final boolean useCache,
			final String analyticsEvent,
			final AdsPlacement siteId) {
		// The ad variant always passes false for the navigation lock and then adds adUnitId. The
		// boolean variant never writes adUnitId, so siteId is read back as null.
		Bundle webArgs = createArgs(url, title, topBar, backKeyFunctionality, menuKeyFunctionality, useDomStorage, useCache, analyticsEvent, false);
		webArgs.putSerializable("adUnitId", siteId);
		return webArgs;
	}

	@Override
	public String getAnalyticsKey() {
		return analyticsKey;
	}

	@Override
	public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(com.torvano.android2.R.layout.webviewwindow, container, false);
		Bundle args = this.getArguments();
		// allow own title on passed param for web windows that may display content not in our app
		getHostActivity().setContentTitle(args.getString("title"));
		// get some optional params
		boolean enableDom = args.getBoolean("useDomStorage", false);
		boolean enableCache = args.getBoolean("useCache", false);
		// configure browser
		webView = (WebView) view.findViewById(com.torvano.android2.R.id.wvWebView);
		setWebViewConfiguration(getActivity(), webView, webViewClient, webChromeClient, enableDom, enableCache);
		loadingModal = (RelativeLayout) view.findViewById(com.torvano.android2.R.id.loadingModal);
		if (appConfig.getBrand() == 3) {
			args.putBoolean("profileSkipHack", true);
		}
		siteId = (AdsPlacement) args.getSerializable("adUnitId");
		getHostActivity().setBannerAd(siteId);
		// Defaults to true, so a Bundle without this key keeps the app bar.
		topBar = args.getBoolean("showTopBar", true);
		if (!topBar) {
			getHostActivity().setShowAppBar(false);
		}
		// override locked navbar (if configured)
		lockNav = args.getBoolean("lockNavbarKey", false);
		if (lockNav) {
			getHostActivity().setNavigationLocked(true);
		}
		// override default back functionality (if configured)
		BackKeyAction backKey = (BackKeyAction) args.getSerializable("backKeyAction");
		if (backKey != null) {
			backKeyFunctionality = backKey;
			if (backKeyFunctionality == BackKeyAction.DISABLE_BACK_KEY) {
				// Disabling the back key also hides the action bar's up arrow.
				getHostActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(false);
			}
		}
		// override default menu functionality (if configured)
		MenuKeyAction menuKey = (MenuKeyAction) args.getSerializable("menuKeyAction");
		if (menuKey != null) {
			menuKeyFunctionality = menuKey;
		}
		// save analytics key (if configured)
		analyticsKey = args.getString("analyticsKey");
		// save window's data
		baseUrl = args.getString("url");
		data = args.getString("data");
		// A non-empty url takes precedence over data. If both are null or empty, an error dialog
		// appears, and both its OK button and cancelling it close the window.
		if (baseUrl != null && baseUrl.length() > 0) {
			loadUrl(baseUrl);
		} else if (data != null && data.length() > 0) {
			loadData(data);
		} else {
			dialog = new AlertDialog.Builder(getActivity()).create();
			dialog.setMessage("SOCIAL CONNECTION ERROR");
			dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.ok), new DialogInterface.OnClickListener() {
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

		// The registration is kept so it can be passed in the client: command parameters built in
		// shouldOverrideUrlLoading.
		socialActivityRegistration = socialManager.registerActivityForSocial(getHostActivity());
		return view;
	}

	@Override
	public void onResumeSafe() {
		// A non-zero mask means a command was still loading. Key 0 changes no bits and only shows
		// the dialog again, since showLoadingDialog skips creating it while the fragment is not
		// visible.
		if (loadingWindowKey != 0) {
			showLoadingDialog(0);
		}
		String url = getArguments().getString("url");
		if (url != null) {
			// A registration page opened for a user who is already logged in is replaced by the
			// default home screen on resume.
			boolean isLogin = url.contains("registration.html");
			boolean isLoggedIn = UserInfo.getIsLoggedIn();
			if (isLogin && isLoggedIn) {
				HostActivity.showDefaultHome(getActivity());
			}
		}
	}

	@Override
	public void onDestroySafe() {
		// The null token removes every pending callback, including networkTimeout, so the timeout
		// cannot touch the WebView after destroy.
		uiHandler.removeCallbacksAndMessages(null);
		if (webView != null) {
			webView.stopLoading();
			// necessary with browser stopLoading() doesn't immediately kill loading
			// these two lines are probably no longer needed, but leaving in case some devices strange here
			webView.setWebViewClient(null);
			webView.setWebChromeClient(null);
		}
		// Mask 5 clears bits 1 and 4. Since only bit 4 is ever set, the mask drops to 0 and any
		// open progress dialog is dismissed.
		hideLoadingDialog(5); // just in case
	}

	@Override
	public boolean onBackPressed() {
		// Returns true when the press was handled here, and false so the host goes back one
		// window.
		return performBackAction();
	}

	/**
	 * Turns a client: URI into a command parameter map. For client:share?x=1, the scheme-specific
	 * part splits into share and x=1, giving __actionIdentifier__=share plus x=1 from the query
	 * map. Caller parameters are added last, so they replace any query key of the same name.
	 * Returns the command's execute result, or false when the factory returns null.
	 */
	protected boolean handleClientSchemeRequest(Activity activity, Map<String, Object> parameters, Uri url) {
		boolean result = false;
		String schemeSpecificPart = url.getSchemeSpecificPart();
		String[] splitURL = schemeSpecificPart.split("\\?");
		// String.split drops trailing empty strings, so a part made only of '?' characters gives
		// an empty array and reaches the else branch.
		if (splitURL.length >= 1) {
			Map<String, Object> parsedParams = new HashMap<String, Object>();
			parsedParams.put("__actionIdentifier__", splitURL[0]);
			// With more than one '?' the array has more than two items, and no query is parsed.
			if (splitURL.length == 2) {
				parsedParams.putAll(MMFAPIWebView.getQueryMap(splitURL[1], true));
			}
			if (parameters != null) {
				parsedParams.putAll(parameters);
			}
			MmfCommand command = commandFactory.getCommand(parsedParams);
			if (command != null) {
				result = command.execute(activity);
			}
		} else {
			MmfLogger.error("Could not split " + schemeSpecificPart);
		}
		return result;
	}

	/**
	 * myUrl, myWebView and myReadAmount describe the load being watched. Every end path (finish,
	 * error, timeout, or progress reaching 100) clears all three.
	 */
	protected WebViewClient webViewClient = new WebViewClient() {
		private String myUrl = null;
		private WebView myWebView = null;
		private int myReadAmount = 0;

		// Runs every 30 seconds during a load. At progress 100 it stops watching. If progress
		// equals the last reading, it stops the load and reports -8. The first check compares
		// against 0, so a page still at 0 after 30 seconds times out. A page at 40 is stored and
		// checked again, and times out if it is still at 40 thirty seconds later.
		public Runnable networkTimeout = new Runnable() {
			@Override
			public void run() {
				if (myWebView != null) {
					int progress = myWebView.getProgress();
					if (progress == 100) {
						myReadAmount = 0;
						myUrl = null;
						myWebView = null;
					} else if (progress == myReadAmount) {
						myWebView.stopLoading();
						hideLoadingInline();
						showError(-8, myUrl == null ? "" : myUrl); // -8 Timeout
						myReadAmount = 0;
						myUrl = null;
						myWebView = null;
					} else {
						myReadAmount = progress;
						uiHandler.postDelayed(networkTimeout, 30000);
					}
				}
			}
		};

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			boolean hadUrl = true;
			MmfLogger.debug("webViewClient.shouldOverrideUrlLoading(" + url + ")");
			try {
				Uri uri = Uri.parse(url);
				
				//Check to see if this is a new account then forward data to fiksu
				if (uri.toString().contains("new_account=y")) {
					MmfLogger.debug("New user registered. Sending data to fiksu");
					FiksuTrackingManager.uploadRegistrationEvent(context, "");
				}
				
				// A client: link is always consumed and never loaded in the WebView. The
				// parameters carry the social registration and mmfCommandListener to the command.
				if ("client".equalsIgnoreCase(uri.getScheme())) {
					Map<String, Object> params = new HashMap<String, Object>();
					params.put("__src__", "client");
					params.put("__socialActivityRegistration__", socialActivityRegistration);
					params.put("__commandListener__", mmfCommandListener);
					// App commands run only for a page of the app's own site; from any other page the address is dropped.
					if (MMFAPIWebView.isAppPage(view.getUrl())) {
						handleClientSchemeRequest(getActivity(), params, uri);
					}
				} else if ("mailto".equalsIgnoreCase(uri.getScheme())) {
					MMFAPIWebView.handleMailtoSchemeRequest(getActivity(), uri);
					view.reload();
				} else if ("market".equalsIgnoreCase(uri.getScheme())) {
					MMFAPIWebView.handlerMarketSchemeRequest(getActivity(), uri);
					view.reload();
				} else {
					// Simulate an android market scheme
					if (url.startsWith("https://play.google.com") || url.startsWith("http://play.google.com")) {
						// A Play store web link is rewritten to the market scheme, keeping only
						// its query, so a query of id=x becomes details?id=x and the path is
						// dropped.
						String sUri = "market://details?" + uri.getQuery();
						MMFAPIWebView.handlerMarketSchemeRequest(getActivity(), Uri.parse(sUri));
						view.reload();
					} else {
						hadUrl = false;
					}
				}
			} catch (Exception e) {
				MmfLogger.error("An exception in WebViewWindow that should not happen", e);
				hadUrl = false;
			}
			return hadUrl;
		}
		
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			// Any earlier check is cancelled before a new 30-second one is posted, so only one
			// timeout is pending at a time.
			showLoadingInline();
			webViewLoading = true;
			myWebView = view;
			myUrl = url;
			myReadAmount = 0;
			uiHandler.removeCallbacks(networkTimeout);
			uiHandler.postDelayed(networkTimeout, 30000);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			uiHandler.removeCallbacks(networkTimeout);
			webViewLoading = false;
			myReadAmount = 0;
			myUrl = null;
			myWebView = null;
			hideLoadingInline();
			
			// A URL ending in #dashboard, compared without case, opens the nutrition window
			// through the host.
			if (url.toLowerCase().endsWith("#dashboard")) {
				// log food log get redirected back to nutrition dashboard
				showNutrition(getHostActivity());
			} 
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String errorUrl) {
			uiHandler.removeCallbacks(networkTimeout);
			webViewLoading = false;
			myReadAmount = 0;
			myUrl = null;
			myWebView = null;
			hideLoadingInline();
			// errorCode is the WebViewClient error value, and showError picks the message from it.
			showError(errorCode, errorUrl);
		}
	};

	private WebChromeClient webChromeClient = new WebChromeClient() {
		@Override
		public void onProgressChanged(WebView view, int progress) {
			// WebView reports progress from 0 to 100, and scaling by 100 turns 50 into 5000.
			int x = progress * 100;
			getHostActivity().setSupportProgress(x);
		}
		
		@Override
		public void onReachedMaxAppCacheSize(long spaceNeeded, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
			// Grants twice the space asked for, so a need of 1 MB sets the quota to 2 MB.
			quotaUpdater.updateQuota(spaceNeeded * 2);
		}
	};

	/**
	 * The no-argument Handler binds to the Looper of the thread that constructs the fragment, and
	 * networkTimeout runs on that thread.
	 */
	private Handler uiHandler = new Handler();

	/**
	 * Falls back from the current URL to the original URL, then to baseUrl, then to an empty
	 * string, so it never returns null.
	 */
	protected String getUrl() {
		String url = webView.getUrl();
		if (url == null) {
			url = webView.getOriginalUrl();
			if (url == null) {
				if (baseUrl == null) {
					url = "";
				} else {
					url = baseUrl;
				}
			}
		}
		return url;
	}

	protected void loadData(String data) {
		MmfLogger.info("webView.loadData(" + data + ")");
		// The fixed base URL is what relative links in the data resolve against.
		webView.loadDataWithBaseURL("https://www.fitapp.example/mobile/data.tmp", data, "text/html", "utf-8", null);
	}

	protected void loadUrl(String url) {
		// A fragment-only value such as #top is set as location.hash through JavaScript, which
		// moves within the current page instead of loading a new URL. The string must be
		// non-empty, since charAt(0) throws on an empty one.
		if (url.charAt(0) == '#') {
			url = "javascript:window.location.hash='" + url + "'";
		}
		MmfLogger.info("webView.loadUrl(" + url + ")");
		webView.loadUrl(url);
	}

	protected void showError(int errorCode, String url) {
		// Errors that arrive after the fragment is detached are only logged.
		if (getActivity() == null) {
			MmfLogger.info("Activity is currently detached from fragment.  Cannot show user error (Error " + errorCode + ").");
		} else {
			// The blank page adds a history entry, and the dialog buttons later step back two
			// entries to pass over it.
			webView.loadDataWithBaseURL("https://www.fitapp.example", "<html></html>", "text/html", "utf-8", null);
			final BackKeyAction actionBeforeError = backKeyFunctionality;
			// For registration pages, a hidden fragment cancels the activity result and closes
			// without a dialog. A visible one shows a login error whose OK button and cancel both
			// close the window.
			if (url.contains("registration.html")) {
				if (!isVisible()) {
					getActivity().setResult(Activity.RESULT_CANCELED);
					finish();
				} else {
					dialog = new AlertDialog.Builder(getActivity()).create();
					dialog.setTitle(getString(R.string.webViewErrorTitle));
					dialog.setMessage(getString(R.string.webViewLoginError));
					dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.ok), new DialogInterface.OnClickListener() {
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
			} else {
				// Other errors are shown only while the fragment is visible. Codes -15, -12 and -8
				// get their own messages, and every other code, including 0 from failed commands,
				// gets the generic one.
				if (isVisible()) {
					dialog = new AlertDialog.Builder(getActivity()).create();
					dialog.setTitle(getString(R.string.webViewErrorTitle));
					switch (errorCode) {
					case -15: // Too Many Requests
						dialog.setMessage(getString(R.string.webViewTooManyRequestsError));
						break;
					case -12:
						dialog.setMessage(getString(R.string.webViewBadUrlError));
						break;
					case -8: // TIMEOUT
						dialog.setMessage(getString(R.string.webViewTimoutError));
						break;
					default:
						dialog.setMessage(getString(R.string.webViewGenericError));
						break;
					}
					dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.ok), new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// Restores the back mode from before the error for a two-step back,
							// then sets window-stack mode again so a later press leaves the
							// window.
							backKeyFunctionality = actionBeforeError;
							performBackAction(2);
							backKeyFunctionality = BackKeyAction.BACK_IN_WINDOW_STACK;
						}
					});
					dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
						@Override
						public void onCancel(DialogInterface dialog) {
							backKeyFunctionality = actionBeforeError;
							performBackAction(2);
							backKeyFunctionality = BackKeyAction.BACK_IN_WINDOW_STACK;
						}
					});
					dialog.show();
				}
			}
			// Until the dialog is dismissed, back leaves the window rather than stepping into the
			// blank page.
			backKeyFunctionality = BackKeyAction.BACK_IN_WINDOW_STACK;
		}
    }

	private boolean performBackAction() {
		return performBackAction(1);
	}

	/**
	 * Returns true when the press is consumed. BACK_IN_WEBVIEW_STACK falls through to the
	 * window-stack case when the WebView lacks backSteps entries of history, returning false so
	 * the host goes back. DISABLE_BACK_KEY returns true and does nothing.
	 */
	private boolean performBackAction(int backSteps) {
		boolean result = true;
		switch (backKeyFunctionality) {
		case BACK_IN_WEBVIEW_STACK:
			if (webView.canGoBackOrForward(backSteps * -1)) {
				webView.goBackOrForward(backSteps * -1);
				break;
			}
			// this is deliberate (if the browser back takes us to the end
			// then we'll use the window's stack to go back a window)
		case BACK_IN_WINDOW_STACK:
			result = false;
			break;
		case EXIT_APPLICATION_WITHOUT_PROMPT:
			finish();
			break;
		case DISABLE_BACK_KEY:
			break;
		}
		return result;
	}

	/**
	 * Called from the progress dialog's key listener. A back press during a load stops the load,
	 * and when the WebView has no history it also applies the back mode. The listener returns
	 * false, so the dialog still receives the key.
	 */
	private boolean doBackButton() {
		if (webViewLoading) {
			webView.stopLoading();
			if (!webView.canGoBack()) {
				performBackAction();
			}
		}
		return true;
	}

	private void showLoadingInline() {
		// only show the loading modal when the action bar is hidden.
		// otherwise the progressbar will do enough.
		if (!getHostActivity().getSupportActionBar().isShowing()) {
			loadingModal.setVisibility(View.VISIBLE);
		}
		progressController.beginProgress("inline");
	}

	private void hideLoadingInline() {
		loadingModal.setVisibility(View.GONE);
		progressController.endProgress("inline");
	}

	private void hideLoadingDialog(int key) {
		// Clears the given bits. For example, mask 4 with key 5 gives 4 & ~5 = 0, so the dialog is
		// dismissed and dropped, while any other bit still set keeps it open.
		loadingWindowKey &= ~key;
		if (loadingWindowKey == 0) {
			if (progressDialog != null && progressDialog.isShowing()) {
				progressDialog.dismiss();
				progressDialog = null;
			}
		}
	}

	private void showLoadingDialog(int key) {
		// Sets the given bits. A dialog is created only while the fragment is visible, and one
		// that is already showing is reused, so at most one is open.
		loadingWindowKey |= key;
		if (isVisible() && loadingWindowKey != 0) {
			if (progressDialog == null || !progressDialog.isShowing()) {
				progressDialog = ProgressDialog.show(getActivity(), getString(R.string.loading), "", true);
				progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
					public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
						if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
							doBackButton();
						}
						return false;
					}
				});
			}
		}
	}
}
