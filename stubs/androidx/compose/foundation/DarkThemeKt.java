// Stand-in for Compose's isSystemInDarkTheme(): the night bit of the configuration of the view the
// composition shows in (the system's configuration when it shows in none).
package androidx.compose.foundation;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;

import androidx.compose.runtime.ComposerImpl;

public final class DarkThemeKt {
    private DarkThemeKt() {
    }

    public static boolean isSystemInDarkTheme(Object composer) {
        // Compose reads LocalConfiguration instead, so a provided configuration is missed here.
        View host = ((ComposerImpl) composer).getComposition().hostView;
        Configuration configuration = host != null ? host.getResources().getConfiguration()
                : Resources.getSystem().getConfiguration();
        return (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
