// Stand-in for the SDK's server, on loopback: redeems the reward codes given at its start, each
// once, and prints and keeps the events it gets.
package com.ec.union.ecu.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocalSdkServer {
    final Map<String, String> rewards = new ConcurrentHashMap<>();
    public final List<Map<String, String>> events = new CopyOnWriteArrayList<>();
    final HttpServer server;

    public LocalSdkServer(int port, String... codes) throws IOException {
        for (String pair : codes)
            rewards.put(pair.split("=", 2)[0], pair.split("=", 2)[1]);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/exchange", exchange -> {
            String code = form(exchange).getOrDefault("code", "");
            String reward = rewards.remove(code);
            answer(exchange, reward != null ? 200 : 400, reward != null ? reward : "invalid reward code: " + code);
        });
        server.createContext("/event", exchange -> {
            Map<String, String> event = form(exchange);
            System.out.println("event " + event);
            events.add(event);
            answer(exchange, 200, "ok");
        });
        server.start();
    }

    static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] keyAndValue = pair.split("=", 2);
            if (keyAndValue.length == 2)
                params.put(URLDecoder.decode(keyAndValue[0], StandardCharsets.UTF_8), URLDecoder.decode(keyAndValue[1], StandardCharsets.UTF_8));
        }
        return params;
    }

    static void answer(HttpExchange exchange, int status, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    public static void main(String[] args) throws IOException {
        new LocalSdkServer(Integer.parseInt(args[0]), Arrays.copyOfRange(args, 1, args.length));
    }
}
