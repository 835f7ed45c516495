/*
 * Builds an OptionPreset from a product JSON object in one of two layouts, chosen by the
 * runtime-resolved RemoteActionCompatParcelizer call. When it returns true, id, name, description,
 * option groups, alcohol flag, images, prices, skip and step flags and item slots are read, and
 * pizza groups reshape the option-group array before each group goes to OptionGroupParser.
 * Otherwise only the image path and the "optiongroups" array are read. invokeHidden calls a named
 * static method on a class from ClassResolver, and sneakyThrow rethrows its underlying exception
 * unchecked.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProductParser {
    public static OptionPreset parse(JSONObject object) {
        OptionPreset product = new OptionPreset();
        // The result is discarded; the call runs before the layout check, so its exceptions abort
        // parsing.
        invokeHidden("MediaBrowserCompat$CustomActionResultReceiver");

        if ((Boolean) invokeHidden("RemoteActionCompatParcelizer")) {
            product.setId(object.optString("id"));
            product.setName(object.optString("name"));
            product.setDescription(object.optString("description"));

            JSONArray option_groups  = object.optJSONArray("option_groups");
            // Two key names are accepted for the option-group array, "option_groups" first and
            // then "optiongroup".
            if (option_groups == null) option_groups = object.optJSONArray("optiongroup");
            JSONArray pizza_option_groups = object.optJSONArray("pizza_groups");
            if (option_groups != null) {
                // Pizza reshaping applies only when at least one pizza group exists; otherwise
                // option groups are parsed unchanged in the else branch.
                if (pizza_option_groups != null && pizza_option_groups.length() > 0){
                    // Any exception during reshaping is printed and swallowed, leaving the
                    // product's attributes and option groups unset by this block, though
                    // option_groups may already have been altered.
                    try {
                        List<ProductOption> categories_pizza = new ArrayList<>();
                        String leftOrWhole;
                        // Maps each pizza group's whole_group_name to the left and right group
                        // names that were found and removed from option_groups.
                        HashMap<String ,List<String>> pizzaOptionGroups = new HashMap<String ,List<String>>();
                        if (pizza_option_groups != null && pizza_option_groups.length() > 0) {
                            for (int j = 0; j < pizza_option_groups.length(); j++) {
                                List<String> pizzaOptionGroupUpdate = new ArrayList<>();
                                // getString throws when whole_group_name is missing, which jumps
                                // to the catch; the map key below reads the same field with
                                // optString.
                                leftOrWhole = pizza_option_groups.getJSONObject(j).getString("whole_group_name");
                                pizzaOptionGroups.put(pizza_option_groups.optJSONObject(j).optString("whole_group_name"), pizzaOptionGroupUpdate);
                                // index is the position of the whole group in option_groups and
                                // stays -1 when no group has exactly that name.
                                int index = -1;
                                for (int i = 0; i < option_groups.length(); i++) {
                                    if (leftOrWhole.equals(option_groups.getJSONObject(i).getString("name"))) {
                                        index = i;
                                        // The input JSON itself is changed: the matched whole
                                        // group is tagged with categoryType "pizzaCustomisation"
                                        // before it is parsed.
                                        option_groups.optJSONObject(i).put("categoryType", "pizzaCustomisation");
                                        break;
                                    }
                                }
                                // Left and right groups match case-insensitively, unlike the
                                // case-sensitive whole-group match above.
                                for(int i = 0; i< option_groups.length(); i++) {
                                    if(pizza_option_groups.getJSONObject(j).getString("left_group_name").equalsIgnoreCase(option_groups.getJSONObject(i).getString("name"))){
                                        pizzaOptionGroupUpdate.add(pizza_option_groups.optJSONObject(j).optString("left_group_name"));
                                        // Removing an element ahead of the whole group shifts it
                                        // down one place, so index follows it; for example, whole
                                        // group at 3 and left group removed at 1 gives index 2.
                                        if (i < index) index--;
                                        option_groups.remove(i);
                                        // Stepping i back re-checks the element that slid into the
                                        // removed slot.
                                        i--;
                                    } else if(pizza_option_groups.getJSONObject(j).getString("right_group_name").equalsIgnoreCase(option_groups.getJSONObject(i).getString("name"))){
                                        pizzaOptionGroupUpdate.add(pizza_option_groups.optJSONObject(j).optString("right_group_name"));
                                        if (i < index) index--;
                                        option_groups.remove(i);
                                        i--;
                                    }
                                }

                                // getBoolean throws when allow_doubling is absent or not a
                                // boolean; if no whole group matched, index is -1, optJSONObject
                                // returns null and the put throws, both ending in the catch below.
                                if(pizza_option_groups.getJSONObject(j).getBoolean("allow_doubling")) {
                                    option_groups.optJSONObject(index).put("pizzaAllowDoubling", true);
                                } else {
                                    option_groups.optJSONObject(index).put("pizzaAllowDoubling", false);
                                }

                            }
                            // Only the groups left after removals are parsed, so matched left and
                            // right halves do not appear as separate option groups.
                            for (int i = 0; i < option_groups.length(); i++) {
                                categories_pizza.add(OptionGroupParser.parse(option_groups.optJSONObject(i)));
                            }
                        }
                        // Reached only when every pizza group was processed without an exception.
                        product.setAttributes(pizzaOptionGroups);
                        product.setOptionGroups(categories_pizza);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                } else {
                    // Without pizza groups, each option group is parsed in order with no
                    // reshaping.
                    List<ProductOption> categories = new ArrayList<>();
                    for (int i = 0; i < option_groups.length(); i++) {
                        categories.add(OptionGroupParser.parse(option_groups.optJSONObject(i)));
                    }
                    product.setOptionGroups(categories);
                }
            }

            //product is allowed for alcohol
            product.setAlcohol(object.optBoolean("alcohol"));

            //Product Images
            if (!object.isNull("images")) {
                // The isNull check above also skips a missing key; a non-array value still makes
                // optJSONArray return null, which the next check handles.
                JSONArray images = object.optJSONArray("images");
                if (images != null && images.length() > 0) {
                    List<String> imagesList = new ArrayList<>();
                    for (int i = 0; i < images.length(); i++) {
                        imagesList.add(images.optString(i));
                    }
                    product.setImages(imagesList);
                }
            }

            JSONArray prices = object.optJSONArray("prices");
            // Falls back to the "arrayList" key when "prices" is absent.
            if (prices == null) prices = object.optJSONArray("arrayList");
            if (prices != null && prices.length() > 0) {
                // A single price adds nothing; only two or more prices become a size choice.
                if (prices.length() > 1) {

                    List<ProductOption> priceCateogories;
                    if (product.getOptionGroups() != null) {
                        priceCateogories = product.getOptionGroups();
                    } else {
                        priceCateogories = new ArrayList<>();
                        product.setOptionGroups(priceCateogories);
                    }
                    // The size group is inserted at position 0, ahead of any option groups; for
                    // example, three prices with groups [A, B] give [size, A, B], and with no
                    // groups a new list holding only the size group is stored.
                    priceCateogories.add(0, OptionGroupParser.parseSize(prices));
                }
            }

            // A missing key yields false, matching optBoolean's own default for absent or
            // non-boolean values.
            if (object.has("skip_steps")) {
                product.setSkipSteps(object.optBoolean("skip_steps"));
            } else {
                product.setSkipSteps(false);
            }

            if (object.has("skip_popup")) {
                product.setSkipPopup(object.optBoolean("skip_popup"));
            } else {
                product.setSkipPopup(false);
            }

            if (object.has("use_step_description")) {
                product.setUseStepDescription(object.optBoolean("use_step_description"));
            } else {
                product.setUseStepDescription(false);
            }

            JSONArray item_slots = object.optJSONArray("item_slots");
            if (item_slots != null) {
                // Item slots are set only for a non-empty array; an empty or missing one leaves
                // them unset.
                if (item_slots.length() > 0) {
                    List<Metrics> itemSlotses = new ArrayList<>();
                    for (int i = 0; i < item_slots.length(); i++) {
                        itemSlotses.add(ItemSlotParser.parse(item_slots.optJSONObject(i)));
                    }
                    product.setItemSlots(itemSlotses);
                }
            }

        } else {
            // In this layout an option-group list is set on every path, empty when "optiongroups"
            // is missing.
            product.setImagePath(JsonUtils.getString(object, "imagepath"));
            JSONArray category_array = object.optJSONArray("optiongroups");
            List<ProductOption> categories = new ArrayList<>();
            if (category_array != null) {
                for (int j = 0; j < category_array.length(); j++) {
                    categories.add(OptionGroupParser.parse(category_array.optJSONObject(j)));
                }
            }
            product.setOptionGroups(categories);
        }
        return product;
    }

    // Calls a no-argument static method on a class resolved at runtime and rethrows what the call throws.
    private static Object invokeHidden(String methodName) {
        try {
            return ((Class<?>) ClassResolver.resolve(38, 4, (char) 26676))
                    .getMethod(methodName)
                    .invoke(null);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            // Rethrows the invoked method's own exception, or the reflective error itself when it
            // has no cause.
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
