/*
 * Shows a paged list of marketing journal entries for the record type passed in the "classType"
 * extra, optionally filtered by a start and end date. initView builds the two date pickers and the
 * adapter over the shared journalAccountData list, then initData requests page 1. getDataFromNet
 * is the single fetch path: its callback either appends a non-empty page and advances page, or
 * tells the refresh layout there is no more data. Pull-to-refresh, load-more and the query button
 * all reuse it, and refresh and query first clear the list and reset page to 1.
 */
package com.zalrobex.petrochina.sale.terminal;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.zalrobex.petrochina.sale.terminal.adapter.JournalAccountAdapter;
import com.zalrobex.petrochina.sale.terminal.bean.JournalAccountBean;
import com.zalrobex.petrochina.sale.terminal.presenter.TerminalPresenterImpl;
import com.zalrobex.petrochina.sale.util.GsonUtil;
import com.zalrobex.petrochina.sale.view.RecyclerViewNoBugLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.exception.ApiException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * description : 营销流水账
 */
public class JournalAccountActivity extends BaseActivity {


    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.title_right)
    Button titleRight;
    @BindView(R.id.edt_start_time)
    EditText edtStartTime;
    @BindView(R.id.ll_start_time)
    LinearLayout llStartTime;
    @BindView(R.id.ll_start_time_delete)
    LinearLayout llStartTimeDelete;
    @BindView(R.id.edt_end_time)
    EditText edtEndTime;
    @BindView(R.id.ll_end_time)
    LinearLayout llEndTime;
    @BindView(R.id.ll_end_time_delete)
    LinearLayout llEndTimeDelete;
    @BindView(R.id.rv_public_list)
    RecyclerView rvPublicList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.btn_query)
    Button btnQuery;

    /**
     * Date-only pickers: choosing a date writes the formatted text into the matching EditText but
     * does not touch startTime or endTime.
     */
    private TimePickerView etStartTime;
    private TimePickerView etEndTime;
    /**
     * Next page to request. It starts at 1 and advances only after a non-empty page arrives, so a
     * failed or empty response repeats the same number on the next load-more.
     */
    private int page = 1;//当前页码
    /**
     * initView overwrites this with the "classType" extra, which is null when the launching intent
     * carries none. The adapter also receives it.
     */
    private String type = "1";
    /**
     * Filters actually sent with each request, where empty means no date bound. They change only
     * when the query button passes validation, so editing the date boxes alone does not affect
     * load-more.
     */
    private String startTime = "";
    private String endTime = "";
    private JournalAccountAdapter journalAccountAdapter;
    /**
     * This list is owned here and shared with the adapter, so every change to it is followed by
     * notifyDataSetChanged.
     */
    private List<JournalAccountBean.DataBean> journalAccountData = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_journal_account;
    }

    @Override
    protected BasePresent getPresenter() {
        return getTerminalPresenter();
    }

    @Override
    protected void initView() {
        titleTitle.setText("营销流水");
        type = getIntent().getStringExtra("classType");
        //选择开始时间
        etStartTime = new TimePickerBuilder(this, (date, v) -> edtStartTime.setText(SIMPLE_DATE_FORMAT.format(date))).setType(new boolean[]{true, true, true, false, false, false}).build();
        //选择结束时间
        etEndTime = new TimePickerBuilder(this, (date, v) -> edtEndTime.setText(SIMPLE_DATE_FORMAT.format(date))).setType(new boolean[]{true, true, true, false, false, false}).build();

        rvPublicList.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(activity));
        journalAccountAdapter = new JournalAccountAdapter(activity,journalAccountData,type);
        rvPublicList.setAdapter(journalAccountAdapter);

    }

    @Override
    protected void initData() {
        //获取数据
        getDataFromNet();
    }

    @Override
    protected void initListener() {
        // Refresh restarts from page 1. The list is emptied and the adapter notified before the
        // request, so stale rows vanish at once. finishRefresh runs right after the request is
        // issued, not when the response arrives.
        refreshLayout.setOnRefreshListener(refresh -> {
            journalAccountData.clear();
            journalAccountAdapter.notifyDataSetChanged();
            page = 1;
            getDataFromNet();
            refresh.finishRefresh();
        });

        // Load-more requests the current page value, which already points one past the last page
        // appended.
        refreshLayout.setOnLoadMoreListener(refresh -> {
            //加载更多数据
            getDataFromNet();
            refresh.finishLoadMore();
        });
    }

    /**
     * Sends type, the stored date bounds and page as text (page 3 becomes "3"). State "1" means
     * success. Any other state shows the server message and leaves the list and page unchanged.
     */
    private void getDataFromNet() {
        getTerminalPresenter().getDealerMarketingManagementJournalAccount(type, startTime, endTime, page + "", new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean o) {
                if ("1".equals(o.getState())) {
                    // Converts the whole response object, not just its data field, into
                    // JournalAccountBean and then reads its data list.
                    JournalAccountBean journalAccountBean = GsonUtil.getRealBeanFromT(o,JournalAccountBean.class);
                    List<JournalAccountBean.DataBean> data = journalAccountBean.getData();
                    // A null or empty list counts as the end. Load-more is switched off and page
                    // stays as it is, so a later query is needed to re-enable loading.
                    if (data != null && data.size() > 0) {
                        journalAccountData.addAll(data);
                        journalAccountAdapter.notifyDataSetChanged();
                        page = page + 1;//自动加载下一页数据
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                        journalAccountAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.showShort(o.getMsg());
                }
            }

            @Override
            public void onError(ApiException e) {
                // A network failure only shows a toast. page is unchanged, so the next load-more
                // retries the same page.
                ToastUtils.showShort("网络连接出现问题, 请稍候再试");
            }
        });
    }

    @Override
    public BasePresent newP() {
        return new TerminalPresenterImpl();
    }

    /**
     * Must call super.getPresenter, because getPresenter above delegates here. The cast holds only
     * while newP returns a TerminalPresenterImpl.
     */
    protected TerminalPresenterImpl getTerminalPresenter() {
        return (TerminalPresenterImpl) super.getPresenter();
    }

    @OnClick({R.id.title_back, R.id.edt_start_time, R.id.edt_end_time, R.id.ll_end_time, R.id.ll_end_time_delete,
            R.id.ll_start_time, R.id.ll_start_time_delete, R.id.btn_query})
    public void onViewClicked(View view) {
        // Returns early when the base class reports a repeat click on the same view too soon.
        if (super.isFastTwiceClick(view)) return;
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;

            case R.id.edt_start_time:
            case R.id.ll_start_time:
                etStartTime.show();
                break;

            case R.id.ll_start_time_delete:
                // Clearing a date box only empties its text. The stored filter stays until the
                // next query.
                edtStartTime.setText("");
                break;

            case R.id.edt_end_time:
            case R.id.ll_end_time:
                etEndTime.show();
                break;

            case R.id.ll_end_time_delete:
                edtEndTime.setText("");
                break;

            case R.id.btn_query:
                String startTimeStr = edtStartTime.getText().toString().trim();
                String endTimeStr = edtEndTime.getText().toString().trim();
                //查询所有，时间为空
                if (TextUtils.isEmpty(startTimeStr) && TextUtils.isEmpty(endTimeStr)) {
                    // With both boxes empty, the query drops any earlier date filter and reloads
                    // everything from page 1. setNoMoreData(false) re-enables load-more after an
                    // earlier end of data.
                    startTime = "";
                    endTime = "";
                    page = 1;
                    journalAccountData.clear();
                    journalAccountAdapter.notifyDataSetChanged();
                    refreshLayout.setNoMoreData(false);
                    getDataFromNet();
                    return;
                }

                // If exactly one date is filled, a toast is shown and nothing is reloaded.
                if (TextUtils.isEmpty(startTimeStr)) {
                    ToastUtils.showShort("请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(endTimeStr)) {
                    ToastUtils.showShort("请选择结束时间");
                    return;
                }

                try {
                    long startL = SIMPLE_DATE_FORMAT.parse(startTimeStr).getTime();
                    long endL = SIMPLE_DATE_FORMAT.parse(endTimeStr).getTime();
                    // Both dates parse to the start of their day, so equal dates give equal millis
                    // and are rejected. A start one day before the end passes.
                    if (startL >= endL) {
                        ToastUtils.showLong("结束时间必须大于开始时间");
                        return;
                    }

                    // Only now are the validated strings copied into the request filters, followed
                    // by the same reset as the empty-query case.
                    startTime = startTimeStr;
                    endTime = endTimeStr;
                    page = 1;
                    journalAccountData.clear();
                    journalAccountAdapter.notifyDataSetChanged();
                    refreshLayout.setNoMoreData(false);
                    getDataFromNet();
                } catch (ParseException e) {
                    // Text that does not match yyyy-MM-dd ends up here, and the filters and list
                    // are left as they were.
                    e.printStackTrace();
                    ToastUtils.showShort("请再次点击查询");
                }
                break;
        }
    }




    /**
     * The same day-level pattern writes picked dates into the boxes and parses them back for the
     * range check, so both uses depend on it matching.
     */
    private static final SimpleDateFormat SIMPLE_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

}
