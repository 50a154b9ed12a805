/*
 * Stand-in for Compose runtime's Kotlin entry points (@Composable, remember, SideEffect,
 * currentCompositeKeyHash). With no Compose compiler, a Kotlin composable runs inside a pass of
 * the composer stand-in (k0.p_2) and these reach that composer directly.
 */
package androidx.compose.runtime

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.PROPERTY_GETTER)
@Retention(AnnotationRetention.BINARY)
annotation class Composable

/** The value calculation gave the first time this place was composed. */
@Suppress("UNCHECKED_CAST")
inline fun <T> remember(calculation: () -> T): T {
    val composer = k0.p_2.current()
    val remembered = composer.rememberedValue()
    if (remembered === k0.l_2.a) {
        val value = calculation()
        composer.updateRememberedValue(value)
        return value
    }
    return remembered as T
}

/** Runs effect after the current pass has been applied. */
fun SideEffect(effect: () -> Unit) {
    k0.p_2.current().composition.sideEffect { effect() }
}

/** The hash of the group keys from the root to this place. */
val currentCompositeKeyHash: Int
    get() = k0.p_2.current().compoundKeyHash
