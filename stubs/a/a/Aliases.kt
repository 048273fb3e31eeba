// Maps R8-minified dagger.android names (a.a.b, a.a.c, a.a.e) used by the Wear BaseApplication onto the real library (com.google.dagger:dagger-android).
package a.a

/** dagger.android.AndroidInjector, minified. */
typealias b<T> = dagger.android.AndroidInjector<T>

/** dagger.android.DispatchingAndroidInjector, minified. */
typealias c<T> = dagger.android.DispatchingAndroidInjector<T>

/** dagger.android.HasAndroidInjector, minified: its androidInjector() is a(). */
interface e : dagger.android.HasAndroidInjector {
    fun a(): b<Any>

    override fun androidInjector(): b<Any> = a()
}
