/*
 * Shows one record's name, start and end dates, and product list, fetched by the id passed in the
 * "activeId" extra. initView reads the id, then initData posts it through the presenter. A
 * non-empty reply fills the three text views and installs a product-list adapter. Request errors
 * are shown as a toast.
 */
package com.zalrobex.petrochina.sale.terminal;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseActivity;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zalrobex.petrochina.sale.terminal.adapter.AtiveDetailAdapter;
import com.zalrobex.petrochina.sale.terminal.bean.ActiveDetailBean;
import com.zalrobex.petrochina.sale.terminal.presenter.TerminalPresenterImpl;
import com.zalrobex.petrochina.sale.util.GsonUtil;
import com.zhouyou.http.exception.ApiException;

import java.text.SimpleDateFormat;
import java.util.List;

public class AtiveDetailActivity extends BaseActivity {


    @BindView(R.id.aad_tv_name)
    TextView aadTvName;
    @BindView(R.id.aad_tv_starttime)
    TextView aadTvStarttime;
    @BindView(R.id.aad_tv_endtime)
    TextView aadTvEndtime;
    @BindView(R.id.aad_rlv_list)
    RecyclerView aadRlvList;
    private AtiveDetailAdapter ativeDetailAdapter;
    private long activeId;

    @Override
    protected BasePresent getPresenter() {
        return getPresenterImpl();
    }

    @Override
    protected void initView() {
        setTitle2(R.string.active_detail);
        // When the extra is missing the id defaults to 0, and that value is still sent to the
        // server.
        activeId = getIntent().getLongExtra("activeId", 0);
    }

    @Override
    protected void initData() {
        // The presenter comes from newP through the cast in getPresenterImpl.
        getPresenterImpl().postAcviteDetail(activeId, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean httpResultBean) {
                // An empty data payload leaves every field blank. onError shows the error
                // message in a toast.
                if (!ObjectUtils.isEmpty(httpResultBean.getData())) {
                    // The data payload is converted to ActiveDetailBean before any field is read.
                    ActiveDetailBean activeDetailBean = GsonUtil.getRealBeanFromT(httpResultBean.getData(), ActiveDetailBean.class);
                    aadTvName.setText("活动名称："+activeDetailBean.getName());
                    // Both dates are rendered as year-month-day with a new formatter per call,
                    // using the device's default time zone.
                    String data = new SimpleDateFormat("yyyy-MM-dd").format(activeDetailBean.getStartTime());
                    String data2 = new SimpleDateFormat("yyyy-MM-dd").format(activeDetailBean.getEndTime());
                    aadTvStarttime.setText("开始时间："+data);
                    aadTvEndtime.setText("结束时间："+data2);
                    // The list adapter is installed only after a successful non-empty reply, so
                    // until then the RecyclerView has no adapter.
                    initQuestionList(activeDetailBean.getProductList());
                }
            }

            @Override
            public void onError(ApiException e) {
                Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Each call installs a new layout manager and adapter, replacing any previous product list.
     */
    private void initQuestionList(List<ActiveDetailBean.ProductListBean> productList) {
        aadRlvList.setLayoutManager(new LinearLayoutManager(activity));
        ativeDetailAdapter = new AtiveDetailAdapter(productList);
        aadRlvList.setAdapter(ativeDetailAdapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public BasePresent newP() {
        return new TerminalPresenterImpl();
    }


    protected TerminalPresenterImpl getPresenterImpl() {
        return (TerminalPresenterImpl) super.getPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ative_detail;
    }
}
