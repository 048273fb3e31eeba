/*
 * Provides the shared base for friend-selection screens: a list, a progress bar and an empty view,
 * with invite and view-state changes routed to a Binder. The parent fragment creates that Binder
 * on attach and removes it on detach. Subclasses supply the adapter and loadPage, call setView to
 * show one of the three views, and call setNoContentView to set up the empty view as an error or a
 * no-friends prompt. Without a binder, invite calls do nothing, model is a new ChallengeModel and
 * hasSpotsLeft is true.
 */
package com.velvadex.android.activity.challenge.groupchallengecreate.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.groupchallengecreate.model.ChallengeModel
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.friend.FriendSearchFragment
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.ui.widget.EmptyView
import com.velvadex.android.ui.widget.ItemDividerDecoration

/**
 * Current implementation requires an interface to be implemented by the owning Fragment.
 */
abstract class BaseSelectFriendsFragment : BaseFragment() {
    /**
     * Set only between attach and detach; every call that goes through the binder is skipped while
     * it is null.
     */
    private var binder: Binder? = null
    /**
     * Falls back to a new ChallengeModel when there is no binder or the binder returns null, so
     * changes made to that fallback are not kept between reads.
     */
    protected val model: ChallengeModel
        get() = binder?.getModel() ?: ChallengeModel()
    protected var progressBar: ProgressBar? = null
    protected var recyclerView: RecyclerView? = null
    protected var noContentView: EmptyView? = null
    private var searchClickListener: SearchClickListener? = null
    /**
     * Read once in onCreateViewSafe and attached to the recycler view, so it must be ready before
     * the view is created.
     */
    abstract val adapter: RecyclerView.Adapter<*>?
    protected abstract fun loadPage()

    fun addSearchClickListener(searchClickListener: SearchClickListener?) {
        this.searchClickListener = searchClickListener
    }
    private fun removeSearchClickListener() {
        searchClickListener = null
    }
    /**
     * Forwards to the single registered listener, if any; only the most recent
     * addSearchClickListener call counts.
     */
    fun notifySearchChanged(query: String?) {
        searchClickListener?.onSearchChanged(query)
    }
    fun notifyOnSearchRemoved() {
        searchClickListener?.onSearchRemoved()
    }
    override fun onAttachSafe(context: Context) {
        // A null parent casts to null and leaves binder null, but a parent that does not implement
        // BinderProvider throws a ClassCastException here.
        binder = (parentFragment as BinderProvider?)?.createBinder(this)
    }

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view: View = inflater.inflate(R.layout.fragment_select_friends, container, false)

        recyclerView = view.findViewById<RecyclerView>(R.id.selectFriendsRecyclerView)
        progressBar = view.findViewById<ProgressBar>(R.id.selectFriendsProgressBar)
        noContentView = view.findViewById(com.torvano.android2.R.id.emptyView)
        noContentView?.configureImage(R.drawable.tour_icon_friends)
        recyclerView?.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(activity)
        recyclerView?.layoutManager = layoutManager
        // context!! throws if the fragment has no context at this point.
        recyclerView?.addItemDecoration(ItemDividerDecoration(ContextCompat.getDrawable(context!!, R.drawable.divider_grey)))

        recyclerView?.adapter = adapter
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Clears the local reference before telling the parent, so no binder call can reach a binder
     * that is being removed.
     */
    override fun onDetachSafe() {
        binder = null
        (parentFragment as BinderProvider?)?.removeBinder(this)
    }

    override fun onDestroySafe() {
        // Drops the search listener, so later notifySearchChanged or notifyOnSearchRemoved calls
        // do nothing.
        removeSearchClickListener()
        super.onDestroySafe()
    }

    protected fun addUserInvite(userId: String) {
        binder?.onUserAdded(userId)
    }

    protected fun removeUserInvite(userId: String) {
        binder?.onUserRemoved(userId)
    }

    protected fun addEmailInvite(email: String) {
        binder?.onEmailAdded(email)
    }

    protected fun removeEmailInvite(email: String) {
        binder?.onEmailRemoved(email)
    }


    /**
     * Shows exactly one of the three views, chosen by the id of v; a null view or any other id
     * changes nothing. Only the empty view switches the binder to its error view; the other two
     * restore the normal view.
     */
    protected fun setView(v: View?) {
        when (v?.id) {
             com.torvano.android2.R.id.emptyView -> {
                binder?.showErrorView()
                recyclerView?.visibility = View.GONE
                progressBar?.visibility = View.GONE
                noContentView?.visibility = View.VISIBLE
            }
            R.id.selectFriendsProgressBar -> {
                binder?.showNormalView()
                recyclerView?.visibility = View.GONE
                progressBar?.visibility = View.VISIBLE
                noContentView?.visibility = View.GONE
            }
            R.id.selectFriendsRecyclerView -> {
                binder?.showNormalView()
                recyclerView?.visibility = View.VISIBLE
                progressBar?.visibility = View.GONE
                noContentView?.visibility = View.GONE
            }
        }
    }

    protected fun hasSpotsLeft(): Boolean {
        // With no binder, reports spots left as true, so adding is not blocked.
        return binder?.hasSpotsLeft() ?: true
    }

    // On error retries loading the page, otherwise opens the friend search
    private inner class MyEmptyButtonListener(
            var isError: Boolean) : View.OnClickListener {

        /**
         * isError is fixed when the listener is built in setNoContentView, so the button's action
         * follows the last configuration.
         */
        override fun onClick(v: View) {
            if (isError) {
                loadPage()
            } else {
                HostActivity.show(hostActivity, FriendSearchFragment::class.java, null, true)
            }
        }
    }

    /**
     * Configures text and button only; callers still need setView with the empty view to make it
     * visible.
     */
    protected fun setNoContentView(isError: Boolean) {
        if (isError) {
            noContentView?.configureText(R.string.error, 0)
            noContentView?.configureButton(R.string.try_again, MyEmptyButtonListener(true))
        } else {
            noContentView?.configureText(R.string.no_friends,
                    R.string.find_friends)
            noContentView?.configureButton(R.string.add_friends, MyEmptyButtonListener(false))
        }
    }

    interface SearchClickListener {
        fun onSearchChanged(query: String?)
        fun onSearchRemoved()
    }

    interface BinderProvider {
        fun createBinder(fragment: BaseSelectFriendsFragment): Binder?
        fun removeBinder(fragment: BaseSelectFriendsFragment)
    }

    interface Binder {
        fun getModel(): ChallengeModel?
        fun onUserAdded(userId: String)
        fun onEmailAdded(email: String)
        fun onUserRemoved(userId: String)
        fun onEmailRemoved(email: String)
        fun hasSpotsLeft(): Boolean
        fun showErrorView()
        fun showNormalView()
    }
}
