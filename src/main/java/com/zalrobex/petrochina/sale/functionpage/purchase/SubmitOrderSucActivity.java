/*
 * Confirms a placed order by reading the OrderSusseedBean passed under "ordersub", showing its
 * order number and a product line, and offering to open the order's details. How the product line
 * is built depends on the logged-in organisation type read from LoginBean. The order button passes
 * the order id as text to SubmitOrderDetailsActivity, and the confirm and back buttons just close
 * this screen.
 */
package com.zalrobex.petrochina.sale.functionpage.purchase;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseActivity;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.purchase.bean.OrderSusseedBean;
import com.zalrobex.petrochina.sale.login.bean.LoginBean;

import java.util.List;

public class SubmitOrderSucActivity extends BaseActivity {


    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.smb_ord_tv_num_value)
    TextView smbOrdTvNum;
    @BindView(R.id.smb_ord_tv_goods_name)
    TextView smbOrdTvGoods;
    private OrderSusseedBean orderSusseedBean;

    @Override
    protected void initView() {
        titleTitle.setText("提交订单成功");
    }

    @Override
    protected void initData() {
        // Needs the extra set by SubmitOrderActivity; if it is missing the bean is null and the
        // next line throws.
        orderSusseedBean = (OrderSusseedBean) getIntent().getSerializableExtra("ordersub");
        smbOrdTvNum.setText(orderSusseedBean.getOrder().getNo());
        List<OrderSusseedBean.OrdersItemListBean> ordersItemList = orderSusseedBean.getOrdersItemList();
          // For org type 40 the order's own getProductPre text is shown; for every other type the
          // item product names are joined.
          if (LoginBean.getInstance().getOrgType()!=40) {
              StringBuilder stringBuilder = new StringBuilder();
              // Names are joined with commas and no trailing one: items A, B, C give "A,B,C", one
              // item gives "A", and an empty list leaves the label empty.
              for (int i = 0; i < ordersItemList.size(); i++) {
                  if (i == ordersItemList.size() - 1) {
                      stringBuilder.append(ordersItemList.get(i).getProductName());
                  } else {
                      stringBuilder.append(ordersItemList.get(i).getProductName());
                      stringBuilder.append(",");
                  }
              }
              smbOrdTvGoods.setText(stringBuilder.toString());
          }else {
              smbOrdTvGoods.setText(orderSusseedBean.getOrder().getProductPre());
          }
    }

    @Override
    protected void initListener() {

    }

    @Override
    public BasePresent newP() {
        // No presenter is created; nothing on this screen calls one.
        return null;
    }

    @OnClick({R.id.smb_ord_btn_order, R.id.smb_ord_btn_sure, R.id.title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.smb_ord_btn_order:

                Intent intent = new Intent(SubmitOrderSucActivity.this, SubmitOrderDetailsActivity.class);
                // Prefixing with "" turns the id into the String that SubmitOrderDetailsActivity
                // reads with getStringExtra. This screen is not finished, so going back from the
                // details returns here.
                intent.putExtra("orderId",""+orderSusseedBean.getOrder().getId());
                startActivity(intent);
                break;
            case R.id.smb_ord_btn_sure:
                finish();
                break;
            //标题返回按钮
            case R.id.title_back:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_order_suc;
    }
}
