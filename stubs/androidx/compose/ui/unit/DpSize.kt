// Stand-in for Compose's androidx.compose.ui.unit.DpSize: a width and height in Dp.
package androidx.compose.ui.unit

/**
 * A plain class with reference equality here, while Compose's DpSize is a value class that packs
 * both sizes into one Long, so two equal sizes compare equal there.
 */
class DpSize(val width: Dp, val height: Dp)
