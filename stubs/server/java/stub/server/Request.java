/*
 * A request to the server stand-in: host, path, query and form fields, JSON body and cookies.
 */
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class Request {

    final String method;
    final String host;
    final String path;
    final Map<String, String> params = new HashMap<>();
    final Map<String, String> cookies = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final String body;
    final String contentType;

    private Request(HttpExchange exchange, byte[] raw) {
        method = exchange.getRequestMethod();
        String hostHeader = exchange.getRequestHeaders().getFirst("Host");
        host = hostHeader == null ? "" : hostHeader.replaceAll(":\\d+$", "");
        path = exchange.getRequestURI().getRawPath();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        contentType = type == null ? "" : type;
        body = new String(raw, StandardCharsets.UTF_8);
        decodeForm(exchange.getRequestURI().getRawQuery());
        if (contentType.startsWith("application/x-www-form-urlencoded")) {
            decodeForm(body);
        } else if (contentType.startsWith("multipart/form-data")) {
            Multipart.read(contentType, raw, params, files);
        }
        String cookieHeader = exchange.getRequestHeaders().getFirst("Cookie");
        if (cookieHeader != null) {
            for (String part : cookieHeader.split(";")) {
                int eq = part.indexOf('=');
                if (eq > 0) {
                    cookies.put(part.substring(0, eq).trim(), part.substring(eq + 1).trim());
                }
            }
        }
    }

    static Request read(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return new Request(exchange, out.toByteArray());
        }
    }

    private void decodeForm(String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** A form or query field, or null. */
    public String param(String name) {
        return params.get(name);
    }

    /** The body as JSON, or null when it is none. */
    public JsonElement json() {
        try {
            return body.isEmpty() ? null : JsonParser.parseString(body);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
