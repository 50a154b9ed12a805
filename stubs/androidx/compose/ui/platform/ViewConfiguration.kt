/* Stand-in for Compose UI's ViewConfiguration: the touch sizes a layout node works with. */
package androidx.compose.ui.platform

import androidx.compose.ui.unit.DpSize

interface ViewConfiguration {
    val minimumTouchTargetSize: DpSize
}
