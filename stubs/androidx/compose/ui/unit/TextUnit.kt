// Stand-in for Compose's androidx.compose.ui.unit.TextUnit: a font size packed in a long, the unit
// type (1 = sp) in the high word and the float bits in the low word; 0 is unspecified. Java
// callers hold the same packed long (TextUnitKt.getSp).
package androidx.compose.ui.unit

@JvmInline
value class TextUnit(val packedValue: Long) {
    val value: Float get() = Float.fromBits((packedValue and 0xffffffffL).toInt())
}

val Float.sp: TextUnit get() = TextUnit(0x100000000L or (toRawBits().toLong() and 0xffffffffL))

/** The sp value of a packed TextUnit, or NaN when it is unspecified (0). */
fun spValue(textUnit: Long): Float = if (textUnit == 0L) Float.NaN else Float.fromBits(textUnit.toInt())
