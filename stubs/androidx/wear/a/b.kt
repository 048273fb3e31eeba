// Maps the R8-minified androidx.wear.a.b (the ambient-mode fragment AmbientModeSupport, androidx.wear:wear) onto the real class.
package androidx.wear.a

@Suppress("DEPRECATION")
typealias b = androidx.wear.ambient.AmbientModeSupport
