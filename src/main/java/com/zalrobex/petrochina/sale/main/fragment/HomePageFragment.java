/*
 * Drives the home tab: it loads dashboard counts into a row of tiles, builds a four-column grid of
 * menu buttons that open warehouse and order screens, and shows an unread-message badge backed by
 * a paged message dialog. initData calls getData for the counts, then initAdapter, which builds
 * the grid and sends the first message request with isDialogRequest still false. That first reply
 * only sets the badge and, when the count is above zero, opens the dialog through getDialog.
 * getDialog switches isDialogRequest to true so later replies fill its list. Ignoring or viewing a
 * message removes it on the server, drops it from the list and lowers the badge through
 * countMessages.
 */
package com.zalrobex.petrochina.sale.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseFragment;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.inventory.InventoryManagementActivity;
import com.zalrobex.petrochina.sale.functionpage.visit.bean.HomePageBtnBean;
import com.zalrobex.petrochina.sale.login.bean.LoginBean;
import com.zalrobex.petrochina.sale.main.adapter.HomePageBtnAdapter;
import com.zalrobex.petrochina.sale.main.adapter.InfoAdapter;
import com.zalrobex.petrochina.sale.main.bean.HomeBean;
import com.zalrobex.petrochina.sale.main.bean.MessageBean;
import com.zalrobex.petrochina.sale.main.presenter.MainPresenterImpl;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zalrobex.petrochina.sale.terminal.StoresDetailsActivity;
import com.zalrobex.petrochina.sale.util.DataUtils;
import com.zalrobex.petrochina.sale.util.GsonUtil;
import com.zalrobex.petrochina.sale.util.JumperUtils;
import com.zalrobex.petrochina.sale.view.DialogCustom;
import com.zalrobex.warehouse.activity.LogisticsQueryResultsActivity;
import com.zalrobex.warehouse.activity.OrderManagerActivity;
import com.zalrobex.warehouse.activity.StoreOrderManagerActivity;
import com.zalrobex.warehouse.activity.instock.IntoWarehouseManagementActivity;
import com.zalrobex.warehouse.activity.outstock.OutWarehouseManagementActivity;
import com.zalrobex.warehouse.activity.outstock.purchase.OutPurchaseOrderActivity;
import com.zalrobex.warehouse.utils.VerifyCodeUtils;
import com.scan.ScannerNew;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.devilsen.czxing.code.BarcodeFormat;
import me.devilsen.czxing.thread.ExecutorUtil;
import me.devilsen.czxing.view.ScanActivityDelegate;

import org.greenrobot.eventbus.EventBus;

/**
 * The fields intent, bundle, page, infoBeanList, infoAdapter, dialog and isDialogRequest are
 * shared by the click handlers and the async callbacks, so a reply reads whatever they hold when
 * it arrives, not when it was sent.
 */
public class HomePageFragment extends BaseFragment {
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.home_rly_ordernum)
    RelativeLayout homeRlyOrdernum;
    @BindView(R.id.home_tv_ordernum)
    TextView homeTvOrdernum;
    @BindView(R.id.home_tv_salenum)
    TextView homeTvSalenum;
    @BindView(R.id.home_tv_storenum)
    TextView homeTvStorenum;
    @BindView(R.id.home_tv_sendnum)
    TextView homeTvSendnum;
    @BindView(R.id.home_tv_entrynum)
    TextView homeTvEntrynum;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.home_tv_info_tip)
    TextView homeTvInfoTip;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Overwritten by each navigation branch. The scan callback declares its own local Intent
     * rather than using this field.
     */
    private Intent intent;
    /**
     * One Bundle is reused for every navigation and is never cleared. A key put by an earlier tap,
     * such as isHome = 222 from the order tile, stays in it and goes with later intents built from
     * this bundle.
     */
    private Bundle bundle = new Bundle();
    private HomePageBtnAdapter homePageBtnAdapter;
    DialogCustom dialog;
    private List<MessageBean.MsgListBean> infoBeanList = new ArrayList<>();   //信息列表
    private InfoAdapter infoAdapter;   //信息列表适配器
    private SmartRefreshLayout smartRefreshLayoutDialog; //dialog的刷新
    /**
     * getDialog sets this to true and the dialog's close button sets it back to false.
     * requestMassageData receives it as isDialogShow, which decides whether a reply fills the
     * dialog list or only updates the badge and opens the dialog.
     */
    private boolean isDialogRequest = false;    //是不是dialog消息接口的请求
    /**
     * getDialog and pull-to-refresh reset it to 1. Load-more increments it, and a failed load-more
     * steps it back in requestMassageData's onError.
     */
    private int page = 1;     //消息列表的页
    @Override
    protected int getLayoutId() {
        return R.layout.home_page_layout;
    }

    @Override
    protected BasePresent getPresenter() {
        return getMainPresenter();
    }
    @Override
    protected void initView() {
        // getArguments() must be non-null here, so the fragment has to be created with an
        // arguments Bundle. A classFlag of 1 shows the back button, which posts "goStart" when
        // tapped.
        if (getArguments().getInt("classFlag") == 1) {
            titleBack.setVisibility(View.VISIBLE);
        }

        // Org types 40 and 42 share one title, 102 gets a second, and every other org type falls
        // through to the third.
        if (LoginBean.getInstance().getOrgType() == 40||LoginBean.getInstance().getOrgType() == 42) {
            titleTitle.setText("经销商系统");
        } else if (LoginBean.getInstance().getOrgType() == 102) {
            titleTitle.setText("加油站系统");
        } else {
            titleTitle.setText("门店系统");
        }
        // The order-count tile is hidden for org types 100, 101, 103 and 104. Its click handler
        // only acts for 40, 42 and 102.
        if (LoginBean.getInstance().getOrgType() == 100 || LoginBean.getInstance().getOrgType() == 101 || LoginBean.getInstance().getOrgType() == 103 || LoginBean.getInstance().getOrgType() == 104) {
            homeRlyOrdernum.setVisibility(View.GONE);
        }else {
            homeRlyOrdernum.setVisibility(View.VISIBLE);
        }

    }
    @Override
    protected void initListener() {

        // The spinner is closed after a fixed 1500 ms whether or not the postHomePge reply has
        // come back. A failed request leaves the old numbers, because getData's onError is empty.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            getData();
            refreshLayout.finishRefresh(1500);
        });
    }

    @Override
    protected void initData() {
        // getData runs before initAdapter. initAdapter also sends the first message-list request,
        // so one initData call starts two network requests.
        getData();
        initAdapter();
    }

    public void getData() {
        getMainPresenter().postHomePge(new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean result) {
                // If getRealBeanFromT returns null, the counts are left as they are. Only the
                // inventory count has a fallback, to "0" when it is empty.
                HomeBean info = GsonUtil.getRealBeanFromT(result.getData(), HomeBean.class);
                if (info == null) {
                    return;
                }
                homeTvOrdernum.setText(info.getTermNum());
                homeTvSalenum.setText(info.getTodayOutNum());
                String msg = info.getInventoryNum();
                if (ObjectUtils.isEmpty(msg)) {
                    msg = "0";
                }
                homeTvStorenum.setText(msg);
                homeTvSendnum.setText(info.getWaitOutNum());
                homeTvEntrynum.setText(info.getWaitInNum());
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    //获取主页列表数据
    private void initAdapter() {
        // Four columns, so the menu entries from DataUtils.getHomeMenuData fill rows of four.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        homePageBtnAdapter = new HomePageBtnAdapter(activity, DataUtils.getHomeMenuData(activity));
        // Only taps on page_home_lly_btnitem are handled. The action is chosen by the tapped
        // position, not by the bean's content, so reordering the menu data changes which screen
        // each button opens.
        homePageBtnAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            HomePageBtnBean infoBean = (HomePageBtnBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.page_home_lly_btnitem:
                    switch (position) {
                        case 0://出库单管理
                            intent = new Intent(activity, OutWarehouseManagementActivity.class);
                            Log.d("HomePageFragment", "=======" + LoginBean.getInstance().getLinkType());
                            bundle.putString("userType", LoginBean.getInstance().getLinkType());
                            bundle.putBoolean("jyz", LoginBean.getInstance().isIsjyz());
                            intent.putExtras(bundle);
                            startActivity(intent);
                            break;
                        case 1://进货单管理
                            intent = new Intent(activity, IntoWarehouseManagementActivity.class);
                            bundle.putString("userType", LoginBean.getInstance().getLinkType());
                            intent.putExtras(bundle);
                            startActivity(intent);
                            break;
                        case 2://订单管理
                            // A linkType of exactly "1" opens OrderManagerActivity. Any other
                            // value, null included, opens StoreOrderManagerActivity with goFlag 2,
                            // because the comparison is written as "1".equals(...).
                            if ("1".equals(LoginBean.getInstance().getLinkType())){
                                intent = new Intent(activity, OrderManagerActivity.class);
                                startActivity(intent);
                            }else {
                                intent = new Intent(activity, StoreOrderManagerActivity.class);
                                intent.putExtra("goFlag", 2);
                                startActivity(intent);
                            }
                            break;
                        case 3://扫码查询物流
                            openScan();
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        });
        recyclerView.setAdapter(homePageBtnAdapter);
        // isDialogRequest is false on this first call, so a count above zero opens the message
        // dialog automatically instead of filling a list.
        requestMassageData(1, isDialogRequest);
    }
    public void openScan() {
        //设置参数
        Resources resources = getResources();
        // Three scan-line colors are read from resources in order: side, partial, middle.
        List<Integer> colors = Arrays.asList(
                resources.getColor(R.color.scan_side),
                resources.getColor(R.color.scan_partial),
                resources.getColor(R.color.scan_middle)
        );
        // The album button is hidden and both album callbacks do nothing, so only a live camera
        // scan produces a result.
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
                    public void onSelectData(int requestCode, Intent data) {
                    }
                })
                .setOnScanResultDelegate(new ScanActivityDelegate.OnScanDelegate() {
                    @Override
                    public void onScanResult(@NonNull String result, @NonNull BarcodeFormat format) {
                        // onScanResult's thread is not stated here, so the result handling is
                        // posted to the UI thread before it starts an activity or shows a toast.
                        ExecutorUtil.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Only results accepted by VerifyCodeUtils.isGeUrl open the
                                // logistics query, with the code taken out by splitGeCode.
                                // Anything else shows an "invalid code" toast.
                                if (VerifyCodeUtils.isGeUrl(result)) {
                                    Intent intent = new Intent(activity, LogisticsQueryResultsActivity.class);
                                    intent.putExtra("logisticsCode", VerifyCodeUtils.splitGeCode(result));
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
    //发送获取消息列表请求
    private void requestMassageData( int page, boolean isDialogShow) {
        // The page and isDialogShow parameters hide the fields of the same names. The callback
        // uses the values captured at send time and reaches the fields through
        // HomePageFragment.this.
        getMainPresenter().getNtcMessageList(page, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean result) {
                // A null bean, or a count of 0 or less, hides the badge and leaves the dialog list
                // untouched.
                MessageBean infoBean = GsonUtil.getRealBeanFromT(result.getData(), MessageBean.class);
                if (infoBean != null) {
                    if (infoBean.getCount() > 0) {
                        // In dialog mode each page is appended to infoBeanList, and infoAdapter
                        // and smartRefreshLayoutDialog must already be set by getDialog. Outside
                        // dialog mode the reply only opens the dialog, and the dialog then sends
                        // its own page-1 request.
                        if (isDialogShow) {
                            infoBeanList.addAll(infoBean.getMsgList());
                            infoAdapter.notifyDataSetChanged();
                            // Ten items are treated as a full page. For example, a reply with 7
                            // items marks the list as having no more data, which disables further
                            // load-more until a refresh resets it.
                            if (infoBean.getMsgList().size() < 10) {
                                smartRefreshLayoutDialog.finishLoadMoreWithNoMoreData();
                            }
                            // The empty view is used only when page 1 comes back with no items.
                            // Any later page, even an empty one, turns it off.
                            if (page == 1 && infoBean.getMsgList().size() == 0) {
                                infoAdapter.isUseEmpty(true);
                            } else {
                                infoAdapter.isUseEmpty(false);
                            }
                        } else {
                            getDialog(activity);
                        }
                        // The badge shows the server's total count, not the number of items
                        // loaded. countMessages later parses this text and counts down from it.
                        homeTvInfoTip.setVisibility(View.VISIBLE);
                        homeTvInfoTip.setText("" + infoBean.getCount());
                    } else {
                        homeTvInfoTip.setVisibility(View.GONE);
                    }

                } else {
                    homeTvInfoTip.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.showShort(e.getMessage());
                // page is stepped back only if it still equals the failed page. If a refresh has
                // already reset it to 1, the reset stays. Example: the load-more for page 3 fails
                // while the field is 3, so it becomes 2 and the next load-more asks for page 3
                // again.
                if (isDialogShow && page > 1 && HomePageFragment.this.page == page) {
                    HomePageFragment.this.page--;
                }
            }
        });
    }
    @Override
    public BasePresent newP() {
        return new MainPresenterImpl();
    }

    /**
     * Calls super.getPresenter() rather than this.getPresenter(), because this class overrides
     * getPresenter to call this method. Calling through this would recurse without end.
     */
    protected MainPresenterImpl getMainPresenter() {
        return (MainPresenterImpl) super.getPresenter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.title_back, R.id.title_right, R.id.home_rly_ordernum, R.id.home_rly_salenum, R.id.home_rly_storenum, R.id.home_rly_send, R.id.home_rly_entry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back://回退到起始页
                // Posts the plain String "goStart" on the default EventBus. Any subscriber for
                // String events receives it.
                EventBus.getDefault().post("goStart");
                break;
            case R.id.title_right://提示信息
                getDialog(activity);//展示消息弹框
                break;
            case R.id.home_rly_ordernum://门店订单数
                bundle.putString("userType", LoginBean.getInstance().getLinkType());
                bundle.putBoolean("jyz", LoginBean.getInstance().isIsjyz());
                // Only org types 40, 42 and 102 navigate, each to OutPurchaseOrderActivity with
                // isHome = 222. For any other org type this tap only adds userType and jyz to the
                // shared bundle.
                if (LoginBean.getInstance().getOrgType() == 40||LoginBean.getInstance().getOrgType() == 42){//经销商
                    bundle.putInt("isHome", 222);
                    JumperUtils.JumpTo(activity, OutPurchaseOrderActivity.class,bundle);
                }else if (LoginBean.getInstance().getOrgType() == 102) {//加油站
                    bundle.putInt("isHome", 222);
                    JumperUtils.JumpTo(activity, OutPurchaseOrderActivity.class,bundle);
                }
                 break;
            case R.id.home_rly_salenum://今日出仓单
                // Org types 40 and 42 open OrderManagerActivity with the shared bundle. Every
                // other org type gets a fresh intent to StoreOrderManagerActivity with goFlag 2
                // and isHome 222 set directly on it.
                if (LoginBean.getInstance().getOrgType() == 40||LoginBean.getInstance().getOrgType() == 42){//经销商
                     bundle.putInt("isHome", 222);
                    JumperUtils.JumpTo(activity, OrderManagerActivity.class,bundle);
                }else {
                    intent = new Intent(activity, StoreOrderManagerActivity.class);
                    intent.putExtra("goFlag", 2);
                    intent.putExtra("isHome", 222);
                    startActivity(intent);
                }
                break;
            case R.id.home_rly_storenum://当前库存
                ActivityUtils.startActivity(activity, InventoryManagementActivity.class);
                break;
            case R.id.home_rly_send://待出库数量
                intent = new Intent(activity, OutWarehouseManagementActivity.class);
                bundle.putString("userType", LoginBean.getInstance().getLinkType());
                bundle.putBoolean("jyz", LoginBean.getInstance().isIsjyz());
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.home_rly_entry://待入库数量
                intent = new Intent(activity, IntoWarehouseManagementActivity.class);
                bundle.putString("userType", LoginBean.getInstance().getLinkType());
                bundle.putBoolean("jyz", LoginBean.getInstance().isIsjyz());
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
    //展示消息弹框
    private void getDialog(Context context) {
        // Each call builds a new dialog, adapter and refresh listeners and replaces the dialog
        // field. The close button and countMessages act on whichever dialog was built last.
        dialog = new DialogCustom(context, R.layout.info_tip_layout);
        RecyclerView infoRecyclerList = dialog.findViewById(R.id.info_rlv_list);
        infoRecyclerList.setLayoutManager(new LinearLayoutManager(activity));
        // Setting dialog mode, clearing the list and resetting page happen before the request, so
        // its reply appends page 1 to an empty list.
        isDialogRequest = true;
        infoBeanList.clear();
        page = 1;
        // The adapter wraps infoBeanList itself rather than a copy. Adding or removing from the
        // list followed by a notify call is how rows change.
        infoAdapter = new InfoAdapter(context, infoBeanList);

        infoAdapter.setOnItemChildClickListener(itemChildClickListener);
        // The request goes out before smartRefreshLayoutDialog is assigned below. This works
        // because the reply is handled later in a callback, by which time the field is set.
        requestMassageData(page, isDialogRequest);
        infoAdapter.setEmptyView(R.layout.empty_news, (ViewGroup) infoRecyclerList.getParent());
        infoRecyclerList.setAdapter(infoAdapter);

        smartRefreshLayoutDialog = dialog.findViewById(R.id.info_srfly_refresh);
        smartRefreshLayoutDialog.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                infoBeanList.clear();
                infoAdapter.notifyDataSetChanged();
                // Clears the no-more-data flag that a short page may have set, so load-more works
                // again after a refresh.
                smartRefreshLayoutDialog.setNoMoreData(false);
                requestMassageData(page, isDialogRequest);
                // Like the home refresh, the spinner stops after a fixed delay, here 1000 ms, and
                // does not wait for the reply.
                smartRefreshLayoutDialog.finishRefresh(1000);
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is advanced before the reply arrives. If the request fails, it is stepped
                // back so the next load-more asks for that page again.
                page++;
                requestMassageData(page, isDialogRequest);
                smartRefreshLayoutDialog.finishLoadMore(1000);
            }
        });

        dialog.findViewById(R.id.info_btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches back to badge-only mode, so a later requestMassageData call opens a new
                // dialog instead of appending to this one's list.
                isDialogRequest = false;
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * 子布局点击事件
     * RecyclerView子布局Item点击事件
     */
    BaseQuickAdapter.OnItemChildClickListener itemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // The item is read from infoBeanList by position, which matches the adapter because
            // the adapter is backed by this same list.
            MessageBean.MsgListBean infoBean = infoBeanList.get(position);
            switch (view.getId()) {
                case R.id.info_iv_ignoreitem://忽略item
                    ignoreitem(infoBean.getId(), position, true);
                    break;
                case R.id.info_iv_seeitem://查看item
                    String type = infoBean.getType();
                    // The "view" action routes by message type: "0" opens the outbound purchase
                    // orders, "1" inventory, "2" the store details for getDealerStoreId, and "3"
                    // only shows a "pending development" toast. Other types open nothing.
                    switch (type) {
                        case "0":
                            intent = new Intent(activity, OutPurchaseOrderActivity.class);
                            bundle.putBoolean("jyz", LoginBean.getInstance().isIsjyz());
                            bundle.putString("userType", LoginBean.getInstance().getLinkType());
                            intent.putExtras(bundle);
                            startActivity(intent);
                            break;
                        case "1":
                            ActivityUtils.startActivity(InventoryManagementActivity.class);
                            break;
                        case "2":
                            intent = new Intent(activity, StoresDetailsActivity.class);
                            intent.putExtra("storesTerminalId", infoBean.getDealerStoreId());
                            intent.putExtra("goFlage", 0x6f);
                            startActivity(intent);
                            break;
                        case "3":
                            ToastUtils.showShort("待开发");
                            break;
                        default:
                            break;
                    }
                    // Every viewed item is then removed without a toast, the same as an ignore but
                    // with isShow set to false.
                    ignoreitem(infoBean.getId(), position, false);
                    break;
            }
        }
    };

    /**
     * Removes a message on the server, then drops the row with the same id from the local list,
     * so a list changed by a refresh or load-more before the reply arrives is handled. isShow
     * controls whether the
     * server's reply message is toasted: true for an explicit ignore, false when the item was
     * opened through "view".
     */
    private void ignoreitem(String Id, int position, boolean isShow) {
        getMainPresenter().ignoreNtcMessage(Id, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean t) {
                // index stays -1 when no row has this id, for example after a refresh cleared the
                // list before the reply arrived. The row removal is then skipped, but the badge is
                // still lowered.
                int index = -1;
                for (int i = 0; i < infoBeanList.size(); i++) {
                    if (ObjectUtils.equals(Id, infoBeanList.get(i).getId())) {
                        index = i;
                        break;
                    }
                }
                if (index >= 0) {
                    infoBeanList.remove(index);
                    // notifyItemRemoved animates just that row instead of rebinding the whole
                    // list.
                    infoAdapter.notifyItemRemoved(index);
                }
                if (isShow) {
                    ToastUtils.showShort(t.getMsg());
                }
                // One server-side removal lowers the badge by one, whatever the list currently
                // holds.
                countMessages();
            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.showShort(e.getMessage());
            }
        });

    }

    private void countMessages() {
        String msg = homeTvInfoTip.getText().toString();
        // The badge text must be a plain integer. requestMassageData writes it as "" + count, and
        // this method writes it as "" + (msgInt - 1).
        int msgInt = Integer.parseInt(msg);
        // When the last message is handled, for example a badge of 1, the badge is hidden and the
        // current dialog is closed. Otherwise a badge of 5 becomes 4 and the dialog stays open.
        if (msgInt == 1) {
            homeTvInfoTip.setVisibility(View.GONE);
            dialog.dismiss();
        } else {
            homeTvInfoTip.setText("" + (msgInt - 1));
        }

    }
}
