/*
 * Binds a list of OrderItem records to rows of a RecyclerView. For each row it builds the item
 * line, the modifier list, price annotations, a discount line and notes, and it wires the row
 * icons to an activity that implements OrderItemListener. The constructors store the list, the
 * option data and the screen width and height, read the hideDetails and splitMode flags through
 * methods of classes returned by ClassResolver, and then derive margins and icon sizes once in
 * computeDimensions. Each ItemViewHolder writes its views into the adapter's own view fields and
 * sizes and hides them according to those flags, so it depends on the constructor having finished.
 * Each bind first repoints those shared fields at the holder being bound, then picks the detailed
 * split, detailed plain or hideDetails layout, and attaches click listeners when showExpand is
 * set.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Extends the raw RecyclerView.Adapter, so the framework's onBindViewHolder receives a plain
 * ViewHolder. The override below casts it to ItemViewHolder, which is the only holder type this
 * adapter creates.
 */
public class OrderItemAdapter extends RecyclerView.Adapter {
	
	/**
	 * Host activity: the source of resources and the inflater, and the receiver of item callbacks
	 * when it implements OrderItemListener.
	 */
	private Activity activity;
	/**
	 * Kept by reference, so getItemCount and every bind read the list's current size.
	 */
	private List<OrderItem> items;
	/**
	 * Its triplets map an item id to a combo id. It is used only in split mode, to find the item's
	 * slot pricing in the menu JSON.
	 */
	DataBundle optionGroup;
	/**
	 * When true, the holder uses the bordered layout and onBindViewHolder takes the simple text
	 * path instead of the detailed layout.
	 */
	private boolean hideDetails;
	/**
	 * Set from the last constructor argument. When true, the detailed layout drops the left indent
	 * and uses zero side margins.
	 */
	boolean compact ;
	/**
	 * Height passed to the constructor. Only verticalMargin is derived from it.
	 */
	int baseSize = 0;
	/**
	 * Width passed to the constructor. The horizontal margins, text sizes and icon sizes are
	 * fractions of it.
	 */
	int padding = 0;
	private LayoutInflater inflater = null;
	/**
	 * Index of the last row, recomputed on each bind. The row at this index hides its divider, and
	 * an empty list gives -1, which no position matches.
	 */
	private int lastPosition = 0;
	/**
	 * Controls the expand, action, footer, third and remove icons, and whether onBindViewHolder
	 * attaches click listeners at all.
	 */
	private boolean showExpand;
	/**
	 * Pixel sizes filled by computeDimensions from baseSize and padding. They stay zero until it
	 * runs, which is why no holder may be built before the constructor ends.
	 */
	int verticalMargin ;
    int horizontalMargin ;
    int innerMargin;
    int textSize;
    int largeTextSize;
    int iconHeight;
    int iconWidth;
    int smallMargin;
    int leftMargin;
    int bottomMargin;
    /**
     * Read at construction. It selects the split-mode modifier formatting, the slot price lookup
     * and the separate quantity column.
     */
    private boolean splitMode;
    /**
     * Discounts matched to a row by item id and dish code. The second constructor leaves this
     * null, and the bind checks for null before use.
     */
    List<ItemDiscount> selections;
    private String sourceName;
    /**
     * Taken from the R.bool.showQuantity resource. It prefixes modifier names with their quantity
     * and sends action icon clicks to onEditQuantity.
     */
    private boolean showQuantity;
    /**
     * This field and the view fields below are shared by all rows. Each holds the view of
     * whichever holder was last created or bound, not a per-row reference.
     */
    private ImageView actionIcon;
    LinearLayout itemContainer;
    RelativeLayout topContainer;
    TextView quantityText;
    RelativeLayout contentLayout;
    RelativeLayout placeholder;
    ImageView thirdIcon;
    View separator;
    ImageView expandIcon;
    TextView itemText;
    TextView extraText;
    TextView priceText;
    TextView choiceText;
    TextView selectionText;
    TextView notesText;
    TextView priceTotal;
    LinearLayout iconHolder;
    TextView titleText;
    View footer;
    RelativeLayout footerContainer;
    ImageView removeIcon;
    
    /**
     * Framework entry point. It forwards to the typed overload, which repoints the shared view
     * fields before touching them.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((ItemViewHolder) holder, position);
    }

    /**
     * Delegates to onCreateViewHolder, so a holder made here is inflated and configured in the
     * same way.
     */
    public RecyclerView.ViewHolder read(ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent, viewType);
    }
    
    /**
     * Stores the inputs and reads both flags before computing dimensions. Any throwable, checked
     * or not, leaves through sneakyThrow without being wrapped; a null list fails at items.size().
     */
    public OrderItemAdapter(Activity a, List<OrderItem> d, DataBundle optionGroup, boolean showExpand,
			int width, int height, String sourceName, List<ItemDiscount> selections, boolean compact) {
		try {
			this.activity = a;
			this.items = d;
			this.optionGroup = optionGroup;
			this.baseSize = height;
			this.padding = width;
			this.sourceName = sourceName;
			this.showExpand = showExpand;
			inflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Example: five items give 4, so the fifth row hides its divider, while an empty list
			// gives -1.
			lastPosition = items.size()-1;
			// the flags below are read through classes resolved at runtime
			try {
				((java.lang.Class<?>) ClassResolver.resolve(38 - Color.red(0),
						3 - TextUtils.indexOf("", '0', 0, 0), (char) (TextUtils.indexOf("", "") + 26676)))
						.getMethod("MediaBrowserCompat$CustomActionResultReceiver", (java.lang.Class<?>[]) null)
						.invoke(null, (java.lang.Object[]) null);
			} catch (Throwable e) {
				// A reflective call reports a failure inside the called method wrapped in
				// InvocationTargetException. Rethrowing its cause lets the original exception
				// reach the caller, and a throwable with no cause, such as a missing method, is
				// rethrown as is.
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			// The no-argument method write on the resolved class must return a Boolean. The cast
			// and the unboxing throw if it returns null or another type.
			boolean hideDetailsFlag;
			try {
				hideDetailsFlag = (Boolean) ((java.lang.Class<?>) ClassResolver.resolve(38
						- (android.os.Process.myTid() >> 22), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4,
						(char) (26724 - android.text.AndroidCharacter.getMirror('0'))))
						.getMethod("write", (java.lang.Class<?>[]) null).invoke(null, (java.lang.Object[]) null);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			// Must be set before any holder is created, because the holder constructor branches on
			// it.
			hideDetails = hideDetailsFlag;
			// Calls the same no-argument method on a resolved class again between the two flag
			// reads, and discards its result.
			try {
				int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 38;
				int size = 4 - TextUtils.getCapsMode("", 0, 0);
				double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
				((java.lang.Class<?>) ClassResolver.resolve(offset, size,
						(char) (26676
						- (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1))))
						.getMethod("MediaBrowserCompat$CustomActionResultReceiver", (java.lang.Class<?>[]) null)
						.invoke(null, (java.lang.Object[]) null);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			// Read from the no-argument method RemoteActionCompatParcelizer of a resolved class,
			// with the same unwrap-and-rethrow handling and the same unboxing rule as hideDetails.
			boolean splitModeFlag;
			try {
				long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
				int offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 37;
				int size = TextUtils.indexOf("", '0') + 5;
				float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
				splitModeFlag = (Boolean) ((java.lang.Class<?>) ClassResolver.resolve(offset, size,
						(char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 26676)))
						.getMethod("RemoteActionCompatParcelizer", (java.lang.Class<?>[]) null)
						.invoke(null, (java.lang.Object[]) null);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			this.splitMode = splitModeFlag;
			// A boolean resource, so its value follows the activity's resource configuration.
			this.showQuantity = activity.getResources().getBoolean(R.bool.showQuantity);
			this.selections = selections; 
			this.compact = compact;
			// Runs last, after baseSize and padding are stored, because every holder constructor
			// reads the dimension fields it fills.
			computeDimensions();
		} catch (Throwable t) {
			// sneakyThrow always throws. Writing throw in front of it lets the language treat this
			// path as ending here.
			throw sneakyThrow(t);
		}
	}

	/**
	 * Same setup as the first constructor, but without discount selections, which stay null, and
	 * with flatHierarchy stored as compact. The flag reads use the same resolved methods: write
	 * for hideDetails and RemoteActionCompatParcelizer for splitMode.
	 */
	public OrderItemAdapter(Activity a, List<OrderItem> d, DataBundle optionGroup, boolean showExpand,
			int width, int height, String sourceName, boolean flatHierarchy) {
		try {
			this.activity = a;
			this.items = d;
			this.optionGroup = optionGroup;
			this.baseSize = height;
			this.padding = width;
			this.sourceName = sourceName;
			this.showExpand = showExpand;
			inflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			lastPosition = items.size()-1;
			try {
				int offset = MotionEvent.axisFromString("") + 39;
				long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
				long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
				((java.lang.Class<?>) ClassResolver.resolve(offset,
						3 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
						(char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 26675)))
						.getMethod("MediaBrowserCompat$CustomActionResultReceiver", (java.lang.Class<?>[]) null)
						.invoke(null, (java.lang.Object[]) null);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			boolean hideDetailsFlag;
			try {
				hideDetailsFlag = (Boolean) ((java.lang.Class<?>) ClassResolver.resolve((ViewConfiguration.getMaximumFlingVelocity()
						>> 16) + 38, 4 - View.MeasureSpec.getMode(0),
						(char) ((ViewConfiguration.getEdgeSlop() >> 16) + 26676)))
						.getMethod("write", (java.lang.Class<?>[]) null).invoke(null, (java.lang.Object[]) null);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			hideDetails = hideDetailsFlag;
			try {
				((java.lang.Class<?>) ClassResolver.resolve(android.text.AndroidCharacter.getMirror('0')
						- 10, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4,
						(char) (26676 - TextUtils.getTrimmedLength(""))))
						.getMethod("MediaBrowserCompat$CustomActionResultReceiver", (java.lang.Class<?>[]) null)
						.invoke(null, (java.lang.Object[]) null);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			boolean splitModeFlag;
			try {
				long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
				splitModeFlag = (Boolean) ((java.lang.Class<?>) ClassResolver.resolve((currentThreadTimeMillis
						< -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 37, TextUtils.getCapsMode("", 0, 0) + 4,
						(char) (26675 - TextUtils.lastIndexOf("", '0'))))
						.getMethod("RemoteActionCompatParcelizer", (java.lang.Class<?>[]) null)
						.invoke(null, (java.lang.Object[]) null);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			this.splitMode = splitModeFlag;
			this.showQuantity = activity.getResources().getBoolean(R.bool.showQuantity);
			// flatHierarchy takes the role of compact: true removes left indents in the detailed
			// layout and zeroes the divider's side margins.
			this.compact = flatHierarchy;
			computeDimensions();
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

    /**
     * Inflates R.layout.item_order without attaching it to parent, leaving the RecyclerView to add
     * it. The holder constructor then sizes and hides views using the adapter's flags and
     * dimensions.
     */
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * Every position gets its own view type, so a recycled holder is only reused for the same
     * position, and each position needs its own holder.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Fills one row, and the order matters. The shared view fields are repointed first, the text
     * and layout work reads them, and listeners are attached last through the same fields. A null
     * item skips all text and layout work but still gets listeners when showExpand is set.
     */
    public void onBindViewHolder(ItemViewHolder holder, int position) {
      try {
    	bindHolderViews(holder.itemView);
    	OrderItem currentItem = items.get(position);
    	// Recomputed on each bind so the divider rule follows the list's current size, not its
    	// size at construction.
    	lastPosition = items.size()-1;
		if (currentItem != null) {
			String name = currentItem.getName();
			String price = currentItem.getPrice();
			long qty = currentItem.getQuantity();
			String notes = currentItem.getNotes();
			String choiceVal = currentItem.getChoiceValue();
			List<Modifier> list = currentItem.getModifiers();
			// Defaults to the empty string, so the unit title and the edit text never contain the
			// word null.
			String unitName = "";
			if (!TextUtils.isEmpty(currentItem.getUnitName())) {
				unitName = currentItem.getUnitName();
			}
			boolean hasModifiers = currentItem.hasModifiers();
			boolean hasCombo = currentItem.hasCombo();
			boolean expandable = currentItem.isExpandable();
			double unitModPrice = currentItem.getUnitModifierPrice();
			// Extra label. When non-empty, it fills extraText in split mode and is appended,
			// case-normalised, to itemText in the plain detailed path.
			String s5token =currentItem.getExtraLabel();
			
			// US symbols keep the decimal separator a dot, so strings formatted here parse back
			// with Double.parseDouble in any device locale. Example: 3.456 formats as 3.46.
			DecimalFormat f = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
			// The name is appended with no space. Example: Burger gives Edit Menu itemBurger.
			String editLabel = "Edit Menu item" + name;
			// Passes actionIcon and editLabel to a static two-argument (View, String) method named
			// RemoteActionCompatParcelizer on a resolved class. The args are filled by index to
			// match that parameter order.
			try {
				java.lang.Object[] args = new java.lang.Object[2];
				args[1] = editLabel;
				args[0] = actionIcon;
				float length = PointF.length(0.0F, 0.0F);
				long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
				float scrollFriction = ViewConfiguration.getScrollFriction();
				((java.lang.Class<?>) ClassResolver.resolve((length > 0.0F ? 1
						: length == 0.0F ? 0 : -1) + 62,
						5 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
						(char) (44059 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))))
						.getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			String id = currentItem.getId();
			String itemId = currentItem.getItemId();
			// Each -1 means not found. The branches below test the two base prices with >= 0 and
			// the upcharge with > 0 or > -1, so an item without slot or base data ends at the
			// plain bold title.
			double basePrice = -1;
			double slotBasePrice = -1;
			double upcharge = -1;

			// Index into the item_slots array of the matched combo record, left at -1 when the
			// item has no slot index. A non-numeric slot index throws NumberFormatException out of
			// the bind.
			int priced = -1;
			if (currentItem.getSlotIndex() != null
					&& !currentItem.getSlotIndex().isEmpty() && !currentItem.getSlotIndex().equalsIgnoreCase("")) {
				priced =  Integer.parseInt(currentItem.getSlotIndex());
			}
			// Used only when the split-mode slot lookup yields no usable slot base price. A
			// non-numeric value throws out of the bind.
			if (currentItem.getBasePrice() != null
					&& !currentItem.getBasePrice().isEmpty() && !currentItem.getBasePrice().equalsIgnoreCase(""))  {
				basePrice = java.lang.Double.parseDouble(currentItem.getBasePrice());
			}
			// Slot pricing is looked up only in split mode, and only when the option data has
			// triplets. The path goes from itemId to a combo id through the triplets, then to a
			// record in the menu JSON, then by the index priced to a slot's base price and this
			// item's upcharge.
			if (splitMode && optionGroup != null && optionGroup.getTriplets() != null
					&& optionGroup.getTriplets().size() > 0) {
				// Stays empty when no triplet's combo item id matches itemId, ignoring case. The
				// first match wins.
				String mapping = "";
				for (int n = 0; n < optionGroup.getTriplets().size(); n++) {
					ComboItem c = optionGroup.getTriplets().get(n);
					if (c.getComboItemId().equalsIgnoreCase(itemId)) {
						mapping = c.getId();
						break;
					}
				}
				// Starts empty, so a missing or unparsable menu makes optJSONArray return null and
				// the slot step is skipped.
				JSONObject defaultOption = new JSONObject();
				// Reads the static field MediaBrowserCompat$ItemReceiver of a resolved class as a
				// MenuInfo. Both that field and its menu JSON must be non-null before the JSON is
				// read.
				if (((java.lang.Class<?>) ClassResolver.resolve(58
						- (ViewConfiguration.getPressedStateDuration() >> 16),
						(ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4,
						(char) (4049 - Color.blue(0)))).getField("MediaBrowserCompat$ItemReceiver")
						.get(null) != null
						&& ((MenuInfo) ((java.lang.Class<?>) ClassResolver.resolve(Color.green(0)
						+ 58, 4 - TextUtils.getCapsMode("", 0, 0),
						(char) (TextUtils.indexOf("", '0', 0) + 4050)))
						.getField("MediaBrowserCompat$ItemReceiver").get(null))
						.getMenuJson() != null) {
					long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
					String menu = ((MenuInfo) ((java.lang.Class<?>) ClassResolver.resolve((elapsedRealtimeNanos
							< 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 57,
							(ViewConfiguration.getJumpTapTimeout() >> 16) + 4,
							(char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 4049)))
							.getField("MediaBrowserCompat$ItemReceiver").get(null))
							.getMenuJson();
					// The menu JSON is an object whose menu array holds sections, each with an
					// items array of records keyed by id. Parse errors are printed and leave
					// defaultOption empty.
					if (!TextUtils.isEmpty(menu)) {
						try {
							JSONObject jObj = new JSONObject(menu);
							JSONArray jsonarray = jObj.optJSONArray("menu");
							if (jsonarray != null && jsonarray.length() > 0) {
								// The break leaves only the inner loop, so the outer loop keeps
								// scanning sections. A later section with a matching id therefore
								// replaces an earlier match.
								for (int i = 0; i < jsonarray.length(); i++) {
									JSONObject obj = jsonarray.optJSONObject(i);
									JSONArray jsonarraySec = obj.optJSONArray("items");
									if (jsonarraySec != null && jsonarraySec.length() > 0) {
										for (int l = 0; l < jsonarraySec.length(); l++) {
											JSONObject comboRecord = jsonarraySec.optJSONObject(l);
											if (mapping.equals(comboRecord.optString("id"))) {
												defaultOption = comboRecord;
												break;
											}
										}
									}
								}
							}
						} catch (Exception ei) {
							ei.printStackTrace();
						}
					}
				}
				// Example: if item_slots holds two slots and priced is 1, the second slot's
				// base_price is read, and that slot's items are scanned for one whose item equals
				// this row's id.
				JSONArray arraySec = defaultOption.optJSONArray("item_slots");
				if (arraySec != null && arraySec.length() > 0) {
					JSONObject slotRecord = arraySec.optJSONObject(priced);
					// optDouble gives NaN when base_price is absent. NaN fails the >= 0 test
					// below, so the basePrice branch is used instead.
					slotBasePrice = slotRecord.optDouble("base_price");
					JSONArray slotItems = slotRecord.optJSONArray("items");
					if (slotItems != null && slotItems.length() > 0) {
						for (int m = 0; m < slotItems.length(); m++) {
							JSONObject item = slotItems.optJSONObject(m);
							if (item.optString("item").equals(id)) {
								// Also NaN when the key is absent. NaN fails both the > 0 and the
								// > -1 tests later, so the upcharge is then treated as not found.
								upcharge = item.optDouble("upcharge");
								break;
							}
						}
					}
				}
			}

			ArrayList<Modifier> sreplaceList = new ArrayList<Modifier>();
			// Builds the modifier text for choiceText. Every modifier is formatted the same way;
			// only the separator differs: nothing before the first, a line separator in split
			// mode, and a comma plus a line separator otherwise.
			String mods = "";
			if (list != null && list.size() > 0) {
				for (int p = 0; p < list.size(); p++) {
					Modifier mod = list.get(p);
					String modval = mod.getName();
					String modQty = mod.getQuantity();
					String modprice = mod.getPrice();
					mod.getId();
					mod.getMappingId();
					// Example for a modifier Cheese priced 0.5: split mode gives +Cheese ($0.50),
					// and otherwise Cheese +$0.50. Outside split mode, a modifier with an empty
					// price keeps its bare name without a plus sign.
					if (p == 0) {
						if (splitMode) {
							if (modprice.length() > 0) {
								modval = "+"+ mod.getName()+" (" + "$"+ f.format(java.lang.Double.parseDouble(modprice))+")";
							} else {
								modval = "+"+ mod.getName();
							}
						} else {
							if (modprice.length() > 0) {
								modval = mod.getName()+" +$"  +  f.format(java.lang.Double.parseDouble(modprice)) ;
							}
						}
						// With hideDetails, a quantity above 1 is prefixed without an x. If
						// showQuantity is also set, the x prefix below is added on top, so
						// quantity 2 gives 2 x 2 +Cheese ($0.50).
						if (hideDetails && modQty != null && !modQty.isEmpty() && Integer.parseInt(modQty)>1) {
							modval = modQty+" "+modval;
						}
						// Here a non-numeric quantity is logged and treated as 0, so no prefix is
						// added. The hideDetails check above parses without that guard.
						if (showQuantity &&  modQty != null && modQty.length() > 0) {
							int qv =0;
							try {
								qv = Integer.parseInt(modQty);
							} catch(NumberFormatException nfe) {
								Log.e("Jalvivio", "onBindViewHolder: ",nfe);
							}
							if (qv > 1) {//if modifier qty > 1
								modval = modQty + " x " + modval;
							}
						}
						mods += modval;

					} else {
						if (splitMode) {
							if (modprice.length() > 0) {
								modval = "+"+ mod.getName()+" (" + "$"+ f.format(java.lang.Double.parseDouble(modprice))+")";
							} else {
								modval = "+"+ mod.getName();
							}
						} else {
							if (modprice.length() > 0) {
								modval = mod.getName()+" +$"  +  f.format(java.lang.Double.parseDouble(modprice)) ;
							}
						}
						if (hideDetails && modQty != null && !modQty.isEmpty() && Integer.parseInt(modQty)>1) {
							modval = modQty+" "+modval;
						}
						if (showQuantity &&  modQty != null && modQty.length() > 0) {
							int qv =0;
							try {
								qv = Integer.parseInt(modQty);
							} catch(NumberFormatException nfe) {
								Log.e("Jalvivio", "onBindViewHolder: ",nfe);
							}
							if (qv > 1) {
								modval = modQty + " x " + modval;
							}
						}
						// Example of two modifiers without split mode: Cheese +$0.50, a comma, a
						// line break, then Bacon +$1.00.
						mods += splitMode ?  java.lang.System.getProperty("line.separator")
								+ modval : "," + java.lang.System.getProperty("line.separator") + modval;
					}
				}
			}
			// The last row never shows a divider. Other rows show it only in the detailed layout.
			if (lastPosition == position) {
				holder.divider.setVisibility(View.GONE);
			} else {
				if(!hideDetails) {
					holder.divider.setVisibility(View.VISIBLE);
				} else {
					holder.divider.setVisibility(View.GONE);
				}
			}
			// True whenever at least one modifier produced text. Later it also stops choiceVal
			// from being appended a second time after a price.
			boolean hasBoldValue = false;
			if (mods != null && mods.length() > 0) {
				hasBoldValue=true;
			}
			
			if (hasBoldValue) {
				Log.d("Jalvivio", " The choice value: " + mods);
				// On PaymentSummaryActivity only the modifier list is shown. Elsewhere a non-empty
				// choice value is prefixed with a comma: "Large,Cheese".
				if (sourceName
						.equalsIgnoreCase(PaymentSummaryActivity.class.getSimpleName())) {

						choiceText.setText(mods);
				}
				else {
					String temp;
					if (!TextUtils.isEmpty(choiceVal)) {
						temp = choiceVal + "," + mods;
					} else {
						temp = mods;
					}
					choiceText.setText(temp);
				}
				
				choiceText.setVisibility(View.VISIBLE);
				// Each colon becomes a space and the word with, with no space after it. Example:
				// Size:Large becomes Size withLarge.
				String choiceDes = mods.replaceAll(":", " with");
				
				// Passes choiceText and the rewritten string to the same two-argument (View,
				// String) method used for the edit label.
				try {
					java.lang.Object[] args = new java.lang.Object[2];
					args[1] = choiceDes;
					args[0] = choiceText;
					int offset = 62 - (ViewConfiguration.getWindowTouchSlop() >> 8);
					long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
					((java.lang.Class<?>) ClassResolver.resolve(offset,
							(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 5,
							(char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 44058)))
							.getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			} else {
				choiceText.setVisibility(View.GONE);
			}
			// The unit price is rounded to two decimals by formatting and parsing it back. It
			// stays 0 for a missing or empty price, which suppresses the price text in the
			// branches below; a non-numeric price throws out of the bind.
			double valPrice = 0;
			if (price != null && price.length() > 0) {
				valPrice = java.lang.Double.parseDouble(f.format(java.lang.Double
						.parseDouble(price)));
			}

			// Rounded only when positive; zero and negative values pass through unchanged.
			if (unitModPrice > 0) {
				unitModPrice = java.lang.Double.parseDouble(f.format(unitModPrice));
			}

			// Sets icon defaults for the detailed layout. The split branch below overrides them,
			// and the showExpand check after the layout branches can hide them again.
			if (!hideDetails) {
				if (showExpand) {
					expandIcon.setVisibility(View.VISIBLE);
					actionIcon.setVisibility(View.VISIBLE);
				} else {
					expandIcon.setVisibility(View.GONE);
					actionIcon.setVisibility(View.GONE);
					thirdIcon.setVisibility(View.GONE);
				}
			}
			if (!hideDetails) {
				// Split-mode rows with modifiers or a combo get the indented layout: margins
				// first, then the title, the price annotation and the discount line.
				if (splitMode && (hasModifiers || hasCombo)) {

					// Each LayoutParams is fetched, changed and then set back on its view after
					// all branches, because changed margins take effect when the params are set
					// again. Where one is changed several times, the last setMargins call wins.
					LinearLayout.LayoutParams setMarginsiconHolder = (LinearLayout.LayoutParams) iconHolder.getLayoutParams();
					RelativeLayout.LayoutParams setMarginsName = (RelativeLayout.LayoutParams) itemText.getLayoutParams();
					RelativeLayout.LayoutParams setMarginsModifier = (RelativeLayout.LayoutParams) extraText.getLayoutParams();
					LinearLayout.LayoutParams setMarginsQty = (LinearLayout.LayoutParams) itemContainer.getLayoutParams();
					RelativeLayout.LayoutParams setNotes = (RelativeLayout.LayoutParams) notesText.getLayoutParams();
					setNotes.setMargins(leftMargin, 0, horizontalMargin, 0);
					// In the compact variant, selectionText keeps the margins set by the holder
					// constructor.
					if(!compact) {
						RelativeLayout.LayoutParams setSpecial = (RelativeLayout.LayoutParams) selectionText.getLayoutParams();
						setSpecial.setMargins(leftMargin, 5, horizontalMargin, 0);
						selectionText.setLayoutParams(setSpecial);
					}
					// Without the expand icon, the name and extra text sit at leftMargin, or 0
					// when compact, and in compact mode the choice box gets a bottom margin. An
					// item with a combo also gets a top margin of half verticalMargin on the
					// quantity container.
					if (!showExpand) {
						if(!compact) {
							setMarginsiconHolder.setMargins(leftMargin,verticalMargin,horizontalMargin,verticalMargin/4);
							setMarginsName.setMargins(leftMargin,0,0,0);
							setMarginsModifier.setMargins( leftMargin, 5, 0, 0);
							RelativeLayout.LayoutParams setMarginsBox = (RelativeLayout.LayoutParams) choiceText.getLayoutParams();
							setMarginsBox.setMargins( leftMargin, 0, horizontalMargin, 0);
							choiceText.setLayoutParams(setMarginsBox);
							if (s5token != null && s5token.length() > 0) {
								setNotes.setMargins(leftMargin, 0, 0, 0);
							} else
								setNotes.setMargins(leftMargin, 0, 0, 0);
						} else {
							setMarginsiconHolder.setMargins(0,verticalMargin,horizontalMargin,verticalMargin/4);
							setMarginsName.setMargins(0,0,0,0);
							setMarginsModifier.setMargins( 0, 10, 0, 0);
							if (s5token != null && s5token.length() > 0) {
								setNotes.setMargins(0, 0, 0, 0);
							} else
								setNotes.setMargins(0, 0, 0, 0);
							RelativeLayout.LayoutParams setMarginsBox = (RelativeLayout.LayoutParams) choiceText.getLayoutParams();
							setMarginsBox.setMargins(0,0,0,verticalMargin);
							choiceText.setLayoutParams(setMarginsBox);
						}
						// addRule changes the params for good. Once added, vertical centring stays
						// on these views for every later bind of this holder.
						setMarginsName.addRule(RelativeLayout.CENTER_VERTICAL);
						setMarginsModifier.addRule(RelativeLayout.CENTER_VERTICAL);
						if (hasCombo) {
							setMarginsQty.setMargins(0,verticalMargin/2,horizontalMargin,0);
						}
					} else {//has expanded icon
						if(!compact) {
							setMarginsiconHolder.setMargins(leftMargin,verticalMargin,horizontalMargin,0);
							setMarginsModifier.setMargins( leftMargin, 5, 0, 0);
							RelativeLayout.LayoutParams setMarginsBox = (RelativeLayout.LayoutParams) choiceText.getLayoutParams();
							setMarginsBox.setMargins( leftMargin, 0, horizontalMargin, 0);
							choiceText.setLayoutParams(setMarginsBox);
							if (s5token != null && s5token.length() > 0) {
								setNotes.setMargins(leftMargin, 0, 0, 0);
							} else
								setNotes.setMargins(leftMargin, 0, 0, 0);
						} else {
							setMarginsiconHolder.setMargins(0,verticalMargin,horizontalMargin,0);
							setMarginsModifier.setMargins( leftMargin, 5, 0, 0);
							setNotes.setMargins(0, 0, 0, 0);
							RelativeLayout.LayoutParams setMarginsBox = (RelativeLayout.LayoutParams) choiceText.getLayoutParams();
							setMarginsBox.setMargins(0,0,0,verticalMargin);
							choiceText.setLayoutParams(setMarginsBox);
						}
						// The extraText margins set here are replaced by the compact check just
						// below; only the quantity container margins from this step last. With
						// modifiers it sits a full verticalMargin down, otherwise half.
						if (hasModifiers) {
							setMarginsQty.setMargins(horizontalMargin, verticalMargin, horizontalMargin, 0);
							setMarginsModifier.setMargins(leftMargin, 5,0,0);
						} else {
							setMarginsQty.setMargins(horizontalMargin, verticalMargin/2, horizontalMargin, 0);
							setMarginsModifier.setMargins(leftMargin, 5,0,0);
						}
						if(!compact) {
							setMarginsName.setMargins(leftMargin, 0,0,0);
							setMarginsModifier.setMargins( leftMargin, 0, 0, 0);
						} else {
							setMarginsName.setMargins(0,0,0,0);
							setMarginsModifier.setMargins( 0, 0, 0, 0);
						}
						setMarginsName.addRule(RelativeLayout.CENTER_VERTICAL);
						setMarginsModifier.addRule(RelativeLayout.CENTER_VERTICAL);

					}
					// Writes the changed params back in one place so every branch above takes
					// effect.
					notesText.setLayoutParams(setNotes);
					iconHolder.setLayoutParams(setMarginsiconHolder);
					itemText.setLayoutParams(setMarginsName);
					extraText.setLayoutParams(setMarginsModifier);
					itemContainer.setLayoutParams(setMarginsQty);
					// Reads the static field MediaBrowserCompat$CustomActionResultReceiver of a
					// resolved class. It passes that value, the activity and an array holding only
					// itemText to a three-argument (Context, String, View[]) method, so a field
					// value that is not a String makes the reflective call throw.
					long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
					java.lang.Object fontValue = ((java.lang.Class<?>) ClassResolver.resolve(59
							- (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
							4 - KeyEvent.keyCodeFromString(""),
							(char) (4048 - (byte) KeyEvent.getModifierMetaStateMask())))
							.getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
					View[] fontViews = {itemText};
					try {
						java.lang.Object[] args = new java.lang.Object[3];
						args[2] = fontViews;
						args[1] = fontValue;
						args[0] = activity;
						long uptimeMillis = android.os.SystemClock.uptimeMillis();
						((java.lang.Class<?>) ClassResolver.resolve((uptimeMillis < 0L ? -1
								: uptimeMillis == 0L ? 0 : 1) + 57,
								4 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
								(char) (TextUtils.getCapsMode("", 0, 0) + 4049)))
								.getMethod("RemoteActionCompatParcelizer", Context.class, String.class,
								View[].class).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					// With modifiers, titleText carries the unit line, itemText the item line, and
					// iconHolder is shown. Without them, iconHolder is hidden.
					if(hasModifiers) {
						// Example: quantity 2 and unit Box give the prefix 2 x Box: before the
						// formatted unit price.
						StringBuilder titleBuilder = new StringBuilder().append(qty).append(" x ").append(unitName).append(": ");
						java.lang.Double boxedPrice = valPrice;
						String formattedPrice;
						try {
							java.lang.Object[] args = {boxedPrice};
							int offset = TextUtils.getOffsetAfter("", 0) + 58;
							int size = 4 - Color.alpha(0);
							float complexToFloat = TypedValue.complexToFloat(0);
							formattedPrice = (String) ((java.lang.Class<?>) ClassResolver.resolve(offset, size,
									(char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 4049)))
									.getMethod("RemoteActionCompatParcelizer", java.lang.Object.class)
									.invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						// The rounded valPrice goes through the resolved formatter. The
						// description below formats valPrice with "0.00" instead.
						titleText.setText(titleBuilder.append(formattedPrice).toString());
						// Example: quantity 2, unit Box and valPrice 7.5 give 2, the R.string.of
						// text, Box, then is  $ 7.50, with two spaces before the dollar sign.
						String titleDescription = qty + " " + this.activity.getResources().getString(R.string.of) + " " + unitName
								+ " is  $ " + f.format(valPrice);
						try {
							java.lang.Object[] args = new java.lang.Object[2];
							args[1] = titleDescription;
							args[0] = titleText;
							((java.lang.Class<?>) ClassResolver.resolve(62
									- KeyEvent.normalizeMetaState(0), 4 - Color.alpha(0),
									(char) ((ViewConfiguration.getScrollBarSize() >> 8) + 44058)))
									.getMethod("RemoteActionCompatParcelizer", View.class, String.class)
									.invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}

						// The same price annotation choice is used with or without modifiers. The
						// slot base price is preferred when found, else the item base price. A
						// non-zero base with a positive upcharge shows both in brackets joined by
						// plus, and a non-zero base alone shows only the base. A zero base with a
						// positive upcharge shows only the upcharge, and any other case shows just
						// the bold quantity and name.
						if (slotBasePrice >= 0) {
							if (slotBasePrice != 0) {
								if (upcharge > 0) {
									int color = activity.getResources().getColor(R.color.subTitleTextColor);
									java.lang.Double boxedBase = slotBasePrice;
									String baseText;
									try {
										java.lang.Object[] args = {boxedBase};
										baseText = (String) ((java.lang.Class<?>) ClassResolver.resolve(58
												- (ViewConfiguration.getTapTimeout() >> 16),
												4 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
												(char) (4049 - KeyEvent.normalizeMetaState(0))))
												.getMethod("RemoteActionCompatParcelizer", java.lang.Object.class)
												.invoke(null, args);
									} catch (Throwable e) {
										Throwable cause = e.getCause();
										if (cause != null) {
											throw cause;
										}
										throw e;
									}
									java.lang.Double boxedUpcharge = upcharge;
									String upchargeText;
									try {
										java.lang.Object[] args = {boxedUpcharge};
										upchargeText = (String) ((java.lang.Class<?>) ClassResolver.resolve(View.getDefaultSize(0,
												0) + 58, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4,
												(char) ((ViewConfiguration.getTapTimeout() >> 16) + 4049)))
												.getMethod("RemoteActionCompatParcelizer", java.lang.Object.class)
												.invoke(null, args);
									} catch (Throwable e) {
										Throwable cause = e.getCause();
										if (cause != null) {
											throw cause;
										}
										throw e;
									}
									// Example: quantity 1, name Burger, base 5 and upcharge 1.5
									// give a bold 1 x Burger followed by the two formatted amounts
									// in brackets joined by plus, with the subtitle colour's int
									// value written into the font tag.
									String upcharegString = "<font color=" + color + "> (" + baseText + ") + ("
											+ upchargeText + ")</font>";
									String quantity = "<b>" + qty + " x " + name + "</b>";
									String message = quantity + upcharegString;
									itemText.setText(Html.fromHtml(message));
								} else {
									int color = activity.getResources().getColor(R.color.subTitleTextColor);
									java.lang.Double boxedBase = slotBasePrice;
									String baseText;
									try {
										java.lang.Object[] args = {boxedBase};
										int offset = 58 - Drawable.resolveOpacity(0, 0);
										float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
										long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
												0);
										baseText = (String) ((java.lang.Class<?>) ClassResolver.resolve(offset,
												(complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
												+ 4,
												(char) ((packedPositionForChild < 0L ? -1
												: packedPositionForChild == 0L ? 0 : 1) + 4050)))
												.getMethod("RemoteActionCompatParcelizer", java.lang.Object.class)
												.invoke(null, args);
									} catch (Throwable e) {
										Throwable cause = e.getCause();
										if (cause != null) {
											throw cause;
										}
										throw e;
									}
									String upcharegString = "<font color=" + color + "> (" + baseText + ")</font>";
									String quantity = "<b>" + qty + " x " + name + "</b> ";
									String message = quantity + upcharegString;
									itemText.setText(Html.fromHtml(message));
								}
							} else if (upcharge > 0) {
								int color = activity.getResources().getColor(R.color.subTitleTextColor);
								java.lang.Double boxedUpcharge = upcharge;
								String upchargeText;
								try {
									java.lang.Object[] args = {boxedUpcharge};
									double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
									upchargeText = (String) ((java.lang.Class<?>) ClassResolver.resolve(58
											- (convertQuartSecToDecDegrees > 0.0 ? 1
											: convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
											TextUtils.getOffsetBefore("", 0) + 4,
											(char) (TextUtils.getOffsetAfter("", 0) + 4049)))
											.getMethod("RemoteActionCompatParcelizer", java.lang.Object.class)
											.invoke(null, args);
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
								String upcharegString = "<font color=" + color + "> (" + upchargeText + ")</font>";
								String quantity = "<b>" + qty + " x " + name + "</b> ";
								String message = quantity + upcharegString;
								itemText.setText(Html.fromHtml(message));
							} else {
								String quantity = "<b>" + qty + " x " + name + "</b> ";
								itemText.setText(Html.fromHtml(quantity));
							}
						} else if (basePrice >= 0) {
							if (basePrice != 0) {
								if (upcharge > 0) {
									int color = activity.getResources().getColor(R.color.subTitleTextColor);
									java.lang.Double boxedBase = basePrice;
									String baseText;
									try {
										java.lang.Object[] args = {boxedBase};
										int offset = ExpandableListView.getPackedPositionType(0L) + 58;
										float length = PointF.length(0.0F, 0.0F);
										float complexToFloat = TypedValue.complexToFloat(0);
										baseText = (String) ((java.lang.Class<?>) ClassResolver.resolve(offset,
												(length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 4,
												(char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
												+ 4049)))
												.getMethod("RemoteActionCompatParcelizer", java.lang.Object.class)
												.invoke(null, args);
									} catch (Throwable e) {
										Throwable cause = e.getCause();
										if (cause != null) {
											throw cause;
										}
										throw e;
									}
									java.lang.Double boxedUpcharge = upcharge;
									String upchargeText;
									try {
										java.lang.Object[] args = {boxedUpcharge};
										upchargeText = (String) ((java.lang.Class<?>) ClassResolver.resolve(58
												- (ViewConfiguration.getScrollBarSize() >> 8),
												-16777212 - Color.rgb(0, 0, 0),
												(char) (4049 - KeyEvent.keyCodeFromString(""))))
												.getMethod("RemoteActionCompatParcelizer", java.lang.Object.class)
												.invoke(null, args);
									} catch (Throwable e) {
										Throwable cause = e.getCause();
										if (cause != null) {
											throw cause;
										}
										throw e;
									}
									String upcharegString = "<font color=" + color + "> (" + baseText + ") + ("
											+ upchargeText + ")</font>";
									String quantity = "<b>" + qty + " x " + name + "</b>";
									String message = quantity + upcharegString;
									itemText.setText(Html.fromHtml(message));

								} else {
									int color = activity.getResources().getColor(R.color.subTitleTextColor);
									java.lang.Double boxedBase = basePrice;
									String baseText;
									try {
										java.lang.Object[] args = {boxedBase};
										int offset = 58 - Drawable.resolveOpacity(0, 0);
										long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
										baseText = (String) ((java.lang.Class<?>) ClassResolver.resolve(offset,
												5 - (elapsedRealtimeNanos < 0L ? -1
												: elapsedRealtimeNanos == 0L ? 0 : 1),
												(char) (4049 - (ViewConfiguration.getPressedStateDuration() >> 16))))
												.getMethod("RemoteActionCompatParcelizer", java.lang.Object.class)
												.invoke(null, args);
									} catch (Throwable e) {
										Throwable cause = e.getCause();
										if (cause != null) {
											throw cause;
										}
										throw e;
									}
									String upcharegString = "<font color=" + color + "> (" + baseText + ")</font>";
									String quantity = "<b>" + qty + " x " + name + "</b> ";
									String message = quantity + upcharegString;
									itemText.setText(Html.fromHtml(message));
								}
							} else if (upcharge > 0) {
								int color = activity.getResources().getColor(R.color.subTitleTextColor);
								java.lang.Double boxedUpcharge = upcharge;
								String upchargeText;
								try {
									java.lang.Object[] args = {boxedUpcharge};
									upchargeText = (String) ((java.lang.Class<?>) ClassResolver.resolve(58
											- TextUtils.indexOf("", "", 0, 0), 4 - Color.blue(0),
											(char) (4048 - TextUtils.indexOf("", '0', 0))))
											.getMethod("RemoteActionCompatParcelizer", java.lang.Object.class)
											.invoke(null, args);
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
								String upcharegString = "<font color=" + color + "> (" + upchargeText + ")</font>";
								String quantity = "<b>" + qty + " x " + name + "</b> ";
								String message = quantity + upcharegString;
								itemText.setText(Html.fromHtml(message));
							} else {
								String quantity = "<b>" + qty + " x " + name + "</b> ";
								itemText.setText(Html.fromHtml(quantity));
							}
						} else {
							String quantity = "<b>" + qty + " x " + name + "</b> ";
							itemText.setText(Html.fromHtml(quantity));
						}

						// extraText shows the extra label only when it is non-empty and is hidden
						// otherwise.
						if(s5token!=null&& s5token.length()>0) {
							extraText.setVisibility(View.VISIBLE);
							extraText.setText(s5token);
						} else {
							extraText.setVisibility(View.GONE);
						}
						// This text uses the rounded unit modifier price through the resolved
						// formatter, while the titleText text above formats valPrice with the 0.00
						// pattern.
						StringBuilder descriptionBuilder = new StringBuilder().append(qty).append(" ")
								.append(this.activity.getResources().getString(R.string.of)).append(" ")
								.append(name).append(" is  $ ");
						java.lang.Double boxedModPrice = unitModPrice;
						String modPriceText;
						try {
							java.lang.Object[] args = {boxedModPrice};
							long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
							modPriceText = (String) ((java.lang.Class<?>) ClassResolver.resolve(59
									- (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
									4 - (ViewConfiguration.getTapTimeout() >> 16),
									(char) (4049 - (ViewConfiguration.getTapTimeout() >> 16))))
									.getMethod("RemoteActionCompatParcelizer", java.lang.Object.class)
									.invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						String itemDescription = descriptionBuilder.append(modPriceText).toString();
						try {
							java.lang.Object[] args = new java.lang.Object[2];
							args[1] = itemDescription;
							args[0] = itemText;
							long uptimeMillis = android.os.SystemClock.uptimeMillis();
							((java.lang.Class<?>) ClassResolver.resolve(63
									- (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
									ExpandableListView.getPackedPositionGroup(0L) + 4,
									(char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 44058)))
									.getMethod("RemoteActionCompatParcelizer", View.class, String.class)
									.invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						// Passes actionIcon, the edit text, the literal button and false to a
						// static four-argument (View, String, String, boolean) method on a
						// resolved class. The expand icon and the footer use the same call shape.
						String editDescription = this.activity.getResources().getString(R.string.editDescription) + unitName;
						try {
							java.lang.Object[] args = new java.lang.Object[4];
							args[3] = false;
							args[2] = "button";
							args[1] = editDescription;
							args[0] = actionIcon;
							((java.lang.Class<?>) ClassResolver.resolve(View.MeasureSpec.getMode(0)
									+ 62, 4 - (ViewConfiguration.getScrollBarSize() >> 8),
									(char) (TextUtils.indexOf("", '0', 0, 0) + 44059)))
									.getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
									String.class, String.class, boolean.class).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						// Shown only for split rows with modifiers, which are the only rows where
						// titleText was filled.
						iconHolder.setVisibility(View.VISIBLE);
					} else {//no modifier for this item, since the split mode flag is enabled
						// Split rows without modifiers reuse the same price annotation choice.
						// Only the description text, the edit text and the iconHolder visibility
						// differ.
						if (slotBasePrice >= 0) {
							if (slotBasePrice != 0) {
								if (upcharge > 0) {
									int color = activity.getResources().getColor(R.color.subTitleTextColor);
									java.lang.Double boxedBase = slotBasePrice;
									String baseText;
									try {
										java.lang.Object[] args = {boxedBase};
										baseText = (String) ((java.lang.Class<?>) ClassResolver.resolve(TextUtils.lastIndexOf("",
												'0', 0) + 59, TextUtils.getOffsetBefore("", 0) + 4,
												(char) (4049 - (ViewConfiguration.getJumpTapTimeout() >> 16))))
												.getMethod("RemoteActionCompatParcelizer", java.lang.Object.class)
												.invoke(null, args);
									} catch (Throwable e) {
										Throwable cause = e.getCause();
										if (cause != null) {
											throw cause;
										}
										throw e;
									}
									java.lang.Double boxedUpcharge = upcharge;
									String upchargeText;
									try {
										java.lang.Object[] args = {boxedUpcharge};
										upchargeText = (String) ((java.lang.Class<?>) ClassResolver.resolve(View.resolveSizeAndState(0,
												0, 0) + 58, 4 - Color.green(0),
												(char) (TextUtils.getTrimmedLength("") + 4049)))
												.getMethod("RemoteActionCompatParcelizer", java.lang.Object.class)
												.invoke(null, args);
									} catch (Throwable e) {
										Throwable cause = e.getCause();
										if (cause != null) {
											throw cause;
										}
										throw e;
									}
									String upcharegString = "<font color=" + color + "> (" + baseText + ") + ("
											+ upchargeText + ")</font>";
									String quantity = "<b>" +qty+" x "+name+"</b>";
									String message = quantity+upcharegString;
									itemText.setText(Html.fromHtml(message));
								} else {
									int color = activity.getResources().getColor(R.color.subTitleTextColor);
									java.lang.Double boxedBase = slotBasePrice;
									String baseText;
									try {
										java.lang.Object[] args = {boxedBase};
										baseText = (String) ((java.lang.Class<?>) ClassResolver.resolve((ViewConfiguration.getWindowTouchSlop()
												>> 8) + 58, 4 - KeyEvent.keyCodeFromString(""),
												(char) ((ViewConfiguration.getScrollBarSize() >> 8) + 4049)))
												.getMethod("RemoteActionCompatParcelizer", java.lang.Object.class)
												.invoke(null, args);
									} catch (Throwable e) {
										Throwable cause = e.getCause();
										if (cause != null) {
											throw cause;
										}
										throw e;
									}
									String upcharegString = "<font color=" + color + "> (" + baseText + ")</font>";
									String quantity = "<b>" +qty+" x "+name+"</b> ";
									String message = quantity + upcharegString;
									itemText.setText(Html.fromHtml(message));
								}
							} else if (upcharge > 0) {
								int color = activity.getResources().getColor(R.color.subTitleTextColor);
								java.lang.Double boxedUpcharge = upcharge;
								String upchargeText;
								try {
									java.lang.Object[] args = {boxedUpcharge};
									int offset = TextUtils.indexOf("", '0', 0, 0) + 59;
									int size = 4 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
									long elapsedRealtime1 = android.os.SystemClock.elapsedRealtime();
									upchargeText = (String) ((java.lang.Class<?>) ClassResolver.resolve(offset,
											size,
											(char) ((elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1)
											+ 4048)))
											.getMethod("RemoteActionCompatParcelizer", java.lang.Object.class)
											.invoke(null, args);
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
								String upcharegString = "<font color=" + color + "> (" + upchargeText + ")</font>";
								String quantity = "<b>" +qty+" x "+name+"</b> ";
								String message = quantity+upcharegString;
								itemText.setText(Html.fromHtml(message));
							} else {
								String quantity = "<b>" +qty+" x "+name+"</b> ";
								itemText.setText(Html.fromHtml(quantity));
							}
						} else if (basePrice >= 0) {
							if (basePrice != 0) {
								if (upcharge > 0) {
									int color = activity.getResources().getColor(R.color.subTitleTextColor);
									java.lang.Double boxedBase = basePrice;
									String baseText;
									try {
										java.lang.Object[] args = {boxedBase};
										baseText = (String) ((java.lang.Class<?>) ClassResolver.resolve(58
												- (ViewConfiguration.getTapTimeout() >> 16), 4 - Color.red(0),
												(char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4049)))
												.getMethod("RemoteActionCompatParcelizer", java.lang.Object.class)
												.invoke(null, args);
									} catch (Throwable e) {
										Throwable cause = e.getCause();
										if (cause != null) {
											throw cause;
										}
										throw e;
									}
									java.lang.Double boxedUpcharge = upcharge;
									String upchargeText;
									try {
										java.lang.Object[] args = {boxedUpcharge};
										upchargeText = (String) ((java.lang.Class<?>) ClassResolver.resolve(57
												- TextUtils.indexOf("", '0', 0), TextUtils.getTrimmedLength("") + 4,
												(char) (4049 - ExpandableListView.getPackedPositionGroup(0L))))
												.getMethod("RemoteActionCompatParcelizer", java.lang.Object.class)
												.invoke(null, args);
									} catch (Throwable e) {
										Throwable cause = e.getCause();
										if (cause != null) {
											throw cause;
										}
										throw e;
									}
									String upcharegString = "<font color=" + color + "> (" + baseText + ") + ("
											+ upchargeText + ")</font>";
									String quantity = "<b>" +qty+" x "+name+"</b>";
									String message = quantity+upcharegString;
									itemText.setText(Html.fromHtml(message));
								} else {
									int color = activity.getResources().getColor(R.color.subTitleTextColor);
									java.lang.Double boxedBase = basePrice;
									String baseText;
									try {
										java.lang.Object[] args = {boxedBase};
										long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
										int offset = (elapsedRealtimeNanos < 0L ? -1
												: elapsedRealtimeNanos == 0L ? 0 : 1) + 57;
										int size = -16777212 - Color.rgb(0, 0, 0);
										float maxVolume = AudioTrack.getMaxVolume();
										baseText = (String) ((java.lang.Class<?>) ClassResolver.resolve(offset,
												size,
												(char) (4050 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
												.getMethod("RemoteActionCompatParcelizer", java.lang.Object.class)
												.invoke(null, args);
									} catch (Throwable e) {
										Throwable cause = e.getCause();
										if (cause != null) {
											throw cause;
										}
										throw e;
									}
									String upcharegString = "<font color=" + color + "> (" + baseText + ")</font>";
									String quantity = "<b>" +qty+" x "+name+"</b> ";
									String message = quantity + upcharegString;
									itemText.setText(Html.fromHtml(message));
								}
							} else if (upcharge > 0) {
								int color = activity.getResources().getColor(R.color.subTitleTextColor);
								java.lang.Double boxedUpcharge = upcharge;
								String upchargeText;
								try {
									java.lang.Object[] args = {boxedUpcharge};
									upchargeText = (String) ((java.lang.Class<?>) ClassResolver.resolve(Color.red(0)
											+ 58, 4 - View.MeasureSpec.getMode(0),
											(char) (View.combineMeasuredStates(0, 0) + 4049)))
											.getMethod("RemoteActionCompatParcelizer", java.lang.Object.class)
											.invoke(null, args);
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
								String upcharegString = "<font color=" + color + "> (" + upchargeText + ")</font>";
								String quantity = "<b>" +qty+" x "+name+"</b> ";
								String message = quantity+upcharegString;
								itemText.setText(Html.fromHtml(message));
							} else {
								String quantity = "<b>" +qty+" x "+name+"</b> ";
								itemText.setText(Html.fromHtml(quantity));
							}
						} else {
							String quantity = "<b>" +qty+" x "+name+"</b> ";
							itemText.setText(Html.fromHtml(quantity));
						}
						
						// An upcharge above -1 means the slot lookup found one. Example: base 5.0
						// and upcharge 1.5 give is $5.0$1.5, because String.valueOf prints the raw
						// doubles; a NaN upcharge fails this test and takes the else path.
						if (upcharge > -1) {
							String itemDescription = qty + " " + activity.getResources().getString(R.string.of) + " " + name
									+ " is $" + String.valueOf(slotBasePrice) + "$" + String.valueOf(upcharge) + " "
									+ activity.getResources().getString(R.string.strDescription) + " ";
							try {
								java.lang.Object[] args = new java.lang.Object[2];
								args[1] = itemDescription;
								args[0] = itemText;
								int offset = TextUtils.lastIndexOf("", '0') + 63;
								float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
								((java.lang.Class<?>) ClassResolver.resolve(offset,
										(complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 4,
										(char) (44058 - View.combineMeasuredStates(0, 0))))
										.getMethod("RemoteActionCompatParcelizer", View.class, String.class)
										.invoke(null, args);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
						} else {
							// Without a found upcharge, the text uses the rounded unit modifier
							// price through the resolved formatter, followed by the strDescription
							// text.
							StringBuilder descriptionBuilder = new StringBuilder().append(qty).append(" ")
									.append(activity.getResources().getString(R.string.of)).append(" ")
									.append(name).append(" is ");
							java.lang.Double boxedModPrice = unitModPrice;
							String modPriceText;
							try {
								java.lang.Object[] args = {boxedModPrice};
								modPriceText = (String) ((java.lang.Class<?>) ClassResolver.resolve(58
										- View.resolveSizeAndState(0, 0, 0), TextUtils.indexOf("", '0', 0) + 5,
										(char) (TextUtils.getOffsetAfter("", 0) + 4049)))
										.getMethod("RemoteActionCompatParcelizer", java.lang.Object.class)
										.invoke(null, args);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
							String itemDescription = descriptionBuilder.append(modPriceText).append(" ")
									.append(activity.getResources().getString(R.string.strDescription)).append(" ")
									.toString();
							try {
								java.lang.Object[] args = new java.lang.Object[2];
								args[1] = itemDescription;
								args[0] = itemText;
								float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
								((java.lang.Class<?>) ClassResolver.resolve(62
										- (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
										4 - KeyEvent.getDeadChar(0, 0),
										(char) (44057 - TextUtils.lastIndexOf("", '0', 0, 0))))
										.getMethod("RemoteActionCompatParcelizer", View.class, String.class)
										.invoke(null, args);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
						}
						if(s5token!=null&& s5token.length()>0) {
							extraText.setVisibility(View.VISIBLE);
							extraText.setText(s5token);
						} else {
							extraText.setVisibility(View.GONE);
						}
						// Unlike the modifier branch, the edit text here appends the item name
						// rather than the unit name.
						String editDescription = this.activity.getResources().getString(R.string.editDescription) + name;
						try {
							java.lang.Object[] args = new java.lang.Object[4];
							args[3] = false;
							args[2] = "button";
							args[1] = editDescription;
							args[0] = actionIcon;
							int offset = 62 - Color.green(0);
							float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
							((java.lang.Class<?>) ClassResolver.resolve(offset,
									4 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
									(char) (44057 - TextUtils.lastIndexOf("", '0'))))
									.getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
									String.class, String.class, boolean.class).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						// Hidden for rows without modifiers, so titleText, which is not filled on
						// this path, stays out of view.
						iconHolder.setVisibility(View.GONE);
					}
					// Split rows always show the action icon and hide the expand icon here. The
					// showExpand check after the layout branches can still hide the action icon.
					expandIcon.setVisibility(View.GONE);
					actionIcon.setVisibility(View.VISIBLE);
					// Non-expandable items hide the divider even when the position rule above
					// showed it.
					if(!expandable){
						holder.divider.setVisibility(View.GONE);
					}
					// When the loop breaks, s holds the matching discount. When nothing matches,
					// the text is hidden; when the list is null or empty, selectionText keeps its
					// current visibility.
					if (selections != null && selections.size() > 0) {
						boolean matchFound = false;
						ItemDiscount s = null;
						for (int k = 0; k < selections.size(); k++) {
							s = selections.get(k);
											
							if (s.getItemId().equalsIgnoreCase(String.valueOf(currentItem.getId()))
									&& s.getDishCode().equalsIgnoreCase(String.valueOf(currentItem.getDishCode()))) {
								matchFound = true;
								break;
							}
						}
						if (matchFound) {
							selectionText.setVisibility(View.VISIBLE);
							// Uses the device's default locale, unlike the US-symbol price
							// formatter. Example, in a locale with a dot separator: a discount of
							// 1.5 shows the strSpecial text, the name, then -$ 1.50.
							DecimalFormat f1 = new DecimalFormat("0.00");
							selectionText.setText(this.activity.getResources().getString(R.string.strSpecial) +" "+s.getName()
									+" -$ " + f1.format(s.getDiscount()));
						} else {
							selectionText.setVisibility(View.GONE);
						}
					}
					
					// Pins the action icon to the parent's right edge, with innerMargin on both
					// sides.
					RelativeLayout.LayoutParams actionIconLP = (RelativeLayout.LayoutParams) actionIcon.getLayoutParams();
					actionIconLP.setMargins(innerMargin, 0, innerMargin, 0);
					actionIconLP.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
					actionIcon.setLayoutParams(actionIconLP);
				
				} else	{
					// Plain detailed path: itemText carries everything, with the extra label's
					// first letter upper-cased and the rest lower-cased. Example: EXTRA hot
					// becomes Extra hot.
					if(s5token != null && !s5token.equals("")) {
						// When no modifiers were listed, a non-empty choiceVal is appended after
						// a comma.
						if (valPrice > 0.0) {
							// Example with valPrice 7.5, unitModPrice 1 and label cheese: a bold
							// quantity and name, then : $ 7.50, a line separator, four spaces and
							// Cheese +($1.00), all inside the subtitle colour's font tag.
							String  modifierVal ="<font color="+ activity.getResources().getColor(R.color.subTitleTextColor)+ ">"
									+" : $ "
									+f.format(valPrice)
									+(!hasBoldValue && !TextUtils.isEmpty(choiceVal) ?","+choiceVal : "")
									+ java.lang.System.getProperty("line.separator")
									+ "    "
									+s5token.substring(0, 1).toUpperCase()
									+s5token.substring(1).toLowerCase()
									+" "+"+($"+f.format(unitModPrice)+"),"
									+"</font>";
							String quantity = "<b>" + qty + " x " + name + "</b> ";
							String message = quantity+modifierVal;
							itemText.setText(Html.fromHtml(message));
						} else {
							String quantity = "<b>" + qty + " x " + name + "</b> ";
							String modifierVal = "";
							modifierVal +=s5token.substring(0, 1).toUpperCase()+s5token.substring(1).toLowerCase();
							String message = quantity+modifierVal;
							itemText.setText(Html.fromHtml(message));
						}
					} else {
						// Without an extra label, a positive price is shown in brackets, as : ($
						// 7.50). choiceVal is appended after a comma only when there is no
						// modifier text.
						if (valPrice > 0.0) {
							String  modifierVal = "<font color="+ activity.getResources().getColor(R.color.subTitleTextColor)+ ">"
									+" : ($ "
									+f.format(valPrice)
									+")"
									+(!hasBoldValue && !TextUtils.isEmpty(choiceVal)?","+choiceVal : "")
									+"</font>";
							String quantity = "<b>" +qty+" x "+name+"</b> ";
							String message = quantity + modifierVal;
							itemText.setText(Html.fromHtml(message));
						} else {
							String quantity = "<b>" + qty + " x " + name + "</b> ";
							itemText.setText(Html.fromHtml(quantity));
						}
					}
					iconHolder.setVisibility(View.GONE);
					if(showExpand){
						expandIcon.setVisibility(View.VISIBLE);
						actionIcon.setVisibility(View.VISIBLE);
					}
					
					if (selections != null && selections.size() > 0) {
						boolean matchFound = false;
						ItemDiscount s = null;
						for (int k = 0; k < selections.size(); k++) {
							s = selections.get(k);
											
							if (s.getItemId().equalsIgnoreCase(String.valueOf(currentItem.getId()))
									&& s.getDishCode().equalsIgnoreCase(String.valueOf(currentItem.getDishCode()))) {
								matchFound = true;
								break;
							}
						}
						if (matchFound) {
							selectionText.setVisibility(View.VISIBLE);
							DecimalFormat f1 = new DecimalFormat("0.00");
							selectionText.setText(this.activity.getResources().getString(R.string.strSpecial)
								+" "+s.getName()+" -$ "+f1.format(s.getDiscount()));
						} else {
							selectionText.setVisibility(View.GONE);
						}
					}
				}
				// In the detailed layout, priceText ends hidden on every branch and priceTotal is
				// hidden too, so prices appear only inside the item text.
				if((splitMode && (hasModifiers||hasCombo))) {
					priceText.setVisibility(View.GONE);
				} else {
					if (valPrice > 0.0) {
						priceText.setVisibility(View.GONE);
					} else {
						priceText.setVisibility(View.GONE);
					}
				}
				priceTotal.setVisibility(View.GONE);
				
			} else {
				// hideDetails layout. Without split mode, the quantity, name and price share
				// itemText and priceText; with split mode, the quantity gets its own column and
				// priceTotal shows the line total.
				if(!splitMode) {
					// Example: quantity 2 and name Tea give 2 x Tea.
					itemText.setText(""+qty+" x "+name);
					if (valPrice > 0.0) {
						// Formats the raw price string again rather than valPrice. For example,
						// 7.5 shows $7.50, followed by choiceVal after a comma when there is no
						// modifier text.
						priceText.setText("$"+ f.format(java.lang.Double.parseDouble(price))+(!hasBoldValue && !TextUtils.isEmpty(choiceVal) ?","+choiceVal: ""));
						priceText.setVisibility(View.VISIBLE);
					} else {
						priceText.setVisibility(View.GONE);
					}
					choiceText.setText(mods);
					if(notes!=null && !notes.isEmpty()) {
						notesText.setText(notes);
					}
				}  else {
					// Example: quantity 3 puts 3 x in quantityText, with the name alone in
					// itemText.
					quantityText.setText(""+qty+" x ");
					itemText.setText(name);
					if (valPrice > 0.0) {
						// Line total: quantity 3 and valPrice 2.5 give $7.50. The product uses the
						// already rounded unit price.
						priceTotal.setText("$"+f.format(qty*valPrice));
						priceTotal.setVisibility(View.VISIBLE);
					} else {
						priceTotal.setVisibility(View.GONE);
					}
					priceText.setVisibility(View.GONE);
					int textLength = itemText.getText().length();
					// INVISIBLE hides the views but keeps their space. notesText's final
					// visibility is decided by the notes check after this block.
					if(choiceText.getText().length()==0 && textLength <100) {
						choiceText.setVisibility(View.INVISIBLE);
						notesText.setVisibility(View.INVISIBLE);
					} else {
						notesText.setVisibility(View.GONE);					
					}					
				}
			}
				
			// Runs after every layout branch, so showExpand being off hides these icons whatever
			// was set above.
			if(!showExpand){
				expandIcon.setVisibility(View.GONE);
				actionIcon.setVisibility(View.GONE);
			}
			// Notes are shown only when non-empty, and this overrides any notes visibility set by
			// the branches above.
			if(notes!=null && !notes.isEmpty()) {
				notesText.setText(notes);
				notesText.setVisibility(View.VISIBLE);
			}else {
				notesText.setVisibility(View.GONE);
			}
			// The same four-argument call as for the edit icon, applied to expandIcon with the
			// item name appended to the text.
			String expandDescription = this.activity.getResources().getString(R.string.strDescriptionExpandedViewOption) + name;
			try {
				java.lang.Object[] args = new java.lang.Object[4];
				args[3] = false;
				args[2] = "button";
				args[1] = expandDescription;
				args[0] = expandIcon;
				int offset = 62 - Drawable.resolveOpacity(0, 0);
				float complexToFloat = TypedValue.complexToFloat(0);
				((java.lang.Class<?>) ClassResolver.resolve(offset,
						4 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
						(char) (44058 - View.combineMeasuredStates(0, 0))))
						.getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
						String.class, boolean.class).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
		}

		// Listeners are attached only when showExpand is set. They are attached through the shared
		// fields, which at this point hold this holder's views.
		if (showExpand) {
			// The tag stores the position at bind time. Because each position has its own view
			// type, the holder keeps serving that position.
			expandIcon.setTag(position);	
			expandIcon.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View view) {
	                int tagPosition = (Integer) view.getTag();
	                // When R.bool.dishCodeSupport is set, the listener receives the item's dish
	                // code; otherwise it receives the position. An activity that does not
	                // implement OrderItemListener gets no callback.
	                if (activity instanceof OrderItemListener) {
	                	boolean isDishCodeSupport = activity.getResources().getBoolean(R.bool.dishCodeSupport);
	                	if(isDishCodeSupport) {
	                		((OrderItemListener) activity).onExpandItem(
			                		items.get(tagPosition).getDishCode());
	                	} else {
	                		((OrderItemListener) activity).onExpandItem(tagPosition);
	                	}
		    		}
	            }
	        });
			footer.setTag(position);
			footer.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View view) {
	                int tagPosition = (Integer) view.getTag();
	                // The footer acts only when dish codes are supported, and then passes the item
	                // id to onShowItemOptions.
	                if (activity instanceof OrderItemListener
	                		&& activity.getResources().getBoolean(R.bool.dishCodeSupport)) {
	                	((OrderItemListener) activity).onShowItemOptions(items.get(tagPosition).getItemId());
		    		}
	            }
	        });
			thirdIcon.setTag(position);
			thirdIcon.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View view) {
	                // Logs the more-options text as both details and label, then asks the listener
	                // to expand this position, which is captured directly rather than read from
	                // the tag.
	                String more = activity.getResources().getString(common.R.string.strMoreOptions);
					logClick(more, more);
	                if (activity instanceof OrderItemListener) {
	                	((OrderItemListener) activity).onExpandItem(position);
		    		}	
	            }
	        });
			removeIcon.setTag(position);
			removeIcon.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View view) {
	                // Logs first, then asks the listener to remove the row, passing the item's
	                // line id cast to int and the position.
	                if (activity instanceof OrderItemListener) {
						logClick(activity.getResources().getString(common.R.string.strRecievers),
								activity.getResources().getString(common.R.string.strOffsetTime));
	                	((OrderItemListener) activity).onRemoveItem((int)items.get(position).getLineId()
	    						,position);
		    		}		                
	            }
	        });
			actionIcon.setTag(position);
			actionIcon.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View view) {
	                int tagPosition = (Integer) view.getTag();
	                if (activity instanceof OrderItemListener) {
	                	// showQuantity comes first and opens quantity editing. Otherwise, split
	                	// mode opens item editing with the dish code, the position and the item;
	                	// with neither flag, the click does nothing.
	                	if(showQuantity) {
	                		((OrderItemListener) activity).onEditQuantity(items.get(position));
			    		}	else if(splitMode){
			    			((OrderItemListener) activity).onEditItem(items.get(tagPosition).getDishCode(),
			                		position,items.get(position));
			    		}
	                }
	            }
	        });				
		}
      } catch (Throwable t) {
        throw sneakyThrow(t);
      }
    }

    /**
     * Substitutes clicked and label for null arguments. It then passes the activity, the number 3,
     * details and label to a static four-argument (Activity, int, String, String) method on a
     * resolved class; failures from that method propagate unchanged.
     */
    public void logClick(String details, String label) {
    	try {
	    	if(details ==null)
	    		details ="clicked";
	    	if(label ==null)
	    		label ="label";
	    	try {
	    		java.lang.Object[] args = new java.lang.Object[4];
	    		args[3] = label;
	    		args[2] = details;
	    		args[1] = 3;
	    		args[0] = activity;
	    		long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
	    		int offset = 63 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
	    		int size = 3 - ImageFormat.getBitsPerPixel(0);
	    		long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
	    		((java.lang.Class<?>) ClassResolver.resolve(offset, size,
	    				(char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 44057)))
	    				.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, int.class,
	    				String.class, String.class).invoke(null, args);
	    		// Returning inside the try means the catch runs only on failure.
	    		return;
	    	} catch (Throwable e) {
	    		Throwable cause = e.getCause();
	    		if (cause != null) {
	    			throw cause;
	    		}
	    		throw e;
	    	}
    	} catch (Throwable t) {
    		throw sneakyThrow(t);
    	}
    }

    @Override
    public int getItemCount() {
    	return items.size();
	}

	/**
	 * Derives the pixel sizes once, truncating each product toward zero. Example with width 1080
	 * and height 1920: verticalMargin 28, horizontalMargin and innerMargin 39, textSize and
	 * largeTextSize 106, icon width and height 66, smallMargin 18, leftMargin 172 and bottomMargin
	 * 29.
	 */
	private void computeDimensions() {
		int verticalMultiple = (int) (baseSize * 0.0149);
		verticalMargin = verticalMultiple;

		horizontalMargin = (int) (padding * 0.0370);
		innerMargin = horizontalMargin;

		textSize = (int) (padding * 0.09880);

		largeTextSize = (int) (padding * 0.09880);

		iconHeight = (int) (padding * 0.0617);
		iconWidth = (int) (padding * 0.0617);

		smallMargin = (int) (padding * 0.017);
		
		// leftMargin is the indent of detailed rows when compact is off, about a sixth of the
		// width.
		leftMargin =  (int) (padding * 0.16);
		
		bottomMargin = (int) (padding * 0.027);
	}

    /**
     * The id equals the position, so it names a row slot rather than a particular item.
     */
    @Override
    public long getItemId(int position) {
		return position;
	}

    // Points the view fields at the views of the holder being bound.
    private void bindHolderViews(View itemView) {
		// Repeats the holder constructor's lookups except divider, which the holder keeps itself.
		// Without this step, the fields would still point at the most recently created holder's
		// views.
		itemContainer = itemView.findViewById(R.id.itemContainer);
		topContainer = itemView.findViewById(R.id.topContainer);
		quantityText = itemView.findViewById(R.id.quantityText);
		contentLayout = itemView.findViewById(R.id.contentLayout);
		placeholder = itemView.findViewById(R.id.placeholder);
		thirdIcon = itemView.findViewById(R.id.thirdIcon);
		separator = itemView.findViewById(R.id.separator);
		expandIcon = itemView.findViewById(R.id.expandIcon);
		itemText = itemView.findViewById(R.id.itemText);
		extraText = itemView.findViewById(R.id.extraText);
		priceText = itemView.findViewById(R.id.priceText);
		choiceText = itemView.findViewById(R.id.choiceText);
		selectionText = itemView.findViewById(R.id.selectionText);
		notesText = itemView.findViewById(R.id.notesText);
		priceTotal = itemView.findViewById(R.id.priceTotal);
		iconHolder = itemView.findViewById(R.id.iconHolder);
		titleText = itemView.findViewById(R.id.titleText);
		footer = itemView.findViewById(R.id.footer);
		footerContainer = itemView.findViewById(R.id.footerContainer);
		removeIcon = itemView.findViewById(R.id.removeIcon);
		actionIcon = itemView.findViewById(R.id.actionIcon);
	}

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

	/**
	 * The constructor does not keep the views on the holder; it writes them into the adapter's own
	 * fields. Each bind points those fields at the bound holder's views before using them.
	 * Only divider lives on the holder. The constructor also reads hideDetails, compact,
	 * showExpand and the computed dimensions, so it must not run before the adapter's constructor
	 * has finished.
	 */
	public class ItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * The only view kept per holder. The bind reads it through holder.divider rather than
         * through a shared field.
         */
        TextView divider;

        /**
         * Runs inside onCreateViewHolder. It fills the shared view fields, sizes the icons, sets
         * margins common to both layouts, applies either the hideDetails or the detailed setup,
         * and finally hands five text views to the resolved three-argument method. Errors leave
         * through the holder's own sneakyThrow.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
          try {
			itemContainer = itemView.findViewById(R.id.itemContainer);
			topContainer = itemView.findViewById(R.id.topContainer);
			quantityText = itemView.findViewById(R.id.quantityText);
			contentLayout = itemView.findViewById(R.id.contentLayout);
			placeholder = itemView.findViewById(R.id.placeholder);
			thirdIcon = itemView.findViewById(R.id.thirdIcon);
			separator = itemView.findViewById(R.id.separator);
			expandIcon = itemView.findViewById(R.id.expandIcon);
			itemText = itemView.findViewById(R.id.itemText);
			extraText = itemView.findViewById(R.id.extraText);
			priceText = itemView.findViewById(R.id.priceText);
			choiceText = itemView.findViewById(R.id.choiceText);
			selectionText = itemView.findViewById(R.id.selectionText);
			notesText = itemView.findViewById(R.id.notesText);
			priceTotal = itemView.findViewById(R.id.priceTotal);
			divider = itemView.findViewById(R.id.divider);
			iconHolder = itemView.findViewById(R.id.iconHolder);
			titleText = itemView.findViewById(R.id.titleText);
			footer = itemView.findViewById(R.id.footer);
			footerContainer = itemView.findViewById(R.id.footerContainer);
			// The footer gets the same four-argument (View, String, String, boolean) call as the
			// expand icon. Its text has no item name, since no item is bound yet.
			String footerDescription = activity.getResources().getString(R.string.strDescriptionExpandedViewOption);
			try {
				java.lang.Object[] args = new java.lang.Object[4];
				args[3] = false;
				args[2] = "button";
				args[1] = footerDescription;
				args[0] = footer;
				long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
				int offset = 63 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
				int size = (ViewConfiguration.getPressedStateDuration() >> 16) + 4;
				long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
				((java.lang.Class<?>) ClassResolver.resolve(offset, size,
						(char) (44058 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1))))
						.getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
						String.class, boolean.class).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			removeIcon = itemView.findViewById(R.id.removeIcon);
			actionIcon = itemView.findViewById(R.id.actionIcon);
			// Icon sizes come from computeDimensions. For example, a width of 1080 makes both
			// icons 66 by 66 pixels.
			RelativeLayout.LayoutParams actionIconParam = (RelativeLayout.LayoutParams) actionIcon
					.getLayoutParams();
			actionIconParam.width = iconWidth;
			actionIconParam.height = iconHeight;
			actionIcon.setLayoutParams(actionIconParam);
			RelativeLayout.LayoutParams expandIconParam = (RelativeLayout.LayoutParams) expandIcon
					.getLayoutParams();
			expandIconParam.setMargins(smallMargin, 0, smallMargin,
					0);
			expandIconParam.width = iconWidth;
			expandIconParam.height = iconHeight;
			expandIcon.setLayoutParams(expandIconParam);
			String expandDescription = activity.getResources().getString(R.string.strDescriptionExpandedViewOption);
			try {
				java.lang.Object[] args = new java.lang.Object[4];
				args[3] = false;
				args[2] = "button";
				args[1] = expandDescription;
				args[0] = expandIcon;
				int offset = Color.red(0) + 62;
				long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
				((java.lang.Class<?>) ClassResolver.resolve(offset,
						(packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 4,
						(char) (44058 - View.getDefaultSize(0, 0))))
						.getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
						String.class, boolean.class).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			// In the detailed setup, the divider margins are set again further down and replace
			// these values.
			if (!compact) {
				LinearLayout.LayoutParams setMarginsSeparator = (LinearLayout.LayoutParams) divider.getLayoutParams();
				setMarginsSeparator.setMargins(horizontalMargin, 0, innerMargin, innerMargin);
				divider.setLayoutParams(setMarginsSeparator);
			} else {
				LinearLayout.LayoutParams setMarginsSeparator = (LinearLayout.LayoutParams) divider.getLayoutParams();
				setMarginsSeparator.setMargins(0, 0, 0, innerMargin);
				divider.setLayoutParams(setMarginsSeparator);
			}
			// Baseline margins. In the non-compact variant, the split branch of onBindViewHolder
			// replaces the margins of selectionText and choiceText.
			RelativeLayout.LayoutParams setSpecial = (RelativeLayout.LayoutParams) selectionText.getLayoutParams();
			setSpecial.setMargins(0, 5, horizontalMargin, 0);
			selectionText.setLayoutParams(setSpecial);
			RelativeLayout.LayoutParams setMarginsBox = (RelativeLayout.LayoutParams) choiceText
					.getLayoutParams();
			setMarginsBox.setMargins(horizontalMargin, 0, horizontalMargin, 0);
			choiceText.setLayoutParams(setMarginsBox);
			RelativeLayout.LayoutParams setMarginsNotes = (RelativeLayout.LayoutParams) notesText.getLayoutParams();
			setMarginsNotes.setMargins(horizontalMargin, 0, 0, 0);
			notesText.setLayoutParams(setMarginsNotes);
			RelativeLayout.LayoutParams setTotalMargins = (RelativeLayout.LayoutParams) priceTotal.getLayoutParams();
			setTotalMargins.setMargins(innerMargin, 0, innerMargin, 0);
			priceTotal.setLayoutParams(setTotalMargins);
			LinearLayout.LayoutParams setLayoutMargins = (LinearLayout.LayoutParams) contentLayout
					.getLayoutParams();
			setLayoutMargins.setMargins(0, verticalMargin, 0, verticalMargin);
			contentLayout.setLayoutParams(setLayoutMargins);
			RelativeLayout.LayoutParams setMarginsFooter = (RelativeLayout.LayoutParams) footer
					.getLayoutParams();
			setMarginsFooter.setMargins(innerMargin, 0, innerMargin, 0);

			setMarginsFooter.width = iconWidth;
			setMarginsFooter.height = iconHeight;
			footer.setLayoutParams(setMarginsFooter);
			RelativeLayout.LayoutParams setMarginsFooterContainer = (RelativeLayout.LayoutParams) footerContainer
					.getLayoutParams();
			setMarginsFooterContainer.setMargins(0, 0, bottomMargin, 0);
			footerContainer.setLayoutParams(setMarginsFooterContainer);

			// hideDetails setup: bordered container, notes and divider hidden, placeholder shown.
			// The footer is first hidden and then shown again when showExpand is set, together
			// with the third and remove icons.
			if (hideDetails) {
				itemContainer.setBackground(activity.getResources().getDrawable(R.drawable.superior_border));
				notesText.setVisibility(View.GONE);
				divider.setVisibility(View.GONE);
				expandIcon.setVisibility(View.GONE);
				footer.setVisibility(View.GONE);
				actionIcon.setVisibility(View.GONE);
				placeholder.setVisibility(View.VISIBLE);

				if (showExpand) {
					thirdIcon.setVisibility(View.VISIBLE);
					removeIcon.setVisibility(View.VISIBLE);
					footer.setVisibility(View.VISIBLE);
				} else {
					thirdIcon.setVisibility(View.GONE);
					removeIcon.setVisibility(View.GONE);
					footer.setVisibility(View.GONE);
				}

				// Example with width 1080: iconWidth 66 gives the top container a left margin of
				// 33 pixels.
				LinearLayout.LayoutParams topContainerParam = (LinearLayout.LayoutParams) topContainer.getLayoutParams();
				topContainerParam.setMargins(iconWidth / 2, verticalMargin, 0, verticalMargin);
				topContainer.setLayoutParams(topContainerParam);

				RelativeLayout.LayoutParams setMarginsChoice = (RelativeLayout.LayoutParams) choiceText.getLayoutParams();
				setMarginsChoice.setMargins(horizontalMargin, 0, horizontalMargin, 0);
				choiceText.setLayoutParams(setMarginsChoice);

				LinearLayout.LayoutParams setLayoutMarginsDetail = (LinearLayout.LayoutParams) itemContainer
						.getLayoutParams();
				if (showExpand) {
					setLayoutMarginsDetail.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);

				} else {
					setLayoutMarginsDetail.setMargins(0, verticalMargin, 0, verticalMargin);

				}


				itemContainer.setLayoutParams(setLayoutMarginsDetail);
				RelativeLayout.LayoutParams removeIconParam = (RelativeLayout.LayoutParams) removeIcon
						.getLayoutParams();
				removeIconParam.setMargins(innerMargin, innerMargin, innerMargin,
						0);
				removeIconParam.width = iconWidth;
				removeIconParam.height = iconHeight;
				removeIcon.setLayoutParams(removeIconParam);

				RelativeLayout.LayoutParams thirdIconParam = (RelativeLayout.LayoutParams) thirdIcon
						.getLayoutParams();
				thirdIconParam.setMargins(innerMargin, innerMargin, innerMargin,
						0);
				thirdIconParam.width = iconWidth;
				thirdIconParam.height = iconHeight;
				thirdIcon.setLayoutParams(thirdIconParam);

				// Reads the static field read of a resolved class and passes it, with quantityText
				// and priceTotal, to the three-argument (Context, String, View[]) method.
				java.lang.Object fontValue = ((java.lang.Class<?>) ClassResolver.resolve(MotionEvent.axisFromString("")
						+ 59, ExpandableListView.getPackedPositionChild(0L) + 5,
						(char) (View.combineMeasuredStates(0, 0) + 4049))).getField("read").get(null);
				View[] fontViews = {quantityText, priceTotal};
				try {
					java.lang.Object[] args = new java.lang.Object[3];
					args[2] = fontViews;
					args[1] = fontValue;
					args[0] = activity;
					((java.lang.Class<?>) ClassResolver.resolve(58
							- (KeyEvent.getMaxKeyCode() >> 16), 4 - (ViewConfiguration.getScrollBarSize() >> 8),
							(char) (4049 - TextUtils.getOffsetAfter("", 0))))
							.getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
							.invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}

			} else {
				// Detailed setup: the container indents by leftMargin, or 0 when compact, whether
				// or not showExpand is set. Without showExpand, the expand icon, action icon and
				// footer are hidden.
				placeholder.setVisibility(View.GONE);
				if (showExpand) {
					if (!compact) {
						LinearLayout.LayoutParams setLayoutMarginsDetail = (LinearLayout.LayoutParams) itemContainer
								.getLayoutParams();
						setLayoutMarginsDetail.setMargins(leftMargin, verticalMargin, horizontalMargin, verticalMargin);
						itemContainer.setLayoutParams(setLayoutMarginsDetail);
					} else {
						LinearLayout.LayoutParams setLayoutMarginsDetail = (LinearLayout.LayoutParams) itemContainer
								.getLayoutParams();
						setLayoutMarginsDetail.setMargins(0, verticalMargin, horizontalMargin, verticalMargin);
						itemContainer.setLayoutParams(setLayoutMarginsDetail);
					}
				} else  {
					if (!compact) {
						LinearLayout.LayoutParams setLayoutMarginsDetail = (LinearLayout.LayoutParams) itemContainer
								.getLayoutParams();
						setLayoutMarginsDetail.setMargins(leftMargin, verticalMargin, horizontalMargin, verticalMargin);
						itemContainer.setLayoutParams(setLayoutMarginsDetail);
					} else {
						LinearLayout.LayoutParams setLayoutMarginsDetail = (LinearLayout.LayoutParams) itemContainer
								.getLayoutParams();
						setLayoutMarginsDetail.setMargins(0, verticalMargin, horizontalMargin, verticalMargin);
						itemContainer.setLayoutParams(setLayoutMarginsDetail);
					}
							expandIcon.setVisibility(View.GONE);
							actionIcon.setVisibility(View.GONE);
							footer.setVisibility(View.GONE);
						}
				if (!compact) {
					LinearLayout.LayoutParams setMarginsSeparator = (LinearLayout.LayoutParams) divider.getLayoutParams();
					setMarginsSeparator.setMargins(horizontalMargin, 0, horizontalMargin, 0);
					divider.setLayoutParams(setMarginsSeparator);
				} else  {
					LinearLayout.LayoutParams setMarginsSeparator = (LinearLayout.LayoutParams) divider.getLayoutParams();
					setMarginsSeparator.setMargins(0, 0, 0, 0);
					divider.setLayoutParams(setMarginsSeparator);
				}
				// Clears any background, so the border drawable appears only in the hideDetails
				// layout.
				itemContainer.setBackground(null);
				notesText.setVisibility(View.VISIBLE);

				// extraText alone goes to the three-argument method, with the value of the static
				// field MediaBrowserCompat$CustomActionResultReceiver.
				int offset = 58 - View.combineMeasuredStates(0, 0);
				int size = 4 - View.MeasureSpec.getSize(0);
				long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
				java.lang.Object fontValue = ((java.lang.Class<?>) ClassResolver.resolve(offset, size,
						(char) (4050 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1))))
						.getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
				View[] fontViews = {extraText};
				try {
					java.lang.Object[] args = new java.lang.Object[3];
					args[2] = fontViews;
					args[1] = fontValue;
					args[0] = activity;
					long elapsedRealtimeNanos1 = android.os.SystemClock.elapsedRealtimeNanos();
					long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
					((java.lang.Class<?>) ClassResolver.resolve(59
							- (elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1),
							5 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
							(char) (4097 - android.text.AndroidCharacter.getMirror('0'))))
							.getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
							.invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}

			}

			// Shared by both setups: priceText, choiceText, notesText, titleText and selectionText
			// go to the three-argument method with the value of the same static field.
			java.lang.Object fontValue = ((java.lang.Class<?>) ClassResolver.resolve((KeyEvent.getMaxKeyCode()
					>> 16) + 58, View.MeasureSpec.makeMeasureSpec(0, 0) + 4, (char) (Color.blue(0) + 4049)))
					.getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
			View[] fontViews = {priceText, choiceText, notesText, titleText, selectionText};
			try {
				java.lang.Object[] args = new java.lang.Object[3];
				args[2] = fontViews;
				args[1] = fontValue;
				args[0] = activity;
				((java.lang.Class<?>) ClassResolver.resolve((ViewConfiguration.getScrollBarSize()
						>> 8) + 58, 3 - TextUtils.lastIndexOf("", '0', 0, 0),
						(char) (4048 - (byte) KeyEvent.getModifierMetaStateMask())))
						.getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
						.invoke(null, args);
				// The return inside the try ends the constructor on success, so the catch runs
				// only on failure.
				return;
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
          } catch (Throwable t) {
            throw sneakyThrow(t);
          }
        }

        // Rethrows any throwable without declaring it.
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The same rethrow helper as the adapter's, declared on the inner class.
            throw (T) thrown;
        }
    }
}
