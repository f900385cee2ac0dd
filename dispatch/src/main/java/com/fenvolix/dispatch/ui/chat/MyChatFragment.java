/*
 * Customises the EaseUI chat fragment: it hides the title bar's right layout, tags outgoing
 * messages with the sender's stored profile and a push extension, and puts permission checks in
 * front of the gallery, camera, voice and location features. Picture picking and camera capture
 * share one permission request built in initView and call the base behaviour only when it is
 * granted. The location path checks that GPS is enabled and asks for location permissions. It then
 * opens the base map activity either at once from a last known fix or after the first update
 * reaches locationListener; onDestroy removes that listener.
 */
package com.fenvolix.dispatch.ui.chat;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.widget.EaseChatInputMenu;
import com.hyphenate.easeui.widget.EaseChatPrimaryMenu;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.fenvolix.common.base.BaseObserver;
import com.fenvolix.common.util.LogUtil;
import com.fenvolix.common.util.SpUtil;
import com.fenvolix.common.util.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Implements the chat helper callbacks and the voice-toggle listener so that both can be
 * registered on the base fragment's own widgets.
 */
public class MyChatFragment extends EaseChatFragment implements EaseChatFragment.EaseChatFragmentHelper,
        EaseChatInputMenu.ToggleVoiceBtnClicked {
    /**
     * Defaults to GPS; getLocation switches it to the network provider whenever that provider is
     * enabled.
     */
    private String locationProvider = LocationManager.GPS_PROVIDER;
    private LocationManager locationManager;
    /**
     * Built once in initView and subscribed again by each picture action; RxPermissions emits true
     * only if all four permissions are granted.
     */
    private Observable<Boolean> observable;

    @Override
    protected void initView() {
        super.initView();
        // Registering this as the helper makes the base fragment call onSetMessageAttributes and
        // the click callbacks below.
        setChatFragmentHelper(this);
        observable = new RxPermissions(this).request(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission
                        .READ_EXTERNAL_STORAGE);
    }

    @Override
    protected void setUpView() {
        super.setUpView();
        // INVISIBLE hides the right layout but keeps its space in the title bar.
        titleBar.getRightLayout().setVisibility(View.INVISIBLE);
        ((EaseChatInputMenu) inputMenu).setToggleVoiceBtnClickedListener(this);
    }


    @Override
    public void onSetMessageAttributes(EMMessage message) {
        // Only outgoing messages get the extra attributes, but the keyboard is hidden for every
        // message passed in.
        if (message.direct() == EMMessage.Direct.SEND) {
            JSONObject extObject = new JSONObject();
            try {
                // If put fails, the stack trace is printed and the extension object is still
                // attached without that key.
                extObject.put("em_huawei_push_badge_class", "com.fenvolix.dispatch.ui.login.SplashActivity");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Alongside em_apns_ext, the message carries copies of this user's stored headerimg,
            // userId and nick_name values and a fixed userType of 1.
            message.setAttribute("em_apns_ext", extObject);
            message.setAttribute("avatar", SpUtil.getValue("headerimg"));
            message.setAttribute("id", SpUtil.getValue("userId"));
            message.setAttribute("userName", SpUtil.getValue("nick_name"));
            message.setAttribute("userType", "1");
        }
        hideKeyboard();
    }

    @Override
    public void onAvatarClick(EMMessage message, String username) {

    }

    @Override
    public void onAvatarLongClick(String username) {

    }

    @Override
    public boolean onMessageBubbleClick(EMMessage message) {
        return false;
    }

    @Override
    public void onMessageBubbleLongClick(EMMessage message) {

    }

    @Override
    public boolean onExtendMenuItemClick(int itemId, View view) {
        return false;
    }

    @Override
    public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
        return null;
    }

    @Override
    public void onEnterToChatDetails() {

    }

    @Override
    protected void selectPicFromLocal() {
        // The picker opens only on a true emission; a denial or an error does nothing and shows no
        // message.
        observable.subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    MyChatFragment.super.selectPicFromLocal();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected void selectPicFromCamera() {
        // Uses the same gate as the gallery: the base camera capture runs only when every
        // requested permission is granted.
        observable.subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    MyChatFragment.super.selectPicFromCamera();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected void startToMapActivity() {
        // The base map call is deferred until initInLocation and getLocation succeed, so a denied
        // permission or disabled GPS leaves the tap without effect.
        new RxPermissions(this)
                .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                        "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS")
                .subscribe(new BaseObserver<Boolean>(getActivity(), false) {
                    @Override
                    public void receiveResult(Boolean isOk) {
                        if (isOk) {
                            initInLocation();
                        }
                    }
                });
    }

    protected void initInLocation() {
        // 获取位置管理服务
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        // With GPS off, the flow stops here and the map is not opened.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return;
        }
        initLocation();
    }

    protected void initLocation() {
        // The location permissions are requested a second time here, after the request in
        // startToMapActivity, and getLocation runs only if they are granted.
        new RxPermissions(this)
                .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                        "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS")
                .subscribe(new BaseObserver<Boolean>(getActivity(), false) {
                    @Override
                    public void receiveResult(Boolean isOk) {
                        if (isOk) {
                            getLocation();
                        }
                    }
                });
    }

    /**
     * Opens the map at once if the chosen provider already has a last known location. Otherwise
     * updates run every 3000 ms or 1 m until the first fix, which stops them and opens the map.
     */
    @SuppressLint("MissingPermission")
    private void getLocation() {
        // 获取可用的位置提供器，基于设备是否打开了GPS或网络等来进行判断
        List<String> providerList = locationManager.getProviders(true);
        // Network wins over GPS whenever both providers are enabled.
        if (providerList.contains(LocationManager.NETWORK_PROVIDER)) {
            //如果是Network
            locationProvider = LocationManager.NETWORK_PROVIDER;
        }
        // 监视地理位置变化
        locationManager.requestLocationUpdates(locationProvider, 3000, 1, locationListener);
        // 获取Location
        Location location = locationManager.getLastKnownLocation(locationProvider);
        // 判断location是否为空
        if (null != location) {
            // Updates are requested before the last fix is read, so when a fix exists the listener
            // has to be removed before the map opens; otherwise the first update would open the
            // map a second time.
            LogUtil.d("EaseChatFragment", "Constant.LAT--->" + location.getLatitude());
            LogUtil.d("EaseChatFragment", "Constant.LON--->" + location.getLongitude());
            locationManager.removeUpdates(locationListener);
            super.startToMapActivity();
        }


    }

    /**
     * The first fix stops the updates and opens the map; the other callbacks are empty.
     */
    public LocationListener locationListener = new LocationListener() {

        /**
         * 位置信息变化时触发：已知的位置变化
         */
        @Override
        public void onLocationChanged(Location location) {
            // Removing itself first stops later fixes from opening the map again.
            locationManager.removeUpdates(this);
            MyChatFragment.super.startToMapActivity();
        }

        /**
         * GPS状态变化时触发
         */
        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {
        }

        /**
         * 该定位不可用时触发：提供者被禁用
         */
        @Override
        public void onProviderDisabled(String s) {
        }

        /**
         * 该定位可用时触发：提供者可用
         */
        @Override
        public void onProviderEnabled(String s) {
        }
    };

    @Override
    public void onDestroy() {
        // locationManager stays null until the location flow reaches initInLocation, so the guard
        // skips removal when the map was never used.
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    @Override
    public void onToggleVoiceBtnClicked() {
        // A granted permission needs no extra step; on denial, a toast is shown and the input menu
        // switches back to keyboard mode with the normal face icon.
        new RxPermissions(this).request(Manifest.permission.RECORD_AUDIO).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (!aBoolean) {
                    ToastUtil.showShortToast("请授权相应的权限，否则无法使用此功能");
                    EaseChatPrimaryMenu easeChatPrimaryMenu = (EaseChatPrimaryMenu) ((EaseChatInputMenu) inputMenu)
                            .getPrimaryMenu();
                    easeChatPrimaryMenu.setModeKeyboard();
                    easeChatPrimaryMenu.showNormalFaceImage();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
