/*
 * The server stand-in's endpoints of the sale app's main screen: counting the shares of an activity page.
 */
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class MainEndpoints {

    static void register(StubServer server) {
        server.on("*", "/precision/app/actShare/save", MainEndpoints::saveShare);
    }

    /** {actShareId, dealerId}: one more share of that activity by that dealer. */
    private static Response saveShare(Request request, JsonObject state) {
        JsonElement body = request.json();
        if (body == null || !body.isJsonObject() || !body.getAsJsonObject().has("actShareId")) {
            return Response.fail("缺少分享活动");
        }
        JsonObject sent = body.getAsJsonObject();
        for (JsonElement e : state.getAsJsonArray("activityShares")) {
            JsonObject activity = e.getAsJsonObject();
            if (activity.get("id").getAsLong() == sent.get("actShareId").getAsLong()) {
                JsonObject share = new JsonObject();
                share.add("dealerId", sent.get("dealerId"));
                share.addProperty("time", System.currentTimeMillis());
                activity.getAsJsonArray("shares").add(share);
                return Response.ok(null);
            }
        }
        return Response.fail("活动不存在");
    }
}
