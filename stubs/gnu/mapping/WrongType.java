package gnu.mapping;

/**
 * Stand-in for Kawa's WrongType: a procedure was given an argument it does not take.
 */
public class WrongType extends RuntimeException {
    // Position 0 names no argument: the procedure takes no call of that shape.
    public WrongType(String procedureName, int position, Object argument) {
        super(position > 0
                ? "Argument #" + position + " (" + argument + ") to '" + procedureName + "' has the wrong type"
                : "'" + procedureName + "' cannot take these arguments");
    }

    public WrongType(ClassCastException cause, String procedureName, int position, Object argument) {
        this(procedureName, position, argument);
        initCause(cause);
    }
}
