/*
 * Shows cart lines with name, spec, picture and an editable quantity, and keeps each
 * ShoppingBean's count in step with that field. The minus and plus icons and typing in the field
 * each write the count into the bean and then call the NotificationCountchange listener, so the
 * screen can recount. Delete taps go out as child clicks on shopcar_btn_delete. Each row's
 * TextWatcher is kept as a view tag so it can be swapped out when the row is rebound.
 */
package com.zalrobex.petrochina.sale.functionpage.purchase.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.functionpage.purchase.bean.ShoppingBean;
import com.zalrobex.petrochina.sale.util.GlideUtils;

import java.util.List;

public class ShoppingCartAdapter extends BaseQuickAdapter<ShoppingBean, BaseViewHolder> {
    private Context context;

    public ShoppingCartAdapter(Context context, List<ShoppingBean> data) {
        super(R.layout.shop_car_item, data);
        this.context = context;
    }

    NotificationCountchange countChangeListener;

    @Override
    protected void convert(BaseViewHolder helper, final ShoppingBean item) {

        helper.setText(R.id.shopcar_tv_name, "商品名称：" + item.getProductName())
                .setText(R.id.shopcar_tv_spec, "规格：：" + item.getSku())
                .setText(R.id.shopcar_tv_price, "价格：")
                .addOnClickListener(R.id.shopcar_btn_delete);
        GlideUtils.setImageSrc(context, (ImageView) helper.getView(R.id.shopcar_iv_ico), item.getPhotoUrl());
        final EditText editText = helper.getView(R.id.shopcar_tv_num);
        // Fetches the watcher that an earlier bind attached to this recycled EditText.
        Object oldWatcher = editText.getTag(R.id.shopcar_tv_num);
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        String cnts = item.getCnt() + "";
        // Runs while no watcher is attached, so showing the bound count neither writes into a bean
        // nor fires the listener.
        editText.setText(cnts);
        editText.setSelection(cnts.length());

        helper.getView(R.id.shopcar_iv_reduce).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the field text, not the bean. For example 3 becomes 2, while 1 stays 1.
                number = Integer.parseInt(editText.getText().toString());
                if (number == 1) {
                    number = 1;
                } else {
                    number = number - 1;
                }
                // This setText also passes through the watcher added below, which stores the same
                // count and notifies once more.
                editText.setText(number + "");
                item.setCnt(number);
                countChangeListener.notificationCountchange();
            }
        });
        helper.getView(R.id.shopcar_iv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same read as for minus, but with no upper limit: 5 becomes 6.
                number = Integer.parseInt(editText.getText().toString());
                number = number + 1;
                editText.setText(number + "");
                item.setCnt(number);
                countChangeListener.notificationCountchange();
            }
        });

        // A watcher is added on every convert; the one from the previously bound item is removed
        // above, so a recycled EditText only writes to its current bean.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the cursor at the end after every change, including the setText calls made
                // in code.
                editText.setSelection(s.toString().length());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied field is reset to 1 with a toast. The setText re-enters this watcher
                // with "1", which then goes through the else branch and stores 1 again.
                if (TextUtils.isEmpty(s)) {
                    Toast.makeText(context, "数量不能为小于1", Toast.LENGTH_SHORT).show();


                    item.setCnt(1);
                    String num = "1";
                    editText.setText(num);
                } else {
                    int n = Integer.valueOf(s.toString());
                    // A typed 0 is replaced by 1 in the same way. Other numbers are stored as they
                    // are.
                    if (n == 0) {
                        item.setCnt(1);
                        String num = "1";
                        editText.setText(num);
                    } else {
                        item.setCnt(n);
                    }
                }
                countChangeListener.notificationCountchange();

            }
        };
        editText.addTextChangedListener(watcher);
        // Uses the field's own id as the tag key, which is what the lookup at the top of convert
        // reads back.
        editText.setTag(R.id.shopcar_tv_num, watcher);
    }

    /**
     * Removes nothing from the data list. The list and the rows stay in step only if the caller
     * has already taken the bean out.
     */
    public void removeItem(int position) {
        notifyItemRemoved(position);
    }

    public interface NotificationCountchange {
        void notificationCountchange();
    }

    public void setNotificationCountchange(NotificationCountchange countChangeListener) {
        this.countChangeListener = countChangeListener;
    }

    /**
     * One scratch value shared by the minus and plus handlers of every row. Each click sets it
     * from the field before using it.
     */
    private int number;
}
