package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

/**
 * Stand-in for Kawa's ModuleBody: a module that serves its procedures by selector. A selector
 * that the module does not serve is rejected.
 */
public abstract class ModuleBody {
    // A bad-type code; the rejected argument's position is added to it.
    static final int NO_MATCH = -786432;

    public int match0(ModuleMethod procedure, CallContext callContext) {
        return NO_MATCH;
    }

    public int match1(ModuleMethod procedure, Object argument1, CallContext callContext) {
        return NO_MATCH;
    }

    /**
     * Kawa's ModuleBody also has match3, apply3, matchN and applyN; this stub has none, so its
     * modules serve no call of three arguments or more than four.
     */
    public int match2(ModuleMethod procedure, Object argument1, Object argument2, CallContext callContext) {
        return NO_MATCH;
    }

    public int match4(ModuleMethod procedure, Object argument1, Object argument2, Object argument3, Object argument4, CallContext callContext) {
        return NO_MATCH;
    }

    public Object apply0(ModuleMethod procedure) throws Throwable {
        throw new WrongType(procedure.name, 0, null);
    }

    public Object apply1(ModuleMethod procedure, Object argument1) throws Throwable {
        throw new WrongType(procedure.name, 0, null);
    }

    public Object apply2(ModuleMethod procedure, Object argument1, Object argument2) throws Throwable {
        throw new WrongType(procedure.name, 0, null);
    }

    public Object apply4(ModuleMethod procedure, Object argument1, Object argument2, Object argument3, Object argument4) throws Throwable {
        throw new WrongType(procedure.name, 0, null);
    }
}
