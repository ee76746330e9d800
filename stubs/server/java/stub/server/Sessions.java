/*
 * The sales API's login session for the server stand-in: a successful login sets a session cookie, and
 * the endpoints that work on the caller's own records find the user by it.
 */
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.UUID;

final class Sessions {

    static final String COOKIE = "SESSION";
    static final String NOT_LOGGED_IN = "登录已失效，请重新登录";

    /** An endpoint that answers the logged-in caller of the request. */
    interface UserEndpoint {
        Response handle(JsonObject user, Request request, JsonObject state) throws IOException;
    }

    private Sessions() {
    }

    /** Opens a session for the user and adds its cookie to the answer. */
    static Response open(JsonObject state, JsonObject user, Response response) {
        if (!state.has("sessions")) {
            state.add("sessions", new JsonObject());
        }
        String id = UUID.randomUUID().toString().replace("-", "");
        state.getAsJsonObject("sessions").addProperty(id, user.get("userName").getAsString());
        return response.header("Set-Cookie", COOKIE + "=" + id + "; Path=/");
    }

    /** The logged-in user of the request, or null. */
    static JsonObject user(Request request, JsonObject state) {
        String id = request.cookies.get(COOKIE);
        if (id == null || !state.has("sessions")) {
            return null;
        }
        JsonElement name = state.getAsJsonObject("sessions").get(id);
        return name == null ? null : LoginEndpoints.findUser(state, "userName", name.getAsString());
    }

    /** The endpoint for the request's logged-in user; without a session, the not-logged-in failure. */
    static StubServer.Endpoint loggedIn(UserEndpoint endpoint) {
        return (request, state) -> {
            JsonObject user = user(request, state);
            return user == null ? Response.fail(NOT_LOGGED_IN) : endpoint.handle(user, request, state);
        };
    }
}
