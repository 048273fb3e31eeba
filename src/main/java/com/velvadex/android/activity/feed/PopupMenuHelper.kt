package com.velvadex.android.activity.feed

import android.view.View
import android.widget.PopupMenu
import androidx.annotation.MenuRes
import javax.inject.Inject

/**
 * Builds the options popup menus of feed stories.
 */
class PopupMenuHelper @Inject constructor() {

    /**
     * A new builder on each call.
     */
    val builder: Builder
        get() = Builder()

    /**
     * Collects the anchor view, menu resource and click listener of one popup menu.
     */
    class Builder {
        private var listener: PopupMenu.OnMenuItemClickListener? = null
        private var view: View? = null
        @MenuRes
        private var menuId: Int = 0

        fun setListener(listener: PopupMenu.OnMenuItemClickListener?): Builder {
            this.listener = listener
            return this
        }

        fun setView(view: View): Builder {
            this.view = view
            return this
        }

        fun setMenuId(@MenuRes menuId: Int): Builder {
            this.menuId = menuId
            return this
        }

        /**
         * The popup anchored to the view, with the menu inflated when one was set.
         *
         * @throws IllegalStateException when no anchor view was set
         */
        fun build(): PopupMenu {
            val anchor = checkNotNull(view) { "A popup menu needs an anchor view" }
            val popupMenu = PopupMenu(anchor.context, anchor)
            if (menuId != 0) {
                popupMenu.menuInflater.inflate(menuId, popupMenu.menu)
            }
            popupMenu.setOnMenuItemClickListener(listener)
            return popupMenu
        }
    }
}
