/*
 * Drives the module's page-callable methods the way the uni-app host would, and checks what each
 * callback hands back to the page. Every test starts from the host's app-start hook, a fresh
 * module with its page instance set, and a successful auth. Each test then runs calls in a set
 * order. Success is recognised by a code of integer 0, and failure by a code that arrives as a
 * String. The notes a test opens use numbers unique to that test, since earlier tests leave their
 * notes open.
 */
package com.example.mylibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocationClient;

import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BiConsumer;

/** Each job as the host runs it. The SDK keeps its notes for the whole JVM: each test has its own. */
@RunWith(RobolectricTestRunner.class)
public class TestPluginTest {
    private final Application application = RuntimeEnvironment.getApplication();
    private final TestPlugin plugin = new TestPlugin();

    @Before
    public void setUp() {
        // Runs the app-start hook again before every test, as the host does once at launch.
        new MyAppAppProxy().onCreate(application);
        // The host normally sets this public field; the module gets its Context through it.
        plugin.mUniSDKInstance = new UniSDKInstance(application);
        // Calls made later in the test expect an authorised SDK, so each test starts after a
        // successful auth.
        assertEquals(0, call(plugin::auth, auth("10001")).get("code"));
    }

    @Test
    public void appStartHookAgreesToAMapPrivacyAndInitialisesSdk() throws Exception {
        // This test has no assertion: it passes as long as building and destroying the location
        // client after the hook throws nothing.
        new AMapLocationClient(application).onDestroy();
    }

    @Test
    public void authListsOpenNotes() {
        call(plugin::start, notes("AU1"));
        JSONObject result = call(plugin::auth, auth("10001"));
        assertEquals(0, result.get("code"));
        // The check uses contains, not equality, because notes opened by other tests (ST1, SE1 and
        // so on) may still be open and listed too.
        assertTrue(numbers(result).contains("AU1"));
    }

    @Test
    public void startOpensBothNotes() {
        JSONObject result = call(plugin::start, notes("ST1", "ST2"));
        assertEquals(0, result.get("code"));
        // The returned notes keep the order they were given in.
        assertEquals(Arrays.asList("ST1", "ST2"), numbers(result));
    }

    @Test
    public void sendReportsStartedNote() {
        call(plugin::start, notes("SE1"));
        JSONObject result = call(plugin::send, notes("SE1"));
        assertEquals(0, result.get("code"));
        assertEquals(Arrays.asList("SE1"), numbers(result));
    }

    @Test
    public void pauseStopsSending() {
        call(plugin::start, notes("PA1"));
        assertEquals(0, call(plugin::pause, notes("PA1")).get("code"));
        // A failed send still carries a message; the test checks only that one is there.
        assertNotNull(call(plugin::send, notes("PA1")).getString("message"));
    }

    @Test
    public void restartResumesSending() {
        call(plugin::start, notes("RE1"));
        call(plugin::pause, notes("RE1"));
        assertEquals(0, call(plugin::restart, notes("RE1")).get("code"));
        assertEquals(0, call(plugin::send, notes("RE1")).get("code"));
    }

    @Test
    public void stopClosesNotesAndSendThenFails() {
        call(plugin::start, notes("SO1", "SO2"));
        JSONObject result = call(plugin::stop, notes("SO1", "SO2"));
        assertEquals(0, result.get("code"));
        assertEquals(Arrays.asList("SO1", "SO2"), numbers(result));
        // A String code marks failure: a closed note can no longer be sent.
        assertTrue(call(plugin::send, notes("SO1")).get("code") instanceof String);
    }

    @Test
    public void addSumsAAndB() {
        JSONObject options = new JSONObject();
        options.put("a", 2);
        options.put("b", 3);
        // After the JSON round trip in call, 2 + 3 arrives as the Integer 5.
        assertEquals(5, call(plugin::add, options).get("result"));
    }

    @Test
    public void authWithEmptyFieldFailsWithCodeString() {
        JSONObject result = call(plugin::auth, auth(""));
        assertTrue(result.get("code") instanceof String);
        assertFalse(result.getString("message").isEmpty());
    }

    @Test
    public void sendOfNoteNeverStartedFailsWithoutList() {
        JSONObject result = call(plugin::send, notes("NS1"));
        assertTrue(result.get("code") instanceof String);
        assertNotNull(result.getString("message"));
        // Besides failing, the result must carry no data key at all.
        assertFalse(result.containsKey("data"));
    }

    @Test
    public void restartOfRunningNoteFailsAndChangesNothing() {
        call(plugin::start, notes("RR1"));
        assertTrue(call(plugin::restart, notes("RR1")).get("code") instanceof String);
        // The failed restart leaves RR1 started, so it can still be sent.
        assertEquals(0, call(plugin::send, notes("RR1")).get("code"));
    }

    /** Calls a module method and returns what the page receives. */
    private static JSONObject call(BiConsumer<JSONObject, UniJSCallback> method, JSONObject options) {
        // A one-slot array lets the lambda store the value; only a callback that runs before
        // accept returns is seen.
        Object[] received = new Object[1];
        method.accept(options, data -> received[0] = data);
        // The round trip through JSON text turns whatever object was passed into the plain maps
        // and numbers a page would get, so 0 compares as an Integer.
        return JSON.parseObject(JSON.toJSONString(received[0]));
    }

    private static JSONObject auth(String enterpriseSenderCode) {
        JSONObject options = new JSONObject();
        options.put("appId", "demo.app");
        options.put("appSecurity", "secret");
        // Only this field varies between tests; an empty string makes auth fail.
        options.put("enterpriseSenderCode", enterpriseSenderCode);
        options.put("environment", "debug");
        return options;
    }

    private static JSONObject notes(String... numbers) {
        JSONArray infos = new JSONArray();
        for (String number : numbers) {
            JSONObject info = new JSONObject();
            info.put("shippingNoteNumber", number);
            // Every note shares this serialNumber, so notes differ only by shippingNoteNumber.
            info.put("serialNumber", "0000");
            infos.add(info);
        }
        JSONObject options = new JSONObject();
        options.put("vehicleNumber", "A12345");
        options.put("driverName", "Li Wei");
        options.put("remark", "13800000000");
        // The notes go in as JSON text, not as an array object.
        options.put("shippingNoteInfos", infos.toJSONString());
        return options;
    }

    private static List<String> numbers(JSONObject result) {
        List<String> numbers = new ArrayList<>();
        // getJSONArray yields null when data is absent, so this is meant only for results with a
        // data list.
        for (Object info : result.getJSONArray("data")) {
            numbers.add(((JSONObject) info).getString("shippingNoteNumber"));
        }
        return numbers;
    }
}
