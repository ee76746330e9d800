/*
 * Shows one visit record passed in by intent and lets the user confirm it. initView reads the
 * "isClass", "info" and "position" extras and fills the header fields. The "isClass" flag picks
 * the title and decides whether the bottom confirm bar shows. initData asks the presenter for the
 * record's details and feeds the problem list into a RecyclerView with vertical scrolling turned
 * off. Pressing confirm sends the record id to the presenter; on success it posts a VmtEvent
 * carrying the list position over EventBus and then closes the screen.
 */
package com.zalrobex.petrochina.sale.functionpage.visit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseActivity;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.visit.adapter.PhoneRecordListQestionAdapter;
import com.zalrobex.petrochina.sale.functionpage.visit.bean.VisitRecordDtBean;
import com.zalrobex.petrochina.sale.functionpage.visit.bean.VmtBean;
import com.zalrobex.petrochina.sale.functionpage.visit.eventbus.VmtEvent;
import com.zalrobex.petrochina.sale.functionpage.visit.presenter.VisitTerminalPresenterImpl;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zalrobex.petrochina.sale.util.GsonUtil;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VMTinfoActivity extends BaseActivity {

    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.vmtif_tv_busnameitem)
    TextView vmtifTvBusnameitem;
    @BindView(R.id.vmtif_tv_nameitem)
    TextView vmtifTvNameitem;
    @BindView(R.id.vmtif_tv_phoneitem)
    TextView vmtifTvPhoneitem;
    @BindView(R.id.vmtif_tv_timeitem)
    TextView vmtifTvTimeitem;
    @BindView(R.id.vmtif_rlv_question)
    RecyclerView vmtifRlvQuestion;
    @BindView(R.id.vmtif_lly_bottom)
    LinearLayout vmtifLlyBottom;
    /**
     * Record received through the "info" extra; its record id keys both the detail request and the
     * confirm request.
     */
    private VmtBean vmtBean;
    private PhoneRecordListQestionAdapter phoneVisitQestionAdapter;
    /**
     * Row index in the calling list, returned unchanged inside the VmtEvent so the caller can
     * update that row; defaults to 0 when the extra is absent.
     */
    private int position;
    /**
     * True when the record still needs confirming; only then is the confirm bar visible.
     */
    private boolean whereClass;

    @Override
    protected BasePresent getPresenter() {
        return getVisitTerminalPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vmtinfo;
    }

    @Override
    protected void initView() {
        // A missing flag defaults to false, which gives the read-only detail view with the confirm
        // bar hidden.
        whereClass = getIntent().getBooleanExtra("isClass", false);
        vmtBean = getIntent().getParcelableExtra("info");
        position = getIntent().getIntExtra("position", 0);

        if (whereClass) {//需要确认
            titleTitle.setText("信息确认");
            vmtifLlyBottom.setVisibility(View.VISIBLE);
        } else {
            titleTitle.setText("信息确认详情");
            vmtifLlyBottom.setVisibility(View.GONE);
        }

        vmtifTvBusnameitem.setText(vmtBean.getVisitUserName());
        vmtifTvNameitem.setText(vmtBean.getVisitUserName());
        vmtifTvPhoneitem.setText(vmtBean.getPhone());
        vmtifTvTimeitem.setText(vmtBean.getVisitTime());
    }

    @Override
    protected void initData() {
        // Loads the question list for this record; on error a message is shown and the list stays
        // empty.
        getVisitTerminalPresenter().postVisitTerminalInfo(vmtBean.getRecordId(), new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean t) {
                // The response data is converted to VisitRecordDtBean through GsonUtil, and only
                // its problem list is used here.
                final VisitRecordDtBean realBeanFromT = GsonUtil.getRealBeanFromT(t.getData(), VisitRecordDtBean.class);
                initList(realBeanFromT.getProblem());
            }

            @Override
            public void onError(ApiException e) {
                Toast.makeText(VMTinfoActivity.this, "获取拜访详情失败：" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    public BasePresent newP() {
        return new VisitTerminalPresenterImpl();
    }

    protected VisitTerminalPresenterImpl getVisitTerminalPresenter() {
        // The cast relies on newP returning a VisitTerminalPresenterImpl.
        return ((VisitTerminalPresenterImpl) super.getPresenter());
    }

    @OnClick({R.id.title_back, R.id.vmtif_btn_sure})
    public void onViewClicked(View view) {
        // Back only closes the screen; the confirm button starts the confirm request and leaves
        // closing to its success callback.
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.vmtif_btn_sure:
                sureConfirm();
                break;
        }
    }

    private void sureConfirm() {
        //确认拜访记录信息
        getVisitTerminalPresenter().postVisitTerminalInfoConfirm(vmtBean.getRecordId(), new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean t) {
                // The event carries the original position so the list screen can mark that row
                // confirmed without reloading. finish runs only on success, so a failed request
                // keeps the user here to try again.
                EventBus.getDefault().post(new VmtEvent(true, position));
                finish();
            }

            @Override
            public void onError(ApiException e) {
                Toast.makeText(VMTinfoActivity.this, "确认失败，请重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initList(List<VisitRecordDtBean.ProblemBean> problemBeanList) {
        // Vertical scrolling is disabled in the layout manager, so the list lays out its rows and
        // never scrolls on its own.
        vmtifRlvQuestion.setLayoutManager(new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // A new adapter is built on each call and replaces any adapter set earlier.
        phoneVisitQestionAdapter = new PhoneRecordListQestionAdapter(activity, problemBeanList, false);
        vmtifRlvQuestion.setAdapter(phoneVisitQestionAdapter);
    }

}
