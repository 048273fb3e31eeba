/*
 * Wraps each subclass screen in a shared app-bar shell layout, restyles it from the injected style
 * provider, and links it to a per-fragment view model. In onCreateView the Dagger members are
 * injected first, then the shell (chosen by the app-bar style) is inflated and the subclass layout
 * is added into its content frame. onViewCreated then styles the app bar, status bar, background
 * and buttons, and observes the view model's loading and network-error streams. onStart and onStop
 * time how long the screen is visible and pass that duration to reportScreenViewedEvent.
 */
package io.uacf.gymworkouts.ui.internal.base

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.common.DaggerWrapper
import io.uacf.gymworkouts.ui.common.SdkComponent
import io.uacf.gymworkouts.ui.config.ui.UacfAppBarStyle
import io.uacf.gymworkouts.ui.config.ui.UacfBackgroundStyle
import io.uacf.gymworkouts.ui.config.ui.UacfButtonStyle
import io.uacf.gymworkouts.ui.config.ui.UacfStatusBarStyle
import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider
import io.uacf.gymworkouts.ui.config.ui.UacfTextStyle
import io.uacf.gymworkouts.ui.internal.util.applyStyles
import javax.inject.Inject

abstract class BaseFragment<TViewModel : BaseViewModel> : Fragment(), IOnBackPressed {
    /**
     * Created on first access. createViewModel throws if the fragment is not attached, so this
     * must not be read before onAttach.
     */
    val viewModel: TViewModel by lazy { this.createViewModel() }
    /**
     * Used only when the app-bar style has no titleString, and read in onViewCreated, so it must
     * be set before then.
     */
    var appBarTitle = ""
    /**
     * When false, the toolbar is still styled but is not installed as the activity's support
     * action bar.
     */
    var enableAppBar = true

    /**
     * Set by injectMembers inside onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var styleProvider: UacfStyleProvider

    private var loadingView: ProgressBar? = null
    private var offlineView: View? = null
    private var startTime: Long = 0
    /**
     * These lateinit views are assigned in onCreateView, so the public helpers that use them must
     * be called only after the view exists.
     */
    private lateinit var toolbar: Toolbar
    private lateinit var appBar: AppBarLayout
    private lateinit var customActionBarTitleTextView: TextView
    private lateinit var rootLayout: CoordinatorLayout
    abstract fun configButtons(buttonStyle: UacfButtonStyle)
    abstract fun configTextStyles(styleProvider: UacfStyleProvider)
    internal abstract fun injectMembers(sdkComponent: SdkComponent)
    abstract fun getLayoutResourceId(): Int
    abstract fun getViewModelClass(): Class<TViewModel>

    private fun configAppBar(appBarStyle: UacfAppBarStyle) {

        @ColorInt val appBarColor = ContextCompat.getColor(requireContext(), appBarStyle.appBarColorId)
        appBar.setBackgroundColor(appBarColor)
        view?.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar)?.apply {
            setContentScrimColor(appBarColor)
        }
        styleTextInputLayout(customActionBarTitleTextView, UacfTextStyle.Type.TOOLBAR)
        // A value above zero is treated as a drawable id; it is applied here to the current action
        // bar and again after setSupportActionBar below.
        if (appBarStyle.homeAsUpIndicator > 0) {
            (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(appBarStyle.homeAsUpIndicator)
        }
        if (appBarStyle.isAppBarShadowEnabled) {
            view?.findViewById<View>(R.id.appbar_dropshadow)?.visibility = View.VISIBLE
        }
        // Math.abs(offset) minus the range is zero only when fully collapsed. Range 300, offset
        // -300 gives 0, so isExpanded is false and the TOOLBAR style is used. Offset -100 gives
        // -200, so the EXPANDED_TOOLBAR style is used.
        appBar.addOnOffsetChangedListener { appbarLayout, verticalOffset ->
            val totalScrollRange = Math.abs(verticalOffset) - appbarLayout.totalScrollRange
            this.onOffsetChanged(totalScrollRange != 0)
        }

        setActionBarTitleText(appBarStyle.titleString ?: appBarTitle)

        if (enableAppBar) {
            (activity as AppCompatActivity).setSupportActionBar(toolbar)
            (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
            if (appBarStyle.homeAsUpIndicator > 0) {
                (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(appBarStyle.homeAsUpIndicator)
            }
        }
    }

    /**
     * The existing background is kept when the style or its drawable is null.
     */
    private fun configBackground(backgroundStyle: UacfBackgroundStyle?) {
        backgroundStyle?.getBackgroundDrawable(requireContext())?.let {
            rootLayout.background = it
        }
    }

    /**
     * With no style, the window flags and colours are left as they are.
     */
    private fun configStatusBar(statusBarStyle: UacfStatusBarStyle?) {
        if (statusBarStyle == null) {
            return
        }

        // if Translucent Status Bar Flag is set, clear it so that
        // the status bar has a solid color
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        // set System UI Visibility
        if (statusBarStyle.systemUiVisibility != 0) {
            // Zero is skipped, so the window's current system UI flags stay in place.
            activity?.window?.decorView?.systemUiVisibility = statusBarStyle.systemUiVisibility
        }

        // set Status Bar color
        if (statusBarStyle.statusBarColorResId != 0 && activity != null) {
            activity?.window?.statusBarColor = ContextCompat.getColor(requireContext(), statusBarStyle.statusBarColorResId)
        }
    }

    /**
     * The provider is scoped to this fragment; the activity check only guards against use before
     * attachment.
     */
    open fun createViewModel(): TViewModel = activity?.let { ViewModelProvider(this).get(getViewModelClass()) }
            ?: throw IllegalStateException("Fragment is not attached to an activity!")

    override fun onBackPressed(): Boolean = false

    open fun onCreateStyledOptionsMenu(menu: Menu?, inflater: MenuInflater?) {}

    /**
     * Final so that subclasses add items through onCreateStyledOptionsMenu. The tint runs
     * afterwards so it reaches every inflated item.
     */
    final override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        onCreateStyledOptionsMenu(menu, inflater)
        setMenuTint(menu)
    }

    open override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedState: Bundle?): View? {
        setHasOptionsMenu(true)
        // Must run before styleProvider is read on the next lines.
        injectMembers(DaggerWrapper.sdkComponent)

        val appBarStyle = styleProvider.appBarStyle
        // Falls back to the built-in shell when no app-bar style is configured. The lookups below
        // expect these view ids to exist in whichever shell is inflated.
        val viewResId = if (appBarStyle != null) appBarStyle.appBarLayout else R.layout.gym_workouts_mfp_appbar_client_theme
        val view = inflater.inflate(viewResId, parent, false)

        rootLayout = view.findViewById(R.id.root_layout)

        val contentView: FrameLayout = view.findViewById(R.id.content)
        appBar = view.findViewById(R.id.appbar_layout)

        toolbar = view.findViewById(R.id.gymworkouts_toolbar)
        customActionBarTitleTextView = view.findViewById(R.id.gymworkouts_toolbar_title)

        val layoutResourceId = getLayoutResourceId()
        // Zero means the subclass supplies no layout. Otherwise the layout is attached directly
        // into the content frame.
        if (layoutResourceId != 0) {
            //if custom view layout is provided, inflate layout and add to content frame layout
            LayoutInflater.from(activity).inflate(layoutResourceId, contentView, true)
        }

        return view
    }

    override fun onHardwareBackPressed() {
    }

    open fun onOffsetChanged(isExpanded: Boolean) {
        if (isExpanded) {
             styleTextInputLayout(customActionBarTitleTextView, UacfTextStyle.Type.EXPANDED_TOOLBAR)
        } else {
            styleTextInputLayout(customActionBarTitleTextView, UacfTextStyle.Type.TOOLBAR)
        }
    }

    override fun onStart() {
        super.onStart()
        // For example, a start at 1000 ms and a stop at 4500 ms report 3500 ms. Each start/stop
        // pair reports again.
        startTime = System.currentTimeMillis()
    }

    override fun onStop() {
        super.onStop()
        reportScreenViewedEvent(System.currentTimeMillis() - startTime)
    }

    abstract fun reportScreenViewedEvent(screenElapsedTime: Long)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The app bar and button styles are applied only when the provider returns them. The
        // status bar and background methods handle null themselves.
        styleProvider.appBarStyle?.let {
            this.configAppBar(it)
        }
        val statusBarStyle = styleProvider.statusBarStyle
        configStatusBar(statusBarStyle)
        configBackground(styleProvider.backgroundStyle)
        styleProvider.buttonStyle?.let {
            configButtons(it)
        }

        loadingView = view.findViewById(R.id.loading_indicator)
        // Observing with viewLifecycleOwner ties the observer to the view, so it is removed when
        // the view is destroyed.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { loading ->
            loadingView?.visibility = if (loading) View.VISIBLE else View.GONE
        }

        offlineView = view.findViewById(R.id.offline_view)
        // The event's payload is ignored; subclasses decide through showOfflineViewOnNetworkError
        // whether the offline view appears.
        viewModel.networkErrorEvent.observe(viewLifecycleOwner) {
            offlineView?.visibility = if (showOfflineViewOnNetworkError()) View.VISIBLE else View.GONE
        }

        offlineView?.apply {
            val retryButton = this.findViewById<AppCompatButton>(R.id.error_retry_button)
            retryButton?.let {
                it.setOnClickListener {
                    // The loading indicator is shown before the view model is told to retry, so
                    // there is feedback while it reconnects.
                    loadingView?.visibility = View.VISIBLE
                    offlineView?.visibility = View.GONE
                    viewModel.retryInternetConnectionButtonEvent.call()
                }
            }
        }

        // Custom parameters travel in a nested bundle under EXTRA_DATA rather than in the
        // top-level arguments.
        arguments?.getBundle(EXTRA_DATA)?.let {
            processCustomParams(it)
        }
    }

    @CallSuper
    open fun processCustomParams(bundle: Bundle) {
        // Copies the navigation path up into the top-level arguments. CallSuper makes overrides
        // keep this step.
        bundle.getParcelableArrayList<Parcelable>(KEY_BACKWARD_NAVIGATION_PATH)?.let { path ->
            arguments?.putParcelableArrayList(KEY_BACKWARD_NAVIGATION_PATH, path)
        }
    }

    private fun setActionBarTitleText(title: String) {
        customActionBarTitleTextView.text = title
    }

    fun setActionBarTitleText(@StringRes resource: Int) {
        setActionBarTitleText(getString(resource))
    }

    fun setActionBarTitleCentered(centered: Boolean) {
        // The cast assumes the title view sits directly inside the Toolbar; any other parent type
        // throws ClassCastException.
        val layoutParams = customActionBarTitleTextView.layoutParams as Toolbar.LayoutParams
        layoutParams.gravity = if (centered) Gravity.CENTER else Gravity.START
        customActionBarTitleTextView.layoutParams = layoutParams
    }

    private fun setMenuTint(menu: Menu?) {
        val styleProvider = styleProvider
        menu?.apply {
            for (i in 0 until size()) {
                val item = getItem(i)
                // Icons stay untinted without an app-bar style. With a style, white is used when
                // no context is available.
                styleProvider.appBarStyle?.let { style ->
                    item.icon?.setTint(context?.let { ContextCompat.getColor(it, style.optionsColorTint) } ?: Color.WHITE)
                }
            }
        }
    }

    open fun addCollapsingContent(rootView: View) {
        // Replaces any earlier content, so the expanding area holds at most one added view.
        with(appBar.findViewById<FrameLayout>(R.id.expanding_content)) {
            visibility = View.VISIBLE
            removeAllViews()
            addView(rootView)
        }
    }

    fun setUpArrowAs(@DrawableRes resource: Int) {
        toolbar.setNavigationIcon(resource)
    }

    /**
     * When the provider returns no style for the type, the view is left unchanged.
     */
    fun styleTextInputLayout(view: TextView, type: UacfTextStyle.Type) {
        val config = styleProvider.getTextStyle(type)
        config?.let { view.applyStyles(it) }
    }

    /**
     * Subclasses return false to keep the offline view hidden on network errors.
     */
    open fun showOfflineViewOnNetworkError(): Boolean = true

    fun hideActionBar() {
        appBar.visibility = View.GONE
    }

    fun showActionBar() {
        appBar.visibility = View.VISIBLE
    }

    companion object {
        const val EXTRA_DATA = "extra_data_key"
        const val KEY_BACKWARD_NAVIGATION_PATH = "backward_navigation_path"
    }
}
