/*
 * Wraps a TextInputLayout and AutoCompleteTextView into a dropdown field. The init block inflates
 * the layout, reads the styled attributes, requires a hint, and can preload items from an array
 * attribute. The setMenuItems overloads install a non-filtering Adapter, an optional initial
 * selection and the item-click callback. setSelection and setError then change the shown text and
 * error state on the views that init found.
 */
package com.fennora.baselayer.component.listitem

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Filter
import androidx.annotation.ArrayRes
import androidx.annotation.LayoutRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputLayout
import com.fennora.baselayer.R
import java.util.Objects

class ListItemDropdownMenu(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private val autoCompleteTextView: AutoCompleteTextView
    private val textInputLayout: TextInputLayout
    private var textFieldHintText: String

    /**
     * Generic ArrayAdapter whose filter ignores the typed text, so the dropdown is never narrowed
     * by the field's content.
     */
    class Adapter<T>(
        context: Context, @LayoutRes layoutId: Int,
        private val list: List<T>
    ) : ArrayAdapter<T>(context, layoutId, list) {
        // Never filters: always offers the full list
        override fun getFilter(): Filter {
            return object : Filter() {
                /**
                 * Returns the whole backing list whatever the constraint; publishResults does
                 * nothing, so the adapter's contents stay as given.
                 */
                override fun performFiltering(constraint: CharSequence?): FilterResults {
                    val filterResults = FilterResults()
                    filterResults.values = list
                    return filterResults
                }

                override fun publishResults(
                    constraint: CharSequence?,
                    results: FilterResults?
                ) {
                }
            }
        }
    }

    fun setMenuItems(
        @ArrayRes arrayResId: Int, initialSelection: Int? = null,
        onItemSelected: (Int) -> Unit
    ) {

        // Turns the string-array resource into a list and hands it to the list overload, which
        // does all of the setup.
        val items = resources.getStringArray(arrayResId).toList()
        setMenuItems(items, initialSelection, onItemSelected)
    }

    fun setDropdownHeight(height : Int?) {
        // A null height falls back to WRAP_CONTENT, so the popup sizes to its items.
        autoCompleteTextView.setDropDownHeight(height ?: LayoutParams.WRAP_CONTENT)
    }

    fun setError(errorMessage: String?) {
        // Null both clears the message and disables the error area.
        if (errorMessage == null) {
            textInputLayout.setError(null)
            textInputLayout.isErrorEnabled = false
        } else {
            textInputLayout.setError(errorMessage)
        }
    }

    fun setMenuItems(
        items: List<String>, initialSelection: Int? = null,
        onItemSelected: (Int) -> Unit
    ) {

        // A fresh adapter replaces any earlier one, including the one set from the
        // dropdownArrayResource attribute in init.
        val adapter = Adapter(
            Objects.requireNonNull<Context>(context), R.layout.list_item_dropdown_menu, items
        )
        autoCompleteTextView.setAdapter(adapter)
        if (initialSelection != null) {
            // Passing false to setText stops the filter from running and the popup from opening;
            // an index outside items throws.
            autoCompleteTextView.setText(items[initialSelection], false)
        }
        setSelectionCallback(onItemSelected)
    }

    fun setSelection(selectionIndex: Int?) {
        val adapter = autoCompleteTextView.getAdapter()
        if (selectionIndex != null && adapter != null) {
            // The cast needs String items, as both setMenuItems overloads and init supply; a null
            // index or a missing adapter takes the else branch and clears the text.
            val item = adapter.getItem(selectionIndex) as String
            autoCompleteTextView.setText(item, false)
        } else {
            autoCompleteTextView.setText(null, false)
        }
    }

    fun setSelectionCallback(onItemSelected: (Int) -> Unit) {
        // Replaces any earlier listener, so only the last callback passed is called; the position
        // is the index in the adapter's list.
        autoCompleteTextView.setOnItemClickListener { _, _, position, _ ->
            autoCompleteTextView.clearFocus()
            onItemSelected(position)
        }
    }

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.list_item_dropdown, this, true)
        autoCompleteTextView = findViewById(R.id.listItemDropdownAutoCompleteTextView)
        textInputLayout = findViewById(R.id.listItemDropdownTextInputLayout)

        val styles = context.obtainStyledAttributes(attrs, R.styleable.ListItemDropdownMenu)

        // get typed array for ListItemDropdownMenu attributes defined in layouts or manually
        val textFieldHintResId: Int =
            styles.getResourceId(R.styleable.ListItemDropdownMenu_inputFieldHint, 0)
        val textFieldHintBorderColorResId: Int =
            styles.getResourceId(R.styleable.ListItemDropdownMenu_inputFieldBorderColor, 0)
        val textFieldHintColorStateListResId: Int =
            styles.getResourceId(R.styleable.ListItemDropdownMenu_inputFieldHintColor, 0)
        val dropdownArrayResource: Int =
            styles.getResourceId(R.styleable.ListItemDropdownMenu_dropdownArrayResource, 0)

        // the hint text attribute is required
        textFieldHintText = if (textFieldHintResId == 0) {
            // Inflating this view without inputFieldHint fails here, before any other attribute is
            // applied.
            throw IllegalArgumentException("inputFieldHint must be implemented")
        } else {
            resources.getString(textFieldHintResId)
        }
        // The typed array is recycled once all four resource ids have been read, since later steps
        // need only those ids.
        styles.recycle()

        // set TextInputLayout properties only for attributes that were given
        if (textFieldHintResId > 0) {
            textInputLayout.hint = context.getString(textFieldHintResId)
        }
        if (textFieldHintBorderColorResId > 0) {
            // The border colour is resolved against the current theme.
            textInputLayout.setBoxStrokeColor(
                context.resources.getColor(
                    textFieldHintBorderColorResId,
                    context.theme
                )
            )
        }
        if (textFieldHintColorStateListResId > 0) {
            textInputLayout.setHintTextColor(
                AppCompatResources.getColorStateList(context, textFieldHintColorStateListResId)
            )
        }
        // Items loaded from the attribute get no click callback; one must still be added through
        // setSelectionCallback or setMenuItems.
        if (dropdownArrayResource > 0) {
            val layout = R.layout.list_item_dropdown_menu
            val dropDownItems: List<String> =
                resources.getStringArray(dropdownArrayResource).toList()
            val dropDownAdapter = Adapter(context, layout, dropDownItems)
            autoCompleteTextView.setAdapter(dropDownAdapter)
        }
    }
}
