// Stand-in for Compose's androidx.compose.ui.unit.Density: converts between px, dp and sp.
package androidx.compose.ui.unit

import androidx.compose.ui.geometry.Size
import kotlin.math.roundToInt

interface Density {
    val density: Float
    val fontScale: Float

    fun Dp.roundToPx(): Int = toPx().roundToInt()

    fun Dp.toPx(): Float = value * density

    fun TextUnit.toPx(): Float = toDp().toPx()

    /**
     * Any unit counts as sp here; Compose rejects em.
     */
    fun TextUnit.toDp(): Dp = Dp(value * fontScale)

    fun Int.toDp(): Dp = Dp(this / density)

    fun Float.toDp(): Dp = Dp(this / density)

    fun DpSize.toSize(): Size = Size(width.toPx(), height.toPx())

    fun Size.toDpSize(): DpSize = DpSize(width.toDp(), height.toDp())

    fun Dp.toSp(): TextUnit = (value / fontScale).sp

    fun Float.toSp(): TextUnit = (this / (fontScale * density)).sp
}
