package appmedia.live.wallpaper.wallpapper4d;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Android's part for the app under Robolectric: each activity that the app starts, its own or
 * Dexter's, is created as Android would, the one below paused and stopped, and a finished one is
 * destroyed and the one below it resumed. It taps, presses back and reads the screen as a user.
 */
public final class AppHost {

    public final Application app = RuntimeEnvironment.getApplication();
    /** The app's activities, the foreground one last. */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** The last intent that the app sent outside itself. */
    public Intent lastOutside;
    private final Set<Thread> threadsBefore = Thread.getAllStackTraces().keySet();

    /**
     * A new process: FileProvider's cache of storage roots goes, since Robolectric gives each test
     * storage of its own.
     */
    public AppHost() {
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Grants the manifest's permissions, as a user who taps Allow. */
    public void grantPermissions() throws PackageManager.NameNotFoundException {
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T start(Intent intent) {
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null) {
            below.pause();
        }
        try {
            stack.add(Robolectric.buildActivity(
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (below != null) {
            below.stop();
        }
        return (T) foreground();
    }

    public <T extends Activity> T start(Class<T> activity) {
        return start(new Intent(app, activity));
    }

    /** Lets millis of app time pass, the app's background work finishing before each step. */
    public void settle(long millis) {
        for (long t = 0; t < millis; t += 100) {
            awaitBackgroundWork();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            follow();
        }
    }

    /** Waits, 10 s at most, for the threads that the app started and for its AsyncTasks. */
    private void awaitBackgroundWork() {
        ThreadPoolExecutor tasks = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        long deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline && (tasks.getActiveCount() > 0 || !tasks.getQueue().isEmpty()
                || Thread.getAllStackTraces().keySet().stream().anyMatch(
                        thread -> thread.getName().matches("Thread-\\d+") && !threadsBefore.contains(thread)))) {
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Android's finishAffinity: the activities below it in the task finish with it. */
    @Implements(Activity.class)
    public static class TaskShadow extends ShadowActivity {

        static boolean taskFinished;

        @Implementation
        @Override
        protected void finishAffinity() {
            super.finishAffinity();
            taskFinished = true;
        }
    }

    /**
     * The device's wallpaper. Robolectric 4.18.1's own wallpaper shadow names an SDK 36 class and
     * cannot load on SDK 35, so this one takes its place.
     */
    @Implements(WallpaperManager.class)
    public static class WallpaperShadow {

        public static Bitmap wallpaper;

        @Implementation
        protected int setBitmap(Bitmap fullImage, Rect visibleCropHint, boolean allowBackup, int which) {
            wallpaper = fullImage;
            return 1;
        }
    }

    /** Starts what the app started, and retires what it finished. */
    private void follow() {
        if (TaskShadow.taskFinished) {
            TaskShadow.taskFinished = false;
            stack.forEach(controller -> controller.get().finish());
        }
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                start(next);
            } else {
                lastOutside = next;
            }
        }
        Activity top = foreground();
        stack.removeIf(controller -> {
            if (controller.get().isFinishing()) {
                controller.close();
                return true;
            }
            return false;
        });
        if (foreground() != null && foreground() != top) {
            stack.get(stack.size() - 1).restart().resume();
        }
    }

    public Activity foreground() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The last dialog shown over the foreground screen, while it shows. */
    public Dialog shownDialog() {
        Dialog shown = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context owner = dialog.getContext();
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            if (dialog.isShowing() && owner == foreground()) {
                shown = dialog;
            }
        }
        return shown;
    }

    /** The view with that id name, in a shown dialog first, then on the foreground screen. */
    public <T extends View> T view(String idName) {
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        Dialog dialog = shownDialog();
        View found = dialog == null ? null : dialog.findViewById(id);
        found = found != null ? found : foreground().findViewById(id);
        if (found == null) {
            throw new IllegalArgumentException("no view #" + idName + " on this screen");
        }
        return (T) found;
    }

    public void tap(String idName) {
        view(idName).performClick();
        settle(500);
    }

    public void tapItem(String listIdName, int position) {
        RecyclerView list = view(listIdName);
        list.scrollToPosition(position);
        settle(100);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle(500);
    }

    public void back() {
        Dialog dialog = shownDialog();
        if (dialog != null) {
            dialog.onBackPressed();
        } else {
            foreground().onBackPressed();
        }
        settle(500);
    }

    /** The foreground screen, its shown views' ids and texts, the dialog, toast and last outside intent. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        Activity top = foreground();
        out.append("screen: ").append(top == null ? "none (the app has closed)" : top.getClass().getSimpleName());
        if (top != null && top.getIntent().getExtras() != null) {
            out.append(' ').append(top.getIntent().getExtras());
        }
        out.append('\n');
        if (top != null) {
            describe(top.findViewById(android.R.id.content), "  ", out);
        }
        Dialog dialog = shownDialog();
        if (dialog != null) {
            out.append("dialog:\n");
            describe(dialog.findViewById(android.R.id.content), "  ", out);
        }
        out.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        out.append("sent outside: ").append(lastOutside == null ? null : lastOutside.toUri(0)).append('\n');
        return out.toString();
    }

    private void describe(View view, String indent, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        String id = view.getId() > 0 && view.getId() >>> 24 == 0x7f
                ? view.getResources().getResourceEntryName(view.getId()) : null;
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        if (id != null || (text != null && text.length() > 0)) {
            out.append(indent).append(view.getClass().getSimpleName());
            if (id != null) {
                out.append(" #").append(id);
            }
            if (text != null && text.length() > 0) {
                out.append(" \"").append(text).append('"');
            }
            out.append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), indent, out);
            }
        }
    }
}
