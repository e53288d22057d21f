// Stand-in for the app's backend server, which can't be had here. It serves every ApiCalls path under
// /node-api/ on 127.0.0.1 (JDK HTTP server), prints each OTP instead of sending an SMS, serves a
// payment page that always stays unpaid instead of a payment gateway, and offers an operator credit
// (POST /operator/credit) as the way money enters a wallet.
package com.pridevia.stubs;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

import com.pridevia.stubs.Store.User;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Every /node-api/ call is a form-encoded POST answered with HTTP 200 and a JSON object, errors and
 * unknown paths included. One lock (the store) serialises all calls.
 */
public final class BackendServer {
    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Api api;

    private BackendServer(HttpServer http, ExecutorService pool, Store store) {
        this.http = http;
        this.pool = pool;
        this.store = store;
        this.api = new Api(store, "http://127.0.0.1:" + http.getAddress().getPort());
    }

    /** Starts on 127.0.0.1; port 0 picks any free port. */
    public static BackendServer start(int port) {
        Store store = new Store(Store.loadData());
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            ExecutorService pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend-stand-in");
                t.setDaemon(true);
                return t;
            });
            BackendServer server = new BackendServer(http, pool, store);
            http.createContext("/", server::handle);
            http.setExecutor(pool);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/node-api/"; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The clock for all open/close logic and time stamps (read in Asia/Kolkata time). */
    public void setClock(Clock clock) { synchronized (store) { store.clock = clock; } }

    /** The last OTP made for that mobile (login or profile), or null. */
    public String lastOtp(String mobile) { synchronized (store) { return store.lastOtp(mobile); } }

    /** The operator credit: a "deposit" ledger row and a notification. */
    public void credit(String mobile, long amount) {
        synchronized (store) {
            User u = store.byMobile(mobile);
            if (u == null) throw new IllegalArgumentException("Unknown mobile " + mobile);
            if (amount <= 0) throw new IllegalArgumentException("Amount must be positive");
            api.credit(u, amount);
        }
    }

    /** "0" = UPI app route, "1" = payment-link route. */
    public void setDepositRoute(String status) { synchronized (store) { store.depositRoute = status; } }

    /** A snapshot of the stored user, or null when the mobile is unknown. */
    public JSONObject user(String mobile) {
        synchronized (store) {
            User u = store.byMobile(mobile);
            return u == null ? null : u.snapshot();
        }
    }

    public long balance(String mobile) {
        synchronized (store) {
            User u = store.byMobile(mobile);
            return u == null ? 0 : u.balance;
        }
    }

    /** The stored bets as mybettlist rows, newest first. */
    public JSONArray bets(String mobile) { synchronized (store) { return rows(mobile, "bets"); } }

    /** The withdrawals as withdrawhistory rows, newest first. */
    public JSONArray withdrawals(String mobile) { synchronized (store) { return rows(mobile, "withdrawals"); } }

    /** The pending deposit requests, newest first. */
    public JSONArray deposits(String mobile) { synchronized (store) { return rows(mobile, "deposits"); } }

    private JSONArray rows(String mobile, String kind) {
        User u = store.byMobile(mobile);
        if (u == null) return new JSONArray();
        return Store.newestFirst(kind.equals("bets") ? u.bets : kind.equals("withdrawals") ? u.withdrawals : u.deposits);
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/pay/")) {
                payPage(ex, path.substring(5));
                return;
            }
            JSONObject out;
            try {
                Map<String, String> form = parseForm(ex.getRequestURI().getRawQuery());
                form.putAll(parseForm(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8)));
                synchronized (store) {
                    if (path.startsWith("/node-api/")) {
                        out = api.call(path.substring("/node-api/".length()).replaceAll("/+$", ""), form);
                    } else if (path.equals("/operator/credit")) {
                        User u = store.byMobile(form.getOrDefault("user_mobile", "").trim());
                        out = u == null ? Api.fail("User not found") : api.credit(u, Api.whole(form.getOrDefault("amount", "").trim()));
                    } else {
                        out = Api.fail("Unknown endpoint: " + path);
                    }
                }
            } catch (Exception e) {
                out = Api.fail("Server error: " + e);
            }
            send(ex, "application/json; charset=utf-8", out.toString());
        }
    }

    /** The payment gateway stand-in: the payment stays pending for ever. */
    private void payPage(HttpExchange ex, String id) throws IOException {
        JSONObject d;
        synchronized (store) { d = store.depositById(id); }
        String body = d == null ? "<p>Unknown payment.</p>"
                : "<p>Payment of ₹" + d.optString("mr_amount") + " is pending.</p>";
        send(ex, "text/html; charset=utf-8",
                "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Payment</title></head><body>"
                        + "<h3>Payment</h3>" + body + "</body></html>");
    }

    private static void send(HttpExchange ex, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        in.transferTo(buf);
        return buf.toByteArray();
    }

    /** application/x-www-form-urlencoded, UTF-8; a later duplicate key wins. */
    static Map<String, String> parseForm(String text) {
        Map<String, String> form = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) return form;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq), value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    /** Runs on 127.0.0.1, port args[0] or 8088, until killed. */
    public static void main(String[] args) throws InterruptedException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8088);
        System.out.println("Backend stand-in at " + server.baseUrl());
        Thread.currentThread().join();
    }
}
