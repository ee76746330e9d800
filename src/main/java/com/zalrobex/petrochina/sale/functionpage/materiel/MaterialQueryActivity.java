/*
 * Shows the material distribution result for one role. The role's id and name arrive as intent
 * extras: the name is shown as the receiving unit, and the id is sent through the material
 * presenter when data loading starts. Two recycler views, one for inventory and one for stream
 * records, each use an adapter that shares a list held by this activity. The network callback
 * fills those lists in place and tells both adapters to redraw, so it relies on the adapters
 * created in initView.
 */
package com.zalrobex.petrochina.sale.functionpage.materiel;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseActivity;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.materiel.adapter.MaterialQueryCompletedAdapter;
import com.zalrobex.petrochina.sale.functionpage.materiel.adapter.MaterialQueryLaundryAdapter;
import com.zalrobex.petrochina.sale.functionpage.materiel.bean.MaterialQueryBean;
import com.zalrobex.petrochina.sale.functionpage.materiel.presenter.MaterialPresenterImpl;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zalrobex.petrochina.sale.util.GsonUtil;
import com.zalrobex.petrochina.sale.view.MyRecyclerView;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * 物料查询界面
 */
public class MaterialQueryActivity extends BaseActivity {


    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.title_right)
    Button titleRight;
    @BindView(R.id.tv_received_unit_name)
    TextView tvReceivedUnitName;
    @BindView(R.id.rv_material_query_completed)
    MyRecyclerView rvMaterialQueryCompleted;
    @BindView(R.id.rv_material_query_laundry)
    MyRecyclerView rvMaterialQueryLaundry;

    /**
     * Taken from the "roleID" extra; it is -1 when the extra is missing and is then sent as "-1".
     */
    private int roleID;
    private String roleName;
    /**
     * The same list instances are handed to the adapters in initView, so they must be changed in
     * place with addAll and never reassigned, or the adapters would keep showing the old lists.
     */
    private List<MaterialQueryBean.DataBean.MaterielInentorysBean> materielInentorys = new ArrayList<>();
    private List<MaterialQueryBean.DataBean.StreamlistsBean> streamlistsBeans = new ArrayList<>();
    private MaterialQueryCompletedAdapter materialQueryCompletedAdapter;
    private MaterialQueryLaundryAdapter materialQueryLaundryAdapter;

    @Override
    protected BasePresent getPresenter() {
        return getPresenter2();
    }

    /**
     * Casts the base presenter to MaterialPresenterImpl, the type newP creates, which gives access
     * to the material requests.
     */
    protected com.zalrobex.petrochina.sale.functionpage.materiel.presenter.MaterialPresenterImpl getPresenter2() {
        return (MaterialPresenterImpl) super.getPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_material_query;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        // The title bar's right button is hidden on this screen.
        titleRight.setVisibility(View.GONE);
        roleID = getIntent().getIntExtra("roleID", -1);
        roleName = getIntent().getStringExtra("roleName");
        tvReceivedUnitName.setText(roleName);

        // Each RecyclerView gets its own layout manager, because one instance cannot be attached
        // to two views.
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(activity);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(activity);
        rvMaterialQueryCompleted.setLayoutManager(layoutManager1);
        rvMaterialQueryLaundry.setLayoutManager(layoutManager2);

        materialQueryCompletedAdapter = new MaterialQueryCompletedAdapter(activity, materielInentorys);
        rvMaterialQueryCompleted.setAdapter(materialQueryCompletedAdapter);
        materialQueryLaundryAdapter = new MaterialQueryLaundryAdapter(activity, streamlistsBeans);
        rvMaterialQueryLaundry.setAdapter(materialQueryLaundryAdapter);
    }

    @Override
    protected void initData() {
        getDataFromNet();
    }

    /**
     * 获取查询结果
     */
    private void getDataFromNet() {
        // roleID + "" turns the int into the request string; for example, 37 becomes "37".
        getPresenter2().getMaterialsDistributionEnquiry(roleID + "", new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean t) {
                // State "1" marks success. Any other state shows the server's message and leaves
                // the lists untouched.
                if ("1".equals(t.getState())) {
                    MaterialQueryBean queryBean = GsonUtil.getRealBeanFromT(t, MaterialQueryBean.class);
                    // Rows are appended to whatever the lists already hold; nothing here clears
                    // them first.
                    materielInentorys.addAll(queryBean.getData().getMaterielInentorys());
                    streamlistsBeans.addAll(queryBean.getData().getStreamlists());

                    // Both adapters read the shared lists, so these notifications are what make
                    // the new rows appear.
                    materialQueryCompletedAdapter.notifyDataSetChanged();
                    materialQueryLaundryAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showShort(t.getMsg());
                }
            }

            @Override
            public void onError(ApiException e) {
                // On a network failure a fixed message is shown and the lists stay as they were.
                ToastUtils.showShort("网络连接出现问题, 请稍候再试");
            }
        });
    }

    @Override
    public BasePresent newP() {
        return new MaterialPresenterImpl();
    }

    /**
     * Only the back button is bound to a click here, so the handler takes no view argument and
     * just closes the screen.
     */
    @OnClick(R.id.title_back)
    public void onViewClicked() {
        finish();
    }
}
