// Stand-in for the analytics service of the app analytics SDK (c.f.a.b_2); it is named as a service
// when the SDK starts.
package com.microsoft.appcenter.analytics;

public final class Analytics {
    private Analytics() {
    }
}
