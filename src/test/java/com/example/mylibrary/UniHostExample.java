package com.example.mylibrary;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.annotation.JSMethod;

import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The start: does the uni-app host's part and no more. It runs the app-start hook, creates the
 * module, then calls its @JSMethod methods as a page would, from the JSON array of calls in the file
 * named by -Dcalls, printing what each callback receives.
 */
@RunWith(RobolectricTestRunner.class)
public class UniHostExample {
    @Test
    public void run() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        new MyAppAppProxy().onCreate(application);
        TestPlugin plugin = new TestPlugin();
        plugin.mUniSDKInstance = new UniSDKInstance(application);

        String file = System.getProperty("calls", "examples/calls.json");
        String text = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
        for (Object item : JSON.parseArray(text)) {
            JSONObject call = (JSONObject) item;
            String name = call.getString("method");
            Method method = TestPlugin.class.getMethod(name, JSONObject.class, UniJSCallback.class);
            if (!method.isAnnotationPresent(JSMethod.class)) {
                throw new IllegalArgumentException(name + " is not a @JSMethod");
            }
            UniJSCallback callback = data -> System.out.println(name + " " + JSON.toJSONString(data));
            method.invoke(plugin, call.getJSONObject("options"), callback);
        }
    }
}
