/*
 * Shows a full-screen start screen with a logo, a title, a subtitle and one button, and when the
 * button is clicked it starts the next activity and finishes itself. Before the screen is built,
 * onCreate runs three IntegrityChecker checks. For each check whose actual value differs from its
 * expected value, it builds a TamperReport and passes it to TamperReporter.record and then
 * dispatch under one shared key. measureDisplay, getDisplaySize and onPause run further checks the
 * same way. onCreate stores resource booleans, a value read through a reflected static method and
 * the display size in fields, and routeNext later reads these fields to choose where to go.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StartupActivity extends Activity implements View.OnClickListener
{
  ImageView logoImage;

  TextView subtitleText;

  TextView titleText;

  TextView button;

  /**
   * Width and height in pixels, set by measureDisplay; onCreate derives the button height and the
   * text margins from them, so measureDisplay must run first.
   */
  int displayWidth;

  int displayHeight;

  /**
   * Result of the reflected "write" call for the key "from_push_notification"; routeNext reads it
   * only when flagG is true and flags C, D and F are all false.
   */
  boolean pushNotificationFlag;

  Typeface titleTypeface;

  Typeface subtitleTypeface;

  /**
   * flagA to flagF and flagH are copied from boolean resources in onCreate, before any click can
   * reach routeNext.
   */
  boolean flagA;

  boolean flagB;

  boolean flagC;

  boolean flagD;

  boolean flagE;

  boolean flagF;

  /**
   * Stays false, and routeNext takes the non-reflective branch, unless onCreate finds the
   * reflected static field non-null and enabled.
   */
  boolean flagG = false;

  boolean flagH;

  /**
   * The checks run before super.onCreate, so a mismatch is reported even if later setup throws.
   * Any Throwable, checked or not, leaves through rethrow, because onCreate cannot declare checked
   * exceptions.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    try {
      // Integrity checks; a mismatch between expected and actual values is reported
      Context baseContext = getBaseContext();
      // If there is no base or application context, this check is skipped instead of failing; the
      // two checks below do the same.
      Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
      if (applicationContext != null) {
        CheckResult result = IntegrityChecker.checkApplication(applicationContext, 0);
        int expected = result.getExpectedValue();
        int actual = result.getActualValue();
        if (actual != expected) {
          TamperReport report = new TamperReport(actual, expected, 4);
          TamperReporter.record(-1864479128, report);
          TamperReporter.dispatch(-1864479128, report);
        }
      }
      Context baseContext1 = getBaseContext();
      Context applicationContext1 = baseContext1 != null ? baseContext1.getApplicationContext() : null;
      if (applicationContext1 != null) {
        CheckResult result = IntegrityChecker.checkInstallation(applicationContext1, -1864479128);
        int expected = result.getExpectedValue();
        int actual = result.getActualValue();
        if (actual != expected) {
          TamperReport report = new TamperReport(actual, expected, 512);
          TamperReporter.record(-1864479128, report);
          TamperReporter.dispatch(-1864479128, report);
        }
      }
      Context baseContext2 = getBaseContext();
      Context applicationContext2 = baseContext2 != null ? baseContext2.getApplicationContext() : null;
      if (applicationContext2 != null) {
        // The current number of entries in fileList is passed along with the context.
        FileCheckResult fileResult = IntegrityChecker.checkFiles(applicationContext2,
            applicationContext2.fileList().length);
        int expected = fileResult.getExpectedValue();
        int actual = fileResult.getActualValue();
        if (actual != expected) {
          // details gets two strings, the expected entries and then the actual ones, each joined
          // with ", " and wrapped in parentheses. For example, expected [a, b] and actual [a] give
          // "(a, b)" and "(a)". A null list gives "()".
          List<String> details = new ArrayList<>();
          String expectedEntries;
          if (fileResult.getExpectedEntries() != null) {
            Iterator<?> iterator = fileResult.getExpectedEntries().iterator();
            expectedEntries = "";
            while (iterator.hasNext()) {
              expectedEntries = expectedEntries + (String) iterator.next();
              if (iterator.hasNext()) {
                expectedEntries = expectedEntries + ", ";
              }
            }
          } else {
            expectedEntries = "";
          }
          details.add("(" + expectedEntries + ")");
          String actualEntries;
          if (fileResult.getActualEntries() != null) {
            Iterator<?> iterator = fileResult.getActualEntries().iterator();
            actualEntries = "";
            while (iterator.hasNext()) {
              actualEntries = actualEntries + (String) iterator.next();
              if (iterator.hasNext()) {
                actualEntries = actualEntries + ", ";
              }
            }
          } else {
            actualEntries = "";
          }
          details.add("(" + actualEntries + ")");
          TamperReport report = new TamperReport(actual, expected, 8, details);
          TamperReporter.record(-1864479128, report);
          TamperReporter.dispatch(-1864479128, report);
        }
      }
      // super.onCreate and setContentView come only after all three checks. Every findViewById
      // below depends on this layout.
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_startup);

      if (this.getActionBar() != null) {
        this.getActionBar().setBackgroundDrawable(new ColorDrawable(this.getResources().getColor(R.color.action_bar_background)));
      }
      // Hides the status bar, and with immersive sticky mode the navigation bar as well.
      getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
      try {
        // getMethod matches the exact parameter types Context, String and Boolean. If these types
        // change, the lookup throws NoSuchMethodException, which the catch below rethrows.
        Object[] args = { this, "BackgroundScreenDisable", true };
        ((Class<?>) ClassTable.lookup(62, 4, (char) 44058))
            .getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class).invoke(null, args);
      }
      catch (Throwable e) {
        // Reflection wraps an exception thrown by the invoked method in one whose cause is the
        // original, so the original is thrown when it exists. Lookup failures have no cause and
        // are thrown as they are.
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // The field is read twice. The null test comes first, because calling isEnabled on a null
      // value would throw NullPointerException.
      flagG = ((Class<?>) ClassTable.lookup(62, 4, (char) 44058)).getField("setHideOnContentScrollEnabled").get(null) != null
          && ((ToggleSetting) ((Class<?>) ClassTable.lookup(62, 4, (char) 44058))
              .getField("setHideOnContentScrollEnabled").get(null)).isEnabled();
      flagA = getResources().getBoolean(R.bool.flag_a);
      flagB = getResources().getBoolean(R.bool.flag_b);
      flagC = getResources().getBoolean(R.bool.flag_c);
      flagD = getResources().getBoolean(R.bool.flag_d);
      flagE = getResources().getBoolean(R.bool.flag_e);
      flagF = getResources().getBoolean(R.bool.flag_f);
      try {
        Object[] args = { this, "from_push_notification" };
        // The result is unboxed into a boolean, so a null return throws NullPointerException and
        // ends onCreate through rethrow.
        this.pushNotificationFlag = (Boolean) ((Class<?>) ClassTable.lookup(62, 4, (char) 44058))
            .getMethod("write", Context.class, String.class).invoke(null, args);
      }
      catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }

      this.flagH = getResources().getBoolean(R.bool.flag_h);
      measureDisplay();
      int buttonHeight;
      int circleTextSpace;

      // Both values are truncated toward zero. For example, a 1080x1920 display gives a button
      // height of 115 (115.2) and a spacing of 32 (32.4).
      buttonHeight = (int)( displayHeight * 0.06);
      circleTextSpace = (int)( displayWidth * 0.03);
      button = findViewById(R.id.button);
      // This cast holds only while the button's parent in the layout is a RelativeLayout;
      // otherwise it throws ClassCastException. The same applies to the LinearLayout casts below.
      RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) button.getLayoutParams();
      layoutParams.height = buttonHeight;
      button.setLayoutParams(layoutParams);

      titleText = findViewById(R.id.title_text);
      subtitleText = findViewById(R.id.subtitle_text);
      titleText.setText(getResources().getString(R.string.title));

      logoImage = findViewById(R.id.logo_image);
      LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) titleText.getLayoutParams();
      // The spacing sits below the title here and above the subtitle next, so each view carries
      // one share of the gap between them.
      linearParams.setMargins(0, 0, 0, circleTextSpace);// left top right bottom
      titleText.setLayoutParams(linearParams);

      linearParams = (LinearLayout.LayoutParams) subtitleText.getLayoutParams();
      linearParams.setMargins(0, circleTextSpace, 0, 0);// left top right bottom
      subtitleText.setLayoutParams(linearParams);
      subtitleText.setText(getResources().getString(R.string.subtitle));
      button.setOnClickListener(this);

      TextView buttonView = button;
      String buttonText = getResources().getString(R.string.button_text);
      try {
        // The same reflected static method is called for the button, the title, the subtitle and
        // the logo, each with its display string. Only the button gets "button" as the third
        // argument; the others get "".
        Object[] args = { buttonView, buttonText, "button", false };
        ((Class<?>) ClassTable.lookup(62, 4, (char) 44058))
            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class, String.class, boolean.class)
            .invoke(null, args);
      }
      catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      TextView titleView = titleText;
      String title = getResources().getString(R.string.title);
      try {
        Object[] args = { titleView, title, "", false };
        ((Class<?>) ClassTable.lookup(62, 4, (char) 44058))
            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class, String.class, boolean.class)
            .invoke(null, args);
      }
      catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      TextView subtitleView = subtitleText;
      String subtitle = getResources().getString(R.string.subtitle);
      try {
        Object[] args = { subtitleView, subtitle, "", false };
        ((Class<?>) ClassTable.lookup(62, 4, (char) 44058))
            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class, String.class, boolean.class)
            .invoke(null, args);
      }
      catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      ImageView logoView = logoImage;
      String logoDescription = getResources().getString(R.string.logo_description);
      try {
        Object[] args = { logoView, logoDescription, "", false };
        ((Class<?>) ClassTable.lookup(62, 4, (char) 44058))
            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class, String.class, boolean.class)
            .invoke(null, args);
      }
      catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // Fonts are loaded last, so titleText, subtitleText and button are already assigned when
      // applyTitleFont and applySubtitleFont use them.
      loadFonts();
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  @SuppressWarnings("deprecation")
  private void measureDisplay()
  {
    // The runtime check's detail string goes into the report as its only entry.
    CheckResult result = IntegrityChecker.checkRuntime(0);
    int expected = result.getExpectedValue();
    int actual = result.getActualValue();
    if (actual != expected) {
      List<String> details = new ArrayList<>();
      details.add(result.getDetail());
      TamperReport report = new TamperReport(actual, expected, 16, details);
      TamperReporter.record(-1016677842, report);
      TamperReporter.dispatch(-1016677842, report);
    }
    Display display = getWindowManager().getDefaultDisplay();

    Point size = null;
    size = getDisplaySize(display);

    displayWidth = size.x;
    displayHeight = size.y;
  }

  @SuppressWarnings("deprecation")
  private Point getDisplaySize(final Display display)
  {
    Context baseContext = getBaseContext();
    Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
    if (applicationContext != null) {
      CheckResult result = IntegrityChecker.checkInstallation(applicationContext, 1388034900);
      int expected = result.getExpectedValue();
      int actual = result.getActualValue();
      if (actual != expected) {
        TamperReport report = new TamperReport(actual, expected, 512);
        TamperReporter.record(1388034900, report);
        TamperReporter.dispatch(1388034900, report);
      }
    }
    final Point point = new Point();
    try {
      // Display.getSize is missing on old platform levels and throws NoSuchMethodError there. The
      // catch falls back to the deprecated getWidth and getHeight.
      display.getSize(point);
    }
    catch (NoSuchMethodError e) {
      point.x = display.getWidth();
      point.y = display.getHeight();
    }
    return point;
  }

  /**
   * Loads the title and subtitle fonts from the assets folder.
   */
  private void loadFonts()
  {
    // An empty font name skips that font and keeps the default typeface. The asset is opened only
    // to confirm that it exists and is then closed; a missing file throws an IOException, which is
    // printed and leaves the typeface unset.
    String filenameTitle = null;
    filenameTitle = getResources().getString(R.string.title_font);
    AssetManager assetManager = getResources().getAssets();
    if (!TextUtils.isEmpty(filenameTitle)) {
      try {
        InputStream titleStream = assetManager.open(filenameTitle);
        if (titleStream != null) {
          titleStream.close();
          titleTypeface = Typeface.createFromAsset(getAssets(), filenameTitle);
          applyTitleFont();
        }
      }
      catch (Exception ex) {
        ex.printStackTrace();
      }
    }

    String filenameSubtitle = null;
    filenameSubtitle = getResources().getString(R.string.subtitle_font);
    assetManager = getResources().getAssets();
    if (!TextUtils.isEmpty(filenameSubtitle)) {
      try {
        InputStream subtitleStream = assetManager.open(filenameSubtitle);
        if (subtitleStream != null) {
          subtitleStream.close();
          subtitleTypeface = Typeface.createFromAsset(getAssets(), filenameSubtitle);
          applySubtitleFont();
        }
      }
      catch (Exception ex) {
        ex.printStackTrace();
      }
    }
  }

  /**
   * The button shares the title typeface, so both change whenever the title font resource changes.
   */
  void applyTitleFont()
  {
    this.button.setTypeface(titleTypeface);
    this.titleText.setTypeface(titleTypeface);
  }

  void applySubtitleFont()
  {
    this.subtitleText.setTypeface(subtitleTypeface);
  }

  @Override
  public void onClick(View view)
  {
    if (view.getId() == R.id.button) {
      routeNext();
    }
  }

  /**
   * Each branch that starts an activity also finishes this one. When flagG is true and
   * skip_routing is true, nothing happens and the start screen stays. With flagG false: F true, or
   * D true with B false, leads to ConfigurationActivity. Otherwise B true leads to
   * AlternateStartActivity, and anything else leads to DefaultStartActivity. For example, D=true
   * and B=true goes to AlternateStartActivity.
   */
  void routeNext()
  {
    try {
      if (flagG) {
        if (!this.getResources().getBoolean(R.bool.skip_routing)) {
          boolean isBundleDemo = this.getResources().getBoolean(R.bool.is_bundle_demo);
          // Builds that are neither demo nor quiz always go to HomeActivity.
          if ((!isBundleDemo) && (!this.getResources().getBoolean(R.bool.is_bundle_quiz))) {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
          } else if ((!flagC) && (!flagD) && (!flagF)) {
            // This is reached only when flags C, D and F are all false. The value read in onCreate
            // for "from_push_notification" chooses HomeActivity over ContentActivity.
            if (pushNotificationFlag) {
              startActivity(new Intent(this, HomeActivity.class));
              // false is written for the same key that onCreate read, so the push-notification
              // path is taken only once per stored true value.
              try {
                // After starting HomeActivity, false is passed for the same key that was read in
                // onCreate.
                Object[] args = { this, "from_push_notification", false };
                ((Class<?>) ClassTable.lookup(62, 4, (char) 44058))
                    .getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class).invoke(null, args);
              }
              catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
              finish();
            } else {
              startActivity(new Intent(this, ContentActivity.class));
              finish();
            }
          } else {
            // This branch is reached by demo or quiz builds where at least one of C, D or F is
            // true. The reflected method receives this activity and no Intent is started here.
            try {
              Object[] args = { this };
              ((Class<?>) ClassTable.lookup(62, 4, (char) 44058))
                  .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
            }
            catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            finish();
          }
        }
      } else {
        if ((flagF) || ((flagD) && (!flagB))) {
          startActivity(new Intent(this, ConfigurationActivity.class));
          finish();
        } else if (flagB) {
          startActivity(new Intent(this, AlternateStartActivity.class));
          finish();
        } else {
          startActivity(new Intent(this, DefaultStartActivity.class));
          finish();
        }
      }
    }
    catch (Throwable t) {
      // Rethrows an exception from any branch, including an unwrapped cause from a reflected call,
      // unchanged.
      throw rethrow(t);
    }
  }

  @Override
  public void attachBaseContext(Context base)
  {
    super.attachBaseContext(base);
  }

  @Override
  public Context getApplicationContext()
  {
    return super.getApplicationContext();
  }

  /**
   * These overrides only delegate to the superclass. The checks call getBaseContext and read its
   * application context.
   */
  @Override
  public Context getBaseContext()
  {
    return super.getBaseContext();
  }

  @Override
  public Resources getResources()
  {
    return super.getResources();
  }

  @Override
  protected void onPause()
  {
    // The runtime check runs before super.onPause, using its own report key.
    CheckResult result = IntegrityChecker.checkRuntime(0);
    int expected = result.getExpectedValue();
    int actual = result.getActualValue();
    if (actual != expected) {
      List<String> details = new ArrayList<>();
      details.add(result.getDetail());
      TamperReport report = new TamperReport(actual, expected, 16, details);
      TamperReporter.record(1384399102, report);
      TamperReporter.dispatch(1384399102, report);
    }
    super.onPause();

  }

  @Override
  protected void onResume()
  {
    super.onResume();

  }

  /**
   * Rethrows any throwable unchanged, without declaring it.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // At each call site T is inferred as RuntimeException, so callers need not declare checked
    // exceptions. The cast is erased, so the original object is thrown unchanged, and the return
    // type lets callers write "throw rethrow(t)".
    throw (T) thrown;
  }
}
