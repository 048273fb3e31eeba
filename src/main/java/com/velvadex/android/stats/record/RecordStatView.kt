/*
 * Shows one stat as a value line above a label line, built by inflating record_stat_cell into this
 * LinearLayout. Construction injects dependencies, finds the inner views, reads optional text
 * sizes from XML attributes and then applies text styles and colours. A RecordStatItem fills it
 * through updateView and holds it as its statView. Setting listener installs click and long-click
 * handlers that forward to RecordStatListener.
 */
package com.velvadex.android.stats.record

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.google.android.material.color.MaterialColors
import com.velvadex.android.R
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.stats.StatItem
import com.velvadex.android.workout.UiInteractionCallback
import javax.inject.Inject

open class RecordStatView : LinearLayout {
    private lateinit var label: AppCompatTextView
        private set

    var position: Int = 0
    lateinit var interactionCallback: UiInteractionCallback

    private var statContainer: LinearLayout? = null

    lateinit var value: AppCompatTextView
        private set

    /**
     * Any assignment installs both handlers, including null. With a null listener, taps do
     * nothing.
     */
    var listener: RecordStatListener? = null
        set(value) {
            field = value
            setOnClickListener(StatClickListener())
            setOnLongClickListener(StatLongClickLister())
        }

    @Inject
    lateinit var rolloutManager: RolloutManager

    var item: RecordStatItem? = null


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    protected open fun init(context: Context, attrs: AttributeSet?) {
        // The application context must be a BaseApplication, otherwise this cast throws.
        val application = context.applicationContext as BaseApplication
        application.applicationComponent.inject(this)
        // Inflating with this as the parent attaches the layout and returns this, so the lookups
        // search the inflated children.
        val inflater = View.inflate(context, R.layout.record_stat_cell, this)
        statContainer = inflater.findViewById(R.id.shoe_stats_container)
        value = inflater.findViewById(R.id.statValue)
        label = inflater.findViewById(R.id.statLabel)

        // Each default is the view's current size, so an attribute left out of the XML keeps the
        // layout's size.
        if (attrs != null) {
            val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.RecordStatView,
                0, 0
            )
            try {
                // styleable index 1 is the value text size, index 0 the label text size
                setValueTextSize(typedArray.getDimension(1, value.textSize))
                setLabelTextSize(
                    typedArray.getDimension(
                        0,
                        label.textSize
                    )
                )
            } finally {
                // Recycling in finally releases the typed array even if a lookup throws.
                typedArray.recycle()
            }
        }

        // The styles are applied after the XML sizes, so any text size these styles set replaces
        // those sizes.
        TextViewCompat.setTextAppearance(value, R.style.baselayer_s3)
        value.setTextColor(MaterialColors.getColor(context, R.attr.baselayer_foreground_primary, Color.BLACK))
        TextViewCompat.setTextAppearance(label, R.style.baselayer_l1)
        label.setTextColor(MaterialColors.getColor(context, R.attr.baselayer_foreground_primary, Color.BLACK))
    }

    fun setContainerGravity(gravity: Int) {
        if (statContainer != null) {
            // LayoutParams resolves to LinearLayout.LayoutParams here. The cast throws if the
            // container sits in another layout type. Reassigning the params makes the new gravity
            // take effect.
            val params = statContainer!!.layoutParams as LayoutParams
            params.gravity = gravity
            statContainer!!.layoutParams = params
        }
    }

    fun setLabel(label: String?) {
        this.label.text = label
    }

    fun setLabel(resId: Int) {
        label.setText(resId)
    }

    fun setLabelSingleLine() {
        // Up to two lines are allowed, and longer text is cut with an ellipsis at the end.
        label.maxLines = 2
        label.ellipsize = TextUtils.TruncateAt.END
    }

    fun setValue(value: String?) {
        this.value.text = value
    }

    fun setValueTextSize(valueTextSize: Float) {
        // Sizes are in pixels, matching what getDimension returns.
        value.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueTextSize)
    }

    fun setLabelTextSize(labelTextSize: Float) {
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize)
    }

    open fun updateView(item: StatItem) {
        // For a RecordStatItem, value already falls back to its empty-state string.
        value.text = item.value
        label.text = item.label
    }

    private inner class StatClickListener : OnClickListener {
        override fun onClick(v: View) {
            if (listener != null) {
                listener!!.onClick()
            }
        }
    }

    private inner class StatLongClickLister : OnLongClickListener {
        override fun onLongClick(v: View): Boolean {
            if (listener != null) {
                listener!!.onLongClick(this@RecordStatView)
            }
            // Returning false leaves the long press unconsumed.
            return false
        }
    }

    interface RecordStatListener {
        fun onClick()
        fun onLongClick(statCell: RecordStatView?)
    }
}
