/*
 * An answer of the server stand-in, with the envelopes that the app's code reads.
 */
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Response {

    final int status;
    final byte[] body;
    final Map<String, List<String>> headers = new HashMap<>();

    private Response(int status, byte[] body, String type) {
        this.status = status;
        this.body = body;
        header("Content-Type", type);
    }

    static Response json(JsonElement json) {
        return new Response(200, json.toString().getBytes(StandardCharsets.UTF_8), "application/json;charset=UTF-8");
    }

    static Response status(int status, String text) {
        return new Response(status, text.getBytes(StandardCharsets.UTF_8), "text/plain;charset=UTF-8");
    }

    static Response bytes(byte[] body, String type) {
        return new Response(200, body, type);
    }

    /** The sales API's envelope {state, msg, data}: state "1" is success. */
    static Response envelope(String state, String msg, JsonElement data) {
        JsonObject json = new JsonObject();
        json.addProperty("state", state);
        json.addProperty("msg", msg);
        if (data != null) {
            json.add("data", data);
        }
        return json(json);
    }

    static Response ok(JsonElement data) {
        return envelope("1", "成功", data);
    }

    static Response fail(String msg) {
        return envelope("0", msg, null);
    }

    Response header(String name, String value) {
        headers.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        return this;
    }
}
