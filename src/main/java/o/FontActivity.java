/*
 * Screen that runs three consistency checks, then builds a header with a logo, title and action
 * button, wires its buttons and applies fonts loaded from assets. onCreate runs the checks before
 * super.onCreate, then calls setupViews, setupListeners and loadFonts in that order. The listener
 * and font steps use the title view and action button that setupViews looks up, so running them
 * earlier would fail with a NullPointerException. Layout sizes come from screen fractions and from
 * two integers fetched through a reflective call. The back button runs another reflective call,
 * and the action button opens NextActivity and finishes this screen.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FontActivity extends BaseActivity {
	/**
	 * Set only by loadFonts; each stays null when its asset path is empty or the asset cannot be
	 * opened or parsed.
	 */
	private Typeface primaryTypeface, secondaryTypeface, extraTypeface;
	/**
	 * Each stream is opened only to probe that the font asset exists and is closed straight away,
	 * so the fields end up holding closed streams.
	 */
	InputStream primaryFontStream, secondaryFontStream, extraFontStream;
	/**
	 * Looked up from the inflated header in setupViews; the click listeners and font steps rely on
	 * them being set by then.
	 */
	private Button actionButton;
	private TextView subtitleView, titleView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
	// Each check compares an expected and an observed value and reports a mismatch under code 1990240001.
	Context context = getBaseContext();
	// Each check fetches its own application context and skips itself when the base or application
	// context is null.
	if (context != null) {
		Context applicationContext = context.getApplicationContext();
		if (applicationContext != null) {
			ValueCheck oldValues =
					ConsistencyChecks.checkValues(applicationContext, 0, 0);
			int initial = oldValues.expected();
			int observed = oldValues.actual();
			if (observed != initial) {
				// Each check passes its own third argument (2 here, then 512 and 8 below) along
				// with the shared report code.
				CheckReport result = new CheckReport(observed, initial, 2);
				CheckReporter.record(1990240001, result);
				CheckReporter.dispatch(1990240001, result);
			}
		}
	}

	Context baseContext = getBaseContext();
	if (baseContext != null) {
		Context applicationContext = baseContext.getApplicationContext();
		if (applicationContext != null) {
			CodeCheck oldValues =
					ConsistencyChecks.checkCode(applicationContext, 1990240001);
			int initial = oldValues.expected();
			int observed = oldValues.actual();
			if (observed != initial) {
				CheckReport result = new CheckReport(observed, initial, 512);
				CheckReporter.record(1990240001, result);
				CheckReporter.dispatch(1990240001, result);
			}
		}
	}

	Context parent = getBaseContext();
	if (parent != null) {
		Context applicationContext = parent.getApplicationContext();
		if (applicationContext != null) {
			// The application's current count of private files is passed in for comparison.
			FileCheck oldValues = ConsistencyChecks
					.checkFiles(applicationContext, applicationContext.fileList().length);
			int initial = oldValues.expected();
			int observed = oldValues.actual();
			if (observed != initial) {
				// On mismatch the report carries two strings, the expected entries and then the
				// actual entries, each joined with commas and wrapped in parentheses: entries [a,
				// b] give "(a, b)", while a null or empty list gives "()".
				List<String> state = new ArrayList<>();
				String asString = "";
				if (oldValues.expectedEntries() != null) {
					StringBuilder stringBuilder = new StringBuilder();
					List<String> pendingIntents = oldValues.expectedEntries();
					for (Iterator<String> it = pendingIntents.iterator(); it.hasNext(); ) {
						stringBuilder.append(it.next());
						if (it.hasNext()) {
							stringBuilder.append(", ");
						}
					}
					asString = stringBuilder.toString();
				}
				state.add("(" + asString + ")");
				// Reset so that a null actual list does not reuse the expected entries' text.
				asString = "";
				if (oldValues.actualEntries() != null) {
					StringBuilder stringBuilder = new StringBuilder();
					List<String> intents = oldValues.actualEntries();
					for (Iterator<String> it = intents.iterator(); it.hasNext(); ) {
						stringBuilder.append(it.next());
						if (it.hasNext()) {
							stringBuilder.append(", ");
						}
					}
					asString = stringBuilder.toString();
				}
				state.add("(" + asString + ")");

				CheckReport result =
						new CheckReport(observed, initial, 8, state);
				CheckReporter.record(1990240001, result);
				CheckReporter.dispatch(1990240001, result);
			}
		}
	}

		super.onCreate(savedInstanceState);
		setupViews();
		setupListeners();
		loadFonts();
	}

	/**
	 * Inflates the header into slot 0 of the inherited content container and sizes its views. Any
	 * Throwable, including checked ones from the reflective calls, is rethrown unchecked through
	 * sneakyThrow, so the method declares no exceptions.
	 */
	private void setupViews() {
	try {
	LayoutInflater layoutInflater =
			(LayoutInflater) FontActivity.this.getSystemService("layout_inflater");
	View actionBarLayout = layoutInflater.inflate(
			R.layout.font_header, null, false);
	contentContainer.addView(actionBarLayout, 0);
	// The logo is searched for in the activity's whole view tree, while the other views are
	// searched only within the inflated header.
	ImageView logo = findViewById(R.id.logo);
	titleView = actionBarLayout.findViewById(R.id.title);
	subtitleView = actionBarLayout.findViewById(R.id.subtitle);
	TextView versionView = actionBarLayout.findViewById(R.id.version);
	actionButton = actionBarLayout
			.findViewById(R.id.action_button);
	// On this screen the drawer is locked closed, and the menu button is hidden in favour of the
	// back button.
	drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
	backButton.setVisibility(View.VISIBLE);
	if (getActionBar() != null) {
		getActionBar().setBackgroundDrawable(
				new ColorDrawable(getResources().getColor(
						R.color.action_bar_background)));
	}
	menuButton.setVisibility(View.GONE);
	Intent intent = getIntent();
	if (intent.getStringExtra("title") != null) {
		toolbarTitle.setText(intent.getStringExtra("title"));
	} else {
		toolbarTitle.setText(getResources()
				.getString(R.string.default_title));
	}
	subtitleView.setVisibility(View.GONE);
	versionView.setVisibility(View.GONE);
	// Spacing units are fixed fractions of the inherited screen size: a 1080 by 1920 screen gives
	// 16 and 17 after truncating 16.52 and 17.09.
	int horizontalUnit = (int) (screenWidth * 0.0153);
	int verticalUnit = (int) (screenHeight * 0.0089);
	// Width and height come from a static method of a class resolved at runtime.
	int width;
	// ClassResolver.resolve picks the class from three computed arguments. The method is looked up
	// by name with a Context and a String parameter, invoked statically with this activity and
	// "width", and its result is unboxed as an Integer.
	try {
		java.lang.Object[] args = new java.lang.Object[2];
		args[1] = "width";
		args[0] = FontActivity.this;
		int classCode = MotionEvent.axisFromString("") + 63;
		long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
		float maxVolume = AudioTrack.getMaxVolume();
		width = (Integer) ((java.lang.Class) ClassResolver.resolve(classCode,
				(elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 3,
				(char) (44059 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
				.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
				.invoke(null, args);
	} catch (Throwable e) {
		// Method.invoke wraps exceptions thrown by the called method in InvocationTargetException,
		// so rethrowing the cause surfaces the original exception; a throwable with no cause is
		// rethrown as is.
		Throwable cause = e.getCause();
		if (cause != null) {
			throw cause;
		}
		throw e;
	}
	int height;
	try {
		java.lang.Object[] args = new java.lang.Object[2];
		// Same kind of lookup as for width, with "height" as the string argument.
		args[1] = "height";
		args[0] = FontActivity.this;
		int classCode = 62 - (android.os.Process.myPid() >> 22);
		float complexToFloat = TypedValue.complexToFloat(0);
		height = (Integer) ((java.lang.Class) ClassResolver.resolve(classCode,
				(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 4,
				(char) (TextUtils.lastIndexOf("", '0', 0) + 44059)))
				.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
				.invoke(null, args);
	} catch (Throwable e) {
		Throwable cause = e.getCause();
		if (cause != null) {
			throw cause;
		}
		throw e;
	}

	LinearLayout.LayoutParams layoutParams =
			(LinearLayout.LayoutParams) logo.getLayoutParams();
	// The logo is 4% of the width and 2% of the height, truncated and then multiplied by ten: a
	// width of 1080 gives (int) 43.2 = 43, so 430, and a height of 1920 gives (int) 38.4 = 38, so
	// 380.
	layoutParams.width = ((int) (((double) width) * 0.04) * 10);
	layoutParams.height = ((int) (((double) height) * 0.02) * 10);
	logo.setLayoutParams(layoutParams);

	LinearLayout.LayoutParams layoutParams2 =
			(LinearLayout.LayoutParams) titleView.getLayoutParams();
	// With the units 16 and 17 from above, the title gets margins of 80 on the left and right, 136
	// on top and 34 below.
	layoutParams2.setMargins(horizontalUnit * 5, verticalUnit * 8, horizontalUnit * 5, verticalUnit * 2);
	titleView.setLayoutParams(layoutParams2);

	LinearLayout.LayoutParams layoutParams3 =
			(LinearLayout.LayoutParams) actionButton.getLayoutParams();
	layoutParams3.setMargins(horizontalUnit * 5, 0, horizontalUnit * 5, 0);
	// The button height is eight horizontal units, 128 in the 1080-wide example, so it scales with
	// the screen width rather than the height.
	layoutParams3.height = horizontalUnit * 8;
	actionButton.setLayoutParams(layoutParams3);
	actionButton.setText(
			getResources().getString(R.string.action_button_text));
	} catch (Throwable thrown) {
		throw sneakyThrow(thrown);
	}
	}

	/**
	 * Registers the two click handlers. It must run after setupViews, because it dereferences
	 * titleView and actionButton.
	 */
	private void setupListeners() {
		Bundle extras = getIntent().getExtras();
		// Any extras at all switch the title to the extras string, not the presence of one
		// particular key.
		if (extras != null) {
			titleView.setText(
					getResources().getString(R.string.extras_title));
		}
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				try {
					// The shared navigation state is set to -1 before the reflective call, so it
					// is updated even if that call throws.
					BaseActivity.navigationState = -1;
					FontActivity activity = FontActivity.this;
					try {
						// The target class is again chosen by ClassResolver.resolve, and its
						// static method that takes an Activity is invoked with this activity.
						java.lang.Object[] args = {activity};
						((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getWindowTouchSlop()
								>> 8) + 62, Color.red(0) + 4, (char) (44057 - TextUtils.indexOf("", '0', 0, 0))))
								.getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				} catch (Throwable thrown) {
					throw sneakyThrow(thrown);
				}
			}

			// Works like the outer sneakyThrow and lets onClick, which cannot declare checked
			// exceptions, pass any Throwable on unwrapped.
			private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
				throw (T) thrown;
			}
		});
		actionButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The pressed look is applied before the next screen starts.
				// FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing NextActivity in
				// the task, and finish removes this screen from the back stack.
				actionButton.setBackgroundResource(
						R.drawable.button_pressed_background);
				actionButton.setTextColor(getResources().getColor(
						R.color.button_pressed_text));
				Intent intent = new Intent(FontActivity.this, NextActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
			}
		});
	}

	/**
	 * Loads up to three typefaces from asset paths held in string resources. Each font is handled
	 * on its own: an empty path skips it, and a failure to open or parse it is printed and leaves
	 * that typeface null without stopping the others. The extra font loads only when the inherited
	 * useExtraFont flag is set, and no view here receives it.
	 */
	private void loadFonts() {
		String secondFontPath = getResources()
				.getString(R.string.extra_font);
		String firstFontPath = getResources()
				.getString(R.string.primary_font);
		String secondFontPath1 = getResources()
				.getString(R.string.secondary_font);
		AssetManager mAssetManager = getResources().getAssets();

		if (!TextUtils.isEmpty(firstFontPath)) {
			try {
				// Opening the asset first makes a missing file throw an IOException, which the
				// catch prints before createFromAsset or the apply step can run.
				primaryFontStream = mAssetManager.open(firstFontPath);
				if (primaryFontStream != null) {
					primaryFontStream.close();
					primaryTypeface = Typeface.createFromAsset(getAssets(), firstFontPath);
					applyPrimaryTypeface();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		if (!TextUtils.isEmpty(secondFontPath1)) {
			try {
				secondaryFontStream = mAssetManager.open(secondFontPath1);
				if (secondaryFontStream != null) {
					secondaryFontStream.close();
					secondaryTypeface = Typeface.createFromAsset(getAssets(), secondFontPath1);
					applySecondaryTypeface();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (useExtraFont) {
			if (!TextUtils.isEmpty(secondFontPath)) {
				try {
					extraFontStream = mAssetManager.open(secondFontPath);
					if (extraFontStream != null) {
						extraFontStream.close();
						extraTypeface = Typeface.createFromAsset(getAssets(), secondFontPath);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Runs from inside the primary font's try block, so an exception thrown here is also caught
	 * and printed by loadFonts.
	 */
	private void applyPrimaryTypeface() {
		if (useExtraFont) {
			toolbarTitle.setTypeface(extraTypeface);
		} else {
			toolbarTitle.setTypeface(primaryTypeface);
		}
		toolbarTitle.setTypeface(primaryTypeface);
		actionButton.setTypeface(primaryTypeface);
	}

	/**
	 * Runs from loadFonts once the secondary typeface exists; the header's title and subtitle
	 * share it.
	 */
	private void applySecondaryTypeface() {
		titleView.setTypeface(secondaryTypeface);
		subtitleView.setTypeface(secondaryTypeface);
	}

	@Override
	public void attachBaseContext(Context context) {
		super.attachBaseContext(context);
	}

	@Override
	public Context getApplicationContext() {
		return super.getApplicationContext();
	}

	@Override
	public Context getBaseContext() {
		return super.getBaseContext();
	}

	@Override
	public Resources getResources() {
		return super.getResources();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Throws the given Throwable as it is. The unchecked cast lets checked exceptions escape
	 * methods that do not declare them, and the RuntimeException return type exists only so that
	 * callers can write throw.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
