/*
 * The room client's connection outcomes; each subtype carries the one string that case reports.
 */
package app.client

sealed class ConnectionEvent

class ConnectedEvent(@JvmField val room: String) : ConnectionEvent()

object DisconnectedEvent : ConnectionEvent()

class ClosedEvent(@JvmField val reason: String) : ConnectionEvent()

class FailedEvent(@JvmField val message: String) : ConnectionEvent()
