package com.lannevan.zhichengyhd;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.lannevan.zhichengyhd.ui.GuideUI;
import com.risenb.expand.m;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import okhttp3.Dispatcher;
import server.ShopServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app as its user would, under Robolectric: starts it at its launcher with the shop
 * server's stand-in, follows the screens it opens and closes, types, taps and reads what it shows.
 * Intents for other apps (dialer, browser, camera, map apps) are kept in {@link #handoffs}.
 */
public class App {
    public static final int PORT = 18080;

    private static class Screen {
        ActivityController<? extends Activity> controller;
        int requestCode;
    }

    private final Deque<Screen> stack = new ArrayDeque<>();
    public final List<Intent> handoffs = new ArrayList<>();
    private final Application application = RuntimeEnvironment.getApplication();

    /** Starts the server stand-in with fresh data and the app at its launcher, GuideUI. */
    public static App start() {
        ShopServer.start(PORT).reset();
        newProcess();
        App app = new App();
        app.application.onCreate();
        app.open(new Intent(app.application, GuideUI.class), -1);
        return app.idle();
    }

    /** Starts the app and goes through the guide pages to the main screen, TabUI. */
    public static App atTabs() {
        App app = start();
        while (!app.view("guide_enter").isShown()) {
            app.swipe("guide_vp");
        }
        return app.click("guide_enter");
    }

    /**
     * Tests share one JVM, but each stands for a new start of the app: the app's own static state
     * (singletons, the chosen store, the screens and tab pages kept from an earlier test) is cleared,
     * then the application starts again.
     */
    private static void newProcess() {
        String pkg = "com.lannevan.zhichengyhd";
        java.nio.file.Path root = java.nio.file.Paths.get("target/classes", pkg.split("\\."));
        try (java.util.stream.Stream<java.nio.file.Path> files = java.nio.file.Files.walk(root)) {
            for (java.nio.file.Path file : (Iterable<java.nio.file.Path>) files::iterator) {
                String name = root.relativize(file).toString();
                if (!name.endsWith(".class")) {
                    continue;
                }
                Class<?> cls = Class.forName(pkg + "." + name.replace(".class", "").replace(File.separatorChar, '.'),
                        false, App.class.getClassLoader());
                for (java.lang.reflect.Field field : cls.getDeclaredFields()) {
                    int mod = field.getModifiers();
                    boolean kept = java.lang.reflect.Modifier.isStatic(mod) && !java.lang.reflect.Modifier.isFinal(mod);
                    if (kept && field.getType().getName().startsWith(pkg)) {
                        field.setAccessible(true);
                        field.set(null, null);
                    } else if (!java.lang.reflect.Modifier.isStatic(mod) && cls.isEnum() && field.getName().equals("fragment")) {
                        field.setAccessible(true);
                        for (Object tab : cls.getEnumConstants()) {
                            field.set(tab, null);
                        }
                    }
                }
            }
            // a field that the app's class sets when it loads: a new process loads it anew
            com.lannevan.zhichengyhd.utils.Constans.locationBean = new com.lannevan.zhichengyhd.beans.LocationBean();
            // the file provider's paths, kept from the earlier test's (temporary) directories
            java.lang.reflect.Field paths = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
            paths.setAccessible(true);
            ((java.util.Map<?, ?>) paths.get(null)).clear();
            // the event bus stand-in lies outside the app's package: a new process has no subscribers yet
            java.lang.reflect.Field subscribers = org.simple.eventbus.EventBus.class.getDeclaredField("subscribers");
            subscribers.setAccessible(true);
            ((java.util.Map<?, ?>) subscribers.get(org.simple.eventbus.EventBus.getDefault())).clear();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The main screen with the nearest store: the home page's location question answered yes. */
    public static App atHome() {
        return atTabs().later(2600).grant();
    }

    /** Logs in from the "我的" tab as the preset user (13800138000, password 123456). */
    public App logIn() {
        return click("rb_tab_mine").click("tv_mine_to_login").click("rb_login_pwd")
                .type("et_login_phone", "13800138000").type("et_login_pwd", "123456").click("tv_login_login");
    }

    /** Logs in from the "我的" tab by SMS code: a new user for a phone the shop doesn't know yet. */
    public App logIn(String phone) {
        click("rb_tab_mine").click("tv_mine_to_login").type("et_login_phone", phone).click("tv_login_send_sms");
        return type("et_login_code", ShopServer.lastSms(phone)).click("tv_login_login");
    }

    public Activity current() {
        return stack.peek().controller.get();
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent, int requestCode) {
        if (!stack.isEmpty()) {
            stack.peek().controller.pause().stop();
        }
        Screen screen = new Screen();
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            screen.controller = Robolectric.buildActivity(cls, intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        screen.requestCode = requestCode;
        stack.push(screen);
        screen.controller.setup();
    }

    /** Runs the main thread until it and the network are quiet, then follows opened and finished screens. */
    public App idle() {
        Dispatcher dispatcher = m.getInstance().getNetUtils().getClient().dispatcher();
        for (int quiet = 0, round = 0; quiet < 3 && round < 2000; round++) {
            ShadowLooper.idleMainLooper();
            boolean busy = dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0 | follow();
            if (busy) {
                quiet = 0;
                sleep(5);
            } else {
                quiet++;
            }
        }
        return this;
    }

    /**
     * Lets time pass on the main thread (delayed tasks run), then idles; the screen then draws a
     * frame, as a device would meanwhile, so scrolling that moves on when drawn (a pager's) ends.
     */
    public App later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        idle();
        View root = current().getWindow().getDecorView();
        root.draw(new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888)));
        return idle();
    }

    private boolean follow() {
        boolean changed = false;
        List<ShadowActivity.IntentForResult> started = new ArrayList<>();
        ShadowActivity.IntentForResult next;
        while ((next = shadowOf(current()).getNextStartedActivityForResult()) != null) {
            started.add(0, next);
        }
        while (shadowOf(application).getNextStartedActivity() != null) {
            // the same intents, kept in a second list: drained so they are not seen twice
        }
        for (ShadowActivity.IntentForResult s : started) {
            ComponentName component = s.intent.getComponent();
            if (component != null && component.getPackageName().equals(application.getPackageName())) {
                open(s.intent, s.requestCode);
            } else if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(s.intent.getAction())) {
                handoffs.add(s.intent);
            }
            changed = true;
        }
        while (stack.size() > 1 && current().isFinishing()) {
            Screen done = stack.pop();
            ShadowActivity shadow = shadowOf(done.controller.get());
            done.controller.pause().stop().destroy();
            Screen top = stack.peek();
            if (done.requestCode >= 0) {
                shadowOf(top.controller.get()).callOnActivityResult(done.requestCode, shadow.getResultCode(), shadow.getResultIntent());
            }
            top.controller.restart().resume();
            changed = true;
        }
        return changed;
    }

    /** The view with this id name: in the open dialogs (latest first) or popup first, else on the screen. */
    public View view(String idName) {
        int id = application.getResources().getIdentifier(idName, "id", application.getPackageName());
        for (View root : roots()) {
            View v = onScreen(root, id);
            if (v == null) {
                v = root.findViewById(id);
            }
            if (v != null) {
                return v;
            }
        }
        throw new AssertionError("no view " + idName + " on " + current().getClass().getSimpleName());
    }

    /** The first view with this id that is on the screen (not one on a tab page beside the shown one). */
    private static View onScreen(View v, int id) {
        if (v.getId() == id && v.getGlobalVisibleRect(new android.graphics.Rect())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = onScreen(((ViewGroup) v).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Activity owner = shown.get(i).getOwnerActivity();
            if (shown.get(i).isShowing() && (owner == null || owner == current())) {
                roots.add(shown.get(i).getWindow().getDecorView());
            }
        }
        PopupWindow popup = shadowOf(application).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            roots.add(popup.getContentView());
        }
        roots.add(current().getWindow().getDecorView());
        return roots;
    }

    public App click(String idName) {
        View v = view(idName);
        if (!v.isShown()) {
            throw new AssertionError(idName + " is not shown");
        }
        v.performClick();
        return idle();
    }

    /** Taps the shown view whose text is this (or its nearest clickable parent). */
    public App clickText(String text) {
        for (View root : roots()) {
            View v = find(root, text);
            if (v != null) {
                while (!v.isClickable() && v.getParent() instanceof View) {
                    if (v.getParent() instanceof AdapterView) {
                        // a row of a list (e.g. a dialog's items): the list picks it
                        AdapterView<?> list = (AdapterView<?>) v.getParent();
                        int position = list.getPositionForView(v);
                        list.performItemClick(v, position, list.getItemIdAtPosition(position));
                        return idle();
                    }
                    v = (View) v.getParent();
                }
                v.performClick();
                return idle();
            }
        }
        throw new AssertionError("no text " + text + " on " + current().getClass().getSimpleName());
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Turns the wheel of the open picker that lists this item to it, then taps 确定. */
    public App pick(String item) {
        for (View root : roots()) {
            android.widget.NumberPicker wheel = wheel(root, item);
            if (wheel != null) {
                wheel.setValue(java.util.Arrays.asList(wheel.getDisplayedValues()).indexOf(item));
                return clickText("确定");
            }
        }
        throw new AssertionError("no picker lists " + item);
    }

    private static android.widget.NumberPicker wheel(View v, String item) {
        if (v instanceof android.widget.NumberPicker && v.isShown()) {
            String[] values = ((android.widget.NumberPicker) v).getDisplayedValues();
            return values != null && java.util.Arrays.asList(values).contains(item) ? (android.widget.NumberPicker) v : null;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            android.widget.NumberPicker found = wheel(((ViewGroup) v).getChildAt(i), item);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Answers the latest request for pictures (the system's gallery, handed off) as the gallery
     * does when the user picks these image files: with content URIs the app can read.
     */
    public App pickPhotos(File... photos) {
        Intent request = null;
        for (Intent handoff : handoffs) {
            if (Intent.ACTION_CHOOSER.equals(handoff.getAction()) || Intent.ACTION_GET_CONTENT.equals(handoff.getAction())) {
                request = handoff;
            }
        }
        if (request == null) {
            throw new AssertionError("no request for pictures");
        }
        android.content.ClipData clip = null;
        for (int i = 0; i < photos.length; i++) {
            final File photo = photos[i];
            android.net.Uri uri = android.net.Uri.parse("content://media/external/images/media/" + (1000 + i));
            shadowOf(application.getContentResolver()).registerInputStreamSupplier(uri, () -> {
                try {
                    return new java.io.FileInputStream(photo);
                } catch (java.io.FileNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            });
            android.content.ClipData.Item item = new android.content.ClipData.Item(uri);
            if (clip == null) {
                clip = new android.content.ClipData("photos", new String[]{"image/png"}, item);
            } else {
                clip.addItem(item);
            }
        }
        Intent result = new Intent().setData(clip.getItemAt(0).getUri());
        result.setClipData(clip);
        handoffs.remove(request);
        shadowOf(current()).receiveResult(request, Activity.RESULT_OK, result);
        return idle();
    }

    /** Swipes the pager with this id name on to its next page. */
    public App swipe(String idName) {
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) view(idName);
        pager.setCurrentItem(pager.getCurrentItem() + 1);
        return idle();
    }

    /** Turns the wheels of the shown picker, in order, to the items that show these texts (as a user's turn, told to its listener). */
    public App turn(String... items) {
        List<android.widget.NumberPicker> wheels = new ArrayList<>();
        wheels(roots().get(0), wheels);
        for (int i = 0; i < items.length; i++) {
            android.widget.NumberPicker wheel = wheels.get(i);
            int at = java.util.Arrays.asList(wheel.getDisplayedValues()).indexOf(items[i]);
            if (at < 0) {
                throw new AssertionError("the picker's wheel " + i + " has no " + items[i]);
            }
            try {
                java.lang.reflect.Method turn = android.widget.NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
                turn.setAccessible(true);
                turn.invoke(wheel, wheel.getMinValue() + at, true);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return idle();
    }

    private static void wheels(View v, List<android.widget.NumberPicker> found) {
        if (v instanceof android.widget.NumberPicker && v.isShown()) {
            found.add((android.widget.NumberPicker) v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            wheels(((ViewGroup) v).getChildAt(i), found);
        }
    }

    /** Moves a finger over the view with this id name by dy pixels (down when positive) and lifts it. */
    public App drag(String idName, int dy) {
        View v = view(idName);
        long t = android.os.SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x, y + dy, 0));
        return idle();
    }

    /** Scrolls the screen until the view with this id name shows, as the user's swipes would. */
    public App scrollTo(String idName) {
        View v = view(idName);
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        return idle();
    }

    /** Taps the view with this id name in the list row that shows this text on screen. */
    public App tapInRow(String rowText, String idName) {
        int id = application.getResources().getIdentifier(idName, "id", application.getPackageName());
        for (View root : roots()) {
            View v = shown(root, rowText);
            while (v != null && v.findViewById(id) == null) {
                v = v.getParent() instanceof View ? (View) v.getParent() : null;
            }
            if (v != null) {
                v.findViewById(id).performClick();
                return idle();
            }
        }
        throw new AssertionError("no row shows " + rowText + " with " + idName + " in\n" + texts());
    }

    private static View shown(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())
                && v.getGlobalVisibleRect(new android.graphics.Rect())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = shown(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public App type(String idName, String text) {
        ((EditText) view(idName)).setText(text);
        return idle();
    }

    /** Presses the keyboard's action key (search, done...) in the field with this id name. */
    public App imeAction(String idName, int action) {
        ((EditText) view(idName)).onEditorAction(action);
        return idle();
    }

    public String text(String idName) {
        return ((TextView) view(idName)).getText().toString();
    }

    /** The texts the screen shows now (dialog and popup first), one line each. */
    public String texts() {
        StringBuilder sb = new StringBuilder();
        for (View root : roots()) {
            collect(root, sb);
        }
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && v.getGlobalVisibleRect(new android.graphics.Rect())) {
            CharSequence t = ((TextView) v).getText();
            if (t.length() > 0) {
                sb.append(t).append('\n');
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    /** The text of the latest toast, or null. */
    public String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ShadowToast.getTextOfLatestToast();
    }

    /** Answers the system's permission question for the screen: grants what it asked. */
    public App grant() {
        return answer(true);
    }

    /** Answers the system's permission question for the screen: denies what it asked. */
    public App deny() {
        return answer(false);
    }

    private App answer(boolean yes) {
        ShadowActivity.PermissionsRequest request = shadowOf(current()).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        if (yes) {
            shadowOf(application).grantPermissions(request.requestedPermissions);
        } else {
            java.util.Arrays.fill(results, android.content.pm.PackageManager.PERMISSION_DENIED);
        }
        // the question is over, as when the system answers it: the screen may ask again
        org.robolectric.util.ReflectionHelpers.setField(current(), "mHasCurrentPermissionsRequest", false);
        current().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        return idle();
    }

    /** Answers a hand-off that expects a result (the camera's picture, the gallery's photo) as that app would. */
    public App answer(Intent handoff, int resultCode, Intent data) {
        shadowOf(current()).receiveResult(handoff, resultCode, data);
        return idle();
    }

    public App back() {
        current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        return idle();
    }

    /** Writes a PNG of the screen as it is drawn now. */
    public void png(File file) throws Exception {
        View root = current().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
