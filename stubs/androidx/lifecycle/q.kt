// Maps the R8-minified androidx.lifecycle.q (MutableLiveData, androidx.lifecycle:lifecycle-livedata-core) used by the Wear view models onto the real class.
package androidx.lifecycle

import android.os.Looper

/** MutableLiveData whose minified setter a() sets the value on the main thread and posts it from any other. */
class q<T> : MutableLiveData<T>() {
    fun a(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value)
        } else {
            postValue(value)
        }
    }
}

/**
 * The same minified setter on a plain MutableLiveData, as the Wear view models call it; callers outside this
 * package import it as androidx.lifecycle.a.
 */
fun <T> MutableLiveData<T>.a(value: T) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        setValue(value)
    } else {
        postValue(value)
    }
}

/** The second minified setter the Wear view models call on a MutableLiveData; it sets the value the same way. */
fun <T> MutableLiveData<T>.b(value: T) = a(value)
