/*
 * Builds the function page: a heading chosen from the logged-in organisation type, and four button
 * rows, each a FunctionBtnAdapter fed by a DataUtils list. initView sets the heading and creates
 * the shared Bundle. initData creates the four adapters, and initListener attaches click handlers
 * to them, so it needs both earlier steps to have run first. A click opens a native screen, opens
 * H5Activity with a URL stored in the Bundle under "hello", sends a VIEW intent for a web address,
 * or starts a QR scan whose result leads to a logistics lookup.
 */
package com.zalrobex.petrochina.sale.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseFragment;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.cultivate.CultivateActivity;
import com.zalrobex.petrochina.sale.functionpage.cultivate.PolicyInfoActivity;
import com.zalrobex.petrochina.sale.functionpage.inventory.InventoryManagementActivity;
import com.zalrobex.petrochina.sale.functionpage.maketdata.MaketDataSearchActivity;
import com.zalrobex.petrochina.sale.functionpage.materiel.MaterialManagementActivity;
import com.zalrobex.petrochina.sale.functionpage.materiel.TerminalMaterialManagementActivity;
import com.zalrobex.petrochina.sale.functionpage.purchase.PurchaseManageActivity;
import com.zalrobex.petrochina.sale.functionpage.visit.VisitManageTerminalActivity;
import com.zalrobex.petrochina.sale.functionpage.visit.VisitManagerActivity;
import com.zalrobex.petrochina.sale.functionpage.visit.bean.HomePageBtnBean;
import com.zalrobex.petrochina.sale.functionpage.warehouse.OutInWarehouseManageActivity;
import com.zalrobex.petrochina.sale.login.bean.LoginBean;
import com.zalrobex.petrochina.sale.main.adapter.FunctionBtnAdapter;
import com.zalrobex.petrochina.sale.network.https.HttpUtils;
import com.zalrobex.petrochina.sale.network.web.H5Activity;
import com.zalrobex.petrochina.sale.util.DataUtils;
import com.zalrobex.petrochina.sale.util.JumperUtils;
import com.zalrobex.petrochina.sale.view.MyRecyclerView;
import com.zalrobex.warehouse.activity.LogisticsQueryResultsActivity;
import com.zalrobex.warehouse.utils.VerifyCodeUtils;
import com.scan.ScannerNew;

import java.util.Arrays;
import java.util.List;

import me.devilsen.czxing.code.BarcodeFormat;
import me.devilsen.czxing.thread.ExecutorUtil;
import me.devilsen.czxing.view.ScanActivityDelegate;

public class FunctionFragment extends BaseFragment {

    @BindView(R.id.system_name)
    TextView systemName;
    @BindView(R.id.fc_rlv_business)
    MyRecyclerView fcRlvBusiness;
    @BindView(R.id.fc_rlv_data)
    RecyclerView fcRlvData;
    @BindView(R.id.fc_rlv_document)
    RecyclerView fcRlvDocument;
    @BindView(R.id.fc_rlv_play)
    RecyclerView fcRlvPlay;

    /**
     * These hold the adapters for the business grid, data row, document row and play row, in that
     * order; they stay null until initData runs, and initListener dereferences all four.
     */
    private FunctionBtnAdapter functionBtnAdapter;
    private FunctionBtnAdapter functionBtnAdapterTwo;
    private FunctionBtnAdapter functionBtnAdapterThr;
    private FunctionBtnAdapter functionBtnAdapterFour;
    /**
     * One Bundle serves every H5 click; each click overwrites the "hello" key just before jumping,
     * so the page opened always gets the URL of that click.
     */
    private Bundle bundle;


    @Override
    public BasePresent newP() {
        // The page works with no presenter, so none is created.
        return null;
    }

    @Override
    protected void initView() {
        // It is created here because the click handlers in initListener write into it and never
        // create it themselves.
        bundle = new Bundle();
        // 机构类型：40、42 经销商，102 加油站，其余为门店
        if (LoginBean.getInstance().getOrgType() == 40 || LoginBean.getInstance().getOrgType() == 42) {
            systemName.setText("经销商系统");
        } else if (LoginBean.getInstance().getOrgType() == 102) {
            systemName.setText("加油站系统");
        } else {
            // For example, orgType 41 matches neither test and falls through to this label.
            systemName.setText("门店系统");
        }
    }

    @Override
    protected void initData() {
        List<HomePageBtnBean> bizData;
        // Type 102 gets its own business list from getFucFistData_oil, and all other types share
        // getFucFistData, so the business grid can hold different buttons per user.
        if (LoginBean.getInstance().getOrgType() == 102) {
            bizData = DataUtils.getFucFistData_oil(activity);
        } else {
            bizData = DataUtils.getFucFistData(activity);
        }
        //  业务
        fcRlvBusiness.setLayoutManager(new GridLayoutManager(activity, 4));
        // The grid wraps this list into rows of four; nine buttons, for instance, fill two full
        // rows and put one on a third.
        functionBtnAdapter = new FunctionBtnAdapter(activity, bizData);
        fcRlvBusiness.setAdapter(functionBtnAdapter);

        // 数据分析
        fcRlvData.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        // The other three rows scroll sideways and take fixed lists that do not depend on
        // organisation type.
        functionBtnAdapterTwo = new FunctionBtnAdapter(activity, DataUtils.getFucSecondData(activity));
        fcRlvData.setAdapter(functionBtnAdapterTwo);

        // 资料
        fcRlvDocument.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        functionBtnAdapterThr = new FunctionBtnAdapter(activity, DataUtils.getFucThirdData(activity));
        fcRlvDocument.setAdapter(functionBtnAdapterThr);

        // 娱乐
        fcRlvPlay.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        functionBtnAdapterFour = new FunctionBtnAdapter(activity, DataUtils.getFucFourData(activity));
        fcRlvPlay.setAdapter(functionBtnAdapterFour);
    }

    @Override
    protected void initListener() {
        // 业务
        functionBtnAdapter.setOnItemChildClickListener((adapter, v, position) -> {
            // Only taps on the item layout fc_lly_btnitem are handled; taps on other child views
            // of an item do nothing.
            HomePageBtnBean model = (HomePageBtnBean) adapter.getItem(position);
            if (v.getId() == R.id.fc_lly_btnitem) {
                // A tap that isFastTwiceClick reports true for is dropped before any screen is
                // opened.
                if (isFastTwiceClick(v)) return;
                else {
                    // Dispatch goes by the button's icon resource, not its position, because the
                    // business list differs between the type-102 and other lists, so one button
                    // can sit at different positions; icons with no case do nothing.
                    switch (model.getImg()) {
                        case R.mipmap.fc_digital:
                            // This starts the QR scan flow in openScan.
                            openScan();
                            break;
                        case R.mipmap.fc_out_in_warehouse: // 出入库
                            ActivityUtils.startActivity(OutInWarehouseManageActivity.class);
                            break;
                        case R.mipmap.fc_inventory: // 库存
                            ActivityUtils.startActivity(InventoryManagementActivity.class);
                            break;
                        case R.mipmap.fc_procurement: // 采购
                            ActivityUtils.startActivity(PurchaseManageActivity.class);
                            break;
                        case R.mipmap.fc_visit: // 拜访
                            // 厂商用户与经销商用户拜访逻辑
                            if ("1".equals(LoginBean.getInstance().getLinkType())) {
                                // Only link type "1" opens VisitManagerActivity; null or any other
                                // value goes to VisitManageTerminalActivity.
                                JumperUtils.JumpTo(activity, VisitManagerActivity.class);
                            } else {
                                JumperUtils.JumpTo(activity, VisitManageTerminalActivity.class);
                            }
                            break;
                        case R.mipmap.fc_shop:
                            // A generic VIEW intent leaves the choice of app to the system;
                            // startActivity throws ActivityNotFoundException if no installed app
                            // can handle it.
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse("https://oil-store.example/");
                            intent.setData(content_url);
                            startActivity(intent);
                            break;
                        case R.mipmap.fc_wuliao:
                            // Unlike the visit case, this test is on "2": "2" opens the terminal
                            // material screen, and anything else, null included, opens the general
                            // one.
                            if ("2".equals(LoginBean.getInstance().getLinkType())) {
                                ActivityUtils.startActivity(TerminalMaterialManagementActivity.class);
                            } else {
                                ActivityUtils.startActivity(MaterialManagementActivity.class);
                            }

                            break;
                        default:
                            break;
                    }
                }
            }
        });
        // 数据分析
        functionBtnAdapterTwo.setOnItemChildClickListener((adapter, v, position) -> {
            HomePageBtnBean model = (HomePageBtnBean) adapter.getItem(position);
            if (v.getId() == R.id.fc_lly_btnitem) {
                // These rows dispatch by position, not icon, so reordering the DataUtils lists
                // changes which page each button opens; positions past the handled ones do
                // nothing.
                switch (position) {
                    case 0:
                        // Types 40 and 42 get ranking.html and every other type gets
                        // rankingTerminal.html, each appended to H5_MAIN_URL.
                        if (LoginBean.getInstance().getOrgType() == 40 || LoginBean.getInstance().getOrgType() == 42) {
                            bundle.putString("hello", HttpUtils.getInstance().H5_MAIN_URL + "h5/ranking.html"); //经销商  “名次” 地址
                        } else {
                            bundle.putString("hello", HttpUtils.getInstance().H5_MAIN_URL + "h5/rankingTerminal.html"); // 门店“名次”地址
                        }
                        JumperUtils.JumpTo(activity, H5Activity.class, bundle);
                        break;
                    case 1:
                        // Link type "1" gets dataAnalysisIndex.html and all others get
                        // dataAnalysis.html; both carry back=1 in the query.
                        if ("1".equals(LoginBean.getInstance().getLinkType())) {
                            bundle.putString("hello", HttpUtils.getInstance().H5_MAIN_URL + "h5/dataAnalysisIndex.html?back=1");
                        } else {
                            bundle.putString("hello", HttpUtils.getInstance().H5_MAIN_URL + "h5/dataAnalysis.html?back=1");
                        }
                        JumperUtils.JumpTo(activity, H5Activity.class, bundle);
                        break;
                    case 2:
                        JumperUtils.JumpTo(activity, MaketDataSearchActivity.class);
                        break;
                    default:
                        break;
                }
            }
        });
        // 培训
        functionBtnAdapterThr.setOnItemChildClickListener((adapter, v, position) -> {
            HomePageBtnBean model = (HomePageBtnBean) adapter.getItem(position);
            if (v.getId() == R.id.fc_lly_btnitem) {
                // Position 0 opens CultivateActivity and position 1 opens PolicyInfoActivity.
                switch (position) {
                    case 0:
                        ActivityUtils.startActivity(CultivateActivity.class);
                        break;
                    case 1:
                        JumperUtils.JumpTo(activity, PolicyInfoActivity.class);
                        break;
                    default:
                        break;
                }
            }
        });

        // 娱乐
        functionBtnAdapterFour.setOnItemChildClickListener((adapter, v, position) -> {
            HomePageBtnBean model = (HomePageBtnBean) adapter.getItem(position);
            if (v.getId() == R.id.fc_lly_btnitem) {
                switch (position) {
                    case 0:
                        // Both entries load an H5 page built from H5_MAIN_URL and passed through
                        // the shared bundle.
                        bundle.putString("hello", HttpUtils.getInstance().H5_MAIN_URL + "h5/funGame.html");
                        JumperUtils.JumpTo(activity, H5Activity.class, bundle);
                        break;
                    case 1:
                        bundle.putString("hello", HttpUtils.getInstance().H5_MAIN_URL + "h5/differentTradesInfo.html");
                        JumperUtils.JumpTo(activity, H5Activity.class, bundle);
                        break;
                    default:
                        break;
                }
            }
        });

    }

    @Override
    protected int getLayoutId() {
        // This layout must contain the heading and the four lists that the view binding class
        // looks up by id.
        return R.layout.function_layout;
    }


    public void openScan() {
        Resources resources = getResources();
        // The three scan-line colors are read from resources and passed as a list in this order.
        List<Integer> colors = Arrays.asList(
                resources.getColor(R.color.scan_side),
                resources.getColor(R.color.scan_partial),
                resources.getColor(R.color.scan_middle)
        );
        // The scanner is configured with the album button hidden and empty album callbacks, then
        // opened by start.
        ScannerNew.with(activity)
                .setBorderColor(resources.getColor(R.color.box_line))
                .setCornerColor(resources.getColor(R.color.corner))
                .setScanLineColors(colors)
                .setScanMode(1)
                .setTitle("防伪防窜")
                .setScanNoticeText("扫描二维码")
                .showAlbum(false)
                .setOnClickAlbumDelegate(new ScanActivityDelegate.OnClickAlbumDelegate() {
                    @Override
                    public void onClickAlbum(Activity activity) {

                    }

                    @Override
                    public void onSelectData(int reqCode, Intent data) {

                    }
                })
                .setOnScanResultDelegate(new ScanActivityDelegate.OnScanDelegate() {
                    @Override
                    public void onScanResult(@NonNull String content, @NonNull BarcodeFormat format) {
                        // The result is handled inside runOnUiThread, so the activity start or
                        // toast runs on the UI thread whichever thread delivered the scan.
                        ExecutorUtil.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Content that passes isGeUrl is cut down by splitGeCode and sent
                                // as the logisticsCode extra; anything else only shows a short
                                // toast.
                                if (VerifyCodeUtils.isGeUrl(content)) {
                                    Intent intent = new Intent(activity, LogisticsQueryResultsActivity.class);
                                    intent.putExtra("logisticsCode", VerifyCodeUtils.splitGeCode(content));
                                    startActivity(intent);
                                } else {
                                    ToastUtils.showShort("无效码");
                                }
                            }
                        });
                    }
                })
                .start("10");
    }

}
