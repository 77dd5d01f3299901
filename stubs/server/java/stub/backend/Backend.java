/*
 * Stand-in for the app's backend, which can't be had: a small HTTP server on 127.0.0.1 that keeps
 * its state in memory, seeded from the JSON files in stubs/server/seed, and answers the app's form
 * posts with the envelope {"code":200,"msg":…,"data":…}. Each *Api class registers its endpoints.
 */
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Backend {
    public static final int DEFAULT_PORT = 8088;
    /** Replies leave out transient fields such as passwords; seed files may set them. */
    static final Gson GSON = new Gson();
    static final Gson SEED_GSON = new GsonBuilder().excludeFieldsWithModifiers(Modifier.STATIC).create();

    public interface Handler {
        Object handle(Request request) throws Fail;
    }

    /** A refusal; its message goes to the app as the envelope's msg. */
    public static class Fail extends Exception {
        public Fail(String msg) {
            super(msg);
        }
    }

    private final Map<String, Handler> routes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    /** Verification codes issued by phone, as an SMS would carry them. */
    public final Map<String, String> codes = new HashMap<>();
    public final Map<Integer, Account> users = new LinkedHashMap<>();
    public final Map<Integer, Shop> shops = new LinkedHashMap<>();
    public final Map<Integer, Address> addresses = new LinkedHashMap<>();
    public final Map<Integer, BankCard> bankCards = new LinkedHashMap<>();
    public final List<PartnerApplication> applications = new ArrayList<>();
    public final CartApi cart;
    public final OrderApi orders;
    private HttpServer server;
    // mine tab
    public final Mine mine = seed("mine.json", Mine.class);

    public Backend() {
        for (Account account : Backend.<List<Account>>seed("users.json", new TypeToken<List<Account>>() {}.getType())) {
            users.put(account.id, account);
        }
        for (Shop shop : Backend.<List<Shop>>seed("shops.json", new TypeToken<List<Shop>>() {}.getType())) {
            shops.put(shop.id, shop);
        }
        AccountApi.register(this);
        // messages
        MsgApi.register(this);
        // addresses and bank cards
        AddressApi.register(this);
        // shop pay, privileges and partners
        PayApi.register(this);
        // home, shops and products
        ShopApi shopApi = ShopApi.register(this);
        // cart and orders
        cart = CartApi.register(this, shopApi);
        orders = OrderApi.register(this, cart);
        // business center and settle-in
        BusinessApi.register(this);
        // mine tab
        MineApi.register(this);
    }

    static <T> T seed(String name, Type type) {
        try (Reader reader = Files.newBufferedReader(new File("stubs/server/seed", name).toPath(), StandardCharsets.UTF_8)) {
            return SEED_GSON.fromJson(reader, type);
        } catch (IOException e) {
            throw new IllegalStateException("seed file " + name, e);
        }
    }

    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    public String issueCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("[sms] to " + phone + ": verification code " + code);
        return code;
    }

    public void checkCode(String phone, String code) throws Fail {
        if (code == null || !code.equals(codes.get(phone))) {
            throw new Fail("验证码错误");
        }
        codes.remove(phone);
    }

    public Account user(Request request) throws Fail {
        Account account = users.get(request.integer("userId"));
        if (account == null) {
            throw new Fail("用户不存在");
        }
        return account;
    }

    public Shop shop(Request request) throws Fail {
        Shop shop = shops.get(request.integer("bid"));
        if (shop == null) {
            throw new Fail("商家不存在");
        }
        return shop;
    }

    public Account userByPhone(String phone) {
        for (Account account : users.values()) {
            if (account.phone.equals(phone)) {
                return account;
            }
        }
        return null;
    }

    int nextId(Map<Integer, ?> map) {
        int id = 1;
        for (int key : map.keySet()) {
            id = Math.max(id, key + 1);
        }
        return id;
    }

    public Backend start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
        System.out.println("backend stand-in listening on http://127.0.0.1:" + port + "/");
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Map<String, Object> envelope = new LinkedHashMap<>();
        Handler handler = routes.get(exchange.getRequestURI().getPath().substring(1));
        if (handler == null) {
            envelope.put("code", 404);
            envelope.put("msg", "no such endpoint");
        } else {
            try {
                Request request = new Request(parse(exchange.getRequestURI().getRawQuery()));
                request.params.putAll(parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
                Object data;
                synchronized (this) {
                    data = handler.handle(request);
                }
                envelope.put("code", 200);
                envelope.put("msg", "ok");
                envelope.put("data", data);
            } catch (Fail fail) {
                envelope.put("code", 500);
                envelope.put("msg", fail.getMessage());
            }
        }
        byte[] body = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, String> parse(String form) throws IOException {
        Map<String, String> params = new HashMap<>();
        if (form == null || form.isEmpty()) {
            return params;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return params;
    }

    public static void main(String[] args) throws IOException {
        new Backend().start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
    }
}
