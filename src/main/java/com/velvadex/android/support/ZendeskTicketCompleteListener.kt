package com.velvadex.android.support

/**
 * Told once whether a support ticket, with its attachments, reached Zendesk.
 */
interface ZendeskTicketCompleteListener {
    fun onSuccess()

    fun onFailure()
}
