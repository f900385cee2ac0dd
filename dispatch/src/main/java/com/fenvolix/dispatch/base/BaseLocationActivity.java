/*
 * Asks for location, storage and phone-state permissions when the activity is created. Once either
 * location permission is held, it starts an AMap location request. The first fix with error code 0
 * goes to the subclass through setLocation, and then the listener unregisters itself. The client
 * is destroyed along with the activity.
 */
package com.fenvolix.dispatch.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.fenvolix.common.base.BackActivity;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.util.LogUtil;

/**
 * 申请位置权限，获取位置
 */
public abstract class BaseLocationActivity extends BackActivity {


    //声明AMapLocationClient类对象
    private AMapLocationClient mLocationClient = null;
    /**
     * Kept in a field so the callback can pass itself to unRegisterLocationListener.
     */
    private AMapLocationListener listener;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLocation();
    }

    protected void initLocation() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE)
                .subscribe(new BaseObserver<Boolean>(context, false) {
                    @Override
                    public void receiveResult(Boolean granted) {
                        // RxPermissions emits true only when every requested permission is
                        // granted, so this also fetches location when just one of the two location
                        // permissions was allowed.
                        if (granted || rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
                                || rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                            getLocation();
                        }
                    }
                });
    }

    /**
     * Reached only after the permission check above, which is why the lint check is suppressed.
     */
    @SuppressLint("MissingPermission")
    private void getLocation() {
        LogUtil.d(TAG, "getLocation");
        listener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                LogUtil.d(TAG, "getLocation" + (aMapLocation == null ? null : aMapLocation.toStr()));
                if (aMapLocation != null) {
                    // Null results and non-zero error codes are logged and ignored. The client
                    // keeps running and the listener stays registered until a good fix arrives.
                    if (aMapLocation.getErrorCode() == 0) {
                        //可在其中解析amapLocation获取相应内容。
                        LogUtil.d(TAG, aMapLocation.toStr());
                        setLocation(aMapLocation);
                        mLocationClient.unRegisterLocationListener(listener);


                    }
                }
            }
        };
        // Uses the application context, so the client does not hold a reference to this activity.
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(listener);

        mLocationClient.startLocation();

    }

    protected abstract void setLocation(AMapLocation aMapLocation);


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client exists only if a permission was granted and getLocation ran, hence the null
        // check.
        if (mLocationClient != null)
            mLocationClient.onDestroy();
    }
}
