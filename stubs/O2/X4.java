// Stand-in for Compose's isSystemInDarkTheme(): the night bit of the configuration of the view the
// composition shows in (the system's configuration when it shows in none).
package O2;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import androidx.compose.runtime.ComposerImpl;

public final class X4 {
    private X4() {
    }

    public static boolean a(Object composer) {
        View host = ((ComposerImpl) composer).getComposition().hostView;
        Configuration configuration = host != null ? host.getResources().getConfiguration()
                : Resources.getSystem().getConfiguration();
        return (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
