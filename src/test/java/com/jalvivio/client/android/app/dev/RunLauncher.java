/*
 * Runs as a plain main program that hands this class to JUnitCore, so the Robolectric runner still
 * applies the native graphics mode and the 360x640 dp xhdpi screen from the annotations. launch
 * resolves the package's launcher activity through the package manager, builds it with the
 * launcher intent and drives it through setup. Any Throwable from setup is caught, so a stop still
 * produces output. launch then lays out the decor view by hand if setup did not, prints the view
 * tree through dump and writes the drawn screen as a PNG.
 */
package com.jalvivio.client.android.app.dev;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

/**
 * The start command (README): starts the manifest's launcher under Robolectric, outside the test
 * suite, prints its view tree and renders the screen to target/launcher.png. Where the launcher's
 * own code stops (a hidden class lookup, by the owner's rule), it prints where, and still renders
 * what the screen had laid out by then. Not a *Test class, so surefire does not run it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RunLauncher {

    public static void main(String[] args) {
        // The exit code reflects the run: 0 only when launch passed, otherwise 1 after each
        // failure's stack trace is printed.
        Result r = new JUnitCore().run(RunLauncher.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
        // Takes the first matching activity; if the package declares no launcher entry, get(0)
        // throws.
        ResolveInfo ri = ctx.getPackageManager().queryIntentActivities(main, 0).get(0);
        String name = ri.activityInfo.name;
        System.out.println("launcher activity: " + name + " (application " + ctx.getClass().getName() + ")");
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, main);
        // Throwable rather than Exception, so errors raised during setup are reported the same way
        // and the screen is still drawn.
        try {
            c.setup();
        } catch (Throwable t) {
            System.out.println("the launcher stopped: " + t);
            for (StackTraceElement e : t.getStackTrace()) {
                // Keeps only frames from the app's own package families and leaves out this
                // class's package, so the printout shows where the app's code stopped.
                if (e.getClassName().matches("(o|app|common|sdk|lib|internal)\\..*|com\\.(jalvivio|evreren|elvetro)\\..*")
                        && !e.getClassName().startsWith(RunLauncher.class.getPackage().getName())) {
                    System.out.println("  at " + e);
                }
            }
        }
        View root = c.get().getWindow().getDecorView();
        float density = ctx.getResources().getDisplayMetrics().density;
        // A zero width means no layout pass ran before the stop. The view is then measured at
        // exactly 360x640 dp, for example 720x1280 px at xhdpi's density of 2.
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec((int) (360 * density), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec((int) (640 * density), View.MeasureSpec.EXACTLY));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        dump(root, "");
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        // The launcher.png system property, when set, chooses a different output path.
        try (OutputStream out = new FileOutputStream(System.getProperty("launcher.png", "target/launcher.png"))) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("rendered " + bmp.getWidth() + "x" + bmp.getHeight() + " -> target/launcher.png");
    }

    private static void dump(View v, String indent) {
        // Only TextViews and their subclasses get their text quoted, and each nesting level adds
        // two spaces of indent.
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + " " + v.getWidth() + "x" + v.getHeight() + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
