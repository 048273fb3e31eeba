package com.velvadex.android.generated.callback;

/**
 * A number picker listener of a data-binding layout: hands each change to its binding with the listener's
 * source id.
 */
public final class OnValueChangeListener implements android.widget.NumberPicker.OnValueChangeListener {
    final Listener mListener;
    final int mSourceId;

    public OnValueChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onValueChange(android.widget.NumberPicker callbackArg_0, int callbackArg_1, int callbackArg_2) {
        mListener._internalCallbackOnValueChange(mSourceId, callbackArg_0, callbackArg_1, callbackArg_2);
    }

    public interface Listener {
        void _internalCallbackOnValueChange(int sourceId, android.widget.NumberPicker callbackArg_0, int callbackArg_1,
                int callbackArg_2);
    }
}
