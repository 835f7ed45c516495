/*
 * Builds a Profile from a catalog JSON object in one of three layouts, chosen by two boolean flags
 * read by reflection from classes that EncodedClassResolver returns. When the first flag is set,
 * the object is a menu with a "groups" array. Otherwise a second flag chooses between a single
 * category object, which becomes one group, and an object with "products" and "images" arrays.
 * Every group goes through ProductJsonParser.parseSessionRecord with imageKey. Before each flag is
 * read, a static no-argument method is invoked on a resolved class, and any exception is unwrapped
 * to its cause and rethrown unchecked.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CatalogParser {

    /**
     * imageKey selects an image group by name. type and subtype are used only in the category
     * layout, where subtype is stored as the image.
     */
    public static Profile parse(JSONObject json, String imageKey, String type, String subtype) {
        try {
            Profile profile = new Profile();

            // Classes resolved at runtime decide which JSON layout the profile uses.
            try {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // The resolver's three arguments are computed from platform calls. The result is
                // cast to Class, and its static method is invoked with no arguments; the return
                // value is discarded.
                Class resolvedClass = (Class) EncodedClassResolver.resolve(39
                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), 4 - KeyEvent.getDeadChar(0, 0),
                        (char) (TextUtils.lastIndexOf("", '0', 0) + 26677));
                resolvedClass.getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(null, null);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException, so the cause is rethrown when present to surface the
                // invoked method's own exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            boolean isGroupDisplay;
            try {
                int offset = 38 - ExpandableListView.getPackedPositionGroup(0L);
                int length = TextUtils.indexOf("", "", 0, 0) + 4;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // The flag is the Boolean returned by a static no-argument method named write. A
                // null result would fail when it is unboxed.
                isGroupDisplay = (Boolean) ((Class) EncodedClassResolver.resolve(offset, length,
                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 26675)))
                        .getMethod("write", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Menu layout: top-level fields are copied, and each element of "groups" becomes one
            // group.
            if (isGroupDisplay) {
                profile.setId(json.optLong("id"));
                profile.setName(json.optString("name"));
                profile.setAbbreviation(json.optString("abbreviation"));
                profile.setActive(json.optBoolean("isActive"));
                profile.setAvailableOnline(json.optBoolean("availableOnline"));
                profile.setAlias(json.optString("alias"));
                profile.setSequence(json.optInt("sequence"));
                profile.setImage(json.optString("image"));
                JSONArray jsonArray = json.optJSONArray("groups");
                List<SessionRecord> groups = new ArrayList<SessionRecord>();
                // A missing "groups" array still results in an empty list being set, never null.
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        SessionRecord group = ProductJsonParser.parseSessionRecord(jsonArray.optJSONObject(i), imageKey);
                        groups.add(group);
                    }
                }
                profile.setGroups(groups);
            } else {
                try {
                    int offset = 38 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    float length = PointF.length(0.0F, 0.0F);
                    ((Class) EncodedClassResolver.resolve(offset,
                            4 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                            (char) ((android.os.Process.myTid() >> 22) + 26676)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                boolean defaultGroupDisplay;
                try {
                    int offset = 38 - TextUtils.getOffsetAfter("", 0);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    // This second flag comes from a method named RemoteActionCompatParcelizer on a
                    // resolved class and is read only when the first flag is false.
                    defaultGroupDisplay = (Boolean) ((Class) EncodedClassResolver.resolve(offset,
                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 4,
                            (char) (26676 - Color.blue(0)))).getMethod("RemoteActionCompatParcelizer", null)
                            .invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Category layout: the id is kept as a string, "category" becomes the name, and
                // the whole object is parsed as the single group.
                if (defaultGroupDisplay) {
                    profile.setStringId(json.optString("id"));
                    profile.setName(json.optString("category"));
                    profile.setDescription(json.optString("description"));
                    profile.setType(type);
                    // subtype is a parameter, not a JSON field, and it becomes the image.
                    profile.setImage(subtype);
                    List<SessionRecord> groups = new ArrayList<SessionRecord>();
                    SessionRecord group = ProductJsonParser.parseSessionRecord(json, imageKey);
                    groups.add(group);
                    profile.setGroups(groups);
                } else {
                    profile.setId(json.optLong("id"));
                    profile.setName(json.optString("name"));
                    profile.setDescription(json.optString("description"));
                    JSONArray jsonArray = json.optJSONArray("products");
                    JSONArray imageArray = json.optJSONArray("images");
                    List<ResourceInfo> images = new ArrayList<ResourceInfo>();
                    if (imageArray != null) {
                        ResourceInfo selectedImage = null;
                        // The loop looks for the first image whose group name equals imageKey,
                        // ignoring case. An empty imageKey or empty group name never matches.
                        for (int i = 0; i < imageArray.length(); i++) {
                            ResourceInfo image = ImageParser.parse(imageArray.optJSONObject(i));
                            if (!TextUtils.isEmpty(imageKey) && !TextUtils.isEmpty(image.getGroupName()) && image.getGroupName().equalsIgnoreCase(imageKey)) {
                                selectedImage = image;
                                break;
                            }
                        }
                        // With no match, the last array element is parsed again and used. For
                        // example, with three non-matching images, index 2 is taken. The list then
                        // holds exactly one image, so index 0 below is that image.
                        images.add(selectedImage == null ? ImageParser.parse(imageArray.optJSONObject(imageArray.length() - 1)) : selectedImage);
                        profile.setImage(images.get(0).getUrl());
                    } else {
                        // Without an "images" array, the image is set to an empty string.
                        profile.setImage("");
                    }
                    List<SessionRecord> groups = new ArrayList<SessionRecord>();
                    if (jsonArray != null) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            SessionRecord group = ProductJsonParser.parseSessionRecord(jsonArray.optJSONObject(i), imageKey);
                            groups.add(group);
                        }
                    }
                    profile.setGroups(groups);
                }
            }
            return profile;
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, leaves the method unchanged through sneakyThrow. The
            // throw keyword only marks this path as ending, so no return is needed.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The cast to the type variable T is unchecked and erased, so a checked exception propagates
     * without being declared or wrapped. The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
