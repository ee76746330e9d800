/*
 * Collects photos for up to three server-configured groups during a shop visit, uploads them, and
 * closes the visit. initView reads the shop, plan, visit record and step from the intent. initData
 * starts an asynchronous config request and sets up three horizontal lists. Each group has its own
 * path list, adapter, picker request code, maximum and remaining-slot counter. The add buttons
 * open the picker, and onActivityResult appends the results and recomputes the remaining slots.
 * Next calls upPic, which uploads the combined files and then shows a dialog whose confirm button
 * posts an event, sets RESULT_OK and finishes.
 */
package com.zalrobex.petrochina.sale.functionpage.visit;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseActivity;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.visit.adapter.ShopVisitPicAdapter;
import com.zalrobex.petrochina.sale.functionpage.visit.bean.EventBean;
import com.zalrobex.petrochina.sale.functionpage.visit.bean.ShopVisitPicBean;
import com.zalrobex.petrochina.sale.functionpage.visit.presenter.ShopVisitPresenterImpl;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zalrobex.petrochina.sale.util.GsonUtil;
import com.zalrobex.petrochina.sale.util.MatisseUtils;
import com.zalrobex.petrochina.sale.util.Utils;
import com.zalrobex.petrochina.sale.view.DialogCustom;
import com.zhihu.matisse.Matisse;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 到店拜访上传照片
 */
public class ShopVisitPicActivity extends BaseActivity {
    @BindView(R.id.title_right)
    Button titleRight;
    @BindView(R.id.shopvisit_pic_tv_shopname)
    TextView shopvisitPicTvShopname;
    @BindView(R.id.shopvisit_pic_btn_up)
    Button shopvisitPicBtnUp;
    @BindView(R.id.shopvisit_pic_tv_titleone)
    TextView shopvisitPicTvTitleone;
    @BindView(R.id.shopvisit_pic_rly_one)
    RelativeLayout shopvisitPicRlyOne;
    @BindView(R.id.shopvisit_pic_rlv_firstlist)
    RecyclerView shopvisitPicRlvFirstlist;
    @BindView(R.id.shopvisit_pic_tv_titletwo)
    TextView shopvisitPicTvTitletwo;
    @BindView(R.id.shopvisit_pic_rly_two)
    RelativeLayout shopvisitPicRlyTwo;
    @BindView(R.id.shopvisit_pic_rlv_scondlist)
    RecyclerView shopvisitPicRlvScondlist;
    @BindView(R.id.shopvisit_pic_tv_titlethr)
    TextView shopvisitPicTvTitlethr;
    @BindView(R.id.shopvisit_pic_rly_thr)
    RelativeLayout shopvisitPicRlyThr;
    @BindView(R.id.shopvisit_pic_rlv_thrlist)
    RecyclerView shopvisitPicRlvThrlist;

    /**
     * Stays null until the picture config request succeeds; upPic checks it before reading its
     * flag.
     */
    private ShopVisitPicBean shopVisitPicBean;
    /**
     * One adapter per group, each built on that group's path list; every change to a list is
     * followed by notifyDataSetChanged on the matching adapter.
     */
    private ShopVisitPicAdapter shopVisitPicAdapter;
    private ShopVisitPicAdapter shopVisitPicAdapterTwo;
    private ShopVisitPicAdapter shopVisitPicAdapterThr;

    String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Request codes that let onActivityResult tell which group a picker result belongs to.
     */
    public static final int REQUEST_CODE_CHOOSE_FIRST = 36;
    public static final int REQUEST_CODE_CHOOSE_SECOND = 37;
    public static final int REQUEST_CODE_CHOOSE_THRID = 38;
    /**
     * Default limits of 3, replaced by each config entry's maxNum when the request succeeds.
     */
    private int MAX_SELECTED_FIRST = 3;              //  设置最多可选数量
    private int MAX_SELECTED_SECOND = 3;              //  设置最多可选数量
    private int MAX_SELECTED_THRID = 3;              //  设置最多可选数量
    /**
     * Selected image paths for groups one, two and three; their sizes feed both the remaining-slot
     * counters and the per-group counts in the upload.
     */
    private List<String> pathList = new ArrayList<>();
    private List<String> pathList_SECOND = new ArrayList<>();
    private List<String> pathList_THIRD = new ArrayList<>();
    /**
     * Remaining slots per group, passed to the picker as its selection limit. They start at 0, so
     * an add button only shows the limit toast until the config arrives.
     */
    private int curSelcted_first = 0;
    private int curSelcted_second = 0;
    private int curSelcted_third = 0;
    private String sPlanId;    //计划id
    private String shopId;
    /**
     * Category id and URL-encoded name for each group, sent with the upload; they stay null for
     * groups the config does not include.
     */
    private String cimgidOne;
    private String cimgNameOne;
    private String cimgidTwo;
    private String cimgNameTwo;
    private String cimgidThr;
    private String cimgNameThr;
    /**
     * Visit record id from the intent, sent as the first upload argument.
     */
    private String sVistRecordId;

    @Override
    protected BasePresent getPresenter() {
        return getShopVisitPresenter();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_visit_pic;
    }

    @Override
    public BasePresent newP() {
        return new ShopVisitPresenterImpl();
    }

    protected ShopVisitPresenterImpl getShopVisitPresenter() {
        // The cast succeeds only while the base presenter is a ShopVisitPresenterImpl, the type
        // that newP returns.
        return ((ShopVisitPresenterImpl) super.getPresenter());
    }

    @Override
    protected void initView() {
        titleRight.setVisibility(View.GONE);
        shopId = getIntent().getStringExtra("sShopId");
        sPlanId = getIntent().getStringExtra("sPlanId");
        sVistRecordId = getIntent().getStringExtra("sVistRecordId");
        String step_status = getIntent().getStringExtra("step");
        // Step "2" hides the up button; INVISIBLE keeps its layout space, so the other controls do
        // not shift.
        if (step_status.equals("2")) {
            shopvisitPicBtnUp.setVisibility(View.INVISIBLE);
        }
        String shopname = getIntent().getStringExtra("shopname");
        shopvisitPicTvShopname.setText(shopname);
    }

    @Override
    protected void initData() {
        getShopVisitPresenter().postPicConfig(new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean bean) {
                // Entries 0, 1 and 2 of the photo list map to groups one, two and three; a group's
                // section becomes visible only if its entry exists.
                shopVisitPicBean = GsonUtil.getRealBeanFromT(bean.getData(), ShopVisitPicBean.class);
                if (shopVisitPicBean.getPhoto().size() > 0) {
                    MAX_SELECTED_FIRST = shopVisitPicBean.getPhoto().get(0).getMaxNum();
                    shopvisitPicTvTitleone.setText(shopVisitPicBean.getPhoto().get(0).getCimgName());
                    shopvisitPicRlyOne.setVisibility(View.VISIBLE);
                    cimgidOne = shopVisitPicBean.getPhoto().get(0).getCimgId() + "";
                    cimgNameOne = shopVisitPicBean.getPhoto().get(0).getCimgName();
                    try {
                        // The name is URL-encoded before it is stored; UTF-8 is always supported
                        // on Java, so the catch branch does not run in practice.
                        cimgNameOne = URLEncoder.encode(cimgNameOne, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                // With a two-entry config, group three's section is not made visible and its id,
                // name and default limit stay unchanged.
                if (shopVisitPicBean.getPhoto().size() > 1) {
                    MAX_SELECTED_SECOND = shopVisitPicBean.getPhoto().get(1).getMaxNum();
                    shopvisitPicTvTitletwo.setText(shopVisitPicBean.getPhoto().get(1).getCimgName());
                    shopvisitPicRlyTwo.setVisibility(View.VISIBLE);
                    cimgidTwo = shopVisitPicBean.getPhoto().get(1).getCimgId() + "";
                    cimgNameTwo = shopVisitPicBean.getPhoto().get(1).getCimgName();
                    try {
                        cimgNameTwo = URLEncoder.encode(cimgNameTwo, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                if (shopVisitPicBean.getPhoto().size() > 2) {
                    MAX_SELECTED_THRID = shopVisitPicBean.getPhoto().get(2).getMaxNum();
                    shopvisitPicTvTitlethr.setText(shopVisitPicBean.getPhoto().get(2).getCimgName());
                    shopvisitPicRlyThr.setVisibility(View.VISIBLE);
                    cimgidThr = shopVisitPicBean.getPhoto().get(2).getCimgId() + "";
                    cimgNameThr = shopVisitPicBean.getPhoto().get(2).getCimgName();
                    try {
                        cimgNameThr = URLEncoder.encode(cimgNameThr, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                // The lists are still empty when this runs, so the remaining slots equal the
                // limits; for example, maxNum 5 lets the first picker select 5 images.
                curSelcted_first = MAX_SELECTED_FIRST;
                curSelcted_second = MAX_SELECTED_SECOND;
                curSelcted_third = MAX_SELECTED_THRID;
            }


            @Override
            public void onError(ApiException e) {
                // On failure the counters stay at 0, so the add buttons only show the limit toast,
                // and upPic refuses because the bean is still null.
                ToastUtils.showShort("图片配置获取失败，请稍后重试！");
            }
        });
        // Only the first group's list blocks horizontal scrolling; the other two use a default
        // horizontal manager.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                //返回false：横向禁止滚动
                return false;
            }
        };
        shopvisitPicRlvFirstlist.setLayoutManager(linearLayoutManager);
        shopVisitPicAdapter = new ShopVisitPicAdapter(activity, pathList);
        shopVisitPicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.shop_visit_iv_delet) {
                    pathList.remove(position);
                    // Recomputes from the list size instead of incrementing: with a limit of 3 and
                    // 3 images, deleting one gives 3 - 2 = 1 free slot.
                    curSelcted_first = MAX_SELECTED_FIRST - pathList.size();
                    shopVisitPicAdapter.notifyDataSetChanged();
                }
            }
        });
        shopvisitPicRlvFirstlist.setAdapter(shopVisitPicAdapter);

        shopvisitPicRlvScondlist.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        shopVisitPicAdapterTwo = new ShopVisitPicAdapter(activity, pathList_SECOND);
        shopVisitPicAdapterTwo.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.shop_visit_iv_delet) {
                    pathList_SECOND.remove(position);
                    curSelcted_second = MAX_SELECTED_SECOND - pathList_SECOND.size();
                    shopVisitPicAdapterTwo.notifyDataSetChanged();
                }
            }
        });
        shopvisitPicRlvScondlist.setAdapter(shopVisitPicAdapterTwo);

        shopvisitPicRlvThrlist.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        shopVisitPicAdapterThr = new ShopVisitPicAdapter(activity, pathList_THIRD);
        shopVisitPicAdapterThr.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.shop_visit_iv_delet) {
                    pathList_THIRD.remove(position);
                    curSelcted_third = MAX_SELECTED_THRID - pathList_THIRD.size();
                    shopVisitPicAdapterThr.notifyDataSetChanged();
                }
            }
        });
        shopvisitPicRlvThrlist.setAdapter(shopVisitPicAdapterThr);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result only counts when both the request code and RESULT_OK match; a cancelled picker
        // leaves the list and counter untouched.
        if (requestCode == REQUEST_CODE_CHOOSE_FIRST && resultCode == RESULT_OK) {
            List<String> pathListTemp = Matisse.obtainPathResult(data);
            if (pathListTemp != null && pathListTemp.size() > 0) {
                pathList.addAll(pathListTemp);
                // The counter is recomputed only when the batch fits within the limit. For
                // example, with a limit of 3, one image already present and two picked, the list
                // reaches 3 and the counter reaches 0, so the next add shows the limit toast.
                if (pathListTemp.size() <= MAX_SELECTED_FIRST) {
                    curSelcted_first = MAX_SELECTED_FIRST - pathList.size();
                }
                shopVisitPicAdapter.notifyDataSetChanged();
            }
        }
        if (requestCode == REQUEST_CODE_CHOOSE_SECOND && resultCode == RESULT_OK) {
            List<String> pathListTemp = Matisse.obtainPathResult(data);
            if (pathListTemp != null && pathListTemp.size() > 0) {
                pathList_SECOND.addAll(pathListTemp);
                if (pathListTemp.size() <= MAX_SELECTED_SECOND) {
                    curSelcted_second = MAX_SELECTED_SECOND - pathList_SECOND.size();
                }
                shopVisitPicAdapterTwo.notifyDataSetChanged();
            }
        }
        if (requestCode == REQUEST_CODE_CHOOSE_THRID && resultCode == RESULT_OK) {
            List<String> pathListTemp = Matisse.obtainPathResult(data);
            if (pathListTemp != null && pathListTemp.size() > 0) {
                pathList_THIRD.addAll(pathListTemp);
                if (pathListTemp.size() <= MAX_SELECTED_THRID) {
                    curSelcted_third = MAX_SELECTED_THRID - pathList_THIRD.size();
                }
                shopVisitPicAdapterThr.notifyDataSetChanged();
            }
        }
    }

    @OnClick({R.id.shopvisit_pic_btn_up, R.id.shopvisit_pic_btn_firstadd, R.id.shopvisit_pic_btn_next, R.id.title_back, R.id.shopvisit_pic_btn_scondadd, R.id.shopvisit_pic_btn_thradd})
    public void onViewClicked(View view) {
        // Rapid repeat taps return early, so a double tap on next does not start two uploads.
        if (isFastTwiceClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            // Up and back both just finish this page and leave any selections unsent.
            case R.id.shopvisit_pic_btn_up:
                finish();
                break;
            case R.id.shopvisit_pic_btn_firstadd:
                // The picker opens only when setPermissionboolean returns true for camera and
                // storage and at least one slot remains; otherwise the toast repeats the group's
                // limit.
                if (setPermissionboolean(1, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    if (curSelcted_first > 0) {
                        MatisseUtils.getImages(activity, curSelcted_first, REQUEST_CODE_CHOOSE_FIRST);
                    } else {
                        Toast.makeText(activity, "最多选" + MAX_SELECTED_FIRST + "张！", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.shopvisit_pic_btn_next:
                upPic();
                break;
            case R.id.shopvisit_pic_btn_scondadd:
                if (setPermissionboolean(1, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    if (curSelcted_second > 0) {
                        MatisseUtils.getImages(activity, curSelcted_second, REQUEST_CODE_CHOOSE_SECOND);
                    } else {
                        Toast.makeText(activity, "最多选" + MAX_SELECTED_SECOND + "张！", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.shopvisit_pic_btn_thradd:
                if (setPermissionboolean(1, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    if (curSelcted_third > 0) {
                        MatisseUtils.getImages(activity, curSelcted_third, REQUEST_CODE_CHOOSE_THRID);
                    } else {
                        Toast.makeText(activity, "最多选" + MAX_SELECTED_THRID + "张！", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    private void upPic() {
        // All three path lists are merged into one file list; the per-group sizes sent in
        // upFlagSel describe how that list is made up.
        List<File> fileList = Utils.strToFile(pathList, pathList_SECOND, pathList_THIRD);
        // A null bean means the config never loaded, so the flag below cannot be read and nothing
        // is sent.
        if (shopVisitPicBean == null) {
            ToastUtils.showShort("图片配置获取失败，请稍后重试！");
            return;
        }
        // Flag "1" makes at least one picture mandatory. With any other flag, an empty selection
        // skips the upload and goes straight to the completion dialog.
        if ("1".equals(shopVisitPicBean.getFlag())) {
            if (fileList.size() > 0) {
                upFlagSel(fileList);
            } else {
                ToastUtils.showShort("请最少选择一张图片！");
            }
        } else {
            if (fileList.size() > 0) {
                upFlagSel(fileList);
            } else {
                getDialog(activity);
            }
        }
    }

    private void upFlagSel(List<File> fileList) {
        // Sends the three category ids and encoded names plus each group's count as a decimal
        // string; for example, picks of 2, 0 and 1 are sent as "2", "0" and "1".
        getShopVisitPresenter().postShopVisitPic(activity, sVistRecordId, cimgidOne, cimgidTwo, cimgidThr, cimgNameOne, cimgNameTwo, cimgNameThr, fileList, pathList.size() + "", pathList_SECOND.size() + "", pathList_THIRD.size() + "", new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean bean) {
                // The completion dialog appears only after a successful upload; on error a message
                // is shown and the user stays on this page.
                getDialog(activity);
            }

            @Override
            public void onError(ApiException e) {
                // The error text comes from the request library's exception message.
                ToastUtils.showShort("上传失败：" + e.getMessage());
            }
        });
    }

    /**
     * Shows the completion dialog; its confirm button is the only path in this class that ends the
     * visit and returns a result.
     */
    private void getDialog(Context activity) {
        DialogCustom dialog = new DialogCustom(activity, R.layout.success_tip_layout);
        TextView qxfSuccessTvStastus = dialog.findViewById(R.id.dalog_tv_content);
        qxfSuccessTvStastus.setText("到店拜访完成");
        dialog.findViewById(R.id.dalog_tv_sure).setOnClickListener(v -> {
            dialog.dismiss();
            // Tells subscribers the visit for this plan is finished; an empty or null shop id is
            // sent as -1, and any other value is parsed as an int.
            EventBus.getDefault().post(new EventBean(true, sPlanId,
                    TextUtils.isEmpty(shopId) ? -1 :
                            Integer.parseInt(shopId), "1"));

            // RESULT_OK with an empty intent lets the caller know the visit finished without
            // passing data back.
            setResult(RESULT_OK, new Intent());
            finish();
        });
        dialog.show();
    }
}
