// Stand-in for Compose's KeyboardActionScope: the receiver of a text field's keyboard action.
package androidx.compose.foundation.text;

/**
 * No defaultKeyboardAction, unlike Compose's.
 */
public interface KeyboardActionScope {
}
