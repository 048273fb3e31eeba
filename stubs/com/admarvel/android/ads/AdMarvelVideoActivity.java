// Stand-in for com.admarvel.android.ads.AdMarvelVideoActivity (AdMarvel ads SDK, a vendor jar not served by any registry).
package com.admarvel.android.ads;

import android.app.Activity;

public class AdMarvelVideoActivity extends Activity {
}
