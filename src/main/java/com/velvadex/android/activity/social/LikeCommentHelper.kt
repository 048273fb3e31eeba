/*
 * Posts comments and likes on activity stories and builds the text that says who liked a story.
 * The comment, like and unlike actions each run in a coroutine on a lazily built IO scope. Each
 * cancels the earlier job of the same kind and reports success as a Boolean on its own shared
 * flow. The deprecated overloads instead hand a callback straight to the story manager.
 * getLikeString drops the current user from the likers and picks a template by total count and
 * isReplied, then bolds actor names and adds spans that open the actor's profile.
 */
package com.velvadex.android.activity.social

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View

import androidx.annotation.StringRes

import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.profile.ProfileFragment
import com.velvadex.android.common.MmfLogger
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.CreateCallback
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.ActivityStoryActor
import com.ua.zenvenix.activitystory.ActivityStoryGroupActor
import com.ua.zenvenix.activitystory.ActivityStoryManager
import com.ua.zenvenix.activitystory.ActivityStoryPageActor
import com.ua.zenvenix.activitystory.ActivityStoryUserActor
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.UserRef

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class LikeCommentHelper @Inject constructor() {

    @ApplicationContext
    @Inject
    lateinit var context: Context

    @Inject
    lateinit var res: Resources

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var activityStoryManager: ActivityStoryManager

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    /**
     * Each job field holds only the latest launch of its kind, so a second call cancels the first.
     * A create and a delete can still run at the same time because they use separate fields.
     */
    private var createCommentJob: Job? = null
    private var createLikeJob: Job? = null
    private var deleteJob: Job? = null

    /**
     * These flows have no replay and no buffer. A result emitted while nothing is collecting is
     * dropped, so screens must subscribe before calling the matching action.
     */
    private val mutableCommentCreated = MutableSharedFlow<Boolean>()
    val commentCreated = mutableCommentCreated.asSharedFlow()

    private val mutableLikeCreated = MutableSharedFlow<Boolean>()
    val likeCreated = mutableLikeCreated.asSharedFlow()

    private val mutableLikeDeleted = MutableSharedFlow<Boolean>()
    val likeDeleted = mutableLikeDeleted.asSharedFlow()

    /**
     * Built lazily so that dispatcherProvider has been injected before first use. All three
     * actions share this one scope.
     */
    private val likeCommentScope by lazy {
        CoroutineScope(Job() +  dispatcherProvider.io())
    }

    fun createComment(commentString: String?, story: ActivityStory?) {

        // Make sure comment has non-whitespace
        if (commentString != null && commentString.trim { it <= ' ' }.isNotEmpty()) {

            createCommentJob?.cancel()

            createCommentJob = likeCommentScope.launch {

                // Any exception is logged and turned into a null result. The collector then sees
                // false instead of the error.
                val result = try {
                    activityStoryManager.createComment(commentString, story?.ref, null)
                } catch (e: Exception) {
                    MmfLogger.error(LikeCommentHelper::class.java, "Error creating comment", e)
                    null
                }

                // Emits true only when the manager returned a non-null result.
                mutableCommentCreated.emit(result != null)
            }
        }
    }

    @Deprecated(
        "user createComment(story: ActivityStory) with no retrofit callback",
        ReplaceWith("LikeCommentHelper.createComment(story: ActivityStory)")
    )
    /**
     * Passes null as the third argument, the same as the coroutine version does. The result goes
     * to the callback, so commentCreated never fires for this path.
     */
    fun createComment(commentString: String?, storyRef: EntityRef<ActivityStory>?, callback: CreateCallback<ActivityStory>?) {
        activityStoryManager.createComment(commentString, storyRef, null, callback)
    }

    fun createLike(story: ActivityStory?) {

        createLikeJob?.cancel()

        // A null story sends a null ref to the manager instead of returning early.
        createLikeJob = likeCommentScope.launch {
            val result = try {
                activityStoryManager.createLike(story?.ref, null)
            } catch (e: Exception) {
                MmfLogger.error(LikeCommentHelper::class.java, " Failed to post like.", e)
                null
            }

            mutableLikeCreated.emit(result != null)
        }
    }

    @Deprecated(
        "user createLike(story: ActivityStory) with no retrofit callback",
        ReplaceWith("LikeCommentHelper.createLike(story: ActivityStory)")
    )
    /**
     * The result goes only to the callback, so likeCreated does not emit for this path.
     */
    fun createLike(storyRef: EntityRef<ActivityStory>?, callback: CreateCallback<ActivityStory>?) {
        activityStoryManager.createLike(storyRef, null, callback)
    }

    fun deleteLike(story: ActivityStory?) {

        deleteJob?.cancel()

        // The manager gets the whole story here rather than its ref, unlike the create calls.
        deleteJob = likeCommentScope.launch {
            val result = try {
                activityStoryManager.deleteLike(story)
            } catch (e: Exception) {
                MmfLogger.error(LikeCommentHelper::class.java, "Unable to delete like", e)
                null
            }

            mutableLikeDeleted.emit(result != null)
        }
    }

    /**
     * Get the likestring from an integer representation of likeCount
     */
    fun getExpandedLikeString(likeCount: Int): SpannableString {
        // Builds the count, a space, then the singular or plural word. For example, 1 gives "1 "
        // plus R.string.like, while 0 or 5 use R.string.likes.
        return SpannableString.valueOf(
            SpannableStringBuilder()
                .append(likeCount.toString())
                .append(' ')
                .append(
                    context.getString(
                        if (likeCount == 1) R.string.like else R.string.likes
                    )
                )
        )
    }

    fun getExpandedLikeString(activityStory: ActivityStory): SpannableString {
        return getExpandedLikeString(activityStory.likeCount)
    }

    fun getLikeString(activityStory: ActivityStory?): SpannableString? {
        val likesSummary = activityStory?.likesSummary
        // The current user's id, used to drop that user from the list of named likers.
        val youId = userManager.getCurrentUserRef().id
        if (likesSummary == null || likesSummary.totalCount == 0) {
            return null
        }

        // For example, items [you, A, B] become [A, B]. The items list can be shorter than
        // totalCount, and a missing position later yields an empty title and no click span.
        val activityStoryActors = ArrayList<ActivityStoryActor>()
        val users = likesSummary.items
        for (user in users) {
            if (user.actor.id != youId) {
                activityStoryActors.add(user.actor)
            }
        }

        // The template is picked by totalCount and then isReplied. Counts above 2 fall into the
        // else branch.
        return when (likesSummary.totalCount) {
            1 -> {
                if (likesSummary.isReplied) {
                    val you = res.getString(R.string.you)
                    val text = res.getString(R.string.you_like_this)
                    val stringLikeThis = String.format(text, you)
                    val likeThisString = SpannableString(stringLikeThis)
                    // Bolds the first you.length characters of the formatted text, wherever the
                    // placeholder lands.
                    likeThisString.setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        you.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    likeThisString
                } else {
                    formatLikeStringWithOneActor(activityStoryActors, R.string.single_like)
                }
            }
            2 -> {
                if (likesSummary.isReplied) {
                    // With two likes and isReplied set, only one other actor is named.
                    formatLikeStringWithOneActor(activityStoryActors, R.string.you_double_like)
                } else {
                    val firstActor = getActorTitle(activityStoryActors, 0)
                    val secondActor = getActorTitle(activityStoryActors, 1)
                    val stringDoubleLike = res.getString(R.string.double_like, firstActor, secondActor)
                    val doubleLikeString = SpannableString(stringDoubleLike)
                    formatStyleAndClickSpan(activityStoryActors, doubleLikeString, firstActor, secondActor)
                    doubleLikeString
                }
            }
            else -> {
                // The two named people are left out of the count. For example, totalCount 5 gives
                // otherCount 3. That value picks the plural form and is also a format argument.
                val otherCount = likesSummary.totalCount - 2
                if (likesSummary.isReplied) {
                    val firstActor = getActorTitle(activityStoryActors, 0)
                    val stringOtherLike = res.getQuantityString(R.plurals.like_with_you, otherCount, firstActor, otherCount)
                    val moreWithYouString = SpannableString(stringOtherLike)
                    // indexOf finds the first occurrence, so the name has to appear in the
                    // formatted text for the span range to be valid.
                    val startIndex = moreWithYouString.toString().indexOf(firstActor)
                    moreWithYouString.setSpan(StyleSpan(Typeface.BOLD), startIndex, startIndex + firstActor.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    moreWithYouString.setSpan(getActorClickableSpan(activityStoryActors, 0), startIndex, startIndex + firstActor.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    moreWithYouString
                } else {
                    val firstActor = getActorTitle(activityStoryActors, 0)
                    val secondActor = getActorTitle(activityStoryActors, 1)
                    val stringOtherLike = res.getQuantityString(R.plurals.like_without_you, otherCount, firstActor, secondActor, otherCount)
                    val moreWithoutYouString = SpannableString(stringOtherLike)
                    formatStyleAndClickSpan(activityStoryActors, moreWithoutYouString, firstActor, secondActor)
                    moreWithoutYouString
                }
            }
        }
    }

    /**
     * Formats a template that has a single actor placeholder. It then styles and links that
     * actor's name inside the result.
     */
    private fun formatLikeStringWithOneActor(activityStoryActors: ArrayList<ActivityStoryActor>, @StringRes stringRes: Int): SpannableString {
        val actorTitle = getActorTitle(activityStoryActors, 0)
        val stringThis = res.getString(stringRes, actorTitle)
        val likeString = SpannableString(stringThis)
        val startIndex = likeString.toString().indexOf(actorTitle)
        // Guards the bolding: the spans are applied only when indexOf finds the actor's name, so a
        // name that indexOf cannot find (-1) is left unstyled and unclickable.
        if (startIndex >= 0) {
            // When the formatted text begins with the literal "YOU", those three characters are
            // bolded as well as the actor's name.
            if (likeString.toString().startsWith("YOU")) {
                likeString.setSpan(StyleSpan(Typeface.BOLD), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            likeString.setSpan(StyleSpan(Typeface.BOLD), startIndex, startIndex + actorTitle.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            likeString.setSpan(getActorClickableSpan(activityStoryActors, 0), startIndex, startIndex + actorTitle.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return likeString
    }

    private fun formatStyleAndClickSpan(activityStoryActors: ArrayList<ActivityStoryActor>, likeString: SpannableString, firstActor: String, secondActor: String) {
        // Each name is searched on its own. If both actors have the same title, both sets of spans
        // land on the first occurrence and the second mention stays plain.
        val startIndexFirst = likeString.toString().indexOf(firstActor)
        val startIndexSecond = likeString.toString().indexOf(secondActor)
        likeString.setSpan(StyleSpan(Typeface.BOLD), startIndexFirst, startIndexFirst + firstActor.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        likeString.setSpan(getActorClickableSpan(activityStoryActors, 0), startIndexFirst, startIndexFirst + firstActor.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        likeString.setSpan(StyleSpan(Typeface.BOLD), startIndexSecond, startIndexSecond + secondActor.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        likeString.setSpan(getActorClickableSpan(activityStoryActors, 1), startIndexSecond, startIndexSecond + secondActor.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun getActorClickableSpan(actors: ArrayList<ActivityStoryActor>, index: Int): ClickableSpan? {
        // A span exists only when the index is inside the list. For example, index 1 with one
        // actor returns null.
        return if (actors.size >= index + 1) {
            ActorUsernameClickableSpan(actors[index])
        } else {
            null
        }
    }

    private fun getActorTitle(actors: ArrayList<ActivityStoryActor>, index: Int): String {
        if (actors.size >= index + 1) {
            val actor = actors[index]
            // USER and PAGE actors supply title and GROUP actors supply name. Any other type is
            // logged and gives an empty string.
            return when (actor.type) {
                ActivityStoryActor.Type.USER -> {
                    (actor as ActivityStoryUserActor).title
                }
                ActivityStoryActor.Type.PAGE -> {
                    (actor as ActivityStoryPageActor).title
                }
                ActivityStoryActor.Type.GROUP -> {
                    (actor as ActivityStoryGroupActor).name
                }
                else -> {
                    MmfLogger.info(LikeCommentHelper::class.java, "Unhandled state ${actor.type} in LikeCommentHelper.getActorTitle()")
                    ""
                }
            }
        } else {
            // An index past the end of the list also gives an empty string. indexOf then returns 0
            // for it, so the spans applied to that name cover no characters.
            return ""
        }
    }

    /**
     * Wraps one actor so that clicking its name opens a profile.
     */
    inner class ActorUsernameClickableSpan(private val actor: ActivityStoryActor) : ClickableSpan() {
        override fun onClick(view: View) {
            val context = view.rootView?.context
            if (context is HostActivity) {
                // A UserRef is built from the actor's id whatever the actor type, then shown
                // through the host's show method.
                val userRef = UserRef.getBuilder().setId(actor.id).build()
                context.show(ProfileFragment::class.java, ProfileFragment.createArgs(userRef))
            } else {
                // The log says "not a HostActivity" when a context exists and "null" when the root
                // view has none.
                MmfLogger.error(LikeCommentHelper::class.java, " Clicking username span failed, context is ${context?.let { "not a HostActivity" } ?: "null" }")
            }
        }

        /**
         * Does not call super, so neither the link colour nor the underline is applied. The name
         * keeps the surrounding text colour, with only the bold span marking it.
         */
        override fun updateDrawState(textPaint: TextPaint) {
            textPaint.isUnderlineText = false
        }
    }
}
