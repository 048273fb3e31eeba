// Stand-in for androidx.databinding.ObservableBoolean (androidx.databinding:databinding-runtime, not served by any registry here).
package androidx.databinding;

/** A boolean that tells its callbacks (field id 0) whenever {@link #set(boolean)} changes it. */
public class ObservableBoolean extends BaseObservable {
    private boolean mValue;

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public ObservableBoolean() {
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
