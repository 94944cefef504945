/*
 * A single Robolectric test on a 360×640 dp xhdpi screen with native graphics, so drawing the
 * window yields real pixels. The stub server is started before any activity and stopped in
 * finally, so it shuts down even when an assertion or the screenshot fails. Which screen ends up
 * in the picture depends on whether MainActivity was started after the dialog step.
 */
package com.velvovan.app;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.velvovan.app.mvp.ui.activity.GuideActivity;
import com.velvovan.app.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.ApiServer;

/**
 * The README's start command (mvn -B test -Dtest=AppStart): the host's part only. Starts the servers'
 * replacement, launches the launcher screen, agrees to the privacy dialog as a user would, runs the main
 * looper for a few seconds and writes what the app shows to target/app-start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        ApiServer server = TestSupport.startServer();
        try {
            GuideActivity guide = TestSupport.start(GuideActivity.class).get();
            // With a condition that never holds, the call just lets the looper run for its whole
            // span before the dialog is looked for.
            TestSupport.idleUntil(() -> false, 500);
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            // When no dialog is showing, both clicks are skipped and the run goes on; ll_box is
            // clicked before btn_determine.
            if (dialog != null && dialog.isShowing()) {
                dialog.findViewById(R.id.ll_box).performClick();
                dialog.findViewById(R.id.btn_determine).performClick();
            }
            TestSupport.idleUntil(() -> false, 2500);
            ActivityController<MainActivity> main = TestSupport.follow(MainActivity.class);
            // If MainActivity was never started, the guide screen is captured instead.
            Activity shown = main == null ? guide : main.get();
            TestSupport.idleUntil(() -> false, 3000);
            View decor = shown.getWindow().getDecorView();
            // Bitmap.createBitmap throws for a zero width or height, so the decor view must have
            // been laid out by this point.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File out = new File("target/app-start.png");
            // Creates target/ if it is missing; the relative path resolves against the working
            // directory of the test run.
            out.getParentFile().mkdirs();
            try (FileOutputStream fos = new FileOutputStream(out)) {
                // compress returns false when encoding fails, and that fails the test.
                assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos));
            }
            System.out.println("[app] " + shown.getClass().getSimpleName() + " shown, screenshot " + out.getAbsolutePath());
        } finally {
            TestSupport.stopServer(server);
        }
    }
}
