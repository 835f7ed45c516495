/*
 * Holds three optional settings that print as JSON under the keys key, another_key and final_key.
 */
package app;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SettingsData {

    @SerializedName(value = "key")
    @Expose
    private String name;

    @SerializedName(value = "another_key")
    @Expose
    private Integer count;

    @SerializedName(value = "final_key")
    @Expose
    private Boolean flag;

    public void setName(String name) {
        this.name = name;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
    }

    @Override
    public String toString() {
        // Builds a fresh Gson on each call that writes only @Expose fields and omits nulls by
        // default; name "a" with the others unset prints {"key":"a"}.
        return new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(this);
    }
}
