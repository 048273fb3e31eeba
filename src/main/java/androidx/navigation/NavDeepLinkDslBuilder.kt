/*
 * Builds a NavDeepLink by running the caller's block on a new NavDeepLinkDslBuilder and then
 * calling build; the typed overloads also pass a route, a class and a type map.
 */
package androidx.navigation

import androidx.annotation.RestrictTo
import kotlin.reflect.KClass
import kotlin.reflect.KType

fun navDeepLink(block: NavDeepLinkDslBuilder.() -> Unit): NavDeepLink {
    return NavDeepLinkDslBuilder().apply(block).build()
}

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun <T : Any> navDeepLink(
    route: String,
    kClass: KClass<T>,
    typeMap: Map<KType, NavType<*>>,
    block: NavDeepLinkDslBuilder.() -> Unit
): NavDeepLink {
    return NavDeepLinkDslBuilder(route,kClass,typeMap).apply(block).build()
}
/**
 * The reified form supplies T::class itself, and both the type map and the block default to empty.
 */
inline fun <reified T : Any> navDeepLink(
    route: String,
    typeMap: Map<KType, NavType<*>> = emptyMap(),
    noinline block: NavDeepLinkDslBuilder.() -> Unit = {}
): NavDeepLink = navDeepLink(route, T::class, typeMap, block)
