/*
 * Hooks the uni-app host application's creation to initialize LocationOpenApi with the
 * application, then records AMap location privacy consent; sub-process creation runs no setup.
 */
package com.example.mylibrary;

import android.app.Application;
import android.util.Log;

import com.amap.api.location.AMapLocationClient;
import com.hdgq.locationlib.LocationOpenApi;

import io.dcloud.feature.uniapp.UniAppHookProxy;

//自定义 Application 实现 UniAppHookProxy
public class MyAppAppProxy implements UniAppHookProxy {

    @Override
    public void onCreate(Application application) {
        LocationOpenApi.init(application);

        //高德地图隐私合规设置
        AMapLocationClient.updatePrivacyAgree(application,true);
        AMapLocationClient.updatePrivacyShow(application,true,true);
        Log.d("MyApp", "0====onCreate====" );
    }

    /**
     * Sub-processes skip both steps, so the location library and privacy flags are set only
     * through onCreate.
     */
    @Override
    public void onSubProcessCreate(Application application) {
    }
}
