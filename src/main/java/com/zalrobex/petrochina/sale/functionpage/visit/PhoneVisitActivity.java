/*
 * Records a telephone visit to one shop: the screen shows the shop's name, contact and phone,
 * loads a question list from the server, lets the user tick answers and posts the record. initView
 * reads the shop from the launching intent and chooses the extra's type by whether a planId extra
 * is present. initData then requests the questions, and initList builds the list once they arrive.
 * Ticked answers collect in listBeans, which the submit handler checks against the server's flag
 * before visitSave sends them. After a successful save a dialog confirms, and its button posts an
 * EventBean on the default EventBus and closes the screen.
 */
package com.zalrobex.petrochina.sale.functionpage.visit;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseActivity;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.visit.adapter.PhoneVisitListQestionAdapter;
import com.zalrobex.petrochina.sale.functionpage.visit.bean.EventBean;
import com.zalrobex.petrochina.sale.functionpage.visit.bean.PhoneVisitQuestionsBean;
import com.zalrobex.petrochina.sale.functionpage.visit.bean.ShopInfo;
import com.zalrobex.petrochina.sale.functionpage.visit.bean.VisitPlanInfo;
import com.zalrobex.petrochina.sale.functionpage.visit.presenter.PhoneVisitPresenterImpl;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zalrobex.petrochina.sale.util.GsonUtil;
import com.zalrobex.petrochina.sale.view.DialogCustom;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PhoneVisitActivity extends BaseActivity {
    @BindView(R.id.title_right)
    Button titleRight;
    @BindView(R.id.phone_vist_rlv_questionone)
    RecyclerView phoneVistRlvQuestionone;
    @BindView(R.id.phone_vist_tv_shopname)
    TextView phoneVistTvShopname;
    @BindView(R.id.phone_vist_et_phonerecord)
    EditText phoneVistEtPhonerecord;
    @BindView(R.id.phone_vist_tv_contact)
    TextView phoneVistTvContact;
    @BindView(R.id.phone_vist_tv_phone)
    TextView phoneVistTvPhone;
    private PhoneVisitListQestionAdapter phoneVisitQestionAdapter;
    private String shopname;
    private String cName;
    private String shopPhome;
    private PhoneVisitQuestionsBean phoneVisitQuestionsBean;
    /**
     * Both stay empty strings unless the screen was opened from a visit plan; they are sent as
     * they are to the server, and planId also goes into the completion event.
     */
    private String planId = "";
    private String visitShopId = "";
    private int shopId;
    /**
     * Answers the user has ticked, across all questions; the item click handler keeps this list in
     * step with each item's isSel flag.
     */
    private List<PhoneVisitQuestionsBean.ProblemBean.VicpListBean> listBeans = new ArrayList<>();

    @Override
    protected BasePresent getPresenter() {
        // The cast inside getPhonePresenter holds only if the base class's presenter is the
        // instance newP creates.
        return getPhonePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_visit;
    }

    @Override
    protected void initView() {

        titleRight.setVisibility(View.GONE);
        String planIdStr = getIntent().getStringExtra("planId");
        // A missing or empty planId means a plain shop visit, so the extra is read as ShopInfo.
        // Otherwise it is read as a plan's shop entry, which also supplies the plan-shop id and
        // sets planId.
        if (ObjectUtils.isEmpty(planIdStr)) {
            ShopInfo shopinfo = getIntent().getParcelableExtra("shopbean");
            shopname = shopinfo.getMdName();
            shopPhome = shopinfo.getContactsTel();
            cName = shopinfo.getContacts();
            shopId = shopinfo.getMdId();
        } else {
            VisitPlanInfo.VisitPlanShopInfo visitPlanshopinfo = getIntent().getParcelableExtra("shopbean");
            shopname = visitPlanshopinfo.getMdName();
            shopPhome = visitPlanshopinfo.getPhone();
            cName = visitPlanshopinfo.getContacts();
            shopId = visitPlanshopinfo.getMdId();
            // Appending an empty string turns the numeric id into the string form the save request
            // takes.
            visitShopId = visitPlanshopinfo.getVpmMdid() + "";
            planId = planIdStr;
        }
        phoneVistTvShopname.setText("门店名称: " + shopname);
        phoneVistTvContact.setText("联系人信息: " + cName);
        phoneVistTvPhone.setText("电话: " + shopPhome);
    }

    @Override
    protected void initData() {
        // Requests the questions with type "2", the same value the save call and the completion
        // event pass; the request is sent even when planId is empty.
        getPhonePresenter().postPhoneVisit("2", planId, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onError(ApiException e) {
                ToastUtils.showShort("问题列表加载失败，请重新进入页面");
            }

            @Override
            public void onSuccess(HttpResultBean bean) {
                // The converted response is kept because the submit handler reads its flag; until
                // it arrives, submit does nothing.
                phoneVisitQuestionsBean = GsonUtil.getRealBeanFromT(bean.getData(), PhoneVisitQuestionsBean.class);
                initList(phoneVisitQuestionsBean.getProblem());
            }
        });
    }

    private void initList(List<PhoneVisitQuestionsBean.ProblemBean> list) {
        // Vertical scrolling is switched off in the layout manager, so the list does not scroll on
        // its own inside the screen.
        phoneVistRlvQuestionone.setLayoutManager(new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        phoneVisitQestionAdapter = new PhoneVisitListQestionAdapter(activity, list, true);
        phoneVisitQestionAdapter.setOnItemClickListener(new PhoneVisitListQestionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(PhoneVisitQuestionsBean.ProblemBean.VicpListBean listBean, int position, int PListposition) {
                // Toggles the tapped answer: selecting adds it to listBeans and deselecting
                // removes it by equality. A full refresh then redraws every question's ticks.
                if (listBean.isSel()) {
                    listBean.setSel(false);
                    listBeans.remove(listBean);
                } else {
                    listBean.setSel(true);
                    listBeans.add(listBean);
                }
                phoneVisitQestionAdapter.notifyDataSetChanged();
            }
        });
        phoneVistRlvQuestionone.setAdapter(phoneVisitQestionAdapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public BasePresent newP() {
        return new PhoneVisitPresenterImpl();
    }

    protected PhoneVisitPresenterImpl getPhonePresenter() {
        return (PhoneVisitPresenterImpl) super.getPresenter();
    }

    @OnClick({R.id.title_back, R.id.phone_vist_iv_phone, R.id.phone_vist_btn_submit})
    public void onViewClicked(View view) {
        // Drops a second click that arrives too quickly; this check comes on top of the binding's
        // own debouncing.
        if (super.isFastTwiceClick(view)) return;
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.phone_vist_iv_phone:
                // The call is placed only when setPermissionboolean reports the phone permissions
                // granted; request code 1 is passed along with them.
                if (setPermissionboolean(1, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE)) {
                    callPhone(shopPhome);
                }
                break;
            case R.id.phone_vist_btn_submit:

                if (phoneVisitQuestionsBean != null) {
                    // A flag of "1" requires at least one ticked answer; any other flag lets the
                    // record be saved with none.
                    if (phoneVisitQuestionsBean.getFlag().equals("1")) {
                        if (listBeans.size() > 0) {
                            visitSave(); //拜访问题提交服务器
                        } else {
                            ToastUtils.showShort("问题选项不能为空！");
                        }
                    } else {
                        visitSave();
                    }
                }

                break;
        }
    }

    private void getDialog(Context ctx) {
        DialogCustom dialogCustom = new DialogCustom(ctx, R.layout.success_tip_layout);
        TextView tv_content = dialogCustom.findViewById(R.id.dalog_tv_content);
        tv_content.setText("电话拜访完成");
        dialogCustom.findViewById(R.id.dalog_tv_sure).setOnClickListener(v1 -> {
            dialogCustom.dismiss();
            // The event carries the plan id, shop id and visit type, so subscribers learn which
            // visit finished before the screen closes.
            EventBus.getDefault().post(new EventBean(true, planId, shopId, "2"));
            finish();

        });
        dialogCustom.show();
    }

    private void visitSave() {
        String saveStr = phoneVistEtPhonerecord.getText().toString().trim();
        // Sends the trimmed note text together with the shop, plan and ticked answers. The dialog
        // appears only on success, so a failed save leaves the screen open.
        getPhonePresenter().postPhoneVisitSave("", shopId + "", shopname, visitShopId,
                planId, "2", saveStr, listBeans, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onError(ApiException e) {
                ToastUtils.showShort("电话拜访提交失败，请重试");
            }

            @Override
            public void onSuccess(HttpResultBean bean) {
                getDialog(activity);
            }
        });
    }

    public void callPhone(String phoneNum) {
        // ACTION_CALL dials at once instead of opening the dialer, which is why the click handler
        // gates it on the CALL_PHONE permission.
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phoneNum));
        startActivity(intent);
    }
}
