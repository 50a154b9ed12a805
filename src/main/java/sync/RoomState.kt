/*
 * An immutable snapshot that RoomClient replaces whole on each state message; the defaults
 * describe an idle room.
 */
package sync

import java.util.Locale

/** The desktop room's live workout state, as its state messages carry it. */
data class RoomState(
    @JvmField val phase: String = "idle",
    @JvmField val label: String = "",
    @JvmField val detail: String = "",
    @JvmField val planName: String = "",
    @JvmField val currentExercise: String = "",
    @JvmField val currentSet: Int = 0,
    @JvmField val totalSets: Int = 0,
    @JvmField val remaining: Int = 0,
) {
    /**
     * Example: remaining 125 gives "02:05"; minutes are not capped, so 6000 gives "100:00".
     */
    fun remainingText(): String = String.format(Locale.ROOT, "%02d:%02d", remaining / 60, remaining % 60)
}
