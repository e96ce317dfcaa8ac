/*
 * Smoke-checks the whole app. One test reads the manifest and starts each listed activity under
 * Robolectric against a reset local shop server; each screen must reach RESUMED and not be
 * finishing. The other test inflates every file in res/layout. Both tests collect every failure,
 * then assert once with the full list. They require more than 80 screens and more than 150
 * layouts, so a broken scan cannot pass with nothing checked. idle and quiet pump the main looper
 * while polling the OkHttp dispatcher of the app's network client, so requests started during
 * setup finish before a screen's stage is read.
 */
package com.lannevan.zhichengyhd;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.risenb.expand.m;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Dispatcher;
import server.ShopServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Every screen of the manifest starts and binds its views (ButterKnife finds each one),
 * and every layout, item, pop and dialog of res/layout inflates. This is the one test that starts
 * screens directly, each with only the extras its code needs, as its callers in the app pass them.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    /** Extras a screen reads as it starts, as the app's callers pass them (GoodUI's buy, order lists...). */
    private static Intent extras(Intent intent) {
        // A single goods record in JSON serves both confirm screens, which read it from the data
        // extra together with type 2.
        String good = "{\"id\":\"1\",\"type\":\"0\",\"title\":\"红富士苹果\",\"price\":\"9.90\",\"shopid\":\"1\",\"points\":\"100\"}";
        // Screens are matched by their short class name, which is relative to the app package and
        // so starts with a dot. Any screen not listed starts with a bare intent.
        switch (intent.getComponent().getShortClassName()) {
            case ".ui.home.GoodUI":
                return intent.putExtra("id", "1").putExtra("type", "0");
            case ".ui.mine.address.MyAddressUI":
                return intent.putExtra("address", "false");
            case ".ui.shopcar.confirm.ConfirmOrderUI":
            case ".ui.mine.integral.IntegralConfirmOrderUI":
                return intent.putExtra("data", good).putExtra("type", 2);
            case ".ui.shopcar.confirm.PayUI":
                return intent.putExtra("orderNo", "1").putExtra("goodstype", 0).putExtra("disptype", "1");
            default:
                return intent;
        }
    }

    @Test
    public void everyScreenStartsAndBindsItsViews() throws Exception {
        // the state these screens are reached in: the nearest store located, the user logged in
        App.atHome().logIn();
        String manifest = new String(Files.readAllBytes(Paths.get("src/main/AndroidManifest.xml")), "UTF-8");
        // Only activity tags whose name starts with a dot match; group 1 is the name after the
        // dot. A fully qualified name would not be counted.
        Matcher found = Pattern.compile("<activity\\s+android:name=\"\\.([^\"]+)\"").matcher(manifest);
        Map<String, String> failed = new LinkedHashMap<>();
        int count = 0;
        while (found.find()) {
            String name = "com.lannevan.zhichengyhd." + found.group(1);
            count++;
            try {
                // The server is reset before each screen, so requests made by one screen do not
                // change what the next screen loads.
                ShopServer.start(App.PORT).reset();
                @SuppressWarnings("unchecked")
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
                // setup runs the screen through create, start and resume, so binding and the first
                // requests all happen here.
                ActivityController<? extends Activity> screen = Robolectric.buildActivity(cls,
                        extras(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), cls))).setup();
                idle();
                Stage stage = ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(screen.get());
                // A screen that finishes itself during setup, e.g. because an extra it needs is
                // missing, is recorded with its stage and "finishing".
                if (stage != Stage.RESUMED || screen.get().isFinishing()) {
                    failed.put(found.group(1), stage + (screen.get().isFinishing() ? ", finishing" : ""));
                }
                // Each screen is torn down before the next one starts.
                screen.pause().stop().destroy();
            } catch (Throwable e) {
                // Catching Throwable also keeps errors such as ClassNotFoundException or a failed
                // view binding from stopping the scan, so every other screen is still tried.
                failed.put(found.group(1), trace(e));
            }
        }
        assertTrue("screens: " + count, count > 80);
        assertTrue(failed.size() + " screens fail:\n" + failed.toString().replace(", ", "\n"), failed.isEmpty());
    }

    @Test
    public void everyLayoutInflates() throws Exception {
        // A plain Activity is given AppTheme so that theme attributes used by the layouts resolve.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failed = new ArrayList<>();
        String[] files = new File("src/main/res/layout").list();
        for (String file : files) {
            String name = file.replace(".xml", "");
            try {
                // The layout id is found by reflection on R.layout from the file name. Inflating
                // with a parent supplies layout params, and false keeps the view unattached.
                inflater.inflate(R.layout.class.getField(name).getInt(null), new FrameLayout(activity), false);
            } catch (Throwable e) {
                failed.add(name + ": " + trace(e));
            }
        }
        assertTrue("layouts: " + files.length, files.length > 150);
        assertTrue(failed.size() + " layouts fail:\n" + String.join("\n", failed), failed.isEmpty());
    }

    /**
     * Walks the cause chain. For each cause it writes the throwable, its top frame and the first
     * frame in the app's own package, joined by " | ", so a failure points at app code even when
     * it was thrown inside a library.
     */
    private static String trace(Throwable e) {
        StringBuilder sb = new StringBuilder();
        for (Throwable t = e; t != null; t = t.getCause()) {
            sb.append(t).append(" at ").append(t.getStackTrace().length > 0 ? t.getStackTrace()[0] : "").append(" | ");
            for (StackTraceElement el : t.getStackTrace()) {
                if (el.getClassName().startsWith("com.lannevan")) {
                    sb.append(el).append(" | ");
                    break;
                }
            }
        }
        return sb.toString();
    }

    /** Runs the main thread until it and the network are quiet, so the first answers arrive. */
    private static void idle() throws InterruptedException {
        quiet();
        // Advancing the clock by 3 seconds lets delayed posts fire. Those may start new calls,
        // which is why quiet runs again afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        quiet();
    }

    private static void quiet() throws InterruptedException {
        Dispatcher dispatcher = m.getInstance().getNetUtils().getClient().dispatcher();
        // Needs three rounds in a row with no running or queued calls. A busy round resets the
        // count and sleeps 5 ms so the network threads can progress. The cap of 2000 rounds ends
        // the loop even if the calls never drain.
        for (int quiet = 0, round = 0; quiet < 3 && round < 2000; round++) {
            ShadowLooper.idleMainLooper();
            if (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0) {
                quiet = 0;
                Thread.sleep(5);
            } else {
                quiet++;
            }
        }
    }
}
