// Stand-in for Compose's androidx.compose.ui.unit.TextUnit: a font size packed in a long, the unit
// type (1 = sp) in the high word and the float bits in the low word; 0 is unspecified. Java
// callers hold the same packed long (see O2.s7).
package androidx.compose.ui.unit

@JvmInline
value class TextUnit(val packedValue: Long) {
    val value: Float get() = Float.fromBits((packedValue and 0xffffffffL).toInt())
}

val Float.sp: TextUnit get() = TextUnit(0x100000000L or (toRawBits().toLong() and 0xffffffffL))
