/*
 * Serializable record of one resource entry that Gson fills from JSON keys; callers can set all
 * five fields but read back only the group name, filename and url.
 */
package o;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResourceInfo implements Serializable {

        @SerializedName("groupName")
        private String groupName;
        /**
         * The JSON key is the lowercase isdefault; because the field is a primitive, a missing key
         * leaves it false rather than null.
         */
        @SerializedName("isdefault")
        private boolean isDefault;
        @SerializedName("description")
        private String description;
        @SerializedName("filename")
        private String filename;
        /**
         * The url is stored and returned exactly as given, with no checking or resolving against
         * any base.
         */
        @SerializedName("url")
        private String url;

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setIsDefault(boolean isDefault) {
            this.isDefault = isDefault;
        }

        public String getFilename() {
            return filename;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public String toString() {
            // Prints all five fields, including description and isDefault, which have setters but
            // no getters. Null fields print as "null".
            return "ClassPojo [isDefault = "+isDefault+", description = "+description+", filename = "+filename+", groupName = "+groupName+", url = "+url+"]";
        }
    }
