package app.download

/** Timer commands from the screen (the rest adjustment), sent on RoomController's command path. */
object TimerCommands {
    @JvmStatic
    fun send(action: String, seconds: Int?) = RoomController.sendCommand(action, seconds)
}
