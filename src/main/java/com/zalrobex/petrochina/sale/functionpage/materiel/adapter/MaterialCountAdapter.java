/*
 * Shows one editable row per material type with its name and count. Each change to the count field
 * is reported through OnItemClickListener, along with the material's name, id and number. The
 * watcher for a row is kept in the count field's tag. When a recycled view is bound again, the old
 * watcher is detached first, then the new text is set, then a watcher for the new entry is
 * attached.
 */
package com.zalrobex.petrochina.sale.functionpage.materiel.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.functionpage.materiel.bean.MaterialTypeListBean;

import java.util.List;

public class MaterialCountAdapter extends BaseQuickAdapter<MaterialTypeListBean.DataBean, BaseViewHolder> {
    /**
     * Called from every row's watcher after each change to the count text.
     */
    private OnItemClickListener onItemClickListener;

    public MaterialCountAdapter(Context context, List<MaterialTypeListBean.DataBean> data) {
        super(R.layout.item_material_count,data);


    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder holder, MaterialTypeListBean.DataBean s) {
        ((EditText)holder.getView(R.id.et_material_name)).setText(s.getMaterielName());
        EditText editText = holder.getView(R.id.et_material_count);
        // Removing the earlier watcher stops the previous entry's callback from firing for the new
        // entry's text. It also stops watchers from piling up on a reused field.
        if (editText.getTag() instanceof TextWatcher){
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        // The text is set while no watcher is attached, so binding a row does not itself trigger a
        // callback.
        editText.setText(s.getNum());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Non-empty text is trimmed, parsed as an integer and sent with the entry's id and
                // number; for example, typing "12" reports a count of 12. Empty text reports a
                // count of 0, an id of -1 and an empty number. The name is still sent, so the
                // receiver can tell which row was cleared.
                if (!TextUtils.isEmpty(editable)){
                    onItemClickListener.onItemClick(s.getMaterielName(), Integer.valueOf(editable.toString().trim()),s.getMaterielId(),s.getMaterielNo());
                }else{
                    onItemClickListener.onItemClick(s.getMaterielName(), 0,-1,"");
                }
            }
        };
        editText.addTextChangedListener(watcher);
        // The tag holds this watcher so the next bind of this view can remove it.
        editText.setTag(watcher);
    }

    /**
     * 数量输入变化时的回调
     */
    public interface OnItemClickListener {
        public void onItemClick(String materialName,int materialCount,int materielId,String materielNo);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
