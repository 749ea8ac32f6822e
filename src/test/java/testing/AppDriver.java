package testing;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import api.ApiClient;

import com.valbelix.heroupi.R;
import com.valbelix.heroupi.activity.LoginActivity;
import com.valbelix.heroupi.activity.NewHomeActivity;

import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import loyalty.stub.LoyaltyStubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Drives the app as a user would, against the loyalty server stand-in started on loopback. */
public final class AppDriver {
    private AppDriver() {
    }

    public static LoyaltyStubServer startStub() throws Exception {
        // Paper keeps its books in static state across tests: each test starts signed out.
        io.paperdb.Paper.book().destroy();
        LoyaltyStubServer stub = new LoyaltyStubServer(Paths.get("stubs/server/data.json")).start(0);
        System.setProperty(ApiClient.BASE_URL_SETTING, stub.baseUrl());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        return stub;
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Lets answers already on their way reach the main thread (after a stand-in counter says they were sent). */
    public static void settle() {
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next screen the activity started, skipping intents without a component (permission requests). */
    public static Intent nextScreen(Activity activity) {
        Intent next;
        do {
            next = shadowOf(activity).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next;
    }

    /** Runs the main looper until the activity starts a next screen (as nextScreen sees it) and returns its intent. */
    public static Intent awaitNextScreen(Activity activity) {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = nextScreen(activity)) != null);
        return next[0];
    }

    /** Opens the login screen and fills the form; the caller clicks R.id.btnLogin. */
    public static LoginActivity fillLogin(String userName, String password, boolean acceptTerms) {
        LoginActivity login = open(LoginActivity.class);
        ((EditText) login.findViewById(R.id.etUserName)).setText(userName);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        ((CheckBox) login.findViewById(R.id.chkTAC)).setChecked(acceptTerms);
        return login;
    }

    /** Logs in through the real login screen and returns the home screen's intent. */
    public static Intent logIn(String userName, String password) {
        LoginActivity login = fillLogin(userName, password, true);
        login.findViewById(R.id.btnLogin).performClick();
        return awaitNextScreen(login);
    }

    /**
     * Starts the home screen from its intent while holding the stand-in's lock (it answers one request at a time, holding
     * it) and lets that many milliseconds of the main looper pass: as on a device, the home draws its first frame (which
     * builds its options menu) before the server's answers come in.
     */
    public static NewHomeActivity homeUnderLock(LoyaltyStubServer stub, Intent intent, long frameMillis) {
        synchronized (stub) {
            NewHomeActivity home = Robolectric.buildActivity(NewHomeActivity.class, intent).setup().get();
            ShadowLooper.idleMainLooper(frameMillis, TimeUnit.MILLISECONDS);
            return home;
        }
    }

    /** Opens the home screen from its intent (its first frame drawn before the server answers) and runs its main looper. */
    public static NewHomeActivity home(LoyaltyStubServer stub, Intent intent) {
        NewHomeActivity home = homeUnderLock(stub, intent, 100);
        ShadowLooper.idleMainLooper();
        return home;
    }

    /**
     * Opens the home screen from its intent (see home), taps the view with that id (a tile or drawer entry) and returns
     * the screen it starts.
     */
    public static Intent tapOnHome(LoyaltyStubServer stub, Intent home, int viewId) {
        Activity screen = home(stub, home);
        screen.findViewById(viewId).performClick();
        return nextScreen(screen);
    }

    /** A finger tap on the middle of a view: the touch goes through the window to whichever view there takes it. */
    public static void tap(android.view.View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long time = android.os.SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /**
     * Whether a screen title is one the app picks: the server's drawer label (AppState.placeholders[index], which the
     * home loads in the background) when it has come, else the built-in one.
     */
    public static boolean isTitle(CharSequence title, int placeholder, String builtIn) {
        String shown = String.valueOf(title);
        return shown.equals(builtIn) || shown.equals(app.dialogs.AppState.placeholders.get(placeholder));
    }

    /** The alert dialog shown with that title (other screens, such as the home behind, may show their own), or null. */
    public static android.app.AlertDialog alertTitled(String title) {
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog instanceof android.app.AlertDialog
                    && title.equals(String.valueOf(shadowOf((android.app.AlertDialog) dialog).getTitle()))) {
                return (android.app.AlertDialog) dialog;
            }
        }
        return null;
    }

    /** The message a dialog shows (its android.R.id.message text), or null when it has no message view. */
    public static String dialogMessage(android.app.Dialog dialog) {
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** True while a progress dialog (which a user cannot cancel) still blocks its screen. */
    public static boolean progressShown() {
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog instanceof android.app.ProgressDialog && dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }

    /** Starts the screen an intent names (as the system would) and runs its main looper. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected a start of " + type.getName() + " but got " + intent);
        }
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    /** Starts the screen with a plain intent naming it (as a tile or an explicit start does) and runs its main looper. */
    public static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The text the TextView with that id under the view shows. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text the TextView with that id on the screen shows. */
    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Types the value into the EditText with that id on the screen (replacing what it held). */
    public static void type(Activity screen, int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

    /** Picks a photo from the gallery through the view's chooser: the picker's result is handed back as the system would. */
    public static void pickGalleryPhoto(Activity screen, int viewId, String name) throws java.io.IOException {
        screen.findViewById(viewId).performClick();
        android.app.AlertDialog chooser = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        chooser.getListView().performItemClick(null, 0, 0);
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        org.junit.Assert.assertEquals(Intent.ACTION_PICK, pick.getAction());
        java.io.File photo = java.io.File.createTempFile(name, ".png", screen.getCacheDir());
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
    }

    /**
     * A job test run against its own stand-in: started before each test (then the Firebase host with that token and the
     * device's id, when given), stopped after it.
     */
    public abstract static class StubJob {
        protected LoyaltyStubServer stub;
        private final String firebaseToken;
        private final String deviceId;

        protected StubJob() {
            this(null, null);
        }

        protected StubJob(String firebaseToken) {
            this(firebaseToken, null);
        }

        protected StubJob(String firebaseToken, String deviceId) {
            this.firebaseToken = firebaseToken;
            this.deviceId = deviceId;
        }

        @org.junit.Before
        public void startStandIn() throws Exception {
            stub = startStub();
            if (firebaseToken != null) {
                firebaseHost(firebaseToken);
            }
            if (deviceId != null) {
                // The device's id, which the login registers and the home compares with the one the server holds.
                android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                        android.provider.Settings.Secure.ANDROID_ID, deviceId);
            }
        }

        @org.junit.After
        public void stopStandIn() {
            stub.stop();
        }
    }

    /**
     * Stands in for the device's Firebase host (no cloud messaging service can be had here): initializes the default
     * FirebaseApp as FirebaseInitProvider does on a device, with the messaging component, and a token service that
     * hands out {@code token}. Topic (un)subscriptions stay queued in the messaging library's own store.
     */
    public static void firebaseHost(String token) {
        android.content.Context context = RuntimeEnvironment.getApplication();
        for (com.google.firebase.FirebaseApp app : com.google.firebase.FirebaseApp.getApps(context)) {
            app.delete();
        }
        FirebaseHostRegistrar.token = token;
        try {
            // A new process: the messaging library's topic store is not yet bound to this run's preferences.
            java.lang.reflect.Method clear = Class.forName("com.google.firebase.messaging.TopicsStore").getDeclaredMethod("clearCaches");
            clear.setAccessible(true);
            clear.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        android.content.pm.ServiceInfo discovery = new android.content.pm.ServiceInfo();
        discovery.packageName = context.getPackageName();
        discovery.name = "com.google.firebase.components.ComponentDiscoveryService";
        discovery.metaData = new android.os.Bundle();
        for (String registrar : new String[] {"com.google.firebase.messaging.FirebaseMessagingRegistrar",
                FirebaseHostRegistrar.class.getName()}) {
            discovery.metaData.putString("com.google.firebase.components:" + registrar,
                    "com.google.firebase.components.ComponentRegistrar");
        }
        shadowOf(context.getPackageManager()).addOrUpdateService(discovery);
        com.google.firebase.FirebaseApp.initializeApp(context, new com.google.firebase.FirebaseOptions.Builder()
                .setApplicationId("1:101:android:heroupi").setApiKey("host-stand-in").setProjectId("heroupi")
                .setGcmSenderId("101").build());
    }

    /** The topics the app asked Firebase to subscribe ("S!topic") or unsubscribe ("U!topic"), in order. */
    public static String topicQueue() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("com.google.android.gms.appid", 0)
                .getString("topic_operation_queue", "");
    }

    /** The token and installation services of the Firebase host stand-in. */
    public static final class FirebaseHostRegistrar implements com.google.firebase.components.ComponentRegistrar {
        static String token;

        @Override
        public java.util.List<com.google.firebase.components.Component<?>> getComponents() {
            com.google.firebase.iid.internal.FirebaseInstanceIdInternal iid = new com.google.firebase.iid.internal.FirebaseInstanceIdInternal() {
                public String getId() {
                    return "fid-heroupi";
                }

                public String getToken() {
                    return token;
                }

                public com.google.android.gms.tasks.Task<String> getTokenTask() {
                    return com.google.android.gms.tasks.Tasks.forResult(token);
                }

                public void deleteToken(String senderId, String scope) {
                }

                public void addNewTokenListener(NewTokenListener listener) {
                }
            };
            com.google.firebase.installations.FirebaseInstallationsApi installations = new com.google.firebase.installations.FirebaseInstallationsApi() {
                public com.google.android.gms.tasks.Task<String> getId() {
                    return com.google.android.gms.tasks.Tasks.forResult("fid-heroupi");
                }

                public com.google.android.gms.tasks.Task<com.google.firebase.installations.InstallationTokenResult> getToken(boolean refresh) {
                    return com.google.android.gms.tasks.Tasks.forException(new java.io.IOException("no Firebase host"));
                }

                public com.google.android.gms.tasks.Task<Void> delete() {
                    return com.google.android.gms.tasks.Tasks.forResult(null);
                }

                public com.google.firebase.installations.internal.FidListenerHandle registerFidListener(
                        com.google.firebase.installations.internal.FidListener listener) {
                    return () -> { };
                }
            };
            return java.util.Arrays.asList(
                    com.google.firebase.components.Component.of(iid, com.google.firebase.iid.internal.FirebaseInstanceIdInternal.class),
                    com.google.firebase.components.Component.of(installations, com.google.firebase.installations.FirebaseInstallationsApi.class));
        }
    }
}
