/*
 * Runs the app as an interactive session: run starts Cloud and the device classes, opens the
 * launcher intent, then reads one command a line until input ends or the app closes. Each command
 * acts on views found by id or text, and is followed by settle and print. settle advances the main
 * looper in steps; after each step it hosts whatever the app started or stopped, meaning services,
 * new activities and finishing activities, and routes results back to the activity that waits. The
 * shared state is the activity stack, with the front activity at peek(); the service map; the
 * queue of system requests that allow and deny answer in order; and the inBackground flag that
 * home sets. print writes the front screen as indented text plus a PNG.
 */
package com.ixlevik.flex.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import standin.cloud.Cloud;

/**
 * The host's part of Android that Robolectric lacks: the launcher, the activity stack, services the app
 * starts, the display (each screen printed as text and saved as a PNG) and the touchscreen (one command
 * a line on standard input). The app itself runs as Robolectric loads it from the manifest.
 *
 * <p>Commands: {@code tap TEXT_OR_ID}, {@code hold TEXT_OR_ID} (a long press), {@code pull} (pull to refresh), {@code type ID TEXT},
 * {@code slide ID VALUE} (drag a slider),
 * {@code back}, {@code allow}, {@code deny} (answer a system request such as enabling Bluetooth),
 * {@code wait SECONDS}, {@code home} and {@code launch} (leave the app and come back from the launcher),
 * {@code notification TEXT} (tap a notification or one of its actions), {@code start CLASS_OR_ACTION
 * [KEY=VALUE...]} (another app starts an activity of the app and is handed its result), and the
 * phone's own in {@link HostSystem}: {@code location LAT LON [ALT]}, {@code bluetooth on|off},
 * {@code wifi on|off|locked|unlocked}, {@code write-settings on|off}, {@code log [FILTER]}.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    /**
     * Every line of the session goes to the stream shared with AppStart, not to System.out
     * directly.
     */
    static final PrintStream out = AppStart.screenOut;
    /** The request code of an activity that another app started and waits on. */
    private static final int OTHER_APP = Integer.MAX_VALUE;

    /**
     * Newest first: peek() is the activity in front, and run stops reading input once the stack is
     * empty.
     */
    private final Deque<Entry> stack = new ArrayDeque<>();
    /**
     * One instance per service class, created on its first start and reused for later starts until
     * a stop removes it.
     */
    private final Map<Class<?>, Service> services = new HashMap<>();
    /**
     * First in, first out: allow and deny always answer the oldest request.
     */
    private final Deque<SystemRequest> systemRequests = new ArrayDeque<>();
    private final WebPages webPages = new WebPages();
    /**
     * Counts saved screenshots so that each PNG gets the next number, starting at 01.
     */
    private int screenshots;
    /**
     * Set by home; while set, print shows the home screen and open does not pause the front
     * activity a second time.
     */
    private boolean inBackground;
    /**
     * Created and set up in run before the first open, because open, command and settle all use
     * it.
     */
    private HostSystem system;

    /**
     * requestCode is -1 for a plain start, the caller's code for a start for a result, and
     * OTHER_APP for a start from the start command.
     */
    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final int requestCode;
        /** The activity waiting for this one's result. */
        final Activity caller;

        Entry(ActivityController<? extends Activity> controller, int requestCode, Activity caller) {
            this.controller = controller;
            this.requestCode = requestCode;
            this.caller = caller;
        }
    }

    /** An intent for a system screen or prompt, and the activity waiting for its answer. */
    private static final class SystemRequest {
        final Activity from;
        final Intent intent;
        final int requestCode;

        SystemRequest(Activity from, Intent intent, int requestCode) {
            this.from = from;
            this.intent = intent;
            this.requestCode = requestCode;
        }
    }

    /**
     * The phone's Back, which Robolectric's shadow only marks finished: as on Android, an activity that
     * does not take Back itself ends through its own {@code finish()}.
     */
    @Implements(Activity.class)
    public static class ShadowBack extends ShadowActivity {
        @Implementation
        @Override
        protected void onBackPressed() {
            // finish() makes isFinishing true, and settle then pops, destroys and reports the
            // activity like any other that ends.
            realActivity.finish();
        }
    }

    @Test
    public void run() throws Exception {
        Cloud.start();
        Application app = RuntimeEnvironment.getApplication();
        // Bluetooth starts on unless the system property bluetooth.off is true.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(!Boolean.getBoolean("bluetooth.off"));
        standin.ble.BleRadio.install(app);
        standin.amba.AmbaDevice.switchOn();
        standin.camera3.Camera3Devices.start();
        system = new HostSystem(app);
        system.setUp();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // -1: nobody waits for the launcher activity's result.
        open(launch, -1, null);
        print();
        Activity first = top();
        settle(2000);
        // A second print happens only when the first two seconds changed the front screen, for
        // example when the first activity started another and finished, or the app closed.
        if (stack.isEmpty() || top() != first) {
            print();
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // The loop ends at the end of input or once the stack is empty.
        for (String line; (line = in.readLine()) != null && !stack.isEmpty(); ) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            out.println("> " + line);
            // A failing command, such as a name find cannot match, is printed as a line starting
            // with "!" and the session goes on.
            try {
                command(line);
            } catch (RuntimeException e) {
                out.println("! " + e);
            }
            settle(1500);
            print();
        }
        out.println("end of input");
    }

    private void command(String line) throws InterruptedException {
        // The verb and the rest of the line; arg is "" when the line is a single word.
        String[] words = line.split("\\s+", 2);
        String arg = words.length > 1 ? words[1] : "";
        switch (words[0]) {
            case "tap":
                tap(find(arg), arg);
                break;
            case "type": {
                String[] parts = arg.split("\\s+", 2);
                ((EditText) find(parts[0])).setText(parts.length > 1 ? parts[1] : "");
                break;
            }
            case "back": {
                // A dialog on screen takes Back before the activity under it.
                Dialog dialog = dialog();
                if (dialog != null) {
                    dialog.onBackPressed();
                } else {
                    top().onBackPressed();
                }
                break;
            }
            case "allow":
            case "deny":
                answer("allow".equals(words[0]));
                break;
            case "camera": {
                // A null answer means the first handler does not know the name, so the BLE radio
                // is asked instead.
                String done = standin.gen1.Gen1Camera.act(arg);
                out.println(done != null ? done : standin.ble.BleRadio.act(arg));
                break;
            }
            case "wait": {
                // Seconds become milliseconds, and the step is a sixtieth of that but at least 50
                // ms. For example, wait 10 runs 61 steps of 166 ms, while wait 2 runs 40 steps of
                // 50 ms.
                long millis = (long) (Double.parseDouble(arg) * 1000);
                settle(millis, Math.max(50, millis / 60));
                break;
            }
            case "slide": {
                String[] parts = arg.split("\\s+", 2);
                // A missing VALUE throws ArrayIndexOutOfBoundsException, which run reports like
                // any failed command.
                slide(find(parts[0]), parts[0], Integer.parseInt(parts[1]));
                break;
            }
            case "hold": {
                View view = find(arg);
                // The press goes to the nearest long-clickable view at or above the match; if none
                // exists, it goes to the topmost view reached.
                while (!view.isLongClickable() && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                view.performLongClick();
                break;
            }
            case "home":
                inBackground = true;
                // Only the front activity is paused and stopped; the rest of the stack keeps its
                // state.
                stack.peek().controller.pause().stop();
                break;
            case "launch":
                // launch without an earlier home does nothing.
                if (inBackground) {
                    inBackground = false;
                    stack.peek().controller.restart().resume();
                }
                break;
            case "notification":
                notification(arg);
                break;
            case "pull":
                pull(root());
                break;
            case "start": {
                String target = arg.split("\\s+")[0];
                // A target starting with "android." or without a dot is an action; any other
                // target is a class name in the app's package.
                Intent intent = target.startsWith("android.") || !target.contains(".") ? new Intent(target)
                        : new Intent().setClassName(RuntimeEnvironment.getApplication(), target);
                // KEY=VALUE or KEY="VALUE WITH SPACES"; a value with | is a list of strings
                Matcher extra = Pattern.compile("(\\S+?)=(?:\"([^\"]*)\"|(\\S*))").matcher(arg);
                while (extra.find()) {
                    String value = extra.group(2) != null ? extra.group(2) : extra.group(3);
                    if (value.contains("|")) {
                        intent.putStringArrayListExtra(extra.group(1), new ArrayList<>(Arrays.asList(value.split("\\|"))));
                    } else {
                        intent.putExtra(extra.group(1), value);
                    }
                }
                // OTHER_APP makes settle print the result when the activity finishes instead of
                // handing it to an activity.
                open(intent, OTHER_APP, null);
                break;
            }
            default:
                // HostSystem answers false for a verb it does not know, and only then is the usage
                // printed.
                if (!system.command(words[0], arg)) {
                    out.println("! commands: tap/hold TEXT_OR_ID, type ID TEXT, slide ID VALUE, back, allow, deny, pull, wait SECONDS, home,"
                            + " launch, notification TEXT, start CLASS_OR_ACTION [KEY=VALUE...], location LAT LON [ALT],"
                            + " bluetooth on|off, wifi on|off|locked|unlocked, write-settings on|off, log [FILTER], camera NAME ACTION");
                }
        }
    }

    /**
     * Throws on an empty stack, so callers check stack.isEmpty() first.
     */
    private Activity top() {
        return stack.peek().controller.get();
    }

    /** The newest dialog still showing: the one on top of the screen. */
    private Dialog dialog() {
        // The shown list can still hold dismissed dialogs, hence the isShowing check from the
        // newest one back.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }

    private View root() {
        Dialog dialog = dialog();
        // With a dialog showing, find, pull and print all work inside the dialog's window rather
        // than the activity's.
        return dialog != null ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    private void open(Intent intent, int requestCode, Activity caller) {
        // null means no installed activity handles the intent.
        ComponentName component = intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager());
        // Starts that leave the app are only printed when no result is awaited; otherwise they
        // wait as system requests for allow or deny.
        if (component == null || !component.getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
            if (requestCode < 0) {
                out.println((component == null ? "! no app takes: " : "system app " + component.getPackageName() + " gets: ")
                        + system.describe(intent));
                return;
            }
            systemRequests.add(new SystemRequest(caller, intent, requestCode));
            out.println("system request: " + intent.getAction() + " (answer with allow or deny)");
            return;
        }
        // Only with both flags set, and an instance of the target already on the stack, are the
        // activities above it destroyed and the intent delivered to that instance; no new one is
        // built.
        int singleTop = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        if ((intent.getFlags() & singleTop) == singleTop && stack.stream()
                .anyMatch(entry -> entry.controller.get().getClass().getName().equals(component.getClassName()))) {
            while (!top().getClass().getName().equals(component.getClassName())) {
                stack.pop().controller.pause().stop().destroy();
            }
            stack.peek().controller.newIntent(intent);
            if (inBackground) {
                inBackground = false;
                stack.peek().controller.restart().resume();
            }
            return;
        }
        // After home the front activity is already paused, so it is not paused again.
        if (!stack.isEmpty() && !inBackground) {
            stack.peek().controller.pause();
        }
        inBackground = false;
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(component.getClassName());
            intent.setComponent(component);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            // The entry is pushed before setup runs the activity through create, start and resume,
            // so top() already names the new activity by then.
            stack.push(new Entry(controller, requestCode, caller));
            controller.setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The user's answer to the oldest system request: a permission prompt or a system activity. */
    private void answer(boolean allow) {
        SystemRequest request = systemRequests.poll();
        if (request == null) {
            out.println("! no system request is waiting");
            return;
        }
        // A permission prompt carries the requested names in this extra, and every name gets the
        // same answer.
        String[] permissions = request.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        if (permissions != null) {
            int[] results = new int[permissions.length];
            Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            if (allow) {
                // Granting on the shadow application makes later permission checks pass; a denial
                // leaves them as they were.
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
            }
            request.from.onRequestPermissionsResult(request.requestCode, permissions, results);
            return;
        }
        // Allowing the Bluetooth enable request turns the shadow adapter on before the result
        // arrives.
        if (BluetoothAdapter.ACTION_REQUEST_ENABLE.equals(request.intent.getAction()) && allow) {
            shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        }
        // Any other request gets RESULT_OK or RESULT_CANCELED with no data.
        shadowOf(request.from).receiveResult(request.intent, allow ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
    }

    private void settle(long millis) throws InterruptedException {
        settle(millis, 50);
    }

    /**
     * Runs the main looper and the clock, a step each 50 ms of real time, hosting what the app
     * starts and stops meanwhile.
     */
    private void settle(long millis, long step) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        for (long done = 0; done < millis && !stack.isEmpty(); done += step) {
            // The looper's clock moves by step, so 1.5 s of app time passes in 30 steps of 50 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
            system.fireDueAlarms();
            webPages.play(top().getWindow().getDecorView());
            standin.media.ShadowDisplaySurfaceView.update(top().getWindow().getDecorView());
            // Starts and stops are drained every step, so a service the app starts runs within the
            // same step.
            for (Intent service; (service = shadowOf(app).getNextStartedService()) != null; ) {
                startService(service);
            }
            for (Intent service; (service = shadowOf(app).getNextStoppedService()) != null; ) {
                String name = service.getComponent().getClassName();
                // Each stop destroys the running instance whose class name matches and removes it
                // from the map; a stop for a service not in the map does nothing.
                services.entrySet().removeIf(running -> running.getKey().getName().equals(name)
                        && destroy(running.getValue()));
            }
            // What the app started since the last step came from the activity on top then; Robolectric
            // keeps the starts for a result in the same order, in one list of its own.
            Activity caller = stack.isEmpty() ? null : top();
            for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
                // A start counts as a start for a result only when it equals the next pending
                // start for a result; that entry is then consumed so the two lists stay in step.
                ShadowActivity.IntentForResult forResult = shadowOf(caller).peekNextStartedActivityForResult();
                boolean forAResult = forResult != null && forResult.intent.filterEquals(started);
                if (forAResult) {
                    shadowOf(caller).getNextStartedActivityForResult();
                }
                open(started, forAResult ? forResult.requestCode : -1, caller);
            }
            // Several activities can finish in one step, so finishing ones are popped until the
            // front one is live.
            while (!stack.isEmpty() && top().isFinishing()) {
                Entry finished = stack.pop();
                finished.controller.pause().stop().destroy();
                if (!stack.isEmpty()) {
                    if (finished.requestCode == OTHER_APP) {
                        ShadowActivity child = shadowOf(finished.controller.get());
                        out.println("the other app gets: " + (child.getResultCode() == Activity.RESULT_OK ? "RESULT_OK "
                                : "RESULT_CANCELED ") + system.describe(child.getResultIntent()));
                    } else if (finished.requestCode >= 0) {
                        ShadowActivity child = shadowOf(finished.controller.get());
                        shadowOf(finished.caller).receiveResult(finished.controller.getIntent(), child.getResultCode(),
                                child.getResultIntent());
                    }
                    // The activity now in front is restarted and resumed, as after returning to it
                    // on a phone.
                    stack.peek().controller.restart().resume();
                }
            }
            // Each step also passes 50 ms of real time, which lets threads outside the main looper
            // run; wait's longer steps pass the same 50 ms.
            Thread.sleep(50);
        }
    }

    @SuppressWarnings("unchecked")
    private void startService(Intent intent) {
        ComponentName component = intent.getComponent();
        try {
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(component.getClassName());
            Service service = services.get(type);
            if (service == null) {
                service = Robolectric.buildService(type, intent).create().get();
                services.put(type, service);
            }
            // startId is the number of running services, not a count of starts: the first start of
            // the first service gets 1.
            service.onStartCommand(intent, 0, services.size());
        } catch (ClassNotFoundException e) {
            // A start naming an unknown class is printed, not thrown, so settle goes on with the
            // next one.
            out.println("! no service " + component);
        }
    }

    /**
     * Returns true so it can sit at the end of the removeIf condition; the && runs it only for a
     * service whose name matched.
     */
    private static boolean destroy(Service service) {
        service.onDestroy();
        return true;
    }

    /** Taps a notification's action with that title, or else the notification with that title. */
    private void notification(String text) {
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // In each notification, in order, the actions are compared before the title, ignoring
        // case; the first match is sent and no later notification is looked at.
        for (Notification notification : shadowOf(notifications).getAllNotifications()) {
            for (Notification.Action action : notification.actions != null ? notification.actions : new Notification.Action[0]) {
                if (text.equalsIgnoreCase(String.valueOf(action.title))) {
                    send(action.actionIntent);
                    return;
                }
            }
            if (text.equalsIgnoreCase(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)))) {
                send(notification.contentIntent);
                return;
            }
        }
        throw new IllegalArgumentException("no notification or action is called " + text);
    }

    private void send(PendingIntent intent) {
        try {
            intent.send();
            // Sending brings the app to the front; whatever the intent starts is picked up by
            // settle like any other start.
            inBackground = false;
        } catch (PendingIntent.CanceledException e) {
            out.println("! the notification's intent was already used");
        }
    }

    private View find(String key) {
        View root = root();
        // getIdentifier returns 0 for a name that is not an id in the app's package; only then, or
        // when the id is not in this window, is the name matched against text.
        int id = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(key, "id", RuntimeEnvironment.getApplication().getPackageName());
        View view = id != 0 ? root.findViewById(id) : null;
        if (view == null) {
            view = findByText(root, key);
        }
        // A view that matches but is not on screen counts as missing.
        if (view == null || !view.isShown()) {
            throw new IllegalArgumentException("nothing on screen is called " + key);
        }
        return view;
    }

    private static View findByText(View view, String text) {
        // GONE and INVISIBLE subtrees are skipped whole.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Text is trimmed and compared ignoring case; a content description is compared untrimmed.
        // The search is depth-first in child order, and the first match wins.
        if (view instanceof TextView && text.equalsIgnoreCase(String.valueOf(((TextView) view).getText()).trim())) {
            return view;
        }
        if (view.getContentDescription() != null && text.equalsIgnoreCase(view.getContentDescription().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A finger pulls the list on screen down past the refresh mark: the widget spins and calls its listener. */
    private static void pull(View view) {
        // Every SwipeRefreshLayout under the view is refreshed, not just the first one found.
        if (view instanceof SwipeRefreshLayout) {
            SwipeRefreshLayout layout = (SwipeRefreshLayout) view;
            layout.setRefreshing(true);
            try {
                // The listener has no public getter, so it is read from the private field; a
                // layout without a listener throws NullPointerException here.
                java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
                listener.setAccessible(true);
                ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                pull(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void tap(View view, String key) {
        // The walk goes up from the matched view and stops at the first of three things. It may
        // find an item of an AdapterView, which gets an item click at its position. It may find a
        // clickable view. It may find a group holding a CompoundButton, such as a row whose label
        // was tapped, and then that button is clicked.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
            if (v.isClickable() || v.hasOnClickListeners()) {
                click(v, key);
                return;
            }
            View control = v instanceof ViewGroup ? findInside((ViewGroup) v, CompoundButton.class) : null;
            if (control != null) { // a label taps the switch on its line
                click(control, key);
                return;
            }
        }
        // When nothing on the way up qualifies, the matched view itself is clicked.
        click(view, key);
    }

    /** A touch on a disabled view does nothing. */
    private static void click(View view, String key) {
        if (view.isEnabled()) {
            view.performClick();
        } else {
            out.println("! " + key + " is disabled");
        }
    }

    /**
     * A finger drags the SeekBar (that view, or the one inside it) from its thumb to VALUE: the bar gets
     * the touch events and tells its listener as a touch does.
     */
    private static void slide(View view, String key, int value) {
        SeekBar bar = view instanceof SeekBar ? (SeekBar) view
                : view instanceof ViewGroup ? findInside((ViewGroup) view, SeekBar.class) : null;
        if (bar == null || !bar.isEnabled()) {
            out.println("! " + (bar == null ? "no slider in " + key : key + " is disabled"));
            return;
        }
        // A progress p maps to x = paddingLeft + width * (p - min) / (max - min). For example,
        // with 10 px padding, width 200 and range 0..100, the value 25 lands at 60.
        int width = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        float from = bar.getPaddingLeft() + width * (bar.getProgress() - bar.getMin()) / (float) (bar.getMax() - bar.getMin());
        float to = bar.getPaddingLeft() + width * (value - bar.getMin()) / (float) (bar.getMax() - bar.getMin());
        float y = bar.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] xs = {from, to, to};
        for (int i = 0; i < actions.length; i++) {
            // The down, move and up events are 100 ms apart on one timeline, all at mid-height.
            MotionEvent event = MotionEvent.obtain(down, down + 100 * i, actions[i], xs[i], y, 0);
            bar.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** The first view of that type inside the group. */
    private static <V extends View> V findInside(ViewGroup group, Class<V> type) {
        // Depth-first in child order; the group itself is never tested.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            V found = type.isInstance(child) ? type.cast(child)
                    : child instanceof ViewGroup ? findInside((ViewGroup) child, type) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void print() throws Exception {
        if (stack.isEmpty()) {
            out.println("== the app has closed");
            return;
        }
        // In the background a bare View stands for the home screen; it has no children and zero
        // size, so no tree and no screenshot follow.
        View root = inBackground ? new View(top()) : root();
        out.println(inBackground ? "== the phone's home screen (the app is in the background)"
                : "== " + top().getClass().getSimpleName() + (dialog() != null ? " (dialog)" : "") + " \"" + top().getTitle() + "\"");
        describe(root, "  ");
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification notification : shadowOf(notifications).getAllNotifications()) {
            out.println("  [notification] " + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + ": " + notification.extras.getCharSequence(Notification.EXTRA_TEXT) + HostSystem.actions(notification));
        }
        standin.amba.AmbaDevice.printStatus(out);
        standin.camera3.Camera3Devices.printStatus(out);
        // Only a laid-out root is drawn; display surfaces are painted on top of the drawn views.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            standin.media.ShadowDisplaySurfaceView.drawSurfaces(root, new Canvas(bitmap));
            // The folder comes from the screens system property, with target/screens as default;
            // %02d pads to two digits, so the names run screen-01.png, screen-02.png, and so on.
            File file = new File(System.getProperty("screens", "target/screens"), String.format("screen-%02d.png", ++screenshots));
            file.getParentFile().mkdirs();
            try (FileOutputStream png = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
            out.println("   screenshot: " + file);
        }
    }

    private static void describe(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        if (view.getId() > 0) {
            // An id without an entry name throws, and the view is then listed without one.
            try {
                id = "#" + view.getResources().getResourceEntryName(view.getId()) + " ";
            } catch (RuntimeException e) {
                id = "";
            }
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String content = String.valueOf(text.getText());
            // An empty field shows its hint in parentheses; a text view with neither text nor id
            // is left out.
            if (content.isEmpty() && text.getHint() != null) {
                content = "(" + text.getHint() + ")";
            }
            String state = view instanceof CompoundButton ? (((CompoundButton) view).isChecked() ? " [on]" : " [off]") : "";
            if (!content.isEmpty() || !id.isEmpty()) {
                out.println(indent + id + view.getClass().getSimpleName() + " \"" + content + "\"" + state
                        + (view.isEnabled() ? "" : " (disabled)"));
            }
        } else if (!id.isEmpty() && !(view instanceof ViewGroup)) {
            out.println(indent + id + view.getClass().getSimpleName() + standin.media.ShadowDisplaySurfaceView.shown(view)
                    + (view instanceof SeekBar ? " " + ((SeekBar) view).getProgress() + (view.isEnabled() ? "" : " (disabled)") : ""));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Groups print nothing of their own, and their children use the same indent, so
                // the listing is flat.
                describe(group.getChildAt(i), indent);
            }
        }
    }
}
