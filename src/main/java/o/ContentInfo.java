/*
 * Mutable holder for a piece of content's name, title, image URL, description, URL and token.
 * Values are stored by plain setters and read back by getters with no validation.
 */
package o;

public class ContentInfo {
    /**
     * Every field starts as null until its setter runs; token has a getter but no setter in this
     * class.
     */
    private String name,title,imageUrl, token,description,url;

    public String getToken() {
        return token;
    }


    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName(){
        return name;
    }

}
