/*
 * Base for the library's screens. onCreateView inflates a shared shell layout, gets the view model
 * from the host activity's scope, then applies the style provider's app bar, status bar,
 * background and orientation before inflating the subclass content into the content frame. The
 * style provider comes from the fragment arguments, or from saved state when the arguments lack
 * it. configAppBar installs a Toolbar as the activity's support action bar and may record a custom
 * title view, which setActionBarTitleText then prefers. onStart and onStop bracket a visible
 * period whose length goes to reportScreenViewedEvent, and the host must be an AppCompatActivity
 * because of the casts.
 */
package io.uacf.thumbprint.ui.internal.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textfield.TextInputLayout
import io.uacf.thumbprint.ui.R
import io.uacf.thumbprint.ui.config.ui.UacfAppBarStyle
import io.uacf.thumbprint.ui.config.ui.UacfBackgroundStyle
import io.uacf.thumbprint.ui.config.ui.UacfStatusBarStyle
import io.uacf.thumbprint.ui.config.ui.UacfStyleProvider
import io.uacf.thumbprint.ui.config.ui.UacfTextStyle
import io.uacf.thumbprint.ui.internal.ThumbprintViewModelFactoryProvider
import java.util.LinkedList
import unnamed.IllegalStateStringThrower

@SuppressLint("SourceLockedOrientationActivity", "WrongConstant")
internal abstract class BaseFragment<TViewModel : BaseViewModel> : Fragment() {

    /**
     * Set in onCreateView; while it is null, no styling is applied and both styleTextInputLayout
     * overloads do nothing.
     */
    var styleProvider: UacfStyleProvider? = null

    private var toolbar: Toolbar? = null
    /**
     * When set, titles go to this view instead of the action bar's own title.
     */
    private var customActionBarTitleTextView: TextView? = null
    /**
     * Wall-clock millis at the last onStart; with a start at 1000 and a stop at 4500, onStop
     * reports 3500.
     */
    private var startTime: Long = 0
    /**
     * Assigned in onCreateView; configAppBar and configBackground read it, so calling them before
     * then throws UninitializedPropertyAccessException.
     */
    private lateinit var rootLayout: CoordinatorLayout
    private lateinit var appBarContainer: ViewGroup
    lateinit var viewModel: TViewModel

    /**
     * Used as the title only when a custom app bar layout is given without a titleString; the
     * empty default gives a blank title.
     */
    var appBarTitle: String = ""

    fun setActionBarTitleText(title: String) {
        (activity as AppCompatActivity).supportActionBar?.title = ""
        // The action bar title was already cleared above, so with a custom view only the custom
        // text shows, and the method returns early.
        customActionBarTitleTextView?.let {
            it.text = title
            return
        }
        (activity as AppCompatActivity).supportActionBar?.title = title
    }

    /**
     * Sets only the typeface; the TextView overload below also applies the size and colour.
     */
    fun styleTextInputLayout(layout: TextInputLayout, type: UacfTextStyle.Type) {
        styleProvider?.let { provider ->
            provider.getTextStyle(type)
                    ?.let {
                        val uacfFont = it.uacfFont
                        layout.typeface = uacfFont.getTypeface(activity)
                    }
        }
    }

    fun styleTextInputLayout(view: TextView, type: UacfTextStyle.Type) {
        styleProvider?.getTextStyle(type)?.let { style ->
            view.typeface = style.uacfFont.getTypeface(activity)
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.sizeInPixels.toFloat())
            // activity!! throws if the fragment is detached when this runs.
            view.setTextColor(ContextCompat.getColor(activity!!, style.colorId))
        }
    }

    abstract fun configTextStyles(styleProvider: UacfStyleProvider)
    fun configAppBar(style: UacfAppBarStyle) {

        // Each call appends views to this container, so a second call adds a second app bar.
        appBarContainer = rootLayout.findViewById<ViewGroup>(R.id.appbar_container)

        // if the style gives an app bar layout, inflate it and assign its Toolbar View to the property
        if (style.appBarLayout > 0) {
            // inflate the app bar layout provided by the style
            val appBarView = LayoutInflater.from(activity).inflate(style.appBarLayout, rootLayout, false) as ViewGroup
            appBarContainer.addView(appBarView)

            // toolbar property assignment
            if (style.toolbarId > 0) {
                // With an explicit toolbarId, the Toolbar is looked up directly in the inflated
                // layout.
                toolbar = appBarView.findViewById(style.toolbarId)

                // On a missing toolbar, the return skips setSupportActionBar, the nav icon, the
                // shadow and the title steps.
                if (toolbar == null) {
                    IllegalStateStringThrower.throwIllegalState("The nav bar layout provided in the UacfStyleProvider does not contain a Toolbar view with the toolbar id given to the UacfThumbprintUiAppBarConfig.")
                    return
                }

                (activity as AppCompatActivity).setSupportActionBar(toolbar)

                // The custom title view is searched only inside the toolbar.
                if (style.titleTextViewId > 0)
                    customActionBarTitleTextView = toolbar?.findViewById(style.titleTextViewId)

            } else {
                // Without an id, the breadth-first search picks the Toolbar closest to the top of
                // the inflated hierarchy.
                toolbar = appBarView.getToolbarIfExists()

                if (toolbar == null) {
                    IllegalStateStringThrower.throwIllegalState("The nav bar layout provided in the UacfStyleProvider must contain a Toolbar view.")
                    return
                }
                (activity as AppCompatActivity).setSupportActionBar(toolbar)
            }

            // set custom nav icon
            if (style.homeAsUpIndicator > 0) {
                (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(style.homeAsUpIndicator)
            }


        } else {
            // no app bar layout given: inflate the client theme app bar and assign its Toolbar View to the property
            val appBarView = LayoutInflater.from(activity).inflate(R.layout.thumbprint_appbar_client_theme, rootLayout, false) as ViewGroup;
            appBarContainer.addView(appBarView)
            toolbar = appBarView.findViewById(R.id.thumbprint_toolbar)
            if (toolbar != null) {
                // In the client theme case, the title view is searched in the whole root layout,
                // and only when the toolbar was found.
                customActionBarTitleTextView = rootLayout.findViewById(R.id.thumbprint_toolbar_title)
            }

            (activity as AppCompatActivity).setSupportActionBar(toolbar)
        }

        // add the appbar shadow if true:
        if (style.isAppBarShadowEnabled) {
            // The shadow is added after the app bar view, so it is the container's last child.
            val shadowView = LayoutInflater.from(activity).inflate(R.layout.thumbprint_appbar_shadow, appBarContainer, false)
            appBarContainer.addView(shadowView)
        }

        // remove the elevation from the email verification app bar
        flattenEmailVerificationAppBarIfNeeded(style)

        // A titleString always wins; a custom layout without one uses appBarTitle; the client
        // theme with no titleString leaves the title as it is.
        when {
            style.titleString != null -> setActionBarTitleText(style.titleString!!)
            style.appBarLayout > 0 && style.titleString == null -> setActionBarTitleText(appBarTitle) // if app bar layout id given, use the default app bar title
        }

        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun flattenEmailVerificationAppBarIfNeeded(style: UacfAppBarStyle) {
        // Applies only when the style uses exactly the email verification layout. Removing the
        // state-list animators keeps them from putting elevation back on state changes.
        if (style.appBarLayout == R.layout.thumbprint_appbar_email_verification) {
            (activity as AppCompatActivity).supportActionBar?.elevation = 0f
            val appBarView = appBarContainer.findViewById<AppBarLayout>(R.id.appbar_layout)
            appBarView?.elevation = 0f
            appBarView?.stateListAnimator = null
            toolbar?.stateListAnimator = null
            toolbar?.elevation = 0f
        }
    }

    private fun View.getToolbarIfExists(): Toolbar? {
        // Breadth-first search: children are queued level by level, so a shallower Toolbar is
        // found before a deeper one.
        val queue = LinkedList<View>()
        queue.add(this)

        while (!queue.isEmpty()) {
            val view = queue.poll()

            if (view is Toolbar) {
                return view
            } else if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    queue.add(view.getChildAt(i))
                }
            }
        }

        return null
    }


    fun configBackground(style: UacfBackgroundStyle?) {
        style?.let {
            // A null style or a null drawable leaves the existing background.
            if (style.getBackgroundDrawable(activity) != null)
                rootLayout.background = style.getBackgroundDrawable(activity)
        }
    }

    fun configStatusBar(style: UacfStatusBarStyle?) {
        style?.let {

            // A translucent status bar flag would keep the statusBarColor below from taking
            // effect.
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

            // A zero value here means "not set", and the current window value is kept.
            if (style.systemUiVisibility != 0) {
                activity?.window?.decorView?.systemUiVisibility = it.systemUiVisibility
            }

            if (style.statusBarColorResId != 0 && activity != null) {
                activity?.window?.statusBarColor = ContextCompat.getColor((activity as AppCompatActivity).baseContext, style.statusBarColorResId)
            }
        }
    }


    abstract fun getLayoutResourceId(): Int
    fun createViewModel(): TViewModel {
        if (activity != null) {
            // The view model is scoped to the activity, so fragments of the same activity asking
            // for the same class get one shared instance.
            return ViewModelProviders
                    .of(activity!!, ThumbprintViewModelFactoryProvider.getInstance())
                    .get(viewModelClass)
        } else {
            IllegalStateStringThrower.throwIllegalState("Fragment is not attached to an activity!")
        }
    }

    abstract val viewModelClass: Class<TViewModel>

    abstract fun reportScreenViewedEvent(viewDurationMs: Long)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        setHasOptionsMenu(true)

        // Arguments take priority; saved state is read below only if this leaves the provider
        // null.
        arguments?.let { bundle -> styleProvider = bundle.getParcelable("StyleProviderKey") }

        val root = inflater.inflate(R.layout.thumbprint_fragment_base, container, false)
        rootLayout = root.findViewById(R.id.thumbprint_root_layout)

        val contentLayout = root.findViewById<FrameLayout>(R.id.thumbprint_content)

        // Created before any styling, and requires the fragment to be attached.
        viewModel = createViewModel()

        savedInstanceState?.let { bundle ->
            if (styleProvider == null) {
                styleProvider = bundle.getParcelable("StyleProviderKey")
            }
        }

        styleProvider?.let { styles ->
            configAppBar(styles.appBarStyle!!)
            configStatusBar(styles.statusBarStyle)
            configBackground(styles.backgroundStyle)
            activity?.requestedOrientation = styles.orientationMode
        }

        val layoutResourceId = getLayoutResourceId()
        // A zero id means the subclass supplies no content layout; otherwise the layout is
        // attached straight into the content frame.
        if (layoutResourceId != 0) {
            LayoutInflater.from(activity).inflate(layoutResourceId, contentLayout, true)
        }

        return root
    }

    override fun onStart() {
        super.onStart()
        startTime = System.currentTimeMillis()
    }

    override fun onStop() {
        super.onStop()
        // The elapsed time covers only the latest start-to-stop span.
        reportScreenViewedEvent(System.currentTimeMillis() - startTime)
    }

}
