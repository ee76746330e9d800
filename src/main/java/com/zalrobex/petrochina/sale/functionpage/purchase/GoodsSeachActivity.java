/*
 * Searches one seller's goods and adds a tapped item to the shopping cart. The seller id comes
 * from the starting intent. The search text is URL-encoded and sent with a page number through
 * PurchasePresenterImpl. Results are appended to listData, which GoodsListAdapter displays. A load
 * runs on start, when the search icon is tapped, and when the text field is cleared. A page of
 * exactly 20 items is taken to mean more may follow, so scrolling to the end fetches the next
 * page.
 */
package com.zalrobex.petrochina.sale.functionpage.purchase;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseActivity;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.purchase.adapter.GoodsListAdapter;
import com.zalrobex.petrochina.sale.functionpage.purchase.bean.GetGoodResultBean;
import com.zalrobex.petrochina.sale.functionpage.purchase.presenter.PurchasePresenterImpl;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zalrobex.petrochina.sale.util.GsonUtil;
import com.zhouyou.http.exception.ApiException;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class GoodsSeachActivity extends BaseActivity implements GoodsListAdapter.OnItemClickListener{

    @BindView(R.id.pur_manage_et_search)
    EditText etSearchGoodName;
    @BindView(R.id.pur_manage_iv_search)
    ImageView ivSeach;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    /**
     * Holds the next page number to request; it only advances after a full page of 20 arrives.
     */
    private int page = 1;
    /**
     * Gates the load-more callback so that reaching the list's end after the last page sends no
     * further request.
     */
    private boolean hasNextPage = false;
    /**
     * The adapter is given this same list instance, so clearing or adding to it and then calling
     * notifyDataSetChanged is what updates the screen.
     */
    private List<GetGoodResultBean.DealerShopProductListBean> listData = new ArrayList<>();
    private GoodsListAdapter goodthingsAdapter;
    private String sellerId;

    @Override
    protected BasePresent getPresenter() {
        return getPurchasePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_seach;
    }

    @Override
    protected void initView() {
        titleTitle.setText("商品搜索");
        // Null when the starting intent has no such extra; it is passed unchanged to both the
        // search and the add-to-cart request.
        sellerId = getIntent().getStringExtra("sellerId");
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        goodthingsAdapter = new GoodsListAdapter(activity, listData);
        goodthingsAdapter.setOnItemClickListener(this);
        // Fires when the list is scrolled to its end and requests the stored page, which the
        // success branch has already advanced.
        goodthingsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (hasNextPage){
                    requestListData(page);
                }
            }
        }, recyclerView);
        // Only shown once isUseEmpty(true) is set after a load returns no items.
        goodthingsAdapter.setEmptyView(R.layout.empty_view);
        recyclerView.setAdapter(goodthingsAdapter);
    }

    /**
     * Results are appended, so callers starting a new search must clear listData first, as every
     * call with index 1 here does.
     */
    private void requestListData(int index){
        // a fresh search starts paging over
        if (index == 1) {
            page = 1;
        }
        String content = "";
        try {
            // Encoding keeps spaces and symbols intact in the request; for example, "a b" becomes
            // "a+b". If encoding threw, content would stay empty and the request would go out with
            // no search text.
            content = URLEncoder.encode(etSearchGoodName.getText().toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The page index is passed as given; the other filter arguments are left empty.
        getPurchasePresenter().getPurchaseGoodsList(sellerId, content, "",  index, "", "", new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onError(ApiException e) {
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onSuccess(HttpResultBean httpResultBean) {
                GetGoodResultBean resultBean = GsonUtil.getRealBeanFromT(httpResultBean.getData(), GetGoodResultBean.class);

                // A null or empty list ends paging, so the load-more footer shows its end state.
                if (resultBean.getDealerShopProductList() == null || resultBean.getDealerShopProductList().size() == 0){
                    hasNextPage = false;
                    goodthingsAdapter.notifyDataSetChanged();
                    goodthingsAdapter.loadMoreEnd();
                    goodthingsAdapter.isUseEmpty(true);
                    return;
                }
                goodthingsAdapter.isUseEmpty(false);
                listData.addAll(resultBean.getDealerShopProductList());
                goodthingsAdapter.notifyDataSetChanged();

                // Exactly 20 items counts as a full page. For example, a fresh search returning 20
                // sets page from 1 to 2, and the next load-more asks for page 2. A reply of 13
                // items ends paging instead.
                if (resultBean.getDealerShopProductList().size() == 20){
                    hasNextPage = true;
                    page ++;
                    goodthingsAdapter.loadMoreComplete();
                } else {
                    hasNextPage = false;
                    goodthingsAdapter.loadMoreEnd();
                }
            }
        });
    }

    @OnClick({R.id.pur_manage_iv_search, R.id.title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.pur_manage_iv_search:
                // The list is cleared first because requestListData appends rather than replaces.
                listData.clear();
                requestListData(1);
                break;
        }
    }

    @Override
    protected void initData() {
        // The first load uses whatever the search field holds, normally nothing, starting at page
        // 1.
        listData.clear();
        requestListData(1);
    }

    @Override
    protected void initListener() {
        etSearchGoodName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing does not trigger a search; only emptying the field reloads, and any other
                // text waits for the search icon.
                if (TextUtils.isEmpty(editable)){
                    listData.clear();
                    requestListData(1);
                }
            }
        });
    }

    @Override
    public BasePresent newP() {
        // Supplies the presenter that getPurchasePresenter later casts back to
        // PurchasePresenterImpl.
        return new PurchasePresenterImpl();
    }

    protected PurchasePresenterImpl getPurchasePresenter() {
        // The cast holds only while newP creates a PurchasePresenterImpl.
        return (PurchasePresenterImpl) super.getPresenter();
    }

    @Override
    public void onItemClick(GetGoodResultBean.DealerShopProductListBean productListBean, int position) {
        // The product id is turned into a string by concatenation, and the quantity is always 1.
        // The server's message is shown on success.
        getPurchasePresenter().addShopCart(sellerId, productListBean.getProductId() + "", 1, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onError(ApiException e) {
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onSuccess(HttpResultBean httpResultBean) {
                ToastUtils.showShort(httpResultBean.getMsg());
            }
        });
    }
}
