// Stand-in for Compose's Modifier companion (Modifier.Companion): the empty modifier.
package androidx.compose.ui;

import java.util.List;

public final class ModifierCompanion implements Modifier {
    ModifierCompanion() {
    }

    @Override
    public void addElements(List<Modifier> out) {
    }
}
