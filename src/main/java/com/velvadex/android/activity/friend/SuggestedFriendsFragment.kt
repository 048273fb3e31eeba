package com.velvadex.android.activity.friend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvadex.android.R
import com.velvadex.android.activity.components.showUaSnackBar
import com.velvadex.android.activity.friend.model.FriendItemUserModel
import com.velvadex.android.activity.friend.model.FriendsConverter
import com.velvadex.android.activity.friend.viewmodel.SuggestedFriendsViewModel
import com.velvadex.android.activity.profile.ProfileFragment
import com.velvadex.android.common.ImageCache
import com.velvadex.android.common.LoadingStateAdapter
import com.velvadex.android.databinding.FriendcontactsearchBinding
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.user.User
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SuggestedFriendsFragment : Hilt_SuggestedFriendsFragment() {

    override fun getAnalyticsKey(): String? =
        null

    @Inject lateinit var imageLoader: ImageCache

    private var _binding: FriendcontactsearchBinding? = null
    /**
     * Valid only between onCreateViewSafe and view teardown; reading it outside that window throws
     * because the backing field is null.
     */
    private val binding get() = _binding!!

    private val viewModel: SuggestedFriendsViewModel by viewModels()
    /**
     * Created per view in onCreateViewSafe, so each new view gets a fresh adapter bound to the
     * same view model.
     */
    private lateinit var friendAdapter: SuggestedFriendsAdapter    // The suggested friends list adapter

    // region Lifecycle
    override fun onCreateViewSafe(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {

        _binding = FriendcontactsearchBinding.inflate(layoutInflater, container, false)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Initialise members
        friendAdapter = SuggestedFriendsAdapter(viewModel, imageLoader)

        // Setup recyclerView
        setupRecyclerView()

        // Setup observers
        setupObservers()

        // Return view
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Cached so isScrollable() can answer without reading the view model, which may not have
     * emitted yet.
     */
    private var suggestedFriendsAppBarIsScrollable = false

    // Events
    private fun onFindFriendsClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.handleFindFriendsClicked()
    }

    private fun onAppBarScrollableChanged(isScrollable: Boolean) {
        // The toolbar is updated before the flag is stored; with no host activity only the flag
        // changes.
        getHostActivity()?.setToolbarScrollBehaviour(isScrollable)
        suggestedFriendsAppBarIsScrollable = isScrollable
    }

    private fun onShowProfile(ref: EntityRef<User>) {
        getHostActivity()?.show(ProfileFragment::class.java, ProfileFragment.createArgs(ref), false)
    }

    /**
     * The item count is read here rather than on load-state changes, because only at this point
     * does it reflect the data actually applied to the list, e.g. 0 after an empty first page.
     */
    private fun onPagesUpdated() {
        // This event is raised when the data passed to the adapter has been received and is
        // ready to be displayed.
        viewModel.handlePagesUpdated(friendAdapter.itemCount)
    }

    private fun onSuggestedFriendsChanged(it: PagingData<FriendItemUserModel>) {
        // Submission is tied to the view lifecycle, so paging stops collecting once the view that
        // holds this adapter is destroyed.
        friendAdapter.submitData(viewLifecycleOwner.lifecycle, it)
    }

    private fun onShowServerSearch(@Suppress("UNUSED_PARAMETER") it: Void?) {
        getHostActivity()?.show(FriendServerSearchFragment::class.java, FriendServerSearchFragment.createArgs(null), false)
    }

    /**
     * Only refresh errors are reported as failures; append errors still reach updateLoadState so
     * the footer can show them.
     */
    private fun onLoadStateChanged(it: CombinedLoadStates) {

        // Forward errors that occur during the refresh load to the ViewModel
        if (it.refresh is LoadState.Error) {
            viewModel.handleErrorWhileLoading()
        }

        // Update the view state
        viewModel.updateLoadState(it.refresh, it.append)
    }

    /**
     * The string resource is expected to hold one format placeholder that receives the friend's
     * display title.
     */
    private fun onFriendRequestSent(friendItemStringFormat: FriendItemUserModel.FriendItemStringFormat) {
        val snackBarMessage = getString(R.string.friend_request_sent)
        // Throws if the fragment is detached when the event arrives.
        val friendTitle = FriendsConverter.textFromFormat(context!!, friendItemStringFormat)

        showUaSnackBar(binding.root, String.format(snackBarMessage, friendTitle))
    }

    private fun onProgressChanged(it: Boolean) {
        if (it) {
            progressController.beginProgress(PROGRESS_CREATE_FRIENDSHIP)
        } else {
            progressController.endProgress(PROGRESS_CREATE_FRIENDSHIP)
        }
    }

    /**
     * The event carries the adapter position of the changed item, so only that row is rebound.
     */
    private fun onFriendshipReloaded(it: Int) {
        friendAdapter.notifyItemChanged(it)
    }
    // endregion Events

    private fun setEmptyViewData(it: SuggestedFriendsViewModel.EmptyViewData) {

        // Configure text
        binding.emptyView.configureText(it.titleRes, it.messageRes)

        // Configure button
        when (it) {
            is SuggestedFriendsViewModel.EmptyViewData.NoConnection -> {
                // A zero resource id with no handler leaves the no-connection view without an
                // actionable button.
                binding.emptyView.configureButton(0, null)
            }
            is SuggestedFriendsViewModel.EmptyViewData.EmptyFriends -> {
                binding.emptyView.configureButton(it.buttonTitle, ::onFindFriendsClicked)
            }
        }
    }

    // Private functions
    private fun setupObservers() {

        // Cache the paging data in the lifecycle and submit it to the adapter
        val cachedPagingData = viewModel.suggestedFriends.cachedIn(lifecycle)
        // The cached flow is scoped to the fragment lifecycle, so paging data survives view
        // recreation; submitting it again to a new adapter reuses loaded pages instead of starting
        // a fresh load.
        cachedPagingData.observe(viewLifecycleOwner, { onSuggestedFriendsChanged(it) })

        // Show progress controller toggle
        viewModel.showProgressController.observe(viewLifecycleOwner, { onProgressChanged(it) })

        // Show profile
        viewModel.showProfileEvent.observe(viewLifecycleOwner, { onShowProfile(it) })

        // Empty view data
        viewModel.emptyViewData.observe(viewLifecycleOwner, { setEmptyViewData(it) })

        // Friend request sent
        viewModel.friendRequestSentEvent.observe(viewLifecycleOwner, { onFriendRequestSent(it) })

        // Show find friends (server search)
        viewModel.showFindFriendsEvent.observe(viewLifecycleOwner, { onShowServerSearch(it) })

        // Refresh the friend item whose friendship was updated
        viewModel.reloadFriendshipEvent.observe(viewLifecycleOwner, { onFriendshipReloaded(it) })

        // If the app toolbar can be hidden within this fragment's context
        viewModel.appBarIsScrollable.observe(viewLifecycleOwner, { onAppBarScrollableChanged(it) })

        // Observes the state of the loading data source changes
        friendAdapter.addLoadStateListener { onLoadStateChanged(it) }

        // Whenever the adapter has actually done some work and prepared the data, notify the viewModel
        friendAdapter.addOnPagesUpdatedListener { onPagesUpdated() }
    }

    /**
     * Must run after friendAdapter is assigned, since the footer wraps that adapter.
     */
    private fun setupRecyclerView() {

        // Set footer
        val defaultFooter = LoadingStateAdapter(LoadingStateAdapter.LoaderType.WIDE)

        // Assign the list adapter
        binding.friendSocialSearchList.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            // The footer shows loading and error state for append loads only, below the last item.
            adapter = friendAdapter.withLoadStateFooter(defaultFooter)
        }
    }
    // endregion Lifecycle

    // region Public functions
    fun isScrollable() = suggestedFriendsAppBarIsScrollable
    // endregion Public functions

    // region Companion
    companion object {
        /**
         * The fragment takes no arguments; an empty bundle keeps the host's show() call uniform.
         */
        fun createArgs(): Bundle {
            return Bundle()
        }

        // Progress controller key for creating a friendship
        private const val PROGRESS_CREATE_FRIENDSHIP = ".create"
    }
    // endregion Companion
}
