// Stand-in for Compose's androidx.compose.ui.geometry.Size: a width and height in px.
package androidx.compose.ui.geometry

/**
 * A plain class here; Compose packs Size into a long.
 */
class Size(val width: Float, val height: Float)
