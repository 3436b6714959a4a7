// Stand-in for the vivo SDK.
package com.vivo.mobilead.manager;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String mediaId, VInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // The stub's only check is for an empty mediaId, and the application argument is
            // ignored. Any other value reports suceess on a later main-looper turn.
            if (TextUtils.isEmpty(mediaId)) callback.failed(new VivoAdError("empty media id"));
            else callback.suceess();
        });
    }
}
