/*
 * Builds a three-wheel day, month and year picker from a layout, keeps the day wheel's range
 * matched to the chosen month and year, and reports changes to registered listeners. Wheels store
 * zero-based indexes: day index + 1, month index + 1 and year index + minYear give the values.
 * When the month changes, or the year's leap status changes while February is shown, the day wheel
 * gets a new adapter and updateDays moves the day. The updatingDays flag keeps these moves out of
 * the day listener. selectedDay remembers the last day picked by scrolling so it can come back
 * when a longer month returns. Every constructor runs initViews, which sets all wheel fields that
 * the other methods use.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * A date picker widget with 3 drums.
 * 
 */
public class WheelDatePicker extends LinearLayout {

	/**
	 * Month name locale mapper
	 */
	public static class MonthAdapter extends NumericWheelAdapter {

		private Locale mLocale;

		public MonthAdapter(Context context) {
			this(context, new Locale("en", "US"));
		}

		/**
		 * Only these two locales have name tables in getItemText; whole locales are compared, so
		 * "en" with another country is rejected.
		 */
		public static boolean isSupported(Locale locale) {
			return new Locale("ru", "RU").equals(locale) || new Locale("en", "US").equals(locale);
		}

		public void setLocale(Locale locale) {
			if (!isSupported(locale))
				throw new UnsupportedOperationException("Specified locale is not supported yet.");

			mLocale = locale;
		}

		public MonthAdapter(Context context, Locale locale) {
			// The adapter spans values 1 to 12, giving twelve items at indexes 0 to 11.
			super(context, 1, 12);
			setLocale(locale);
		}

		@Override
		public CharSequence getItemText(int paramInt) {
			// Indexes outside the item range fall through to null instead of throwing. Example:
			// index 0 becomes month 1, shown as "JAN" under en-US.
			if (paramInt >= 0 && paramInt < getItemsCount()) {
				int realMonth = paramInt + 1;
				Checks.verify(1 <= realMonth && realMonth <= 12);

				if (mLocale.equals(new Locale("ru", "RU"))) {
					switch (realMonth) {
					case 1:
						return "январь";
					case 2:
						return "февраль";
					case 3:
						return "март";
					case 4:
						return "апрель";
					case 5:
						return "май";
					case 6:
						return "июнь";
					case 7:
						return "июль";
					case 8:
						return "август";
					case 9:
						return "сентябрь";
					case 10:
						return "октябрь";
					case 11:
						return "ноябрь";
					case 12:
						return "декабрь";
					}
				} else if (mLocale.equals(new Locale("en", "US"))) {
					switch (realMonth) {
					case 1:
						return "JAN";
					case 2:
						return "FEB";
					case 3:
						return "MAR";
					case 4:
						return "APR";
					case 5:
						return "MAY";
					case 6:
						return "JUN";
					case 7:
						return "JUL";
					case 8:
						return "AUG";
					case 9:
						return "SEP";
					case 10:
						return "OCT";
					case 11:
						return "NOV";
					case 12:
						return "DEC";
					}
				} else {
					// locale not supported yet
					Checks.verify(false);
				}
			}

			return null;
		}
	}

	/**
	 * External observer
	 */
	public interface OnDateChangedListener {

		/**
		 * WheelDatePicker.OnDateChangedListener
		 * 
		 * @param oldDay
		 *            Old day id
		 * @param oldMonth
		 *            Old month id. From 1 to 12, not 0 to 11
		 * @param oldYear
		 *            Old year id
		 * @param day
		 *            Day id set
		 * @param month
		 *            Month id set
		 * @param year
		 *            Year id set
		 */
		void onDateChanged(WheelDatePicker picker, int oldDay, int oldMonth, int oldYear, int day, int month, int year);
	}

	/**
	 * minYear is the year at index 0 of the year wheel, which is why getYear adds it to the index.
	 */
	private int minYear;
	private int maxYear;
	/**
	 * minYear that the year wheel's old item index refers to while the year adapter is replaced.
	 */
	private int oldMinYear;
	private int selectedDay;
	/**
	 * True while updateDays moves the day wheel, so the day listener leaves selectedDay alone and
	 * skips notifying.
	 */
	private boolean updatingDays;
	private WheelView dayWheel;
	private WheelView monthWheel;
	private WheelView yearWheel;
	private List<OnDateChangedListener> listeners = new ArrayList<OnDateChangedListener>();

	public WheelDatePicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	public WheelDatePicker(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context);
	}

	public WheelDatePicker(Context context) {
		super(context);
		initViews(context);
	}

	public void addOnDateChangedListener(OnDateChangedListener listener) {
		if (listener == null)
			throw new IllegalArgumentException("listener is null");

		Checks.verify(!listeners.contains(listener));
		listeners.add(listener);
	}

	private void notifyListeners(int oldDay, int oldMonth, int oldYear, int day, int month, int year) {
		if (!listeners.isEmpty()) {
			// Iterates over a copy so a listener may register another listener during the callback
			// without a ConcurrentModificationException.
			for (OnDateChangedListener listener : new ArrayList<OnDateChangedListener>(listeners))
				listener.onDateChanged(this, oldDay, oldMonth, oldYear, day, month, year);
		}
	}

	public void setMinMaxYears(int minYear, int maxYear) {
		if (minYear < 0)
			throw new IllegalArgumentException("minYear");
		else if (maxYear < 0)
			throw new IllegalArgumentException("maxYear");
		else if (minYear > maxYear)
			throw new IllegalArgumentException("minYear should be <= maxYear");

		// Nothing is rebuilt when the range is unchanged.
		if (this.minYear != minYear || this.maxYear != maxYear) {
			// Read before minYear changes, since getYear adds the current minYear.
			int prevYear = getYear();
			this.minYear = minYear;
			this.maxYear = maxYear;

			yearWheel.setViewAdapter(new NumericWheelAdapter(getContext(), minYear, maxYear));
			// The new adapter may have clamped the wheel's item, so the old item maps back to prevYear.
			oldMinYear = prevYear - yearWheel.getCurrentItem();
			// A previous year outside the new range falls back to minYear. Example: moving from
			// 1970–2070 to 2010–2020 with 2000 selected selects 2010.
			if (prevYear >= minYear && prevYear <= maxYear)
				setYear(prevYear);
			else
				setYear(minYear);
			// The year listener adds oldMinYear to the old index, so it is set above for the
			// setYear call and reset here for later scrolls.
			oldMinYear = minYear;
		}
	}

	/**
	 * Id from 1 to 31
	 */
	public int getDay() {
		return dayWheel.getCurrentItem() + 1;
	}

	/**
	 * Id from 1 to 12
	 */
	public int getMonth() {
		return monthWheel.getCurrentItem() + 1;
	}

	public int getYear() {
		return yearWheel.getCurrentItem() + this.minYear;
	}

	public void setDay(int day) {
		if (day < 1 || day > 31)
			throw new IllegalArgumentException("day should be between 1 and 31");

		// Reads the current year and month, so call setMonth and setYear first. Example:
		// setDay(31) while April is shown picks 30, at index 29.
		int maxDay = getDaysInMonth(getYear(), getMonth());
		dayWheel.setCurrentItem(java.lang.Math.min(day, maxDay) - 1);
	}

	/**
	 * Id from 1 to 12
	 */
	public void setMonth(int month) {
		if (month < 1 || month > 12)
			throw new IllegalArgumentException("month should be between 1 and 12");

		monthWheel.setCurrentItem(month - 1);
	}

	public void setYear(int year) {
		if (year < minYear || year > maxYear)
			throw new IllegalArgumentException("year should be between minYear and maxYear");

		// Example: year 2005 with minYear 1970 becomes index 35.
		yearWheel.setCurrentItem(year - this.minYear);
	}

	public void setVisibleItems(int count) {
		dayWheel.setVisibleItems(count);
		monthWheel.setVisibleItems(count);
		yearWheel.setVisibleItems(count);

		// update layout
		requestLayout();
	}

	public void setLocale(Locale locale) {
		if (locale == null)
			throw new IllegalArgumentException("locale is null");
		else if (!MonthAdapter.isSupported(locale))
			throw new IllegalArgumentException("Specified locale is not supported yet.");

		((MonthAdapter) monthWheel.getViewAdapter()).setLocale(locale);
		// Redraws the wheel so the month names appear in the new locale.
		monthWheel.invalidate();
	}

	/**
	 * Intitializes components
	 */
	private void initViews(final Context context) {
		((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.wheel_date_picker,
				this, true);

		// Defaults: years 1970 to 2070, with the initial date 15 July 2000 set below at year index
		// 30, month index 6 and day index 14. selectedDay 15 matches that day.
		minYear = 1970;
		maxYear = 2070;
		oldMinYear = minYear;
		updatingDays = false;
		selectedDay = 15;

		yearWheel = findViewById(R.id.wheel_year);
		yearWheel.setTag("wheelYear");
		yearWheel.setViewAdapter(new NumericWheelAdapter(context, minYear, maxYear));
		// set current Year
		yearWheel.setCurrentItem(2000 - minYear);
		yearWheel.setVisibleItems(3);
		// Shadows use the resource color at half its alpha.
		yearWheel.setShadowsColors(adjustAlpha(getResources().getColor(R.color.wheel_shadow), 0.5f));

		yearWheel.addChangingListener(new OnWheelChangedListener() {

			@Override
			public void onChanged(WheelView wheel, int oldYear, int year) {
				int oldDay = getDay();
				// The old index is decoded with oldMinYear, which differs from minYear only while
				// setMinMaxYears swaps adapters.
				oldYear += oldMinYear;
				year += minYear;
				GregorianCalendar calendar = new GregorianCalendar();
				boolean oldIsLeap = calendar.isLeapYear(oldYear);
				boolean isLeap = calendar.isLeapYear(year);
				// Changing the year can alter a month's length only when the leap status changes,
				// and only for February.
				if (isLeap != oldIsLeap) {
					if (2 == monthWheel.getCurrentItem() + 1) {
						int maxDay = getDaysInMonth(year, 2);
						int prevDaysInMonth = getDaysInMonth(oldYear, 2);
						// Read before the adapter is replaced, so updateDays sees the day that was
						// shown.
						int curDayIndex = getDayWheel(WheelDatePicker.this).getCurrentItem();

						getDayWheel(WheelDatePicker.this).setViewAdapter(new NumericWheelAdapter(context, 1, maxDay));
						updateDays(maxDay, prevDaysInMonth, curDayIndex + 1, selectedDay);
					}
				}

				int day = getDay();
				int month = getMonth();
				// The month is unchanged by a year scroll, so it is passed as both old and new
				// month.
				notifyListeners(oldDay, month, oldYear, day, month, year);
			}
		});

		monthWheel = findViewById(R.id.wheel_month);
		monthWheel.setTag("wheelMonth");
		monthWheel.setViewAdapter(new MonthAdapter(context));
		// set current month
		monthWheel.setCurrentItem(6);
		monthWheel.setVisibleItems(3);
		monthWheel.setShadowsColors(adjustAlpha(getResources().getColor(R.color.wheel_shadow), 0.5f));
		monthWheel.addChangingListener(new OnWheelChangedListener() {

			@Override
			public void onChanged(WheelView wheel, int oldMonth, int month) {
				int year = yearWheel.getCurrentItem() + minYear;
				int oldDay = getDay();
				// Convert wheel indexes to month numbers 1 to 12.
				oldMonth++;
				month++;
				int maxDay = getDaysInMonth(year, month);
				int prevDaysInMonth = getDaysInMonth(year, oldMonth);

				// The day adapter is rebuilt only when the lengths differ. Example: July (31) to
				// September (30) rebuilds it, and July to August does not.
				if (prevDaysInMonth != maxDay) {
					int curDayIndex = getDayWheel(WheelDatePicker.this).getCurrentItem();
					getDayWheel(WheelDatePicker.this).setViewAdapter(new NumericWheelAdapter(context, 1, maxDay));
					updateDays(maxDay, prevDaysInMonth, curDayIndex + 1, selectedDay);
				}

				int day = getDay();
				// The year is unchanged by a month scroll, so it is passed as both old and new
				// year.
				notifyListeners(oldDay, oldMonth, year, day, month, year);
			}
		});

		dayWheel = findViewById(R.id.wheel_day);
		dayWheel.setTag("wheelDay");
		dayWheel.setViewAdapter(new NumericWheelAdapter(context, 1, getDaysInMonth(2000, 7)));
		// set current day
		dayWheel.setCurrentItem(14);
		dayWheel.setVisibleItems(3);
		dayWheel.setShadowsColors(adjustAlpha(getResources().getColor(R.color.wheel_shadow), 0.5f));
		dayWheel.addChangingListener(new OnWheelChangedListener() {

			@Override
			public void onChanged(WheelView wheel, int oldDay, int day) {
				if (!updatingDays) {
					// Only scrolls by the user reach this line, so selectedDay keeps the intended
					// day even after clamping.
					selectedDay = day + 1;
					int year = getYear();
					int month = getMonth();
					notifyListeners(oldDay + 1, month, year, day + 1, month, year);
				}
			}
		});
	}

	/**
	 * Updates days of month
	 */
	private void updateDays(int maxDay, int prevDaysInMonth, int curDay, int selectedDay) {
		// In a shorter month the day moves only if it falls past the new end. Example: 31 January
		// to a non-leap February sets index 27 (day 28), and selectedDay stays 31.
		if (prevDaysInMonth > maxDay) {
			if (curDay > maxDay) {
				updatingDays = true;
				dayWheel.setCurrentItem(maxDay - 1);
				updatingDays = false;
			}
		} else if (prevDaysInMonth < maxDay && curDay != selectedDay) {
			updatingDays = true;

			if (selectedDay <= maxDay)
				dayWheel.setCurrentItem(selectedDay - 1);
			else
				dayWheel.setCurrentItem(maxDay - 1);

			updatingDays = false;
		}
	}

	public WheelView getYearWheel() {
		return yearWheel;
	}

	/**
	 * Static accessor the wheel listeners use to reach dayWheel.
	 */
	static WheelView getDayWheel(WheelDatePicker datePicker) {
		return datePicker.dayWheel;
	}

	static void updateDays(WheelDatePicker datePicker, int maxDay, int prevDaysInMonth, int curDay,
			int selectedDay) {
		datePicker.updateDays(maxDay, prevDaysInMonth, curDay, selectedDay);
	}

	/**
	 * Returns days wheel items count
	 * 
	 * @param year
	 *            The year
	 * @param month
	 *            The month (from 1 to 12)
	 */
	private static int getDaysInMonth(int year, int month) {
		GregorianCalendar calendar = new GregorianCalendar();
		switch (month) {
		case 2:
			// GregorianCalendar decides leap years, so 2000 gives 29 and 1900 gives 28.
			return calendar.isLeapYear(year) ? 29 : 28;
		case 4:
		case 6:
		case 9:
		case 11:
			return 30;
		}

		// All other months have 31 days
		return 31;
	}

	/**
	 * Adjust alpha of a color
	 * 
	 * @param color
	 *            The source color
	 * @param factor
	 *            The alpha factor (multiplier)
	 */
	private int adjustAlpha(int color, float factor) {
		// Scales and rounds only the alpha channel and keeps RGB. Example: alpha 255 with factor
		// 0.5 gives 127.5, rounded to 128.
		int alpha = java.lang.Math.round(Color.alpha(color) * factor);
		int red = Color.red(color);
		int green = Color.green(color);
		int blue = Color.blue(color);
		return Color.argb(alpha, red, green, blue);
	}
}
