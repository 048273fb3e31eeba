// Stand-in for androidx.compose.ui.tooling.preview.Preview (androidx.compose.ui:ui-tooling-preview, not served by any registry here).
package androidx.compose.ui.tooling.preview

/**
 * Marks a composable function as an IDE preview; the build and the app do not read it.
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS, AnnotationTarget.FUNCTION)
@Repeatable
annotation class Preview(
    val name: String = "",
    val locale: String = "",
    val showBackground: Boolean = false,
    val backgroundColor: Long = 0,
    val uiMode: Int = 0,
    val widthDp: Int = -1,
    val heightDp: Int = -1,
)
