// Stand-in for the vivo SDK.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;

public class VivoSplashAd {
    private final Activity activity;
    private final SplashAdListener listener;
    private final SplashAdParams params;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    /**
     * Instead of fetching, this stub decides on a later main-looper turn. It reports onNoAD only
     * when no connected network exists and otherwise always presents.
     */
    public void loadAd() {
        handler.post(() -> {
            NetworkInfo info = activity.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                listener.onNoAD(new AdError("no network connection"));
                return;
            }
            // The stub's ad is a plain TextView of title and description that replaces the
            // activity's whole content view.
            TextView ad = new TextView(activity);
            ad.setText(params.appTitle + "\n" + params.appDesc);
            ad.setTextColor(Color.WHITE);
            ad.setBackgroundColor(Color.rgb(25, 60, 140));
            ad.setGravity(Gravity.CENTER);
            ad.setOnClickListener(v -> listener.onADClicked());
            activity.setContentView(ad);
            listener.onADPresent();
            // Dismissal is a fixed 5000 ms timer started at presentation, and no skip control is
            // drawn.
            handler.postDelayed(listener::onADDismissed, 5000);
        });
    }

    public void close() {
        // Drops every pending callback on this handler, including a load that has not run yet or
        // the dismissal timer.
        handler.removeCallbacksAndMessages(null);
    }
}
