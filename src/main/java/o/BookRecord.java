package o;

import java.io.Serializable;
import java.util.Date;

public class BookRecord implements Serializable {

    private static final long serialVersionUID = -8903300188187009297L;

    public String title;
    public String author;
    public int copies;
    public String isbn;
    public String publisher;
    public Date publishDate;
    public Boolean available;

    public BookRecord(){}

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setIsbn(String isbn) {
        this.isbn = isbn;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public void setPublishDate(Date publishDate) {
        this.publishDate = publishDate;
    }

    public void setCopies(int copies) { this.copies = copies; }

    public Date getPublishDate() { return publishDate;}

    public String getIsbn() { return isbn;}

    public String getPublisher() { return publisher;}

    public String getAuthor() { return author;}

    /**
     * Recomputes available on every call and overwrites the field. Any nonzero count, negatives
     * included, counts as available. Read directly before a call, the field is null.
     */
    public Boolean isAvailable() {
        if(copies == 0){
            available = false;
        } else {
            available = true;
        }
        return available;
    }
}
