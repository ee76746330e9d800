/*
 * Shows the list of error entries from a failed stock-out, passed in through the Intent. initView
 * reads the "deliverytype" int extra and uses it to choose both the title and which bean type and
 * adapter to read the "errorCodes" extra with. Delivery types 0, 1, 2, 6 and 7 use sell-out error
 * entries, 3 and 8 use dispatch-order error entries, and any other value only sets a title. The
 * back image just closes the screen, while the resubmit button closes it with result code 201.
 */
package com.zalrobex.warehouse.activity.outstock.purchase;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.adapter.OutErrorCodeAdapter;
import com.zalrobex.warehouse.adapter.SendOrderAdapter;
import com.zalrobex.warehouse.base.BaseNewActivity;
import com.zalrobex.warehouse.bean.gjw.SendOrdersBean;
import com.zalrobex.warehouse.bean.gjw.SubmitSellOutWarehouseBean;

import java.util.List;

/**
 * @desc：    出库错误提示列表
 */

public class OutErrorCodeActivity extends BaseNewActivity {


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
    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;

    @BindView(R.id.btn_resubmit)
    Button btnResubmit;
    /**
     * Only one of these two lists is filled per launch, by initOutCode or SendOrderCode, depending
     * on deliverytype.
     */
    private List<SubmitSellOutWarehouseBean.DataBean.ErrorlistBean> errorCodes;
    private List<SendOrdersBean.DataBean.ErrorlistBean> codes;
    private int deliverytype;

    @Override
    public int getLayoutId() {
        return R.layout.activity_in_error_code;
    }

    @Override
    protected void initView() {
        // A missing extra gives -1, which falls to the default branch: the title is set and the
        // list gets no adapter.
        deliverytype = getIntent().getIntExtra("deliverytype", -1);
        Log.e("TAG", "OutErrorCodeActivity onCreate(000000)" + deliverytype);
        // Every case sets the same title text except 3; the cases differ mainly in which loader
        // they call.
        switch (deliverytype) {
            case 0:
                titleCenterTxt.setText("出库失败");
                initOutCode();
                break;

            case 1:
                titleCenterTxt.setText("出库失败");
                initOutCode();
                break;
            case 6:
                titleCenterTxt.setText("出库失败");
                initOutCode();
                break;
            case 7:
                titleCenterTxt.setText("出库失败");
                initOutCode();
                break;
            case 2:
                titleCenterTxt.setText("出库失败");
                initOutCode();
                break;
            case 8:
                titleCenterTxt.setText("出库失败");
                SendOrderCode();
                break;
            // Case 3 is the only one with its own title; case 8 shares its loader but keeps the
            // general title.
            case 3://派单出库
                titleCenterTxt.setText("派单出库失败");
                SendOrderCode();
                break;
            // Unknown delivery types leave the list view empty, since no adapter is set.
            default:
                titleCenterTxt.setText("出库失败");
                break;

        }


    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    //派单出库
    private void SendOrderCode() {
        // Both loaders read the same "errorCodes" key, so the caller must put a list whose element
        // type matches the deliverytype it sends; the cast itself checks only that the value is a
        // List.
        codes = (List<SendOrdersBean.DataBean.ErrorlistBean>) getIntent().getSerializableExtra("errorCodes");
        SendOrderAdapter errorCodeAdapter = new SendOrderAdapter(this, codes);
        listview.setAdapter(errorCodeAdapter);
        errorCodeAdapter.notifyDataSetChanged();
    }

    //销售出库
    private void initOutCode() {
        // Used for types 0, 1, 2, 6 and 7; the list holds the sell-out result's error entries.
        errorCodes = (List<SubmitSellOutWarehouseBean.DataBean.ErrorlistBean>) getIntent().getSerializableExtra("errorCodes");
        OutErrorCodeAdapter errorCodeAdapter = new OutErrorCodeAdapter(this, errorCodes);
        listview.setAdapter(errorCodeAdapter);
        errorCodeAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.title_left_img, R.id.btn_resubmit})
    public void onViewClicked(View view) {
        // Both bound ids come through here; the default branch covers no bound view.
        switch (view.getId()) {
            case R.id.title_left_img:
                // Closing by the back image sets no result, so the caller gets Android's default
                // cancelled result.
                finish();
                break;
            case R.id.btn_resubmit:
                // Result code 201 lets the launching screen tell a resubmit request apart from a
                // plain back.
                setResult(201);
                finish();
                break;
            default:
                break;
        }
    }
}
