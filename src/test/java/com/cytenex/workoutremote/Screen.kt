/*
 * Lets tests read and tap what every shown window displays, not only the activity's own view tree,
 * by reading the root views held by WindowManagerGlobal. Each read (texts, clickables, field,
 * print) walks the view trees afresh, so an index from print() matches tap(index) only while the
 * screen is unchanged. Every tap and typing step ends with settle(), which keeps running the
 * Robolectric main looper for a fixed time so queued work has landed before the next read.
 */
package com.cytenex.workoutremote

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import org.robolectric.Shadows.shadowOf

/** What the running app shows: every window's views (the activity, dialogs, the sheet), read and tapped. */
object Screen {
    @Suppress("UNCHECKED_CAST")
    fun roots(): List<View> {
        // WindowManagerGlobal is a hidden platform class, so it is reached by name; its single
        // process-wide instance holds one root view per added window in the private field mViews.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        // The cast assumes mViews is a List of View; the field is read by reflection because no
        // public call lists every window's root.
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        // Roots whose window is not shown are dropped, so their views never reach views(), texts()
        // or clickables().
        return views.filter { it.isShown }
    }

    fun views(): List<View> = roots().flatMap { all(it) }

    /**
     * Depth-first with each parent before its children in child order; this order fixes the line
     * order of print() and the [n] indexes of clickables().
     */
    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    /**
     * EditText extends TextView, so it is left out by name to keep typed field contents out of the
     * shown texts.
     */
    fun texts(): List<String> = views().filter { it is TextView && it !is EditText }.map { (it as TextView).text.toString() }

    /**
     * Fields are excluded so an index never lands on an EditText; print() marks fields separately.
     */
    fun clickables(): List<View> = views().filter { it.isClickable && it !is EditText }

    /**
     * first() throws NoSuchElementException when no field is shown.
     */
    fun field(): EditText = views().filterIsInstance<EditText>().first()

    /**
     * An exact match anywhere wins over a partial one; only when no view reads exactly text does
     * the first view containing it count.
     */
    private fun find(text: String): View? = views().firstOrNull { it is TextView && it.text.toString() == text }
        ?: views().firstOrNull { it is TextView && it.text.toString().contains(text) }

    /** Taps the view showing text (or its nearest clickable parent), once it shows. */
    fun tap(text: String) {
        // The result is ignored: if the text never shows within the default 5000 ms, find()
        // returns null, the loop below ends on null and view!! throws a NullPointerException.
        waitFor { find(text) != null }
        var view = find(text)
        // Climbs to the nearest clickable ancestor, so a label inside a clickable row clicks the
        // row; a root's parent is not a View, so the climb ends in null there.
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        settle()
    }

    fun tap(index: Int) {
        // The index counts into clickables() as they stand now, the same numbering print() shows
        // as [n].
        clickables()[index].performClick()
        settle()
    }

    fun type(text: String) {
        // Only the first field shown gets the text.
        field().setText(text)
        settle()
    }

    /** Runs the main looper until done() holds or millis pass; returns done(). */
    fun waitFor(millis: Long = 5000, done: () -> Boolean): Boolean {
        // The condition is checked before each round, so an already true condition returns at once
        // without idling.
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // The 20 ms sleep gives work on other threads, such as socket replies, time to post to
            // the main looper before the next idle.
            Thread.sleep(20)
        }
        return done()
    }

    /** Runs the main looper for a while, so that network answers and recompositions arrive. */
    fun settle(millis: Long = 600) {
        val end = System.currentTimeMillis() + millis
        // A do-while, so the looper is idled at least once even when millis is 0.
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    /** The screen as text: one line per shown text, field, switch and clickable ([n] = its index for `tap #n`). */
    fun print(): String {
        // Computed once before the walk, so every mark uses the same numbering that tap(index)
        // would use on an unchanged screen.
        val clickables = clickables()
        return views().mapNotNull { view ->
            val mark = clickables.indexOf(view).let { if (it >= 0) "[$it] " else "" }
            when {
                view is EditText -> "$mark[field: ${view.text}]"
                view is CompoundButton -> "$mark[switch: ${if (view.isChecked) "on" else "off"}]"
                view is TextView -> if (view.text.isEmpty()) null else mark + view.text
                // A clickable view that shows no text, such as an image button, is printed only by
                // its index.
                mark.isNotEmpty() -> mark + "(button)"
                else -> null
            }
        }.joinToString("\n")
    }
}
