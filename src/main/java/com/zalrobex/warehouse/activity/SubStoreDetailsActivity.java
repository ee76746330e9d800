/*
 * Shows one store's details: contact information, member, integral and stock figures, and a list
 * of its goods. initView reads storeId from the intent, then initData posts it with the user's
 * orgid to the details endpoint. On a response, getData parses the result, and only when state is
 * "1" does setView fill every text view and either attach a goods adapter or hide the list. A
 * network failure or any other state is logged and shown as a toast, and the fields stay as the
 * layout set them.
 */
package com.zalrobex.warehouse.activity;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.adapter.StoreGoodsAdapter;
import com.zalrobex.warehouse.base.BaseNewActivity;
import com.zalrobex.warehouse.bean.gjw.SubStoreDetailsBean;
import com.zalrobex.warehouse.utils.SPUtils;
import com.zalrobex.warehouse.view.MyListView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class SubStoreDetailsActivity extends BaseNewActivity {
    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_left_txt)
    TextView titleLeftTxt;
    @BindView(R.id.title_center_txt)
    TextView titleCenterTxt;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_linkman)
    TextView tvLinkman;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_cummember)
    TextView tvCummember;
    @BindView(R.id.tv_lmonthng)
    TextView tvLmonthng;
    @BindView(R.id.tv_tmonthng)
    TextView tvTmonthng;
    @BindView(R.id.tv_cumintegral)
    TextView tvCumintegral;
    @BindView(R.id.tv_nglifelongintegral)
    TextView tvNglifelongintegral;
    @BindView(R.id.tv_lmonthintegral)
    TextView tvLmonthintegral;
    @BindView(R.id.tv_tmonthintegral)
    TextView tvTmonthintegral;
    @BindView(R.id.tv_tmonthretailintegral)
    TextView tvTmonthretailintegral;
    @BindView(R.id.tv_tmonthngintegral)
    TextView tvTmonthngintegral;
    @BindView(R.id.tv_stocktotal)
    TextView tvStocktotal;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.title_right_txt)
    TextView titleRightTxt;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.tv_tmonthactivityintegral)
    TextView tvTmonthactivityintegral;
    /**
     * Set once in initView and sent by getDataFromNet as the storeid parameter.
     */
    private int storeId;
    private StoreGoodsAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sub_store_details;
    }

    @Override
    protected void initView() {
        titleCenterTxt.setText("门店详情");

        // Defaults to 0 when the caller passes no storeId, and is then sent as "0".
        storeId = getIntent().getIntExtra("storeId",0);
    }

    @Override
    protected void initData() {
        getDataFromNet();
    }

    @Override
    protected void initListener() {

    }

    private void getDataFromNet() {
        // Unlike SubStoreActivity, no loading dialog is shown for this request.
        OkHttpUtils.post()
                .url("https://scm.example/precision/baseInfo/store/details")
                .addHeader("Content-Type", "application/json;charset=UTF-8")
                .addParams("dealerid" , SPUtils.getUser(this).getOrgid())
                .addParams("storeid", ""+storeId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e( "TAG", "SubStoreDetailsActivity onError()"+e.getMessage() );
                        Toast.makeText(SubStoreDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        getData(response);
                    }
                });
    }

    private void getData(String json) {
        SubStoreDetailsBean bean = JSON.parseObject(json, SubStoreDetailsBean.class);
        // "1".equals sends a null state to the error path instead of throwing.
        if ("1".equals(bean.getState())){
            SubStoreDetailsBean.DataBean data = bean.getData();
            // setView reads data with no null check, so a state of "1" is expected to come with
            // data.
            setView(data);
        }else {
            Log.e( "TAG", "SubStoreDetailsActivity getData()"+bean.getMsg() );
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @SuppressLint("SetTextI18n")
    private void setView(SubStoreDetailsBean.DataBean data) {
        tvName.setText(data.getName());
        tvLinkman.setText("联系人："+data.getLinkman());
        tvPhone.setText("手机："+data.getPhone());
        tvAddress.setText("地址："+data.getAddress());
        // Concatenating with "" passes text to setText; for an int value this avoids setText(int),
        // which treats its argument as a string resource id.
        tvCummember.setText("" + data.getCummember());
        tvLmonthng.setText("" + data.getLmonthng());
        tvTmonthng.setText("" + data.getTmonthng());
        tvCumintegral.setText(data.getCumintegral());
        tvNglifelongintegral.setText(data.getNglifelongintegral());
        tvLmonthintegral.setText(data.getLmonthintegral());
        tvTmonthintegral.setText(data.getTmonthintegral());
        tvTmonthretailintegral.setText(data.getTmonthretailintegral());
        tvTmonthngintegral.setText(data.getTmonthngintegral());
        tvStocktotal.setText(""+data.getStocktotal());


        List<SubStoreDetailsBean.DataBean.GoodsBean> goods = data.getGoods();
        // A null or empty goods list hides the list view instead of attaching an empty adapter; a
        // non-empty list gets a new adapter each time setView runs.
        if (goods!=null && goods.size()>0){
            adapter = new StoreGoodsAdapter(this,goods);
            listview.setAdapter(adapter);
        }else {
            listview.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.title_left_img)
    public void onViewClicked() {
        finish();
    }
}
