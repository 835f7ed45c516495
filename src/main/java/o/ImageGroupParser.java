/*
 * Builds an ImageResult from a JSON object, copying its code and name and parsing each entry of
 * its "images" array with ImageParser.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ImageGroupParser {

    public static ImageResult parse(JSONObject jsonObject) {
        ImageResult imageGroup = new ImageResult();
        imageGroup.setCode(JsonFieldReader.readString(jsonObject, "code"));
        imageGroup.setName(JsonFieldReader.readString(jsonObject, "name"));
        // optJSONArray returns null when "images" is missing or not an array, and the loop's
        // length call then throws, so the key is required.
        JSONArray jsonArray = jsonObject.optJSONArray("images");
        List<ResourceInfo> images = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            images.add(ImageParser.parse(jsonArray.optJSONObject(i)));
        }
        imageGroup.setImages(images);
        return imageGroup;
    }
}
