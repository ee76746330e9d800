/*
 * Shows the dealer's purchase cart with a running total of item counts, and lets the user delete
 * one product, empty the cart, or settle it into an order. Per-item counts are kept on the device
 * between visits. initView reads them, initData's reply applies them by position to the server
 * list before building the adapter, and onDestroy writes the current counts back.
 * shoppingBeanArrayList is the shared state: after a non-empty reply it is the same list the
 * adapter shows, so removals and clears show up after notifyDataSetChanged. The adapter reports
 * count changes through notificationCountchange, which redraws the total.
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

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseActivity;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.purchase.adapter.ShoppingCartAdapter;
import com.zalrobex.petrochina.sale.functionpage.purchase.bean.ConfirmOrderBean;
import com.zalrobex.petrochina.sale.functionpage.purchase.bean.ShoppingBean;
import com.zalrobex.petrochina.sale.functionpage.purchase.presenter.ShoppingCarPresenterImpl;
import com.zalrobex.petrochina.sale.login.bean.LoginBean;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zalrobex.petrochina.sale.util.GsonUtil;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 购物车
 */

public class ShoppingCartActivity extends BaseActivity implements ShoppingCartAdapter.NotificationCountchange {

    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.shopping_rlv_list)
    RecyclerView shoppingRlvList;
    @BindView(R.id.shopping_tv_num)
    TextView shoppingTvNum;
    /**
     * Null until initData's reply builds it, which is why the clear handler checks it before use.
     */
    private ShoppingCartAdapter shoppingCartAdapter;

    /**
     * Replaced by the server's list on a non-empty reply; otherwise it stays this empty list.
     */
    private List<ShoppingBean> shoppingBeanArrayList = new ArrayList<>();
    /**
     * Saved counts in cart order, or null when nothing was stored.
     */
    private String[] numsList;

    @Override
    protected BasePresent getPresenter() {
        // Same routing as getShoppingCarPresenter below, which reads super.getPresenter(), so this
        // override does not recurse.
        return getShoppingCarPresenter();
    }

    @Override
    protected void initView() {
        setTitle2(R.string.app_name);
        // Counts are stored per dealer in a preferences file named after the dealer id plus "car",
        // as one string under "nums" with "a" between values. For example, "2a5a1" splits into 2,
        // 5 and 1. An empty or absent string leaves numsList null.
        String con = SPUtils.getInstance(LoginBean.getInstance().getDealerid() + "car").getString("nums");
        if (!ObjectUtils.isEmpty(con)) {
            numsList = con.split("a");
        }

    }

    @Override
    protected void initData() {
        ToastUtils.showShort("请求数据中");
        //获取购物车信息
        getShoppingCarPresenter().getShoppingCarList(new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean bean) {
                ToastUtils.showShort("请求数据完成");
                List<ShoppingBean> shoppingBeans = GsonUtil.getRealListFromT(bean.getData(), ShoppingBean[].class);
                if (shoppingBeans != null && shoppingBeans.size() > 0) {
                    // From here the field and the adapter share this one list.
                    shoppingBeanArrayList = shoppingBeans;
                    if (numsList != null && numsList.length > 0) {
                        for (int i = 0; i < shoppingBeanArrayList.size(); i++) {
                            // Saved counts are applied by position only. With 3 saved values and 4
                            // items, the fourth item keeps the count the server sent.
                            if (numsList.length-1>=i){
                                shoppingBeanArrayList.get(i).setCnt(Integer.valueOf(numsList[i]));
                            }
                        }
                    }

                    initAdapter(shoppingBeanArrayList);
                    shoppingTvNum.setText("总数量：" + getCount() + " 个");
                } else {
                    ToastUtils.showShort("采购车什么也没有，快去采购吧");
                    // The empty case still builds an adapter over the original empty list, so
                    // shoppingCartAdapter is set.
                    initAdapter(shoppingBeanArrayList);
                }
            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.showShort(e.getMessage());
            }
        });
    }
    //初始化页面
    private void initAdapter(List<ShoppingBean> bean) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        shoppingRlvList.setLayoutManager(layoutManager);

        // Each call makes a new adapter over the given list; it runs once per successful load.
        shoppingCartAdapter = new ShoppingCartAdapter(activity, bean);
        // Registers this activity as the count listener, so the adapter can ask for the total to
        // be redrawn.
        shoppingCartAdapter.setNotificationCountchange(this);
        //条目子控件点击事件
        shoppingCartAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                final ShoppingBean shoppingBean = (ShoppingBean) adapter.getItem(position);
                // Deletion is by product id, sent as a string; the row leaves the local list only
                // after the server confirms.
                if (view.getId() == R.id.shopcar_btn_delete) {
                    //请求接口
                    getShoppingCarPresenter().deleteShopCart("" + shoppingBean.getProductId(), new SimpleCallBack<HttpResultBean>() {
                        @Override
                        public void onSuccess(HttpResultBean bean) {
                            // The clicked item itself is removed, so changes to the list before
                            // the reply do not shift which row goes.
                            shoppingBeanArrayList.remove(shoppingBean);
                            shoppingCartAdapter.notifyDataSetChanged();
                            ToastUtils.showShort(bean.getMsg());
                            shoppingTvNum.setText("总数量：" + getCount() + " 个");

                        }

                        @Override
                        public void onError(ApiException e) {
                            ToastUtils.showShort(e.getMessage());
                        }
                    });
                }
            }
        });
        shoppingRlvList.setAdapter(shoppingCartAdapter);
    }

    @Override
    public BasePresent newP() {
        return new ShoppingCarPresenterImpl();
    }
    //向下转型
    protected ShoppingCarPresenterImpl getShoppingCarPresenter() {
        // newP makes a ShoppingCarPresenterImpl, and this cast needs super.getPresenter() to
        // return an object of that type.
        return (ShoppingCarPresenterImpl) super.getPresenter();
    }

    @OnClick({R.id.title_back, R.id.shopping_bt_clean, R.id.shopping_btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.shopping_bt_clean: //清空购物车
                // The server empties the cart first; the local list is cleared only on success.
                getShoppingCarPresenter().cleanAllShop(new SimpleCallBack<HttpResultBean>() {
                    @Override
                    public void onSuccess(HttpResultBean bean) {
                        ToastUtils.showShort(bean.getMsg());
                        //清空数据
                        shoppingBeanArrayList.clear();
                        //更新adapter
                        if (shoppingCartAdapter != null) {
                            shoppingCartAdapter.notifyDataSetChanged();
                        }
                        shoppingTvNum.setText("总数量：");
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtils.showShort(e.getMessage());
                    }
                });
                break;
            case R.id.shopping_btn_submit: //提交并结算
                // Nothing is sent for an empty cart. Before the first reply the list is the empty
                // default, so submit only warns.
                if (shoppingBeanArrayList.size() > 0) {
                    // The whole list goes to the server, current counts included.
                    getShoppingCarPresenter().settleShopCart(shoppingBeanArrayList, new SimpleCallBack<HttpResultBean>() {
                        @Override
                        public void onSuccess(HttpResultBean bean) {
                            ConfirmOrderBean confirmOrderBean = GsonUtil.getRealBeanFromT(bean.getData(), ConfirmOrderBean.class);
                            Bundle bundle = new Bundle();
                            // The ConfirmOrderBean is nested two keys deep: it is a Serializable
                            // under "confirmorder" inside a Bundle, which is itself the "bean"
                            // extra.
                            bundle.putSerializable("confirmorder", confirmOrderBean);
                            Intent intent = new Intent(ShoppingCartActivity.this, SubmitOrderActivity.class);
                            intent.putExtra("bean", bundle);
                            startActivity(intent);
                            // Closing the cart here runs onDestroy, which saves the counts as they
                            // stood at submit.
                            finish();
                        }

                        @Override
                        public void onError(ApiException e) {
                            ToastUtils.showShort(e.getMessage());
                        }
                    });
                } else {
                    ToastUtils.showShort("采购车什么也没有，快去采购吧");
                }
                break;
        }
    }
    /**
     * Sum of every row's cnt, 0 for an empty list; rows with 2, 5 and 1 give 8.
     */
    private int getCount() {
        int count = 0;
        for (int i = 0; i < shoppingBeanArrayList.size(); i++) {
            count += shoppingBeanArrayList.get(i).getCnt();
        }
        return count;
    }
    //条目点击事件接口--加减
    @Override
    public void notificationCountchange() {
        // The total is rebuilt from the list rather than adjusted by the change.
        shoppingTvNum.setText("总数量：" + getCount() + " 个");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Writes the counts in list order with "a" between them and none after the last. Counts 2,
        // 5 and 1 become "2a5a1". An empty list gives an empty string, which initView treats as
        // nothing saved.
        StringBuilder cs = new StringBuilder();
        for (int i = 0; i < shoppingBeanArrayList.size(); i++) {
            if (i == shoppingBeanArrayList.size() - 1) {
                cs.append(shoppingBeanArrayList.get(i).getCnt() );
            } else {
                cs.append(shoppingBeanArrayList.get(i).getCnt() + "a");
            }
        }
        // The file is wiped before the single "nums" key is written, so it holds nothing else.
        SPUtils.getInstance(LoginBean.getInstance().getDealerid() + "car").clear();
        SPUtils.getInstance(LoginBean.getInstance().getDealerid() + "car").put("nums", cs.toString());

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopping_cart;
    }

    /**
     * All click handling is wired through onViewClicked and initAdapter instead.
     */
    @Override
    protected void initListener() {

    }
}
