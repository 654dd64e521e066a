/*
 * Routes Kawa procedure calls for the Width form to the right code by the procedure's integer
 * selector, split by how many arguments the call has: one, two, four or none. Most selectors call
 * an instance method on the Width object held in $main, and most zero-argument selectors call a
 * static lambda on Width. Each matchN method checks argument types and records the arguments in a
 * CallContext, returning 0 on acceptance; the applyN method with the same arity then casts the
 * arguments and runs the call. Selectors that no switch handles go to ModuleBody. $main must be
 * assigned before any selector that uses it is applied.
 */
package valvadex.ai_abbodgh.arcww_copy_pro;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * The top-level frame environment body for the `Width` form.
 * Dispatches procedure calls by selector to the form and its lambdas.
 */
public class Width$frame extends ModuleBody {
    // The form instance this frame dispatches to.
    Width $main;

    /**
     * Applies a one-argument procedure of the form.
     */
    @Override
    public Object apply1(ModuleMethod procedure, Object argument1) throws Throwable {
        // Selectors 1, 3, 5, 10, 11 and 12 are one-argument procedures. Calls whose result has no
        // value return Values.empty, so the Scheme side always receives an object.
        switch (procedure.selector) {
            case 1:
                $main.androidLogForm(argument1);
                return Values.empty;
            // Selector 3 is also handled by apply2, so the same procedure can be called with one
            // or two arguments. A ClassCastException is rethrown as WrongType, which names the
            // procedure and reports argument position 1.
            case 3: {
                Symbol symbol;
                try {
                    symbol = (Symbol) argument1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, argument1);
                }
                return $main.lookupInFormEnvironment(symbol);
            }
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol) argument1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, argument1);
                }
                boolean isBound = $main.isBoundInFormEnvironment(symbol);
                // The primitive result is boxed to the shared Boolean constants, so callers get
                // Boolean.TRUE or Boolean.FALSE rather than a new Boolean object.
                return isBound ? Boolean.TRUE : Boolean.FALSE;
            }
            case 10:
                $main.addToFormDoAfterCreation(argument1);
                return Values.empty;
            case 11:
                $main.sendError(argument1);
                return Values.empty;
            case 12:
                $main.processException(argument1);
                return Values.empty;
            // Any other selector is left to ModuleBody, which handles procedures this frame does
            // not define with one argument.
            default:
                return super.apply1(procedure, argument1);
        }
    }

    /**
     * Checks whether a one-argument procedure accepts the argument and prepares the call context.
     */
    @Override
    public int match1(ModuleMethod procedure, Object argument1, CallContext callContext) {
        // Each accepted case stores the argument in value1, the procedure in proc, and the
        // argument count in pc (1 here). It then returns 0. A rejected case returns a nonzero code
        // and leaves the context unused.
        switch (procedure.selector) {
            case 1:
                callContext.value1 = argument1;
                callContext.proc = procedure;
                callContext.pc = 1;
                return 0;
            case 3:
                // Selectors 3 and 5 only accept a Symbol, which matches the casts that apply1
                // performs for them. For example, passing a String returns -786431 instead of 0.
                if (argument1 instanceof Symbol) {
                    callContext.value1 = argument1;
                    callContext.proc = procedure;
                    callContext.pc = 1;
                    return 0;
                }
                return -786431;
            case 5:
                if (argument1 instanceof Symbol) {
                    callContext.value1 = argument1;
                    callContext.proc = procedure;
                    callContext.pc = 1;
                    return 0;
                }
                return -786431;
            case 10:
                callContext.value1 = argument1;
                callContext.proc = procedure;
                callContext.pc = 1;
                return 0;
            case 11:
                callContext.value1 = argument1;
                callContext.proc = procedure;
                callContext.pc = 1;
                return 0;
            // Selector 12 is stricter here than in apply1. Matching needs a Throwable, while
            // apply1 passes argument1 through without casting it.
            case 12:
                if (argument1 instanceof Throwable) {
                    callContext.value1 = argument1;
                    callContext.proc = procedure;
                    callContext.pc = 1;
                    return 0;
                }
                return -786431;
            default:
                return super.match1(procedure, argument1, callContext);
        }
    }

    /**
     * Applies a two-argument procedure of the form.
     */
    @Override
    public Object apply2(ModuleMethod procedure, Object argument1, Object argument2) throws Throwable {
        // The two-argument selectors are 2, 3, 6, 7, 9 and 14. Selectors 2, 3 and 6 cast their
        // first argument to Symbol. Selectors 7, 9 and 14 pass both arguments through unchanged.
        switch (procedure.selector) {
            case 2: {
                Symbol symbol;
                try {
                    symbol = (Symbol) argument1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, argument1);
                }
                $main.addToFormEnvironment(symbol, argument2);
                return Values.empty;
            }
            case 3: {
                Symbol symbol;
                try {
                    symbol = (Symbol) argument1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, argument1);
                }
                // The two-argument form of selector 3 passes argument2 along as an extra parameter
                // to the same lookup method that the one-argument form uses.
                return $main.lookupInFormEnvironment(symbol, argument2);
            }
            case 6: {
                Symbol symbol;
                try {
                    symbol = (Symbol) argument1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, argument1);
                }
                $main.addToGlobalVarEnvironment(symbol, argument2);
                return Values.empty;
            }
            case 7:
                $main.addToEvents(argument1, argument2);
                return Values.empty;
            case 9:
                $main.addToGlobalVars(argument1, argument2);
                return Values.empty;
            // Selector 14 returns the handler lookup result directly, without wrapping it in
            // Values.empty.
            case 14:
                return $main.lookupHandler(argument1, argument2);
            default:
                return super.apply2(procedure, argument1, argument2);
        }
    }

    /**
     * Checks whether a two-argument procedure accepts the arguments and prepares the call context.
     */
    @Override
    public int match2(ModuleMethod procedure, Object argument1, Object argument2, CallContext callContext) {
        // In this method, pc is set to 2, and the arguments go into value1 and value2.
        switch (procedure.selector) {
            case 2:
                // The Symbol check runs before anything is written, so a rejected call leaves the
                // context unchanged.
                if (!(argument1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = argument1;
                callContext.value2 = argument2;
                callContext.proc = procedure;
                callContext.pc = 2;
                return 0;
            case 3:
                if (!(argument1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = argument1;
                callContext.value2 = argument2;
                callContext.proc = procedure;
                callContext.pc = 2;
                return 0;
            case 6:
                if (!(argument1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = argument1;
                callContext.value2 = argument2;
                callContext.proc = procedure;
                callContext.pc = 2;
                return 0;
            // Selectors 7, 9 and 14 accept any two objects, so these calls always match.
            case 7:
                callContext.value1 = argument1;
                callContext.value2 = argument2;
                callContext.proc = procedure;
                callContext.pc = 2;
                return 0;
            case 9:
                callContext.value1 = argument1;
                callContext.value2 = argument2;
                callContext.proc = procedure;
                callContext.pc = 2;
                return 0;
            case 14:
                callContext.value1 = argument1;
                callContext.value2 = argument2;
                callContext.proc = procedure;
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(procedure, argument1, argument2, callContext);
        }
    }

    /**
     * Applies a four-argument procedure of the form.
     */
    @Override
    public Object apply4(ModuleMethod procedure, Object argument1, Object argument2, Object argument3, Object argument4) throws Throwable {
        // Selector 8 passes four untyped arguments. Selector 13 casts each of its four arguments
        // to its expected type before dispatching.
        switch (procedure.selector) {
            case 8:
                $main.addToComponents(argument1, argument2, argument3, argument4);
                return Values.empty;
            case 13:
                Component component;
                // The casts run in argument order, and the first one that fails throws WrongType
                // with that argument's position. For example, a bad eventName reports position 3
                // even if argument4 is also wrong.
                try {
                    component = (Component) argument1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, argument1);
                }
                String componentName;
                try {
                    componentName = (String) argument2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, argument2);
                }
                String eventName;
                try {
                    eventName = (String) argument3;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 3, argument3);
                }
                Object[] args;
                try {
                    args = (Object[]) argument4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, argument4);
                }
                boolean dispatched = $main.dispatchEvent(component, componentName, eventName, args);
                // The dispatch result is boxed to the shared Boolean constants.
                return dispatched ? Boolean.TRUE : Boolean.FALSE;
            default:
                return super.apply4(procedure, argument1, argument2, argument3, argument4);
        }
    }

    /**
     * Checks whether a four-argument procedure accepts the arguments and prepares the call context.
     */
    @Override
    public int match4(ModuleMethod procedure, Object argument1, Object argument2, Object argument3, Object argument4, CallContext callContext) {
        // Selector 8 accepts any four arguments and sets pc to 4.
        switch (procedure.selector) {
            case 8:
                callContext.value1 = argument1;
                callContext.value2 = argument2;
                callContext.value3 = argument3;
                callContext.value4 = argument4;
                callContext.proc = procedure;
                callContext.pc = 4;
                return 0;
            case 13:
                // The checks go in argument order, and the failure code rises by one with each
                // later position, from -786431 for the first to -786428 for the fourth. Each value
                // is stored right after its own check passes, so a call rejected at a later
                // argument still leaves the earlier value slots filled.
                if (!(argument1 instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = argument1;
                if (!(argument2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = argument2;
                if (!(argument3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = argument3;
                if (!(argument4 instanceof Object[])) {
                    return -786428;
                }
                callContext.value4 = argument4;
                callContext.proc = procedure;
                callContext.pc = 4;
                return 0;
            default:
                return super.match4(procedure, argument1, argument2, argument3, argument4, callContext);
        }
    }

    /**
     * Applies a zero-argument procedure of the form.
     */
    @Override
    public Object apply0(ModuleMethod procedure) throws Throwable {
        // Zero-argument selectors run from 15 to 47 with no gaps. Most call a static lambda on
        // Width, and the result is returned as it is.
        switch (procedure.selector) {
            case 15:
                Object temp15 = Width.lambda2();
                return temp15;
            case 16:
                // Selector 16 runs the form's $define on the instance and returns Values.empty
                // instead of a result.
                $main.$define();
                return Values.empty;
            case 17:
                Object temp17 = Width.lambda3();
                return temp17;
            case 18:
                Object temp18 = Width.lambda4();
                return temp18;
            case 19:
                Object temp19 = Width.lambda5();
                return temp19;
            case 20:
                Object temp20 = Width.lambda6();
                return temp20;
            // Selectors 21, 36 and 43 call instance methods on $main rather than static lambdas,
            // so they depend on $main being assigned.
            case 21:
                Object initializeResult = $main.Width$Initialize();
                return initializeResult;
            case 22:
                Object temp22 = Width.lambda7();
                return temp22;
            case 23:
                Object temp23 = Width.lambda8();
                return temp23;
            case 24:
                Object temp24 = Width.lambda9();
                return temp24;
            case 25:
                Object temp25 = Width.lambda10();
                return temp25;
            case 26:
                Object temp26 = Width.lambda11();
                return temp26;
            case 27:
                Object temp27 = Width.lambda12();
                return temp27;
            case 28:
                Object temp28 = Width.lambda13();
                return temp28;
            case 29:
                Object temp29 = Width.lambda14();
                return temp29;
            case 30:
                Object temp30 = Width.lambda15();
                return temp30;
            case 31:
                Object temp31 = Width.lambda16();
                return temp31;
            case 32:
                Object temp32 = Width.lambda17();
                return temp32;
            case 33:
                Object temp33 = Width.lambda18();
                return temp33;
            case 34:
                Object temp34 = Width.lambda19();
                return temp34;
            case 35:
                Object temp35 = Width.lambda20();
                return temp35;
            case 36:
                // The Click handler result is passed back to the caller unchanged.
                Object calculateClickResult = $main.calculate$Click();
                return calculateClickResult;
            case 37:
                Object temp37 = Width.lambda21();
                return temp37;
            case 38:
                Object temp38 = Width.lambda22();
                return temp38;
            case 39:
                Object temp39 = Width.lambda23();
                return temp39;
            case 40:
                Object temp40 = Width.lambda24();
                return temp40;
            case 41:
                Object temp41 = Width.lambda25();
                return temp41;
            case 42:
                Object temp42 = Width.lambda26();
                return temp42;
            case 43:
                Object clearClickResult = $main.clear$Click();
                return clearClickResult;
            case 44:
                Object temp44 = Width.lambda27();
                return temp44;
            case 45:
                Object temp45 = Width.lambda28();
                return temp45;
            case 46:
                Object temp46 = Width.lambda29();
                return temp46;
            case 47:
                Object temp47 = Width.lambda30();
                return temp47;
            default:
                return super.apply0(procedure);
        }
    }

    /**
     * Checks whether a zero-argument procedure can be called and prepares the call context.
     */
    @Override
    public int match0(ModuleMethod procedure, CallContext callContext) {
        // Each zero-argument selector from 15 to 47 is accepted without any check. Only proc is
        // set, along with pc = 0, because there are no argument slots to fill.
        switch (procedure.selector) {
            case 15:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 16:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 17:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 18:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 19:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 20:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 21:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 22:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 23:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 24:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 25:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 26:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 27:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 28:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 29:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 30:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 31:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 32:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 33:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 34:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 35:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 36:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 37:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 38:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 39:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 40:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 41:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 42:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 43:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 44:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 45:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 46:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 47:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            // Selectors outside 15 to 47 go to ModuleBody.
            default:
                return super.match0(procedure, callContext);
        }
    }
}
