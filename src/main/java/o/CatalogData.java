/*
 * Serializable holder for one catalog page: its metadata, a list of categories and pagination
 * details, each stored and returned through plain accessors with no checks or copying.
 */
package o;

import java.io.Serializable;
import java.util.List;

public class CatalogData implements Serializable {

    /**
     * Fixed value, so serialized instances stay readable while the field layout stays compatible.
     */
    private static final long serialVersionUID = 4971380977141905966L;

    private Metadata metadata;
    private List<Category> categories;
    private Pagination pagination;

    public CatalogData() {
    }

    public void setMetadata(final Metadata metadata) {
        this.metadata = metadata;
    }

    public void setCategories(final List<Category> categories) {
        this.categories = categories;
    }

    public void setPagination(final Pagination pagination) {
        this.pagination = pagination;
    }

    public Metadata getMetadata() {
        return metadata;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public Pagination getPagination() {
        return pagination;
    }
}
