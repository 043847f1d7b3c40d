package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for Umeng analytics, which is not served here: it records which screen is resumed
 * and the last event, and sends nothing anywhere.
 */
public final class MobclickAgent {
    private static String resumed;
    private static String lastEvent;

    private MobclickAgent() {
    }

    public static void onResume(Context context) {
        resumed = context.getClass().getName();
    }

    public static void onPause(Context context) {
        resumed = null;
    }

    public static void onEvent(Context context, String eventId) {
        lastEvent = eventId;
    }

    public static void onEvent(Context context, String eventId, String label) {
        lastEvent = eventId;
    }
}
