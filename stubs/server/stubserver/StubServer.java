/*
 * StubServer: a stand-in for the dairy shop's backend server, so that the app (and its tests) can
 * run on this machine. It is not the real service. It keeps everything in memory, seeded from
 * stubs/server/data/seed.json (the catalogue and the shop's content), and computes each answer
 * from the requests that came before: login gives a token, add-to-cart changes the cart,
 * place-order debits the wallet and creates orders and subscriptions, subscriptions expand into a
 * delivery calendar, and so on. No SMS is sent: every OTP it issues is printed on stdout.
 *
 * Bootstrap: GET /api/ak-utils/getApis?env=production returns the ApisList whose ROOTURL is this
 * server and whose keys are the paths "api/<KEY>" served here.
 *
 * Standalone (from the project root):
 *   javac -cp <gson-2.10.1.jar> -d /tmp/stub stubs/server/stubserver/*.java
 *   java -cp /tmp/stub:<gson-2.10.1.jar> stubserver.StubServer [port, default 8080] [seed.json path]
 * In tests: StubServer s = StubServer.start(0); s.baseUrl(); s.lastOtp("9876543210");
 *   s.walletBalance(mobile); s.store().user(mobile); s.store().setToday(day); s.stop();
 */
package stubserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

import stubserver.Store.*;

import static stubserver.Http.*;
import static stubserver.Http.Access.*;

public final class StubServer {
    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;

    private StubServer(HttpServer http, ExecutorService pool, Store store) { this.http = http; this.pool = pool; this.store = store; }

    /** Starts on 127.0.0.1 at the port (0 = any free port), seeded from seed.json on the class path. */
    public static StubServer start(int port) { return start(port, null); }

    /** Starts with the seed read from a file (null = class path, then stubs/server/data/seed.json). */
    public static StubServer start(int port, Path seed) {
        Store store = Store.load(seed);
        Router router = new Router(store);
        AuthApi auth = new AuthApi(store);
        CatalogApi catalog = new CatalogApi(store, auth);
        CartApi cart = new CartApi(store, catalog);
        OrdersApi orders = new OrdersApi(store, catalog);
        ProfileApi profile = new ProfileApi(store);
        ContentApi content = new ContentApi(store, catalog);
        content.wire(orders, profile);
        new BootstrapApi(store).register(router);
        auth.register(router);
        catalog.register(router);
        cart.register(router);
        orders.register(router);
        new SubscriptionsApi(store, catalog).register(router);
        new WalletApi(store, cart, content).register(router);
        new AddressApi(store, auth).register(router);
        profile.register(router);
        content.register(router);
        new LegacyApi(store).register(router);
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            ExecutorService pool = Executors.newFixedThreadPool(8, r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; });
            http.setExecutor(pool);
            http.createContext("/", router::handle);
            http.start();
            return new StubServer(http, pool, store);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** e.g. http://127.0.0.1:8080/ (the app's base URL setting takes this). */
    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public int port() { return http.getAddress().getPort(); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Everything the server knows (users, carts, orders, wallets); lock it while reading. */
    public Store store() { return store; }

    /** The last OTP issued for this mobile number (null if none). */
    public String lastOtp(String mobile) { return store.lastOtp(mobile); }

    /** The wallet balance of the registered user with this mobile number. */
    public double walletBalance(String mobile) { return store.walletBalance(mobile); }

    /** Where issued OTPs are reported (stdout by default). */
    public void onOtp(Consumer<String> sink) { store.otpSink = sink; }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer s = start(port, args.length > 1 ? Path.of(args[1]) : null);
        System.out.println("Stub server for the Akshayakalpa app at " + s.baseUrl());
        System.out.println("Bootstrap: " + s.baseUrl() + BootstrapApi.BOOTSTRAP_PATH + "?env=production");
    }
}
