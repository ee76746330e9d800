/*
 * Shows the dealer's purchase orders as a paged list that the user can pull to refresh, scroll to
 * load more, open, or cancel. initView builds the adapter over orderBeanArrayList and hooks the
 * refresh layout, and initData then asks for page 1. Each reply is appended to that same list,
 * which the adapter also holds, and is shown through notifyDataSetChanged. The pageNum field is
 * shared state: refresh resets it to 1 and load-more advances it. The reply and error handlers
 * compare the page they asked for against it to drop stale results.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseActivity;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.purchase.adapter.PurchaseOrderAdapter;
import com.zalrobex.petrochina.sale.functionpage.purchase.bean.PurchaseOrderBean;
import com.zalrobex.petrochina.sale.functionpage.purchase.presenter.PurchasePresenterImpl;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zalrobex.petrochina.sale.util.GsonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 采购订单
 */

public class PurchaseOrderActivity extends BaseActivity {

    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.pur_ord_rlv_list)
    RecyclerView purOrdRlvList;
    @BindView(R.id.pur_ord_srfly_refresh)
    SmartRefreshLayout purOrdSrflyRefresh;

    /**
     * Built once in initAdapter and kept so the network callbacks can call notifyDataSetChanged on
     * it.
     */
    private PurchaseOrderAdapter purchaseOrderAdapter;
    /**
     * Backing list shared with the adapter; it is cleared and appended to in place, never
     * replaced, so the adapter keeps seeing its changes.
     */
    private List<PurchaseOrderBean.VosBean> orderBeanArrayList = new ArrayList<>();
    /**
     * Last page requested, counted from 1; the reply and error handlers in getNetData read it to
     * tell stale replies apart.
     */
    private int pageNum = 1;

    //获取PresenterImpl实例
    @Override
    protected BasePresent getPresenter() {
      // Routes through getPurchasePresenter, which reads super.getPresenter(), so this override
      // does not call itself.
      return getPurchasePresenter();
    }

    @Override
    protected void initView() {
        titleTitle.setText("采购订单");
        //初始化adapter
        initAdapter(orderBeanArrayList);
    }
    //初始化adapter
    private void initAdapter(List<PurchaseOrderBean.VosBean> bean) {
        // Only initView calls this, so the click listeners and refresh hooks below are attached
        // once.
        LinearLayoutManager layoutManager=new LinearLayoutManager(activity);
        purOrdRlvList.setLayoutManager(layoutManager);
        purchaseOrderAdapter = new PurchaseOrderAdapter(activity, bean);
        //监听
        purchaseOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //获取点击的条目
                PurchaseOrderBean.VosBean vosBean = (PurchaseOrderBean.VosBean) adapter.getItem(position);
                //点击取消订单
                if (view.getId() == R.id.order_btn_cancle) {
                    //调接口
                    getPurchasePresenter().cancelOrder(vosBean.getNo(), new SimpleCallBack<HttpResultBean>() {
                        @Override
                        public void onSuccess(HttpResultBean bean) {
                            ToastUtils.showShort(bean.getMsg());
                            //更改状态码
                            vosBean.setStatus("7");
                            //更改状态
                            vosBean.setStatusStr("已取消");
                            // The row is patched locally to the cancelled state, status "7" with
                            // its label, so the list shows the change without asking the server
                            // for the page again.
                            purchaseOrderAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onError(ApiException e) {
                            ToastUtils.showShort(e.getMessage());
                        }
                    });
                }
            }
        });
        //条目点击事件
        purchaseOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the order's oid goes to the detail screen, turned into a String under the
                // "orderId" extra.
                PurchaseOrderBean.VosBean vosBean = (PurchaseOrderBean.VosBean) adapter.getItem(position);
                //跳到订单详情
                Intent intent = new Intent(PurchaseOrderActivity.this, SubmitOrderDetailsActivity.class);
                intent.putExtra("orderId", vosBean.getOid() + "");
                startActivity(intent);
            }
        });
        purOrdRlvList.setAdapter(purchaseOrderAdapter);
        // Refresh hooks are added after the adapter exists, because their handlers call
        // notifyDataSetChanged on it.
        addRefreshListener();
    }
    //刷新及加载
    private void addRefreshListener() {
        //刷新
        purOrdSrflyRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //重置值为1
                pageNum=1;
                //清空集合数据
                orderBeanArrayList.clear();
                // The list is emptied before page 1 is requested so the reply starts from a blank
                // list; the adapter is told now so the old rows disappear at once.
                purchaseOrderAdapter.notifyDataSetChanged();
                //重置为可加载状态
                purOrdSrflyRefresh.setNoMoreData(false);
                // The no-more-data flag may have been set by a short page, so it is cleared first
                // to let load-more work again. getNetData only starts the request, and the spinner
                // closes on a fixed 1500 ms timer whether or not the reply has come.
                getNetData(pageNum);
                //最后结束刷新
                purOrdSrflyRefresh.finishRefresh(1500);
            }
        });

        //加载
        purOrdSrflyRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page counter moves forward before the request and is stepped back if it
                // fails, so a failed page is asked for again on the next load-more.
                pageNum++;
                getNetData(pageNum);
                // As with refresh, the footer closes on a fixed 1000 ms timer, not when the reply
                // lands.
                purOrdSrflyRefresh.finishLoadMore(1000);
            }
        });
    }
    //初始化数据
    @Override
    protected void initData() {
        //获取数据
        getNetData(pageNum);
    }

    /**
     * Requests one page and appends its orders to the shared list. The parameter shadows the
     * field, so inside the callbacks pageNum is the page this request asked for and
     * PurchaseOrderActivity.this.pageNum is the current one.
     */
    private void getNetData(int pageNum) {
        //调接口
        getPurchasePresenter().queryMySendedOrdersList(pageNum,new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean bean) {
                // A reply for a page past the current one is stale: a refresh came after it.
                if (pageNum > PurchaseOrderActivity.this.pageNum) return;
                // Vos holds this page's rows; a null Vos means nothing came back for the page.
                PurchaseOrderBean purchaseOrderBean = GsonUtil.getRealBeanFromT(bean.getData(), PurchaseOrderBean.class);
                if (purchaseOrderBean.getVos()!=null){
                orderBeanArrayList.addAll(purchaseOrderBean.getVos());
                // A page shorter than 20 rows is treated as the last: a reply of 12 rows stops
                // further load-more until a refresh clears the flag.
                if (purchaseOrderBean.getVos().size()<20){
                    purOrdSrflyRefresh.finishLoadMoreWithNoMoreData();
                }
            }else {
                // An empty reply on page 1 means there are no orders at all; on later pages it is
                // passed over silently.
                if (pageNum==1){
                    ToastUtils.showShort("无采购订单");
                }
            }
                purchaseOrderAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiException e) {
                // Only a failed load-more is rolled back, and only if no refresh or later request
                // has moved the counter since. If page 3 fails while the field is still 3, the
                // field becomes 2. A page 1 failure leaves it at 1.
                if (pageNum > 1 && pageNum == PurchaseOrderActivity.this.pageNum) PurchaseOrderActivity.this.pageNum--;
                ToastUtils.showShort(e.getMessage());
            }
        });
    }

   // 创建Presenter
    @Override
    public BasePresent newP() {
        // getPurchasePresenter casts super.getPresenter() to PurchasePresenterImpl, so that call
        // must yield an object of this type or the cast fails.
        return new PurchasePresenterImpl();
    }
    //向下转型
    protected PurchasePresenterImpl getPurchasePresenter(){
        return (PurchasePresenterImpl) super.getPresenter();
    }

    @OnClick(R.id.title_back)
    public void onViewClicked(View view) {
        // Only the back arrow is bound to this handler; it just closes the screen.
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_purchase_order;
    }

    /**
     * Nothing extra to wire here; listeners are attached in initAdapter and addRefreshListener.
     */
    @Override
    protected void initListener() {

    }


}
