/*
 * Turns a vertical LinearLayout into a collapsible section: a toggle-button header, added in code,
 * shows or hides the one child declared in XML and the divider, and the chosen state is stored per
 * cacheKey in SharedPreferences. The constructor reads the XML attributes, injects dependencies,
 * starts a background task that opens the preferences and inflates the header. When that task
 * succeeds it applies the stored state, unless a click already set one. From then on every
 * setExpanded call writes the state back.
 */
package com.velvadex.android.activity.components

import android.content.Context
import android.content.SharedPreferences
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.velvadex.android.R
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.ui.widget.ToggleButton
import com.velvadex.core.coroutines.CoroutineTask
import com.velvadex.core.coroutines.DispatcherProvider

import javax.inject.Inject

class CollapsibleLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    //Member Variables
    private var expanded = false
    private var contentView: View? = null
    /**
     * Used as the preference key, so two layouts with the same cacheKey share one stored state.
     */
    private val cacheKey: String?
    private var overridden = false
    /**
     * Stays null until MyPrefsTask succeeds; until then setExpanded changes the views but stores
     * nothing.
     */
    private var prefs: SharedPreferences? = null
    private val defaultState: Boolean
    private val divider: View

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider //dependency injection

    /**
     * Handles the initialization of the layout
     */
    init {
        orientation = VERTICAL
        val values = context.obtainStyledAttributes(attrs,
            R.styleable.CollapsibleLayout, 0, 0)
        val titleRes = values.getResourceId(R.styleable.CollapsibleLayout_headerTitle, 0)
        if (titleRes == 0) throw IllegalArgumentException("headerTitle must be implemented")
        cacheKey = values.getString(R.styleable.CollapsibleLayout_cacheKey)
        if (cacheKey == null || cacheKey.isEmpty()) throw IllegalArgumentException("cacheKey " +
                "must be implemented")
        // stateDefault 0 (or absent) gives true, meaning expanded when nothing is stored; any
        // other value, e.g. 1, gives collapsed.
        defaultState = values.getInt(R.styleable.CollapsibleLayout_stateDefault, 0) == 0
        values.recycle()
        (context.applicationContext as BaseApplication).applicationComponent.inject(this)
        // MyPrefsTask passes dispatcherProvider to its base class, so this call has to come after
        // the inject call above.
        loadExpandedState()
        val heightPadding = getDimen(R.dimen.textViewHeight)
        val title = getString(titleRes)
        val inflater = LayoutInflater.from(context)
        val v = inflater.inflate(R.layout.view_expanded_layout_header, null, false)
        // The header is added here, before the XML children, so it sits at index 0; -1 is
        // MATCH_PARENT width and the height is the textViewHeight dimension.
        addView(v, -1, heightPadding)
        val b = v.findViewById<View>(R.id.expandedLayoutHeader) as ToggleButton
        b.text = title
        b.textOn = title
        b.textOff = title
        // expanded is still false here unless the load already finished, so the button starts
        // unchecked until setExpanded applies the loaded state.
        b.isChecked = expanded
        val listener = ExpandToggle()
        b.setOnClickListener(listener)
        divider = v.findViewById(R.id.divider)
    }

    private fun getDimen(dimen: Int): Int {
        return resources.getDimensionPixelSize(dimen)
    }

    private fun getString(strId: Int): String {
        return resources.getString(strId)
    }

    private fun loadExpandedState() {
        val t = MyPrefsTask()
        t.execute()
    }

    /**
     * Handles the click in the view
     */
    internal inner class ExpandToggle() : View.OnClickListener {
        override fun onClick(view: View) {
            setExpanded(!expanded)
        }
    }

    /**
     * Shared preferences background task that gets the status of the layout
     */
    internal inner class MyPrefsTask() : CoroutineTask<Void, SharedPreferences>(dispatcherProvider) {
        /**
         * Runs on the task's dispatcher and only opens the shared preferences file; the keyed
         * value is read in onSuccess.
         */
        override suspend fun doWork(v: Void?): SharedPreferences? {
            return context.getSharedPreferences("collapsibleLayoutPreferences",
                Context.MODE_PRIVATE)
        }

        /**
         * On failure prefs stays null, so the current state is shown but never stored.
         */
        override fun onError(e: Exception) {
            clear()
        }

        override fun onSuccess(preferences: SharedPreferences?) {
            prefs = preferences
            if (!overridden) {
                // A missing key falls back to defaultState; the expanded fallback applies only if
                // preferences came back null.
                setExpanded(
                    prefs?.getBoolean(cacheKey, defaultState)
                        ?: expanded)
            }
            clear()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val numChildren = childCount
        // Two children means the header from init plus exactly one XML child, which becomes the
        // collapsible content.
        if (numChildren == 2) {
            contentView = getChildAt(1)
        } else {
            throw IllegalArgumentException("there can only be one child in an CollapsibleLayout. " +
                                                   " Wrap your content in a Layout")
        }
    }

    /**
     * Show/hide the divider and the content in the layout depending on whether the layout is expanded
     */
    fun setExpanded(expand: Boolean) {
        expanded = expand
        (findViewById<View>(R.id.expandedLayoutHeader) as? ToggleButton)?.isChecked = expanded
        overridden = true
        if (expanded) {
            divider.visibility = View.VISIBLE
            if (contentView != null) {
                contentView?.visibility = View.VISIBLE
            }
        } else {
            divider.visibility = View.GONE
            if (contentView != null) {
                contentView?.visibility = View.GONE
            }
        }
        // Persists asynchronously with apply(); this is skipped while prefs is still null.
        val editor: SharedPreferences.Editor? = prefs?.edit()
        editor?.let {
            editor.putBoolean(cacheKey, expanded)
            editor.apply()
        }
    }
}
