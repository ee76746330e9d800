/*
 * First step of creating or editing a visit plan: the screen collects a plan name, a start time
 * and an end time, checks them, and passes them to CreatVisitTwoActivity as intent extras. When
 * the screen is started with a VISIT_PLAN_ID extra other than -1, initData fetches that plan
 * through VisitPlanListPresenterImpl, fills the fields from it, and the fetched VisitPlanInfo is
 * forwarded as well. Two time pickers write their choices in the same text pattern that the Next
 * check parses back. The screen finishes on a back click or when a VisitPlanEvent of type 3 or 4
 * arrives.
 */
package com.zalrobex.petrochina.sale.functionpage.visit;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseActivity;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.visit.bean.VisitPlanInfo;
import com.zalrobex.petrochina.sale.functionpage.visit.eventbus.VisitPlanEvent;
import com.zalrobex.petrochina.sale.functionpage.visit.presenter.VisitPlanListPresenterImpl;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zalrobex.petrochina.sale.util.GsonUtil;
import com.zalrobex.petrochina.sale.util.LogUtils;
import com.zalrobex.petrochina.sale.util.StringUtils;
import com.zhouyou.http.exception.ApiException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 创建拜访计划1
 */

public class CreatVisitOneActivity extends BaseActivity {

    @BindView(R.id.title_right)
    Button titleRight;
    @BindView(R.id.et_visit_plan_name)
    EditText etVisitPlanName; // 拜访计划名称
    @BindView(R.id.tv_visit_plan_start_time)
    TextView tvVisitPlanStartTime;
    @BindView(R.id.tv_visit_plan_end_time)
    TextView tvVisitPlanEndTime;
    @BindView(R.id.btn_create_visit_plan_next)
    Button btnCreateVisitPlanNext;

    /**
     * Built in initData and shown from onViewClicked, so initData must have run before a time row
     * is tapped.
     */
    private TimePickerView StartpvTime;
    private TimePickerView EndpvTime;

    /**
     * One pattern both writes the time fields (initView and both pickers) and parses them on Next,
     * so any time set through this screen parses; it keeps minutes but no seconds.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm",Locale.CHINA);
    /**
     * Holds -1 when creating a new plan; any other value is the id of the plan being edited.
     */
    private long visitPlanId;
    /**
     * Set only by a successful fetch in requestVisitPlanInfo; otherwise it stays null.
     */
    private VisitPlanInfo visitPlanInfo;

    @Override
    protected BasePresent getPresenter() {
        // Returns the same object as getVisitPlanListPresenter, which reads it through
        // super.getPresenter() so that this override does not call itself.
        return getVisitPlanListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_creat_visit_one;
    }

    @Override
    protected boolean needEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        titleRight.setVisibility(View.GONE);
        // The start field is prefilled with the current minute. The seconds are dropped, so the
        // start-time check compares against the current minute as well.
        String format = sdf.format(new Date());
        tvVisitPlanStartTime.setText(format);
    }

    @Override
    protected void initListener() {


    }

    @Override
    protected void initData() {
        StartpvTime = new TimePickerBuilder(this, (date, v) -> {
            // 选中事件回调
            tvVisitPlanStartTime.setText(sdf.format(date));
        }).setType(new boolean[]{true, true, true, true, true, false}).build();
        EndpvTime = new TimePickerBuilder(this, (date, v) -> {
            // 选中事件回调
            tvVisitPlanEndTime.setText(sdf.format(date));
        }).setType(new boolean[]{true, true, true, true, true, false}).build();
        // -1L is both the default for a missing extra and the marker for a new plan.
        visitPlanId = getIntent().getLongExtra("VISIT_PLAN_ID",-1L);
        if (visitPlanId != -1L ){
            requestVisitPlanInfo();
        }
    }

    @OnClick({R.id.btn_create_visit_plan_next, R.id.title_back, R.id.rl_visit_plan_start_time, R.id.rl_visit_plan_end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.btn_create_visit_plan_next://下一步
                //拜访计划名称
                String visitPlanName = etVisitPlanName.getText().toString();
                if (TextUtils.isEmpty(visitPlanName)) {
                    ToastUtils.showLong("拜访计划名称不能为空");
                    return;
                }
                if (StringUtils.isContainBlank(visitPlanName)) {
                    ToastUtils.showLong("拜访计划名称不能含有空格");
                    return;
                }
                if (StringUtils.isContainSpecialCharacter(visitPlanName)) {
                    ToastUtils.showLong("拜访计划名称不能含有特殊字符");
                    return;
                }


                //拜访计划结束时间
                String endTime = tvVisitPlanEndTime.getText().toString();
                if (TextUtils.isEmpty(endTime)) {
                    ToastUtils.showLong("拜访计划结束时间不能为空");
                    return;
                }


                //拜访计划开始时间
                String startTime = tvVisitPlanStartTime.getText().toString();
                // Both values stay 0 if parsing throws. If startTime fails, parse throws before
                // endMillis is set, and a start of 0 is below now, so the start-time toast shows.
                // If only endTime fails, an end of 0 is not above the start, so the end-time toast
                // shows.
                long startMillis = 0;
                long endMillis = 0;
                try {
                    startMillis = sdf.parse(startTime).getTime();
                    endMillis = sdf.parse(endTime).getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // Compared against now truncated to the minute, so a start in the current minute
                // is accepted.
                if (startMillis < System.currentTimeMillis() / 60000L * 60000L) {
                    ToastUtils.showLong("开始时间不能小于现在时间");
                    return;
                }
                // Equal times are refused as well, so a plan always spans at least one minute.
                if (startMillis >= endMillis) {
                    ToastUtils.showLong("结束时间必须大于开始时间");
                    return;
                }

                Intent intent = new Intent(activity, CreatVisitTwoActivity.class);
                intent.putExtra("VISIT_PLAN_ID", visitPlanId); //拜访计划ID(编辑计划)
                intent.putExtra("VISIT_PLAN_NAME", visitPlanName); //拜访计划名称
                intent.putExtra("VISIT_PLAN_START_TIME", startTime); //拜访计划开始时间
                intent.putExtra("VISIT_PLAN_END_TIME", endTime); //拜访计划结束时间
                // Only the edit path attaches the fetched plan; putExtra with it requires
                // VisitPlanInfo to be Serializable or Parcelable.
                if (visitPlanId != -1L) {
                    intent.putExtra("VISIT_PLAN_INFO", visitPlanInfo);
                }
                startActivity(intent);
                break;
            case R.id.rl_visit_plan_start_time://拜访计划开始日期
                StartpvTime.show();
                break;
            case R.id.rl_visit_plan_end_time://拜访计划结束日期
                EndpvTime.show();
                break;

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void close(VisitPlanEvent visitPlanEvent) {
        // Types 3 and 4 close this screen; every other event type is ignored.
        if (visitPlanEvent.type == 3
                || visitPlanEvent.type == 4) {
            finish();
        }
    }

    private void requestVisitPlanInfo() {
        getVisitPlanListPresenter().postObtainSingleVisitPlanInfo(visitPlanId, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean httpResultBean) {
                // getData() is converted into a VisitPlanInfo by GsonUtil before the fields are
                // filled.
                visitPlanInfo = GsonUtil.getRealBeanFromT(httpResultBean.getData(), VisitPlanInfo.class);
                setVisitPlanInfo();
            }

            @Override
            public void onError(ApiException e) {
                // Errors are only logged, so the fields keep their earlier text and visitPlanInfo
                // stays null.
                LogUtils.e(e.toString());
            }
        });
    }

    /**
     * Replaces the current-minute start that initView set with the plan's own start date. Both
     * dates go into the fields as text, and Next parses them with sdf, so a date in any other
     * format fails at that step.
     */
    private void setVisitPlanInfo() {
        etVisitPlanName.setText(visitPlanInfo.getVisitplanName());
        tvVisitPlanStartTime.setText(visitPlanInfo.getStartDate());
        tvVisitPlanEndTime.setText(visitPlanInfo.getEndDate());

    }

    @Override
    public BasePresent newP() {
        return new VisitPlanListPresenterImpl();
    }

    protected VisitPlanListPresenterImpl getVisitPlanListPresenter() {
        // If super.getPresenter() returns any other type, this cast throws ClassCastException.
        return (VisitPlanListPresenterImpl) super.getPresenter();
    }

}
