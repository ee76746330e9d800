/*
 * Lets the user change the material counts of one issue record and save them. initView reads the
 * record and a list index from the launching Intent, copies each stream into an editable item
 * list, and shows that list through a MaterialCountAdapter whose item callback writes new counts
 * back into it. Saving joins the items into one string and posts it with the record's number. On
 * an accepted reply the screen sends the edited list and the index on the default EventBus, then
 * closes.
 */
package com.zalrobex.petrochina.sale.functionpage.materiel;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseActivity;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.materiel.adapter.MaterialCountAdapter;
import com.zalrobex.petrochina.sale.functionpage.materiel.bean.IssueRecordBean;
import com.zalrobex.petrochina.sale.functionpage.materiel.bean.MaterialTypeListBean;
import com.zalrobex.petrochina.sale.functionpage.materiel.bean.MaterielEventBus;
import com.zalrobex.petrochina.sale.functionpage.materiel.presenter.MaterialPresenterImpl;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zalrobex.petrochina.sale.view.MyRecyclerView;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EditRecordActivity extends BaseActivity {
    @BindView(R.id.tv_send_name)
    TextView tvSendName;
    @BindView(R.id.tv_send_time)
    TextView tvSendTime;
    @BindView(R.id.edr_material_list)
    MyRecyclerView edrMaterialList;
    /**
     * Record passed in under "bean"; initView dereferences it without a null check, so the Intent
     * must carry it.
     */
    private IssueRecordBean.DataBean dataBean;
    private MaterialCountAdapter materialCountAdapter;
    /**
     * Read from the "fIndex" extra, 0 if absent, and sent back unchanged in the MaterielEventBus
     * after a save.
     */
    private int fIndex;

    /**
     * One list handed to the adapter and read by its click callback, getPostData and the EventBus
     * post, so edits made here are what gets saved.
     */
    private List<MaterialTypeListBean.DataBean> materialCountBeanLists = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_record;
    }


    @Override
    protected BasePresent getPresenter() {
        return getMaterialPresenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitle2(R.string.edit_record);
        dataBean = getIntent().getParcelableExtra("bean");
        fIndex = getIntent().getIntExtra("fIndex", 0);
        tvSendTime.setText(dataBean.getCreateTime());
        tvSendName.setText(dataBean.getDealerName());
        // Inside this loop the local dataBean is a new MaterialTypeListBean item that hides the
        // record field. Each stream's count becomes a String by concatenation, and its stream id
        // is kept as mId for the save.
        for (IssueRecordBean.DataBean.StreamsBean streamsBean : dataBean.getStreams()) {
            MaterialTypeListBean.DataBean dataBean = new MaterialTypeListBean.DataBean();
            dataBean.setMaterielName(streamsBean.getMaterielName());
            dataBean.setMaterielId(streamsBean.getMaterielId());
            dataBean.setMaterielNo(streamsBean.getMaterielNo());
            dataBean.setNum(streamsBean.getNum() + "");
            dataBean.setmId(streamsBean.getId());
            materialCountBeanLists.add(dataBean);
        }
        initAdapter(materialCountBeanLists);
    }

    private void initAdapter(List<MaterialTypeListBean.DataBean> list) {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        edrMaterialList.setLayoutManager(manager);
        materialCountAdapter = new MaterialCountAdapter(activity, list);
        edrMaterialList.setAdapter(materialCountAdapter);
        // The callback gets the new count as i and a material id, and every item whose materielId
        // equals id is updated. For example, id 12 and i 4 set num "4" on each item with
        // materielId 12, including duplicates.
        materialCountAdapter.setOnItemClickListener((view, i, id, data) -> {
            for (MaterialTypeListBean.DataBean bean : list) {
                if (id == bean.getMaterielId()) {
                    bean.setNum(i + "");
                }
            }
        });
    }

    @Override
    protected void initListener() {

    }

    /**
     * The cast throws ClassCastException unless the base presenter is a MaterialPresenterImpl, the
     * type newP creates.
     */
    protected MaterialPresenterImpl getMaterialPresenter() {
        return (MaterialPresenterImpl) super.getPresenter();
    }


    @Override
    public BasePresent newP() {
        return new MaterialPresenterImpl();
    }

    @OnClick(R.id.edr_btn_save)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.edr_btn_save) {
            String postData = getPostData();
            getMaterialPresenter().postMaterialModifySave(dataBean.getNo(), postData, new SimpleCallBack<HttpResultBean>() {
                @Override
                public void onSuccess(HttpResultBean httpResultBean) {
                    // A state other than "1" is a rejection: its message is shown and the screen stays open.
                    if (!"1".equals(httpResultBean.getState())) {
                        Toast.makeText(activity, httpResultBean.getMsg(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(activity, "修改成功", Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().post(new MaterielEventBus(fIndex, materialCountBeanLists));
                    finish();
                }

                // On error a message is shown: the screen stays open and the list is not posted.
                @Override
                public void onError(ApiException e) {
                    Toast.makeText(activity, "修改失败", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Joins items as mId_num pairs separated by commas, with no comma after the last. For example,
     * mId 5 with num "3" and mId 7 with num "0" give "5_3,7_0", and an empty list gives "". The
     * key is the stream id, not the materielId used for matching.
     */
    private String getPostData() {
        StringBuilder str = new StringBuilder();
        for (int i = 0; i < materialCountBeanLists.size(); i++) {
            if (i == materialCountBeanLists.size() - 1) {
                str.append(materialCountBeanLists.get(i).getmId()).append("_").append(materialCountBeanLists.get(i).getNum());
            } else {
                str.append(materialCountBeanLists.get(i).getmId()).append("_").append(materialCountBeanLists.get(i).getNum()).append(",");
            }
        }
        return str.toString();
    }
}
