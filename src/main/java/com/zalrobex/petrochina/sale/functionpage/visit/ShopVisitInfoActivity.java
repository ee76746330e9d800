/*
 * Shows the question options for a visit plan and saves the user's choices together with a typed
 * record. initView copies the plan, shop and record identifiers from the intent. initData loads
 * the questions, and each tap on an option toggles its selected flag and adds it to or removes it
 * from listBeans. The next button checks the selection and saves through PhoneVisitPresenterImpl.
 * When the server answers that a photo step comes next, ShopVisitPicActivity is opened for result
 * and a RESULT_OK closes this screen; otherwise a success dialog posts an EventBean and finishes.
 */
package com.zalrobex.petrochina.sale.functionpage.visit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseActivity;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.visit.adapter.PhoneVisitListQestionAdapter;
import com.zalrobex.petrochina.sale.functionpage.visit.bean.CompleteBean;
import com.zalrobex.petrochina.sale.functionpage.visit.bean.EventBean;
import com.zalrobex.petrochina.sale.functionpage.visit.bean.PhoneVisitQuestionsBean;
import com.zalrobex.petrochina.sale.functionpage.visit.presenter.PhoneVisitPresenterImpl;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zalrobex.petrochina.sale.util.GsonUtil;
import com.zalrobex.petrochina.sale.view.DialogCustom;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 拜访信息配置
 */
public class ShopVisitInfoActivity extends BaseActivity {

    /**
     * Null until the question request succeeds; the next button does nothing while it is null.
     */
    private PhoneVisitQuestionsBean phoneVisitQuestionsBean;
    @BindView(R.id.shopvisit_info_tv_shopname)
    TextView shopvisitInfoTvShopname;
    @BindView(R.id.shopvisit_info_rlv_question)
    RecyclerView shopvisitInfoRlvQuestion;
    @BindView(R.id.shopvisit_info_tv_phonerecord)
    EditText shopvisitInfoTvPhonerecord;
    private PhoneVisitListQestionAdapter phoneVisitQestionAdapter;
    @BindView(R.id.title_right)
    Button titleRight;

    /**
     * These defaults are overwritten in initView, where getStringExtra returns null for any extra
     * the intent lacks.
     */
    private String sPlanId = "";
    private String sShopVisitId = "";
    private String sShopName;
    private String retordId = "";
    private String sShopId;
    /**
     * Holds the selected options in the order they were picked, and this list is sent on save. The
     * initList parameter has the same name, which is why the click handler qualifies it with
     * ShopVisitInfoActivity.this.
     */
    private List<PhoneVisitQuestionsBean.ProblemBean.VicpListBean> listBeans = new ArrayList<>();
    private String sourceType = "";

    @Override
    protected BasePresent getPresenter() {
        return getPhoneVisitPresenter();
    }

    @Override
    protected void initView() {
        titleRight.setVisibility(View.GONE);
        retordId = getIntent().getStringExtra("retordId");
        sShopId = getIntent().getStringExtra("sShopId");
        sShopName = getIntent().getStringExtra("sShopName");
        sPlanId = getIntent().getStringExtra("sPlanId");
        sShopVisitId = getIntent().getStringExtra("sShopVisitId");
        shopvisitInfoTvShopname.setText(sShopName);
    }

    @Override
    protected void initData() {
        // Loads the question set for this plan; "1" is passed as a fixed first argument. On error
        // a message is shown and the list stays empty.
        getPhoneVisitPresenter().postPhoneVisit("1", sPlanId, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean t) {
                // The parsed bean is kept in the field because the next button reads its flag
                // later.
                phoneVisitQuestionsBean = GsonUtil.getRealBeanFromT(t.getData(), PhoneVisitQuestionsBean.class);
                initList(phoneVisitQuestionsBean.getProblem());
            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.showShort("问题加载失败：" + e.getMessage());
            }
        });
    }

    @Override
    protected void initListener() {

    }

    /**
     * 初始化问题列表适配器
     *
     * @param listBeans
     */
    private void initList(List<PhoneVisitQuestionsBean.ProblemBean> listBeans) {

        // canScrollVertically returns false, so the question list does not scroll vertically by
        // itself.
        shopvisitInfoRlvQuestion.setLayoutManager(new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        phoneVisitQestionAdapter = new PhoneVisitListQestionAdapter(activity, listBeans, true);
        phoneVisitQestionAdapter.setOnItemClickListener(new PhoneVisitListQestionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(PhoneVisitQuestionsBean.ProblemBean.VicpListBean vicpListBean, int momPosition, int position) {
                // Toggles the option. For example, tapping an unselected option sets it selected
                // and appends it to listBeans, and tapping it again clears the flag and removes
                // it. notifyDataSetChanged then redraws every row to show the new state.
                if (vicpListBean.isSel()) {
                    vicpListBean.setSel(false);
                    ShopVisitInfoActivity.this.listBeans.remove(vicpListBean);
                } else {
                    vicpListBean.setSel(true);
                    ShopVisitInfoActivity.this.listBeans.add(vicpListBean);
                }
                phoneVisitQestionAdapter.notifyDataSetChanged();
            }
        });
        shopvisitInfoRlvQuestion.setAdapter(phoneVisitQestionAdapter);
    }

    @Override
    public BasePresent newP() {
        return new PhoneVisitPresenterImpl();
    }

    protected PhoneVisitPresenterImpl getPhoneVisitPresenter() {
        return (PhoneVisitPresenterImpl) super.getPresenter();
    }

    @OnClick({R.id.title_back, R.id.shopvisit_info_btn_up, R.id.shopvisit_info_btn_next})
    public void onViewClicked(View view) {
        // Returns early when the base class reports a rapid second click.
        if (super.isFastTwiceClick(view)) return;
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.shopvisit_info_btn_up:
                finish();
                break;
            case R.id.shopvisit_info_btn_next:
                if (phoneVisitQuestionsBean == null) return;
                // When the loaded flag is "1", at least one option must be selected before saving;
                // any other flag saves even with no selection.
                if (phoneVisitQuestionsBean.getFlag().equals("1")) {
                    if (listBeans.size() > 0) {
                        visitSave();
                    } else {
                        ToastUtils.showShort("问题选项不能为空！");
                    }

                } else {
                    visitSave();
                }
                break;
            default:
                break;
        }

    }

    /**
     * 拜访电信保存
     */
    private void visitSave() {
        // The typed record is trimmed before it is sent with the selected options.
        String sRecord = shopvisitInfoTvPhonerecord.getText().toString().trim();
        getPhoneVisitPresenter().postPhoneVisitSave(retordId, sShopId, sShopName, sShopVisitId, sPlanId,
                "1", sRecord, listBeans, new SimpleCallBack<HttpResultBean>() {
                    @Override
                    public void onSuccess(HttpResultBean t) {
                        CompleteBean completeBean = GsonUtil.getRealBeanFromT(t.getData(), CompleteBean.class);
                        // A nextStep of "1" moves on to the photo screen and passes the returned
                        // record id along with the shop and plan ids.
                        if (completeBean.getNextStep().equals("1")) {
                            Intent intent = new Intent(activity, ShopVisitPicActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("sVistRecordId", completeBean.getRecordId());
                            bundle.putString("shopname", sShopName);
                            bundle.putString("sShopId", sShopId);
                            bundle.putString("sPlanId", sPlanId);
                            bundle.putString("step", "0");
                            intent.putExtras(bundle);
                            // Request code 1638 is matched in onActivityResult so that a
                            // successful photo step also closes this screen.
                            startActivityForResult(intent, 1638);
                        } else {
                            getDialog(activity);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtils.showShort("保存失败：" + e.getMessage());
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code leaves this screen open, so the user can go back and save again.
        if (requestCode == 1638 && resultCode == RESULT_OK) {
            finish();
        }
    }

    /**
     * 拜访成功弹窗
     */
    private void getDialog(Context context) {
        DialogCustom dialog = new DialogCustom(context, R.layout.success_tip_layout);
        TextView tvContent = (TextView) dialog.findViewById(R.id.dalog_tv_content);
        tvContent.setText("拜访完成！");
        dialog.findViewById(R.id.dalog_tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The event carries the plan id and the shop id as an int. For example, "42"
                // becomes 42, and a null or empty sShopId becomes -1.
                EventBus.getDefault().post(new EventBean(true, sPlanId,
                        TextUtils.isEmpty(sShopId) ? -1 : Integer.parseInt(sShopId), "1"));
                finish();
            }
        });
        dialog.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_visit_info;
    }
}
