/*
 * The server stand-in's region tree (company, province, city, district; seed/regions.json), one for every
 * area: the region picker's app/materiald/getOrgCode, and whether a region lies under another, by which
 * market data, materiel and visits filter their records.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Regions {

    private Regions() {
    }

    static void register(StubServer server) {
        server.on("*", "/precision/app/materiald/getOrgCode", Regions::tree);
    }

    /** The region with this code, or null. */
    static JsonObject find(JsonObject state, String code) {
        for (JsonElement e : state.getAsJsonArray("regions")) {
            if (e.getAsJsonObject().get("orgCode").getAsString().equals(code)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Whether the region of this code is the root or lies under it; an empty root holds every region. */
    static boolean under(JsonObject state, String code, String root) {
        if (root.isEmpty()) {
            return true;
        }
        for (JsonObject at = find(state, code); at != null; at = parent(state, at)) {
            if (at.get("orgCode").getAsString().equals(root)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject parent(JsonObject state, JsonObject region) {
        for (JsonElement e : state.getAsJsonArray("regions")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(region.get("parentId").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The regions under orgCode (a query field or in the JSON body; all when none), by level. */
    private static Response tree(Request request, JsonObject state) {
        String root = request.param("orgCode");
        JsonElement json = request.json();
        if (root == null && json != null && json.isJsonObject() && json.getAsJsonObject().has("orgCode")) {
            root = json.getAsJsonObject().get("orgCode").getAsString();
        }
        root = root == null ? "" : root.trim();
        if (!root.isEmpty() && find(state, root) == null) {
            return Response.fail("区域不存在");
        }
        JsonObject data = new JsonObject();
        for (int level = 1; level <= 4; level++) {
            data.add("orginfo" + level, new JsonArray());
        }
        for (JsonElement e : state.getAsJsonArray("regions")) {
            JsonObject region = e.getAsJsonObject();
            if (under(state, region.get("orgCode").getAsString(), root)) {
                JsonObject item = new JsonObject();
                for (String key : new String[]{"id", "name", "orgCode", "parentId"}) {
                    item.add(key, region.get(key));
                }
                data.getAsJsonArray("orginfo" + region.get("level").getAsString()).add(item);
            }
        }
        return Response.ok(data);
    }
}
