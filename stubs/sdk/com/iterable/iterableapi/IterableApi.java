package com.iterable.iterableapi;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * Stand-in for the Iterable SDK's entry point (the SDK is not served here): keeps, in memory, the
 * user the app sets, that user's data fields and the device's push token.
 */
public class IterableApi {
    private static final IterableApi instance = new IterableApi();

    private String userId;
    private Map<String, Object> dataFields = new HashMap<>();
    private String deviceToken;

    public static IterableApi getInstance() {
        return instance;
    }

    /** A new user starts with no data fields. */
    public synchronized void setUserId(String userId) {
        this.userId = userId;
        dataFields = new HashMap<>();
    }

    /** Merges the given fields into the current user's data fields. */
    public synchronized void updateUser(JSONObject fields) {
        for (Iterator<String> keys = fields.keys(); keys.hasNext(); ) {
            String key = keys.next();
            dataFields.put(key, fields.opt(key));
        }
    }

    synchronized void setDeviceToken(String token) {
        deviceToken = token;
    }

    public synchronized String getUserId() {
        return userId;
    }

    public synchronized Map<String, Object> getDataFields() {
        return new HashMap<>(dataFields);
    }

    public synchronized String getDeviceToken() {
        return deviceToken;
    }
}
