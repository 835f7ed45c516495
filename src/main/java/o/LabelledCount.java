/*
 * Serializable holder that pairs a label with an integer count, reachable both through its public
 * fields and through getters and setters.
 */
package o;

import java.io.Serializable;

public class LabelledCount implements Serializable {

    /**
     * A fixed serial version id keeps serialized instances readable as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 3966672130403007778L;

    public String  label ;
    public int count ;

    
    
    
    public void setLabel(String label) {
        this.label = label;
    }

    public void setCount(int amount) {
        this.count = amount;
    }
    

    public String getLabel() {
        return label;
    }
    
    public int getCount() {
        return count;
    }

}
