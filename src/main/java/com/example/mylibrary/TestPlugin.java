/*
 * Exposes location-reporting calls to uni-app JavaScript as module methods. Each method reads
 * string fields from the options object, calls the matching LocationOpenApi operation with the
 * module's SDK context, and answers through the JS callback with a JSONObject. A success reply
 * holds code 0 and the library's ShippingNoteInfo list under "data". A failure reply holds the
 * library's string code and message. start, send, pause, restart and stop share identical input
 * handling, and add is a standalone sum that never touches the library.
 */
package com.example.mylibrary;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.hdgq.locationlib.listener.OnSendResultListener;
import com.taobao.weex.annotation.JSMethod;

import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import java.util.List;

//自定义插件
public class TestPlugin extends UniModule {
    /**
     * The four credential strings pass straight through; fastjson's getString yields null for a
     * missing key, and no check happens here.
     */
    @JSMethod
    public void auth(JSONObject options, UniJSCallback callback) {
        String appId = options.getString("appId");
        String appSecurity = options.getString("appSecurity");
        String enterpriseSenderCode = options.getString("enterpriseSenderCode");
        String environment = options.getString("environment");
        // mUniSDKInstance is inherited from UniModule; its context is what the library receives
        // for every operation in this class.
        LocationOpenApi.auth(mUniSDKInstance.getContext(), appId, appSecurity, enterpriseSenderCode, environment, new OnResultListener() {
            // On success the list is logged as JSON text and also returned under "data"; code is
            // the integer 0 here but a string on failure, so the JS side sees different types for
            // code.
            @Override
            public void onSuccess(List<ShippingNoteInfo> list) {
                Log.d("MyApp", "====auth====" + JSON.toJSONString(list));
                // Double-brace initialization makes an anonymous JSONObject subclass that captures
                // list, so the reply is filled and handed to invoke in one expression.
                callback.invoke(new JSONObject(){{
                    put("code", 0);
                    put("data", list);
                }});
            }

            @Override
            public void onFailure(String code, String message) {
                Log.d("MyApp", "====auth====" + code + message);
                callback.invoke(new JSONObject(){{
                    put("code", code);
                    put("message", message);
                }});
            }
        });
    }
    /**
     * The value stored under "remark" is what goes into the library's phoneNumber argument, here
     * and in every method below.
     */
    @JSMethod
    public void start(JSONObject options, UniJSCallback callback) {
        Context context = mUniSDKInstance.getContext();
        String vehicleNumber = options.getString("vehicleNumber");
        String driverName = options.getString("driverName");
        String phoneNumber = options.getString("remark");
        // shippingNoteInfos arrives as a JSON array in string form and fastjson maps each element
        // to a ShippingNoteInfo; "[{...},{...}]" gives a two-element list.
        String shippingNoteInfosStr = options.getString("shippingNoteInfos");
        List<ShippingNoteInfo> shippingNoteInfos = JSONArray.parseArray(shippingNoteInfosStr, ShippingNoteInfo.class);

        // The library takes an array, so the list is copied into one sized exactly to it; a
        // two-element list fills a two-slot array in place.
        LocationOpenApi.start(context, vehicleNumber, driverName, phoneNumber, shippingNoteInfos.toArray(new ShippingNoteInfo[shippingNoteInfos.size()]) ,new OnResultListener() {
            @Override
            public void onSuccess(List<ShippingNoteInfo> list) {
                callback.invoke(new JSONObject(){{
                    put("code", 0);
                    put("data", list);
                    // This log runs inside the initializer, after both keys are put and before
                    // invoke receives the object.
                    Log.d("MyApp", "====start====" + JSON.toJSONString(list));
                }});
            }

            @Override
            public void onFailure(String code, String message) {
                callback.invoke(new JSONObject(){{
                    put("code", code);
                    put("message", message);
                }});
                // On failure the reply goes out first and the log follows.
                Log.d("MyApp", "====start====" + code + message);
            }
        });
    }
    /**
     * Same input handling as start, but the listener type differs and its failure callback also
     * carries a list.
     */
    @JSMethod
    public void send(JSONObject options, UniJSCallback callback) {
        Context context = mUniSDKInstance.getContext();
        String vehicleNumber = options.getString("vehicleNumber");
        String driverName = options.getString("driverName");
        String phoneNumber = options.getString("remark");
        String shippingNoteInfosStr = options.getString("shippingNoteInfos");
        List<ShippingNoteInfo> shippingNoteInfos = JSONArray.parseArray(shippingNoteInfosStr, ShippingNoteInfo.class);

        LocationOpenApi.send(context, vehicleNumber, driverName, phoneNumber, shippingNoteInfos.toArray(new ShippingNoteInfo[shippingNoteInfos.size()]) ,new OnSendResultListener() {
            @Override
            public void onSuccess(List<ShippingNoteInfo> success) {
                callback.invoke(new JSONObject(){{
                    put("code", 0);
                    put("data", success);
                    Log.d("MyApp", "====send====" + JSON.toJSONString(success));
                }});
            }

            @Override
            public void onFailure(String code, String message, List<ShippingNoteInfo> fail) {
                callback.invoke(new JSONObject(){{
                    put("code", code);
                    put("message", message);
                }});
                Log.d("MyApp", "====send====" + code + message);
            }
        });
    }
    /**
     * Same input parsing and reply shape as start; only the library call differs.
     */
    @JSMethod
    public void pause(JSONObject options, UniJSCallback callback) {
        Context context = mUniSDKInstance.getContext();
        String vehicleNumber = options.getString("vehicleNumber");
        String driverName = options.getString("driverName");
        String phoneNumber = options.getString("remark");
        String shippingNoteInfosStr = options.getString("shippingNoteInfos");
        List<ShippingNoteInfo> shippingNoteInfos = JSONArray.parseArray(shippingNoteInfosStr, ShippingNoteInfo.class);

        LocationOpenApi.pause(context, vehicleNumber, driverName, phoneNumber, shippingNoteInfos.toArray(new ShippingNoteInfo[shippingNoteInfos.size()]) ,new OnResultListener() {
            @Override
            public void onSuccess(List<ShippingNoteInfo> list) {
                callback.invoke(new JSONObject(){{
                    put("code", 0);
                    put("data", list);
                    Log.d("MyApp", "====pause====" + JSON.toJSONString(list));
                }});
            }

            @Override
            public void onFailure(String code, String message) {
                callback.invoke(new JSONObject(){{
                    put("code", code);
                    put("message", message);
                }});
                Log.d("MyApp", "====pause====" + code + message);
            }
        });
    }
    /**
     * Same input parsing and reply shape as start; only the library call differs.
     */
    @JSMethod
    public void restart(JSONObject options, UniJSCallback callback) {
        Context context = mUniSDKInstance.getContext();
        String vehicleNumber = options.getString("vehicleNumber");
        String driverName = options.getString("driverName");
        String phoneNumber = options.getString("remark");
        String shippingNoteInfosStr = options.getString("shippingNoteInfos");
        List<ShippingNoteInfo> shippingNoteInfos = JSONArray.parseArray(shippingNoteInfosStr, ShippingNoteInfo.class);

        LocationOpenApi.restart(context, vehicleNumber, driverName, phoneNumber, shippingNoteInfos.toArray(new ShippingNoteInfo[shippingNoteInfos.size()]) ,new OnResultListener() {
            @Override
            public void onSuccess(List<ShippingNoteInfo> list) {
                callback.invoke(new JSONObject(){{
                    put("code", 0);
                    put("data", list);
                    Log.d("MyApp", "====restart====" + JSON.toJSONString(list));
                }});
            }

            @Override
            public void onFailure(String code, String message) {
                callback.invoke(new JSONObject(){{
                    put("code", code);
                    put("message", message);
                }});
                Log.d("MyApp", "====restart====" + code + message);
            }
        });
    }
    /**
     * Same input parsing and reply shape as start; only the library call differs.
     */
    @JSMethod
    public void stop(JSONObject options, UniJSCallback callback) {
        Context context = mUniSDKInstance.getContext();
        String vehicleNumber = options.getString("vehicleNumber");
        String driverName = options.getString("driverName");
        String phoneNumber = options.getString("remark");
        String shippingNoteInfosStr = options.getString("shippingNoteInfos");
        List<ShippingNoteInfo> shippingNoteInfos = JSONArray.parseArray(shippingNoteInfosStr, ShippingNoteInfo.class);

        LocationOpenApi.stop(context, vehicleNumber, driverName, phoneNumber, shippingNoteInfos.toArray(new ShippingNoteInfo[shippingNoteInfos.size()]) ,new OnResultListener() {
            @Override
            public void onSuccess(List<ShippingNoteInfo> list) {
                callback.invoke(new JSONObject(){{
                    put("code", 0);
                    put("data", list);
                    Log.d("MyApp", "====stop====" + JSON.toJSONString(list));
                }});
            }

            @Override
            public void onFailure(String code, String message) {
                callback.invoke(new JSONObject(){{
                    put("code", code);
                    put("message", message);
                }});
                Log.d("MyApp", "====stop====" + code + message);
            }
        });
    }

    /**
     * getIntValue gives 0 for a missing key, so {a: 2} returns result 2; int addition wraps, so a
     * = Integer.MAX_VALUE and b = 1 return Integer.MIN_VALUE. The sum is under "result", not
     * "data".
     */
    @JSMethod
    public void add(JSONObject options, UniJSCallback callback) {
        int a = options.getIntValue("a");
        int b = options.getIntValue("b");
        int result = a+b;
        callback.invoke(new JSONObject(){{
            put("code", 0);
            put("result", result);
        }});
    }
}
