// Stand-in for Compose's isSystemInDarkTheme(): the night bit of the system configuration.
package O2;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class X4 {
    private X4() {
    }

    public static boolean a(Object composer) {
        return (Resources.getSystem().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }
}
