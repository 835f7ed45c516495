/*
 * Mutable holder for one public text string, null until it is assigned.
 */
package o;

public class TextHolder {

  public String text;
  
  public TextHolder() {
    
  }
  
}
