package com.velvadex.android.activity.friend

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.R
import com.velvadex.android.activity.friend.model.FriendItemUserModel
import com.velvadex.android.activity.friend.model.FriendsConverter
import com.velvadex.android.common.ImageCache
import com.velvadex.android.databinding.FriendItemBinding

/**
 * One user row of a friend search: photo, name, location and the button that sends a friend
 * request, which turns into a check mark once the request is pending.
 */
class FriendSearchItemViewHolder(
    private val binding: FriendItemBinding,
    private val imageCache: ImageCache,
    private val listener: Listener
) : RecyclerView.ViewHolder(binding.root) {

    constructor(parent: ViewGroup, imageCache: ImageCache, listener: Listener) : this(
        FriendItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        imageCache,
        listener
    )

    /**
     * What a row reports back to the screen that lists it.
     */
    interface Listener {
        fun onFriendClicked(model: FriendItemUserModel)

        fun onFriendRequest(model: FriendItemUserModel, position: Int)

        /**
         * While this holds true the request buttons do nothing, so one tap sends one request.
         * Null when the screen does not track it.
         */
        fun isLoading(): LiveData<Boolean>? = null
    }

    private var model: FriendItemUserModel? = null

    init {
        binding.root.setOnClickListener {
            model?.let { listener.onFriendClicked(it) }
        }
        binding.accept.setOnClickListener {
            val current = model
            val position = bindingAdapterPosition
            if (current != null && position != RecyclerView.NO_POSITION && listener.isLoading()?.value != true) {
                listener.onFriendRequest(current, position)
            }
        }
        // Search results only offer sending a request; ignoring is for received requests.
        binding.accept.setText(R.string.add)
        binding.ignore.visibility = View.GONE
    }

    fun bind(model: FriendItemUserModel) {
        this.model = model
        val context = binding.root.context

        binding.name.text = model.name?.let { FriendsConverter.textFromFormat(context, it) } ?: ""
        if (model.isLocationGone || model.location == null) {
            binding.location.visibility = View.GONE
        } else {
            binding.location.visibility = View.VISIBLE
            binding.location.text = FriendsConverter.textFromFormat(context, model.location)
        }

        imageCache.loadRoundImage(binding.thumbnail, model.thumbnailUrl)

        binding.accept.visibility = if (model.isPendingInvite) View.GONE else View.VISIBLE
        binding.pendingCheckMark.visibility = if (model.isPendingInvite) View.VISIBLE else View.GONE
    }
}
