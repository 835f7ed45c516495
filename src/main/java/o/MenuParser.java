/*
 * Builds a ContentPage from a JSON object in one of three layouts chosen at runtime. A Boolean
 * from a reflected method selects the "menus" layout. Otherwise a second reflected Boolean picks
 * between a "menu" array, whose items carry their menu's id and image, and a flat "categories"
 * array with an "imagepath" field. Each flag is read right after a no-argument static method on a
 * resolved class is invoked, and every layout turns its categories into Profile objects through
 * CatalogParser. Exceptions from the reflective calls are unwrapped and, like any other throwable,
 * rethrown unchecked.
 */
package o;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MenuParser {

    public static ContentPage parse(JSONObject jsonObject, String languageId) {
        try {
            ContentPage menu = new ContentPage();
            try {
                ((java.lang.Class) ClassResolver.resolve(38 - TextUtils.indexOf("", "", 0),
                        android.text.AndroidCharacter.getMirror('0') - 44,
                        (char) (26676 - KeyEvent.keyCodeFromString(""))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(null, null);
            } catch (Throwable e) {
                // Taking the cause rethrows the invoked method's own exception in place of the
                // InvocationTargetException wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            boolean useMenus;
            try {
                useMenus = (Boolean) ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getTouchSlop()
                        >> 8) + 38, (ViewConfiguration.getScrollBarSize() >> 8) + 4,
                        (char) (26676 - Gravity.getAbsoluteGravity(0, 0)))).getMethod("write", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (useMenus) {
                JSONArray jsonArray = jsonObject.optJSONArray("menus");
                if (jsonArray != null && jsonArray.length() > 0) {
                    // Every menu writes into the same ContentPage, so with several menus the
                    // fields and categories of the last one processed are kept.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            // getJSONObject throws JSONException when an element is not an object;
                            // the catch below skips that element, and the loop goes on.
                            JSONObject jsonMenu = jsonArray.getJSONObject(i);
                            menu.setActive(JsonFieldReader.readBoolean(jsonMenu, "isActive"));
                            menu.setId(JsonFieldReader.readNumber(jsonMenu, "id"));
                            menu.setName(JsonFieldReader.readString(jsonMenu, "name"));
                            // The image path is not read from the JSON but from a static String
                            // field of a class resolved at runtime; a failing lookup is not a
                            // JSONException, so it escapes the loop and the method.
                            menu.setImagePath((String) ((java.lang.Class) ClassResolver.resolve(34
                                    - View.MeasureSpec.getSize(0), (ViewConfiguration.getTapTimeout() >> 16) + 4,
                                    (char) View.MeasureSpec.makeMeasureSpec(0, 0))).getField("setPresenter").get(null));
                            JSONArray categoryArray = jsonMenu.optJSONArray("categories");
                            List<Profile> categories = new ArrayList<>();
                            if (categoryArray != null) {
                                for (int j = 0; j < categoryArray.length(); j++) {
                                    // Only categories flagged "availableOnline" are kept;
                                    // optBoolean gives false when the flag is missing.
                                    if (categoryArray.optJSONObject(j).optBoolean("availableOnline")) {
                                        // This layout has no menu id or image, so empty strings
                                        // are passed for both.
                                        categories.add(CatalogParser.parse(categoryArray.optJSONObject(j), languageId, "", ""));
                                    }
                                }
                            }
                            menu.setProfiles(categories);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                try {
                    int classId = View.MeasureSpec.makeMeasureSpec(0, 0) + 38;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    ((java.lang.Class) ClassResolver.resolve(classId,
                            5 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                            (char) (26676 - (ViewConfiguration.getDoubleTapTimeout() >> 16))))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                boolean useMenu;
                try {
                    useMenu = (Boolean) ((java.lang.Class) ClassResolver.resolve(Color.rgb(0,
                            0, 0) + 16777254, TextUtils.indexOf("", "") + 4,
                            (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 26676)))
                            .getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (useMenu) {
                    JSONArray jsonArray = jsonObject.optJSONArray("menu");
                    List<Profile> categories = new ArrayList<>();

                    // One try covers the whole loop, so the first failure stops it and skips
                    // setProfiles, leaving the categories gathered so far unused.
                    try {
                        if (jsonArray != null && jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                if (jsonArray.optJSONObject(i) != null) {
                                    JSONObject jsonObjectMenu = jsonArray.optJSONObject(i);
                                    // optJSONObject gives null when "id" is missing, and the next
                                    // optString call then throws, ending the loop through the
                                    // catch below; a present object without "$id" gives an empty
                                    // string.
                                    JSONObject jsonObjectId = jsonObjectMenu.optJSONObject("id");
                                    String menuId = jsonObjectId.optString("$id");
                                    String menuImage = jsonObjectMenu.optString("image");
                                    // getJSONArray throws JSONException rather than returning null
                                    // when "items" is missing or not an array, which also ends the
                                    // loop.
                                    JSONArray jsonArrayItems = jsonObjectMenu.getJSONArray("items");
                                    if (jsonArrayItems != null && jsonArrayItems.length() > 0) {
                                        for (int j = 0; j < jsonArrayItems.length(); j++) {
                                            // Every item is parsed with its parent menu's id and
                                            // image, so items from all menus go into one flat
                                            // list.
                                            categories.add(CatalogParser.parse(jsonArrayItems.optJSONObject(j), languageId, menuId, menuImage));
                                        }
                                    }
                                }
                            }
                        }
                        menu.setProfiles(categories);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // The flat layout reads the image path from "imagepath" and parses every
                    // category, with no availableOnline filter and with an empty menu id and
                    // image.
                    menu.setImagePath(JsonFieldReader.readString(jsonObject, "imagepath"));
                    JSONArray jsonArray = jsonObject.optJSONArray("categories");
                    List<Profile> categories = new ArrayList<>();
                    if (jsonArray != null) {
                        for (int j = 0; j < jsonArray.length(); j++) {
                            categories.add(CatalogParser.parse(jsonArray.optJSONObject(j), languageId, "", ""));
                        }
                    }
                    menu.setProfiles(categories);
                }
            }
            return menu;
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked throwables, such as the unwrapped causes, leave a method
            // that declares none.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
