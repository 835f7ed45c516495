/*
 * BaseException subclass whose three constructors pass a message, a message and cause, or a cause
 * straight to super.
 */
package o;

public final class ConfigException extends BaseException
{
    private static final long serialVersionUID = 1L;
    
    public ConfigException(final String s) {
        super(s);
    }
    
    public ConfigException(final String s, final Throwable t) {
        super(s, t);
    }
    
    public ConfigException(final Throwable t) {
        super(t);
    }
}
