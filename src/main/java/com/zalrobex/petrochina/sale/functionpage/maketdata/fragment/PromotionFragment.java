/*
 * Shows one paged list of statistics whose header layout and request depend on an integer flag
 * read from the fragment arguments. initView picks labels and a link type for the flag, builds the
 * adapter and refresh listeners, and for flags 8 and 9 loads the material names used by a
 * drop-down picker. initData sends the material list request for flags 8 and 9 or the visit list
 * request for flags 10 and 11. pageNum, searchNma and materiel_id are shared state that every
 * request reads. Pull-to-refresh, search, clearing the search box and picking a material all reset
 * to page 1 through myReFresh.
 */
package com.zalrobex.petrochina.sale.functionpage.maketdata.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseFragment;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.maketdata.adapter.PopupWindowAdapter;
import com.zalrobex.petrochina.sale.functionpage.maketdata.adapter.SaleAllDataAdapter;
import com.zalrobex.petrochina.sale.functionpage.maketdata.bean.JuanBean;
import com.zalrobex.petrochina.sale.functionpage.maketdata.presenter.MeterielPresenterImpl;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zalrobex.petrochina.sale.util.GsonUtil;
import com.zalrobex.petrochina.sale.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.exception.ApiException;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Relies on BaseFragment to bind views, create the presenter through newP and call initView,
 * initListener and initData.
 */
public class PromotionFragment extends BaseFragment {

    @BindView(R.id.fpc_tv_allnum_title)
    TextView fpcTvAllnumTitle;
    @BindView(R.id.fpc_tv_allmoney_title)
    TextView fpcTvAllmoneyTitle;
    @BindView(R.id.fpc_lly_allmoney_title)
    LinearLayout fpcLlyAllmoneyTitle;
    @BindView(R.id.fpc_lly_allnum_title)
    LinearLayout fpcLlyAllnumTitle;
    @BindView(R.id.fpc_rlv_select)
    RelativeLayout fpcRlvSelect;
    @BindView(R.id.fpc_rlv_list)
    RecyclerView fpcRlvList;
    @BindView(R.id.fpc_srfly_refresh)
    SmartRefreshLayout fpcSrflyRefresh;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.fpc_tv_title)
    TextView fpcTvTitle;
    @BindView(R.id.fpc_tv_title2)
    TextView fpcTvTitle2;
    @BindView(R.id.fpc_tv_title3)
    TextView fpcTvTitle3;
    @BindView(R.id.fpc_tv_level)
    TextView fpcTvLevel;
    @BindView(R.id.fpc_rlv_title3)
    RelativeLayout fpcRlvTitle3;
    /**
     * Taken from the arguments, except linkType, which is set only for flags 8 to 11 and stays
     * null for other flags.
     */
    private String startTime, endTime, orgCode, linkType;
    /**
     * Pages start at 1; a response for page 1 replaces the list, while any later page is appended.
     */
    private int pageNum = 1;
    /**
     * Read once in initView; it chooses both the header layout and which request initData sends.
     */
    private int flag;//5积分经销商积分统计 6终端积分统计 7加油员积分统计  8物料费用 9物料发放 10 我的拜访 11 基盘客情 12 促销核证
    /**
     * Handed to the adapter at construction and afterwards only cleared or appended in place,
     * never reassigned, so the adapter keeps showing this same list.
     */
    private List<JuanBean> juanBeanList = new ArrayList<>();
    private SaleAllDataAdapter saleAllDataAdapter;
    /**
     * Holds the URL-encoded search text. It is null until the first search and becomes an empty
     * string after the box is cleared.
     */
    private String searchNma;//搜索数据
    /**
     * Stays null until the name list request succeeds; after that its first entry is the added
     * "全部" item.
     */
    private List<JuanBean> seleNameList;
    private PopupWindowAdapter popupWindowAdapter;
    /**
     * Starts at 0 and changes only when a picker entry is chosen; it is sent with every material
     * list request.
     */
    private long materiel_id;


    @Override
    protected BasePresent getPresenter() {
        // Goes through getMeterielPresenter, which calls the superclass, so this override does not
        // call itself.
        return getMeterielPresenter();
    }

    @Override
    protected void initView() {
        // Assumes the fragment was created with an arguments Bundle that carries flag and the
        // three filter strings.
        Bundle arguments = getArguments();
        flag = arguments.getInt("flag");
        startTime = arguments.getString("startTime");
        endTime = arguments.getString("endTime");
        orgCode = arguments.getString("orgCode");
        // Flags 5 to 7 keep only the points total with its own label. Flags 8 and 9 hide both
        // totals, show the material picker and use three columns. Flags 10 and 11 use two columns.
        // Flag 12 hides the totals and shows the picker.
        if (flag == 5) {
            fpcLlyAllnumTitle.setVisibility(View.GONE);
            fpcTvAllmoneyTitle.setText(" 经销商积分总数");
        } else if (flag == 6) {
            fpcLlyAllnumTitle.setVisibility(View.GONE);
            fpcTvAllmoneyTitle.setText(" 终端积分总数");
        } else if (flag == 7) {
            fpcLlyAllnumTitle.setVisibility(View.GONE);
            fpcTvAllmoneyTitle.setText(" 加油员积分总数");
        } else if (flag == 8) {
            fpcLlyAllnumTitle.setVisibility(View.GONE);
            fpcLlyAllmoneyTitle.setVisibility(View.GONE);
            fpcRlvSelect.setVisibility(View.VISIBLE);
            fpcTvTitle.setText("名称");
            fpcTvTitle2.setText("物料名称");
            fpcTvTitle3.setText("发放数量");
            fpcTvLevel.setText("物料名称");
            // Flags 8 and 9 share the same layout and differ only in the linkType sent, "1" here
            // and "2" for flag 9.
            linkType = "1";
        } else if (flag == 9) {
            fpcLlyAllnumTitle.setVisibility(View.GONE);
            fpcLlyAllmoneyTitle.setVisibility(View.GONE);
            fpcRlvSelect.setVisibility(View.VISIBLE);
            fpcTvTitle.setText("名称");
            fpcTvTitle2.setText("物料名称");
            fpcTvTitle3.setText("发放数量");
            fpcTvLevel.setText("物料名称");
            linkType = "2";
        } else if (flag == 10) {
            fpcLlyAllnumTitle.setVisibility(View.GONE);
            fpcLlyAllmoneyTitle.setVisibility(View.GONE);
            fpcTvTitle.setText("名称");
            fpcTvTitle2.setText("拜访次数");
            fpcRlvTitle3.setVisibility(View.GONE);
            // Flags 10 and 11 differ only in linkType, "0" here and "1" for flag 11.
            linkType = "0";
        } else if (flag == 11) {
            fpcLlyAllnumTitle.setVisibility(View.GONE);
            fpcLlyAllmoneyTitle.setVisibility(View.GONE);
            fpcTvTitle.setText("名称");
            fpcTvTitle2.setText("拜访次数");
            fpcRlvTitle3.setVisibility(View.GONE);
            linkType = "1";

        } else if (flag == 12) {
            fpcLlyAllnumTitle.setVisibility(View.GONE);
            fpcLlyAllmoneyTitle.setVisibility(View.GONE);
            fpcRlvSelect.setVisibility(View.VISIBLE);
        }
        // Must run after flag is set, because the adapter is built with the flag.
        initAdapter(juanBeanList);
        if (flag == 8 || flag == 9) {
            // searchNma is still null at this point, so the name list is loaded with no search
            // filter.
            getMeterielPresenter().postMaterielNameList(startTime, endTime, orgCode, searchNma, linkType, new SimpleCallBack<HttpResultBean>() {
                @Override
                public void onSuccess(HttpResultBean result) {
                    // The "全部" entry goes in at index 0 and only its name is set; choosing it
                    // still copies its materielId into materiel_id.
                    seleNameList = GsonUtil.getRealListFromT(result.getData(), JuanBean[].class);//赋值第一级列表
                    JuanBean JuanBean = new JuanBean();
                    JuanBean.setMaterielName("全部");
                    seleNameList.add(0, JuanBean);
                }

                // On error seleNameList keeps its previous value, which is null if no earlier load
                // succeeded.
                @Override
                public void onError(ApiException e) {

                }
            });
        }
    }

    /**
     * Also registers the refresh listeners, so it is meant to be called once; a second call would
     * replace both the adapter and the listeners.
     */
    private void initAdapter(List<JuanBean> data) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        fpcRlvList.setLayoutManager(linearLayoutManager);
        saleAllDataAdapter = new SaleAllDataAdapter(activity, data, flag);
        saleAllDataAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            JuanBean JuanBean = (JuanBean) adapter.getItem(position);
            switch (view.getId()) {
                default:
                    break;
            }
        });
        fpcRlvList.setAdapter(saleAllDataAdapter);
        addRefreshListener();
    }

    /**
     * 添加下拉刷新监听
     */
    private void addRefreshListener() {
        // Pull-down restarts from page 1 through myReFresh, while load-more requests the next
        // page.
        fpcSrflyRefresh
                .setOnRefreshListener(refreshLayout -> {
                    myReFresh();
                })
                .setOnLoadMoreListener(refreshLayout -> {
                    // The page is raised before the request; a failed load-more steps it back
                    // so the same page is requested again.
                    pageNum++;
                    initData();
                });
    }


    /**
     * 下拉刷新和搜索刷新
     */
    private void myReFresh() {
        // Resets the page, and clears the no-more-data state so that load-more works again after
        // the list was exhausted.
        pageNum = 1;
        fpcSrflyRefresh.setNoMoreData(false);
        initData();
        // Ends the refresh animation after 1500 ms whether or not the request has answered.
        fpcSrflyRefresh.finishRefresh(1500);
    }

    @Override
    protected void initListener() {
        // Only the change to empty text triggers a reload, which drops the filter; typing itself
        // starts no search.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    searchNma = "";
                    myReFresh();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Only flags 8 to 11 send a request here; for any other flag the list stays as it is.
        if (flag == 8 || flag == 9) {
            getMeterielPresenter().postMaterielList(pageNum, startTime, endTime, orgCode, searchNma, linkType, materiel_id, new SimpleCallBack<HttpResultBean>() {
                @Override
                public void onSuccess(HttpResultBean result) {
                    fpcSrflyRefresh.finishLoadMore();
                    List<JuanBean> list = GsonUtil.getRealListFromT(result.getData(), JuanBean[].class);
                    // A null list leaves the data and the no-more-data state untouched; the footer
                    // has already been closed above.
                    if (list != null) {
                        // Page 1 clears the old rows and scrolls to the top, so a new search or
                        // filter starts from the first row.
                        if (pageNum == 1) {
                            juanBeanList.clear();
                            fpcRlvList.scrollToPosition(0);
                        }
                        juanBeanList.addAll(list);
                        Utils.rvNotifyItemRangeChanged(saleAllDataAdapter, juanBeanList, list);
                        // An empty page marks the end. For example, if page 4 comes back empty,
                        // further load-more gestures stop.
                        if (list.size() == 0) {
                            fpcSrflyRefresh.finishLoadMoreWithNoMoreData();
                        }
                    }
                }
                @Override
                public void onError(ApiException e) {
                    // Steps back a page raised by load-more. For example, page 3 is shown,
                    // load-more sets 4, the error restores 3, and the next load-more asks for 4
                    // again. Page 1 is never lowered.
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    fpcSrflyRefresh.finishLoadMore();
                }

                @Override
                public void onFail(HttpResultBean httpResultBean, Object data, Object requestData) {
                    // Handles a failure answer the same way as a transport error, after the
                    // superclass has handled it.
                    super.onFail(httpResultBean, data, requestData);
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    fpcSrflyRefresh.finishLoadMore();
                }
            });
        } else if (flag == 10 || flag == 11) {
            // Uses the same paging and error handling as the material branch but sends no material
            // filter.
            getMeterielPresenter().postVisitList(pageNum, startTime, endTime, orgCode, searchNma, linkType, new SimpleCallBack<HttpResultBean>() {
                @Override
                public void onSuccess(HttpResultBean result) {
                    fpcSrflyRefresh.finishLoadMore();
                    List<JuanBean> list = GsonUtil.getRealListFromT(result.getData(), JuanBean[].class);
                    if (list != null) {
                        if (pageNum == 1) {
                            juanBeanList.clear();
                            fpcRlvList.scrollToPosition(0);
                        }
                        juanBeanList.addAll(list);
                        Utils.rvNotifyItemRangeChanged(saleAllDataAdapter, juanBeanList, list);
                        if (list.size() == 0) {
                            fpcSrflyRefresh.finishLoadMoreWithNoMoreData();
                        }
                    }
                }

                @Override
                public void onError(ApiException e) {
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    fpcSrflyRefresh.finishLoadMore();
                }

                @Override
                public void onFail(HttpResultBean httpResultBean, Object data, Object requestData) {
                    super.onFail(httpResultBean, data, requestData);
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    fpcSrflyRefresh.finishLoadMore();
                }
            });
        }
    }


    @Override
    public BasePresent newP() {
        // Supplies the presenter that getMeterielPresenter later casts; both must stay
        // MeterielPresenterImpl, or the cast fails.
        return new MeterielPresenterImpl();
    }

    protected MeterielPresenterImpl getMeterielPresenter() {
        return (MeterielPresenterImpl) super.getPresenter();
    }


    /**
     * Both views are wired by the binding class, which sends their clicks here.
     */
    @OnClick({R.id.fpc_rlv_select,R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fpc_rlv_select://选择物料
                selectWindow();
                break;
            case R.id.iv_search://搜索
                String editStr = etSearch.getText().toString();
                // With empty input the search is refused and searchNma keeps its previous value.
                if (ObjectUtils.isEmpty(editStr)) {
                    Toast.makeText(activity, "不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    //对字符串进行编码UTF-8
                    try {
                        // URL-encodes the query before it is sent, so for example "a b" becomes
                        // "a+b". If encoding throws, the refresh still runs with the old value.
                        searchNma = URLEncoder.encode(editStr, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    myReFresh();
                }
                break;
            default:
                break;
        }
    }


    /**
     * 选择物料pop
     */
    private void selectWindow() {
        // Builds a new 100 dp wide popup on each click, anchored just below the picker row.
        View contentView = activity.getLayoutInflater().inflate(R.layout.pop_meteriel_select, null);
        final PopupWindow popupWindow = new PopupWindow(contentView,
                Utils.dip2px(activity, 100), ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView refresh_rlv_list = contentView.findViewById(R.id.pmrl_rlv_list);
        popupWindow.setAnimationStyle(R.style.popup_window_anim);
        popupWindow.setFocusable(true);// 使其聚集
        popupWindow.setOutsideTouchable(true);// 设置允许在外点击消失
        //弹窗的位置，在当前按钮的下面
        popupWindow.showAsDropDown(fpcRlvSelect, 0, 0);

        refresh_rlv_list.setLayoutManager(new LinearLayoutManager(activity));
        // Binds whatever seleNameList holds at this moment, so entries appear only after the name
        // list request has succeeded.
        popupWindowAdapter = new PopupWindowAdapter(seleNameList);
        popupWindowAdapter.setOnItemChildClickListener(((adapter, view, position) -> {
            JuanBean JuanBean = (JuanBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.pdi_lly_content:
                    // The chosen id, the label, a refresh from page 1 and the dismissal happen
                    // together, so the list always matches the label shown.
                    materiel_id=JuanBean.getMaterielId();
                    fpcTvLevel.setText(JuanBean.getMaterielName());
                    myReFresh();
                    popupWindow.dismiss();
                    break;
                default:
                    break;
            }
        }));
        refresh_rlv_list.setAdapter(popupWindowAdapter);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_promotion_cost;
    }
}
