// Stand-in for com.samsung.android.sdk.healthdata.HealthResultHolder (Samsung Health Data SDK, a vendor download not served by any registry).
package com.samsung.android.sdk.healthdata;

import android.os.Handler;
import android.os.Looper;

/** A result that is already known; the listener receives it on the main thread. */
public class HealthResultHolder<T extends HealthResultHolder.BaseResult> {

    public interface ResultListener<T> {
        void onResult(T result);
    }

    public static class BaseResult {
        public static final int STATUS_SUCCESSFUL = 1;
        public static final int STATUS_FAILED = 4;

        private final int status;
        private final int count;

        public BaseResult(int status, int count) {
            this.status = status;
            this.count = count;
        }

        public int getStatus() {
            return status;
        }

        public int getCount() {
            return count;
        }
    }

    private final T result;

    HealthResultHolder(T result) {
        this.result = result;
    }

    public T await() {
        return result;
    }

    public void setResultListener(ResultListener<T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(result));
    }

    public void cancel() {
    }
}
