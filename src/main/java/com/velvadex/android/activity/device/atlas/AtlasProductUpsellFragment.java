/*
 * Shows a pairing upsell screen whose layout, text, images and shop link depend on the rollout
 * variant string, with dismiss, learn-more and connect actions. onCreateViewSafe picks a layout,
 * and for variants other than control, setResources fills it in. onActivityCreatedSafe then builds
 * the Bluetooth helper that the connect button checks. Connecting stores the device manager and
 * callbacks on AtlasUiManager and starts the pairing activity with request 1020.
 * onActivityResultSafe clears the pairing cache on every result and closes this screen for the
 * listed results.
 */
package com.velvadex.android.activity.device.atlas;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.velvadex.android.R;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.config.qualifier.ForActivity;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.ui.widget.TextView;
import com.velvadex.android.ui.widget.TypefaceHelper;
import com.ua.qualevel.ui.AtlasUiManager;
import com.ua.qualevel.ui.oobe.AtlasOobePairingCache;
import com.ua.qualevel.ui.oobe.gear.AtlasOobeGearCallback;
import com.ua.qualevel.ui.oobe.scanning.AtlasOobeActivity;
import com.ua.dalnelia.ui.connection.BluetoothConnectivityUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class AtlasProductUpsellFragment extends BaseFragment {

    private static final String TAG = "AtlasProductUpsellFragment";

    /**
     * Root view kept so that setResources can find the variant views and LoadBackgroundListener
     * can set its background when a load finishes later.
     */
    private View view;

    private Button learnMoreButton;
    private Button connectNowButton;

    private TextView title;
    private TextView description;

    private ImageView promoImageCropTop;
    private ImageView promoImageCropCenter;
    private ImageView dismissButton;

    /**
     * Assigned in onCreateViewSafe for control and in setResources for each of the four named
     * variants, and opened by the learn-more button.
     */
    private Uri shopUri;

    /**
     * Built in onActivityCreatedSafe, so the connect button depends on that callback having
     * already run.
     */
    private BluetoothConnectivityUtil bluetoothConnectivityUtil;
    /**
     * Package-private so the generated inject adapter in this package can assign the fields
     * directly.
     */
    @Inject AnalyticsManager analyticsManager;
    @Inject DeviceManagerWrapper deviceManagerWrapper;
    @Inject AtlasOobeGearCallback atlasOobeGearCallback;
    @Inject AtlasFirmwareIntegrationCallback atlasFirmwareIntegrationCallback;
    @Inject RolloutManager rolloutManager;
    @ForActivity @Inject ImageCache imageCache;

    @Override
    public boolean isShoeConnectionStateGradientBarRequired() {
        return false;
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        getHostActivity().setShowAppBar(false); // never show appbar for this screen
        // Also hides the gradient strip on the host, in line with
        // isShoeConnectionStateGradientBarRequired returning false.
        getHostActivity().getShoeConnectionStateController().setGradientStripVisibility(false);

        // The control path uses a different layout and skips setResources, so title, description
        // and the promo image fields are left unassigned there.
        if (rolloutManager.getHovrConversionVariant().equals("control")) {
            view = inflater.inflate(R.layout.activity_atlas_oobe_upsell, container, false);
            shopUri = Uri.parse("https://www.shop.example/en-us/hovr/g/33yb?cid=MMF|REF|MMFitness|App|pairing_interstitial|CF_footwear|HOVR|test_control");
        } else {
            view = inflater.inflate(R.layout.fragment_atlas_product_upsell, container, false);
            setResources(rolloutManager.getHovrConversionVariant());
        }

        // These three ids are looked up after either layout is inflated, so both layouts must
        // contain them.
        learnMoreButton = (Button) view.findViewById(R.id.learn_more);
        connectNowButton = (Button) view.findViewById(R.id.bottom_button);
        dismissButton = (ImageView) view.findViewById(R.id.dismiss_button);

        dismissButton.setOnClickListener(new DismissButtonOnClickListener());
        learnMoreButton.setOnClickListener(new LearnMoreOnClickListener());
        connectNowButton.setOnClickListener(new ConnectNowOnClickListener());

        return view;
    }

    @Override
    public void onActivityCreatedSafe(Bundle savedInstanceState) {
        super.onActivityCreatedSafe(savedInstanceState);

        // Created here rather than in onCreateViewSafe; it is built from the host activity.
        bluetoothConnectivityUtil = new BluetoothConnectivityUtil.Builder(getHostActivity()).build();
    }

    @Override
    public String getAnalyticsKey() {
        // The same value is sent as screen_name by sendAmplitudeEvent.
        return "pairing_entry";
    }

    @Override
    public void onActivityResultSafe(int requestCode, int resultCode, Intent data) {
        super.onActivityResultSafe(requestCode, resultCode, data);

        // The cache is cleared before the request code is checked, so results for 3030 clear it
        // too.
        AtlasOobePairingCache.clearAll();
        // Results for request 3030 stop here, after the cache clear, and never close this screen.
        if (requestCode == 3030) {
            return;
        }

        // Request 1020 is the pairing activity started in startOobeActivity; RESULT_CANCELED from
        // it, or any of the listed result codes from any request, closes this screen and passes
        // the same code back to the caller.
        if ((requestCode == 1020 && resultCode == Activity.RESULT_CANCELED) ||
            resultCode == 100 ||
            resultCode == Activity.RESULT_OK ||
            resultCode == 1348) {
            setResult(resultCode);
            finish();
            // Zero enter and exit animations make the screen close with no transition.
            getActivity().overridePendingTransition(0, 0);
        }
    }

    private void startOobeActivity() {
        // Sent with no properties, unlike the events from the two send helpers.
        analyticsManager.trackGenericEvent("connect_shoes_reg", null);

        // Handed over through AtlasUiManager's static setters before the launch; the Intent below
        // carries no extras, so these values reach the pairing flow only this way.
        AtlasUiManager.setDeviceManager(deviceManagerWrapper.getBaseDeviceManager());
        AtlasUiManager.setAtlasOobeGearCallback(atlasOobeGearCallback);
        AtlasUiManager.setAtlasOobeFirmwareIntegrationCallback(atlasFirmwareIntegrationCallback);

        Intent intent = new Intent(getContext(), AtlasOobeActivity.class);
        // Request code 1020 is the one onActivityResultSafe checks together with RESULT_CANCELED.
        startActivityForResult(intent, 1020);
    }

    /**
     * Needs the view field already set to the fragment_atlas_product_upsell layout. Each of the
     * four named variants sets shopUri, the title and description, and shows one promo ImageView:
     * top-cropped for moredata and coach, center-cropped for untethered and syncswith. It then
     * starts two image loads, the background through LoadBackgroundListener and the promo image
     * directly into the shown view.
     */
    private void setResources(String variant) {
        title = (TextView) view.findViewById(R.id.hovr_conversion_title);
        // The condensed typeface is applied before the switch, so it is set for any variant
        // string.
        title.setTypeface(TypefaceHelper.getDefaultCondensedBlack(getContext()));
        description = (TextView) view.findViewById(R.id.hovr_conversion_description);
        promoImageCropTop = (ImageView) view.findViewById(R.id.hovr_conversion_promo_image);
        promoImageCropCenter = (ImageView) view.findViewById(R.id.hovr_conversion_promo_image_crop_center);

        switch (variant) {
            // Moredata Version
            case "variant-moredata":
                shopUri = Uri.parse("https://www.shop.example/en-us/hovr/g/33yb?cid=MMF|REF|MMFitness|App|pairing_interstitial|CF_footwear|HOVR|test_moredata");
                title.setText(R.string.hovr_athlete_variant_title);
                description.setText(R.string.hovr_athlete_variant_description);
                promoImageCropTop.setVisibility(View.VISIBLE);
                imageCache.loadImage("https://media.shop.example/image/upload/f_auto,q_auto/v1519339918/hovr_conversion/horv-moredata-bg_3x.png", new LoadBackgroundListener());
                imageCache.loadImage(promoImageCropTop, "https://media.shop.example/image/upload/f_auto,q_auto/v1519339917/hovr_conversion/horv-moredata-promo_3x.png");
                break;
            // Untethered Version
            case "variant-untethered":
                shopUri = Uri.parse("https://www.shop.example/en-us/hovr/g/33yb?cid=MMF|REF|MMFitness|App|pairing_interstitial|CF_footwear|HOVR|test_untethered");
                title.setText(R.string.hovr_shoe_variant_title);
                description.setText(R.string.hovr_shoe_variant_description);
                promoImageCropCenter.setVisibility(View.VISIBLE);
                imageCache.loadImage("https://media.shop.example/image/upload/f_auto,q_auto/v1519339918/hovr_conversion/hovr-untethered-bg_3x.png", new LoadBackgroundListener());
                imageCache.loadImage(promoImageCropCenter, "https://media.shop.example/image/upload/f_auto,q_auto/v1519339918/hovr_conversion/hovr-untethered-promo_3x.png");
                break;
            // SyncsWith Version
            case "variant-syncswith":
                shopUri = Uri.parse("https://www.shop.example/en-us/hovr/g/33yb?cid=MMF|REF|MMFitness|App|pairing_interstitial|CF_footwear|HOVR|test_syncswith");
                title.setText(R.string.hovr_app_variant_title);
                description.setText(R.string.hovr_app_variant_description);
                promoImageCropCenter.setVisibility(View.VISIBLE);
                imageCache.loadImage("https://media.shop.example/image/upload/f_auto,q_auto/v1519339918/hovr_conversion/hovr-syncswith-bg_3x.png", new LoadBackgroundListener());
                imageCache.loadImage(promoImageCropCenter, "https://media.shop.example/image/upload/f_auto,q_auto/v1519339917/hovr_conversion/hovr-syncswith-promo_3x.png");
                break;
            // Coach Version
            case "variant-coach":
                shopUri = Uri.parse("https://www.shop.example/en-us/hovr/g/33yb?cid=MMF|REF|MMFitness|App|pairing_interstitial|CF_footwear|HOVR|test_coach");
                title.setText(R.string.hovr_coach_variant_title);
                description.setText(R.string.hovr_coach_variant_description);
                promoImageCropTop.setVisibility(View.VISIBLE);
                imageCache.loadImage("https://media.shop.example/image/upload/f_auto,q_auto/v1519339918/hovr_conversion/hovr-coach-bg_3x.png", new LoadBackgroundListener());
                imageCache.loadImage(promoImageCropTop, "https://media.shop.example/image/upload/f_auto,q_auto/v1519339917/hovr_conversion/hovr-coach-promo_3x.png");
                break;
            default:
                // Only logs: the views keep their layout defaults and shopUri gets no value here.
                MmfLogger.debug("AtlasProductUpsellFragment invalid variant key, this should not happen");
        }
    }

    private class DismissButtonOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // The event is logged before finish so that it carries this screen's name.
            sendAmplitudeEvent("dismissed");
            finish();
        }
    }

    private class LearnMoreOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            sendAmplitudeEvent("shop_tapped");
            // Launches web browser with url that relates to test status
            Intent intent = new Intent(Intent.ACTION_VIEW, shopUri);
            startActivity(intent);
        }
    }

    private class ConnectNowOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // When Bluetooth is not connected, no pairing event is logged and the helper's prompt
            // is shown through showIfNotAlreadyShown instead.
            if (bluetoothConnectivityUtil.isConnected(getContext())) {
                sendAmplitudePairingEvent();
                startOobeActivity();
            } else {
                bluetoothConnectivityUtil.showIfNotAlreadyShown(getContext());
            }
        }
    }

    // Beware: This Glide Target callback is called asynchronously after the image has been returned, know what you call from inside it
    private class LoadBackgroundListener extends SimpleTarget<Drawable> {
        @Override
        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
            // Sets the background on the whole root view, not on a single image view.
            view.setBackground(resource);
        }
    }

    private void sendAmplitudeEvent(String analyticsEventName) {
        Map<String, Object> customAnalytics = new HashMap<>();
        // The screen_name value matches getAnalyticsKey, tying these events to this screen.
        customAnalytics.put("screen_name", "pairing_entry");
        analyticsManager.trackGenericEvent(analyticsEventName, customAnalytics);
    }

    private void sendAmplitudePairingEvent() {
        Map<String, Object> customAnalytics = new HashMap<>();
        // Marks that pairing began from this screen's connect button.
        customAnalytics.put("entry_point", "shoe_button");
        analyticsManager.trackGenericEvent("begin_pairing_tapped", customAnalytics);
    }
}
