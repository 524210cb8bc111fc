package com.pribenix.high_top_haircut;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app, not a test (README's start command; surefire's test run leaves it out): launches
 * the launcher intent, follows each activity the app starts, and writes a screenshot of each
 * screen to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The path is relative to the working directory of the test run.
        File screens = new File("target/screens");
        screens.mkdirs();
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
        // The loop stops when no activity is started, and after 10 screens so that a cycle of
        // activities still ends.
        for (int screen = 1; intent != null && screen <= 10; screen++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // The image loader works on its own threads: give it a moment to deliver.
            for (int i = 0; i < 30; i++) {
                // Each round advances the looper clock by 50 ms, and the sleep lets loader threads
                // run: about 1.5 s in total.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(50);
            }
            File file = new File(screens, screen + "-" + type.getSimpleName() + ".png");
            save(activity.getWindow().getDecorView(), file);
            System.out.println("screen " + screen + ": " + type.getSimpleName() + " -> " + file);
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void save(View view, File file) throws IOException {
        // Bitmap.createBitmap throws on a zero size, so a view that was never laid out still gets
        // a 1×1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
