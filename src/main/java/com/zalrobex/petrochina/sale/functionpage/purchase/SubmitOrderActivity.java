/*
 * Shows the order summary handed over in an Intent bundle and sends the order when the submit
 * button is pressed. initData reads a serialized ConfirmOrderBean, fills the buyer labels and
 * gives the seller product list to a SubmitOrderAdapter in a vertical RecyclerView. Clicks reach
 * onViewClicked through the Butter Knife binding. Submit calls the presenter's createOrder; when
 * the returned state is "1", this screen closes and SubmitOrderSucActivity opens with the first
 * returned OrderSusseedBean. initData writes straight to the bound views, so the binding must be
 * in place before it runs.
 */
package com.zalrobex.petrochina.sale.functionpage.purchase;

import android.content.Intent;
import android.os.Bundle;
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
import com.zalrobex.petrochina.sale.functionpage.purchase.adapter.SubmitOrderAdapter;
import com.zalrobex.petrochina.sale.functionpage.purchase.bean.ConfirmOrderBean;
import com.zalrobex.petrochina.sale.functionpage.purchase.bean.OrderSusseedBean;
import com.zalrobex.petrochina.sale.functionpage.purchase.presenter.PurchasePresenterImpl;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zalrobex.petrochina.sale.util.GsonUtil;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class SubmitOrderActivity extends BaseActivity {


    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.pur_tv_name)
    TextView purTvName;
    @BindView(R.id.pur_tv_phone)
    TextView purTvPhone;
    @BindView(R.id.pur_tv_shopname)
    TextView purTvShopname;
    @BindView(R.id.pur_tv_address)
    TextView purTvAddress;
    @BindView(R.id.pur_rlv_list)
    RecyclerView purRlvList;
    private SubmitOrderAdapter submitOrderAdapter;
    private ConfirmOrderBean confirmOrderBean;
    /**
     * Starts as an empty list, but initData replaces it with the bean's own list, so the adapter
     * is given that list rather than this initial one.
     */
    List<ConfirmOrderBean.SellerProListBean> sellerProducts=new ArrayList<>();
    @Override
    protected void initView() {
        titleTitle.setText("提交订单");
    }
    @Override
    protected void initData(){
        // The intent must carry a Bundle under "bean" holding the ConfirmOrderBean under
        // "confirmorder"; without the bundle the next line throws a NullPointerException, and
        // without the bean the first setText does.
        Bundle bundleExtra = getIntent().getBundleExtra("bean");
        confirmOrderBean = (ConfirmOrderBean) bundleExtra.getSerializable("confirmorder");
        purTvName.setText("采购人："+confirmOrderBean.getBuyerName());
        purTvPhone.setText("手机号："+confirmOrderBean.getPhone());
        purTvShopname.setText("门店名称："+confirmOrderBean.getStoreName());
        purTvAddress.setText("地址："+confirmOrderBean.getAddr());
        sellerProducts = confirmOrderBean.getSellerProList();

        initAdapter(sellerProducts);
    }
    /**
     * Called once from initData; it sets a vertical LinearLayoutManager and a new adapter built
     * over the list it is passed.
     */
    private void initAdapter(List<ConfirmOrderBean.SellerProListBean> confirmOrderBeans) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        purRlvList.setLayoutManager(layoutManager);
        submitOrderAdapter = new SubmitOrderAdapter(activity, confirmOrderBeans);
        purRlvList.setAdapter(submitOrderAdapter);
    }
    @Override
    public BasePresent newP() {
        return new PurchasePresenterImpl();
    }
    /**
     * The cast holds because newP always returns a PurchasePresenterImpl, which the base class
     * hands back from getPresenter.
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

    @OnClick({R.id.pur_btm_submit, R.id.title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pur_btm_submit:
               // Only the callback is passed in this call; nothing from confirmOrderBean or
               // sellerProducts is handed over here.
               getPurchasePresenter().createOrder(new SimpleCallBack<HttpResultBean>() {
                                           @Override
                                           public void onError(ApiException e) {
                                               ToastUtils.showShort(e.getMessage());

                                           }

                                           @Override
                                           public void onSuccess(HttpResultBean result) {
                                               // "1" is the only state treated as success; any
                                               // other state shows the server message and leaves
                                               // this screen open, so the user can press submit
                                               // again.
                                               if ("1".equals(result.getState())) {
                                                   // finish only marks this activity to close; the
                                                   // lines below still run, so the success screen is
                                                   // still started from here.
                                                   SubmitOrderActivity.this.finish();
                                                   // The data is parsed as an array of OrderSusseedBean
                                                   // and only the first element is used, so the
                                                   // response must hold at least one.
                                                   List<OrderSusseedBean> realListFromT = GsonUtil.getRealListFromT(result.getData(), OrderSusseedBean[].class);
                                                   OrderSusseedBean orderSusseedBean = realListFromT.get(0);
                                                   Intent intent = new Intent(activity, SubmitOrderSucActivity.class);
                                                   // Stored under "ordersub", the key
                                                   // SubmitOrderSucActivity reads back with
                                                   // getSerializableExtra.
                                                   intent.putExtra("ordersub",orderSusseedBean);
                                                   startActivity(intent);
                                              } else {
                                                 ToastUtils.showShort(result.getMsg());
                                               }
                                           }
                                       }
                );
                break;
            //标题返回按钮
            case R.id.title_back:
                finish();
                break;
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_order;
    }
}
