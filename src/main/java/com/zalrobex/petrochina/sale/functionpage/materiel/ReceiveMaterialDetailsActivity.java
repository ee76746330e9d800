/*
 * Shows one material receipt read-only, from the JSON the receipt list puts in the "material"
 * extra. initView parses that extra into materialData, fills the sender name and time, and hides
 * the receive button. initData then hands the record's streams to a RecyclerView adapter, so it
 * relies on initView having set materialData first. The presenter comes from newP and is recovered
 * by a cast in getMaterialPresenter. The back item closes the page.
 */
package com.zalrobex.petrochina.sale.functionpage.materiel;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseActivity;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.materiel.adapter.ReceiveMaterialAdapter;
import com.zalrobex.petrochina.sale.functionpage.materiel.bean.MaterialReceiptListBean;
import com.zalrobex.petrochina.sale.functionpage.materiel.presenter.MaterialPresenterImpl;
import com.zalrobex.petrochina.sale.view.RecyclerViewNoBugLinearLayoutManager;

/**
 * 物料签收详情
 */
public class ReceiveMaterialDetailsActivity extends BaseActivity {

    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.title_right)
    Button titleRight;
    @BindView(R.id.tv_sender_name)
    TextView tvSenderName;
    @BindView(R.id.tv_sender_time)
    TextView tvSenderTime;
    @BindView(R.id.rv_goods_count_list)
    RecyclerView rvGoodsCountList;
    @BindView(R.id.btn_receive)
    Button btnReceive;

    private ReceiveMaterialAdapter receiveMaterialAdapter;
    /**
     * Assigned only in initView from the intent extra and read in initData, so it stays null until
     * initView has run.
     */
    private MaterialReceiptListBean.DataBean materialData;

    @Override
    protected BasePresent getPresenter() {
        // Returns the same instance as getMaterialPresenter, keeping the base-typed override and
        // the typed accessor in step.
        return getMaterialPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_receive_material;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        titleTitle.setText("物料签收详情");
        // Receiving happens in ReceiveMaterialActivity, which the list opens from an item's child
        // click, so this page keeps the button out of the layout flow entirely.
        btnReceive.setVisibility(View.GONE);
        String materialJson = getIntent().getStringExtra("material");
        // The extra is written with JSON.toJSONString of this same DataBean type in
        // TerminalMaterialManagementActivity, so both sides must keep the class in step.
        materialData = JSON.parseObject(materialJson, MaterialReceiptListBean.DataBean.class);
        tvSenderName.setText(materialData.getGrantUserName());
        tvSenderTime.setText("发放时间：" + materialData.getCreateTime());
    }

    @Override
    protected void initData() {
        LinearLayoutManager layoutManager = new RecyclerViewNoBugLinearLayoutManager(activity);

        rvGoodsCountList.setLayoutManager(layoutManager);
        // The adapter receives the streams list itself, so this screen shows whatever the parsed
        // record carried.
        receiveMaterialAdapter = new ReceiveMaterialAdapter(activity, materialData.getStreams());
        rvGoodsCountList.setAdapter(receiveMaterialAdapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public BasePresent newP() {
        return new MaterialPresenterImpl();
    }

    protected MaterialPresenterImpl getMaterialPresenter() {
        // The cast holds only while newP returns a MaterialPresenterImpl; changing newP would make
        // this throw ClassCastException.
        return (MaterialPresenterImpl) super.getPresenter();
    }


    @OnClick(R.id.title_back)
    public void onViewClicked() {
        finish();
    }
}
