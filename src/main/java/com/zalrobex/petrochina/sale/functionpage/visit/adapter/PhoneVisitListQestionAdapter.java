/*
 * Renders the phone-visit questionnaire grouped by problem category, with each outer row holding a
 * category title and a nested list of its questions. When isShow is true, each question shows a
 * check box whose image follows the item's sel flag; otherwise the icon is hidden. Tapping a
 * question's check area calls the listener given to setOnItemClickListener with the question, its
 * position inside its own category and the category's ptypeId. Toggling sel and refreshing the
 * list are left to that listener. setOnItemClickListener has to be called before rows can be
 * tapped, because the click handler calls the listener directly.
 */
package com.zalrobex.petrochina.sale.functionpage.visit.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.functionpage.visit.bean.PhoneVisitQuestionsBean;

import java.util.List;

public class PhoneVisitListQestionAdapter extends BaseQuickAdapter<PhoneVisitQuestionsBean.ProblemBean, BaseViewHolder> {
    private Context context;
    private RecyclerView recyclerView;
    private boolean isShow;
    private OnItemClickListener onItemClickListener;
    public PhoneVisitListQestionAdapter(Context context, List<PhoneVisitQuestionsBean.ProblemBean> data,boolean isShow) {
        super(R.layout.phone_visit_question_list_item, data);
        this.context = context;
        this.isShow=isShow;
    }
    /**
     * The position is the question's index within its own category list, not within the outer
     * list. For example, tapping the third question of category 5 passes (item, 2, 5).
     */
    public interface OnItemClickListener {
        void onItemClick(PhoneVisitQuestionsBean.ProblemBean.VicpListBean shopInfo, int positon,int ptypeId);
    }
    @Override
    protected void convert(BaseViewHolder holder, PhoneVisitQuestionsBean.ProblemBean item) {
        TextView tvTitle = holder.getView(R.id.shopvisit_info_tv_name);
        tvTitle.setText(item.getPtypeName());
        // The field is overwritten on every bind, so it only refers to the most recently bound
        // row's inner list.
        recyclerView = holder.getView(R.id.shopvisit_info_rlv_questionitem);
        // Vertical scrolling is disabled so the nested list lays out all its questions and scrolls
        // with the outer list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        // The category id is passed down so each inner click can report which category the tapped
        // question belongs to.
        PhoneVisitQestionItemAdapter adapter = new PhoneVisitQestionItemAdapter( context,item.getVicpList(),item.getPtypeId());
        recyclerView.setAdapter(adapter);
    }
    class PhoneVisitQestionItemAdapter extends BaseQuickAdapter<PhoneVisitQuestionsBean.ProblemBean.VicpListBean, BaseViewHolder> {
        /**
         * Category id of the questions this inner adapter shows; it is sent as the third argument
         * of every click callback.
         */
        int ptypeId;
        public PhoneVisitQestionItemAdapter(Context context, List<PhoneVisitQuestionsBean.ProblemBean.VicpListBean> datas,int ptypeId) {
            super(R.layout.phone_visit_question_item, datas);
            this.ptypeId=ptypeId;
        }

        @Override
        protected void convert(BaseViewHolder holder, final PhoneVisitQuestionsBean.ProblemBean.VicpListBean item) {
            TextView tvTitle = holder.getView(R.id.phone_visit_tv_qestion);
            tvTitle.setText(item.getProblem());
            // Visibility and image are set on every bind, so a recycled holder never keeps the
            // check state or visibility of another question.
            if (isShow){
                ((ImageView) holder.getView(R.id.phone_visit_iv_check)).setVisibility(View.VISIBLE);
                if (item.isSel()==true){
                    ((ImageView) holder.getView(R.id.phone_visit_iv_check)).setBackgroundResource(R.mipmap.check_box_sel);
                }else {
                    ((ImageView) holder.getView(R.id.phone_visit_iv_check)).setBackgroundResource(R.mipmap.check_box);
                }
            }else {
                ((ImageView) holder.getView(R.id.phone_visit_iv_check)).setVisibility(View.GONE);
            }
            RelativeLayout rly = holder.getView(R.id.phone_visit_rly_check);
            rly.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read when the tap happens, not when the row is bound,
                    // so the reported position reflects the row's current place.
                    onItemClickListener.onItemClick(item,holder.getLayoutPosition(), ptypeId);
                }
            });
        }
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
