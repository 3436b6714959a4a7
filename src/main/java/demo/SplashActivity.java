package demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class SplashActivity extends Activity {

    /**
     * Handshake flag between the ad's dismissal and the activity being in the foreground; it is
     * cleared by onPause and set by onResume or by the first next() call.
     */
    public boolean canJump = false;

    protected VivoSplashAd vivoSplashAd;
    private static final String TAG = "zzz";
    private int mStartedCount = 0;  // onStart 的调用次数

    protected SplashAdParams.Builder builder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDKs are initialised before doInit so the splash request below goes out after both
        // init calls have been issued.
        initSdks();
        doInit();

    }

    protected void doInit() {
        fetchSplashAd(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mStartedCount++;

    }


    public void initSdks() {
        //初始化
        VivoUnionSDK.initSdk(this, "YOUR_APP_ID", false);

        Log.e("TAG", "初始化成功: ");
        VivoAdManager.getInstance().init(this.getApplication(), "YOUR_MEDIA_ID", new VInitCallback() {
            @Override
            public void suceess() {
                VOpenLog.d("SDKInit", "suceess");
            }

            @Override
            public void failed(@NonNull VivoAdError vivoAdError) {
                VOpenLog.e("SDKInit", "failed: " + vivoAdError.toString());
            }
        });

        VOpenLog.setEnableLog(true);
    }

    protected void fetchSplashAd(Activity activity) {
        // loadAd builds its request from this builder, so fetchSplashAd must run before loadAd or
        // builder.build() has nothing to build.
        builder = new SplashAdParams.Builder("YOUR_SPLASH_POSITION_ID");
        builder.setFetchTimeout(4000);
        builder.setAppTitle("");
        builder.setAppDesc("娱乐休闲首选游戏");
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));
        // 开屏广告方向
        builder.setSplashOrientation(2);
        loadAd(this, mSplashAdListener);
    }


    protected void loadAd(Activity activity, SplashAdListener splashAdListener) {

        vivoSplashAd = new VivoSplashAd(activity, splashAdListener, builder.build());
        vivoSplashAd.loadAd();


        // Marks when the request was issued so onADPresent can log the load-to-display time.
        start = System.currentTimeMillis();

    }


    /**
     * onNoAD leaves the splash screen at once, while onADDismissed goes through next() so the jump
     * waits until the activity is resumed.
     */
    private SplashAdListener mSplashAdListener = new SplashAdListener() {
        @Override
        public void onADDismissed() {
            VOpenLog.d(TAG, "onADDismissed");
            next();
        }

        @Override
        public void onNoAD(AdError adError) {
            VOpenLog.d(TAG, "onNoAD:" + adError.getErrorMsg());

            Log.e(TAG, "onNoAD: 没有广告：" + adError.getErrorMsg());
            // Null-checked because a failure callback is not assumed to arrive only after
            // vivoSplashAd was assigned.
            if (vivoSplashAd != null) {
                vivoSplashAd.close();
            }
            toNextActivity();
        }

        @Override
        public void onADPresent() {
            VOpenLog.d(TAG, "onADPresent");
            Log.e(TAG, "onADPresent: 广告展示成功");

            long end = System.currentTimeMillis();
            // Logs elapsed milliseconds, e.g. start 1000 and end 2500 give 1500.
            Log.e("adkakdkad", (end-start)+"");
        }

        @Override
        public void onADClicked() {
            VOpenLog.d(TAG, "onADClicked");
        }
    };


    /**
     * Jumps only if canJump is already true; otherwise it sets the flag so the next onResume
     * performs the jump.
     */
    private void next() {
        if (canJump) {
            toNextActivity();
        } else {
            canJump = true;
        }
    }

    long start;

    /**
     * 从开屏页面、闪屏页跳转走。
     */
    private void toNextActivity() {
        Intent intent = new Intent(this, LoadSoActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A dismissal that arrives while paused, such as after an ad click, then only sets the
        // flag instead of jumping.
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A dismissal recorded while paused (canJump true) makes next() jump now.
        if (canJump) {
            next();
        }
        // On a first resume with no pending dismissal, this lets a later dismissal jump straight
        // away.
        canJump = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and home presses are consumed so the splash cannot be left before the ad finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
