/*
 * Shows a paged, searchable list of items fetched through the terminal presenter and lets the user
 * open an image view or an edit screen for any row. Three fields hold the shared state: the page
 * counter, the encoded keyword and the row list, which the adapter displays by reference.
 * Pull-to-refresh, the search button, clearing the search box and returning to the screen all
 * reset the page to 1 and empty the list before fetching again. Each successful non-empty response
 * is appended and moves the page forward, while an empty one ends load-more.
 */
package com.zalrobex.petrochina.sale.terminal;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseActivity;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zalrobex.petrochina.sale.terminal.adapter.PropagandaManagementAdapter;
import com.zalrobex.petrochina.sale.terminal.bean.PropagandaManagementListBean;
import com.zalrobex.petrochina.sale.terminal.presenter.TerminalPresenterImpl;
import com.zalrobex.petrochina.sale.util.GsonUtil;
import com.zalrobex.petrochina.sale.view.RecyclerViewNoBugLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.exception.ApiException;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 宣传管理窗口
 */
public class PropagandaManagementActivity extends BaseActivity { 
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.title_right)
    Button titleRight;
    @BindView(R.id.et_material_issue_search)
    EditText etMaterialIssueSearch;
    @BindView(R.id.iv_material_issue_search)
    ImageView ivMaterialIssueSearch;
    @BindView(R.id.ll_material_issue_search)
    LinearLayout llMaterialIssueSearch;
    @BindView(R.id.rl_material_issue_search)
    LinearLayout rlMaterialIssueSearch;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_public_list)
    RecyclerView rvPublicList;

    /**
     * One-based page number sent with each request. It advances only after a non-empty successful
     * page, so two such loads leave it at 3, and every reset path sets it back to 1.
     */
    private int page = 1;
    /**
     * URL-encoded search text sent with every request; it stays empty until the search button
     * stores an encoded keyword, and clearing the box sets it back to empty.
     */
    private String Keyword = "";
    /**
     * This exact instance is given to the adapter in initView, so it is only changed in place with
     * clear and addAll, each followed by a notify, and never reassigned.
     */
    private List<PropagandaManagementListBean.DataBean> propagandaManagementData = new ArrayList<>();
    private PropagandaManagementAdapter propagandaManagementAdapter;

    /**
     * Returns the base presenter through the TerminalPresenterImpl cast, which holds while newP
     * supplies that type.
     */
    @Override
    protected BasePresent getPresenter() {
        return getTerminalPresenter();
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning from another screen, such as the editor, fires the refresh listener, which
        // clears the list and reloads from page 1.
        refreshLayout.autoRefresh();
    }
    @Override
    protected void initView() {
        titleTitle.setText("宣传管理");
        rvPublicList.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(activity));
        // The item-click listener attached in initListener dereferences this adapter, so it must
        // already exist when that method runs.
        propagandaManagementAdapter=new PropagandaManagementAdapter(activity,propagandaManagementData);
        rvPublicList.setAdapter(propagandaManagementAdapter);
    }

    @Override
    protected void initData() {
        getDataFromNet();
    }
    /**
     * 网络请求
     */
    private void getDataFromNet() {
        // The page goes out as a decimal string, for example "2", together with the current
        // keyword.
        getTerminalPresenter().getPropagandaManagementList(Keyword, page+"", new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean t) {
                // Only state "1" counts as success; any other state shows the server message and
                // leaves the list and page untouched.
                if ("1".equals(t.getState())) {
                    List<PropagandaManagementListBean.DataBean> data = GsonUtil.getRealBeanFromT(t,PropagandaManagementListBean.class).getData();
                    // A null or empty data list is taken as the end of the results, so load-more
                    // is switched off instead of the page advancing.
                    if (data != null&&data.size()>0) {
                        propagandaManagementData.addAll(data);
                        propagandaManagementAdapter.notifyDataSetChanged();
                        page++;
                    }else{
                        refreshLayout.finishLoadMoreWithNoMoreData();
                        propagandaManagementAdapter.notifyDataSetChanged();
                    }
                }else {
                    ToastUtils.showShort(t.getMsg());
                }
            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.showShort("网络连接出现问题, 请稍候再试");
            }
        });
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The list is emptied before the request so the first page replaces old rows rather
            // than being appended to them.
            propagandaManagementData.clear();
            propagandaManagementAdapter.notifyDataSetChanged();
            page=1;
            getDataFromNet();
            // The indicator is closed as soon as the request is issued; the rows update later,
            // when onSuccess runs.
            refreshLayout.finishRefresh();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // No reset here: page already points at the next unfetched page, so the response is
            // appended below the existing rows.
            getDataFromNet();
            refreshLayout.finishLoadMore();
        });
        // The position indexes the same list the adapter shows, so each row maps to its own data
        // entry.
        propagandaManagementAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.btn_details://查看详情
                    Intent d = new Intent(activity, PropagandaManagementDetailsActivity.class);
                    // The detail screen receives only the image URL, under the key "img".
                    d.putExtra("img",propagandaManagementData.get(position).getImgUrl());
                    startActivity(d);
                    break;
                case R.id.btn_editor://编辑
                    Intent intent = new Intent(PropagandaManagementActivity.this, EditorPropagandaManagementActivity.class);
                    // The editor gets the row's id, name and image URL under the keys "id", "name"
                    // and "img".
                    intent.putExtra("id", propagandaManagementData.get(position).getId());
                    intent.putExtra("name", propagandaManagementData.get(position).getName());
                    intent.putExtra("img", propagandaManagementData.get(position).getImgUrl());
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        });
        etMaterialIssueSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an empty box triggers a fetch, restoring the unfiltered list; typing text
                // does nothing until the search button is pressed.
                if (TextUtils.isEmpty(s)) {
                    propagandaManagementData.clear();
                    propagandaManagementAdapter.notifyDataSetChanged();
                    page=1;
                    Keyword="";
                    getDataFromNet();
                }
            }
        });
    }

    @Override
    public BasePresent newP() {
        return new TerminalPresenterImpl();
    }

    protected TerminalPresenterImpl getTerminalPresenter() {
        return (TerminalPresenterImpl) super.getPresenter();
    }

    @OnClick({R.id.title_back, R.id.ll_material_issue_search})
    public void onViewClicked(View view) {
        // Clicks that the base class reports as a rapid repeat are ignored.
        if (super.isFastTwiceClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_material_issue_search://搜索
                // The text is trimmed, so input made only of spaces counts as empty and only shows
                // the prompt.
                String keyword = etMaterialIssueSearch.getText().toString().trim();
                page = 1;
                propagandaManagementData.clear();
                propagandaManagementAdapter.notifyDataSetChanged();
                refreshLayout.setNoMoreData(false);
                if (!TextUtils.isEmpty(keyword)) {
                    try {
                        // The keyword is sent URL-encoded as UTF-8, so "a b" becomes "a+b".
                        Keyword = URLEncoder.encode(keyword, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                        // If encoding fails, the keyword becomes a single space, the user is asked
                        // to search again and the request is still sent.
                        Keyword = " ";
                        ToastUtils.showShort("请再次点击搜索");
                    }
                    getDataFromNet();
                } else {
                    ToastUtils.showShort("请输入要搜索的名称");
                }
                break;
            case R.id.title_back:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_propaganda_management;
    }
}
