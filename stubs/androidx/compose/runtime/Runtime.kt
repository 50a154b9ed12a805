/*
 * Stand-in for Compose runtime's Kotlin entry points (@Composable, remember, SideEffect,
 * currentCompositeKeyHash). With no Compose compiler, a Kotlin composable runs inside a pass of
 * the composer stand-in (ComposerImpl) and these reach that composer directly.
 */
package androidx.compose.runtime

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.PROPERTY_GETTER)
@Retention(AnnotationRetention.BINARY)
annotation class Composable

/** The value calculation gave the first time this place was composed. */
@Suppress("UNCHECKED_CAST")
inline fun <T> remember(calculation: () -> T): T {
    // Compose's remember is composable and reads currentComposer; this one is not composable and
    // reaches ComposerImpl.current().
    val composer = ComposerImpl.current()
    val remembered = composer.rememberedValue()
    if (remembered === Composer.Empty) {
        val value = calculation()
        composer.updateRememberedValue(value)
        return value
    }
    return remembered as T
}

/** Runs effect after the current pass has been applied. */
fun SideEffect(effect: () -> Unit) {
    // This SideEffect is not composable, unlike Compose's.
    ComposerImpl.current().composition.sideEffect { effect() }
}

/** The hash of the group keys from the root to this place. */
val currentCompositeKeyHash: Int
    get() = ComposerImpl.current().compoundKeyHash
