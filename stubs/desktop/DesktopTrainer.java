// Stand-in for the desktop trainer the app pairs with (a host program, not part of the app): a
// loopback server that holds one room and a small workout, speaks the room client's WebSocket
// protocol at /ws, and serves the update metadata and an update file over plain HTTP.
package desktop;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class DesktopTrainer implements AutoCloseable {
    public static final String UPDATE_PATH = "/api/remote/update";
    public static final String DOWNLOAD_PATH = "/download/update.apk";
    private static final String GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    private final ServerSocket server;
    private final String roomCode;
    private final List<Socket> sockets = new CopyOnWriteArrayList<>();
    private final List<Peer> peers = new CopyOnWriteArrayList<>();
    private final ScheduledExecutorService clock = Executors.newSingleThreadScheduledExecutor();

    // The workout: a plan of totalSets sets with restSeconds of rest between them.
    private final String planName = "Stand-in plan";
    private final String exercise = "Push-up";
    private final int totalSets = 3;
    private final int restSeconds = 60;
    private String phase = "idle";
    private int currentSet;
    private int remaining;

    private volatile String updateJson;
    private volatile byte[] download;
    public final List<String> received = new CopyOnWriteArrayList<>();

    /** Starts serving on 127.0.0.1 at port (0 = any free port) with one room under roomCode. */
    public DesktopTrainer(int port, String roomCode) throws IOException {
        this.roomCode = roomCode.toUpperCase(Locale.ROOT);
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(this::accept, "desktop-trainer");
        acceptor.setDaemon(true);
        acceptor.start();
        clock.scheduleAtFixedRate(this::tick, 1, 1, TimeUnit.SECONDS);
    }

    public int port() {
        return server.getLocalPort();
    }

    /** The room address as a QR code or saved session gives it. */
    public String wsUrl() {
        return "ws://127.0.0.1:" + port() + "/ws";
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public synchronized String phase() {
        return phase;
    }

    /** Update metadata served at UPDATE_PATH; until set, that path answers 404. */
    public void setUpdate(String name, String version, String minVersion, String url, String... notes) {
        StringBuilder json = new StringBuilder("{\"name\":").append(JsonElementKt.JsonPrimitive(name))
                .append(",\"version\":").append(JsonElementKt.JsonPrimitive(version))
                .append(",\"minVersion\":").append(JsonElementKt.JsonPrimitive(minVersion))
                .append(",\"url\":").append(JsonElementKt.JsonPrimitive(url)).append(",\"notes\":[");
        for (int i = 0; i < notes.length; i++) {
            json.append(i == 0 ? "" : ",").append(JsonElementKt.JsonPrimitive(notes[i]));
        }
        updateJson = json.append("]}").toString();
    }

    /** Bytes served at DOWNLOAD_PATH; until set, that path answers 404 like every other path. */
    public void setDownload(byte[] bytes) {
        download = bytes;
    }

    /** Drops every connection without a close handshake, as a network loss would. */
    public void dropConnections() throws IOException {
        for (Socket socket : sockets) {
            socket.close();
        }
    }

    @Override
    public void close() throws IOException {
        clock.shutdownNow();
        server.close();
        dropConnections();
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                sockets.add(socket);
                Thread thread = new Thread(() -> serve(socket), "desktop-trainer-conn");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            InputStream in = s.getInputStream();
            OutputStream out = s.getOutputStream();
            String requestLine = readLine(in);
            String key = null;
            for (String line = readLine(in); line != null && !line.isEmpty(); line = readLine(in)) {
                int colon = line.indexOf(':');
                if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("Sec-WebSocket-Key")) {
                    key = line.substring(colon + 1).trim();
                }
            }
            String[] parts = requestLine == null ? new String[0] : requestLine.split(" ");
            String path = parts.length > 1 ? parts[1] : "";
            // Only the path and a Sec-WebSocket-Key header are checked before switching protocols.
            // RFC 6455 also has a server refuse, with an error such as 400, a request that is not
            // GET or that lacks the Upgrade, Connection or Sec-WebSocket-Version 13 headers.
            if (key != null && path.equals("/ws")) {
                String accept = Base64.getEncoder().encodeToString(
                        MessageDigest.getInstance("SHA-1").digest((key + GUID).getBytes(StandardCharsets.ISO_8859_1)));
                out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                        + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
                Peer peer = new Peer(out);
                try {
                    peer.read(new DataInputStream(in));
                } finally {
                    peers.remove(peer);
                }
            } else {
                byte[] update = updateJson == null ? null : updateJson.getBytes(StandardCharsets.UTF_8);
                if (path.equals(UPDATE_PATH) && update != null) {
                    respond(out, "200 OK", "application/json", update);
                } else if (path.equals(DOWNLOAD_PATH) && download != null) {
                    respond(out, "200 OK", "application/vnd.android.package-archive", download);
                } else {
                    respond(out, "404 Not Found", "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (Exception e) {
            // The peer went away; nothing to clean up beyond the socket.
        } finally {
            sockets.remove(socket);
        }
    }

    private static void respond(OutputStream out, String status, String type, byte[] body) throws IOException {
        out.write(("HTTP/1.1 " + status + "\r\nContent-Type: " + type + "\r\nContent-Length: " + body.length
                + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.write(body);
        out.flush();
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b = in.read(); b != '\n'; b = in.read()) {
            if (b < 0) {
                return line.size() == 0 ? null : line.toString("ISO-8859-1");
            }
            if (b != '\r') {
                line.write(b);
            }
        }
        return line.toString("ISO-8859-1");
    }

    /** One WebSocket connection: frames in from the app (masked), frames out (unmasked). */
    private final class Peer {
        private final OutputStream out;
        private boolean joined;

        Peer(OutputStream out) {
            this.out = out;
        }

        void read(DataInputStream in) throws IOException {
            while (true) {
                // The FIN and reserved bits in this byte are never read, so each frame is taken as
                // a whole message. Under RFC 6455 a text message may span a first frame and
                // continuation frames (opcode 0), and this loop passes those over without joining
                // them.
                int first = in.readUnsignedByte();
                int second = in.readUnsignedByte();
                long length = second & 0x7f;
                if (length == 126) {
                    length = in.readUnsignedShort();
                } else if (length == 127) {
                    length = in.readLong();
                }
                byte[] mask = new byte[4];
                // A client frame without the mask bit is taken as it comes, where RFC 6455 has the
                // server close the connection on such a frame.
                if ((second & 0x80) != 0) {
                    in.readFully(mask);
                }
                byte[] payload = new byte[(int) length];
                in.readFully(payload);
                for (int i = 0; i < payload.length; i++) {
                    payload[i] ^= mask[i % 4];
                }
                int opcode = first & 0x0f;
                if (opcode == 8) {
                    frame(8, payload);
                    return;
                } else if (opcode == 9) {
                    frame(10, payload);
                } else if (opcode == 1) {
                    if (!message(new String(payload, StandardCharsets.UTF_8))) {
                        return;
                    }
                }
            }
        }

        /** Handles one text message; false ends the connection. */
        private boolean message(String text) throws IOException {
            received.add(text);
            JsonObject message = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(text));
            String type = string(message, "type");
            if ("join_room".equals(type)) {
                if (!roomCode.equals(string(message, "roomCode"))) {
                    close(4004, "房间不存在");
                    return false;
                }
                joined = true;
                peers.add(this);
                send("{\"type\":\"joined\",\"roomCode\":\"" + roomCode + "\"}");
                send(stateMessage());
            } else if (joined && "command".equals(type)) {
                JsonElement payload = message.get("payload");
                Integer seconds = payload instanceof JsonObject && ((JsonObject) payload).get("seconds") != null
                        ? JsonElementKt.getInt(JsonElementKt.getJsonPrimitive(((JsonObject) payload).get("seconds"))) : null;
                command(string(message, "action"), seconds);
            } else if ("leave_room".equals(type)) {
                peers.remove(this);
                close(1000, "");
                return false;
            }
            // "heartbeat" needs no answer: it only keeps the connection in use.
            return true;
        }

        void send(String text) throws IOException {
            frame(1, text.getBytes(StandardCharsets.UTF_8));
        }

        private void close(int code, String reason) throws IOException {
            byte[] text = reason.getBytes(StandardCharsets.UTF_8);
            byte[] payload = new byte[text.length + 2];
            payload[0] = (byte) (code >> 8);
            payload[1] = (byte) code;
            System.arraycopy(text, 0, payload, 2, text.length);
            frame(8, payload);
        }

        private void frame(int opcode, byte[] payload) throws IOException {
            synchronized (out) {
                out.write(0x80 | opcode);
                if (payload.length < 126) {
                    out.write(payload.length);
                } else if (payload.length < 65536) {
                    out.write(126);
                    out.write(payload.length >> 8);
                    out.write(payload.length & 0xff);
                } else {
                    out.write(127);
                    for (int shift = 56; shift >= 0; shift -= 8) {
                        out.write((int) ((long) payload.length >> shift) & 0xff);
                    }
                }
                out.write(payload);
                out.flush();
            }
        }
    }

    private static String string(JsonObject object, String key) {
        JsonElement element = object.get(key);
        return element instanceof JsonPrimitive ? JsonElementKt.getContentOrNull((JsonPrimitive) element) : null;
    }

    /** Applies one command of the app to the workout and sends the new state to every joined peer. */
    private synchronized void command(String action, Integer seconds) {
        switch (String.valueOf(action)) {
            case "start_workout":
                if (phase.equals("idle")) {
                    phase = "workout_work";
                    currentSet = 1;
                }
                break;
            case "complete_set":
                if (phase.equals("workout_work")) {
                    if (currentSet < totalSets) {
                        phase = "workout_rest";
                        remaining = restSeconds;
                    } else {
                        phase = "idle";
                        currentSet = 0;
                    }
                }
                break;
            case "skip_rest":
                if (phase.equals("workout_rest")) {
                    phase = "workout_rest_end";
                    remaining = 0;
                }
                break;
            case "next_set":
                if (phase.equals("workout_rest") || phase.equals("workout_rest_end")) {
                    phase = "workout_work";
                    currentSet++;
                    remaining = 0;
                }
                break;
            case "adjust_rest":
                if (phase.equals("workout_rest") && seconds != null) {
                    remaining = Math.max(0, remaining + seconds);
                    if (remaining == 0) {
                        phase = "workout_rest_end";
                    }
                }
                break;
            case "reset":
                phase = "idle";
                currentSet = 0;
                remaining = 0;
                break;
            default:
                return;
        }
        broadcast();
    }

    private synchronized void tick() {
        if (phase.equals("workout_rest")) {
            remaining--;
            if (remaining <= 0) {
                remaining = 0;
                phase = "workout_rest_end";
            }
            broadcast();
        } else if (phase.equals("timer_running")) {
            remaining--;
            if (remaining <= 0) {
                remaining = 0;
                phase = "idle";
            }
            broadcast();
        }
    }

    /** A free countdown started at the desktop (the app has no command for it): timer_running, then idle. */
    public synchronized void startTimer(int seconds) {
        phase = "timer_running";
        remaining = seconds;
        broadcast();
    }

    private synchronized String stateMessage() {
        boolean working = !phase.equals("idle");
        return "{\"type\":\"state\",\"data\":{\"phase\":\"" + phase + "\",\"label\":\"" + (working ? exercise : "")
                + "\",\"detail\":\"\",\"planName\":\"" + planName + "\",\"currentExercise\":\"" + (working ? exercise : "")
                + "\",\"currentSet\":" + currentSet + ",\"totalSets\":" + totalSets + ",\"remaining\":" + remaining + "}}";
    }

    private void broadcast() {
        String state = stateMessage();
        for (Peer peer : new ArrayList<>(peers)) {
            try {
                peer.send(state);
            } catch (IOException e) {
                peers.remove(peer);
            }
        }
    }

    /** Runs the stand-in from the command line: DesktopTrainer [port] [roomCode]. */
    public static void main(String[] args) throws Exception {
        DesktopTrainer trainer = new DesktopTrainer(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? args[1] : "AB12CD");
        System.out.println("room " + trainer.roomCode + " at " + trainer.wsUrl() + ", updates at " + trainer.baseUrl() + UPDATE_PATH);
        Thread.currentThread().join();
    }
}
