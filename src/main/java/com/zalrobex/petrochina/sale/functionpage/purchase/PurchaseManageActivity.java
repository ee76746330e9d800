/*
 * Shows a purchasing screen whose tabs are goods categories for the current upstream dealer, each
 * tab backed by a SimpleClassifyItemFragment. On start it loads categories with an empty dealer
 * id, which is also the one case that stores the dealer list, and separately loads filter options
 * into purchaseSelectBean. Each successful category load clears and refills categoryBeans and
 * mFragments together and bumps pageGeneration, so the pager treats the new fragments as new
 * items. Choosing a different dealer in the picker goes through a confirming warning, then reloads
 * categories for that dealer and asks the server to empty the cart, and the "purch_select"
 * preferences are cleared then and again on destroy.
 */
package com.zalrobex.petrochina.sale.functionpage.purchase;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseActivity;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.purchase.adapter.FranchiserAdater;
import com.zalrobex.petrochina.sale.functionpage.purchase.bean.PurchaseGoodTypeBean;
import com.zalrobex.petrochina.sale.functionpage.purchase.bean.PurchaseSelectBean;
import com.zalrobex.petrochina.sale.functionpage.purchase.fragment.SimpleClassifyItemFragment;
import com.zalrobex.petrochina.sale.functionpage.purchase.presenter.PurchasePresenterImpl;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zalrobex.petrochina.sale.util.GsonUtil;
import com.zalrobex.petrochina.sale.view.DialogCustom;
import com.zalrobex.petrochina.sale.view.NoScrollViewPager;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购管理界面
 */
public class PurchaseManageActivity extends BaseActivity implements SimpleClassifyItemFragment.GetParameter {

    /**
     * Title bar right button; it opens the purchase order list.
     */
    @BindView(R.id.title_right)
    Button myShopping;
    @BindView(R.id.shopping_car_btn)
    Button shoppingCar;
    /**
     * Shows the name of the dealer in use; tapping it opens the dealer picker.
     */
    @BindView(R.id.tv_franchiser)
    TextView tvFranchiserSelect;
    /**
     * Only bound; the search click is registered on the pur_manage_rtl_search container instead.
     */
    @BindView(R.id.pur_manage_iv_search)
    ImageView ivSeach;
    @BindView(R.id.stl_purchase)
    SlidingTabLayout stlGoodType;
    /**
     * Pager holding one fragment per category, linked to stlGoodType in initView.
     */
    @BindView(R.id.vp_shop)
    NoScrollViewPager vpShop;

    private MyPagerAdapter mAdapter;
    /**
     * Incremented on each successful load and used as the upper half of MyPagerAdapter item ids.
     */
    private int pageGeneration = 0;
    /**
     * Kept parallel to categoryBeans, so index i of both lists refers to the same tab.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<PurchaseGoodTypeBean.ProductTypeListBean> categoryBeans = new ArrayList<>();
    /**
     * Null until a load with an empty id succeeds; the dealer picker will not open while it is
     * null.
     */
    private List<PurchaseGoodTypeBean.DealerListBean> dealerListBeans = null;

    /**
     * Seller id as text; passed to the search screen and returned to fragments through
     * getSellerId. It is null before the first successful load.
     */
    private String sellerId;
    private FranchiserAdater franchiserAdater;
    /**
     * Row last tapped in the picker, compared with defaultDealer on confirm to decide whether a
     * switch is needed.
     */
    private PurchaseGoodTypeBean.DealerListBean selectDealer;
    /**
     * Dealer whose categories are currently shown.
     */
    private PurchaseGoodTypeBean.DealerListBean defaultDealer;

    /**
     * Filter options from getPurchaseGoodsSelect; stays null if that request fails or returns no
     * data.
     */
    public PurchaseSelectBean purchaseSelectBean;


    @Override
    protected BasePresent getPresenter() {
        // The cast in presenter() expects the base presenter to be a PurchasePresenterImpl.
        return presenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_purchase_manage;
    }

    @Override
    protected void initView() {
        setTitleAndRight(R.string.function_procurement, R.string.purchase_my_shopping);
        myShopping.setTextColor(getResources().getColor(R.color.color00A5FF));

        // The adapter reads mFragments and categoryBeans directly, so both lists must be filled
        // before it is notified.
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        vpShop.setAdapter(mAdapter);
        // Tab titles come from the pager's adapter, so the adapter is set first.
        stlGoodType.setViewPager(vpShop);

        // One adapter is reused by every picker dialog, so selection flags set on the dealer beans
        // persist between openings.
        franchiserAdater = new FranchiserAdater(activity);
    }

    @Override
    protected void initData() {
        // An empty id is the case in which getDataFromNet stores the dealer list.
        getDataFromNet("", "");
        // Runs alongside the category load on a fresh presenter from newP(); an error is ignored
        // and leaves purchaseSelectBean null.
        newP().getPurchaseGoodsSelect(new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean t) {
                if(t.getData() != null){
                    purchaseSelectBean = GsonUtil.getRealBeanFromT(t.getData(),PurchaseSelectBean.class);
                }
            }

            @Override
            public void onError(ApiException e) {
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    public PurchasePresenterImpl newP() {
        // Builds a new presenter on each call; presenter() returns the one held by the base class.
        return new PurchasePresenterImpl();
    }

    protected PurchasePresenterImpl presenter() {
        return (PurchasePresenterImpl) super.getPresenter();
    }

    /**
     * Loads categories and dealers for a dealer id and rebuilds the tabs; filter is forwarded to
     * every new fragment.
     */
    private void getDataFromNet(String id, String filter) {
        presenter().getPurchaseGoodsTypeList(id, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean t) {
                // Old tabs are dropped before parsing: resetting the adapter over the emptied
                // lists makes the pager discard its pages. A null response or a null first
                // category therefore leaves the screen with no tabs.
                categoryBeans.clear();
                mFragments.clear();
                pageGeneration++;
                vpShop.setAdapter(mAdapter);
                stlGoodType.notifyDataSetChanged();
                PurchaseGoodTypeBean purchaseGoodTypeBean = GsonUtil.getRealBeanFromT(t.getData(), PurchaseGoodTypeBean.class);
                if (purchaseGoodTypeBean != null) {
                    // Only a load with an empty id replaces the dealer list; later loads keep it
                    // and its selection flags.
                    if("".equals(id)){
                        dealerListBeans = purchaseGoodTypeBean.getDealerList();
                        franchiserAdater.setDealerListBeans(dealerListBeans);
                    }
                    sellerId = purchaseGoodTypeBean.getSellerId();
                    if(purchaseGoodTypeBean.getDealerList()!=null){
                        // The single-dealer branch shows that dealer without flagging it as
                        // selected. Otherwise the stored list is searched for the dealer whose
                        // parent id, as text, equals sellerId: sellerId "105" matches
                        // getParentDealerId() 105, which is flagged, made the default and shown.
                        if(purchaseGoodTypeBean.getDealerList().size()==1){
                            defaultDealer = dealerListBeans.get(0);
                            tvFranchiserSelect.setText(dealerListBeans.get(0).getParentDealerName());
                        }else {
                            for(int i = 0;i < dealerListBeans.size();i++){
                                if(sellerId.equals(dealerListBeans.get(i).getParentDealerId()+"")){
                                    dealerListBeans.get(i).setSelect(true);
                                    defaultDealer = dealerListBeans.get(i);
                                    tvFranchiserSelect.setText(dealerListBeans.get(i).getParentDealerName());
                                }
                            }
                        }
                    }
                    if (purchaseGoodTypeBean.getProductTypeList() != null && purchaseGoodTypeBean.getProductTypeList().size() > 0) {
                        categoryBeans.addAll(purchaseGoodTypeBean.getProductTypeList());
                    } else {
                        // An empty or missing category list leaves the pager with no tabs.
                        ToastUtils.showShort("产品类型为空");
                    }
                    // A null first category stops here, before any fragment is created.
                    if (categoryBeans.size() > 0) {
                        if (categoryBeans.get(0) == null) {
                            ToastUtils.showShort("数据存在问题");
                            return;
                        }
                    }
                    for (int i = 0; i < categoryBeans.size(); i++) {
                        // Each fragment gets the response's seller id, the filter and the category
                        // type as text; the activity is registered so the fragment can call
                        // getSellerId and getType.
                        SimpleClassifyItemFragment newInstance = SimpleClassifyItemFragment.getInstance(purchaseGoodTypeBean.getSellerId(), filter, categoryBeans.get(i).getGOODSTYPE() + "");
                        newInstance.setGetParameter(PurchaseManageActivity.this);
                        mFragments.add(newInstance);
                    }

                    // Both must be notified so the pager and the tab strip pick up the new count
                    // and titles.
                    mAdapter.notifyDataSetChanged();
                    stlGoodType.notifyDataSetChanged();
                } else {
                    // A response that parses to null shows the server message instead.
                    ToastUtils.showShort(t.getMsg());
                }
            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.showShort(e.getMessage());
            }
        });
    }

    @OnClick({R.id.title_right, R.id.shopping_car_btn, R.id.tv_franchiser,R.id.pur_manage_rtl_search})
    public void onViewClicked(View view) {
        // A second tap too soon after the first on the same view is ignored.
        if(super.isFastTwiceClick(view)){
            return;
        }

        switch (view.getId()) {
            case R.id.title_right://采购订单
                ActivityUtils.startActivity(PurchaseOrderActivity.class);
                break;
            case R.id.pur_manage_rtl_search://搜索
                Intent intent = new Intent(PurchaseManageActivity.this, GoodsSeachActivity.class);
                // Null here if no category load has succeeded yet.
                intent.putExtra("sellerId",sellerId);
                startActivity(intent);
                break;
            case R.id.shopping_car_btn://购物车
                ActivityUtils.startActivity(ShoppingCartActivity.class);
                break;
            case R.id.tv_franchiser://选择经销商
                if (dealerListBeans == null) {
                    ToastUtils.showShort("不存在上级经销商");
                    return;
                }
                // A new dialog is built on each opening, with fresh listeners bound to it.
                DialogCustom dialog = new DialogCustom(activity, R.layout.dialog_select_franchiser);
                dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                dialog.findViewById(R.id.affirm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming with no row tapped, or with the dealer already in use, only
                        // closes the dialog; a different dealer has to pass through showWarning
                        // first.
                        if(selectDealer == null || (defaultDealer != null && selectDealer.getParentDealerId() == defaultDealer.getParentDealerId())){
                            dialog.dismiss();
                        }else {
                            dialog.dismiss();
                            showWarning();
                        }
                    }
                });

                if (dealerListBeans == null) {
                    ToastUtils.showShort("经销商请求数据错误");
                } else {
                    ((ListView) dialog.findViewById(R.id.lv_franchiser)).setAdapter(franchiserAdater);
                }
                // 设置列表中的item点击监听,列表中的item更新选中状态
                ((ListView) dialog.findViewById(R.id.lv_franchiser)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Clears every flag and then marks the tapped row, so one dealer is
                        // selected at a time. The position indexes dealerListBeans, the list the
                        // adapter was given on the first load.
                        for(int i = 0;i < dealerListBeans.size();i++){
                            dealerListBeans.get(i).setSelect(false);
                        }
                        dealerListBeans.get(position).setSelect(true);
                        selectDealer = dealerListBeans.get(position);
                        franchiserAdater.notifyDataSetChanged();
                    }
                });
                dialog.show();
                break;
        }

    }

    /**
     * 设置中间弹出框
     */
    private void showWarning() {
        // Second confirmation before switching dealers, since the switch also empties the cart.
        DialogCustom dialog = new DialogCustom(activity, R.layout.dialog_select_franchiser_warning);
        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.affirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The chosen dealer becomes the default, and its parent id becomes the id for the
                // reload; that reload's response then sets sellerId again.
                defaultDealer = selectDealer;
                sellerId = defaultDealer.getParentDealerId()+"";
                getDataFromNet(sellerId,"");

                //清空购物车
                presenter().cleanAllShop(new SimpleCallBack<HttpResultBean>() {
                    @Override
                    public void onSuccess(HttpResultBean t) {
                        ToastUtils.showShort(t.getMsg());
                        SPUtils spUtils = SPUtils.getInstance("purch_select");
                        spUtils.clear();
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtils.showShort(e.getMessage());
                    }
                });
            }
        });
        dialog.show();
    }


    @Override
    public String getSellerId() {
        // Lets each category fragment read the seller id held by the activity.
        return sellerId;
    }

    @Override
    public String getType() {
        // Reads the category of the visible page, which relies on categoryBeans matching the
        // pager; ArrayList.get throws when the list is empty.
        return categoryBeans.get(vpShop.getCurrentItem()).getGOODSTYPE() + "";
    }

    /**
     * Pages and titles come straight from mFragments and categoryBeans, which are cleared and
     * refilled together.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return categoryBeans.get(position).getGOODSNAME();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The generation goes in the upper 32 bits and the position in the lower ones, so
            // FragmentPagerAdapter's per-id fragment tags change after each reload. For generation
            // 2 and position 3 this gives (2 << 32) + 3 = 8589934595.
            return ((long) pageGeneration << 32) + position;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Saved "purch_select" selections do not outlive this screen.
        SPUtils spUtils = SPUtils.getInstance("purch_select");
        spUtils.clear();
    }
}
