/*
 * Shows the details of one visit record. initView reads the record id and a type flag from the
 * launching Intent, sets the title and hides the address and photo sections when the flag asks for
 * it. initData then passes that id to the presenter and, on success, converts the response data
 * into VisitRecordDtBean and fills three areas: a two-column photo grid, the basic visit text and
 * the problem list. A failed request only shows a toast with the error message. initData relies on
 * initView having stored rid first, because rid is the only key sent with the request.
 */
package com.zalrobex.petrochina.sale.functionpage.visit;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseActivity;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.visit.adapter.PhoneRecordListQestionAdapter;
import com.zalrobex.petrochina.sale.functionpage.visit.adapter.VisitRecordDetailAdapter;
import com.zalrobex.petrochina.sale.functionpage.visit.bean.VisitRecordDtBean;
import com.zalrobex.petrochina.sale.functionpage.visit.presenter.VisitRecordPresenterImpl;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zalrobex.petrochina.sale.util.GsonUtil;
import com.zhouyou.http.exception.ApiException;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 拜访详情
 **/
public class VisitRecordDetailActivity extends BaseActivity {


    /**
     * Each bound field stays package-visible because VisitRecordDetailActivity_ViewBinding assigns
     * it directly, and sets it back to null when unbinding.
     */
    @BindView(R.id.record_detail_tv_shopnameitem)
    TextView recordDetailTvShopnameitem;
    @BindView(R.id.record_detail_tv_timeitem)
    TextView recordDetailTvTimeitem;
    @BindView(R.id.record_detail_tv_contentitem)
    TextView recordDetailTvContentitem;
    @BindView(R.id.record_detail_tv_typeitem)
    TextView recordDetailTvTypeitem;
    @BindView(R.id.record_detail_tv_address)
    TextView recordDetailTvAddress;
    @BindView(R.id.record_detail_tv_info)
    TextView recordDetailTvInfo;
    @BindView(R.id.record_detail_lly_address_gone)
    LinearLayout recordDetailLlyAddressGone;
    @BindView(R.id.record_detail_rlv_pic)
    RecyclerView recordDetailRlvPic;
    @BindView(R.id.record_detail_rlv_question)
    RecyclerView recordDetailRlvQuestion;
    @BindView(R.id.record_detail_rlt_pic_gone)
    LinearLayout recordDetailRltPicGone;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.title_right)
    Button titleRight;

    private String rid;// 拜访记录id
    private String type;// "2" 时隐藏地址和图片
    private VisitRecordDetailAdapter visitRecordDetailAdapter;
    private PhoneRecordListQestionAdapter phoneVisitQestionAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_visit_record_detail;
    }

    @Override
    protected BasePresent getPresenter() {
        // Goes through getVisitPresenter, which calls super.getPresenter(), so this override does
        // not call itself.
        return getVisitPresenter();
    }

    @Override
    protected void initView() {
        titleTitle.setText("拜访详情");
        titleRight.setVisibility(View.GONE);

        rid = getIntent().getStringExtra("recordId");
        type = getIntent().getStringExtra("type");

        // The "type" extra must be present, because equals is called on it directly; only the
        // exact string "2" hides the two sections.
        if (type.equals("2")) {
            recordDetailLlyAddressGone.setVisibility(View.GONE);
            recordDetailRltPicGone.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        // The presenter sends rid, and the response comes back through this callback as a generic
        // HttpResultBean.
        getVisitPresenter().postVisitRecordDetail(rid, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onError(ApiException e) {
                Toast.makeText(activity, "获取拜访详情失败：" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(HttpResultBean bean) {
                // getData() holds the untyped payload, and GsonUtil maps it onto
                // VisitRecordDtBean, which holds the images, the visit and the problems.
                VisitRecordDtBean beanFromT = GsonUtil.getRealBeanFromT(bean.getData(), VisitRecordDtBean.class);

                // 图片信息
                GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2) {
                    @Override
                    public boolean canScrollVertically() {
                        // Turning off vertical scrolling lets the grid lay out every row inside
                        // the page, so the page scrolls as one piece and the grid does not scroll
                        // on its own.
                        return false;
                    }
                };
                recordDetailRlvPic.setLayoutManager(gridLayoutManager);
                // The adapter is built afresh on each success, with the image list taken from the
                // payload.
                visitRecordDetailAdapter = new VisitRecordDetailAdapter(activity, beanFromT.getImg());
                recordDetailRlvPic.setAdapter(visitRecordDetailAdapter);

                //拜访的基本信息
                initUI(beanFromT.getVisit());

                // 问题列表
                initQuestionList(beanFromT.getProblem());
            }
        });
    }

    private void initQuestionList(List<VisitRecordDtBean.ProblemBean> problemBeans) {

        recordDetailRlvQuestion.setLayoutManager(new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                // Scrolling is turned off here for the same reason as in the photo grid.
                return false;
            }
        });
        phoneVisitQestionAdapter = new PhoneRecordListQestionAdapter(activity, problemBeans, false);
        recordDetailRlvQuestion.setAdapter(phoneVisitQestionAdapter);
    }

    /**
     * Fills the text rows from the visit part of the payload, adding a fixed Chinese label in
     * front of each value.
     */
    private void initUI(VisitRecordDtBean.VisitBean beanFromT) {

        recordDetailTvShopnameitem.setText("门店名称：" + beanFromT.getMdname());
        String strformat = "yyyy-MM-dd HH:mm:ss";
        // The pattern uses a 24-hour clock (HH), and the device's default locale and time zone
        // apply.
        SimpleDateFormat format = new SimpleDateFormat(strformat);
        // DateFormat.format accepts a Date or a Number of epoch milliseconds; any other type
        // throws IllegalArgumentException.
        String time = format.format(beanFromT.getVisitTime());
        recordDetailTvTimeitem.setText("拜访时间：" + time);
        recordDetailTvContentitem.setText("拜访人：" + beanFromT.getVisitUsername());
        // An empty or null type leaves the type row as the layout set it; "1" shows an in-store
        // visit, and every other non-empty value shows a phone visit.
        if (!ObjectUtils.isEmpty(beanFromT.getType())) {
            if (beanFromT.getType().equals("1")) {
                recordDetailTvTypeitem.setText("拜访种类：到店拜访");
            } else {
                recordDetailTvTypeitem.setText("拜访种类：电话拜访");
            }
        }

        // The address is set even when type "2" has hidden its container, so showing the section
        // again needs no extra data work.
        recordDetailTvAddress.setText(beanFromT.getMapAddress());// 地址
        recordDetailTvInfo.setText(beanFromT.getInfo());// 备注
    }

    @Override
    public BasePresent newP() {
        return new VisitRecordPresenterImpl();
    }

    protected VisitRecordPresenterImpl getVisitPresenter() {
        // The cast works only while newP creates a VisitRecordPresenterImpl; both methods must
        // change together.
        return (VisitRecordPresenterImpl) super.getPresenter();
    }

    @OnClick(R.id.title_back)
    public void onViewClicked(View view) {

        // A second tap that comes too quickly after the first is dropped here, on top of the
        // debouncing the binding's listener already does.
        if (super.isFastTwiceClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            default:
                break;
        }
    }
}
