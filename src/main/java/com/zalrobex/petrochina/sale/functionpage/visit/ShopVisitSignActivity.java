/*
 * Reads the shop and visit ids from the starting intent, gets a location fix and its address, and
 * on the sign button posts both through the presenter. The location and address fields are shared
 * by the location listener, setLocation and the click handler, and signing is refused while either
 * is null. On a reply with state "1" it reads a StepBean, opens ShopVisitPicActivity for step "2"
 * or ShopVisitInfoActivity otherwise, forwards the ids and closes itself.
 */
package com.zalrobex.petrochina.sale.functionpage.visit;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseActivity;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.visit.bean.StepBean;
import com.zalrobex.petrochina.sale.functionpage.visit.presenter.ShopVisitPresenterImpl;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zalrobex.petrochina.sale.util.GsonUtil;
import com.zhouyou.http.exception.ApiException;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * 到店签到: the first step of a visit at the shop. The place comes from the device's location and
 * its address from the geocoder; signing in opens the next step the server names.
 */
public class ShopVisitSignActivity extends BaseActivity {

    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.title_right)
    Button titleRight;
    @BindView(R.id.shopvisit_sign_tv_shopname)
    TextView shopvisitSignTvShopname;
    @BindView(R.id.shopvisit_sign_tv_address)
    TextView shopvisitSignTvAddress;

    /**
     * The four ids come from intent extras in initView and are null if absent; sPlanId is not sent
     * with the sign request, only forwarded to the next screen.
     */
    private String sShopId;
    private String sShopName;
    private String sShopVisitId;
    private String sPlanId;
    /**
     * The fix in use; it stays null until setLocation runs, which blocks signing.
     */
    private Location location;
    /**
     * Null when geocoding threw or found nothing; a non-null location with a null address makes
     * the sign button retry the lookup.
     */
    private Address address;
    private LocationManager locationManager;
    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(@NonNull Location newLocation) {
            // Unregistering first makes this a one-shot listener, even though updates were
            // requested with zero time and distance limits.
            locationManager.removeUpdates(this);
            setLocation(newLocation);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_visit_sign;
    }

    @Override
    protected void initView() {
        titleTitle.setText("到店签到");
        titleRight.setVisibility(View.GONE);
        sShopId = getIntent().getStringExtra("sShopId");
        sShopName = getIntent().getStringExtra("sShopName");
        sShopVisitId = getIntent().getStringExtra("sShopVisitId");
        sPlanId = getIntent().getStringExtra("sPlanId");
        shopvisitSignTvShopname.setText(sShopName);
    }

    /**
     * The lint warning is silenced because the fine-location check at the start of this method
     * returns before any location call when permission is missing.
     */
    @SuppressLint("MissingPermission")
    @Override
    protected void initData() {
        // Without the permission locationManager stays null and no fix is ever taken, so every
        // sign tap ends in the waiting toast.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
            shopvisitSignTvAddress.setText("未获得定位权限");
            return;
        }
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Tries the cached GPS fix first and the network one second; either is null when that
        // provider has none.
        Location last = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (last == null) {
            last = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (last != null) {
            setLocation(last);
        } else {
            shopvisitSignTvAddress.setText("正在定位…");
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener, Looper.getMainLooper());
        }
    }

    private void setLocation(Location newLocation) {
        location = newLocation;
        try {
            List<Address> addresses = new Geocoder(activity, Locale.CHINA)
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            address = addresses == null || addresses.isEmpty() ? null : addresses.get(0);
        } catch (IOException e) {
            // Geocoder throws IOException when its lookup service cannot be reached; the location
            // is still kept, so a later tap can retry.
            address = null;
        }
        shopvisitSignTvAddress.setText(address == null ? "无法获取当前地址" : address.getAddressLine(0));
    }

    @Override
    protected void initListener() {
    }

    @Override
    public BasePresent newP() {
        return new ShopVisitPresenterImpl();
    }

    protected ShopVisitPresenterImpl getShopVisitPresenter() {
        // The cast holds only while newP returns a ShopVisitPresenterImpl; any other type throws
        // ClassCastException here.
        return (ShopVisitPresenterImpl) super.getPresenter();
    }

    @OnClick({R.id.title_back, R.id.shopvisit_sign_btn_sign})
    public void onViewClicked(View view) {
        if (isFastTwiceClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.shopvisit_sign_btn_sign:
                // Retries the address lookup with the stored fix: if the first geocode failed but
                // now succeeds, the same tap goes on to sign.
                if (location != null && address == null) {
                    setLocation(location);
                }
                if (location == null || address == null) {
                    ToastUtils.showShort("正在定位，请稍候再签到");
                    return;
                }
                sign();
                break;
        }
    }

    private void sign() {
        // Sends the admin area, locality and sub-locality from the Address, each of which may be
        // null when unknown, plus latitude and longitude as decimal strings, e.g. 39.9 becomes
        // "39.9".
        getShopVisitPresenter().postShopVisitSign(sShopId, sShopVisitId, address.getAdminArea(), address.getLocality(),
                address.getSubLocality(), String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()),
                address.getAddressLine(0), new SimpleCallBack<HttpResultBean>() {
                    @Override
                    public void onSuccess(HttpResultBean bean) {
                        // Any state other than "1" shows the server message and keeps the user on
                        // this screen.
                        if (!"1".equals(bean.getState())) {
                            ToastUtils.showShort(bean.getMsg());
                            return;
                        }
                        StepBean step = GsonUtil.getRealBeanFromT(bean.getData(), StepBean.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("sShopId", sShopId);
                        bundle.putString("sShopName", sShopName);
                        bundle.putString("sShopVisitId", sShopVisitId);
                        bundle.putString("sPlanId", sPlanId);
                        Intent intent;
                        // The two branches pass the record id under different keys, sVistRecordId
                        // or retordId, and only the step "2" branch also passes shopname and step.
                        if ("2".equals(step.getStep())) {
                            intent = new Intent(activity, ShopVisitPicActivity.class);
                            bundle.putString("sVistRecordId", step.getRecordId());
                            bundle.putString("shopname", sShopName);
                            bundle.putString("step", step.getStep());
                        } else {
                            intent = new Intent(activity, ShopVisitInfoActivity.class);
                            bundle.putString("retordId", step.getRecordId());
                        }
                        intent.putExtras(bundle);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtils.showShort("网络连接出现问题, 请稍候再试");
                    }
                });
    }

    @Override
    protected void onDestroy() {
        if (locationManager != null) {
            // Stops any pending update request so the listener, which refers to this activity, is
            // released when no fix ever arrived.
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }
}
