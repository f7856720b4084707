// Stand-in for Compose UI tooling: a preview annotation, without effect.
package androidx.compose.ui.tooling.preview

@Retention(AnnotationRetention.SOURCE)
annotation class Preview(val showBackground: Boolean = false, val showSystemUi: Boolean = false)
