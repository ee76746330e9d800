/*
 * Builds a screen that issues chosen materials to one recipient whose id and name come from the
 * launching intent. The catalog of material types is fetched once into materialTypeList. The add
 * icon opens a multi-choice dialog over that catalog, and confirmed picks move from
 * selectedMaterials into materialCountBeanLists, the list the recycler adapter shows. The
 * adapter's callback writes typed counts back into those rows by material id. The issue button
 * sums the counts into allNum and sends the total, the recipient and the rows through the
 * presenter only when every count is filled.
 */
package com.zalrobex.petrochina.sale.functionpage.materiel;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseActivity;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.materiel.adapter.MaterialCountAdapter;
import com.zalrobex.petrochina.sale.functionpage.materiel.bean.MaterialTypeListBean;
import com.zalrobex.petrochina.sale.functionpage.materiel.presenter.MaterialPresenterImpl;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zalrobex.petrochina.sale.util.GsonUtil;
import com.zalrobex.petrochina.sale.view.MyRecyclerView;
import com.zalrobex.petrochina.sale.view.RecyclerViewNoBugLinearLayoutManager;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class MaterialAssignActivity extends BaseActivity {


    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.title_right)
    Button titleRight;
    @BindView(R.id.tv_recipient_name)
    TextView tvRecipientName;
    @BindView(R.id.rv_material_count)
    MyRecyclerView rvMaterialCount;
    @BindView(R.id.iv_material_add)
    ImageView ivMaterialAdd;
    @BindView(R.id.btn_issue)
    Button btnIssue;


    /**
     * Catalog of material types from the server, in dialog order; the values in selectedIndexes
     * are positions in this list.
     */
    List<MaterialTypeListBean.DataBean> materialTypeList = new ArrayList<>();
    /**
     * Rows shown by the adapter and sent on issue; the adapter is built with this same list
     * instance, so it is changed in place and never reassigned.
     */
    List<MaterialTypeListBean.DataBean> materialCountBeanLists = new ArrayList<>();

    /**
     * Set to -1 when the launching intent has no roleID extra.
     */
    private int dealerId;
    private String dealerName;
    /**
     * Sum of all counts, set only while the issue button is handled and sent as a string; put back
     * to 0 after a blocked or failed issue.
     */
    int allNum = 0;

    private MaterialCountAdapter materialCountAdapter;

    /**
     * Picks checked in the open dialog but not yet confirmed; each is a new bean with an empty
     * count.
     */
    ArrayList<MaterialTypeListBean.DataBean> selectedMaterials = new ArrayList<>();
    /**
     * Checked catalog positions, kept across dialog openings so earlier picks show as checked
     * again.
     */
    List<Integer> selectedIndexes = new ArrayList<>();

    @Override
    protected BasePresent getPresenter() {
        return getMaterialPresenter();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // The catalog loads once; until the response arrives the add dialog has no items.
        getDataFromNet();
    }



    @Override
    protected void initView() {
        titleRight.setVisibility(View.GONE);
        // A missing roleID extra gives -1.
        dealerId = getIntent().getIntExtra("roleID", -1);
        dealerName = getIntent().getStringExtra("roleName");
        tvRecipientName.setText(dealerName);
        RecyclerViewNoBugLinearLayoutManager messageManager = new RecyclerViewNoBugLinearLayoutManager(activity);
        rvMaterialCount.setLayoutManager(messageManager);
        // The adapter gets the same list that the dialog and the issue handler change, so
        // notifyDataSetChanged is enough to show their changes.
        materialCountAdapter = new MaterialCountAdapter(activity, materialCountBeanLists);
        rvMaterialCount.setAdapter(materialCountAdapter);
        // The adapter reports a count mInt for material id mId; every row with that id stores it
        // as a string, so 12 becomes "12".
        materialCountAdapter.setOnItemClickListener((holder, mInt, mId, editText) -> {
            for (MaterialTypeListBean.DataBean materialCountBean : materialCountBeanLists) {
                if (mId == materialCountBean.getMaterielId()) {
                    materialCountBean.setNum(mInt + "");
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_material_assign;
    }

    @Override
    public BasePresent newP() {
        return new MaterialPresenterImpl();
    }

    protected MaterialPresenterImpl getMaterialPresenter() {
        return (MaterialPresenterImpl) super.getPresenter();
    }

    @OnClick({R.id.title_back, R.id.iv_material_add, R.id.btn_issue})
    public void onViewClicked(View view) {
        // A second click that comes too soon after the last one, as judged by the base class, is
        // ignored.
        if (isFastTwiceClick(view)) return;
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.iv_material_add:
                showMaterialList();
                break;
            case R.id.btn_issue:
                // Counts rows whose count is still empty.
                int numFlag = 0;
                allNum = 0;
                for (int i = 0; i < materialCountBeanLists.size(); i++) {
                    // Each non-empty count is parsed as a decimal integer, so a non-numeric count
                    // throws NumberFormatException; an empty count adds 0. The total accumulates
                    // into the field rather than a local, so it is zeroed before each sum.
                    allNum += Integer.valueOf(TextUtils.isEmpty(materialCountBeanLists.get(i).getNum()) ? "0" : materialCountBeanLists.get(i).getNum());
                    if (TextUtils.isEmpty(materialCountBeanLists.get(i).getNum())) {
                        numFlag++;
                    }
                }
                // Counts "3" and "5" give allNum 8 and an issue request; counts "3" and "" give
                // numFlag 1, so allNum is reset and a toast asks for every count. An empty list
                // has no rows, so it is issued with a total of 0.
                if (numFlag > 0) {
                    allNum = 0;
                    ToastUtils.showShort("请检查物料发放数量是否全部填写");
                } else {
                    sendMaterial();
                }
                break;
        }
    }

    private void sendMaterial() {
        // The total and the recipient id go out as strings, together with the rows themselves.
        getMaterialPresenter().getDistributionMaterial(allNum + "", dealerId + "", dealerName,
                materialCountBeanLists, new SimpleCallBack<HttpResultBean>() {
                    @Override
                    public void onSuccess(HttpResultBean resultBean) {
                        // The dialog can't be cancelled, so it closes only through its button,
                        // which clears the rows and closes the screen.
                        if ("1".equals(resultBean.getState())) {
                            new MaterialDialog.Builder(activity)
                                    .title("提示")
                                    .cancelable(false)
                                    .contentGravity(GravityEnum.CENTER)
                                    .content("发放成功")
                                    .positiveText("确定")
                                    .onPositive((dialog, which) -> {
                                        materialCountBeanLists.clear();
                                        finish();
                                    })
                                    .build()
                                    .show();
                        } else {
                            ToastUtils.showShort(resultBean.getMsg());
                            // Resets the total so a later attempt starts from 0.
                            allNum = 0;
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        allNum = 0;
                        ToastUtils.showShort("网络连接出现问题, 请稍候再试");
                    }
                });
    }


    private void getDataFromNet() {
        getMaterialPresenter().getMaterialTypeList(new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean resultBean) {
                if ("1".equals(resultBean.getState())) {
                    // Converts the generic result into the typed catalog bean.
                    MaterialTypeListBean materialTypeListBean = GsonUtil.getRealBeanFromT(resultBean
                            , MaterialTypeListBean.class);

                    // Appends rather than replaces, so the catalog grows if this runs again.
                    materialTypeList.addAll(materialTypeListBean.getData());
                } else {
                    ToastUtils.showShort(resultBean.getMsg());
                }
            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.showShort("网络连接出现问题, 请稍候再试");
            }
        });

    }

    private void showMaterialList() {
        //1显示物料列表 2多选
        String[] items = new String[materialTypeList.size()];
        for (int i = 0; i < materialTypeList.size(); i++) {
            items[i] = materialTypeList.get(i).getMaterielName();
        }
        int ids[] = new int[materialTypeList.size()];
        for (int i = 0; i < materialTypeList.size(); i++) {
            ids[i] = materialTypeList.get(i).getMaterielId();
        }

        // A new boolean array starts all false, so only positions listed in selectedIndexes are
        // turned on.
        boolean[] mChoiceItems = new boolean[materialTypeList.size()];
        if (selectedIndexes == null || selectedIndexes.size() == 0) {
            for (int i = 0; i < mChoiceItems.length; i++) {
                mChoiceItems[i] = false;
            }
        } else {
            for (int i = 0; i < selectedIndexes.size(); i++) {
                // Each stored position must still lie inside the current catalog size.
                mChoiceItems[selectedIndexes.get(i)] = true;
            }
        }


        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle("发放的物料")
                .setCancelable(false)
                .setMultiChoiceItems(items, mChoiceItems, (dialog, which, isChecked) -> {
                    if (isChecked) {
                        // Checking records the position and adds a fresh row that copies the id,
                        // name and number, with an empty count to be filled in later.
                        selectedIndexes.add(which);
                        MaterialTypeListBean.DataBean dataBean = new MaterialTypeListBean.DataBean();
                        dataBean.setMaterielName(materialTypeList.get(which).getMaterielName());
                        dataBean.setMaterielId(materialTypeList.get(which).getMaterielId());
                        dataBean.setMaterielNo(materialTypeList.get(which).getMaterielNo());
                        dataBean.setNum("");
                        selectedMaterials.add(dataBean);
                    } else {
                        //判断是哪个坐标位置
                        selectedIndexes.remove((Object) which);
                        List<MaterialTypeListBean.DataBean> removeList = new ArrayList<>();
                        for (MaterialTypeListBean.DataBean bean : selectedMaterials) {
                            // Unchecking drops every bean with that material id from the pending
                            // picks, and then from the rows already shown.
                            if (ids[which] == bean.getMaterielId()) {
                                removeList.add(bean);
                            }
                        }
                        selectedMaterials.removeAll(removeList);
                        List<MaterialTypeListBean.DataBean> removeList2 = new ArrayList<>();
                        for (MaterialTypeListBean.DataBean bean : materialCountBeanLists) {
                            if (ids[which] == bean.getMaterielId()) {
                                removeList2.add(bean);
                            }
                        }
                        materialCountBeanLists.removeAll(removeList2);
                    }
                }).setPositiveButton("确定", (dialog, which) -> {
                    dialog.dismiss();
                    // Moves the picks into the shown rows and redraws the list. A material already
                    // checked in an earlier opening fires no new check event, so it is not added
                    // twice.
                    materialCountBeanLists.addAll(selectedMaterials);
                    selectedMaterials.clear();
                    materialCountAdapter.notifyDataSetChanged();
                });
        builder.show();
    }
}
