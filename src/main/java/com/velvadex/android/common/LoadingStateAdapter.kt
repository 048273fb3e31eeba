package com.velvadex.android.common

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Footer (or header) of a paged list that shows a spinner while the next page loads.
 */
class LoadingStateAdapter(
    private val loaderType: LoaderType = LoaderType.DEFAULT
) : LoadStateAdapter<LoadingStateAdapter.LoadingViewHolder>() {

    /**
     * DEFAULT is a small spinner in the middle of the row; WIDE spans the row and has room above and
     * below, for lists of full-width cards.
     */
    enum class LoaderType {
        DEFAULT,
        WIDE
    }

    class LoadingViewHolder(container: FrameLayout) : RecyclerView.ViewHolder(container)

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadingViewHolder {
        val density = parent.resources.displayMetrics.density
        val container = FrameLayout(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val padding = ((if (loaderType == LoaderType.WIDE) WIDE_PADDING_DP else DEFAULT_PADDING_DP) * density).toInt()
            setPadding(padding, padding, padding, padding)
        }
        val progressBar = ProgressBar(parent.context).apply {
            isIndeterminate = true
        }
        container.addView(
            progressBar,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
        )
        return LoadingViewHolder(container)
    }

    /**
     * Only a load in progress gets a row; a failed load shows nothing here.
     */
    override fun displayLoadStateAsItem(loadState: LoadState): Boolean = loadState is LoadState.Loading

    override fun onBindViewHolder(holder: LoadingViewHolder, loadState: LoadState) {
        // The row is the same spinner for every load, so there is nothing to bind.
    }

    private companion object {
        const val DEFAULT_PADDING_DP = 8
        const val WIDE_PADDING_DP = 24
    }
}
