/*
 * Each run() creates a new ConfigFetcher on owner.splasher and passes a fixed config URL string to
 * its execute method.
 */
package app.ads;

import com.belviza.shelatnew.CameraModSplasher;

public class ConfigFetchRunnable implements Runnable {
    public final CameraModSplasher.ConfigFetcher owner;

    public ConfigFetchRunnable(CameraModSplasher.ConfigFetcher owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.splasher.new ConfigFetcher().execute("https://files.example/camera-config.json");
    }
}
