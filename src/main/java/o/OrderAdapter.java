/*
 * Shows a list of RecentOrder entries in a RecyclerView, one row per order with name, date, price
 * and edit, delete or favorite icons. The constructor stores the screen width and height, and
 * computeSizes turns them into margins and icon sizes. Each ViewHolder constructor applies those
 * sizes to its row, styles the text and sets icon visibility from canEdit and showFavorite.
 * bindItem then points the shared view fields at the bound row, fills in the date and price, and
 * sends edit and delete taps to the hosting RecentOrdersActivity. Text styling, price text and
 * several per-row calls go through classes resolved at runtime by ClassResolver and invoked
 * reflectively.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.orderahead.activity.RecentOrdersActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Adapter for recent orders. The view fields below are written by each ViewHolder constructor and
 * again from the bound holder at the start of bindItem, which fills in whatever they point to.
 */
public class OrderAdapter extends RecyclerView.Adapter {

	// set on the first edit tap so that further taps are ignored
	public static boolean clickLocked;
	LinearLayout container;
	ImageView editIcon;
	ImageView deleteIcon;
	ImageView favoriteIcon;
	TextView nameView;
	TextView dateView;
	TextView priceView;
	/**
	 * Screen width and height as passed to the constructor; every size below is derived from them
	 * in computeSizes.
	 */
	int totalWidth = 0;
	int screenHeight = 0;
	int margin;
	int lastMarginTop;
	/**
	 * These left margins stay 0 unless neither editing nor favorites is enabled, in which case
	 * computeSizes sets all three to 3% of totalWidth.
	 */
	int nameMarginLeft;
	int priceMarginLeft;
	int dateMarginLeft;
	int nameMarginTop;
	/**
	 * The list is held by reference, so getItemCount and the click handlers read its current
	 * contents rather than a copy made at construction.
	 */
	private ArrayList<RecentOrder> products;
	private boolean canEdit;
	private boolean showFavorite;
	private Activity activity;
	private LayoutInflater inflater = null;

	int iconWidth = 0, iconHeight = 0, favoriteSize = 0, favoriteWidth = 0;

	public OrderAdapter(Activity activity,
			ArrayList<RecentOrder> products, int theWidth, int theHeight,
			boolean canEdit, boolean showFavorites) {
		this.activity = activity;
		this.products = products;
		this.screenHeight = theHeight;
		this.totalWidth = theWidth;
		this.canEdit = canEdit;
		this.showFavorite = showFavorites;
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Sizes must exist before any ViewHolder is built, because the holder constructor reads
		// them.
		computeSizes();
	}

	/**
	 * Inflates one row without attaching it, since RecyclerView attaches the returned view itself.
	 */
	public ViewHolder createHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.recent_order_item, parent, false);
		return new ViewHolder(view);
	}

	/**
	 * Holds no fields of its own; its constructor writes the row's views into the adapter's shared
	 * fields and sizes and styles them once per row.
	 */
	public class ViewHolder extends RecyclerView.ViewHolder {

		public ViewHolder(View itemView) {
			super(itemView);
			try {
				container = itemView.findViewById(R.id.recent_order_container);
				nameView = itemView.findViewById(R.id.recent_order_name);
				dateView = itemView.findViewById(R.id.recent_order_date);
				priceView = itemView.findViewById(R.id.recent_order_price);

				editIcon = itemView.findViewById(R.id.recent_order_edit);
				favoriteIcon = itemView.findViewById(R.id.recent_order_favorite);
				deleteIcon = itemView.findViewById(R.id.recent_order_delete);

				// The casts require name, date and price to sit in a LinearLayout and the edit and
				// delete icons in a RelativeLayout; any other parent type throws
				// ClassCastException.
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) nameView.getLayoutParams();
				//noinspection ResourceType
				layoutParams.setMargins(nameMarginLeft, nameMarginTop, 0, 0);
				nameView.setLayoutParams(layoutParams);
				LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) dateView.getLayoutParams();
				layoutParams1.setMargins(dateMarginLeft, 0, 0, 0);
				dateView.setLayoutParams(layoutParams1);
				LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) priceView.getLayoutParams();
				//noinspection ResourceType
				layoutParams2.setMargins(priceMarginLeft, 0, 0, 0);
				priceView.setLayoutParams(layoutParams2);

				RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) editIcon.getLayoutParams();

				layoutParams3.height = iconHeight;
				layoutParams3.width = iconWidth;
				editIcon.setLayoutParams(layoutParams3);

				RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) deleteIcon.getLayoutParams();

				layoutParams4.height = iconHeight;
				layoutParams4.width = iconWidth;
				deleteIcon.setLayoutParams(layoutParams4);

				LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams) favoriteIcon.getLayoutParams();

				// The favorite icon gets a left margin equal to its own size, for example 39 for a
				// width of 1080, since (int)(1080 * 0.037) = 39.
				layoutParams5.setMargins(favoriteSize, 0, 0, 0);
				layoutParams5.height = favoriteSize;
				layoutParams5.width = favoriteWidth;
				favoriteIcon.setLayoutParams(layoutParams5);

				// style helpers are resolved at runtime and applied to the text views
				Object dateStyle = ((Class) ClassResolver.resolve(57 - TextUtils.lastIndexOf("", '0', 0, 0),
						View.combineMeasuredStates(0, 0) + 4,
						(char) (TextUtils.lastIndexOf("", '0') + 4050)))
						.getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
				// Date and price share one style value and the name gets another; each value is
				// read from a static field of a resolved class and passed, with the activity and
				// the views, to a resolved static method.
				View[] views = { dateView, priceView };
				try {
					Object[] args = { activity, dateStyle, views };
					int i = 58 - Color.green(0);
					float scrollFriction = ViewConfiguration.getScrollFriction();
					long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
					((Class) ClassResolver.resolve(i,
							(scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 3,
							(char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4048)))
							.getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
							.invoke(null, args);
				} catch (Throwable e) {
					// Method.invoke wraps whatever the target throws in an
					// InvocationTargetException, so the cause is rethrown when present to surface
					// the real error.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}

				Object nameStyle = ((Class) ClassResolver.resolve((ViewConfiguration.getPressedStateDuration() >> 16) + 58,
						4 - (ViewConfiguration.getJumpTapTimeout() >> 16),
						(char) (4049 - TextUtils.getOffsetAfter("", 0)))).getField("read").get(null);
				View[] views1 = { nameView };
				try {
					Object[] args = { activity, nameStyle, views1 };
					((Class) ClassResolver.resolve(58 - Color.red(0),
							4 - (ViewConfiguration.getWindowTouchSlop() >> 8),
							(char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 4049)))
							.getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
							.invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}

				// Editing with favorites shows favorite and edit, editing alone shows only edit,
				// and every other case shows only delete; bindItem hides the favorite icon again
				// unless the order is a favorite.
				if(canEdit && showFavorite){
					favoriteIcon.setVisibility(View.VISIBLE);
					editIcon.setVisibility(View.VISIBLE);
					deleteIcon.setVisibility(View.GONE);
				}
				else if(canEdit){
					favoriteIcon.setVisibility(View.GONE);
					editIcon.setVisibility(View.VISIBLE);
					deleteIcon.setVisibility(View.GONE);
				}
				else{
					favoriteIcon.setVisibility(View.GONE);
					editIcon.setVisibility(View.GONE);
					deleteIcon.setVisibility(View.VISIBLE);
				}
			} catch (Throwable t) {
				// Checked exceptions from the reflective calls leave the constructor unchecked
				// through sneakyThrow.
				throw sneakyThrow(t);
			}
		}

	}


	/**
	 * Fills one row from products.get(position) and installs its click handlers; a null entry
	 * returns early and leaves the row's views as they were.
	 */
	public void bindItem(ViewHolder holder, final int position) {

		try {

			// The view fields are shared across rows, so they are reloaded from this holder first
			// to make every write below land in the bound row.
			container = holder.itemView.findViewById(R.id.recent_order_container);
			nameView = holder.itemView.findViewById(R.id.recent_order_name);
			dateView = holder.itemView.findViewById(R.id.recent_order_date);
			priceView = holder.itemView.findViewById(R.id.recent_order_price);
			editIcon = holder.itemView.findViewById(R.id.recent_order_edit);
			favoriteIcon = holder.itemView.findViewById(R.id.recent_order_favorite);
			deleteIcon = holder.itemView.findViewById(R.id.recent_order_delete);

			RecentOrder product = products.get(position);

			if (product == null) {
				return;
			}

			final String name = product.getName();
			String price = product.getPrice();
			String date = product.getDate();
			boolean favorite = product.isFavorite();

			// A resolved static method is invoked with no arguments; its result is not used here.
			try {
				((Class) ClassResolver.resolve((ViewConfiguration.getPressedStateDuration() >> 16) + 38,
						4 - TextUtils.getTrimmedLength(""),
						(char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 26676)))
						.getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(null, null);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}

			Object provider;
			try {
				int i1 = 38 - ExpandableListView.getPackedPositionGroup(0L);
				long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
				// The returned object is compared by identity with OPENDINING to choose the date
				// formats.
				provider = ((Class) ClassResolver.resolve(i1,
						(globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 3,
						(char) ((ViewConfiguration.getTouchSlop() >> 8) + 26676))).getMethod("read", null)
						.invoke(null, null);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}

			SimpleDateFormat format;
			SimpleDateFormat ndisplayformat;
			// OPENDINING dates are parsed as month/day/year with 12-hour time and seconds, others
			// as yyyyMMdd with 24-hour time; both display English month names, abbreviated or
			// full.
			if(provider == AppConstants.OrderingPlatform.OPENDINING){
				format = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.ENGLISH);
				ndisplayformat = new SimpleDateFormat("MMM dd, hh:mm a", Locale.ENGLISH);
			}
			else{
				format = new SimpleDateFormat("yyyyMMdd HH:mm", Locale.ENGLISH);
				ndisplayformat = new SimpleDateFormat("MMMM dd, hh:mm a", Locale.ENGLISH);
			}
			try {
				// A date that fails to parse, including a null one, is only printed, and the date
				// view keeps its previous text.
				Date dt = format.parse(date);
				dateView.setText(ndisplayformat.format(dt));

			} catch (Exception e) {
				e.printStackTrace();
			}

			// A null name throws here and escapes bindItem through sneakyThrow.
			nameView.setText(name.toUpperCase());
			// The price must be a decimal string; a null or non-numeric value throws out of
			// bindItem. The boxed amount goes to a resolved static method that returns the price
			// text.
			Double amount = Double.parseDouble(price);
			CharSequence priceText;
			try {
				Object[] args = { amount };
				double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
				int i1 = 58 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
				int i2 = AndroidCharacter.getMirror('0') - 44;
				long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
				priceText = (CharSequence) ((Class) ClassResolver.resolve(i1, i2,
						(char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 4048)))
						.getMethod("RemoteActionCompatParcelizer", Object.class).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			priceView.setText(priceText);

			// The favorite icon appears only when editing and favorites are both enabled and this
			// order is a favorite.
			if(canEdit && showFavorite && favorite){
				favoriteIcon.setVisibility(View.VISIBLE);

				favoriteIcon.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
				favoriteIcon.setFocusable(true);
				favoriteIcon.isFocusable();
				favoriteIcon.isImportantForAccessibility();

				// With the favorite icon focusable, the container is taken out of focus and
				// accessibility so the icon is reached on its own.
				container.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
				container.setFocusable(false);

				try {
					// The icon and the text "<name> is Favorited" go to a resolved static method
					// taking a View and a String.
					Object[] args = { favoriteIcon, name + " is Favorited" };
					int i1 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 62;
					int i2 = 4 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
					long elapsedRealtime = SystemClock.elapsedRealtime();
					((Class) ClassResolver.resolve(i1, i2,
							(char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 44057)))
							.getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			}else{
				favoriteIcon.setVisibility(View.GONE);
			}

			// Tags record the bind-time position on the row and on both icons.
			container.setTag(position);
			editIcon.setTag(position);
			deleteIcon.setTag(position);

			try {
				// The delete icon and "Delete <name>" are passed to the same kind of View and
				// String method as the favorite text.
				Object[] args = { deleteIcon, "Delete " + name };
				float length = PointF.length(0.0F, 0.0F);
				((Class) ClassResolver.resolve((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 62,
						TextUtils.indexOf("", '0') + 5,
						(char) (TextUtils.indexOf("", '0') + 44059)))
						.getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}

			// Shared by the edit icon and the whole row, so tapping either opens the order for
			// editing.
			View.OnClickListener oclBtn = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The first edit tap sets the static lock, after which every edit tap in any
					// OrderAdapter instance returns here; nothing in this class clears it.
					if(clickLocked){
						return;
					}
					else{
						if (!clickLocked) {
							clickLocked = true;
						}
					}

					// Uses the position captured at bind time; if the list has shrunk since, the
					// IndexOutOfBoundsException is printed and no edit happens, though the lock
					// stays set.
					try{
						if(activity instanceof RecentOrdersActivity){
							((RecentOrdersActivity)activity).editOrder(products.get(position));
						}
					}catch(IndexOutOfBoundsException e){
						e.printStackTrace();
					}catch(Exception e){
						e.printStackTrace();
					}
				}
			};

			editIcon.setOnClickListener(oclBtn);
			container.setOnClickListener(oclBtn);

			// Delete taps take no lock and call deleteOrder for the captured position on every
			// tap.
			deleteIcon.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try{
						if(activity instanceof RecentOrdersActivity){
							((RecentOrdersActivity)activity).deleteOrder(products.get(position));
						}
					}catch(IndexOutOfBoundsException e){
						e.printStackTrace();
					}catch(Exception e){
						e.printStackTrace();
					}
				}
			});

		} catch (Throwable t) {
			// Anything thrown while binding, checked or not, is rethrown unchanged.
			throw sneakyThrow(t);
		}

	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindItem((ViewHolder) holder, position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createHolder(parent, viewType);
	}

	@Override
	public int getItemCount() {
		// The count is read from the list on each call, so it reflects adds and removes made
		// elsewhere.
		return this.products.size();
	}

	@Override
	public int getItemViewType(int position) {
		// Each position is its own view type, so RecyclerView builds a separate holder per
		// position and only recycles a row into that same position; the holder constructor
		// therefore runs once per position.
		return position;
	}

	@Override
	public long getItemId(int position) {

		// Ids equal positions, so an id follows the slot, not the order in it.
		return position;
	}

	/**
	 * With a 1080 by 1920 screen: nameMarginTop = (int)(1920 * 0.013) = 24, margin = (int)(1080 *
	 * 0.03) = 32, icons are (int)(1080 * 0.0617) = 66 square and the favorite icon (int)(1080 *
	 * 0.037) = 39 square; each cast truncates toward zero.
	 */
	private void computeSizes(){
		if(!canEdit && !showFavorite){
			int margin = (int) (totalWidth * 0.03);
			nameMarginLeft = margin;
			dateMarginLeft = margin;
			priceMarginLeft = margin;
		}
		nameMarginTop = (int)(screenHeight * 0.013);
		margin = (int)(totalWidth * 0.03);
		lastMarginTop = nameMarginTop;

		iconWidth = (int) (totalWidth * 0.0617);
		iconHeight = iconWidth;
		favoriteWidth = (int) (totalWidth * 0.037);
		favoriteSize = favoriteWidth;
	}

	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable is thrown as it is; the
		// RuntimeException return type only lets callers write throw sneakyThrow(t).
		throw (T) thrown;
	}

}
