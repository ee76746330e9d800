/*
 * Builds the request bodies for the dealer purchase flow: browsing products, managing the shopping
 * cart, settling it, and creating, listing, cancelling and viewing orders. Each method creates a
 * fresh JSON value and fills it from its arguments. It then passes that value's text to b along
 * with a relative path and the caller's SimpleCallBack, and returns the Disposable that b gives
 * back. No state is kept between calls, so the methods can be called in any order.
 */
package com.zalrobex.petrochina.sale.network.api;

import com.zalrobex.petrochina.sale.functionpage.purchase.bean.ShoppingBean;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseApi extends API {
    /**
     * 采购列表(请求地址与参数均为空)
     */
    public Disposable postPurchaseList(SimpleCallBack<HttpResultBean> h) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("", "");
            jsonObject.put("", "");
            jsonObject.put("", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return b("", jsonObject.toString(), h);
    }

    /**
     * 查询购物车
     */
    public Disposable getShoppingCarList(SimpleCallBack<HttpResultBean> h) {
        JSONObject jsonObject = new JSONObject();
        // An empty JSONObject serialises to "{}", so this request carries no fields; cleanAllShop
        // and createOrder send the same empty body.
        return b("app/dealershopproduct/myShopCart", jsonObject.toString(), h);
    }

    /**
     * 获取产品类型列表
     *
     * @param sellId 订货会id
     */
    public Disposable getPurchaseGoodsTypeList(String sellId, SimpleCallBack<HttpResultBean> h) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Android's org.json drops a key whose value is null, so a null sellId sends "{}"
            // rather than a null sellerId.
            jsonObject.put("sellerId", sellId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return b("app/dealershopproduct/getGoodsTypeList", jsonObject.toString(), h);
    }

    /**
     * 筛选数据源
     */
    public Disposable getPurchaseGoodsSelect(SimpleCallBack<HttpResultBean> h) {
        JSONObject jsonObject = new JSONObject();
        return b("app/dealershopproduct/orderScreening", jsonObject.toString(), h);
    }

    /**
     * 查询商品列表
     *
     * @param sellId         订货会id
     * @param goodName       产品名称
     * @param goodType       产品类型
     * @param specifications 规格
     * @param viscosity      粘度
     */
    public Disposable getPurchaseGoodsList(String sellId, String goodName, String goodType, int page, String specifications, String viscosity, SimpleCallBack<HttpResultBean> h) {
        JSONObject object = new JSONObject();
        try {
            object.put("sellerId", sellId);
            object.put("goodsName", goodName);
            object.put("goodsType", goodType);
            // page goes out as a JSON number while pageSize is fixed at 20, so callers load more
            // by raising page, e.g. page 2 gives {"page":2,"pageSize":20,...}.
            object.put("page", page);
            object.put("pageSize", 20);
            object.put("specifications", specifications);
            object.put("viscosity", viscosity);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return b("app/dealershopproduct/getGoodsList", object.toString(), h);
    }

    /**
     * 加入购物车
     *
     * @param sellId        订货会id
     * @param product       产品id
     * @param productNumber 产品数量
     */
    public Disposable addShopCart(String sellId, String product, int productNumber, SimpleCallBack<HttpResultBean> h) {
        JSONObject object = new JSONObject();
        try {
            object.put("sellerId", sellId);
            object.put("productId", product);
            // productNumber is put as an int, so cnt is a JSON number such as {"cnt":3}.
            object.put("cnt", productNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return b("app/dealershopproduct/addShopCart", object.toString(), h);
    }

    /**
     * 清空购物车
     */
    public Disposable cleanAllShop(SimpleCallBack<HttpResultBean> h) {
        JSONObject object = new JSONObject();
        return b("app/dealershopproduct/cleanAllShop", object.toString(), h);
    }

    /**
     * 删除购物车单条数据
     *
     * @param id 产品id
     */
    public Disposable deleteShopCart(String id, SimpleCallBack<HttpResultBean> h) {
        JSONObject object = new JSONObject();
        try {
            // The server receives the argument under productId, so callers must pass the product
            // id here, not a cart row id.
            object.put("productId", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return b("app/dealershopproduct/deleteShopCart", object.toString(), h);
    }

    /**
     * 结算
     */
    public Disposable settleShopCart(List<ShoppingBean> list, SimpleCallBack<HttpResultBean> h) {
        // Settlement sends a JSON array as the whole body rather than an object, with one element
        // per cart entry.
        JSONArray jsonArray = new JSONArray();
        // list must not be null; an empty list still makes the call, with the body "[]".
        for (int i = 0; i < list.size(); i++) {
            JSONObject object = new JSONObject();
            try {
                // Appending "" turns each getter's result into its string form, so every field
                // goes out as a JSON string, e.g. a count of 5 becomes "proCodeNum":"5".
                object.put("id", list.get(i).getId() + "");//购物车id
                object.put("productId", list.get(i).getProductId() + "");//商品id
                object.put("sellerOrgId", list.get(i).getSellerOrgId() + "");//订货会id
                object.put("proCodeNum", list.get(i).getCnt() + "");//数量
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The object is appended even if one of its puts threw, so the array keeps one element
            // per list entry.
            jsonArray.put(object);
        }
        return b("app/dealershopproduct/settleShopCart", jsonArray.toString(), h);
    }

    /**
     * 创建订单(发送订单)
     */
    public Disposable createOrder(SimpleCallBack<HttpResultBean> h) {
        JSONObject object = new JSONObject();
        return b("app/dealershopproduct/createOrder", object.toString(), h);
    }

    /**
     * 查询我的发送订单
     */
    public Disposable queryMySendedOrdersList(int page, SimpleCallBack<HttpResultBean> h) {
        JSONObject object = new JSONObject();
        try {
            // Unlike getPurchaseGoodsList, page and pageSize are sent as strings here: page 3
            // gives {"page":"3","pageSize":"20"}.
            object.put("page", page + "");
            object.put("pageSize", "20");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return b("app/dealershopproduct/queryMySendedOrdersList", object.toString(), h);
    }

    /**
     * 取消订单
     *
     * @param orderNo 订单号
     */
    public Disposable cancelOrder(String orderNo, SimpleCallBack<HttpResultBean> h) {
        JSONObject object = new JSONObject();
        try {
            // The order number travels under the short key "no".
            object.put("no", orderNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return b("app/dealershopproduct/cancelOrder", object.toString(), h);
    }

    /**
     * 查看订单详情
     *
     * @param orderId 订单id
     */
    public Disposable getOrderDetail(String orderId, SimpleCallBack<HttpResultBean> h) {
        JSONObject object = new JSONObject();
        try {
            // The order id goes under "id", the same key settleShopCart uses for a cart row id.
            object.put("id", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return b("app/dealershopproduct/getOrderDetail", object.toString(), h);
    }
}
