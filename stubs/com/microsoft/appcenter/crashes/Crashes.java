// Stand-in for the crash reporting service of the app analytics SDK (c.f.a.b_2); it is named as a
// service when the SDK starts.
package com.microsoft.appcenter.crashes;

public final class Crashes {
    private Crashes() {
    }
}
