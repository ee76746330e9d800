/*
 * Handles clicks on the rows of a visit plan list. The details and execute buttons open
 * VisitPlanExecuteActivity with the plan id, and the function area opens a popup menu to execute,
 * modify or delete the plan. Execute and delete call the presenter, and the row is changed only
 * when the server reports success. A VisitPlanEvent carrying the plan is then posted on the
 * default EventBus so other screens can refresh. Failures are only logged.
 */
package com.zalrobex.petrochina.sale.util.business;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.functionpage.visit.CreatVisitOneActivity;
import com.zalrobex.petrochina.sale.functionpage.visit.VisitPlanExecuteActivity;
import com.zalrobex.petrochina.sale.functionpage.visit.bean.VisitPlanInfo;
import com.zalrobex.petrochina.sale.functionpage.visit.eventbus.VisitPlanEvent;
import com.zalrobex.petrochina.sale.functionpage.visit.presenter.VisitPlanListPresenterImpl;
import com.zalrobex.petrochina.sale.main.adapter.VisitPlanAdapter;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zalrobex.petrochina.sale.util.LogUtils;
import com.zalrobex.petrochina.sale.util.Utils;
import com.zhouyou.http.exception.ApiException;

import org.greenrobot.eventbus.EventBus;

public class VisitPlanEventUtils {

    // 拜访计划条目点击事件
    public static void visitPlanClickEvent(Context context, VisitPlanAdapter adapter,
                                            VisitPlanListPresenterImpl presenter, View view, int position, VisitPlanInfo visitPlanInfo) {
        // Dispatches on the id of the tapped child view; any other id is ignored.
        switch (view.getId()) {
            case R.id.ll_visit_plan_function:
                showPopWindow(context, adapter, presenter, position, visitPlanInfo, view);
                break;
            // Details and execute open the same screen with the same VISIT_PLAN_ID extra.
            case R.id.btn_visit_plan_details:
                Intent intent1 = new Intent(context, VisitPlanExecuteActivity.class);
                intent1.putExtra("VISIT_PLAN_ID",visitPlanInfo.getId());
                context.startActivity(intent1);
                break;
            case R.id.btn_visit_plan_execute:
                Intent intent = new Intent(context, VisitPlanExecuteActivity.class);
                intent.putExtra("VISIT_PLAN_ID",visitPlanInfo.getId());
                context.startActivity(intent);
                break;
            default:
                break;
        }
    }

    private static void showPopWindow(Context context, VisitPlanAdapter adapter,
                                      VisitPlanListPresenterImpl presenter, int position, VisitPlanInfo visitPlanInfo, View v) {
        // The cast requires context to be an Activity; any other Context throws ClassCastException
        // here.
        View view = ((Activity) context).getLayoutInflater().inflate(R.layout.layout_visit_plan_popup_window, null);
        // Width is fixed at 105 dp, converted to pixels; height wraps the menu content.
        PopupWindow popupWindow = new PopupWindow(view, Utils.dip2px(context, 105), ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.popup_window_anim);
        popupWindow.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.white)));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        // Shows the menu 5 dp below the tapped function area, aligned with its left edge.
        popupWindow.showAsDropDown(v, 0, Utils.dip2px(context, 5));

        // 执行
        view.findViewById(R.id.rl_execute_visit_plan).setOnClickListener(view1 -> {
            // The popup is dismissed at once, while the request is still running; its result
            // appears later as a toast or a log line.
            executeVisitPlan(adapter, presenter, position, visitPlanInfo);
            popupWindow.dismiss();
        });
        //修改
        view.findViewById(R.id.rl_modify_visit_plan).setOnClickListener(view1 -> {
            Intent intent = new Intent(context, CreatVisitOneActivity.class);
            intent.putExtra("VISIT_PLAN_ID",visitPlanInfo.getId());
            context.startActivity(intent);
            popupWindow.dismiss();
        });
        //删除
        view.findViewById(R.id.rl_delete_visit_plan).setOnClickListener(view1 -> {
            deleteVisitPlan(adapter, presenter, position, visitPlanInfo);
            popupWindow.dismiss();
        });
    }

    // 执行拜访计划
    private static void executeVisitPlan(VisitPlanAdapter adapter, VisitPlanListPresenterImpl presenter
            , int position, VisitPlanInfo visitPlanInfo) {
        presenter.postExecuteVisitPlan(visitPlanInfo.getId(), new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean result) {
                // The status is changed on the same object the adapter holds, so refreshing the
                // row at the position captured at click time redraws it as in progress. The event
                // posted below is tagged 2, and the one after a delete is tagged 5.
                visitPlanInfo.setStatus("2");
                visitPlanInfo.setStatusName("执行中");
                adapter.notifyItemChanged(position);
                // 通知根据条目刷新其他界面信息
                EventBus.getDefault().post(new VisitPlanEvent(2,visitPlanInfo));
                ToastUtils.showShort("拜访计划执行成功");
            }

            @Override
            public void onError(ApiException e) {
                // A failed request changes nothing locally and shows no message.
                LogUtils.e(e.toString());
            }
        });
    }

    // 删除拜访计划
    private static void deleteVisitPlan(VisitPlanAdapter adapter, VisitPlanListPresenterImpl presenter
            , int position, VisitPlanInfo visitPlanInfo) {
        presenter.postDeleteVisitPlan(visitPlanInfo.getId(), new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean result) {
                // Removes the item at its current position, looked up when the reply arrives,
                // so changes to the list in the meantime do not remove another item.
                int index = adapter.getData().indexOf(visitPlanInfo);
                // If the plan is no longer in the adapter, nothing is removed, but the event and
                // the toast still follow.
                if (index >= 0) {
                    adapter.remove(index);
                }
                // 通知根据条目刷新其他界面信息
                EventBus.getDefault().post(new VisitPlanEvent(5,visitPlanInfo));
                ToastUtils.showShort("拜访计划删除成功");
            }

            @Override
            public void onError(ApiException e) {
                // A failed delete also leaves the row in place and is only logged.
                LogUtils.e(e.toString());
            }
        });
    }

}
