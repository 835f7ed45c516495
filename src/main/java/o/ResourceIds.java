package o;

public final class ResourceIds {
  public static final class Values {
    public static final int FIRST_VALUE = 2131165313;
    
    /**
     * SECOND_VALUE is one below FIRST_VALUE, so declaration order is not id order.
     */
    public static final int SECOND_VALUE = 2131165312;
  }
}
