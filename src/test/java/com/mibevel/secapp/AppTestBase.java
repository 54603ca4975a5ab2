package com.mibevel.secapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Rect;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.getkeepsafe.taptargetview.TapTargetView;
import com.mibevel.secapp.utils.GlobalData;
import com.mibevel.secapp.utils.GlobalSettings;
import com.mibevel.standin.StandInServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Each test starts like a new app process against the stand-in server: GlobalSettings' statics
 * as the class initialises them, the server's state as its data file gives it, and
 * GlobalSettings.SOAP_ADDRESS pointing at it. Background tasks run as soon as they are started,
 * so their results are on the main looper when the test idles it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static StandInServer server;
    private static Map<Field, Object> initialSettings;

    @Before
    public void startLikeANewProcess() throws Exception {
        if (initialSettings == null) {
            initialSettings = new LinkedHashMap<>();
            for (Field f : GlobalSettings.class.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) {
                    f.setAccessible(true);
                    initialSettings.put(f, f.get(null));
                }
            }
        }
        for (Map.Entry<Field, Object> e : initialSettings.entrySet()) {
            e.getKey().set(null, e.getValue());
        }
        deviceId();
        if (server == null) {
            server = new StandInServer().start();
        }
        server.reset();
        GlobalSettings.SOAP_ADDRESS = server.address();
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
    }

    /**
     * The device's part: its public folders (Downloads) lie in its external storage, as the app's
     * FileProvider paths expect; Robolectric keeps the two apart unless told. And, as in a new
     * process, FileProvider has not yet read its roots (it keeps them in a static cache, which
     * would still name an earlier test's folders).
     */
    @Before
    public void publicFoldersInExternalStorage() throws Exception {
        Path storage = RuntimeEnvironment.getTempDirectory().create("storage");
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * The device's part: its ANDROID_ID. The app reads it through Settings.System, which a device
     * answers from Settings.Secure; Robolectric's settings don't, so it is put in both.
     */
    static void deviceId() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a60");
        Settings.System.putString(resolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a60");
    }

    protected static <T extends Activity> T start(Class<T> activity) {
        return start(activity, new Intent());
    }

    protected static <T extends Activity> T start(Class<T> activity, Intent intent) {
        T started = Robolectric.buildActivity(activity, intent).setup().get();
        idle();
        return started;
    }

    /** This device registered as the server's seed user (0551234567), as the code dialog leaves it. */
    protected static void registerAsSeedUser() {
        GlobalData data = new GlobalData(RuntimeEnvironment.getApplication());
        data.setString("Name", "Ahmed Ali Alharbi");
        data.setString("Mobile", "0551234567");
        data.setString("SecCode", "482913");
        data.setString("Registered", "1");
        data.setString("Block", "0");
        data.setInt("ComplaintRegisterEditActivity", 1);
    }

    /** Home, the button that calls this handler: the screen it opens. */
    protected static <T extends Activity> T fromHome(String handler, Class<T> screen) {
        HomeActivity home = start(HomeActivity.class);
        tap(home, handler);
        return next(home, screen);
    }

    /** Home, OpenBill: the inquiry screen. */
    protected static BillServiceActivity inquiryScreen() {
        return fromHome("OpenBill", BillServiceActivity.class);
    }

    /** Home, OpenBill, the account looked up: its menu. */
    protected static BillMenuActivity openAccount(String number) {
        BillServiceActivity inquiry = inquiryScreen();
        ((TextView) inquiry.findViewById(R.id.accountNumberTextField)).setText(number);
        tap(inquiry, "OpenBillInquiry");
        return next(inquiry, BillMenuActivity.class);
    }

    /** Runs what is due on the main looper. */
    protected static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** The activity that from started last, started as Android would start it. */
    protected static <T extends Activity> T next(Activity from, Class<T> activity) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        assertEquals(activity.getName(), intent.getComponent().getClassName());
        return start(activity, intent);
    }

    /** Taps the visible view whose android:onClick names this handler. */
    protected static void tap(Activity activity, String handler) {
        View view = find(activity.getWindow().getDecorView(), handler);
        if (view == null) {
            fail("no visible view calls " + handler);
        }
        view.performClick();
        idle();
    }

    private static View find(View view, String handler) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        View.OnClickListener listener = shadowOf(view).getOnClickListener();
        if (listener != null && listener.getClass().getName().endsWith("DeclaredOnClickListener")) {
            try {
                Field name = listener.getClass().getDeclaredField("mMethodName");
                name.setAccessible(true);
                if (handler.equals(name.get(listener))) {
                    return view;
                }
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), handler);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The views the help tour showing on the screen points at, in turn, each tapped to go on; empty when none shows. */
    protected static List<Integer> helpTour(Activity screen) throws ReflectiveOperationException {
        List<Integer> targets = new ArrayList<>();
        ViewGroup decor = (ViewGroup) screen.getWindow().getDecorView();
        for (int step = 0; step < 5; step++) {
            TapTargetView shown = null;
            for (int i = 0; i < decor.getChildCount(); i++) {
                if (decor.getChildAt(i) instanceof TapTargetView) {
                    shown = (TapTargetView) decor.getChildAt(i);
                }
            }
            if (shown == null) {
                break;
            }
            Object target = field(shown, TapTargetView.class, "target");
            targets.add(((View) field(target, target.getClass(), "view")).getId());
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            Rect bounds = (Rect) field(shown, TapTargetView.class, "targetBounds");
            shown.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bounds.centerX(), bounds.centerY(), 0));
            shown.performClick();
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        }
        return targets;
    }

    private static Object field(Object o, Class<?> c, String name) throws ReflectiveOperationException {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }
}
