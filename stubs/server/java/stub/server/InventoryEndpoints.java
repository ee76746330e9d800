/*
 * The server stand-in's brands for the sales stock screens (app/obtain/brand); the stock itself and
 * the stock-take tasks are served by StockEndpoints.
 */
package stub.server;

final class InventoryEndpoints {

    static void register(StubServer server) {
        server.on("*", "/precision/app/obtain/brand", (r, s) -> Response.ok(s.getAsJsonArray("brands")));
    }
}
