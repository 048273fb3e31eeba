package com.velvadex.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.velvadex.android.R
import com.velvadex.android.databinding.EmptyViewBinding

/**
 * Placeholder shown where a list has no content: an optional image, a main and an info text and an
 * optional action button. A zero resource id (or a null listener for the button) hides that part.
 */
class EmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = EmptyViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun configureImage(@DrawableRes imageRes: Int) {
        if (imageRes == 0) {
            binding.emptyImage.visibility = View.GONE
        } else {
            binding.emptyImage.setImageResource(imageRes)
            binding.emptyImage.visibility = View.VISIBLE
        }
    }

    fun configureText(@StringRes title: Int, @StringRes secondaryTitle: Int) {
        configureText(
            if (title == 0) null else context.getString(title),
            if (secondaryTitle == 0) null else context.getString(secondaryTitle)
        )
    }

    fun configureText(title: String?, secondaryTitle: String?) {
        setTextOrHide(binding.mainText, title)
        setTextOrHide(binding.infoText, secondaryTitle)
    }

    fun configureButton(@StringRes buttonTitle: Int, listener: View.OnClickListener?) {
        if (buttonTitle == 0 || listener == null) {
            binding.button.setOnClickListener(null)
            binding.button.visibility = View.GONE
        } else {
            binding.button.setText(buttonTitle)
            binding.button.setOnClickListener(listener)
            binding.button.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the no-connection texts (the generic ones unless others are given).
     */
    @JvmOverloads
    fun showNoConnectionMessage(
        @StringRes title: Int = R.string.empty_no_connection_main,
        @StringRes secondaryTitle: Int = R.string.empty_no_connection_info
    ) {
        configureText(title, secondaryTitle)
    }

    private fun setTextOrHide(textView: android.widget.TextView, text: String?) {
        if (text.isNullOrEmpty()) {
            textView.visibility = View.GONE
        } else {
            textView.text = text
            textView.visibility = View.VISIBLE
        }
    }
}
