/*
 * Shows a paged list of red-envelope claim records for one store, filtered by an activity chosen
 * from a popup and by a day chosen in a date picker. getDataFromNet sends the current page,
 * activity id and date through the presenter, appends returned records to the list the adapter
 * shares, and replaces the popup's activity list. Each filter change (pull to refresh, picker
 * dismissal, clear button, popup item) does the same steps in order: clear records, reset page to
 * 1, update the filter, then fetch. A request counter makes sure only the newest request's
 * response changes the lists.
 */
package com.zalrobex.petrochina.sale.terminal;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseActivity;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zalrobex.petrochina.sale.terminal.adapter.ReceiveRedEnvelopeActivityAdapter;
import com.zalrobex.petrochina.sale.terminal.adapter.ReceiveRedEnvelopeInfoAdapter;
import com.zalrobex.petrochina.sale.terminal.bean.ReceiveRedEnvelopeInfoBean;
import com.zalrobex.petrochina.sale.terminal.presenter.TerminalPresenterImpl;
import com.zalrobex.petrochina.sale.util.GsonUtil;
import com.zalrobex.petrochina.sale.util.Utils;
import com.zalrobex.petrochina.sale.view.RecyclerViewNoBugLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.exception.ApiException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 功能描述: 红包领取信息
 */
public class ReceiveRedEnvelopeInfoActivity extends BaseActivity {

    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.title_right)
    Button titleRight;
    @BindView(R.id.tv_receive_red_envelope_screening)
    TextView tvReceiveRedEnvelopeScreening;
    @BindView(R.id.iv_receive_red_envelope_screening)
    ImageView ivReceiveRedEnvelopeScreening;
    @BindView(R.id.ll_receive_red_envelope_screening)
    LinearLayout llReceiveRedEnvelopeScreening;
    @BindView(R.id.edt_time)
    EditText edtTime;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    @BindView(R.id.rv_public_list)
    RecyclerView rvPublicList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Read from the intent in initView and passed unchanged with every request; it is null if the
     * extra was not supplied.
     */
    private String storesId;
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);//时间格式
    private TimePickerView activityTime;//筛选时间
    /**
     * One-based page sent with the next request; it rises only after a page that returns records,
     * and each filter change sets it back to 1.
     */
    private int page = 1;//页码
    /**
     * An empty string is sent when no activity has been picked.
     */
    private String activeId = "";//红包活动ID
    /**
     * Holds the trimmed date text, so clearing the field sends an empty string.
     */
    private String date = "";//筛选日期
    private ReceiveRedEnvelopeInfoAdapter receiveRedEnvelopeInfoAdapter;//红包领取信息适配器
    private List<ReceiveRedEnvelopeInfoBean.DataBean.ActRecordListBean> receiveRedEnvelopeInfoData = new ArrayList<>();//红包领取信息数据
    /**
     * The popup adapter is built over this same list, and each successful response with a
     * non-empty activity list replaces its contents.
     */
    private List<ReceiveRedEnvelopeInfoBean.DataBean.ActiveListBean> receiveRedEnvelopeActivityData = new ArrayList<>();//红包活动数据
    private PopupWindow window;
    /**
     * Set back to false by the popup's dismiss listener as well as by the toggle in onViewClicked.
     */
    private boolean isActivity = false;//活动筛选是否展开
    /**
     * Example: page 2 is loading as sequence 2 when a date is picked and sequence 3 starts; the
     * late response for 2 fails the check in onSuccess and is dropped.
     */
    private int requestCount = 0;//最近一次请求序号

    @Override
    protected int getLayoutId() {
        return R.layout.activity_receive_red_envelope_info;
    }

    @Override
    protected BasePresent getPresenter() {
        return getPresenter7();
    }

    @Override
    protected void initView() {
        titleTitle.setText("红包领取信息");
        storesId = getIntent().getStringExtra("storesId");
        rvPublicList.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(activity));
        // The adapter holds this list instance, so the clear and addAll calls elsewhere only need
        // notifyDataSetChanged to show; giving the field a new list would leave the adapter on the
        // old one.
        receiveRedEnvelopeInfoAdapter = new ReceiveRedEnvelopeInfoAdapter(activity, receiveRedEnvelopeInfoData);
        rvPublicList.setAdapter(receiveRedEnvelopeInfoAdapter);
        //选择日期
        activityTime = new TimePickerBuilder(ReceiveRedEnvelopeInfoActivity.this, (date, v) -> edtTime.setText(sdf.format(date)))
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();
    }

    @Override
    protected void initData() {
        //获取网络数据
        getDataFromNet();

    }

    /**
     * 获取网络数据
     */
    private void getDataFromNet() {
        // Captured before the async call so the callback can tell whether a newer request has
        // started since.
        final int requestSeq = ++requestCount;
        if (page == 1) {
            // Turns load-more back on after an earlier empty page called
            // finishLoadMoreWithNoMoreData.
            refreshLayout.setNoMoreData(false);
        }
        getPresenter7().getTerminalRedEnvelopeReceiveInfo(storesId, page + "", activeId, date, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean response) {
                // A superseded response is ignored so it cannot append records from a filter that
                // is no longer active.
                if (requestSeq != requestCount) {
                    return;
                }
                if ("1".equals(response.getState())) {
                    ReceiveRedEnvelopeInfoBean receiveRedEnvelopeInfoBean = GsonUtil.getRealBeanFromT(response, ReceiveRedEnvelopeInfoBean.class);
                    List<ReceiveRedEnvelopeInfoBean.DataBean.ActiveListBean> activeList = receiveRedEnvelopeInfoBean.getData().getActiveList();
                    // An empty or missing activity list keeps the previous popup entries and only
                    // shows a toast.
                    if (activeList != null && activeList.size() > 0) {
                        receiveRedEnvelopeActivityData.clear();
                        receiveRedEnvelopeActivityData.addAll(activeList);
                    } else {
                        ToastUtils.showShort("本次无筛选条件");
                    }
                    List<ReceiveRedEnvelopeInfoBean.DataBean.ActRecordListBean> actRecordList = receiveRedEnvelopeInfoBean.getData().getActRecordList();
                    if (actRecordList != null && actRecordList.size() > 0) {
                        receiveRedEnvelopeInfoData.addAll(actRecordList);
                        receiveRedEnvelopeInfoAdapter.notifyDataSetChanged();
                        // Advanced only after records arrive, so the next load-more asks for the
                        // following page.
                        page++;
                    } else {
                        // An empty page stops further load-more; the notify still runs because a
                        // filter change may have cleared the list before this request.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                        receiveRedEnvelopeInfoAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
            }

            @Override
            public void onError(ApiException e) {
                // Page and list are left as they are, so a later load-more retries the same page.
                ToastUtils.showShort("网络连接出现问题, 请稍候再试");
            }
        });
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            //清空数据
            receiveRedEnvelopeInfoData.clear();
            page = 1;
            getDataFromNet();
            // Called right after the request is sent, not when it completes, so the spinner closes
            // before the data arrives.
            refreshLayout1.finishRefresh();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout12 -> {
            // Uses the current page value, which onSuccess has already advanced past the last page
            // that returned records.
            getDataFromNet();
            refreshLayout12.finishLoadMore();
        });
        // The picker's select callback only writes the text field; this listener reads that text
        // and fetches again whenever the picker closes, even if no new date was chosen.
        activityTime.setOnDismissListener(o -> {
            receiveRedEnvelopeInfoData.clear();
            page = 1;
            date = edtTime.getText().toString().trim();
            getDataFromNet();
        });
    }

    @Override
    public BasePresent newP() {
        return new TerminalPresenterImpl();
    }

    /**
     * Casts the base presenter to the type that newP creates, so the terminal request method can
     * be called.
     */
    protected TerminalPresenterImpl getPresenter7() {
        return (TerminalPresenterImpl) super.getPresenter();
    }

    @OnClick({R.id.ll_time, R.id.title_back, R.id.ll_receive_red_envelope_screening, R.id.edt_time, R.id.ll_delete})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            // With no break here, tapping the text field opens the same date picker as the row
            // around it.
            case R.id.edt_time:
                //时间选择
            case R.id.ll_time:
                activityTime.show();
                break;
            case R.id.ll_delete:
                edtTime.setText("");
                receiveRedEnvelopeInfoData.clear();
                page = 1;
                // The field was just cleared, so date becomes an empty string and the fetch runs
                // with no date filter.
                date = edtTime.getText().toString().trim();
                getDataFromNet();
                break;
            case R.id.title_back:
                finish();
                break;

            case R.id.ll_receive_red_envelope_screening:
                // When the filter is marked open, this branch only restores the grey text and down
                // arrow; when closed, it highlights the filter and shows the popup.
                if (isActivity) {
                    isActivity = false;
                    tvReceiveRedEnvelopeScreening.setTextColor(getResources().getColor(R.color.color999999));
                    ivReceiveRedEnvelopeScreening.setBackgroundResource(R.mipmap.sort_down);
                } else {
                    isActivity = true;
                    tvReceiveRedEnvelopeScreening.setTextColor(getResources().getColor(R.color.color00A5FF));
                    ivReceiveRedEnvelopeScreening.setBackgroundResource(R.mipmap.sort_up);
                    showPopWindow(v);
                }
                break;
            default:
                break;
        }
    }

    private void showPopWindow(View v) {
        // A new popup and adapter are built on each opening, both reading the shared activity list
        // filled by the last response.
        View view = activity.getLayoutInflater().inflate(R.layout.pop_select, null);
        RecyclerView rvSelect = view.findViewById(R.id.rv_role_area_select);
        rvSelect.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(activity));
        ReceiveRedEnvelopeActivityAdapter receiveRedEnvelopeActivityAdapter = new ReceiveRedEnvelopeActivityAdapter(activity, receiveRedEnvelopeActivityData);
        rvSelect.setAdapter(receiveRedEnvelopeActivityAdapter);
        //筛选
        window = new PopupWindow(view, Utils.dip2px(activity, 100.0F),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setAnimationStyle(R.style.popup_window_anim);
        //窗口背景颜色
        ColorDrawable dw = new ColorDrawable(activity.getResources().getColor(R.color.white));
        window.setBackgroundDrawable(dw);

        window.setOutsideTouchable(false);
        // Focusable lets the popup take key input and close on the back key.
        window.setFocusable(true);
        window.setTouchable(true);
        // Shown below the filter row with a 5dp vertical gap; the width was set to 100dp when the
        // popup was created.
        window.showAsDropDown(v, 0, Utils.dip2px(activity, 5.0F));

        // The chosen activity's name becomes the filter label and its id the request filter;
        // dismissing first runs the dismiss listener, and then the records are reset and fetched
        // again.
        receiveRedEnvelopeActivityAdapter.setOnItemClickListener((adapter, view1, position) -> {
            tvReceiveRedEnvelopeScreening.setText(receiveRedEnvelopeActivityData.get(position).getActName());
            activeId = receiveRedEnvelopeActivityData.get(position).getActId();
            window.dismiss();
            //清空数据
            receiveRedEnvelopeInfoData.clear();
            page = 1;
            //获取网络数据
            getDataFromNet();
        });
        //关闭事件
        window.setOnDismissListener(() -> {
            // Resets the toggle state and styling however the popup closes, so the next tap on the
            // filter opens it again.
            isActivity = false;
            tvReceiveRedEnvelopeScreening.setTextColor(getResources().getColor(R.color.color999999));
            ivReceiveRedEnvelopeScreening.setBackgroundResource(R.mipmap.sort_down);
        });
    }
}
