// Stand-in for the Google Mobile Ads SDK: a failed load; no response info ever exists here.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }

    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill");
    }

    public Object getResponseInfo() {
        return null;
    }
}
