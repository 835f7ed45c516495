package o;

import java.util.List;

/**
 * Holds AccountInfo records. Callers can insert one, read them all, or delete them all.
 */
public interface TaskStore
{
    void deleteAll();
    
    List<AccountInfo> getAll();
    
    void insert(final AccountInfo account);
}
