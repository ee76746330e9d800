/*
 * Shows a dashboard of marketing counts for a date range and an organisation, and opens detail
 * screens that receive the same range and organisation code. initView builds two day-only pickers.
 * When a choice is accepted, the picker rewrites a date label and calls initData. initData posts
 * the two labels plus orgCodes through the presenter and hands the parsed reply to setView.
 * setView fills the count labels and also overwrites the date labels, area name and orgCodes from
 * the reply, so the server's values become the state that the next request and every click handler
 * read. The first setView also fetches the area tree, which the area selector needs before it can
 * open.
 */
package com.zalrobex.petrochina.sale.functionpage.maketdata;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseActivity;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.maketdata.bean.MarketIndexBean;
import com.zalrobex.petrochina.sale.functionpage.maketdata.presenter.MarketDataPresenterImpl;
import com.zalrobex.petrochina.sale.functionpage.materiel.bean.YwpAddressBean;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zalrobex.petrochina.sale.util.AreaUtil;
import com.zalrobex.petrochina.sale.util.GsonUtil;
import com.zalrobex.petrochina.sale.util.JumperUtils;
import com.zhouyou.http.exception.ApiException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * func:  营销数据首页
 */
public class MaketDataSearchActivity extends BaseActivity {

    /**
     * One bundle serves every jump from onViewClicked, and keys put by an earlier click (such as
     * classFlag) stay in it until another click overwrites them.
     */
    private Bundle bundle = new Bundle();

    @BindView(R.id.mds_tv_starttime)
    TextView mdsTvStarttime;
    @BindView(R.id.mds_tv_endtime)
    TextView mdsTvEndtime;
    @BindView(R.id.mds_tv_saledata_num)
    TextView mdsTvSaledataNum;
    @BindView(R.id.mds_tv_oildata_num)
    TextView mdsTvOildataNum;
    @BindView(R.id.mds_tv_repairdata_num)
    TextView mdsTvRepairdataNum;
    @BindView(R.id.mds_tv_promotion_num)
    TextView mdsTvPromotionNum;
    @BindView(R.id.mds_tv_juan_num)
    TextView mdsTvJuanNum;
    @BindView(R.id.mds_tv_integral_num)
    TextView mdsTvIntegralNum;
    @BindView(R.id.mds_tv_terminal_num)
    TextView mdsTvTerminalNum;
    @BindView(R.id.mds_tv_visits_num)
    TextView mdsTvVisitsNum;
    @BindView(R.id.mds_tv_materiel_num)
    TextView mdsTvMaterielNum;
    @BindView(R.id.mds_tv_selectname)
    TextView mdsTvSelectname;

    /**
     * Day-only pickers, built in initView and shown from onViewClicked.
     */
    private TimePickerView startTime;
    private TimePickerView endTime;
    private String starTimeStr;
    private String endTimeStr;
    /**
     * Label text captured by initData at the moment of each request.
     */
    private String upStartTime;
    private String upEndTime;
    /**
     * False until the first setView, which flips it and starts the single area fetch for this
     * activity instance.
     */
    private boolean isFirst;
    /**
     * Organisation code sent with each request and passed to every detail screen. It is null until
     * a reply or an area choice sets it.
     */
    private String orgCodes;
    /**
     * Shared by the label text and both pickers. Formatting a Date through it and parsing it back
     * drops the time of day.
     */
    private SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /**
     * Midnight millisecond values compared by both picker callbacks. They start at 0 and keep
     * their last value when a parse fails.
     */
    private long startTimeLong=0;
    private long endTimeLong=0;
    /**
     * Area tree from AreaUtil. It stays null until the first fetch succeeds, and the area button
     * refuses to open while it is null.
     */
    private YwpAddressBean ywpAddressBeans;


    @Override
    protected void initView() {
        setTitle2(R.string.maket_data_search);
        //开始时间
        startTime = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                starTimeStr=mdsTvStarttime.getText().toString();
                endTimeStr=mdsTvEndtime.getText().toString();
                try {
                    // Format-then-parse truncates the picked date to midnight so it compares
                    // cleanly with the day-only end label. If the end label cannot be parsed,
                    // endTimeLong keeps its previous value (0 at first), and the check below then
                    // rejects the pick.
                    startTimeLong=sdf.parse(sdf.format(date)).getTime();
                    endTimeLong=sdf.parse(endTimeStr).getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Equal days are rejected too, so an accepted start lies at least one day before
                // the end label.
                if (startTimeLong>=endTimeLong){
                    ToastUtils.showLong("开始时间必须小于结束时间");
                }else {
                    // The label is set before initData because initData reads the request dates
                    // back from the labels.
                    mdsTvStarttime.setText(sdf.format(date));
                    initData();
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();
        //结束时间
        endTime = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                starTimeStr=mdsTvStarttime.getText().toString();
                endTimeStr=mdsTvEndtime.getText().toString();
                try {
                    // Mirrors the start picker: if the start label cannot be parsed, startTimeLong
                    // keeps its previous value.
                    startTimeLong=sdf.parse(starTimeStr).getTime();
                    endTimeLong=sdf.parse(sdf.format(date)).getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (startTimeLong>=endTimeLong){
                    ToastUtils.showLong("结束时间必须大于开始时间");
                }else {
                    mdsTvEndtime.setText(sdf.format(date));
                    initData();
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        upStartTime = mdsTvStarttime.getText().toString();
        upEndTime = mdsTvEndtime.getText().toString();
        /**
         * 获取营销数据
         */
        getMarketPresenter().postDataIndex(upStartTime, upEndTime, orgCodes, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean response) {
                // GsonUtil converts the data payload to MarketIndexBean before setView consumes
                // it. A failed request leaves every label unchanged, since onError does nothing.
                MarketIndexBean marketIndexBean = GsonUtil.getRealBeanFromT(response.getData(), MarketIndexBean.class);
                setView(marketIndexBean);

            }

            @Override
            public void onError(ApiException e) {

            }
        });

    }

    private void setView(MarketIndexBean marketIndexBean) {
        mdsTvSaledataNum.setText(marketIndexBean.getDealerCount());
        mdsTvOildataNum.setText(marketIndexBean.getGasStationCount());
        mdsTvRepairdataNum.setText(marketIndexBean.getDepotCount());
        // Joins two reply values with a slash, so 12 and 3400 are shown as "12/3400".
        mdsTvPromotionNum.setText(marketIndexBean.getActCount() + "/" + marketIndexBean.getActMoney());
        mdsTvJuanNum.setText(marketIndexBean.getWriteoffCount() + "/" + marketIndexBean.getDrainageCount());
        // The integral label is always blanked, and its screen opens without a range or
        // organisation.
        mdsTvIntegralNum.setText("");
        mdsTvTerminalNum.setText(marketIndexBean.getStoreCount());
        mdsTvVisitsNum.setText(marketIndexBean.getVisitCount());
        mdsTvMaterielNum.setText(marketIndexBean.getMaterielCount());
        // Reply dates replace the labels, and later requests and jumps read these labels.
        mdsTvStarttime.setText(marketIndexBean.getStartDate());
        mdsTvEndtime.setText(marketIndexBean.getEndDate());
        mdsTvSelectname.setText(marketIndexBean.getName());
        // From here on orgCodes follows the reply, including after an area choice triggers a new
        // request.
        orgCodes = marketIndexBean.getOrgCode();
        if (!isFirst){
            isFirst=true;
            // Fetched only with the org code of the first reply. A failed fetch leaves
            // ywpAddressBeans null and is not retried, because isFirst is already true.
            new AreaUtil().getNetData(orgCodes, new AreaUtil.AreaCallBack() {
                @Override
                public void OK(YwpAddressBean bean) {
                    ywpAddressBeans=bean;
                }

                @Override
                public void NOK() {

                }
            });
        }
    }

    @Override
    public BasePresent newP() {
        // Creates the presenter that getMarketPresenter later casts back from BaseActivity.
        return new MarketDataPresenterImpl();
    }

    @Override
    protected BasePresent getPresenter() {
        return getMarketPresenter();
    }

    protected MarketDataPresenterImpl getMarketPresenter() {
        // The cast holds only because newP returns a MarketDataPresenterImpl.
        return (MarketDataPresenterImpl) super.getPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_maket_data_search;
    }

    @OnClick({R.id.mds_lly_saledata, R.id.mds_lly_oildata, R.id.mds_lly_repairdata, R.id.mds_lly_promotion, R.id.mds_rlv_starttime,
            R.id.mds_rlv_endtime, R.id.mds_lly_juan, R.id.mds_lly_integral, R.id.mds_lly_terminal, R.id.mds_lly_visits, R.id.mds_lly_materiel,R.id.mds_rlv_selectname})
    public void onViewClicked(View view) {
        // Each detail case copies the current labels and orgCodes into the shared bundle at click
        // time, so the opened screen uses the range currently shown.
        switch (view.getId()) {
            case R.id.mds_rlv_starttime://开始的时间选择
                startTime.show();
                break;
            case R.id.mds_rlv_endtime://结束的时间选择
                endTime.show();
                break;
            // classFlag selects the SaleAllDataActivity variant: 1 here, 2 for the station row, 3
            // for the coupon row and 4 for the terminal row.
            case R.id.mds_lly_saledata://1-销售数据
                bundle.putInt("classFlag", 1);
                bundle.putString("startTime", mdsTvStarttime.getText().toString());
                bundle.putString("endTime", mdsTvEndtime.getText().toString());
                bundle.putString("orgCode",orgCodes);
                JumperUtils.JumpTo(activity, SaleAllDataActivity.class, bundle);
                break;
            case R.id.mds_lly_oildata://2-站点数据
                bundle.putInt("classFlag", 2);
                bundle.putString("startTime", mdsTvStarttime.getText().toString());
                bundle.putString("endTime", mdsTvEndtime.getText().toString());
                bundle.putString("orgCode",orgCodes);
                JumperUtils.JumpTo(activity, SaleAllDataActivity.class, bundle);
                break;
            case R.id.mds_lly_repairdata://仓库数据
                bundle.putString("startTime", mdsTvStarttime.getText().toString());
                bundle.putString("endTime", mdsTvEndtime.getText().toString());
                bundle.putString("orgCode",orgCodes);
                JumperUtils.JumpTo(activity, RepairProtectActivity.class, bundle);
                break;
            case R.id.mds_lly_promotion://活动数据
                bundle.putString("startTime", mdsTvStarttime.getText().toString());
                bundle.putString("endTime", mdsTvEndtime.getText().toString());
                bundle.putString("orgCode",orgCodes);
                JumperUtils.JumpTo(activity, PromotionCostActivity.class, bundle);
                break;
            case R.id.mds_lly_juan://券
                bundle.putInt("classFlag", 3);
                bundle.putString("startTime", mdsTvStarttime.getText().toString());
                bundle.putString("endTime", mdsTvEndtime.getText().toString());
                bundle.putString("orgCode",orgCodes);
                JumperUtils.JumpTo(activity, SaleAllDataActivity.class, bundle);
                break;
            case R.id.mds_lly_integral://积分
                JumperUtils.JumpTo(activity, IntegralActivity.class);
                break;
            case R.id.mds_lly_terminal://终端状况
                bundle.putInt("classFlag", 4);
                bundle.putString("startTime", mdsTvStarttime.getText().toString());
                bundle.putString("endTime", mdsTvEndtime.getText().toString());
                bundle.putString("orgCode",orgCodes);
                JumperUtils.JumpTo(activity, SaleAllDataActivity.class, bundle);
                break;
            case R.id.mds_lly_visits://拜访情况
                bundle.putString("startTime", mdsTvStarttime.getText().toString());
                bundle.putString("endTime", mdsTvEndtime.getText().toString());
                bundle.putString("orgCode",orgCodes);
                JumperUtils.JumpTo(activity, VisitAllDataActivity.class, bundle);
                break;
            case R.id.mds_lly_materiel://物料发放
                bundle.putString("startTime", mdsTvStarttime.getText().toString());
                bundle.putString("endTime", mdsTvEndtime.getText().toString());
                bundle.putString("orgCode",orgCodes);
                JumperUtils.JumpTo(activity, MaterielSendNumActivity.class, bundle);
                break;
            case R.id.mds_rlv_selectname://选择区域
                // Guards against a missing area tree, either before the fetch returns or after it
                // fails.
                if (ywpAddressBeans!=null){
                    selectArea();
                }else {
                    ToastUtils.showShort("无区域选择");
                }
                break;
        }

    }

    /**
     * Choosing an area updates the name label and orgCodes, then reloads. The new reply's org code
     * then replaces orgCodes again in setView.
     */
    private void selectArea() {
        new AreaUtil().showAreaPopWindow(activity, ywpAddressBeans, new AreaUtil.SelectAreaCallBack() {
            @Override
            public void OK(String orgName, String orgCode) {
                mdsTvSelectname.setText(orgName);
                orgCodes=orgCode;
                initData();
            }

            @Override
            public void NOK() {

            }
        });
    }

}
