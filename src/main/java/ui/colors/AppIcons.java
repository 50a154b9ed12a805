/*
 * Exposes each screen icon as a static kotlin Lazy whose initializer is an IconFactory built with
 * its own integer id, from 0 to 21. Nothing is drawn when the class loads. The first read of a
 * field's value runs its factory, and later reads get the same vector. Lazy's default synchronized
 * mode makes each factory run once even if two threads read at the same moment.
 */
package ui.colors;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The app's icons, each made by IconFactory on first read; id 0 is the globe.
 */
public final class AppIcons {
    /**
     * The id is all that tells these factories apart, so renumbering a field changes which icon
     * its name shows.
     */
    public static final Lazy webIcon = LazyKt.lazy(new IconFactory(0));
    public static final Lazy aboutIcon = LazyKt.lazy(new IconFactory(1));
    public static final Lazy autoConnectIcon = LazyKt.lazy(new IconFactory(2));
    public static final Lazy batteryIcon = LazyKt.lazy(new IconFactory(3));
    public static final Lazy changelogIcon = LazyKt.lazy(new IconFactory(4));
    public static final Lazy clearCacheIcon = LazyKt.lazy(new IconFactory(5));
    public static final Lazy continuousVibrationIcon = LazyKt.lazy(new IconFactory(6));
    public static final Lazy updateIcon = LazyKt.lazy(new IconFactory(7));
    public static final Lazy vibrationIcon = LazyKt.lazy(new IconFactory(8));
    public static final Lazy trailingIcon = LazyKt.lazy(new IconFactory(9));
    public static final Lazy complete = LazyKt.lazy(new IconFactory(10));
    public static final Lazy disconnect = LazyKt.lazy(new IconFactory(11));
    public static final Lazy exercise = LazyKt.lazy(new IconFactory(12));
    public static final Lazy minus = LazyKt.lazy(new IconFactory(13));
    public static final Lazy plus = LazyKt.lazy(new IconFactory(14));
    public static final Lazy reset = LazyKt.lazy(new IconFactory(15));
    public static final Lazy sets = LazyKt.lazy(new IconFactory(16));
    public static final Lazy settings = LazyKt.lazy(new IconFactory(17));
    public static final Lazy skip = LazyKt.lazy(new IconFactory(18));
    public static final Lazy start = LazyKt.lazy(new IconFactory(19));
    public static final Lazy themeIconDark = LazyKt.lazy(new IconFactory(20));
    public static final Lazy themeIconLight = LazyKt.lazy(new IconFactory(21));

    private AppIcons() {
    }
}
