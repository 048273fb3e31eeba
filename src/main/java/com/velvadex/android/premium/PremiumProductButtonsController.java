/*
 * Drives the premium upsell purchase buttons on a host screen, in either a legacy layout bound
 * view by view or a redesigned layout bound through a generated binding. Callers configure it
 * through the fluent setters, or through setProductButtonsView or setRedesignedProductButtonsView,
 * and then call register. register subscribes premiumDataListener to authConsumer, then either
 * renders prices from products already loaded or asks the billing helper to load them first. A
 * click runs purchaseProduct, which logs ecommerce and analytics events and starts a billing flow;
 * errors and cancellations come back through the billing listeners, while a completed purchase
 * comes back through PremiumDataListener, which shows the welcome dialog. The isRedesignedUpsell
 * flag decides which set of views each display method touches, so views of the other layout can
 * stay unset.
 */
package com.velvadex.android.premium;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.dialog.PremiumUpgradeDialog;
import com.velvadex.android.activity.record.RecordFragment;
import com.velvadex.android.activity.web.WebViewFragment;
import com.velvadex.android.analytics.AnalyticsKeys;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.EcommManager;
import com.velvadex.android.common.BaseController;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.util.ColorUtil;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.databinding.RedesignedUpsellButtonLayoutBinding;
import com.velvadex.android.dataconsumer.consumers.AuthConsumer;
import com.velvadex.android.dataconsumer.consumers.AuthDataListener;
import com.velvadex.android.premium.google.GoogleBillingHelper;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.user.PremiumPurchasedData;

import dagger.hilt.android.qualifiers.ActivityContext;

import javax.inject.Inject;
import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

import unnamed.RuntimeThrower;

/**
 * Dependencies arrive by field injection and views arrive through the setters. On the legacy path,
 * every view that register and the display methods use must be set before register is called.
 */
public class PremiumProductButtonsController extends BaseController {

    /**
     * Source of premium purchase events. register initializes it and subscribes
     * premiumDataListener, and that listener unsubscribes itself after its first
     * userPremiumPurchased callback.
     */
    @Inject
    AuthConsumer authConsumer;

    @Inject
    GoogleBillingHelper googleBillingHelper;

    @Inject
    PremiumManager premiumManager;

    @Inject
    EcommManager ecommManager;

    @Inject
    AnalyticsManager analytics;

    /**
     * Supplies the product items, ids and price strings. Every purchase path and every price label
     * reads from it.
     */
    @Inject
    PremiumProductHelper productHelper;

    @Inject
    RolloutManager rolloutManager;

    /**
     * A Provider, so each handlePurchase call gets its own dialog from the injector instead of
     * reusing one shared instance.
     */
    @Inject
    protected Provider<PremiumUpgradeDialog> premiumUpgradeDialogProvider;

    @Inject
    AppConfig appConfig;

    /**
     * Activity context. The purchase, dialog, navigation and web-view paths cast it to
     * HostActivity, so they assume the controller lives in that activity type.
     */
    @Inject
    @ActivityContext
    Context context;

    /**
     * Currency code that showNewComplianceUI compares, ignoring case, with the annual trial
     * product's currency to decide whether to show the Croatian dual-price disclaimer.
     */
    static final String CROATIAN_KUNA = "HRK";
    /**
     * Rate handed to getEuroPrice for every euro figure shown next to a kuna price.
     */
    static final double KUNA_TO_EURO_CONVERSION_RATE = 7.5345;

    /**
     * One listener instance, so unregisterPremiumListener removes the same object that register
     * subscribed.
     */
    private final PremiumDataListener premiumDataListener = new PremiumDataListener();

    /**
     * Set by updateUI once premium is known not to be enabled. showButtons lays out the legacy
     * offers only while this is true, and nothing resets it.
     */
    private boolean hasCheckedMvpStatus;
    private ViewGroup rootLayout;
    private Button monthButton;
    private Button yearButton;
    private Button customButton;
    private LinearLayout buttonLayout;
    private LinearLayout customButtonLayout;
    private TextView errorText;
    private TextView customDescription;
    private TextView customFooterText;
    /**
     * When non-null, register starts a purchase of this type at once, before the product list is
     * checked or loaded.
     */
    private PremiumProductHelper.UpgradeTypes initiateUpgradeType;
    private String entryPoint;
    private String analyticsKey;
    private boolean isRoot;
    private LinearLayout yearWithTrialButton;
    private LinearLayout newUpgradeButtonLayout;
    private CoordinatorLayout newComplianceButtonLayout;
    private TextView yearWithTrialMainText;
    private TextView yearWithTrialSubText;
    private TextView percentSavedText;
    private Button monthWithTrialButton;
    /**
     * Optional. When set, DialogOkListener calls it instead of navigating.
     */
    private OnPurchaseCompleteListener onPurchaseCompleteListener;
    private TextView termsDescriptionText;
    private TextView termsOfUseText;
    private TextView privacyPolicyText;
    private TextView croatiaDisclaimerTitle;
    private TextView croatiaDisclaimerSubText;
    private View textFadeMask;
    private TextView premiumButtonsDescription;
    private NestedScrollView bottomSheet;
    /**
     * When true, showNewComplianceUI switches the legacy layout to the compliance layout.
     * FreeTrialClickListener also sets it to true.
     */
    private boolean shouldShowNewComplianceUI;
    /**
     * Created lazily by getBottomSheetBehavior and shared by the redesigned sheet and the
     * compliance sheet, so setup and the terms toggle both act on one instance.
     */
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Only together with shouldShowNewComplianceUI, this installs a collapsible behavior with a
     * peek height on bottomSheet.
     */
    private boolean useExpandingBehavior;
    /**
     * Trial products cached for the price labels. They are set in setRedesignedProductButtonsView
     * or in showButtons, and read by showNewComplianceUI, checkTruncatedText and
     * getMonthlyTotalPrice.
     */
    private PremiumProductItem monthWithTrialProduct;
    private PremiumProductItem yearWithTrialProduct;
    /**
     * Selects the redesigned branch in every display method. Only setRedesignedProductButtonsView
     * sets it, and nothing clears it.
     */
    private boolean isRedesignedUpsell;
    private RedesignedUpsellButtonLayoutBinding redesignedUpsellButtonLayout;
    /**
     * Optional outer scroll view. While it is null, smoothScrollPricingPaneToRevealTerms returns
     * without scrolling.
     */
    private NestedScrollView pricingScrollView;

    /**
     * In showButtons, chooses drawable backgrounds for the legacy trial controls instead of color
     * tints.
     */
    private boolean useOrangeButtons;

    public PremiumProductButtonsController setIsRoot(boolean isRoot) {
        this.isRoot = isRoot;
        return this;
    }

    public PremiumProductButtonsController setInitiateUpgradeType(PremiumProductHelper.UpgradeTypes initiateUpgradeType) {
        this.initiateUpgradeType = initiateUpgradeType;
        return this;
    }

    public PremiumProductButtonsController setEntryPoint(String entryPoint) {
        this.entryPoint = entryPoint;
        return this;
    }

    public PremiumProductButtonsController setAnalyticsKey(String analyticsKey) {
        this.analyticsKey = analyticsKey;
        return this;
    }

    /**
     * rootLayout gets its background recolored by showError, showConfirmation and the expanding
     * compliance sheet.
     */
    public PremiumProductButtonsController setRootLayout(ViewGroup rootLayout) {
        this.rootLayout = rootLayout;
        return this;
    }

    /**
     * The listener is attached at once, so the button passed in must be non-null. The same holds
     * for every setter here that attaches a click listener.
     */
    public PremiumProductButtonsController setMonthButton(Button monthButton) {
        this.monthButton = monthButton;
        monthButton.setOnClickListener(new MonthPurchaseClickListener());
        return this;
    }

    public PremiumProductButtonsController setYearButton(Button yearButton) {
        this.yearButton = yearButton;
        yearButton.setOnClickListener(new YearPurchaseClickListener());
        return this;
    }

    /**
     * This purchase listener is later replaced by FreeTrialClickListener when showButtons takes
     * the trial branch.
     */
    public PremiumProductButtonsController setCustomButton(Button customButton) {
        this.customButton = customButton;
        customButton.setOnClickListener(new CustomUpgradeClickListener());
        return this;
    }

    public PremiumProductButtonsController setButtonLayout(LinearLayout buttonLayout) {
        this.buttonLayout = buttonLayout;
        return this;
    }

    public PremiumProductButtonsController setCustomButtonLayout(LinearLayout customButtonLayout) {
        this.customButtonLayout = customButtonLayout;
        return this;
    }

    public PremiumProductButtonsController setOnPurchaseCompleteListener(OnPurchaseCompleteListener onPurchaseCompleteListener) {
        this.onPurchaseCompleteListener = onPurchaseCompleteListener;
        return this;
    }

    public PremiumProductButtonsController setErrorText(TextView errorText) {
        this.errorText = errorText;
        return this;
    }

    public PremiumProductButtonsController setCustomDescription(TextView customDescription) {
        this.customDescription = customDescription;
        return this;
    }

    public PremiumProductButtonsController setCustomFooterText(TextView customFooterText) {
        this.customFooterText = customFooterText;
        return this;
    }

    public PremiumProductButtonsController setNewUpgradeButtonLayout(LinearLayout newUpgradeButtonLayout) {
        this.newUpgradeButtonLayout = newUpgradeButtonLayout;
        return this;
    }

    public PremiumProductButtonsController setNewComplianceButtonLayout(CoordinatorLayout newComplianceButtonLayout) {
        this.newComplianceButtonLayout = newComplianceButtonLayout;
        return this;
    }

    public PremiumProductButtonsController setMonthWithTrialButton(Button monthWithTrialButton) {
        this.monthWithTrialButton = monthWithTrialButton;
        monthWithTrialButton.setOnClickListener(new MonthPurchaseWithFreeTrialClickListener());
        return this;
    }

    /**
     * The whole annual trial row is the click target, which is why a LinearLayout is passed
     * instead of a Button.
     */
    public PremiumProductButtonsController setYearWithTrialButton(LinearLayout yearWithTrialButton) {
        this.yearWithTrialButton = yearWithTrialButton;
        yearWithTrialButton.setOnClickListener(new YearPurchaseWithFreeTrialClickListener());
        return this;
    }

    public PremiumProductButtonsController setYearWithTrialMainText(TextView yearWithTrialMainText) {
        this.yearWithTrialMainText = yearWithTrialMainText;
        return this;
    }

    public PremiumProductButtonsController setYearWithTrialSubText(TextView yearWithTrialSubText) {
        this.yearWithTrialSubText = yearWithTrialSubText;
        return this;
    }

    public PremiumProductButtonsController setPercentSavedText(TextView percentSavedText) {
        this.percentSavedText = percentSavedText;
        return this;
    }

    /**
     * Both link setters attach listeners that open a web view through the HostActivity.
     */
    public PremiumProductButtonsController setTermsOfUseText(TextView termsOfUseText) {
        this.termsOfUseText = termsOfUseText;
        termsOfUseText.setOnClickListener(new TermsOfUseClickListener());
        return this;
    }

    public PremiumProductButtonsController setPrivacyPolicyText(TextView privacyPolicyText) {
        this.privacyPolicyText = privacyPolicyText;
        privacyPolicyText.setOnClickListener(new PrivacyPolicyClickListener());
        return this;
    }

    public PremiumProductButtonsController setTermsDescriptionText(TextView termsDescriptionText) {
        this.termsDescriptionText = termsDescriptionText;
        return this;
    }

    public PremiumProductButtonsController setTextFadeMask(View textFadeMask) {
        this.textFadeMask = textFadeMask;
        return this;
    }

    public PremiumProductButtonsController setCroatiaDisclaimerTitle(TextView croatiaDisclaimerTitle) {
        this.croatiaDisclaimerTitle = croatiaDisclaimerTitle;
        return this;
    }

    public PremiumProductButtonsController setCroatiaDisclaimerSubText(TextView croatiaDisclaimerSubText) {
        this.croatiaDisclaimerSubText = croatiaDisclaimerSubText;
        return this;
    }

    private PremiumProductButtonsController setPremiumButtonsDescription(TextView premiumButtonsDescription) {
        this.premiumButtonsDescription = premiumButtonsDescription;
        return this;
    }

    public PremiumProductButtonsController setBottomSheet(NestedScrollView bottomSheet) {
        this.bottomSheet = bottomSheet;
        return this;
    }

    public PremiumProductButtonsController setUseOrangeButtons(boolean useOrangeButtons) {
        this.useOrangeButtons = useOrangeButtons;
        return this;
    }

    /**
     * Hilt constructs the controller; all collaborators are injected into fields afterwards.
     */
    @Inject
    public PremiumProductButtonsController() {
    }

    /**
     * The first flag switches to the compliance layout. The second adds the collapsing bottom
     * sheet and takes effect only when the first is also true.
     */
    public PremiumProductButtonsController setUseNewComplianceUI(boolean shouldShowNewComplianceUI, boolean withNewBehavior) {
        this.shouldShowNewComplianceUI = shouldShowNewComplianceUI;
        this.useExpandingBehavior = withNewBehavior;
        return this;
    }

    /**
     * Finds each legacy view by id in one inflated view and passes it through the setters, so
     * click listeners are wired as a side effect. The layout must contain every id whose setter
     * attaches a listener, because those setters dereference the view.
     */
    public PremiumProductButtonsController setProductButtonsView(View productButtons) {
        PremiumProductButtonsController controller = setErrorText((TextView) productButtons.findViewById(R.id.error))
                .setCustomDescription((TextView) productButtons.findViewById(R.id.custom_description))
                .setCustomFooterText((TextView) productButtons.findViewById(R.id.custom_footer_text))
                .setRootLayout((ViewGroup) productButtons.findViewById(R.id.premium_product_buttons_layout))
            .setButtonLayout((LinearLayout) productButtons.findViewById(R.id.button_layout))
            .setCustomButtonLayout((LinearLayout) productButtons.findViewById(R.id.custom_button_layout))
            .setNewUpgradeButtonLayout((LinearLayout) productButtons.findViewById(R.id.new_button_layout))
            .setNewComplianceButtonLayout((CoordinatorLayout) productButtons.findViewById(R.id.new_compliance_button_layout))
            .setBottomSheet((NestedScrollView) productButtons.findViewById(R.id.bottom_sheet))
            .setPercentSavedText((TextView) productButtons.findViewById(R.id.percent_saved))
                .setMonthButton((Button) productButtons.findViewById(R.id.minor_upgrade))
                .setYearButton((Button) productButtons.findViewById(R.id.major_upgrade))
            .setMonthWithTrialButton((Button) productButtons.findViewById(R.id.new_minor_upgrade_button))
                .setYearWithTrialButton((LinearLayout) productButtons.findViewById(R.id.new_major_upgrade_button))
                .setYearWithTrialMainText((TextView) productButtons.findViewById(R.id.year_main_text))
                .setYearWithTrialSubText((TextView) productButtons.findViewById(R.id.year_sub_text))
                .setCroatiaDisclaimerTitle((TextView) productButtons.findViewById(R.id.croatia_disclaimer_title))
                .setCroatiaDisclaimerSubText((TextView) productButtons.findViewById(R.id.croatia_disclaimer_sub_text))
                .setTermsDescriptionText((TextView) productButtons.findViewById(R.id.subscription_terms_description))
                .setTermsOfUseText((TextView) productButtons.findViewById(R.id.terms_of_use))
                .setPrivacyPolicyText((TextView) productButtons.findViewById(R.id.privacy_policy))
                .setTextFadeMask(productButtons.findViewById(R.id.text_fade_mask))
            .setCustomButton((Button) productButtons.findViewById(R.id.custom_upgrade))
            .setPremiumButtonsDescription((TextView) productButtons.findViewById(R.id.new_description));
            return controller;
    }

    /**
     * Overload without an outer scroll view, which turns the scroll-to-terms step into a no-op.
     */
    public PremiumProductButtonsController setRedesignedProductButtonsView(@NotNull RedesignedUpsellButtonLayoutBinding redesignedUpsellButtonLayout) {
        return setRedesignedProductButtonsView(redesignedUpsellButtonLayout, null);
    }

    /**
     * Switches to the redesigned path by setting the flag, the binding and the optional scroll
     * pane. It then caches both trial products, wires the shared terms, privacy, error and root
     * views, formats the labels and wires the redesigned buttons.
     */
    public PremiumProductButtonsController setRedesignedProductButtonsView(@NotNull RedesignedUpsellButtonLayoutBinding redesignedUpsellButtonLayout, NestedScrollView pricingScrollView) {
        this.isRedesignedUpsell = true;
        this.redesignedUpsellButtonLayout = redesignedUpsellButtonLayout;
        this.pricingScrollView = pricingScrollView;
        // Must run before setUpRedesignedView in the chain below, because that method reads its
        // prices from these two items.
        monthWithTrialProduct = productHelper.getMonthWithFreeTrialProductItem();
        yearWithTrialProduct = productHelper.getYearWithFreeTrialProductItem();
        return setTermsOfUseText(redesignedUpsellButtonLayout.termsOfUse)
                .setPrivacyPolicyText(redesignedUpsellButtonLayout.privacyPolicy)
                .setErrorText(redesignedUpsellButtonLayout.error)
                .setRootLayout(redesignedUpsellButtonLayout.getRoot())
                .setUpRedesignedView()
                .setUpRedesignedButtons();
    }

    /**
     * The selection listeners keep exactly one of month and year selected.
     * StartTrialButtonClickListener reads yearButton's selected state to choose which product to
     * buy.
     */
    private PremiumProductButtonsController setUpRedesignedButtons() {
        redesignedUpsellButtonLayout.monthButton.setOnClickListener(new MonthSelectionClickListener());
        redesignedUpsellButtonLayout.yearButton.setOnClickListener(new YearSelectionClickListener());
        redesignedUpsellButtonLayout.yearButton.setSelected(true); // default to yearly subscription
        // popularLabel follows the year selection, so it starts selected together with yearButton.
        redesignedUpsellButtonLayout.popularLabel.setSelected(true);
        redesignedUpsellButtonLayout.startTrialButton.setOnClickListener(new StartTrialButtonClickListener());
        redesignedUpsellButtonLayout.subscriptionTermsToggle.setOnClickListener(new ShowTermsToggleClickListener());
        return this;
    }


    /**
     * Fills the redesigned labels from the cached trial products and installs a collapsed,
     * non-draggable bottom sheet behavior.
     */
    private PremiumProductButtonsController setUpRedesignedView() {
        // The label reflects trial eligibility at setup time; it is not refreshed later.
        if (premiumManager.isTrialEligible()) {
            redesignedUpsellButtonLayout.startTrialButton.setText(R.string.free_trial_button_text);
        } else {
            redesignedUpsellButtonLayout.startTrialButton.setText(R.string.unlock_premium);
        }
        // The monthly-equivalent price is inserted into the text, and boldText then finds that
        // same string in the formatted result and bolds it.
        redesignedUpsellButtonLayout.yearlyText.setText(context.getString(R.string.onboarding_mvp_monthly_price,
                yearWithTrialProduct.getMonthlyPrice()));
        boldText(yearWithTrialProduct.getMonthlyPrice(), redesignedUpsellButtonLayout.yearlyText);
        // Starts with the long form, the getMonthlyTotalPrice value beside the yearly price.
        // checkTruncatedText may swap it for a shorter form after layout.
        redesignedUpsellButtonLayout.yearlySubText.setText(context.getString(R.string.onboarding_mvp_yearly_price_with_comparison,
                getMonthlyTotalPrice(), yearWithTrialProduct.getPrice()));
        checkTruncatedText(redesignedUpsellButtonLayout.yearlySubText);
        redesignedUpsellButtonLayout.monthlyText.setText(context.getString(R.string.onboarding_mvp_monthly_price,
                monthWithTrialProduct.getPrice()));
        boldText(monthWithTrialProduct.getPrice(), redesignedUpsellButtonLayout.monthlyText);
        redesignedUpsellButtonLayout.subscriptionTermsDescription.setText(context.getString(R.string.mvp_subscription_terms_description,
                appConfig.getAppName()));

        // The cast assumes the bottom sheet's parent is a CoordinatorLayout; any other parent type
        // throws ClassCastException.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) redesignedUpsellButtonLayout.bottomSheet.getLayoutParams();

        // Calculate peek height in pixels
        float peekHeightDp = 320;
        Resources r = context.getResources();
        // Example: 320 dp at density 2.75 gives 880 px. ceil rounds any fractional result up, so
        // the peek is never shorter than requested.
        int peekHeightPx = (int) Math.ceil(peekHeightDp * r.getDisplayMetrics().density);

        getBottomSheetBehavior().setPeekHeight(peekHeightPx);
        getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED);
        // With dragging off, the user cannot move the sheet; only ShowTermsToggleClickListener
        // changes its state.
        getBottomSheetBehavior().setDraggable(false);
        // Setting the behavior on the layout params is what makes the coordinator apply the peek
        // height and the state.
        params.setBehavior(getBottomSheetBehavior());

        return this;
    }

    /**
     * Lazy single instance, reused so the terms toggle later drives the same behavior that setup
     * attached.
     */
    private BottomSheetBehavior getBottomSheetBehavior() {
        if (bottomSheetBehavior == null) {
            bottomSheetBehavior = new BottomSheetBehavior();
        }
        return bottomSheetBehavior;
    }

    /**
     * The check is posted to run after the next layout pass, because getLayout is null and
     * ellipsis counts are unknown before the view is laid out.
     */
    private void checkTruncatedText(TextView view) {
        view.post(() -> {
            // Check if text is truncated
            if (view.getLayout() != null &&
                    view.getLayout().getLineCount() > 0 &&
                    view.getLayout().getEllipsisCount(0) > 0) {
                // Truncated case: falls back to the shorter yearly-only text and bolds the yearly
                // price.
                redesignedUpsellButtonLayout.yearlySubText.setText(context.getString(R.string.onboarding_mvp_yearly_price,
                        yearWithTrialProduct.getPrice()));
                boldText(yearWithTrialProduct.getPrice(), redesignedUpsellButtonLayout.yearlySubText);
            } else {
                // Fits case: strikes through the comparison price and then bolds the yearly price.
                // Each helper copies the current text with its spans, so the two styles stack.
                strikethroughText(getMonthlyTotalPrice(), redesignedUpsellButtonLayout.yearlySubText);
                boldText(yearWithTrialProduct.getPrice(), redesignedUpsellButtonLayout.yearlySubText);
            }
        });
    }

    /**
     * Sets the initial button state, may start an immediate purchase, subscribes for purchase
     * events and then renders or loads products.
     */
    @Override
    public BaseController register() {
        // Legacy path: the trial controls start enabled, while the plain month, year and custom
        // buttons stay disabled until showButtons enables them.
        if (!isRedesignedUpsell) {
            enableSubscriptionWithTrialButtons(true);
            enableButtons(false);
        }
        // Runs before products are checked or loaded, so any item it fetches comes from whatever
        // productHelper holds at this moment.
        checkInitiateProductPurchase();

        // initialize runs before register, so the listener is added to a consumer that is already
        // initialized.
        authConsumer.initialize();
        authConsumer.register(premiumDataListener);
        if (premiumManager.isBillingSupported()) {
            // A null or empty product list triggers a load. The retry listener then calls updateUI
            // on success or showError on failure.
            if (productHelper.getAvailableProducts() == null || productHelper.getAvailableProducts().size() == 0) {
                if (isRedesignedUpsell) {
                    // Hides any earlier error on the redesigned screen while products load.
                    errorText.setVisibility(View.GONE);
                }
                googleBillingHelper.queryAvailableProductsRetry(new MyRetryBillingConnectionListener());
            } else {
                updateUI();
            }
        } else {
            // Billing is unsupported here, so showError picks the unsupported message.
            showError();
        }

        return null;
    }

    @Override
    public BaseController unregister() {
        unregisterPremiumListener();
        return null;
    }

    /**
     * No-op on the redesigned path, whose views are never assigned to these fields.
     */
    public void enableButtons(boolean enable) {
        if (!isRedesignedUpsell) {
            monthButton.setEnabled(enable);
            yearButton.setEnabled(enable);
            customButton.setEnabled(enable);
        }
    }

    /**
     * Toggles both clickable and enabled for each trial control. The trial click listeners disable
     * them to block repeat taps, and the cancel callbacks enable them again.
     */
    public void enableSubscriptionWithTrialButtons(boolean enable){
        if (!isRedesignedUpsell) {
            monthWithTrialButton.setClickable(enable);
            monthWithTrialButton.setEnabled(enable);
            yearWithTrialButton.setClickable(enable);
            yearWithTrialButton.setEnabled(enable);
        }
    }

    /**
     * Maps the requested type to the plain year or month product and starts its purchase through
     * initiateProductPurchase, skipping the cart and precheckout events that purchaseProduct
     * sends. Any other non-null type goes to RuntimeThrower.throwRuntime.
     */
    public void checkInitiateProductPurchase() {
        if (initiateUpgradeType != null) {
            switch (initiateUpgradeType) {
                case ONE_YEAR:
                    initiateProductPurchase(productHelper.getYearProductItem());
                    break;
                case ONE_MONTH:
                    initiateProductPurchase(productHelper.getMonthProductItem());
                    break;
                default:
                    RuntimeThrower.throwRuntime("unknown upgrade type");
                    break;
            }
        }
    }

    /**
     * Starts the billing flow for the item's product details. Errors and cancellation return
     * through the listener built here from the item's analytic label, and a completed purchase
     * returns through premiumDataListener.
     */
    public void upgradeProduct(final PremiumProductItem premiumProductItem) {
        googleBillingHelper.requestNewPurchase(
            premiumProductItem.getProductDetails(),
            (HostActivity) context,
            entryPoint,
            new MyNewPurchaseBillingConnectionListener(premiumProductItem));
    }

    /**
     * Render step once products are available. If premium is already enabled it shows the
     * confirmation; otherwise it marks the status as checked so that showButtons lays out the
     * offers.
     */
    public void updateUI() {
        if (premiumManager.isPremiumFeatureEnabled()) {
            showConfirmation();
        } else {
            hasCheckedMvpStatus = true;
            showButtons();
        }
    }

    /**
     * The legacy path chooses between a custom product and the trial offer, while the redesigned
     * path only reveals its bottom sheet.
     */
    private void showButtons() {
        if (!isRedesignedUpsell) {
            newUpgradeButtonLayout.setVisibility(View.GONE);
        }
        if (!isRedesignedUpsell) {
            if (hasCheckedMvpStatus) {
                // A configured custom product id takes precedence over the trial offer.
                if (productHelper.hasCustomProductItemId()) {
                    PremiumProductItem customProduct = productHelper.getCustomProductItem();
                    // The id is set but no loaded product matches it, so the load error is shown
                    // instead of an empty button.
                    if (customProduct == null) {
                        showError(context.getString(R.string.mvpLoadError));
                    } else {
                        String customTitle = context.getString(R.string.upgrade);
                        String customDescription = customProduct.getDescription();
                        customButton.setText(customTitle);
                        this.customDescription.setText(customDescription);
                        customButtonLayout.setVisibility((View.VISIBLE));
                        // The impression is logged to ecommerce and analytics only for the custom
                        // product.
                        ecommManager.view(customProduct);
                        analytics.trackGenericEvent(AnalyticsManager.EventCategory.ACCOUNT, "mvp_purchase_impression", customProduct.getProductId());
                    }
                } else {
                    // The label and the description's visibility both depend on trial eligibility.
                    if (premiumManager.isTrialEligible()) {
                        customButton.setText(R.string.free_trial_button_text);
                        premiumButtonsDescription.setVisibility(View.VISIBLE);
                    } else {
                        customButton.setText(R.string.continue_string);
                        premiumButtonsDescription.setVisibility(View.GONE);
                    }
                    // Replaces the CustomUpgradeClickListener set in setCustomButton, so on this
                    // branch the button opens the compliance layout instead of buying.
                    customButton.setOnClickListener(new FreeTrialClickListener());
                    customDescription.setVisibility(View.GONE);
                    customButtonLayout.setVisibility((View.VISIBLE));

                    // Cached here because showNewComplianceUI, called below, formats every price
                    // from these two items.
                    monthWithTrialProduct = productHelper.getMonthWithFreeTrialProductItem();
                    yearWithTrialProduct = productHelper.getYearWithFreeTrialProductItem();

                    // Orange mode swaps in drawables; the default mode only tints the existing
                    // backgrounds gray and green.
                    if (useOrangeButtons) {
                        customButton.setBackground(ContextCompat.getDrawable(context, R.drawable.mvp_gradient_rounded_button));
                        monthWithTrialButton.setBackground(ContextCompat.getDrawable(context, R.drawable.mvp_monthly_trial_rounded_button));
                        yearWithTrialButton.setBackground(ContextCompat.getDrawable(context, R.drawable.mvp_annual_trial_rounded_button));
                        percentSavedText.setBackground(ContextCompat.getDrawable(context, R.drawable.mvp_orange_save_percentage_background));
                    } else {
                        monthWithTrialButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.mvp_upsell_gray_button_background)));
                        yearWithTrialButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.mvp_upsell_green_button_background)));
                        percentSavedText.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.mvp_upsell_green_save_background)));
                    }
                    // Fills the prices now. The layout switch inside it happens only if
                    // shouldShowNewComplianceUI is already true; otherwise it waits for
                    // FreeTrialClickListener.
                    showNewComplianceUI();
                }
                errorText.setVisibility(View.GONE);
                enableButtons(true);
                enableSubscriptionWithTrialButtons(true);
            }
        } else {
            // Redesigned path: the labels were already set in setUpRedesignedView, so this only
            // shows the sheet and hides the error.
            redesignedUpsellButtonLayout.bottomSheet.setVisibility(View.VISIBLE);
            errorText.setVisibility(View.GONE);
        }
    }

    /**
     * The legacy path collapses every offer layout into one message with a footer. The custom
     * button is hidden, though its label is still updated for eligibility.
     */
    private void showConfirmation() {
        if (!isRedesignedUpsell) {
            enableButtons(false);
            rootLayout.setBackgroundColor(ColorUtil.getColorFromAttribute(context, R.attr.baselayer_midground));
            buttonLayout.setVisibility(View.GONE);
            newUpgradeButtonLayout.setVisibility(View.GONE);
            newComplianceButtonLayout.setVisibility(View.GONE);
            customButtonLayout.setVisibility(View.VISIBLE);
            customDescription.setText(R.string.mvp_trial_confirmation_text);
            customDescription.setVisibility(View.VISIBLE);
            customButton.setVisibility(View.GONE);
            if (premiumManager.isTrialEligible()) {
                customButton.setText(R.string.free_trial_button_text);
            } else {
                customButton.setText(R.string.unlock_premium);
            }
            customFooterText.setVisibility(View.VISIBLE);
            customFooterText.setText(R.string.mvp_trial_confirmation_subtext);
        } else {
            // The redesigned path leaves its layout as it is and only hides the error text.
            errorText.setVisibility(View.GONE);
        }
    }

    /**
     * The message depends on billing support: the load error when billing is supported, the
     * unsupported error when it is not.
     */
    public void showError() {
        int messageResourceId = premiumManager.isBillingSupported()
                ? R.string.mvpLoadError
                : R.string.mvpUnsupportedError;
        showError(context.getString(messageResourceId));
    }

    /**
     * Shows the message on a midground background. The legacy path also hides all four offer
     * layouts, so only the error remains visible.
     */
    private void showError(String errorMessage) {
        rootLayout.setBackgroundColor(ColorUtil.getColorFromAttribute(context, R.attr.baselayer_midground));
        errorText.setText(errorMessage);
        errorText.setVisibility(View.VISIBLE);
        if (!isRedesignedUpsell) {
            buttonLayout.setVisibility(View.GONE);
            customButtonLayout.setVisibility(View.GONE);
            newUpgradeButtonLayout.setVisibility(View.GONE);
            newComplianceButtonLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Writes trial prices, savings, terms and links into the legacy compliance views, then may
     * install the collapsing sheet and switch layouts.
     */
    private void showNewComplianceUI() {
        // The disclaimer needs both a kuna-priced annual product and the helper's display flag.
        // Only the annual product's currency is tested, and the monthly label follows that result.
        if (yearWithTrialProduct.getCurrencyCode().equalsIgnoreCase(CROATIAN_KUNA) && productHelper.shouldDisplayCroatiaCurrencyDisclaimer()) {
            croatiaDisclaimerSubText.setVisibility(View.VISIBLE);
            croatiaDisclaimerTitle.setVisibility(View.VISIBLE);
            croatiaDisclaimerTitle.setText(context.getString(R.string.croatia_disclaimer_title));
            croatiaDisclaimerSubText.setText(context.getString(R.string.croatia_disclaimer_sub_text));
            // Each kuna price is paired with a euro figure from getEuroPrice at the fixed rate.
            // Only the monthly-equivalent sub-text passes true as the second argument.
            monthWithTrialButton.setText(context.getString(R.string.mvp_croatia_monthly_subscription_button_text,
                    monthWithTrialProduct.getPrice(), monthWithTrialProduct.getEuroPrice(KUNA_TO_EURO_CONVERSION_RATE, false)));
            yearWithTrialMainText.setText(context.getString(R.string.mvp_croatia_annual_subscription_button_text,
                    yearWithTrialProduct.getPrice(), yearWithTrialProduct.getEuroPrice(KUNA_TO_EURO_CONVERSION_RATE, false)));
            // The whole sub-text is underlined. underlineText replaces the view's text with a new
            // span string.
            underlineText(context.getString(R.string.mvp_croatia_annual_subscription_button_subtext,
                    yearWithTrialProduct.getMonthlyPrice(), yearWithTrialProduct.getEuroPrice(KUNA_TO_EURO_CONVERSION_RATE, true)), yearWithTrialSubText);
        } else {
            croatiaDisclaimerSubText.setVisibility(View.GONE);
            croatiaDisclaimerTitle.setVisibility(View.GONE);
            monthWithTrialButton.setText(context.getString(R.string.mvp_monthly_subscription_button_text, monthWithTrialProduct.getPrice()));
            yearWithTrialMainText.setText(context.getString(R.string.mvp_annual_subscription_button_text, yearWithTrialProduct.getPrice()));
            yearWithTrialSubText.setText(context.getString(R.string.mvp_annual_subscription_button_subtext, yearWithTrialProduct.getMonthlyPrice()));
        }

        // The savings percentage compares the annual trial product with the monthly one, in that
        // argument order.
        percentSavedText.setText(context.getString(R.string.mvp_percent_saved_with_annual_text, productHelper.getPercentSavedOnYearly(yearWithTrialProduct, monthWithTrialProduct)));
        termsDescriptionText.setText(context.getString(R.string.mvp_subscription_terms_description, appConfig.getAppName()));
        // The link labels are rebuilt and underlined on each call, so repeat calls leave the same
        // result.
        underlineText(context.getString(R.string.termsOfUse), termsOfUseText);
        underlineText(context.getString(R.string.privacyPolicy), privacyPolicyText);

        // Backgrounds go transparent on the root and compliance layouts, so the sheet's midground
        // color is the only visible surface behind the buttons.
        if (shouldShowNewComplianceUI && useExpandingBehavior) {
            bottomSheet.setBackgroundColor(ColorUtil.getColorFromAttribute(context, R.attr.baselayer_midground));
            customButton.setBackgroundColor(ColorUtil.getColorFromAttribute(context, R.attr.baselayer_midground));
            rootLayout.setBackgroundColor(context.getColor(R.color.transparent));
            newComplianceButtonLayout.setBackgroundColor(context.getColor(R.color.transparent));

            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();

            // Calculate peek height in pixels
            float peekHeightDp = 265;
            Resources r = context.getResources();
            // Example: 265 dp at density 2.625 gives 695.625, which ceil rounds up to 696 px.
            int peekHeightPx = (int) Math.ceil(peekHeightDp * r.getDisplayMetrics().density);

            getBottomSheetBehavior().setPeekHeight(peekHeightPx);
            getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED);
            // The same behavior instance as the redesigned path. Unlike there, dragging is left at
            // its default here.
            params.setBehavior(getBottomSheetBehavior());
        }

        // Without this flag the labels are filled, but the legacy layouts keep their current
        // visibility.
        if (shouldShowNewComplianceUI) {
            buttonLayout.setVisibility(View.GONE);
            customButtonLayout.setVisibility(View.GONE);
            newUpgradeButtonLayout.setVisibility(View.GONE);
            newComplianceButtonLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses the cached monthly trial product, so it depends on that field having been set by
     * setRedesignedProductButtonsView or showButtons.
     */
    private String getMonthlyTotalPrice() {
        return productHelper.getMonthlyTotalPrice(monthWithTrialProduct);
    }

    /**
     * Shows a fresh welcome dialog from the provider. Its OK button runs DialogOkListener, which
     * decides where the user goes next.
     */
    public void handlePurchase() {
        PremiumUpgradeDialog premiumUpgradeDialog = premiumUpgradeDialogProvider.get();
        premiumUpgradeDialog.setArguments(PremiumUpgradeDialog.DialogType.WELCOME, entryPoint);
        premiumUpgradeDialog.setDialogListener(new DialogOkListener());
        premiumUpgradeDialog.show(
            ((HostActivity) context).getSupportFragmentManager(),
            "PremiumUpgradeDialog");
    }

    //----- Listeners
    public class PremiumDataListener extends AuthDataListener {

        /**
         * Handles the first purchase event after register: a product item means success, and an
         * errored flag means failure. Any other event is ignored but still ends the subscription.
         */
        @Override
        public void userPremiumPurchased(@NonNull final PremiumPurchasedData purchasedData) {
            try {
                // The redesigned path skips showConfirmation and goes straight to the dialog.
                if (purchasedData.getProductItem() != null) {
                    if (!isRedesignedUpsell) {
                        showConfirmation();
                    }
                    handlePurchase();
                } else if (purchasedData.getErrored()) {
                    showError();
                }
            } catch (Exception e) {
                // Exceptions from the UI updates are logged rather than passed back to the event
                // source.
                MmfLogger.error(PremiumProductButtonsController.class, " exception occurred after premium purchase event", e);
            } finally {
                // In finally, so the listener unsubscribes after every callback, whether it
                // succeeded, failed or threw.
                unregisterPremiumListener();
            }
        }
    }

    /**
     * Tracks one purchase attempt and keeps only the product's analytic label, for failure
     * reports.
     */
    public class MyNewPurchaseBillingConnectionListener implements GoogleBillingHelper.BillingConnectionUiListener {
        String product;
        public MyNewPurchaseBillingConnectionListener(PremiumProductItem premiumProductItem) {
            this.product = premiumProductItem.getAnalyticLabel();
        }

        @Override
        public void onSuccess() {
            // Success is handled by the premium purchased data consumer
        }

        @Override
        public void onError(String errorMsg) {
            // The redesigned path re-enables the start button disabled on tap and reports the
            // failure without showing an error. The legacy path replaces the offers with the
            // error.
            if (isRedesignedUpsell) {
                redesignedUpsellButtonLayout.startTrialButton.setEnabled(true);
                reportSubscriptionProductFailed(errorMsg, product);
            } else {
                showError();
                reportSubscriptionProductFailed(errorMsg, product);
            }
        }

        @Override
        public void onUserCancelled() {
            // Cancel restores the tapped control so the user can try again. The redesigned path
            // also re-runs showButtons to show the sheet again.
            if (isRedesignedUpsell) {
                redesignedUpsellButtonLayout.startTrialButton.setEnabled(true);
                showButtons();
            } else {
                enableSubscriptionWithTrialButtons(true);
            }
        }
    }

    /**
     * Picks the destination after the purchase: the callback first, then the record screen when
     * this screen is a root, otherwise back navigation.
     */
    public class DialogOkListener implements PremiumUpgradeDialog.PremiumUpgradeDialogListener {
        @Override
        public void onOk() {
            if (onPurchaseCompleteListener != null) {
                onPurchaseCompleteListener.onComplete();
            } else if (isRoot) {
                ((HostActivity) context).show(RecordFragment.class, RecordFragment.createArgs(), true);
            } else {
                ((HostActivity) context).getOnBackPressedDispatcher().onBackPressed();
            }
        }
    }

    /**
     * Handles the product load started in register.
     */
    public class MyRetryBillingConnectionListener implements GoogleBillingHelper.BillingConnectionUiListener {

        @Override
        public void onSuccess() {
            updateUI();
        }

        @Override
        public void onError(String errorMsg) {
            // Loading failed for all products at once, so one failure event is logged for each of
            // annual and monthly.
            showError();
            reportSubscriptionProductFailed(errorMsg, "annual");
            reportSubscriptionProductFailed(errorMsg, "monthly");
        }

        @Override
        public void onUserCancelled() {
            // Cancel has no error to show: the redesigned path re-shows the sheet and the legacy
            // path re-enables the trial controls.
            if (isRedesignedUpsell) {
                showButtons();
            } else {
                enableSubscriptionWithTrialButtons(true);
            }
        }
    }

    // listener interface called on purchase complete
    public interface OnPurchaseCompleteListener {
        /**
         * Called from DialogOkListener after the welcome dialog is confirmed, taking priority over
         * the default navigation.
         */
        void onComplete();
    }

    //----- Click listeners
    public class MonthPurchaseClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Plain monthly product with no trial. The product is fetched from the helper at tap
            // time, not when the listener is wired.
            purchaseProduct(productHelper.getMonthProductItem());
        }
    }

    public class YearPurchaseClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            purchaseProduct(productHelper.getYearProductItem());
        }
    }

    public class CustomUpgradeClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            purchaseProduct(productHelper.getCustomProductItem());
        }
    }

    public class MonthPurchaseWithFreeTrialClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Both trial controls are disabled before the billing flow so that a second tap cannot
            // start another purchase; the cancel callbacks re-enable them.
            enableSubscriptionWithTrialButtons(false);
            purchaseProduct(productHelper.getMonthWithFreeTrialProductItem());
        }
    }

    public class YearPurchaseWithFreeTrialClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Same repeat-tap guard as the monthly trial listener, applied before the annual
            // purchase starts.
            enableSubscriptionWithTrialButtons(false);
            purchaseProduct(productHelper.getYearWithFreeTrialProductItem());
        }
    }

    /**
     * Used only on the legacy branch without a custom product, where showButtons puts it on the
     * custom button.
     */
    public class FreeTrialClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            runTrialTapAnalytics();
            // Setting the flag before the call makes showNewComplianceUI switch to the compliance
            // layout even if the caller left it off.
            shouldShowNewComplianceUI = true;
            showNewComplianceUI();
        }
    }

    public class TermsOfUseClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            WebViewFragment.showTermsOfUseIntent((HostActivity) context, true);
        }
    }

    public class PrivacyPolicyClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            WebViewFragment.showPrivacyPolicyIntent((HostActivity) context, true);
        }
    }

    public class MonthSelectionClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Radio-style selection: exactly one of month and year stays selected, and
            // popularLabel tracks the year choice.
            redesignedUpsellButtonLayout.monthButton.setSelected(true);
            redesignedUpsellButtonLayout.yearButton.setSelected(false);
            redesignedUpsellButtonLayout.popularLabel.setSelected(false);
        }
    }

    public class YearSelectionClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            redesignedUpsellButtonLayout.monthButton.setSelected(false);
            redesignedUpsellButtonLayout.yearButton.setSelected(true);
            redesignedUpsellButtonLayout.popularLabel.setSelected(true);
        }
    }

    public class StartTrialButtonClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Disabled first to block repeat taps. The billing error and cancel callbacks
            // re-enable it.
            redesignedUpsellButtonLayout.startTrialButton.setEnabled(false);
            String subId;
            // The year button's selected flag, on by default from setUpRedesignedButtons, decides
            // both the product and the reported subscription id.
            if (redesignedUpsellButtonLayout.yearButton.isSelected()) {
                purchaseProduct(productHelper.getYearWithFreeTrialProductItem());
                subId = productHelper.getYearWithFreeTrialId();
            } else {
                purchaseProduct(productHelper.getMonthWithFreeTrialProductItem());
                subId = productHelper.getMonthWithFreeTrialId();
            }

            // The name reflects eligibility at tap time, matching the label rule in
            // setUpRedesignedView.
            String buttonName = premiumManager.isTrialEligible() ? "start_trial" : "unlock_premium";

            // Logged after the purchase starts. subscription_id comes from the helper's id
            // getters, not from the product item.
            analytics.trackGenericEvent("button_tapped",
                    AnalyticsManager.mapOf(
                            "screen_name", analyticsKey,
                            "entry_point", entryPoint,
                            "button_name", buttonName,
                            "user_action", "cta_tapped",
                            "subscription_id", subId
                    ));
        }
    }

    public class ShowTermsToggleClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // termsSection's visibility holds the toggle state. Hiding collapses the sheet and
            // shows a down arrow; showing expands it, shows an up arrow and scrolls the terms into
            // view.
            if (redesignedUpsellButtonLayout.termsSection.getVisibility() == View.VISIBLE) {
                redesignedUpsellButtonLayout.termsSection.setVisibility(View.GONE);
                Drawable dropDownIcon = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_dropdown_arrow_down, context.getTheme());

                // The arrow goes in the bottom compound-drawable slot, so it sits below the toggle
                // text.
                redesignedUpsellButtonLayout.subscriptionTermsToggle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, dropDownIcon);
                getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED);
            } else {
                redesignedUpsellButtonLayout.termsSection.setVisibility(View.VISIBLE);
                Drawable dropDownIcon = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_dropdown_arrow_up, context.getTheme());

                redesignedUpsellButtonLayout.subscriptionTermsToggle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, dropDownIcon);
                getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
                // Called only after the section is made visible, because the scroll helper returns
                // early when it is not visible.
                smoothScrollPricingPaneToRevealTerms();
            }
        }
    }

    // Private helper methods
    private void initiateProductPurchase(PremiumProductItem premiumProductItem) {
        // Billing is started before the logging, so the events are sent whatever the flow's later
        // outcome.
        upgradeProduct(premiumProductItem);
        // The trial duration is sent only when the user is trial eligible; otherwise that field is
        // null.
        analytics.trackMvpPurchaseEvent(
                "subscription_tapped",
                entryPoint,
                premiumProductItem.getAnalyticLabel(),
                premiumManager.isTrialEligible(),
                premiumManager.isTrialEligible() ? AnalyticsKeys.TRIAL_DURATION : null,
                null
        );
        analytics.trackGenericEvent(AnalyticsManager.EventCategory.ACCOUNT, "mvp_purchase_click", premiumProductItem.getProductId());
    }

    private void unregisterPremiumListener() {
        authConsumer.unregister(premiumDataListener);
    }

    /**
     * Cart and precheckout events are logged before the purchase begins.
     * checkInitiateProductPurchase calls initiateProductPurchase directly and so sends neither of
     * them.
     */
    private void purchaseProduct(PremiumProductItem premiumProductItem) {
        ecommManager.cart(premiumProductItem);
        ecommManager.precheckout(premiumProductItem);
        initiateProductPurchase(premiumProductItem);
    }

    /**
     * Logged for the legacy custom button on the trial branch. button_name is always continue,
     * whatever label the button shows.
     */
    private void runTrialTapAnalytics() {
        analytics.trackGenericEvent("button_tapped", AnalyticsManager.mapOf(
                "screen_name", analyticsKey,
                "entry_point", entryPoint,
                "button_name", "continue",
                "user_action", "cta_tapped"
        ));
    }

    /**
     * subText must occur in the current text; otherwise indexOf gives -1 and setSpan rejects the
     * range. Example: the text "12.99 vs 9.99" with subText "12.99" gives start 0 and end 5.
     * Copying into a SpannableString keeps spans already present.
     */
    private void strikethroughText(String subText, TextView textView) {
        int strikethroughStart = textView.getText().toString().indexOf(subText);
        int strikethroughEnd = strikethroughStart + subText.length();

        Spannable spannableText = new SpannableString(textView.getText());
        spannableText.setSpan(new StrikethroughSpan(), strikethroughStart, strikethroughEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(spannableText);
    }

    /**
     * Same lookup as strikethroughText, so only the first occurrence is bolded. Example: in "9.99
     * / 9.99" with subText "9.99", only indices 0 to 4 become bold.
     */
    private void boldText(String subText, TextView textView) {
        int boldStart = textView.getText().toString().indexOf(subText);
        int boldEnd = boldStart + subText.length();

        Spannable spannableText = new SpannableString(textView.getText());
        spannableText.setSpan(new StyleSpan(Typeface.BOLD), boldStart, boldEnd, 0);
        textView.setText(spannableText);
    }

    /**
     * Replaces the view's text with text, underlined from end to end; any earlier spans on the
     * view are dropped.
     */
    private void underlineText(String text, TextView textView) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new UnderlineSpan(), 0, text.length(), 0);
        textView.setText(spannableString);
    }

    /**
     * A null or empty description is replaced by a generated message that names the subscription
     * type; for example, annual produces "Failed to populate subscription product annual due to
     * missing subscription product".
     */
    private void reportSubscriptionProductFailed(String errorDescription, String subscriptionType) {
        String descriptionString = errorDescription;

        if (errorDescription == null || errorDescription.isEmpty()) {
            descriptionString = String.format("Failed to populate subscription product %s due to missing subscription product", subscriptionType);
        }

        analytics.trackGenericEvent("subscription_product_failed ", AnalyticsManager.mapOf("subscription_type", subscriptionType, "error_description", descriptionString));
    }

    /*
     * Scrolls the pricing pane just far enough that the bottom of the terms section
     * becomes visible inside the pane.
     */
    private void smoothScrollPricingPaneToRevealTerms() {
        // Early exit before posting. The same checks run again inside the posted runnable, because
        // the state can change before it runs.
        if (pricingScrollView == null || redesignedUpsellButtonLayout == null || redesignedUpsellButtonLayout.termsSection.getVisibility() != View.VISIBLE) {
            return;
        }

        // Use post to ensure layout is calculated
        pricingScrollView.post(() -> {
            if (pricingScrollView == null || redesignedUpsellButtonLayout == null || redesignedUpsellButtonLayout.termsSection.getVisibility() != View.VISIBLE) {
                return;
            }

            Rect scrollBounds = new Rect();
            // A false result means no part of the pane is visible, so no scroll is tried.
            if (!pricingScrollView.getGlobalVisibleRect(scrollBounds)) {
                return;
            }

            int[] termsLocation = new int[2];
            redesignedUpsellButtonLayout.termsSection.getLocationOnScreen(termsLocation);

            // The terms bottom from getLocationOnScreen is compared with the visible bottom of the
            // pane from getGlobalVisibleRect.
            int currentBottom = termsLocation[1] + redesignedUpsellButtonLayout.termsSection.getHeight();
            // Example: a terms bottom of 2100 and a pane bottom of 1900 give 200, so the pane
            // scrolls down 200 px. Zero or less means the bottom is already in view.
            int scrollAmount = currentBottom - scrollBounds.bottom;

            if (scrollAmount > 0) {
                pricingScrollView.smoothScrollBy(0, scrollAmount);
            }
        });
    }
}
