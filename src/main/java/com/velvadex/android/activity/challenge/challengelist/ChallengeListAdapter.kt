/*
 * Renders challenge rows in a RecyclerView without a layout resource. Each row is a vertical
 * LinearLayout built in code, with a title TextView above a subtitle TextView. submit replaces the
 * whole list and rebinds every row. onBindViewHolder fills a recycled row, hides the subtitle when
 * it is null or empty, and attaches that item's click action.
 */
package com.velvadex.android.activity.challenge.challengelist

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * One row of a challenge list: a title, an optional second line, and what a tap does.
 */
data class ChallengeListItem(
    val title: String,
    val subtitle: String?,
    val onClick: () -> Unit
)

/**
 * The rows of the available and joined challenge tabs, each a title over a smaller second line.
 */
class ChallengeListAdapter : RecyclerView.Adapter<ChallengeListAdapter.ViewHolder>() {

    /**
     * Only submit replaces this list; position lookups in onBindViewHolder index into it.
     */
    private var items: List<ChallengeListItem> = emptyList()

    fun submit(items: List<ChallengeListItem>) {
        this.items = items
        // Rebinds every row with no diffing, so no per-item animations run.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        // Converts 16dp to pixels for the current density; for example, at density 2.0 that is 32
        // px, and toInt truncates fractions.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics).toInt()
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val outValue = TypedValue()
            // Resolves the theme's selectable background so the rows show touch feedback.
            context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
            setBackgroundResource(outValue.resourceId)
        }
        val title = TextView(context).apply {
            setTextAppearance(android.R.style.TextAppearance_Material_Subhead)
        }
        val subtitle = TextView(context).apply {
            setTextAppearance(android.R.style.TextAppearance_Material_Body1)
        }
        row.addView(title)
        row.addView(subtitle)
        return ViewHolder(row, title, subtitle)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        holder.subtitle.text = item.subtitle
        // A null or empty subtitle collapses the row to its title. The visibility is set on every
        // bind, so a recycled row shows its subtitle again for an item that has one.
        holder.subtitle.visibility = if (item.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Replaced on every bind, so a recycled row never runs the previous item's action.
        holder.itemView.setOnClickListener { item.onClick() }
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(view: View, val title: TextView, val subtitle: TextView) : RecyclerView.ViewHolder(view)
}
