package o;

/**
 * An action of an owner, run by perform.
 */
abstract class Action {
    final ActionOwner owner;

    Action(ActionOwner owner) {
        this.owner = owner;
    }

    public abstract void perform();
}
