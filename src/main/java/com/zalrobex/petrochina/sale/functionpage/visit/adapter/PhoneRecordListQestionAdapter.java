/*
 * Renders a read-only view of a visit record's problems, grouped by category. Each outer row holds
 * the category name and a nested, non-scrolling list of that category's questions. convert builds
 * a fresh inner adapter for every bound row. The inner rows hide the check icon, so no selection
 * is shown or changed from this screen.
 */
package com.zalrobex.petrochina.sale.functionpage.visit.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.functionpage.visit.bean.PhoneVisitQuestionsBean;
import com.zalrobex.petrochina.sale.functionpage.visit.bean.VisitRecordDtBean;

import java.util.List;

public class PhoneRecordListQestionAdapter extends BaseQuickAdapter<VisitRecordDtBean.ProblemBean, BaseViewHolder> {
    private Context context;
    private RecyclerView recyclerView;
    private boolean isShow;
    private PhoneVisitListQestionAdapter.OnItemClickListener onItemClickListener;
    public PhoneRecordListQestionAdapter(Context context, List<VisitRecordDtBean.ProblemBean> data,boolean isShow) {
        super(R.layout.phone_visit_question_list_item, data);
        this.context = context;
        this.isShow=isShow;
    }
    public interface OnItemClickListener {
        void onItemClick(PhoneVisitQuestionsBean.ProblemBean.VicpListBean shopInfo, int positon);
    }
    @Override
    protected void convert(BaseViewHolder holder, VisitRecordDtBean.ProblemBean item) {
        TextView tvTitle = holder.getView(R.id.shopvisit_info_tv_name);
        tvTitle.setText(item.getPtypeName());
        // The field is overwritten on every bind, so it only ever refers to the inner list of the
        // most recently bound row.
        recyclerView = holder.getView(R.id.shopvisit_info_rlv_questionitem);
        // Vertical scrolling is switched off so the nested list does not scroll by itself inside
        // the outer list; its rows move with the outer list instead.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        // A new inner adapter is created on each bind, so a recycled outer row always shows the
        // current category's questions rather than those of the category it held before.
        PhoneVisitQestionItemAdapter adapter = new PhoneVisitQestionItemAdapter( context,item.getVicpList());
        recyclerView.setAdapter(adapter);
    }
    /**
     * Inner adapter that binds one category's questions; each row shows only the question text.
     */
    class PhoneVisitQestionItemAdapter extends BaseQuickAdapter<VisitRecordDtBean.ProblemBean.VicpListBean, BaseViewHolder> {
        public PhoneVisitQestionItemAdapter(Context context, List<VisitRecordDtBean.ProblemBean.VicpListBean> datas) {
            super(R.layout.phone_visit_question_item, datas);
        }

        @Override
        protected void convert(BaseViewHolder holder, final VisitRecordDtBean.ProblemBean.VicpListBean item) {
            // The check icon is hidden on every row here, whatever value was passed as isShow to
            // the outer adapter.
            TextView tvTitle = holder.getView(R.id.phone_visit_tv_qestion);
            tvTitle.setText(item.getProblem());
            ((ImageView) holder.getView(R.id.phone_visit_iv_check)).setVisibility(View.GONE);

        }
    }
    public void setOnItemClickListener(PhoneVisitListQestionAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
