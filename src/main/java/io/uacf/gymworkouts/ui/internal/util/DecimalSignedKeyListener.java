/*
 * Wraps a DigitsKeyListener and forwards every key and meta-state call to it unchanged, overriding
 * only the reported input type. Which keys are actually handled is therefore decided by the
 * delegate alone.
 */
package io.uacf.gymworkouts.ui.internal.util;

import android.text.Editable;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.text.method.KeyListener;
import android.view.KeyEvent;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DecimalSignedKeyListener implements KeyListener {
    /**
     * Receives all four key-handling calls. Its own input type is never consulted, because
     * getInputType below answers instead.
     */
    private final DigitsKeyListener delegate;

    public DecimalSignedKeyListener(@NotNull DigitsKeyListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean onKeyUp(@Nullable View view, @Nullable Editable text, int keyCode, @Nullable KeyEvent event) {
        return this.delegate.onKeyUp(view, text, keyCode, event);
    }

    @Override
    public void clearMetaKeyState(@Nullable View view, @Nullable Editable text, int states) {
        this.delegate.clearMetaKeyState(view, text, states);
    }

    @Override
    public boolean onKeyDown(@Nullable View view, @Nullable Editable text, int keyCode, @Nullable KeyEvent event) {
        return this.delegate.onKeyDown(view, text, keyCode, event);
    }

    @Override
    public boolean onKeyOther(@Nullable View view, @Nullable Editable text, @Nullable KeyEvent event) {
        return this.delegate.onKeyOther(view, text, event);
    }

    @Override
    public int getInputType() {
        return InputType.TYPE_NUMBER_FLAG_DECIMAL
                | InputType.TYPE_NUMBER_FLAG_SIGNED
                | InputType.TYPE_CLASS_NUMBER;
    }
}
