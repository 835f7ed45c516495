package o;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/** The records of one day (yyyy-MM-dd). */
@Getter
@Setter
public class RecordGroup implements Serializable {
    private String date;
    private List<RecordItem> items;
}
