/*
 * Shows a paged inventory list for the user's organisation, with keyword search, a brand filter
 * and inbound or outbound time sorting, and opens the stock detail and stock-take screens. Every
 * filter change follows one cycle: clear inventoryData, raise listVersion, reset page to 1, then
 * call getDataFromNet. That method posts the current keyword, page, brand and sort fields and
 * appends the reply to the list. listVersion lets a reply from before the latest reset be
 * discarded, and page advances only when a non-empty page arrives. The brand list is fetched
 * during setup and reused by the brand popup.
 */
package com.zalrobex.petrochina.sale.functionpage.inventory;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseActivity;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.inventory.adapter.InventoryManagementAdapter;
import com.zalrobex.petrochina.sale.functionpage.inventory.adapter.PopupWindowAdapter;
import com.zalrobex.petrochina.sale.functionpage.inventory.bean.InventoryNameBean;
import com.zalrobex.petrochina.sale.functionpage.inventory.bean.StockManagerBean;
import com.zalrobex.petrochina.sale.functionpage.inventory.presenter.InventoryPresenterImpl;
import com.zalrobex.petrochina.sale.util.SPUtils;
import com.zalrobex.petrochina.sale.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 库存管理
 */
public class InventoryManagementActivity extends BaseActivity {


    @BindView(R.id.rv_public_list)
    RecyclerView rvPublicList;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.title_right)
    Button titleRight;
    @BindView(R.id.et_material_issue_search)
    EditText etMaterialIssueSearch;
    @BindView(R.id.ll_material_issue_search)
    LinearLayout llMaterialIssueSearch;
    @BindView(R.id.iv_material_issue_search)
    ImageView ivMaterialIssueSearch;
    @BindView(R.id.rl_material_issue_search)
    LinearLayout rlMaterialIssueSearch;
    @BindView(R.id.im_tv_selectname)
    TextView imTvSelectname;
    @BindView(R.id.im_tv_intime)
    TextView imTvIntime;
    @BindView(R.id.im_tv_outime)
    TextView imTvOutime;

    /**
     * Next page to request, starting at 1; reset on each filter change and advanced only after a
     * non-empty reply, so an empty reply leaves it pointing at the same page.
     */
    private int page = 1;
    /**
     * Generation counter for the list: each clear raises it, and getDataFromNet captures its value
     * per request. Example: a request sent at version 2 whose reply arrives after a search has
     * raised it to 3 is ignored.
     */
    private int listVersion = 0;
    /**
     * The adapter receives this list itself, so it is cleared and appended in place, each time
     * followed by notifyDataSetChanged, rather than replaced.
     */
    private List<StockManagerBean.DataBean> inventoryData = new ArrayList<>();
    private InventoryManagementAdapter inventoryManagementAdapter;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private Intent intent;
    /**
     * Search term sent as searchname; it starts as, and is reset to, a single space, which
     * TextUtils.isEmpty does not count as empty, so getDataFromNet sends it unchanged.
     */
    private String keyword = " ";
    /**
     * Brands from the brand request; stays null until that request succeeds, and selectWindow puts
     * an "all" entry at its head.
     */
    List<InventoryNameBean.DataBean> brandList;
    private PopupWindowAdapter popupWindowAdapter;
    /**
     * Sort codes for inbound and outbound time; the popup pairs "01" with the newest-first label
     * and "02" with the oldest-first label, and an empty value sends no sort.
     */
    private String warehousing = "";
    private String exWarehouse = "";
    /**
     * Brand id filter; left empty when the "all" entry is chosen.
     */
    private String braId = "";

    @Override
    protected BasePresent getPresenter() {
        return getInventoryPresenter();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // autoRefresh fires the refresh listener, so the list is rebuilt from page 1 each time the
        // activity returns to the foreground.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initView() {
        titleTitle.setText("库存管理");
        titleRight.setVisibility(View.VISIBLE);
        titleRight.setTextColor(getResources().getColor(R.color.color00A5FF));
        titleRight.setText("盘点");
        rvPublicList.setLayoutManager(new LinearLayoutManager(activity));
        inventoryManagementAdapter = new InventoryManagementAdapter(activity, inventoryData);
        rvPublicList.setAdapter(inventoryManagementAdapter);

        // Starts the brand request early so that selectWindow usually finds brandList already
        // filled.
        getSelectName();
    }

    @Override
    protected void initData() {
        getDataFromNet();
    }

    @Override
    protected void initListener() {
        //库存列表的点击事件，跳转到库存详情页
        inventoryManagementAdapter.setOnItemClickListener((adapter, view, position) -> {
            intent = new Intent(InventoryManagementActivity.this, InventoryDetailActivity.class);
            // The clicked row's bean travels to the detail screen as an intent extra, together
            // with goFlage 222.
            intent.putExtra("stock", inventoryData.get(position));
            intent.putExtra("goFlage", 222);
            startActivity(intent);
        });
        etMaterialIssueSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only clearing the box triggers a reload, back to the unfiltered list; typed text
                // is not sent until the search button is tapped.
                if (TextUtils.isEmpty(editable)) {
                    keyword = " ";
                    page = 1;
                    inventoryData.clear();
                    inventoryManagementAdapter.notifyDataSetChanged();
                    // Raising listVersion here makes any reply still in flight for the old keyword
                    // be dropped.
                    listVersion++;
                    getDataFromNet();
                }
            }
        });

        refreshLayout.setOnRefreshListener((refreshLayout1) -> {
            reFresh();
        });
        // Load-more asks for the page stored in page, which the previous non-empty reply has
        // already advanced.
        refreshLayout.setOnLoadMoreListener((refreshLayout1) -> {
            getDataFromNet();
            refreshLayout1.finishLoadMore();
        });
    }

    /**
     * Resets the list to page 1 under the current keyword, brand and sort fields; used by
     * pull-to-refresh and by every popup choice.
     */
    private void reFresh() {
        inventoryData.clear();
        inventoryManagementAdapter.notifyDataSetChanged();
        listVersion++;
        page = 1;
        getDataFromNet();
        refreshLayout.finishRefresh();
    }

    @Override
    public BasePresent newP() {
        return new InventoryPresenterImpl();
    }

    protected InventoryPresenterImpl getInventoryPresenter() {
        return (InventoryPresenterImpl) super.getPresenter();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_inventory_management;
    }

    @OnClick({R.id.title_back, R.id.ll_material_issue_search, R.id.title_right, R.id.im_tv_selectname, R.id.im_tv_intime, R.id.im_tv_outime})
    public void onViewClicked(View view) {
        if (super.isFastTwiceClick(view)) return;
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.ll_material_issue_search:
                String orderNumber = etMaterialIssueSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(orderNumber)) {
                    page = 1;
                    inventoryData.clear();
                    inventoryManagementAdapter.notifyDataSetChanged();
                    listVersion++;
                    try {
                        // The keyword is URL-encoded before being posted; for example "a b"
                        // becomes "a+b".
                        keyword = URLEncoder.encode(orderNumber, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                        ToastUtils.showShort("请再次点击搜索");
                    }
                    getDataFromNet();
                } else {
                    ToastUtils.showShort("请输入要搜索的名称");
                }
                break;
            case R.id.title_right:
                ActivityUtils.startActivity(StockTakeActivity.class);
                break;
            case R.id.im_tv_selectname:
                selectWindow();
                break;
            case R.id.im_tv_intime:
                timeWindow(1);
                break;
            case R.id.im_tv_outime:
                timeWindow(2);
                break;
        }
    }

    /**
     * 网络请求
     */
    private void getDataFromNet() {
        if (TextUtils.isEmpty(keyword)) {
            keyword = "";
        }
        // The request's generation is captured here so the callback can compare it with
        // listVersion when the reply arrives.
        final int version = listVersion;
        OkHttpUtils.post()
                .url("https://scm.example/precision/app/inventoryList")
                .addParams("dealerid", SPUtils.getUser().getOrgid())
                .addParams("pageindex", page + "")
                .addParams("searchname", keyword)
                .addParams("warehousing", warehousing)//入库时间排序
                .addParams("exWarehouse", exWarehouse)//出库时间排序
                .addParams("braId", braId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Log.e("TAG", "StockManagerActivity onError()" + e.getMessage());
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onResponse(String content, int i) {
                        // Drops a reply belonging to a list generation that was cleared after this
                        // request was sent, so old rows are never appended to the new list.
                        if (version != listVersion) return;
                        StockManagerBean stockManagerBean = JSON.parseObject(content, StockManagerBean.class);
                        // State 1 is treated as success; any other state shows the server's
                        // message and leaves the list and page as they were.
                        if (1 == stockManagerBean.getState()) {
                            List<StockManagerBean.DataBean> data = stockManagerBean.getData();
                            if (data != null && data.size() > 0) {
                                inventoryData.addAll(data);
                                inventoryManagementAdapter.notifyDataSetChanged();
                                // page moves forward only here, so a failed or empty reply makes
                                // the next load-more request the same page again.
                                page++;
                            } else {
                                // An empty page marks the refresh layout as having no more data to
                                // load.
                                refreshLayout.finishLoadMoreWithNoMoreData();
                                inventoryManagementAdapter.notifyDataSetChanged();
                            }
                        } else {
                            ToastUtils.showShort(stockManagerBean.getMsg());
                        }

                    }
                });

    }

    /**
     * 请求品牌列表
     */
    private void getSelectName() {
        OkHttpUtils.post()
                .url("https://scm.example/precision/app/obtain/brand")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onResponse(String content, int i) {
                        InventoryNameBean inventoryNameBean = JSON.parseObject(content, InventoryNameBean.class);
                        if (1 == inventoryNameBean.getState()) {
                            // The whole brand list is replaced by the server's list, which
                            // selectWindow then edits in place.
                            brandList = inventoryNameBean.getData();
                        } else {
                            ToastUtils.showShort(inventoryNameBean.getMsg());
                        }

                    }
                });
    }

    /**
     * 库存选择名称的弹窗
     */
    private void selectWindow() {
        // If the brands have not arrived yet, the tap only starts another fetch and no popup
        // opens; the user must tap again once it returns.
        if (brandList == null) {
            getSelectName();
            return;
        }
        // Drops the "all" entry left by an earlier open before inserting a fresh one at index 0,
        // so repeated opens keep a single copy at the top.
        for (int i = 0; i < brandList.size(); i++) {
            if (brandList.get(i).getBraName().equals("全部")) {
                brandList.remove(i);
            }
        }
        InventoryNameBean.DataBean dayaBean = new InventoryNameBean.DataBean();
        dayaBean.setBraName("全部");
        brandList.add(0, dayaBean);
        View popupView = activity.getLayoutInflater().inflate(R.layout.pop_meteriel_select, null);
        // Popup width is 80 dp converted to pixels for the screen's density; height wraps the
        // list.
        PopupWindow mWindow = new PopupWindow(popupView, Utils.dip2px(activity, 80), ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView pmrlRlvList = popupView.findViewById(R.id.pmrl_rlv_list);
        //设置动画
        mWindow.setAnimationStyle(R.style.popup_window_anim);
        //设置背景
        mWindow.setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.white)));
        // Focusable plus outside-touchable lets a tap outside the popup or the back key dismiss
        // it.
        mWindow.setFocusable(true);
        mWindow.setOutsideTouchable(true);
        mWindow.showAsDropDown(imTvSelectname, 0, 0);
        pmrlRlvList.setLayoutManager(new LinearLayoutManager(activity));
        popupWindowAdapter = new PopupWindowAdapter(brandList);
        // Only taps on a row's content view are handled: the brand's name goes into the header,
        // its id becomes braId, or an empty id for "all", and the list reloads from page 1.
        popupWindowAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            InventoryNameBean.DataBean data = (InventoryNameBean.DataBean) adapter.getItem(position);
            if (view.getId() == R.id.pdi_lly_content) {
                imTvSelectname.setText(data.getBraName());
                braId = data.getBraId();
                if (data.getBraName().equals("全部")) {
                    braId = "";
                }
                mWindow.dismiss();
                reFresh();

            }
        });
        pmrlRlvList.setAdapter(popupWindowAdapter);
    }

    /**
     * 时间选择弹窗
     * type =1 入库  2 出库
     */
    private void timeWindow(int type) {
        // Builds a three-row popup for inbound (type 1) or outbound (type 2) time: the first two
        // rows set a sort code and header label, the third clears them, and each choice reloads
        // the list. Changing one direction leaves the other's code untouched, so both sorts can be
        // sent together.
        View view = activity.getLayoutInflater().inflate(R.layout.pop_function_layout, null);
        PopupWindow mWindow = new PopupWindow(view, Utils.dip2px(activity, 120), ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tvone = view.findViewById(R.id.pop_tv_one);
        TextView tvtwo = view.findViewById(R.id.pop_tv_two);
        TextView tvthree = view.findViewById(R.id.pop_tv_three);
        if (type == 1) {
            tvone.setText("入库时间由新到旧");
            tvtwo.setText("入库时间由旧到新");
        } else {
            tvone.setText("出库时间由新到旧");
            tvtwo.setText("出库时间由旧到新");
        }
        tvthree.setText("取消");
        mWindow.setAnimationStyle(R.style.popup_window_anim);
        //设置背景
        mWindow.setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.white)));
        mWindow.setFocusable(true);
        mWindow.setOutsideTouchable(true);
        // The popup opens under the header that matches type, so the chosen label lands on that
        // header.
        mWindow.showAsDropDown(type == 1 ? imTvIntime : imTvOutime, 0, 0);
        view.findViewById(R.id.pop_rly_all).setOnClickListener(view1 -> {
            if (type == 1) {
                warehousing = "01";
                imTvIntime.setText("入库时间由新到旧");
            } else {
                exWarehouse = "01";
                imTvOutime.setText("出库时间由新到旧");
            }

            mWindow.dismiss();
            reFresh();
        });
        view.findViewById(R.id.pop_rly_get).setOnClickListener(view1 -> {
            if (type == 1) {
                warehousing = "02";
                imTvIntime.setText("入库时间由旧到新");
            } else {
                exWarehouse = "02";
                imTvOutime.setText("出库时间由旧到新");
            }
            mWindow.dismiss();
            reFresh();
        });
        view.findViewById(R.id.pop_rly_use).setOnClickListener(view1 -> {
            if (type == 1) {
                warehousing = "";
                imTvIntime.setText("入库时间");
            } else {
                exWarehouse = "";
                imTvOutime.setText("出库时间");
            }
            mWindow.dismiss();
            reFresh();

        });
    }
}
