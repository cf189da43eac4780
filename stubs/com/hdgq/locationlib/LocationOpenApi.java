// Replacement for the freight location SDK (no registry serves it), written from its callers: it
// keeps the SDK's rules for auth and the life of each shipping note in memory, for the life of the
// process, and reports to no server.
package com.hdgq.locationlib;

import android.app.Application;
import android.content.Context;

import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.hdgq.locationlib.listener.OnSendResultListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LocationOpenApi {
    private static final String STARTED = "started";
    private static final String PAUSED = "paused";

    private static boolean initialised;
    private static boolean authorised;
    /** State of each open note, by shippingNoteNumber and serialNumber. */
    private static final Map<String, String> STATES = new HashMap<>();
    private static final Map<String, ShippingNoteInfo> OPEN = new LinkedHashMap<>();

    public static synchronized void init(Application application) {
        initialised = true;
    }

    public static synchronized void auth(Context context, String appId, String appSecurity,
                                         String enterpriseSenderCode, String environment,
                                         OnResultListener listener) {
        if (!initialised) {
            listener.onFailure("1001", "SDK not initialised: call init first");
        } else if (isEmpty(appId) || isEmpty(appSecurity) || isEmpty(enterpriseSenderCode) || isEmpty(environment)) {
            listener.onFailure("1002", "appId, appSecurity, enterpriseSenderCode and environment are required");
        } else {
            authorised = true;
            listener.onSuccess(new ArrayList<>(OPEN.values()));
        }
    }

    public static synchronized void start(Context context, String vehicleNumber, String driverName, String remark,
                                          ShippingNoteInfo[] infos, OnResultListener listener) {
        report(move(vehicleNumber, driverName, infos, "2001", "shipping note already open", STARTED, (String) null),
                infos, listener);
    }

    public static synchronized void send(Context context, String vehicleNumber, String driverName, String remark,
                                         ShippingNoteInfo[] infos, OnSendResultListener listener) {
        String[] error = move(vehicleNumber, driverName, infos, "2002", "shipping note not started", STARTED, STARTED);
        if (error == null) {
            listener.onSuccess(Arrays.asList(infos));
        } else {
            listener.onFailure(error[0], error[1], infos == null ? new ArrayList<>() : Arrays.asList(infos));
        }
    }

    public static synchronized void pause(Context context, String vehicleNumber, String driverName, String remark,
                                          ShippingNoteInfo[] infos, OnResultListener listener) {
        report(move(vehicleNumber, driverName, infos, "2003", "shipping note not started", PAUSED, STARTED),
                infos, listener);
    }

    public static synchronized void restart(Context context, String vehicleNumber, String driverName, String remark,
                                            ShippingNoteInfo[] infos, OnResultListener listener) {
        report(move(vehicleNumber, driverName, infos, "2004", "shipping note not paused", STARTED, PAUSED),
                infos, listener);
    }

    public static synchronized void stop(Context context, String vehicleNumber, String driverName, String remark,
                                         ShippingNoteInfo[] infos, OnResultListener listener) {
        report(move(vehicleNumber, driverName, infos, "2005", "shipping note not open", null, STARTED, PAUSED),
                infos, listener);
    }

    private static void report(String[] error, ShippingNoteInfo[] infos, OnResultListener listener) {
        if (error == null) {
            listener.onSuccess(Arrays.asList(infos));
        } else {
            listener.onFailure(error[0], error[1]);
        }
    }

    /**
     * Moves every note from one of the states in from (null: not open) to the state to (null:
     * closed), or, when any rule is broken, changes nothing and returns its code and message.
     */
    private static String[] move(String vehicleNumber, String driverName, ShippingNoteInfo[] infos,
                                 String code, String message, String to, String... from) {
        if (!authorised) {
            return new String[]{"1003", "not authorised: call auth first"};
        }
        if (isEmpty(vehicleNumber) || isEmpty(driverName)) {
            return new String[]{"1004", "vehicleNumber and driverName are required"};
        }
        if (infos == null || infos.length == 0) {
            return new String[]{"1005", "no shipping note given"};
        }
        for (ShippingNoteInfo info : infos) {
            if (isEmpty(info.getShippingNoteNumber())) {
                return new String[]{"1006", "a shipping note lacks its shippingNoteNumber"};
            }
            if (!Arrays.asList(from).contains(STATES.get(key(info)))) {
                return new String[]{code, message + ": " + info.getShippingNoteNumber()};
            }
        }
        for (ShippingNoteInfo info : infos) {
            if (to == null) {
                STATES.remove(key(info));
                OPEN.remove(key(info));
            } else {
                STATES.put(key(info), to);
                OPEN.put(key(info), info);
            }
        }
        return null;
    }

    private static String key(ShippingNoteInfo info) {
        return info.getShippingNoteNumber() + "/" + info.getSerialNumber();
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
