/*
 * Lets the user pick a nearby place from a map. Once a location permission is granted, the map
 * follows the device location. Each location fix, and each finished camera move, runs a keyword
 * search within 1000 m of that point, and the results fill the list below the map. The city code
 * and extras from the latest fix are reused by later searches and are handed to the adapter with
 * each result set. The MapView receives the activity's create, resume, pause and destroy calls.
 */
package com.fenvolix.dispatch.ui.second;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.fenvolix.common.base.BackActivity;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.util.LogUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.adapter.PoiAdapter;

//地址
public class SelectAddressActivity extends BackActivity implements AMap.OnMyLocationChangeListener, PoiSearch.OnPoiSearchListener, AMap.OnCameraChangeListener {
    /**
     * Starts the picker with no extras and waits for no result from it.
     */
    public static void startMe(Context context) {
        context.startActivity(new Intent(context, SelectAddressActivity.class));
    }

    //地图
    @BindView(R.id.mv)
    MapView mapView;
    //地址列表
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    //地图试图
    private AMap aMap;
    //地址搜索 请求
    private PoiSearch poiSearch;
    //适配器
    private PoiAdapter adapter;
    //城市码
    private String cityCode;
    //定位附加信息
    private Bundle bundle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_address;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView must be given onCreate before its map is fetched and used.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        //定位图标
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(1);
        //设置定位后的视角的模式
        aMap.setMyLocationStyle(myLocationStyle);
        //不显示控制按钮
        aMap.getUiSettings().setZoomControlsEnabled(false);
        RxPermissions rxPermissions = new RxPermissions(this);
        // Everything after this needs a location permission. If both are refused, no search object
        // or listener is created and the map shows no location.
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE).subscribe(new BaseObserver<Boolean>(context,false) {
            @Override
            public void receiveResult(Boolean aBoolean) {
                // aBoolean is true only when all five permissions are granted. The extra checks
                // still let the map work when only one location permission is granted, for example
                // fine location allowed but storage refused.
                if (aBoolean || rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
                        || rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    // The search starts with no query, and each search sets its own query and
                    // bounds before it runs.
                    poiSearch = new PoiSearch(SelectAddressActivity.this.context, null);
                    poiSearch.setOnPoiSearchListener(SelectAddressActivity.this);
                    //地址定位监听
                    aMap.setOnMyLocationChangeListener(SelectAddressActivity.this);
                    //显示定位监听
                    aMap.setMyLocationEnabled(true);
                    //拖动监听
                    aMap.setOnCameraChangeListener(SelectAddressActivity.this);
                }
            }
        });
    }

    @Override
    protected void init() {
        super.init();
        adapter = new PoiAdapter(context, 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }


    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();

    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before the activity's own teardown runs.
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onMyLocationChange(Location location) {
        LogUtil.d(TAG, location.getExtras().toString());
        bundle = location.getExtras();
        // Drag searches reuse this city code. Until the first fix arrives it is still null.
        cityCode = bundle.getString("CityCode");
        LogUtil.d(TAG, "CityCode:" + cityCode);
        // Searches the keyword 街道 with no category, limited to the fix's city code.
        PoiSearch.Query query = new PoiSearch.Query("街道", "", cityCode);
        // Limits results to a 1000 m radius around the reported position.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(location.getLatitude(), location.getLongitude()), 1000));
        poiSearch.setQuery(query);
        poiSearch.searchPOIAsyn();
        //设置 地图中心点
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        // Recentres at zoom 16, with tilt 0 and bearing 0.
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 16, 0, 0)));
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // The list changes, and is logged, only for status 1000. Any other status comes with no
        // result and leaves the previous results in place.
        if (1000 == i) {
            // The adapter gets the extras before the new list, so the new rows are paired with the
            // latest fix's extras.
            adapter.setBundle(bundle);
            adapter.refreshData(poiResult.getPois());
            LogUtil.d(TAG, poiResult.getPois().toString());
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Uses the same query as a location fix, but centred on where the map stopped, with the
        // city code from the last fix.
        PoiSearch.Query query = new PoiSearch.Query("街道", "", cityCode);
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude), 1000));
        poiSearch.setQuery(query);
        poiSearch.searchPOIAsyn();
    }
}
