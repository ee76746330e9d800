/*
 * Shows a shortage list passed in by the caller and asks the user to pick one of three reasons,
 * then returns that choice as an activity result. initView reads the intent extras, then init
 * fills the list text, hides the reason picker for receiving type 1 and wires the radio group to
 * the type field. Pressing OK sends type back under result code 202 and finishes. The back image
 * only finishes, so the caller gets no result.
 */
package com.zalrobex.warehouse.activity.instock;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.base.BaseNewActivity;

//商品缺失
public class GoodsLackActivity extends BaseNewActivity {

    /**
     * The caller compares against this code in onActivityResult; the chosen reason travels in the
     * "type" extra.
     */
    private static final int RESULT_GOODS_LACK = 202;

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
    @BindView(R.id.tv_lack)
    TextView tvLack;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rb_2)
    RadioButton rb2;
    @BindView(R.id.rb_3)
    RadioButton rb3;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.btn_ok)
    Button btnOk;

    private String shortagelist;
    private int receivingtype;

    /**
     * 所选原因（1、2、3），-1 表示未选择
     */
    private int type = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_lack;
    }

    @Override
    protected void initView() {

        shortagelist = getIntent().getStringExtra("shortagelist");
        // Defaults to -1 when the extra is absent, which matches no case below and keeps the
        // reason picker shown.
        receivingtype = getIntent().getIntExtra("receivingtype",-1);
        // For receiving types 0, 1 and 7 the title is set here; any other value keeps the layout's
        // own title.
        switch (receivingtype) {
            case 0:
                titleCenterTxt.setText("商品数量不符");
                break;
            case 1:
                titleCenterTxt.setText("商品数量不符");
                break;
            case 7:
                titleCenterTxt.setText("商品数量不符");
                break;

        }


        // init reads receivingtype and shortagelist, so it must run after both extras are parsed.
        init();

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.title_left_img, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
                finish();
                break;
            case R.id.btn_ok:
                // For type 1 the picker is hidden, so the result is sent even while type is still
                // -1.
                if (receivingtype == 1) {

                    Intent intent = new Intent();
                    intent.putExtra("type", type);
                    setResult(RESULT_GOODS_LACK, intent);
                    finish();
                } else {
                    // Every other receiving type needs a reason; with nothing checked the screen
                    // stays open and only shows a toast.
                    if (type == -1) {
                        toast("请选择部分产品入库原因");
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("type", type);
                        setResult(RESULT_GOODS_LACK, intent);
                        finish();
                    }
                }

                break;
        }
    }

    private void init() {

        tvLack.setText(shortagelist);

        // Type 1 turns the button into a split-order action and hides both the prompt and the
        // radio group.
        if (receivingtype == 1) {
            btnOk.setText("拆单出库");
            tvPrompt.setVisibility(View.GONE);
            radioGroup.setVisibility(View.GONE);
        }
        // Maps each radio id to reason 1, 2 or 3; any other id leaves type unchanged.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_1:
                        type = 1;
                        break;
                    case R.id.rb_2:
                        type = 2;
                        break;
                    case R.id.rb_3:
                        type = 3;
                        break;
                }
            }
        });


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
