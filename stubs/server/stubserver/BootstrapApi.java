package stubserver;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import static stubserver.Http.*;
import static stubserver.Http.Access.*;

/** The fixed-path calls on the app's first base URL: endpoint list, app resources, events, logs. */
final class BootstrapApi {
    static final String BOOTSTRAP_PATH = "api/ak-utils/getApis";

    private final Store store;
    private final Map<String, byte[]> images = new HashMap<>();
    private Router router;

    BootstrapApi(Store store) { this.store = store; }

    void register(Router r) {
        router = r;
        r.path(BOOTSTRAP_PATH, "GET", PUBLIC, this::apis);
        r.path("api/ak-utils/getAppResources", "GET", PUBLIC, req -> store.content("appResources", req.headers.get("ak-language")));
        r.path("api/ak-utils/getMoEngageEvents", "GET", PUBLIC, req -> store.content("moEngageEvents"));
        r.path("app-monitor/logs/prelogin", "POST", PUBLIC, this::log);
        r.key("POST_APP_LOGS", "POST", PUBLIC, this::log);
        r.key("GET_APP_LOG_CONFIG", "GET", PUBLIC, req -> store.content("appLogConfig"));
        r.key("CHECK_APP_UPDATE", "GET", PUBLIC, this::appUpdate);
        r.path("img/*", "GET", PUBLIC, req -> image(req.param(0)));
    }

    /**
     * GET api/ak-utils/getApis?env=production: the ApisList. ROOTURL is this server and each key
     * (every ApisList field, all registered by the area classes) is its path "api/KEY" here.
     */
    private Object apis(Req r) {
        String env = r.q("env");
        if (env == null) throw new ApiError(400, "env is required");
        Map<String, Object> m = o("ROOTURL", r.base);
        for (String k : router.byKey.keySet()) m.put(k, Router.PREFIX + k);
        return m;
    }

    /** Logs from the app (pre-login and POST_APP_LOGS) are kept; the answer is a JSON string. */
    private Object log(Req r) {
        JsonObject body = r.json();
        store.logs.add(body);
        int n = body.has("logs") && body.get("logs").isJsonArray() ? body.getAsJsonArray("logs").size() : 0;
        return "Received " + n + " log entries";
    }

    private Object appUpdate(Req r) {
        JsonObject cfg = store.seed.getAsJsonObject("appUpdate");
        String current = r.q("currentVersion");
        String latest = cfg.get("latestVersion").getAsString(), minimum = cfg.get("minimumVersion").getAsString();
        String status = current == null || compare(current, minimum) < 0 ? "ForceUpdate"
                : compare(current, latest) < 0 ? "OptionalUpdate" : "Updated";
        String message = status.equals("Updated") ? "You are on the latest version"
                : "A new version " + latest + " is available";
        return o("status", status, "version", latest, "message", message);
    }

    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? num(x[i]) : 0, q = i < y.length ? num(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int num(String s) { try { return Integer.parseInt(s.replaceAll("\\D.*", "")); } catch (NumberFormatException e) { return 0; } }

    /** GET img/<name>.png: a small solid-colour PNG (written by hand) whose colour comes from the name. */
    Object image(String name) {
        byte[] png = images.computeIfAbsent(name, n -> {
            int h = n.hashCode();
            byte[] rgb = {(byte) (110 + (h & 0x7f)), (byte) (110 + ((h >> 8) & 0x7f)), (byte) (110 + ((h >> 16) & 0x7f))};
            int size = 24;
            byte[] raw = new byte[size * (1 + 3 * size)];
            for (int y = 0, i = 0; y < size; y++) {
                raw[i++] = 0;
                for (int x = 0; x < size; x++) { raw[i++] = rgb[0]; raw[i++] = rgb[1]; raw[i++] = rgb[2]; }
            }
            Deflater d = new Deflater();
            d.setInput(raw);
            d.finish();
            byte[] buf = new byte[raw.length + 64];
            byte[] idat = Arrays.copyOf(buf, d.deflate(buf));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
            chunk(out, "IDAT", idat);
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        });
        return new Raw("image/png", png, null);
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
