/*
 * Loads one order by the id passed in the Intent and shows its header fields and item list.
 * initData sends the id to the presenter's getOrderDetail. On success the response data is parsed
 * into an OrderDetailBean, its orders part fills the labels, and its items go to a
 * SubmitOrderDetailAdapter. The list gets its adapter only after the response arrives, so until
 * then the RecyclerView has none. The back button closes the screen.
 */
package com.zalrobex.petrochina.sale.functionpage.purchase;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseActivity;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.purchase.adapter.SubmitOrderDetailAdapter;
import com.zalrobex.petrochina.sale.functionpage.purchase.bean.OrderDetailBean;
import com.zalrobex.petrochina.sale.functionpage.purchase.presenter.PurchasePresenterImpl;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zalrobex.petrochina.sale.util.GsonUtil;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * 提交订单详情
 */

public class SubmitOrderDetailsActivity extends BaseActivity {

    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_purchasing_agent)
    TextView tvPurchasingAgent;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_shippers_name)
    TextView tvShippersName;
    @BindView(R.id.rv_goods_list)
    RecyclerView tvGoodsList;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_buy_num)
    TextView tvBuyNum;
    SubmitOrderDetailAdapter detailAdapter;
    List<OrderDetailBean.OrdersBean.ItemsBean> orderItems = new ArrayList<>();
    private String orderId;

    @Override
    protected void initView() {
        titleTitle.setText("采购单详情");
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Read as a String extra, which SubmitOrderSucActivity supplies by turning the order id
        // into text; if the extra is absent, null is passed on to the request.
        orderId = intent.getStringExtra("orderId");
        getPurchasePresenter().getOrderDetail(orderId, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onError(ApiException e) {
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onSuccess(HttpResultBean result) {
                // getData is converted to an OrderDetailBean; every label below reads through
                // getOrders, which must therefore be present.
                OrderDetailBean orderDetailBean = GsonUtil.getRealBeanFromT(result.getData(), OrderDetailBean.class);

                tvOrderNo.setText(orderDetailBean.getOrders().getNo());
                tvOrderTime.setText(orderDetailBean.getOrders().getCreateDateStr());
                tvPurchasingAgent.setText("采购人：" + orderDetailBean.getOrders().getBuyerUserName());
                tvTel.setText("手机号：" + orderDetailBean.getOrders().getMobile());
                tvStoreName.setText("门店名称：" + orderDetailBean.getOrders().getBuyerOrgName());
                tvShippersName.setText(orderDetailBean.getOrders().getSellerOrgName());
                tvStatus.setText(orderDetailBean.getOrders().getStatusStr());
                // Concatenation turns the count into text with a unit suffix, e.g. 12 becomes "12
                // 个".
                tvBuyNum.setText(orderDetailBean.getOrders().getTotalProCodeNum()+" 个");
                initAdapter(orderDetailBean.getOrders().getItems());
            }
        });


    }

    /**
     * Builds the layout manager and adapter over the response's item list each time a detail
     * response arrives.
     */
    private void initAdapter(List<OrderDetailBean.OrdersBean.ItemsBean> items) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        tvGoodsList.setLayoutManager(layoutManager);
        detailAdapter = new SubmitOrderDetailAdapter(activity, items);
        tvGoodsList.setAdapter(detailAdapter);
        // Stops the list from taking part in nested scrolling with a scrolling parent.
        tvGoodsList.setNestedScrollingEnabled(false);
    }

    @Override
    public BasePresent newP() {
        return new PurchasePresenterImpl();
    }

    /**
     * The cast holds because newP always returns a PurchasePresenterImpl.
     */
    protected PurchasePresenterImpl getPurchasePresenter() {
        return (PurchasePresenterImpl) super.getPresenter();
    }

    /**
     * Goes through getPurchasePresenter, which calls super.getPresenter, so this override never
     * calls itself.
     */
    @Override
    protected BasePresent getPresenter() {
        return getPurchasePresenter();
    }

    @Override
    protected void initListener() {

    }

    /**
     * Only the back view is bound to this handler, so the switch has one case.
     */
    @OnClick(R.id.title_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_order_detail;
    }
}
