// Stand-in for the AppMetrica SDK: no server here, so each reported event is written to the log.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public final class YandexMetrica {
    private static final String TAG = "AppMetrica";

    private YandexMetrica() {
    }

    public static void activate(Context context, YandexMetricaConfig config) {
        Log.i(TAG, "activate " + config.apiKey);
    }

    public static void enableActivityAutoTracking(Application application) {
    }

    public static void reportEvent(String eventName) {
        Log.i(TAG, "event " + eventName);
    }
}
