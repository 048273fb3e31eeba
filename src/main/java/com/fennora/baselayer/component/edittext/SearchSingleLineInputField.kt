/*
 * Provides a search text field whose typed text, search-key submits and focus changes go to
 * optional callbacks passed to the constructor. The init block wires those callbacks onto the
 * bound edit text once. clear() sets the isClearing flag so that its own text reset does not reach
 * the query-changed callback. onSearchActive and onSearchInactive pair focus changes with showing
 * or hiding the soft keyboard.
 */
package com.fennora.baselayer.component.edittext

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.fennora.baselayer.databinding.SearchSingleLineInputFieldBinding

/**
 * A reusable search field meant to be embedded in a layout that has a search feature.
 */
class SearchSingleLineInputField(context: Context,
                                 private val hintText: String? = null,
                                 @DrawableRes private val closeButtonDrawable: Int? = null,
                                 private val onQueryChangedListener: ((String) -> Unit)? = null,
                                 private val onQuerySubmitListener: ((String) -> Unit)? = null,
                                 private val onSearchFocusChangeListener: ((isFocused: Boolean) -> Unit)? = null) : ConstraintLayout(context) {
    /**
     * True only while clear() runs, so the text watcher can tell a programmatic reset from user
     * typing.
     */
    private var isClearing = false
    /**
     * Declared before init, so it is already inflated when init reads it; attachToRoot true makes
     * the layout a child of this view.
     */
    private val binding = SearchSingleLineInputFieldBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Every callback and both optional values are null here, so the field shows no hint, no close
     * icon and reports nothing.
     */
    constructor(context: Context) : this(context, null, null, null, null)

    init {
        with(binding) {
            // Returning true consumes only the search action; returning false for any other action
            // lets the default handling run.
            searchEditText.setOnEditorActionListener { view, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onQuerySubmitListener?.invoke(view.text.toString())
                    true
                } else {
                    false
                }
            }
            searchEditText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {}
                override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                    // Skips notifying the listener while the field is being cleared programmatically.
                    if (isClearing) {
                        return
                    }
                    // The callback receives the whole current text, not just the changed range.
                    onQueryChangedListener?.invoke(sequence.toString())
                }
            })
            searchEditText.setOnFocusChangeListener { _, isFocused ->
                onSearchFocusChangeListener?.invoke(isFocused)
            }
            searchEditText.hint = hintText
            // A null resource leaves the end icon drawable null.
            searchTextInputLayout.endIconDrawable = closeButtonDrawable?.let {
                ResourcesCompat.getDrawable(context.resources, closeButtonDrawable, context.theme)
            }
        }
    }

    /**
     * Clear the query field and reset it to the hint text.
     */
    fun clear() {
        // setText fires onTextChanged synchronously, so the flag must be set before the call and
        // reset after it.
        isClearing = true
        binding.searchEditText.setText(null)
        isClearing = false
    }

    /**
     * Focuses the query field and shows the soft keyboard.
     */
    fun onSearchActive() {
        // Focus comes first because the keyboard is shown for the focused edit text.
        binding.searchEditText.requestFocus()
        ContextCompat.getSystemService(context, InputMethodManager::class.java)
                ?.showSoftInput(binding.searchEditText, 0)
    }

    /**
     * Hides the soft keyboard and removes focus from the query field.
     */
    fun onSearchInactive() {
        // If the service lookup returns null, the keyboard is left as is, but focus is still
        // cleared.
        ContextCompat.getSystemService(context, InputMethodManager::class.java)
                ?.hideSoftInputFromWindow(binding.searchEditText.windowToken, 0)
        binding.searchEditText.clearFocus()
    }

    companion object {
        const val SEARCH_MENU_ITEM_ID = 1001
    }
}
