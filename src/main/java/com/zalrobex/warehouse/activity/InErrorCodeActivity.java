/*
 * Lists the error entries passed in the launching intent under the "errorCodes" extra, choosing
 * the title and adapter from the "receivingtype" extra. Types 0, 1, 5, 6 and 7 show "入库失败", and 3
 * shows "出库失败". All six read the list as IntoStorageGoodsBean error entries for ErrorCodeAdapter.
 * Type 2 reads InitIntoStorageBean entries for InitErrorCodeAdapter. Any other value, including
 * the default -1 when the extra is absent, sets neither title nor adapter. The resubmit button,
 * hidden when submitType is 2, returns result code 201 and closes the screen.
 */
package com.zalrobex.warehouse.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.adapter.InitErrorCodeAdapter;
import com.zalrobex.warehouse.adapter.order.ErrorCodeAdapter;
import com.zalrobex.warehouse.base.BaseNewActivity;
import com.zalrobex.warehouse.bean.gjw.InitIntoStorageBean;
import com.zalrobex.warehouse.bean.gjw.IntoStorageGoodsBean;

import java.util.List;

public class InErrorCodeActivity extends BaseNewActivity {

    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_left_txt)
    TextView titleLeftTxt;
    @BindView(R.id.title_center_txt)
    TextView titleCenterTxt;
    @BindView(R.id.title_right_txt)
    TextView titleRightTxt;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.btn_resubmit)
    Button btnResubmit;

    private int receivingtype;
    /**
     * Only one of codes and errorCodes is filled, depending on receivingtype; the other stays
     * null.
     */
    private List<IntoStorageGoodsBean.DataBean.ErrorlistBean> codes;
    private List<InitIntoStorageBean.DataBean.ErrorlistBean> errorCodes;

    @Override
    public int getLayoutId() {
        return R.layout.activity_in_error_code;
    }

    @Override
    protected void initListener() {

    }


    @Override
    protected void initView() {

        // submitType defaults to 0 when the extra is absent, which leaves the resubmit button
        // visible.
        int submitType = getIntent().getIntExtra("submitType", 0);
        receivingtype = getIntent().getIntExtra("receivingtype", -1);

        if (2 == submitType) {
            btnResubmit.setVisibility(View.GONE);
        } else {
            btnResubmit.setVisibility(View.VISIBLE);
        }

        switch (receivingtype) {
            case 0:
                initSubtitleBar("入库失败");
                initIntoCode();
                break;
            case 1:
                initSubtitleBar("入库失败");
                initIntoCode();
                break;
            case 2:
                initSubtitleBar("初始化入库失败");
                initInitErrorCode();
                break;
            case 3:
                initSubtitleBar("出库失败");
                initIntoCode();
                break;
            case 5:
                initSubtitleBar("入库失败");
                initIntoCode();
                break;
            case 6:
                initSubtitleBar("入库失败");
                initIntoCode();
                break;
            case 7:
                initSubtitleBar("入库失败");
                initIntoCode();
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.btn_resubmit)
    public void onViewResubmitClicked() {
        // The caller reads code 201 as a request to resubmit; no data intent is attached.
        setResult(201);
        finish();
    }

    private void initInitErrorCode() {
        // The cast is unchecked: the caller must put a list of this element type, and a list of
        // the other bean type fails only when the adapter reads an element.
        errorCodes = (List<InitIntoStorageBean.DataBean.ErrorlistBean>) getIntent().getSerializableExtra("errorCodes");
        initAdapter();
    }


    private void initAdapter() {
        InitErrorCodeAdapter initErrorCodeAdapter = new InitErrorCodeAdapter(this, errorCodes);
        listview.setAdapter(initErrorCodeAdapter);
        // Set right after setAdapter; the list is filled only from the intent and is not changed
        // afterwards in this class.
        initErrorCodeAdapter.notifyDataSetChanged();
    }

    private void initIntoCode() {
        // Same extra key as the type 2 path; only the expected element type differs.
        codes = (List<IntoStorageGoodsBean.DataBean.ErrorlistBean>) getIntent().getSerializableExtra("errorCodes");
        InitErrorCodeView();
    }

    private void InitErrorCodeView() {
        ErrorCodeAdapter errorCodeAdapter = new ErrorCodeAdapter(InErrorCodeActivity.this, codes);
        listview.setAdapter(errorCodeAdapter);
        errorCodeAdapter.notifyDataSetChanged();
    }
}
