package com.velvadex.android.support

/**
 * What a support ticket carries: the text the user wrote, its category, tags and who sent it.
 * The screenshot path is empty when no screenshot is attached.
 */
class ZendeskTicket private constructor(
    val subject: String?,
    val body: String?,
    val categoryTag: String?,
    val tags: List<String>?,
    val userEmail: String?,
    val userName: String?,
    val screenshotFilePath: String
) {

    class ZendeskTicketBuilder {
        private var subject: String? = null
        private var body: String? = null
        private var categoryTag: String? = null
        private var tags: List<String>? = null
        private var userEmail: String? = null
        private var userName: String? = null
        private var screenshotFilePath: String = ""

        fun setSubject(subject: String?) = apply { this.subject = subject }

        fun setBody(body: String?) = apply { this.body = body }

        fun setCategoryTag(categoryTag: String?) = apply { this.categoryTag = categoryTag }

        /** The list is copied, so later changes to the caller's list do not reach the ticket. */
        fun setTags(tags: List<String>?) = apply { this.tags = tags?.toList() }

        fun setUserEmail(userEmail: String?) = apply { this.userEmail = userEmail }

        fun setUserName(userName: String?) = apply { this.userName = userName }

        fun setScreenshotUrl(screenshotFilePath: String) = apply { this.screenshotFilePath = screenshotFilePath }

        fun build() = ZendeskTicket(subject, body, categoryTag, tags, userEmail, userName, screenshotFilePath)
    }
}
