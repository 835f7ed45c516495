/*
 * Builds an OptionChoice from a menu item JSON object that comes in one of two field layouts. The
 * parser first invokes a static no-argument method found by reflection. It then invokes a second
 * one whose Boolean result selects the layout. When it is true, snake_case keys are read and mode
 * and availability are filled with fixed values. When it is false, lowercase keys are read and
 * modifiers, labels and availability go to their own parsers. Any failure, checked or not, leaves
 * through sneakyThrow without being wrapped.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.view.ViewConfiguration;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class MenuItemParser {

   /**
    * Returns a new OptionChoice on each call. category is dereferenced only in the isOpenDining
    * branch for a multiple item, so it must be non-null there.
    */
   public static OptionChoice parse(JSONObject menuItemJson, String category) {
      try {
         OptionChoice menuItem = new OptionChoice();
         // Reflective call into a dynamically loaded class
         try {
            // The lookup arguments are computed from platform values. The static no-argument
            // method of the class found is invoked and its result discarded.
            int classOffset = 38 - (ViewConfiguration.getLongPressTimeout() >> 16);
            ((java.lang.Class) MethodInvoker.lookup(classOffset, Color.red(0) + 4,
                    (char) (26676 - (ViewConfiguration.getScrollBarSize() >> 8))))
                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(null, null);
         } catch (Throwable e) {
            // invoke wraps an exception thrown inside the target method in
            // InvocationTargetException, so the cause is rethrown to surface the original. A
            // throwable without a cause is rethrown as is.
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         boolean isOpenDining;
         try {
            float maxVolume = AudioTrack.getMaxVolume();
            // The second method's result is cast to Boolean and unboxed, so it must return a
            // non-null Boolean. That value chooses between the two JSON layouts below.
            isOpenDining = (Boolean) ((java.lang.Class) MethodInvoker.lookup(39
                    - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                    (ViewConfiguration.getLongPressTimeout() >> 16) + 4,
                    (char) ((ViewConfiguration.getTapTimeout() >> 16) + 26676)))
                    .getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         if (isOpenDining) {
            menuItem.setName(JsonFields.getString(menuItemJson, "name"));

            // JsonFields getters return boxed values that can be null, so each optional field is
            // read twice: once to test and once to unbox. A null leaves price and default at the
            // OptionChoice's own values.
            if (JsonFields.getDouble(menuItemJson, "price") != null) {
               menuItem.setPrice(JsonFields.getDouble(menuItemJson, "price").doubleValue());
            }
            if (JsonFields.getBoolean(menuItemJson, "is_default") != null) {
               menuItem.setDefault(JsonFields.getBoolean(menuItemJson, "is_default").booleanValue());
            }
            if (JsonFields.getBoolean(menuItemJson, "is_disabled") != null) {
               menuItem.setDisabled(JsonFields.getBoolean(menuItemJson, "is_disabled").booleanValue());
            } else {
               // A missing is_disabled is stored explicitly as false.
               menuItem.setDisabled(false);
            }
            // isMultiple is read from the item itself, and the text "true" or "false" stored by
            // setMultiple mirrors it. A multiple item whose category matches pizzaCustomisation,
            // ignoring case, also gets portion "whole".
            if (menuItem.isMultiple()) {
               menuItem.setMultiple("true");

               if (category.equalsIgnoreCase("pizzaCustomisation")) {
                  menuItem.setPortion("whole");
               }
            } else {
               menuItem.setMultiple("false");
            }
            // Items in this layout are always given normal mode and a fresh Availability set to
            // available, since neither is read from JSON.
            menuItem.setMode("normal");
            Availability availability = new Availability();
            availability.setAvailable(true);
            menuItem.setAvailability(availability);
            menuItem.setSize(JsonFields.getString(menuItemJson, "size"));
         } else {
            // These fields are unboxed without a null check, so id, adjustsparentprice, children,
            // isdefault and adjustsparentcalories must yield non-null values. Otherwise a
            // NullPointerException leaves through sneakyThrow.
            menuItem.setId(JsonFields.getLong(menuItemJson, "id").longValue());
            menuItem.setAdjustsParentPrice(JsonFields.getBoolean(menuItemJson, "adjustsparentprice")
                    .booleanValue());

            if (JsonFields.getString(menuItemJson, "basecalories") != null) {
               menuItem.setBaseCalories(JsonFields.getString(menuItemJson, "basecalories"));
            }

            menuItem.setSeparator("-");

            // A missing modifiers array gives an empty list. Each entry goes to
            // OptionGroupParser.parse, which receives null for an entry that is not an object.
            JSONArray modifiers = menuItemJson.optJSONArray("modifiers");
            List<ProductOption> _modifiers = new ArrayList<ProductOption>();
            if (modifiers != null) {
               for (int i = 0; i < modifiers.length(); i++) {
                  _modifiers.add(OptionGroupParser.parse(modifiers.optJSONObject(i)));
               }
            }
            menuItem.setModifiers(_modifiers);
            menuItem.setChildren(JsonFields.getBoolean(menuItemJson, "children").booleanValue());

            // Cost is rounded to at most two decimals by formatting and reparsing. US symbols keep
            // the decimal separator a dot, which Double.parseDouble needs. For example, 12.3456
            // formats as "12.35" and is stored as 12.35.
            DecimalFormat format = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US));
            NumberFormat nf = NumberFormat.getInstance();
            nf.setMaximumFractionDigits(2);
            menuItem.setCost(java.lang.Double.parseDouble(format.format(menuItemJson
                    .optDouble("cost"))));

            menuItem.setDefault(JsonFields.getBoolean(menuItemJson, "isdefault").booleanValue());

            // In this layout a non-multiple item leaves the multiple value untouched rather than
            // setting "false".
            if (menuItem.isMultiple()) {
               menuItem.setMultiple("true");
            }

            if (JsonFields.getString(menuItemJson, "displayid") != null) {
               menuItem.setDisplayId(JsonFields.getString(menuItemJson, "displayid"));
            }

            if (JsonFields.getString(menuItemJson, "maxcalories") != null) {
               menuItem.setMaxCalories(JsonFields.getString(menuItemJson, "maxcalories"));
            }

            // Labels follow the same pattern as modifiers: a missing array gives an empty list,
            // and each entry is parsed by ImageGroupParser.parse.
            JSONArray labels = menuItemJson.optJSONArray("menuitemlabels");
            List<ImageResult> _labels = new ArrayList<ImageResult>();
            if (labels != null) {
               for (int i = 0; i < labels.length(); i++) {
                  _labels.add(ImageGroupParser.parse(labels.optJSONObject(i)));
               }
            }

            menuItem.setLabels(_labels);
            menuItem.setName(JsonFields.getString(menuItemJson, "name"));

            JSONArray fields = menuItemJson.optJSONArray("fields");
            ArrayList<FieldInfo> _fields = new ArrayList<FieldInfo>();
            if (fields != null) {
               for (int i = 0; i < fields.length(); i++) {
               }
            }
            menuItem.setFields(_fields);
            menuItem.setAdjustsParentCalories(JsonFields.getBoolean(menuItemJson, "adjustsparentcalories")
                    .booleanValue());
            // optJSONObject yields null when availability is absent or not an object, and that
            // null is passed on to AvailabilityParser.parse.
            menuItem.setAvailability(AvailabilityParser.parse(menuItemJson.optJSONObject("availability")));
         }
         return menuItem;
      } catch (Throwable throwable) {
         // Catches everything, including causes rethrown from the reflective calls, and rethrows
         // it unchanged, so checked exceptions escape parse without a throws clause.
         throw sneakyThrow(throwable);
      }
   }

   // Rethrows a checked throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable is thrown as is. The RuntimeException
      // return type only lets the caller write throw.
      throw (T) thrown;
   }
}
