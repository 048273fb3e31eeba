/*
 * Wraps an EditText as a list item that keeps its own text, hint, focus flag and selection, so a
 * rebound view can restore what was typed. customizeView reuses a ViewHolder kept in the view's
 * tag. It detaches the previous watcher and focus listener before setting the text, then attaches
 * this item as both TextWatcher and focus listener. afterTextChanged copies each edit into text
 * and forwards it to the OnTextChangedListener, while setText from code notifies the data-changed
 * observer instead.
 */
package com.velvadex.android.activity.components;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.velvadex.android.R;
import com.velvadex.android.common.MmfLogger;

/**
 * A view containing an edit text
 *
 */
public class MmfItemEditText extends AbstractItemBase implements TextWatcher, View.OnFocusChangeListener {
	
	public interface OnTextChangedListener {
		public void onTextChanged(String newText);
	}
	
	private String hint = null;
	private String text = null;
	/**
	 * Focus state and cursor range recorded by onFocusChange and reapplied by customizeView.
	 */
	private boolean hasFocus = false;
	private int selectionStart = 0;
	private int selectionEnd = 0;
	/**
	 * Set through setDataChangedObserver; while it is null, notifyItemDataChanged does nothing.
	 */
	private ItemDataChangedObserver dataChangedObserver = null;
	private int layoutId = R.layout.mmfitemedittext;
	
	private OnTextChangedListener listener;
	
	/**
	 * Create one with text;
	 * @param hint - Hint shown while the text is empty
	 * @param text - Text to render in the view
	 * @param listener - Text change listener
	 */
	public MmfItemEditText (String hint, String text, OnTextChangedListener listener) {	
		this.hint = hint;
		this.text = text;
		this.listener = listener;
	}
	
	public void setText(String text) {
		this.text = text;
		// Changes made in code reach the observer, not the OnTextChangedListener, which hears only
		// edits made in the view.
		this.notifyItemDataChanged();
	}
	
	public String getText() {
		return this.text;
	}

	@Override
	public int getLayoutId() {
		return layoutId;
	}

	@Override
	public void customizeView(View v) {
		// The holder is created on the first bind and kept in the view's tag for later binds.
		ViewHolder holder = (ViewHolder) v.getTag();
		if (holder == null) {
			holder = new ViewHolder();
			holder.editText = (EditText) v.findViewById(R.id.editText);
			holder.currentTextWatcher = null;
			v.setTag(holder);
		}
		
		// Cleanup the last text watcher
		if (holder.currentTextWatcher != null) {
			// A reused view may still carry the watcher of the item bound before; removing it
			// keeps that item from receiving this item's text.
			holder.editText.removeTextChangedListener(holder.currentTextWatcher);
			holder.currentTextWatcher = null;
		}

		// Detached so the focus request below does not overwrite hasFocus and the saved selection.
		holder.editText.setOnFocusChangeListener(null);
		
		holder.editText.setHint(hint);
		holder.editText.setText(text);

		// Focus is restored only when this item last had it and the view does not, and the saved
		// selection is then reapplied.
		if (this.hasFocus && !holder.editText.isFocused()) {
			MmfLogger.debug("####### requesting focus");
			holder.editText.requestFocus();
			holder.editText.setSelection(selectionStart, selectionEnd);
		} else { 
			MmfLogger.debug("####### no need to request focus.");
		}

		// Attached after setText, so only later edits reach afterTextChanged.
		holder.editText.addTextChangedListener(this);
		holder.currentTextWatcher = this;
		

		holder.editText.setOnFocusChangeListener(this);
	}

	@Override
	public void setDataChangedObserver(ItemDataChangedObserver observer) {
		this.dataChangedObserver = observer;
	}

	@Override
	protected void notifyItemDataChanged() {
		if (dataChangedObserver != null) {
			dataChangedObserver.notifyItemDataChanged(this);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) { }
	
	@Override
	public void afterTextChanged(Editable s) {
		// Kept in step with every edit so a later rebind shows what was typed.
		text = s.toString();
		if (listener != null)
			listener.onTextChanged(text);
	}

	@Override
	public void onFocusChange(View v, boolean gainFocus) {
		// Records the new focus state and the cursor range at that moment; these are the values
		// customizeView reapplies.
		this.hasFocus = gainFocus;
		
		// The cast holds because this listener is only set on the holder's EditText.
		EditText editText = (EditText)v;
		selectionStart = editText.getSelectionStart();
		selectionEnd = editText.getSelectionEnd();
			
		MmfLogger.debug("####### on change focus. became=" + gainFocus + 
				" selection=" + selectionStart + "," + selectionEnd);
	}
	
	private static class ViewHolder {
		private EditText editText;
		private TextWatcher currentTextWatcher;
	}
}
