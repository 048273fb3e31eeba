/*
 * Shows a privacy level as a text label and an icon inside the inflated record_save_picker_view
 * layout. A caller passes the level to updatePrivacyButtons, which stores it in privacy and then
 * chooses the string and drawable for that level.
 */
package com.velvadex.android.record.finish.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import com.velvadex.android.R
import com.velvadex.android.ui.widget.TextView
import com.ua.zenvenix.privacy.Privacy

class PrivacyPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Reading this before the first updatePrivacyButtons call throws, because it is lateinit and
     * has no default.
     */
    lateinit var privacy: Privacy.Level

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.record_save_picker_view, this, false)
        addView(view)
    }

    fun updatePrivacyButtons(selectedPrivacy: Privacy.Level) {
        privacy = selectedPrivacy

        // Both views are looked up again on every call, so the method can be called repeatedly
        // with new levels.
        val privacyText = findViewById<TextView>(R.id.privacy_text)
        val privacyIcon = findViewById<ImageView>(R.id.privacy_icon)

        when (privacy) {
            Privacy.Level.PUBLIC -> {
                privacyText.setText(R.string.privacyPublic)
                privacyIcon.setImageResource(R.drawable.ic_globe)
            }
            Privacy.Level.FRIENDS -> {
                privacyText.setText(R.string.privacyFriends)
                privacyIcon.setImageResource(R.drawable.ic_friends_icon)
            }
            Privacy.Level.PRIVATE -> {
                privacyText.setText(R.string.just_me)
                privacyIcon.setImageResource(R.drawable.ic_private_icon)
            }

            else -> {
                privacyText.setText(R.string.enDash)
                privacyIcon.setImageResource(R.drawable.ic_private_icon)
            }
        }
    }

}
