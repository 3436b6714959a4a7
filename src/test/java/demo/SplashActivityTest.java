/*
 * Robolectric tests that run SplashActivity against the stubbed vivo SDK and check when it moves
 * on to LoadSoActivity. The stubs deliver init and ad callbacks through the main looper, and the
 * ad dismisses itself five seconds after it appears. Each test therefore advances that looper or
 * removes the network to choose a path.
 */
package demo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.view.KeyEvent;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Passes only if the splash started LoadSoActivity and is finishing.
     */
    private static void assertOpenedLoadSo(SplashActivity activity) {
        assertEquals(LoadSoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void startInitsSdksAndRequestsAd() {
        assertNotNull(Robolectric.setupActivity(SplashActivity.class).vivoSplashAd);
        // Spelled like the callback method; it must equal the first SDKInit log entry.
        assertEquals("suceess", ShadowLog.getLogsForTag("SDKInit").get(0).msg);
    }

    @Test
    public void adDismissedOpensLoadSo() {
        SplashActivity activity = Robolectric.setupActivity(SplashActivity.class);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Five seconds is the stub's dismissal delay, so this fires onADDismissed.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertOpenedLoadSo(activity);
    }

    @Test
    public void noAdOpensLoadSoAtOnce() {
        // With no active network the stub reports onNoAD, so the jump must already happen during
        // setup.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertOpenedLoadSo(Robolectric.setupActivity(SplashActivity.class));
    }

    @Test
    public void dismissedWhilePausedJumpsOnResume() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup().pause();
        // The dismissal arrives while paused, so navigation has to wait for resume.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        assertOpenedLoadSo(controller.resume().get());
    }

    @Test
    public void backAndHomeAreHeld() {
        SplashActivity activity = Robolectric.setupActivity(SplashActivity.class);
        // True means the key is consumed, so the splash stays open.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, null));
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_HOME, null));
        assertFalse(activity.isFinishing());
    }
}
