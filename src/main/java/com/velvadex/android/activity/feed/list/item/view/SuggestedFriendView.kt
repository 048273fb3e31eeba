/*
 * Shows one suggested friend with a name, a mutual-friend count, an avatar and an add-friend
 * button, and forwards taps to the owning SuggestedFriendsItem. populate binds the data and resets
 * the button to its inflated look. The add listener switches the button to a sent state and asks
 * the item to send the request. The avatar and name listener reports the friend's ref. The view
 * may be populated again with another friend, so the captured default drawable and background are
 * what undo the sent state.
 */
package com.velvadex.android.activity.feed.list.item.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView

import com.velvadex.android.R
import com.velvadex.android.activity.feed.list.item.SuggestedFriendsItem
import com.velvadex.android.common.ImageCache
import com.velvadex.android.ui.widget.TextView
import com.ua.zenvenix.suggestedfriends.SuggestedFriends

@SuppressLint("ViewConstructor")
class SuggestedFriendView(context: Context, val imageCache: ImageCache) : FrameLayout(context) {

    private val suggestedFriendImage: ImageView
    private val suggestedFriendName: TextView
    private val mutualFriends: TextView
    private val addFriendButton: ImageButton
    private val addFriendImage: Drawable?
    private val addFriendBackground: Drawable?
    internal var friend: SuggestedFriends? = null
    internal var suggestedFriendsItem: SuggestedFriendsItem? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.suggested_friend_item, this, true)

        suggestedFriendImage = findViewById<View>(R.id.suggestedFriendImage) as ImageView
        suggestedFriendName = findViewById<View>(R.id.suggestedFriendName) as TextView
        mutualFriends = findViewById<View>(R.id.mutualFriends) as TextView
        addFriendButton = findViewById<View>(R.id.addFriendButton) as ImageButton
        // Saved once from the inflated layout so each populate can restore the button after a
        // request was sent.
        addFriendImage = addFriendButton.drawable
        addFriendBackground = addFriendButton.background
    }

    fun populate(friend: SuggestedFriends, suggestedFriendsItem: SuggestedFriendsItem) {
        this.friend = friend
        this.suggestedFriendsItem = suggestedFriendsItem

        suggestedFriendName.text = friend.getSuggestFriendDisplayName()
        // The count is turned into a string before formatting, so 3 becomes "3" inside the
        // mutual_friends text.
        mutualFriends.text = resources.getString(R.string.mutual_friends, friend.getMutualFriendCount().toString())

        imageCache.loadImage(suggestedFriendImage,
                friend.getSuggestedFriendsProfilePicture().getLarge(),
                R.drawable.avatar_run_male_80)
        // Restores the default look, undoing the check icon and green background left by an
        // earlier tap.
        addFriendButton.setImageDrawable(addFriendImage)
        addFriendButton.background = addFriendBackground
        addFriendButton.setOnClickListener(AddFriendButtonListener())
        // One listener instance serves both the avatar and the name.
        val onSuggestionClickListener = OnSuggestionClickListener()
        suggestedFriendImage.setOnClickListener(onSuggestionClickListener)
        suggestedFriendName.setOnClickListener(onSuggestionClickListener)
    }

    private inner class AddFriendButtonListener : View.OnClickListener {
        override fun onClick(view: View) {
            mutualFriends.setText(R.string.request_sent)
            addFriendButton.visibility = View.VISIBLE
            // Clicks stay off until the next populate, whose setOnClickListener makes the button
            // clickable again.
            addFriendButton.isClickable = false
            addFriendButton.setImageResource(R.drawable.ic_check_green)
            addFriendButton.setBackgroundResource(R.drawable.btn_transparent_green_bg)
            if (null != friend) {
                suggestedFriendsItem?.requestFriend(friend!!)
            }
        }
    }

    private inner class OnSuggestionClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            // If no friend is bound, the item receives a null ref.
            suggestedFriendsItem?.userClicked(friend?.getSuggestedFriendRef())
        }
    }
}
