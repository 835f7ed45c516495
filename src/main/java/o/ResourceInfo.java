package o;

import java.io.Serializable;

public class ResourceInfo implements Serializable {

        @getTop(MediaBrowserCompat$CustomActionResultReceiver = "groupName")
        private String groupName;
        /**
         * The annotation string is lowercase "isdefault", unlike the field name. Keep it exactly
         * as written.
         */
        @getTop(MediaBrowserCompat$CustomActionResultReceiver = "isdefault")
        private boolean isDefault;
        @getTop(MediaBrowserCompat$CustomActionResultReceiver = "description")
        private String description;
        @getTop(MediaBrowserCompat$CustomActionResultReceiver = "filename")
        private String filename;
        @getTop(MediaBrowserCompat$CustomActionResultReceiver = "url")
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

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public String toString() {
            // Prints all five fields, including description, isDefault and url, which have setters
            // but no getters. Null fields print as "null".
            return "ClassPojo [isDefault = "+isDefault+", description = "+description+", filename = "+filename+", groupName = "+groupName+", url = "+url+"]";
        }
    }
