/*
 * Shows a splash screen that sizes an image from the display, loads optional fonts from assets,
 * and after 500 ms fades the image in, tilts it and starts a particle emitter whose particles come
 * from this activity's create method. Before the layout is set, onCreate runs a context check and
 * a file-count check, and loadFonts and every getResources call run a state check. Any mismatch
 * between expected and actual values goes to CheckReporter.record and then dispatch. The subtitle
 * and content layout are made visible only when the fade-in ends, and tapping the title acts as
 * the back key.
 */
package app;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SplashActivity extends Activity implements ParticleFactory {

    //<editor-fold desc="Variables">
    public ParticleEmitter baseAnimation;
    protected int valueA;
    protected int valueB;
    protected int valueC;
    protected int valueD;
    protected int[] frameValues;
    protected ViewGroup rootLayout;
    Animation fadeInAnimation;
    /**
     * Holds the started sequence emitter that the delayed runnable adds.
     */
    private final List<ParticleEmitter> animations = new ArrayList<>();
    //</editor-fold>
    //<editor-fold desc="Values">
    View headerView;
    View footerView;
    ImageView rotatingImage;
    LinearLayout contentLayout;
    TextView titleView;
    TextView subtitleView;
    Typeface titleTypeface;
    Typeface subtitleTypeface;
    InputStream titleFontStream;
    InputStream subtitleFontStream;
    Resources resources;
    /**
     * Particle edge length in pixels; also sets how far above the top edge the particle source
     * sits.
     */
    private int imageSize;
    /**
     * offsetY and offsetX come from dimension resources and are passed as emitter speed values in
     * createBaseAnimation.
     */
    int offsetY;
    int offsetX;
    /**
     * Position in R.array.image_names of the next particle image; create wraps it to 0 after the
     * last entry.
     */
    int imageIndex = 0;
    /**
     * Flipped each time create wraps imageIndex, so whole passes through the image list alternate
     * between imageSize and 25 px.
     */
    private boolean sizeToggle = false;
    /**
     * Last scaled bitmap; create reuses it when a name does not resolve to a drawable.
     */
    Bitmap currentBitmap;
    AnimatorSet rotateAnimator;
    //</editor-fold>

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // report when a check result differs from its expected value
        Context baseContext = getBaseContext();
        // Both checks run before super.onCreate, and each is skipped when the base or application
        // context is null.
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            CheckResult contextCheck = IntegrityCheck.checkContext(appContext, -757219924);
            int expected = contextCheck.getExpected();
            int actual = contextCheck.getActual();
            if (actual != expected) {
                CheckReport report = new CheckReport(actual, expected, 512);
                CheckReporter.record(-757219924, report);
                CheckReporter.dispatch(-757219924, report);
            }
        }
        Context filesBaseContext = getBaseContext();
        Context filesContext = filesBaseContext != null ? filesBaseContext.getApplicationContext() : null;
        if (filesContext != null) {
            // The current number of files in the app's private files directory is passed in; on a
            // mismatch each entry list is joined with commas and wrapped in parentheses, and a
            // null list becomes "()".
            FileCheckResult fileCheck = IntegrityCheck.checkFiles(filesContext, filesContext.fileList().length);
            int expectedFiles = fileCheck.getExpected();
            int actualFiles = fileCheck.getActual();
            if (actualFiles != expectedFiles) {
                List<String> details = new ArrayList<>();
                String firstEntries = fileCheck.getFirstEntries() != null
                        ? TextUtils.join(", ", fileCheck.getFirstEntries()) : "";
                details.add("(" + firstEntries + ")");
                String secondEntries = fileCheck.getSecondEntries() != null
                        ? TextUtils.join(", ", fileCheck.getSecondEntries()) : "";
                details.add("(" + secondEntries + ")");
                CheckReport report = new CheckReport(actualFiles, expectedFiles, 8, details);
                CheckReporter.record(-757219924, report);
                CheckReporter.dispatch(-757219924, report);
            }
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        resources = getResources();
        rootLayout = findViewById(R.id.root_layout);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        getActionBar().hide();
        final int height = displayMetrics.heightPixels;
        final int width = displayMetrics.widthPixels;
        // The image takes a quarter of the screen height and 35% of its width; on a 1080 x 2000
        // display that is 500 px high and 378 px wide.
        final int h = (int) (height * 0.25);
        imageSize = resources.getDimensionPixelSize(R.dimen.image_size);
        offsetY = resources.getDimensionPixelOffset(R.dimen.offset_y);
        offsetX = resources.getDimensionPixelOffset(R.dimen.offset_x);
        rotatingImage = findViewById(R.id.rotating_image);
        rotatingImage.getLayoutParams().height = h;
        rotatingImage.getLayoutParams().width = (int) (width * .35);
        headerView = findViewById(R.id.header_view);
        subtitleView = findViewById(R.id.subtitle);
        titleView = findViewById(R.id.title);
        footerView = findViewById(R.id.footer_view);
        contentLayout = findViewById(R.id.content_layout);
        frameValues = new int[]{valueA, valueB, valueC, valueD};
        loadFonts();
        rotateAnimator = new AnimatorSet();
        // Keyframes 15, 0, -15, 15, 0 degrees spread over 2000 ms give one tilt back and forth
        // each time the set is started.
        rotateAnimator.playTogether(ObjectAnimator.ofFloat(rotatingImage, "rotation", 15, 0, -15, 15, 0));
        rotateAnimator.setDuration(2000);

        RelativeLayout.LayoutParams params = ((RelativeLayout.LayoutParams) subtitleView.getLayoutParams());
        // Top padding equal to the image height h moves the subtitle text down by that amount.
        subtitleView.setPadding(0, h, 0, 0);
        subtitleView.setLayoutParams(params);
        baseAnimation = createBaseAnimation();
        fadeInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);

        // The handler is tied to the main thread's looper, so the runnable runs there 500 ms
        // later, after onCreate returns; the fade-in listener registered below is therefore
        // already attached when startAnimation is called.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                rotatingImage.setVisibility(View.VISIBLE);
                rotateAnimator.start();
                rotatingImage.startAnimation(fadeInAnimation);
                animations.add(createSequenceAnimation());
            }
        }, 500);

        fadeInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The subtitle and content appear only after the image has finished fading in.
                subtitleView.setVisibility(View.VISIBLE);
                contentLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    private void loadFonts() {
        // Reported under its own id, separate from the id used in getResources; the getResources
        // calls below run that check again.
        CheckResult stateCheck = IntegrityCheck.checkState(0);
        int expected = stateCheck.getExpected();
        int actual = stateCheck.getActual();
        if (actual != expected) {
            List<String> details = new ArrayList<>();
            details.add(stateCheck.getDetail());
            CheckReport report = new CheckReport(actual, expected, 16, details);
            CheckReporter.record(-1307954993, report);
            CheckReporter.dispatch(-1307954993, report);
        }

        String titleFont = getResources().getString(R.string.title_font);
        String subtitleFont = getResources().getString(R.string.subtitle_font);
        AssetManager assets = getResources().getAssets();
        if (!TextUtils.isEmpty(titleFont)) {
            try {
                // Opening the stream confirms the asset exists, and a missing asset throws and is
                // caught, leaving the default typeface; the stream is closed at once because
                // createFromAsset opens the file by name.
                titleFontStream = assets.open(titleFont);
                if (titleFontStream != null) {
                    titleFontStream.close();
                    titleTypeface = Typeface.createFromAsset(getAssets(), titleFont);
                    titleView.setTypeface(titleTypeface);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Same steps for the subtitle; an empty name skips the lookup entirely.
        if (!TextUtils.isEmpty(subtitleFont)) {
            try {
                subtitleFontStream = assets.open(subtitleFont);
                if (subtitleFontStream != null) {
                    subtitleFontStream.close();
                    subtitleTypeface = Typeface.createFromAsset(getAssets(), subtitleFont);
                    subtitleView.setTypeface(subtitleTypeface);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public Particle create(Random random) {

        BitmapParticle cursor = null;
        // The random argument is not used; images are taken in array order. With three names and
        // sizeToggle false, calls 1 to 3 give imageSize particles, the third wraps the index and
        // flips the toggle, and calls 4 to 6 give 25 px particles.
        String[] array = resources.getStringArray(R.array.image_names);
        String rsrc = array[imageIndex];
        int res = getDrawableId(rsrc);
        // 0 means getIdentifier found no such drawable and -1 means the lookup threw; in either
        // case imageIndex stays put, so the same name is tried on the next call.
        if (res != -1 && res != 0) {

            // The toggle picks 25 px for this particle only; imageSize keeps the original size.
            int size = sizeToggle ? 25 : imageSize;

            Bitmap src = BitmapFactory.decodeResource(getResources(), res);
            // Scaled to a size x size square without filtering.
            currentBitmap = Bitmap.createScaledBitmap(src, size, size, false);
            cursor = new BitmapParticle(currentBitmap);

            if (imageIndex == array.length - 1) {
                imageIndex = 0;
                sizeToggle = !sizeToggle;

            } else {
                imageIndex++;
            }
        }

        // On a failed lookup the particle reuses the previous bitmap, which is still null if no
        // earlier call succeeded.
        return cursor != null ? cursor : new BitmapParticle(currentBitmap);
    }

    protected ParticleEmitter createSequenceAnimation() {
        // Keeps the base settings, then sets an emit count of 0, a duration of 3000 and an emit
        // interval of 20 before starting.
        return createBaseAnimation()
                .setEmitCount(0)
                .setDuration(3000L)
                .setEmitInterval(20.0F)
                .start();
    }

    private ParticleEmitter createBaseAnimation() {
        // For a 48 px image startY is -48; getWidth returns 0 if the root layout has not been
        // measured yet.
        int startY = -imageSize;
        int endY = rootLayout.getWidth();

        ParticleSource path = new ParticleSource(0, startY, endY, startY);

        // The activity is passed twice, and because it implements ParticleFactory the emitter can
        // get particles from create.
        return (new ParticleEmitter(this, this, path, rootLayout))
                .setHorizontalSpeed(0.0F, offsetY)
                .setSpeed(offsetX, offsetY)
                .setSpin(100.0F, 90.0F)
                .setTouchEnabled(false);

    }

    //<editor-fold desc="Helper Methods">
    public int getDrawableId(String name) {
        try {
            // Returns 0 when the package has no drawable of that name and -1 only when the lookup
            // throws.
            return getResources().getIdentifier(name, "drawable", getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }

    }
    //</editor-fold>

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        // The checks in onCreate call this and test the result for null before using it.
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        // Every call runs the state check first, so a create call with a valid image name triggers
        // it twice, once through getDrawableId and once for decodeResource.
        CheckResult stateCheck = IntegrityCheck.checkState(0);
        int expected = stateCheck.getExpected();
        int actual = stateCheck.getActual();
        if (actual != expected) {
            List<String> details = new ArrayList<>();
            details.add(stateCheck.getDetail());
            CheckReport report = new CheckReport(actual, expected, 16, details);
            CheckReporter.record(-1828328641, report);
            CheckReporter.dispatch(-1828328641, report);
        }
        return super.getResources();
    }
}
