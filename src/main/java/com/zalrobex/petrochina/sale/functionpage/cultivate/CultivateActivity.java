/*
 * Shows training content as swipeable pages, one page per type that the presenter's dictList call
 * returns, with a sliding tab strip titled by the type names. initView connects an empty pager
 * adapter to the ViewPager and the tab strip. initData then fetches the types. The success
 * callback fills cultivateTypeBeans and mFragments side by side, one CultivateItemFragment per
 * type id, and then notifies the adapter and the tab strip. Position i in the pager therefore maps
 * to type i in both lists, and the search icon refreshes the page on screen.
 */
package com.zalrobex.petrochina.sale.functionpage.cultivate;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseActivity;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.cultivate.bean.CultivateTypeBean;
import com.zalrobex.petrochina.sale.functionpage.cultivate.fragment.CultivateItemFragment;
import com.zalrobex.petrochina.sale.functionpage.cultivate.presenter.CultivatePresenterlmpl;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zalrobex.petrochina.sale.util.GsonUtil;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

//培训
public class CultivateActivity extends BaseActivity {

    @BindView(R.id.pur_manage_et_search)
    EditText etSearchGoodName;
    @BindView(R.id.pur_manage_iv_search)
    ImageView ivSeach;
    @BindView(R.id.stl_cultivate)
    SlidingTabLayout stlCultivateType;
    @BindView(R.id.vp_cultivate)
    ViewPager vpCultivate;

    /**
     * These are the pages behind the pager adapter. Only getTypeData's success callback fills this
     * list, and it stays index-aligned with cultivateTypeBeans, which gives each page its tab
     * title.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CultivateTypeBean> cultivateTypeBeans = new ArrayList<>();
    private CultivatePagerAdapter mAdapter;

    /**
     * Hands back the presenter through getCultivatePresenter, which casts the base class's
     * presenter to CultivatePresenterlmpl, the type newP creates.
     */
    @Override
    protected BasePresent getPresenter() {
        return getCultivatePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cultivate;
    }

    @Override
    protected void initView() {
        setTitle2(R.string.function_train);
        // The adapter starts with no pages. It reads both lists directly, so pages appear once
        // getTypeData fills them and calls notifyDataSetChanged.
        mAdapter = new CultivatePagerAdapter(getSupportFragmentManager());
        vpCultivate.setAdapter(mAdapter);
        stlCultivateType.setViewPager(vpCultivate);
    }

    @Override
    protected void initData() {
        getTypeData();
    }

    @Override
    protected void initListener() {

    }

    @Override
    public BasePresent newP() {
        return new CultivatePresenterlmpl();
    }

    protected CultivatePresenterlmpl getCultivatePresenter() {
        return (CultivatePresenterlmpl) super.getPresenter();
    }

    @OnClick({R.id.pur_manage_iv_search, R.id.title_right})
    public void onViewClicked(View view) {
        // The base class's isFastTwiceClick decides whether this tap comes too quickly after the
        // last one; a true result drops the click.
        if (super.isFastTwiceClick(view)) {
            return;
        }

        switch (view.getId()) {
            case R.id.pur_manage_iv_search:
                // Looks the page up in mFragments by the current index. With no types loaded the
                // list is empty and there is no page to refresh.
                if (mFragments.isEmpty()) {
                    break;
                }
                // getItem returns the fragment in mFragments at the pager's current index. For
                // example, index 2 with three types loaded refreshes the third type's page.
                CultivateItemFragment item = (CultivateItemFragment) mAdapter.getItem(vpCultivate.getCurrentItem());
                item.refresh();
                break;

            case R.id.title_right:
                // Opens CultivateActivity through ActivityUtils, which is a new screen of this
                // same class.
                ActivityUtils.startActivity(CultivateActivity.class);
                break;
        }
    }

    /**
     * Serves pages and titles straight from the activity's lists, so every position must be valid
     * in both. getCount uses the size of mFragments, which getTypeData keeps equal to the size of
     * cultivateTypeBeans.
     */
    private class CultivatePagerAdapter extends FragmentPagerAdapter {
        public CultivatePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return cultivateTypeBeans.get(position).getName();
        }

        @Override
        public Fragment getItem(int i) {
            return mFragments.get(i);
        }
    }

    private void getTypeData() {
        getCultivatePresenter().dictList(new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean ret) {
                // Parses the response data into type beans. A null result and an empty list each
                // show their own toast and leave the pager unchanged.
                List<CultivateTypeBean> gbeans = GsonUtil.getRealListFromT(ret.getData(), CultivateTypeBean[].class);
                if (gbeans != null) {
                    if (gbeans.size() == 0) {
                        ToastUtils.showShort("标签为空");
                        return;
                    }
                    // Appends to whatever the lists already hold, then creates one fragment per
                    // type in the same order so that titles and pages line up.
                    cultivateTypeBeans.addAll(gbeans);
                    for (int i = 0; i < cultivateTypeBeans.size(); i++) {
                        mFragments.add(CultivateItemFragment.getInstance(cultivateTypeBeans.get(i).getId()));
                    }
                    // Both the pager adapter and the tab strip are told about the change, because
                    // the tab strip rebuilds its tabs on its own notify call.
                    mAdapter.notifyDataSetChanged();
                    stlCultivateType.notifyDataSetChanged();
                } else {
                    ToastUtils.showShort("标签不存在");
                }
            }

            @Override
            public void onError(ApiException e) {
                // A failure only shows the error message. The pager stays empty, and a later
                // search tap finds no page to refresh.
                ToastUtils.showShort(e.getMessage());
            }
        });
    }
}
