/*
 * Stand-in for Compose UI's pointer input types: PointerEvent (one event as the view saw it),
 * PointerEventPass (the pass a wait listens in) and PointerIcon (a pointer shape).
 */
package androidx.compose.ui.input.pointer

class PointerEvent(motionEvent: android.view.MotionEvent?)

/**
 * Compose also has the Initial and Final passes.
 */
enum class PointerEventPass { Main }

interface PointerIcon
