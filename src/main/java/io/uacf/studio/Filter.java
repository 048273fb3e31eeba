package io.uacf.studio;

import androidx.annotation.NonNull;

/**
 * A studio step that lets an event through only when {@link #applyFilter(Event)} accepts it. An
 * accepted event goes on as a copy of type {@link Event#FILTERED}, with this filter as its latest
 * source; a rejected one goes nowhere.
 */
public abstract class Filter {

    protected abstract String getStudioId();

    /**
     * True to pass the input on, false to drop it.
     */
    protected abstract boolean applyFilter(Event input);

    public void onInput(@NonNull Event input, @NonNull Callback callback) {
        if (!applyFilter(input)) {
            return;
        }
        callback.onProcess(Event.instance(input)
            .type(Event.FILTERED)
            .addingSource(getStudioId()));
    }
}
