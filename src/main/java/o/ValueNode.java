/*
 * StateNode that holds a float and marks itself dirty when the value changes.
 */
package o;

public class ValueNode extends StateNode {
    float value = 0.0f;

    @Override // o.StateNode
    public void reset() {
        super.reset();
        this.value = 0.0f;
    }

    public void setValue(int i) {
        // For example, if the node is dirty with 3, setValue(5) cleans the subtree, stores 5 and
        // marks it dirty again.
        if (this.state == 0 || this.value != i) {
            this.value = i;
            if (this.state == 1) {
                clean();
            }
            markDirty();
        }
    }

    public void markUnknown() {
        this.state = 2;
    }
}
