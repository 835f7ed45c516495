/*
 * Builds a ResourceInfo from one JSON object.
 */
package o;

import org.json.JSONObject;

/** Reads one image entry under the keys ResourceInfo names. */
public class ImageParser {

    public static ResourceInfo parse(JSONObject json) {
        ResourceInfo image = new ResourceInfo();
        // Each opt call gives a default instead of throwing: a missing text key gives "" and a
        // missing "isdefault" gives false.
        image.setGroupName(json.optString("groupName"));
        image.setIsDefault(json.optBoolean("isdefault"));
        image.setDescription(json.optString("description"));
        image.setFilename(json.optString("filename"));
        image.setUrl(json.optString("url"));
        return image;
    }
}
