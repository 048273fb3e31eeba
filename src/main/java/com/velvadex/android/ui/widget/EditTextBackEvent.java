package com.velvadex.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

/**
 * An EditText that tells a listener when the back key closes the keyboard while it has focus.
 */
public class EditTextBackEvent extends EditText {

    public interface EditTextImeBackListener {
        void onImeBack(EditTextBackEvent editText, String text);
    }

    private EditTextImeBackListener onImeBack;

    public EditTextBackEvent(Context context) {
        super(context);
    }

    public EditTextBackEvent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnEditTextImeBackListener(EditTextImeBackListener listener) {
        onImeBack = listener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && onImeBack != null) {
            onImeBack.onImeBack(this, getText() == null ? "" : getText().toString());
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
