/*
 * Shows two lists of activities in one ListView, an activity-management tab and a my-activities
 * tab, and lets the dealer apply for an activity. Each list is fetched from the server only when
 * it is first needed. The management list is fetched in onCreate. The other is fetched when its
 * radio button is chosen, or when a REQ_HANDLE_* code arrives while that list is still null.
 * Server replies come back through onResult under the HANDLE_* codes, are parsed into ActivityInfo
 * rows and copied into adapterList, the only list the adapter sees. An apply starts from a
 * HANDLE_APPLY_ACTIVITY message carrying a row index and activity id, and parseResult marks that
 * row as applied when a reply reports state 1.
 */
package com.zalrobex.warehouse.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.adapter.ActivityAdapter;
import com.zalrobex.warehouse.base.BaseActivity;
import com.zalrobex.warehouse.base.Constants;
import com.zalrobex.warehouse.bean.gjw.ActivityInfo;
import com.zalrobex.warehouse.utils.SPUtils;
import com.zalrobex.warehouse.web.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_activity_manager)
public class ActivityManagerActivity extends BaseActivity {
    @ViewInject(R.id.title_left_img)
    private ImageView title_left_img;
    @ViewInject(R.id.title_center_txt)
    private TextView title_center_txt;
    @ViewInject(R.id.radio_group)
    private RadioGroup radio_group;
    @ViewInject(R.id.listview)
    private ListView listview;
    /**
     * Backing list given to ActivityAdapter in init; reviseAdapterData replaces its contents in
     * place, so the adapter keeps the same reference and item positions always refer to the tab
     * being shown.
     */
    private List<ActivityInfo> adapterList = new ArrayList<>();
    /**
     * Cached rows of the management tab; null means not loaded yet, or that every load so far
     * returned a state other than 1, and that is what makes postAM run.
     */
    private List<ActivityInfo> activityManagerList;
    /**
     * Cached rows of the my-activities tab, with the same rule that null means unloaded; postMA
     * fills it.
     */
    private List<ActivityInfo> myActivityList;
    private ActivityAdapter activityAdapter;
    private MaterialDialog dialog;
    /**
     * Codes under which postAM and postMA hand their response bodies back, to be dispatched in
     * onResult.
     */
    private final int HANDLE_ACTIVITY_MANAGER = 101;
    private final int HANDLE_MY_ACTIVITY = 102;
    /**
     * Request codes that fetch the matching list only if it has not been loaded yet.
     */
    private final int REQ_HANDLE_ACTIVITY_MANAGER = 201;
    private final int REQ_HANDLE_MY_ACTIVITY = 202;
    /**
     * Value of "state" that parseResult treats as a successful apply.
     */
    private static final int STATE_SETTLEMENT = 1;
    /**
     * Set by message Constants.HANDLE_APPLY_ACTIVITY and used by parseResult to mark the applied
     * row. It indexes activityManagerList, not the visible list.
     */
    private int activityIndex;
    /**
     * Activity id taken from the HANDLE_APPLY_ACTIVITY message and sent by postApply.
     */
    private String activityid;

    @Event(value = {
            R.id.title_left_img}, method = "onClick")
    private void click(View v) {
        if (v.getId() == R.id.title_left_img) {
            finish();
        }
    }

    @Override
    public void parseResult(String result) {
        try {
            JSONObject json = new JSONObject(result);
            int state = json.optInt("state");
            if (state == STATE_SETTLEMENT) {
                activityManagerList.get(activityIndex).setStatus("已申请");
                // Repaints from the management list, because that list holds the row that changed.
                reviseAdapterData(activityManagerList);
                toast("申请成功");
            } else {
                toast(json.optString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResult(int reqcode, String result) throws JSONException {
        super.onResult(reqcode, result);
        switch (reqcode) {
            case HANDLE_ACTIVITY_MANAGER:
                JSONObject activityManager = new JSONObject(result);
                // A failed reply leaves the cached list untouched, so a list that is still null is
                // fetched again on the next tab switch or REQ_* code.
                if (activityManager.optInt("state") != 1) {
                    toast(activityManager.optString("msg"));
                    break;
                }
                // 填充活动管理
                activityManagerList = new ArrayList<>();
                fillActivityList(activityManager, activityManagerList);
                break;
            case HANDLE_MY_ACTIVITY:
                JSONObject myActivity = new JSONObject(result);
                if (myActivity.optInt("state") != 1) {
                    toast(myActivity.optString("msg"));
                    break;
                }
                // 填充我的活动
                myActivityList = new ArrayList<>();
                fillActivityList(myActivity, myActivityList);
                break;
            case Constants.HANDLE_APPLY_ACTIVITY:
                // The message has the form "index,activityid"; for example "3,A17" gives
                // activityIndex 3 and activityid "A17". A non-numeric first part throws
                // NumberFormatException, and a message without a comma throws
                // ArrayIndexOutOfBoundsException.
                activityIndex = Integer.parseInt(result.split(",")[0]);
                activityid = result.split(",")[1];
                postApply();
                break;
            case REQ_HANDLE_ACTIVITY_MANAGER:
                // Fetch only on first use; a list that is already loaded is not refreshed here.
                if (activityManagerList == null) {
                    postAM();
                }
                break;
            case REQ_HANDLE_MY_ACTIVITY:
                if (myActivityList == null) {
                    postMA();
                }
                break;
        }

    }

    /**
     * Appends the rows of the reply's data array to list, then shows list unless the other tab is
     * selected. The management list reaches the adapter unless rb_myactivity is checked, and the
     * my-activities list unless rb_activitymanager is checked. With no button checked (id -1),
     * either list is shown.
     */
    private void fillActivityList(JSONObject object, List<ActivityInfo> list) throws JSONException {
        parseActivityInfo(list, object.optJSONArray("data"));
        int checked = radio_group.getCheckedRadioButtonId();
        if (list == activityManagerList ? checked != R.id.rb_myactivity : checked != R.id.rb_activitymanager) {
            reviseAdapterData(list);
        }
    }

    /**
     * Replaces the contents of adapterList rather than the reference, because the adapter was
     * built around that exact list object.
     */
    private void reviseAdapterData(List<ActivityInfo> list) {
        adapterList.clear();
        adapterList.addAll(list);
        activityAdapter.notifyDataSetChanged();
    }

    /**
     * 显示提交成功对话框
     */
    private void showSltDlg() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.dialog_settlement, null);
        TextView tv_sltintegral = (TextView) view.findViewById(R.id.tv_sltintegral);
        tv_sltintegral.setText("积分");
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.canceledOnTouchOutside(false)
                .icon(getResources().getDrawable(R.drawable.icon_my_reports))
                .title("提交成功")
                .customView(view, false)
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                });
        dialog = builder.build();
        dialog.show();
    }

    /**
     * 解析活动信息
     */
    private void parseActivityInfo(List<ActivityInfo> activityList, JSONArray array) throws JSONException {
        JSONObject json;
        for (int i = 0; i < array.length(); i++) {
            // Each element must be a JSON object or the cast throws ClassCastException; any
            // missing key becomes an empty string through optString.
            json = (JSONObject) array.get(i);
            activityList.add(new ActivityInfo(
                    json.optString("activityid"),
                    json.optString("activitylink"),
                    json.optString("activityname"),
                    json.optString("introduction"),
                    json.optString("date"),
                    json.optString("status")
            ));
        }
    }

    private void postAMTest() {
        try {
            String result = "{\"state\":1,\"msg\":\"\",\"data\":[{\"activityid\":\"42423432432\",\"activitylink\":\"https://www.activity.com\",\"activityname\":\"代金券活动\",\"introduction\":\"活动介绍\",\"date\":\"2016-12-31\",\"status\":\"已申请\"},{\"activityid\":\"42423432432\",\"activitylink\":\"https://www.activity.com\",\"activityname\":\"代金券活动\",\"introduction\":\"活动介绍\",\"date\":\"2016-12-31\",\"status\":\"申请\"}]}";
            onResult(HANDLE_ACTIVITY_MANAGER, result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void postMATest() {
        try {
            String result = "{\"state\":1,\"msg\":\"\",\"data\":[{\"activityid\":\"42423432432\",\"activitylink\":\"https://www.baidu.com/\",\"activityname\":\"我的代金券活动\",\"introduction\":\"活动介绍\",\"date\":\"2016-12-31\",\"status\":\"已结束\"},{\"activityid\":\"42423432432\",\"activitylink\":\"https://www.baidu.com/\",\"activityname\":\"我的代金券活动\",\"introduction\":\"活动介绍\",\"date\":\"2016-12-31\",\"status\":\"进行中\"}]}";
            onResult(HANDLE_MY_ACTIVITY, result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void postApplyTest() {
        String result = "{\"state\":1,\"msg\":\"申请成功\"}";
        parseResult(result);
    }

    /**
     * Sends the dealer id and the chosen activityid. A successful body goes to postMessage with
     * code 1; an error sends code -1 with an empty body.
     */
    private void postApply() {
        showLoadingDlg();
        RequestParams params = new RequestParams("https://scm.sales-portal.example/precision/integral/list");
        params.addBodyParameter("dealerid", SPUtils.getUser(this).getId());
        params.addBodyParameter("activityid", activityid);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                postMessage(1, result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                postMessage(-1, "");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 活动管理
     */
    private void postAM() {
        // Fetches the management list for the logged-in dealer and passes the body on under
        // HANDLE_ACTIVITY_MANAGER, so onResult fills activityManagerList.
        showLoadingDlg();
        RequestParams params = new RequestParams("https://scm.sales-portal.example/precision/integral/list");
        params.addBodyParameter("dealerid", SPUtils.getUser(this).getId());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                postCodedMessage(HANDLE_ACTIVITY_MANAGER, -2, result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                postMessage(-1, "");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 我的活动
     */
    private void postMA() {
        // Same request as postAM, but the body comes back under HANDLE_MY_ACTIVITY, so onResult
        // fills myActivityList instead.
        showLoadingDlg();
        RequestParams params = new RequestParams("https://scm.sales-portal.example/precision/integral/list");
        params.addBodyParameter("dealerid", SPUtils.getUser(this).getId());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                postCodedMessage(HANDLE_MY_ACTIVITY, -2, result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                postMessage(-1, "");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Binds the adapter to adapterList and opens a row's link in WebViewActivity when the row is
     * tapped. On a tab change it shows the cached list, or fetches it while it is still null.
     */
    private void init() {
        title_center_txt.setText("活动管理");
        activityAdapter = new ActivityAdapter(this, adapterList);
        listview.setAdapter(activityAdapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ActivityManagerActivity.this, WebViewActivity.class);
                // position indexes adapterList, so the link comes from whichever tab is currently
                // displayed.
                intent.putExtra("url", adapterList.get(position).getActivitylink());
                startActivity(intent);
            }
        });
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_activitymanager) {
                    if (activityManagerList == null) {
                        postAM();
                    } else {
                        reviseAdapterData(activityManagerList);
                    }
                } else if (checkedId == R.id.rb_myactivity) {
                    if (myActivityList == null) {
                        postMA();
                    } else {
                        reviseAdapterData(myActivityList);
                    }
                }
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After onCreate or onRestart the bus is already registered. Only after a pause without a
        // stop has nothing registered it again, and that is the one case where this registers.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handlers check "state" themselves, and message 103 carries "index,activityid", not JSON.
        skipValidation = true;
        // Registered before init and the first fetch. postAM loads the management list up front;
        // the other list waits until its tab is chosen.
        EventBus.getDefault().register(this);
        init();
        postAM();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initData() {

    }
}
