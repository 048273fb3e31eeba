/*
 * Creates ViewModels from a map of class-to-provider entries. An exact class match is tried first,
 * then any key assignable to the requested type, and an unknown type throws.
 */
package com.velvadex.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelFactory constructor(
        private val creators: MutableMap<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>)
    : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The lookup is by exact class. For example, asking for a concrete MainViewModel key
        // returns its provider directly.
        var creator = creators.get(modelClass)

        // no creator found, try to find one assignable
        if (creator == null) {
            // Map iteration order decides which provider wins when several keys are subtypes of
            // modelClass.
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }

        if (creator == null) throw IllegalArgumentException("unknown model class $modelClass")

        // The unchecked cast relies on the map pairing each key with a provider of that type.
        return creator.get() as T
    }
}
