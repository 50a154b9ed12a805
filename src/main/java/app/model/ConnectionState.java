/*
 * An immutable value holding the saved connection settings. copy$default builds changed copies,
 * and equals and hashCode both cover all six fields, so two states with the same values count as
 * equal and hash alike.
 */
package app.model;

import java.util.Objects;

/** The settings and pairing state: saved server address and room code, and the user's choices. */
public final class ConnectionState {
    public final String serverUrl;
    public final String roomCode;
    public final boolean autoConnect;
    public final ThemeMode themeMode;
    public final boolean vibrate;
    public final boolean keepVibrating;

    public ConnectionState(String serverUrl, String roomCode, boolean autoConnect, ThemeMode themeMode, boolean vibrate, boolean keepVibrating) {
        this.serverUrl = serverUrl;
        this.roomCode = roomCode;
        this.autoConnect = autoConnect;
        this.themeMode = themeMode;
        this.vibrate = vibrate;
        this.keepVibrating = keepVibrating;
    }

    public ConnectionState() {
        // Defaults: empty address and code, auto-connect and vibration on, keep-vibrating off, and
        // the theme following the system.
        this("", "", true, ThemeMode.SYSTEM, true, false);
    }

    /** Bit i of mask set keeps field i of state; a clear bit takes the argument. */
    public static ConnectionState copy$default(ConnectionState state, String serverUrl, String roomCode, boolean autoConnect, ThemeMode themeMode, boolean vibrate, boolean keepVibrating, int mask) {
        // Example: mask 61 (binary 111101) clears only bit 1, so the copy takes the roomCode
        // argument and keeps the other five fields of state; mask 0 takes every argument.
        return new ConnectionState((mask & 1) != 0 ? state.serverUrl : serverUrl, (mask & 2) != 0 ? state.roomCode : roomCode,
                (mask & 4) != 0 ? state.autoConnect : autoConnect, (mask & 8) != 0 ? state.themeMode : themeMode,
                (mask & 16) != 0 ? state.vibrate : vibrate, (mask & 32) != 0 ? state.keepVibrating : keepVibrating);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ConnectionState)) {
            return false;
        }
        ConnectionState o = (ConnectionState) other;
        // Strings are compared by value and themeMode by identity, which is enough for enum
        // constants.
        return serverUrl.equals(o.serverUrl) && roomCode.equals(o.roomCode) && autoConnect == o.autoConnect && themeMode == o.themeMode
                && vibrate == o.vibrate && keepVibrating == o.keepVibrating;
    }

    @Override
    public int hashCode() {
        return Objects.hash(serverUrl, roomCode, autoConnect, themeMode, vibrate, keepVibrating);
    }
}
