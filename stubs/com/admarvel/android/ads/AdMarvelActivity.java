// Stand-in for com.admarvel.android.ads.AdMarvelActivity (AdMarvel ads SDK, a vendor jar not served by any registry).
package com.admarvel.android.ads;

import android.app.Activity;

public class AdMarvelActivity extends Activity {
}
