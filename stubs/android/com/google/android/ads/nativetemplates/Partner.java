// Stand-in for the native-ad templates' Partner: a partner ad, with nothing the app reads.
package com.google.android.ads.nativetemplates;

public class Partner {
}
