/*
 * The three phases RoomClient moves through: CONNECTING in connect(), CONNECTED on the joined
 * message, DISCONNECTED otherwise.
 */
package sync

enum class ConnectionState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
}
