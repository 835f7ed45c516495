package o;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/** One page of the member's records (RecordListActivity): the records by day, and the categories they name. */
@Getter
@Setter
public class RecordResponse implements Serializable {
    private List<RecordGroup> records;
    private List<Category> categories;
}
