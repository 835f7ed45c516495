/*
 * Serializable record of a name, a code and a list of ResourceInfo images. Each field is bound by
 * SerializedKey to a key of the same name. Values arrive through setters, and toString prints all
 * three fields.
 */
package o;

import java.io.Serializable;
import java.util.List;

public class ImageResult implements Serializable {

    @SerializedKey(value = "name")
    private String name;

    @SerializedKey(value = "images")
    private List<ResourceInfo> images;

    @SerializedKey(value = "code")
    private String code;

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setImages(List<ResourceInfo> images) {
        this.images = images;
    }

    @Override
    public String toString() {
        return "ClassPojo [name = " + name + ", images = " + images + ", code = " + code + "]";
    }
}
