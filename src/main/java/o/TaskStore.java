package o;

import java.util.List;

/**
 * Holds AccountInfo records. Callers can save one, read them all, or clear them all.
 */
public interface TaskStore
{
    void clear();
    
    List<AccountInfo> getAll();
    
    void save(final AccountInfo account);
}
