// Stand-in for the app analytics SDK's entry point: it keeps the app secret and the services it is
// started with. No analytics server is reached.
package c.f.a;

import android.app.Application;

import java.util.Arrays;
import java.util.List;

public class b_2 {
    private static final b_2 instance = new b_2();

    public Application application;
    public String appSecret;
    public List<Class<?>> services;

    public static b_2 e() {
        return instance;
    }

    public synchronized void a(Application application, String appSecret, Class[] services) {
        this.application = application;
        this.appSecret = appSecret;
        this.services = Arrays.asList(services);
    }
}
