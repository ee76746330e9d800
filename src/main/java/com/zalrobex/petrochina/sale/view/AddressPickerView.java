/*
 * Lets the user pick a place in a tree of up to four levels (company, province, city, district)
 * held in a YwpAddressBean, where each item points to its parent by parentId. initData finds the
 * topmost non-empty list and builds one tab for each consecutive non-empty level from there down,
 * so a tab index stands for a level relative to that top, not for a fixed level. Tapping a row
 * stores it as the selection for its level, clears every deeper selection, and moves to the next
 * tab when the pick has children; tabSelectedListener then fills the shared mRvData with the
 * children of the selection one level up. The sure button sends the deepest chosen name and the
 * orgCode of each chosen level, top first, to the registered OnAddressPickerSureListener. Until
 * initData runs, the four default tabs show an empty list.
 */
package com.zalrobex.petrochina.sale.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.functionpage.materiel.bean.YwpAddressBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址选择器
 */
public class AddressPickerView extends RelativeLayout implements View.OnClickListener {

    /**
     * Text color for the row whose orgCode matches the current selection of the level on screen;
     * every other row is drawn in defaultUnSelectedColor.
     */
    private int defaultSelectedColor = Color.parseColor("#50AA00");
    private int defaultUnSelectedColor = Color.parseColor("#262626");
    /**
     * Only init sets the sure button to the unclickable color, and every row tap ends by setting
     * defaultSureCanClickColor. The color is only a hint, because the button keeps its click
     * listener either way and sure() checks the selections itself.
     */
    private int defaultSureUnClickColor = Color.parseColor("#7F7F7F");
    private int defaultSureCanClickColor = Color.parseColor("#50AA00");
    private int defaultTabCount = 4;
    /**
     * Placeholder tab titles. A tab shows one of these until an item is picked on it, and then
     * shows the picked item's name.
     */
    private String defaultCompany = "公司";
    private String defaultProvince = "省份";
    private String defaultCity = "城市";
    private String defaultDistrict = "区县";

    private Context mContext;
    /**
     * Data from the last initData call. Tab selection reads its child lists again when it filters
     * children by parent.
     */
    private YwpAddressBean mYwpAddressBean;

    /**
     * Cached per-level lists from the bean. A null or empty list means the level is absent, and
     * the first non-empty one in the order company, province, city, district becomes tab 0.
     */
    private List<YwpAddressBean.AddressItemBean> companyList;
    private List<YwpAddressBean.AddressItemBean> provinceList;
    private List<YwpAddressBean.AddressItemBean> cityList;
    private List<YwpAddressBean.AddressItemBean> districtList;
    /**
     * Rows shown by mAdapter. The same list instance is cleared and refilled in place, so every
     * change must be followed by notifyDataSetChanged or the RecyclerView draws stale rows.
     */
    private List<YwpAddressBean.AddressItemBean> mRvData;

    private AddressAdapter mAdapter;

    private TabLayout mTabLayout;
    private RecyclerView mRvList;
    private TextView mTvSure;

    /**
     * Chosen item per level, or null when nothing is chosen there. Picking at one level sets all
     * deeper ones back to null, so a child chosen under an earlier parent cannot survive under a
     * new one.
     */
    private YwpAddressBean.AddressItemBean mSelectDistrict;
    private YwpAddressBean.AddressItemBean mSelectCity;
    private YwpAddressBean.AddressItemBean mSelectProvince;
    private YwpAddressBean.AddressItemBean mSelectCompany;

    /**
     * Adapter index of the last pick per level, used by tabSelectedListener to scroll back to that
     * row. Each is reset to 0 together with the deeper selections it belongs to.
     */
    private int mSelectCompanyPosition = 0;
    private int mSelectProvincePosition = 0;
    private int mSelectCityPosition = 0;
    private int mSelectDistrictPosition = 0;


    /**
     * Each constructor builds the same child views through init, so the picker works whether it is
     * created in code or inflated from XML.
     */
    public AddressPickerView(Context context) {
        super(context);
        init(context);
    }

    public AddressPickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AddressPickerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates the picker layout into this RelativeLayout and wires the sure button, four
     * placeholder tabs and the list with its adapter. The listener is attached only after the tabs
     * are added, so the automatic selection of the first tab here does not reach it; initData
     * later removes these tabs and builds the set that fits its data.
     */
    private void init(Context context) {
        mContext = context;
        mRvData = new ArrayList<>();
        // Inflating with this view as root attaches the layout and returns the root, so the
        // findViewById calls below search inside this picker.
        View inflate = inflate(mContext, R.layout.address_picker_view, this);

        mTvSure = inflate.findViewById(R.id.tvSure);
        mTvSure.setTextColor(defaultSureUnClickColor);
        mTvSure.setOnClickListener(this);

        mTabLayout = inflate.findViewById(R.id.tlTabLayout);

        mTabLayout.addTab(mTabLayout.newTab().setText(defaultCompany));
        mTabLayout.addTab(mTabLayout.newTab().setText(defaultProvince));
        mTabLayout.addTab(mTabLayout.newTab().setText(defaultCity));
        mTabLayout.addTab(mTabLayout.newTab().setText(defaultDistrict));

        mTabLayout.addOnTabSelectedListener(tabSelectedListener);

        mRvList = inflate.findViewById(R.id.rvList);
        mRvList.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new AddressAdapter();
        mRvList.setAdapter(mAdapter);

    }

    /**
     * 初始化数据
     */
    public void initData(YwpAddressBean bean) {
        // A null bean is ignored and leaves the previous tabs, list and selections in place.
        if (null != bean) {
            // Clearing the four selections first keeps sure() from reporting picks that were made
            // against earlier data.
            mSelectDistrict = null;
            mSelectCity = null;
            mSelectProvince = null;
            mSelectCompany = null;
            // 初始化tab
            mTabLayout.removeAllTabs();
            mYwpAddressBean = bean;

            // mRvData is emptied before one level's items are copied into it; because it is a
            // separate list, clearing it later never empties the bean's own lists.
            mRvData.clear();
            companyList = mYwpAddressBean.getCompany();
            provinceList = mYwpAddressBean.getProvince();
            cityList = mYwpAddressBean.getCity();
            districtList = mYwpAddressBean.getDistrict();

            // Tabs are added top down, starting from the first non-empty level, and a deeper tab
            // is added only while every level above it is non-empty. Example: company empty,
            // province and city present, district empty gives two tabs, province at index 0 and
            // city at index 1; with companies and cities but no provinces, only the company tab
            // appears.
            if (null != companyList && companyList.size() > 0) {
                mRvData.addAll(mYwpAddressBean.getCompany());
                // Adding the first tab to the emptied TabLayout selects it, which runs
                // tabSelectedListener for position 0; that refills mRvData from the same topmost
                // list, so the rows shown match the addAll above.
                mTabLayout.addTab(mTabLayout.newTab().setText(defaultCompany));
                // 如果有省市区
                if (null != provinceList && provinceList.size() > 0) {
                    mTabLayout.addTab(mTabLayout.newTab().setText(defaultProvince));
                    if (null != cityList && cityList.size() > 0) {
                        mTabLayout.addTab(mTabLayout.newTab().setText(defaultCity));
                        if (null != districtList && districtList.size() > 0) {
                            mTabLayout.addTab(mTabLayout.newTab().setText(defaultDistrict));
                        }
                    }
                }
            } else {
                // Without companies the province list becomes the top level, and the same nesting
                // rule applies one level lower, down to districts alone.
                if (null != provinceList && provinceList.size() > 0) {
                    mRvData.addAll(mYwpAddressBean.getProvince());
                    mTabLayout.addTab(mTabLayout.newTab().setText(defaultProvince));
                    // 如果有市区
                    if (null != cityList && cityList.size() > 0) {
                        mTabLayout.addTab(mTabLayout.newTab().setText(defaultCity));
                        if (null != districtList && districtList.size() > 0) {
                            mTabLayout.addTab(mTabLayout.newTab().setText(defaultDistrict));
                        }
                    }
                } else {
                    if (null != cityList && cityList.size() > 0) {
                        mRvData.addAll(mYwpAddressBean.getCity());
                        mTabLayout.addTab(mTabLayout.newTab().setText(defaultCity));
                        if (null != districtList && districtList.size() > 0) {
                            mTabLayout.addTab(mTabLayout.newTab().setText(defaultDistrict));
                        }
                    } else {
                        if (null != districtList && districtList.size() > 0) {
                            mRvData.addAll(mYwpAddressBean.getDistrict());
                            mTabLayout.addTab(mTabLayout.newTab().setText(defaultDistrict));
                        }
                    }
                }
            }
            // Redraws the rows; row coloring in onBindViewHolder reads whichever tab is now
            // selected.
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs whenever a different tab becomes selected, by a user tap or by select() from a row tap,
     * and rebuilds mRvData for that tab. A tab position is mapped to a level by testing which list
     * is the topmost non-empty one, in the same order as initData. For a deeper tab, only items
     * whose parentId equals the id of the selection one level up are listed; when a needed upper
     * selection is missing, a toast asks for it and the list stays empty.
     */
    TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Cleared first so every branch starts from nothing; a branch that adds no items
            // leaves the list blank rather than showing the previous tab's rows.
            mRvData.clear();
            switch (tab.getPosition()) {
                // Tab 0 always lists the whole topmost level, unfiltered, since nothing sits above
                // it.
                case 0: // 公司
                    if (null != companyList && companyList.size() > 0) {
                        mRvData.addAll(companyList);
                        mRvList.smoothScrollToPosition(mSelectCompanyPosition);
                    } else if (null != provinceList && provinceList.size() > 0) {
                        mRvData.addAll(provinceList);
                        mRvList.smoothScrollToPosition(mSelectProvincePosition);
                    } else if (null != cityList && cityList.size() > 0) {
                        mRvData.addAll(cityList);
                        mRvList.smoothScrollToPosition(mSelectCityPosition);
                    } else if (null != districtList && districtList.size() > 0) {
                        mRvData.addAll(districtList);
                        mRvList.smoothScrollToPosition(mSelectDistrictPosition);
                    }

                    mAdapter.notifyDataSetChanged();
                    break;
                case 1:
                    // Tab 1 is the level just below the top: provinces under the chosen company,
                    // cities under the chosen province, or districts under the chosen city.
                    // Example: with companies on top and a chosen company whose id is X, only
                    // provinces whose parentId equals X are listed.
                    if (null != companyList && companyList.size() > 0) {
                        // 省
                        if (null != mSelectCompany) {
                            for (YwpAddressBean.AddressItemBean mockPickerBean : mYwpAddressBean.getProvince()) {
                                // Each child needs a non-null parentId, because equals is called
                                // on it for the match.
                                if (mockPickerBean.getParentId().equals(mSelectCompany.getId())) {
                                    mRvData.add(mockPickerBean);
                                }
                            }
                        } else {
                            ToastUtils.showShort("请您先选择公司");
                        }
                        mRvList.smoothScrollToPosition(mSelectCompanyPosition);
                    } else if (null != provinceList && provinceList.size() > 0) {
                        // 市
                        if (null != mSelectProvince) {
                            for (YwpAddressBean.AddressItemBean mockPickerBean : mYwpAddressBean.getCity()) {
                                if (mockPickerBean.getParentId().equals(mSelectProvince.getId())) {
                                    mRvData.add(mockPickerBean);
                                }
                            }
                        } else {
                            ToastUtils.showShort("请您先选择省份");
                        }
                        mRvList.smoothScrollToPosition(mSelectProvincePosition);
                    } else if (null != cityList && cityList.size() > 0) {
                        // 区
                        if (null != mSelectCity) {
                            for (YwpAddressBean.AddressItemBean mockPickerBean : mYwpAddressBean.getDistrict()) {
                                if (mockPickerBean.getParentId().equals(mSelectCity.getId())) {
                                    mRvData.add(mockPickerBean);
                                }
                            }
                        } else {
                            ToastUtils.showShort("请您先选择城市");
                        }
                        mRvList.smoothScrollToPosition(mSelectCityPosition);
                    }
                    mAdapter.notifyDataSetChanged();
                    break;
                case 2:
                    // Tab 2 exists only with three or more levels, so only the company-topped and
                    // province-topped cases are handled; each requires both selections above the
                    // listed level before it lists anything.
                    if (null != companyList && companyList.size() > 0) {
                        // 市
                        if (null != mSelectProvince && null != mSelectCompany) {
                            for (YwpAddressBean.AddressItemBean mockPickerBean : mYwpAddressBean.getCity()) {
                                if (mockPickerBean.getParentId().equals(mSelectProvince.getId())) {
                                    mRvData.add(mockPickerBean);
                                }
                            }
                        } else {
                            Toast.makeText(mContext, "请您先选择公司与省份", Toast.LENGTH_SHORT).show();
                        }
                        mRvList.smoothScrollToPosition(mSelectCompanyPosition);
                    } else if (null != provinceList && provinceList.size() > 0) {
                        // 区
                        if (null != mSelectProvince && null != mSelectCity) {
                            for (YwpAddressBean.AddressItemBean mockPickerBean : mYwpAddressBean.getDistrict()) {
                                if (mockPickerBean.getParentId().equals(mSelectCity.getId())) {
                                    mRvData.add(mockPickerBean);
                                }
                            }
                        } else {
                            Toast.makeText(mContext, "请您先选择省份", Toast.LENGTH_SHORT).show();
                        }
                        mRvList.smoothScrollToPosition(mSelectProvincePosition);
                    }
                    mAdapter.notifyDataSetChanged();
                    break;
                case 3:
                    // Tab 3 exists only when all four levels are present, so it lists the
                    // districts under the chosen city and needs all three upper picks.
                    if (null != companyList && companyList.size() > 0) {
                        // 区
                        if (null != mSelectCompany && null != mSelectProvince && null != mSelectCity) {
                            for (YwpAddressBean.AddressItemBean mockPickerBean : mYwpAddressBean.getDistrict()) {
                                if (mockPickerBean.getParentId().equals(mSelectCity.getId())) {
                                    mRvData.add(mockPickerBean);
                                }
                            }
                        } else {
                            Toast.makeText(mContext, "请您先选择公司、省份与城市", Toast.LENGTH_SHORT).show();
                        }
                        mRvList.smoothScrollToPosition(mSelectCompanyPosition);
                    }
                    mAdapter.notifyDataSetChanged();
                    break;
            }

        }

        // Leaving or reselecting a tab needs no work, since the list is rebuilt each time a
        // different tab is selected.
        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    @Override
    public void onClick(View v) {
        // The id check keeps clicks from any other view that might share this listener from
        // triggering a confirm.
        if (v.getId() == R.id.tvSure) {
            sure();
        }
    }

    /**
     * 确认选择，按已选层级回调监听器
     */
    private void sure() {
        // The topmost non-empty list chooses the branch, and within it the longest run of non-null
        // selections starting at the top chooses the overload, passing one orgCode per chosen
        // level, top level first. The address string is the deepest chosen name, with a trailing
        // space in several branches. Example: with all four levels, and company, province and city
        // chosen but no district, the four-argument overload gets the city name plus a space and
        // three orgCodes. A company and city with no province counts as company only.
        if (null != companyList && companyList.size() > 0) {
            // 公司、省、市、区
            if (null != mSelectCompany && null != mSelectProvince && null != mSelectCity && null != mSelectDistrict) {
                if (null != mOnAddressPickerSureListener) {
                    mOnAddressPickerSureListener.onSureClick(mSelectDistrict.getName() + " ", mSelectCompany.getOrgCode(), mSelectProvince.getOrgCode(), mSelectCity.getOrgCode(), mSelectDistrict.getOrgCode());
                }
            }
            // 公司、省、市
            else if (null != mSelectCompany && null != mSelectProvince && null != mSelectCity) {
                if (null != mOnAddressPickerSureListener) {
                    mOnAddressPickerSureListener.onSureClick(mSelectCity.getName() + " ", mSelectCompany.getOrgCode(), mSelectProvince.getOrgCode(), mSelectCity.getOrgCode());
                }
            }
            // 公司、省
            else if (null != mSelectCompany && null != mSelectProvince) {
                if (null != mOnAddressPickerSureListener) {
                    mOnAddressPickerSureListener.onSureClick(mSelectProvince.getName() + "", mSelectCompany.getOrgCode(), mSelectProvince.getOrgCode());
                }
            }
            // 公司
            else if (null != mSelectCompany) {
                if (null != mOnAddressPickerSureListener) {
                    mOnAddressPickerSureListener.onSureClick(mSelectCompany.getName() + "", mSelectCompany.getOrgCode());
                }
            }
        } else if (null != provinceList && provinceList.size() > 0) {
            // 省、市、区
            if (null != mSelectProvince && null != mSelectCity && null != mSelectDistrict) {
                if (null != mOnAddressPickerSureListener) {
                    mOnAddressPickerSureListener.onSureClick(mSelectDistrict.getName() + " ", mSelectProvince.getOrgCode(), mSelectCity.getOrgCode(), mSelectDistrict.getOrgCode());
                }
            }
            // 省、市
            else if (null != mSelectProvince && null != mSelectCity) {
                if (null != mOnAddressPickerSureListener) {
                    mOnAddressPickerSureListener.onSureClick(mSelectCity.getName() + " ", mSelectProvince.getOrgCode(), mSelectCity.getOrgCode());
                }
            }
            // 省
            else if (null != mSelectProvince) {
                if (null != mOnAddressPickerSureListener) {
                    mOnAddressPickerSureListener.onSureClick(mSelectProvince.getName() + "", mSelectProvince.getOrgCode());
                }
            }
        } else if (null != cityList && cityList.size() > 0) {
            // 市、区
            if (null != mSelectCity && null != mSelectDistrict) {
                if (null != mOnAddressPickerSureListener) {
                    mOnAddressPickerSureListener.onSureClick(mSelectDistrict.getName() + " ", mSelectCity.getOrgCode(), mSelectDistrict.getOrgCode());
                }
            }
            // 市
            else if (null != mSelectCity) {
                if (null != mOnAddressPickerSureListener) {
                    mOnAddressPickerSureListener.onSureClick(mSelectCity.getName() + " ", mSelectCity.getOrgCode());
                }
            }
        } else if (null != districtList && districtList.size() > 0) {
            if (null != mSelectDistrict) {
                if (null != mOnAddressPickerSureListener) {
                    mOnAddressPickerSureListener.onSureClick(mSelectDistrict.getName() + " ", mSelectDistrict.getOrgCode());
                }
            } else {
                // Only the district-only case shows a toast for an incomplete pick; the other
                // branches send nothing and stay silent when their top level is unpicked.
                Toast.makeText(mContext, "地址还没有选完整哦", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the bean once the view leaves the window; the cached per-level lists and the
        // selections are kept until the next initData.
        mYwpAddressBean = null;
    }

    /**
     * Shows mRvData one row per item and turns taps into selections. It reads the selected tab and
     * the topmost non-empty list to know which level the rows belong to, using the same mapping as
     * tabSelectedListener.
     */
    class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with the parent for layout params but not attached, since RecyclerView
            // attaches rows itself.
            return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_address_text, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            // Read at bind time and captured by the click listener below, so a tap is handled for
            // the tab that was selected when the row was bound; the notifyDataSetChanged after
            // each tab change rebinds rows and keeps this current.
            final int selectedTabPosition = mTabLayout.getSelectedTabPosition();

            holder.titleView.setText(mRvData.get(position).getName());
            // Reset before the checks because rows are recycled; without it a reused row could
            // keep the highlight of an earlier item.
            holder.titleView.setTextColor(defaultUnSelectedColor);
            // A row is highlighted when its orgCode equals the orgCode of the current selection
            // for the level this tab shows; the match uses orgCode, while parent filtering uses
            // id.
            switch (selectedTabPosition) {
                case 0:
                    if (null != companyList && companyList.size() > 0) {
                        // 选公司
                        if (mRvData.get(position) != null && null != mSelectCompany && mRvData.get(position).getOrgCode().equals(mSelectCompany.getOrgCode()))
                            holder.titleView.setTextColor(defaultSelectedColor);
                    } else if (null != provinceList && provinceList.size() > 0) {
                        // 选省份
                        if (mRvData.get(position) != null && null != mSelectProvince && mRvData.get(position).getOrgCode().equals(mSelectProvince.getOrgCode()))
                            holder.titleView.setTextColor(defaultSelectedColor);
                    } else if (null != cityList && cityList.size() > 0) {
                        // 选城市
                        if (mRvData.get(position) != null && null != mSelectCity && mRvData.get(position).getOrgCode().equals(mSelectCity.getOrgCode()))
                            holder.titleView.setTextColor(defaultSelectedColor);
                    } else if (null != districtList && districtList.size() > 0) {
                        // 选区
                        if (mRvData.get(position) != null && null != mSelectDistrict && mRvData.get(position).getOrgCode().equals(mSelectDistrict.getOrgCode()))
                            holder.titleView.setTextColor(defaultSelectedColor);
                    }
                    break;
                // Tab 1 shows the level under the top, so the selection compared shifts with the
                // top level: province when companies exist, city when provinces are on top,
                // district when cities are.
                case 1:
                    if (null != companyList && companyList.size() > 0) {
                        // 选省份
                        if (mRvData.get(position) != null && null != mSelectProvince && mRvData.get(position).getOrgCode().equals(mSelectProvince.getOrgCode()))
                            holder.titleView.setTextColor(defaultSelectedColor);
                    } else if (null != provinceList && provinceList.size() > 0) {
                        // 选城市
                        if (mRvData.get(position) != null && null != mSelectCity && mRvData.get(position).getOrgCode().equals(mSelectCity.getOrgCode()))
                            holder.titleView.setTextColor(defaultSelectedColor);
                    } else if (null != cityList && cityList.size() > 0) {
                        // 选区
                        if (mRvData.get(position) != null && null != mSelectDistrict && mRvData.get(position).getOrgCode().equals(mSelectDistrict.getOrgCode()))
                            holder.titleView.setTextColor(defaultSelectedColor);
                    }
                    break;
                // Tabs 2 and 3 occur only with three or four levels, which is why fewer top-level
                // cases are tested.
                case 2:
                    if (null != companyList && companyList.size() > 0) {
                        // 选城市
                        if (mRvData.get(position) != null && null != mSelectCity && mRvData.get(position).getOrgCode().equals(mSelectCity.getOrgCode()))
                            holder.titleView.setTextColor(defaultSelectedColor);
                    } else if (null != provinceList && provinceList.size() > 0) {
                        // 选区
                        if (mRvData.get(position) != null && null != mSelectDistrict && mRvData.get(position).getOrgCode().equals(mSelectDistrict.getOrgCode()))
                            holder.titleView.setTextColor(defaultSelectedColor);
                    }
                    break;
                case 3:
                    if (null != companyList && companyList.size() > 0) {
                        // 选区
                        if (mRvData.get(position) != null && null != mSelectDistrict && mRvData.get(position).getOrgCode().equals(mSelectDistrict.getOrgCode()))
                            holder.titleView.setTextColor(defaultSelectedColor);
                    }
                    break;
            }

            // A new listener is set on every bind, so the position and tab it captured match the
            // row's current contents.
            holder.titleView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (selectedTabPosition) {
                        // Tab 0 tap: store the pick for the top level, clear every deeper
                        // selection and scroll index, then search the next level for a child of
                        // the pick. Before a child is found, tab 1's title is set blank; on the
                        // first match it gets its placeholder back and is selected, which makes
                        // tabSelectedListener load the children. A pick with no children leaves
                        // tab 1 blank and stays on tab 0.
                        case 0:
                            // 公司
                            if (null != companyList && companyList.size() > 0) {
                                // 选省
                                mSelectCompany = mRvData.get(position);
                                mSelectProvince = null;
                                mSelectCity = null;
                                mSelectDistrict = null;
                                mSelectProvincePosition = 0;
                                mSelectCityPosition = 0;
                                mSelectDistrictPosition = 0;
                                if (null != provinceList && provinceList.size() > 0) {
                                    for (YwpAddressBean.AddressItemBean cityBean : provinceList) {
                                        if (cityBean.getParentId().equals(mSelectCompany.getId())) {
                                            mTabLayout.getTabAt(1).setText(defaultProvince);
                                            mTabLayout.getTabAt(1).select();
                                            mTvSure.setTextColor(defaultSureUnClickColor);
                                            break;
                                        } else {
                                            mTabLayout.getTabAt(1).setText(" ");
                                        }
                                    }
                                    // Tabs 2 and 3 get their placeholders back, because the picks
                                    // they showed were just cleared.
                                    if (null != cityList && cityList.size() > 0) {
                                        mTabLayout.getTabAt(2).setText(defaultCity);
                                        if (null != districtList && districtList.size() > 0) {
                                            mTabLayout.getTabAt(3).setText(defaultDistrict);
                                        }
                                    }
                                }
                                // select() may already have switched the list to the children, so
                                // this refresh redraws whichever list is current. The stored
                                // position lets tab 0 scroll back to this row later.
                                mTabLayout.getTabAt(0).setText(mSelectCompany.getName());
                                mAdapter.notifyDataSetChanged();
                                mTvSure.setTextColor(defaultSureCanClickColor);
                                mSelectCompanyPosition = position;
                                // 省份
                            } else if (null != provinceList && provinceList.size() > 0) {
                                // 选市
                                mSelectProvince = mRvData.get(position);
                                mSelectCity = null;
                                mSelectDistrict = null;
                                mSelectCityPosition = 0;
                                mSelectDistrictPosition = 0;
                                if (null != cityList && cityList.size() > 0) {
                                    for (YwpAddressBean.AddressItemBean cityBean : cityList) {
                                        if (cityBean.getParentId().equals(mSelectProvince.getId())) {
                                            mTabLayout.getTabAt(1).setText(defaultCity);
                                            mTabLayout.getTabAt(1).select();
                                            mTvSure.setTextColor(defaultSureUnClickColor);
                                            break;
                                        } else {
                                            mTabLayout.getTabAt(1).setText(" ");
                                        }
                                    }
                                    // With provinces on top, tab 2 is the district tab, so it gets
                                    // its placeholder back.
                                    if (null != districtList && districtList.size() > 0) {
                                        mTabLayout.getTabAt(2).setText(defaultDistrict);
                                    }
                                }
                                mTabLayout.getTabAt(0).setText(mSelectProvince.getName());
                                mAdapter.notifyDataSetChanged();
                                mTvSure.setTextColor(defaultSureCanClickColor);
                                mSelectProvincePosition = position;
                                // 市
                            } else if (null != cityList && cityList.size() > 0) {
                                // 选区
                                mSelectCity = mRvData.get(position);
                                mSelectDistrict = null;
                                mSelectDistrictPosition = 0;
                                if (null != districtList && districtList.size() > 0) {
                                    for (YwpAddressBean.AddressItemBean districtBean : districtList) {
                                        if (districtBean.getParentId().equals(mSelectCity.getId())) {
                                            mTabLayout.getTabAt(1).setText(defaultDistrict);
                                            mTabLayout.getTabAt(1).select();
                                            mTvSure.setTextColor(defaultSureUnClickColor);
                                            break;
                                        } else {
                                            mTabLayout.getTabAt(1).setText(" ");
                                        }
                                    }
                                }
                                mTabLayout.getTabAt(0).setText(mSelectCity.getName());
                                mAdapter.notifyDataSetChanged();
                                mTvSure.setTextColor(defaultSureCanClickColor);
                                mSelectCityPosition = position;
                                // 区
                            } else if (null != districtList && districtList.size() > 0) {
                                // District-only data: a pick here is final, so no tab moves and
                                // nothing deeper needs clearing.
                                mSelectDistrict = mRvData.get(position);
                                mTabLayout.getTabAt(0).setText(mSelectDistrict.getName());
                                mAdapter.notifyDataSetChanged();
                                mTvSure.setTextColor(defaultSureCanClickColor);
                                mSelectDistrictPosition = position;
                            }
                            break;
                        // Tab 1 tap: the pick is stored for the second level, deeper picks are
                        // cleared, and the matching child tab is selected when children exist.
                        case 1:
                            // 公司
                            if (null != companyList && companyList.size() > 0) {
                                // 选省
                                mSelectProvince = mRvData.get(position);
                                mSelectCity = null;
                                mSelectDistrict = null;
                                mSelectCityPosition = 0;
                                mSelectDistrictPosition = 0;
                                if (null != cityList && cityList.size() > 0) {
                                    for (YwpAddressBean.AddressItemBean cityBean : cityList) {
                                        if (cityBean.getParentId().equals(mSelectProvince.getId())) {
                                            mTabLayout.getTabAt(2).setText(defaultCity);
                                            mTabLayout.getTabAt(2).select();
                                            mTvSure.setTextColor(defaultSureUnClickColor);
                                        } else {
                                            mTabLayout.getTabAt(1).setText(" ");
                                        }
                                    }
                                    if (null != districtList && districtList.size() > 0) {
                                        mTabLayout.getTabAt(3).setText(defaultDistrict);
                                    }
                                }
                                // Tab 1 is titled with the picked name after the child search, so
                                // this title replaces any title the search set on tab 1.
                                mTabLayout.getTabAt(1).setText(mSelectProvince.getName());
                                mAdapter.notifyDataSetChanged();
                                mTvSure.setTextColor(defaultSureCanClickColor);
                                mSelectProvincePosition = position;
                                // 省份
                            } else if (null != provinceList && provinceList.size() > 0) {
                                // 选市
                                mSelectCity = mRvData.get(position);
                                mSelectDistrict = null;
                                mSelectDistrictPosition = 0;
                                if (null != districtList && districtList.size() > 0) {
                                    for (YwpAddressBean.AddressItemBean cityBean : districtList) {
                                        if (cityBean.getParentId().equals(mSelectCity.getId())) {
                                            mTabLayout.getTabAt(2).setText(defaultDistrict);
                                            mTabLayout.getTabAt(2).select();
                                            mTvSure.setTextColor(defaultSureUnClickColor);
                                        } else {
                                            mTabLayout.getTabAt(1).setText(" ");
                                        }
                                    }
                                }
                                // Set after the district search, so tab 1 ends up showing the
                                // chosen city whatever the loop wrote there.
                                mTabLayout.getTabAt(1).setText(mSelectCity.getName());
                                mAdapter.notifyDataSetChanged();
                                mTvSure.setTextColor(defaultSureCanClickColor);
                                mSelectCityPosition = position;
                                // 市
                            } else if (null != cityList && cityList.size() > 0) {
                                // 选区
                                mSelectDistrict = mRvData.get(position);
                                mTabLayout.getTabAt(1).setText(mSelectDistrict.getName());
                                mAdapter.notifyDataSetChanged();
                                mTvSure.setTextColor(defaultSureCanClickColor);
                                mSelectDistrictPosition = position;
                            }
                            break;
                        // Tab 2 tap: with companies on top this is the city level, and districts
                        // under it are sought for tab 3; with provinces on top it is the district
                        // level and ends the chain.
                        case 2:
                            // 公司
                            if (null != companyList && companyList.size() > 0) {
                                // 选市
                                mSelectCity = mRvData.get(position);
                                mSelectDistrict = null;
                                mSelectDistrictPosition = 0;
                                if (null != districtList && districtList.size() > 0) {
                                    for (YwpAddressBean.AddressItemBean cityBean : districtList) {
                                        if (cityBean.getParentId().equals(mSelectCity.getId())) {
                                            mTabLayout.getTabAt(3).setText(defaultDistrict);
                                            mTabLayout.getTabAt(3).select();
                                            mTvSure.setTextColor(defaultSureUnClickColor);
                                            break;
                                        } else {
                                            // Tab 3 keeps a blank title until a district of the
                                            // chosen city is found; a city with no districts
                                            // leaves it blank and stays on tab 2.
                                            mTabLayout.getTabAt(3).setText(" ");
                                        }
                                    }
                                }
                                mTabLayout.getTabAt(2).setText(mSelectCity.getName());
                                mAdapter.notifyDataSetChanged();
                                mTvSure.setTextColor(defaultSureCanClickColor);
                                mSelectCityPosition = position;
                                // 省份
                            } else if (null != provinceList && provinceList.size() > 0) {
                                // 选区
                                mSelectDistrict = mRvData.get(position);
                                mTabLayout.getTabAt(2).setText(mSelectDistrict.getName());
                                mAdapter.notifyDataSetChanged();
                                mTvSure.setTextColor(defaultSureCanClickColor);
                                mSelectDistrictPosition = position;
                            }
                            break;
                        // Tab 3 exists only with all four levels, so a district pick here
                        // completes the chain.
                        case 3:
                            // 公司
                            if (null != companyList && companyList.size() > 0) {
                                mSelectDistrict = mRvData.get(position);
                                mTabLayout.getTabAt(3).setText(mSelectDistrict.getName());
                                mAdapter.notifyDataSetChanged();
                                mTvSure.setTextColor(defaultSureCanClickColor);
                                mSelectDistrictPosition = position;
                            }
                            break;
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // The row count is always the size of the shared mRvData, so that list may change only
            // together with a notify call.
            return mRvData.size();
        }

        /**
         * Holds the single TextView each row shows; itemTvTitle must exist in the row layout, or
         * titleView is null.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            TextView titleView;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.itemTvTitle);
            }
        }
    }

    /**
     * Set through setOnAddressPickerSure; while it is null, sure() sends nothing.
     */
    private OnAddressPickerSureListener mOnAddressPickerSureListener;

    // 接口
    public interface OnAddressPickerSureListener {

        /**
         * Each overload receives as many orgCodes as levels were chosen, top level first. The
         * parameter names follow the four-level case, so with provinces on top the first code is a
         * province's.
         */
        void onSureClick(String address, String companyId);

        void onSureClick(String address, String companyId, String provinceId);

        void onSureClick(String address, String companyId, String provinceId, String cityId);

        void onSureClick(String address, String companyId, String provinceId, String cityId, String areaId);
    }

    // 公开的方法
    public void setOnAddressPickerSure(OnAddressPickerSureListener listener) {
        // Replaces any earlier listener; only one is kept.
        mOnAddressPickerSureListener = listener;
    }
}
