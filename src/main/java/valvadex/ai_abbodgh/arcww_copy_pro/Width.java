/*
 * Runs a screen that reads an area and a length from two text boxes and shows their quotient.
 * run() only appends rows to the queue lists, and $define() then works through them in a fixed
 * order. It creates each component by reflection from its type and field name, and runs
 * ModuleMethod thunks on frame for start values and properties. The static field Width is set
 * before any thunk runs, because the static lambdas reach every component through it. Events come
 * back through dispatchEvent, which finds each handler by its full event name in
 * form$Mnenvironment.
 */
package valvadex.ai_abbodgh.arcww_copy_pro;

import android.util.Log;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The form `Width`, as App Inventor compiles it from the screen's blocks: it divides an area by a
 * length. Width$frame serves its procedures and lambdas by selector.
 */
public class Width extends Form implements Runnable {
    // The static lambdas reach the form through this; $define() sets it.
    public static Width Width;

    /**
     * Keys of the three block globals in global$Mnvar$Mnenvironment. calculate$Click overwrites
     * area and length on every click, and width only when the division succeeds.
     */
    static final Symbol areaGlobal = Symbol.valueOf("g$area");
    static final Symbol lengthGlobal = Symbol.valueOf("g$length");
    static final Symbol widthGlobal = Symbol.valueOf("g$width");

    /**
     * Field initializers and the block below run in textual order, so frame exists before the
     * ModuleMethod fields below pass it to their constructors.
     */
    public final Width$frame frame = new Width$frame();

    {
        frame.$main = this;
    }

    /**
     * The number selects what frame runs. The string is the name that argument errors report, e.g.
     * "Argument #1 (null) to 'lookup-in-form-environment'" in WidthTest.
     */
    public final ModuleMethod android$Mnlog$Mnform = new ModuleMethod(frame, 1, "android-log-form");
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, "add-to-form-environment");
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, "lookup-in-form-environment");
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, "is-bound-in-form-environment");
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, "add-to-global-var-environment");
    public final ModuleMethod add$Mnto$Mnevents = new ModuleMethod(frame, 7, "add-to-events");
    public final ModuleMethod add$Mnto$Mncomponents = new ModuleMethod(frame, 8, "add-to-components");
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, "add-to-global-vars");
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, "add-to-form-do-after-creation");
    public final ModuleMethod send$Mnerror = new ModuleMethod(frame, 11, "send-error");
    public final ModuleMethod process$Mnexception = new ModuleMethod(frame, 12, "process-exception");
    public final ModuleMethod dispatchEvent = new ModuleMethod(frame, 13, "dispatchEvent");
    public final ModuleMethod lookup$Mnhandler = new ModuleMethod(frame, 14, "lookup-handler");

    public boolean $Stdebug$Mnform$St;
    /**
     * Binds each component's field name to its instance, "Width" to this form, and handler names
     * such as calculate$Click to their ModuleMethod.
     */
    public final Map<Symbol, Object> form$Mnenvironment = new HashMap<>();
    /**
     * Holds each global's current value, including *the-null-value*, which WidthTest finds bound
     * to null.
     */
    public final Map<Symbol, Object> global$Mnvar$Mnenvironment = new HashMap<>();
    /**
     * run() fills these lists and $define() reads each row by position: events {component, event},
     * components {container, type, field name, property thunk} and globals {symbol, start thunk}.
     * Duplicate rows are kept.
     */
    public final List<Object[]> events$Mnto$Mnregister = new ArrayList<>();
    public final List<Object[]> components$Mnto$Mncreate = new ArrayList<>();
    public final List<Object[]> global$Mnvars$Mnto$Mncreate = new ArrayList<>();
    public final List<Object> form$Mndo$Mnafter$Mncreation = new ArrayList<>();

    /**
     * $define() sets these through getClass().getField, so each must stay public and match the
     * third addToComponents argument exactly, or creation fails with NoSuchFieldException.
     */
    public VerticalArrangement VerticalArrangement1;
    public Label Label1;
    public Label Label2;
    public HorizontalArrangement HorizontalArrangement1;
    public Label Label3;
    public TextBox area;
    public Label Label4;
    public HorizontalArrangement HorizontalArrangement2;
    public Label Label5;
    public TextBox length;
    public Label Label6;
    public HorizontalArrangement HorizontalArrangement3;
    public Button calculate;
    public Button clear;
    public VerticalArrangement VerticalArrangement2;
    public Label Label7;
    public HorizontalArrangement HorizontalArrangement4;
    public Label Label8;
    public Label result;
    public Label Label9;
    public VerticalArrangement VerticalArrangement3;
    public Label Label10;
    public Label Label11;
    public Label Label12;

    /**
     * The module body: queues the form's properties, its globals, components and events, in the
     * screen's order, for $define() to create.
     */
    @Override
    public void run() {
        // This queue runs before any component exists, so its thunk may touch only the form
        // itself.
        addToFormDoAfterCreation(new ModuleMethod(frame, 17, null));
        addToGlobalVars(areaGlobal, new ModuleMethod(frame, 18, null));
        addToGlobalVars(lengthGlobal, new ModuleMethod(frame, 19, null));
        addToGlobalVars(widthGlobal, new ModuleMethod(frame, 20, null));
        // Each handler is queued twice: once as the pair for delegation, and once under
        // component$Event, the key that lookupHandler rebuilds with makeFullEventName.
        addToEvents("Width", "Initialize");
        addToFormEnvironment(Symbol.valueOf("Width$Initialize"), new ModuleMethod(frame, 21, "Width$Initialize"));
        // Components are created in this order, and each one looks up its container by name at
        // that moment, so a container's row must come before its children's rows.
        addToComponents("Width", "VerticalArrangement", "VerticalArrangement1", new ModuleMethod(frame, 22, null));
        addToComponents("VerticalArrangement1", "Label", "Label1", new ModuleMethod(frame, 23, null));
        addToComponents("VerticalArrangement1", "Label", "Label2", new ModuleMethod(frame, 24, null));
        addToComponents("VerticalArrangement1", "HorizontalArrangement", "HorizontalArrangement1", new ModuleMethod(frame, 25, null));
        addToComponents("HorizontalArrangement1", "Label", "Label3", new ModuleMethod(frame, 26, null));
        addToComponents("HorizontalArrangement1", "TextBox", "area", new ModuleMethod(frame, 27, null));
        addToComponents("HorizontalArrangement1", "Label", "Label4", new ModuleMethod(frame, 28, null));
        addToComponents("VerticalArrangement1", "HorizontalArrangement", "HorizontalArrangement2", new ModuleMethod(frame, 29, null));
        addToComponents("HorizontalArrangement2", "Label", "Label5", new ModuleMethod(frame, 30, null));
        addToComponents("HorizontalArrangement2", "TextBox", "length", new ModuleMethod(frame, 31, null));
        addToComponents("HorizontalArrangement2", "Label", "Label6", new ModuleMethod(frame, 32, null));
        addToComponents("VerticalArrangement1", "HorizontalArrangement", "HorizontalArrangement3", new ModuleMethod(frame, 33, null));
        addToComponents("HorizontalArrangement3", "Button", "calculate", new ModuleMethod(frame, 34, null));
        addToComponents("HorizontalArrangement3", "Button", "clear", new ModuleMethod(frame, 35, null));
        addToEvents("calculate", "Click");
        addToFormEnvironment(Symbol.valueOf("calculate$Click"), new ModuleMethod(frame, 36, "calculate$Click"));
        addToComponents("VerticalArrangement1", "VerticalArrangement", "VerticalArrangement2", new ModuleMethod(frame, 37, null));
        addToComponents("VerticalArrangement2", "Label", "Label7", new ModuleMethod(frame, 38, null));
        addToComponents("VerticalArrangement2", "HorizontalArrangement", "HorizontalArrangement4", new ModuleMethod(frame, 39, null));
        addToComponents("HorizontalArrangement4", "Label", "Label8", new ModuleMethod(frame, 40, null));
        addToComponents("HorizontalArrangement4", "Label", "result", new ModuleMethod(frame, 41, null));
        addToComponents("HorizontalArrangement4", "Label", "Label9", new ModuleMethod(frame, 42, null));
        addToEvents("clear", "Click");
        addToFormEnvironment(Symbol.valueOf("clear$Click"), new ModuleMethod(frame, 43, "clear$Click"));
        addToComponents("VerticalArrangement1", "VerticalArrangement", "VerticalArrangement3", new ModuleMethod(frame, 44, null));
        addToComponents("VerticalArrangement3", "Label", "Label10", new ModuleMethod(frame, 45, null));
        addToComponents("VerticalArrangement3", "Label", "Label11", new ModuleMethod(frame, 46, null));
        addToComponents("VerticalArrangement3", "Label", "Label12", new ModuleMethod(frame, 47, null));
    }

    /**
     * Builds the screen from what run() queued: events, form properties, components, globals,
     * then each component's designer properties.
     */
    @Override
    public void $define() {
        // run() only appends, so a second $define() on one instance would create everything twice.
        run();
        // Must come before every thunk below, because they reach the form and its components
        // through this static field.
        Width = this;
        addToFormEnvironment(Symbol.valueOf("Width"), this);
        for (Object[] event : events$Mnto$Mnregister) {
            EventDispatcher.registerEventForDelegation(this, (String) event[0], (String) event[1]);
        }
        addToGlobalVars(Symbol.valueOf("*the-null-value*"), new ModuleMethod(frame, 15, null));
        try {
            for (Object thunk : form$Mndo$Mnafter$Mncreation) {
                ((ModuleMethod) thunk).applyN();
            }
            for (Object[] component : components$Mnto$Mncreate) {
                // An unbound container name gives Boolean.FALSE, so this cast throws
                // ClassCastException, which ends in the RuntimeException below.
                ComponentContainer container = (ComponentContainer) lookupInFormEnvironment(Symbol.valueOf((String) component[0]));
                // E.g. "Label" resolves to com.google.appinventor.components.runtime.Label, which
                // is built with its container as the only argument.
                Object instance = Class.forName(Form.class.getPackageName() + "." + component[1])
                        .getConstructor(ComponentContainer.class).newInstance(container);
                // The instance is stored in its field, for the lambdas and handlers, and also in
                // the form environment, for later containers and for dispatch.
                getClass().getField((String) component[2]).set(this, instance);
                addToFormEnvironment(Symbol.valueOf((String) component[2]), instance);
            }
            for (Object[] global : global$Mnvars$Mnto$Mncreate) {
                addToGlobalVarEnvironment((Symbol) global[0], ((ModuleMethod) global[1]).applyN());
            }
            // Second pass: properties are set only once every component and global exists.
            for (Object[] component : components$Mnto$Mncreate) {
                ((ModuleMethod) component[3]).applyN();
            }
        } catch (YailRuntimeError error) {
            // The first YailRuntimeError shows an alert and skips all remaining steps, which
            // leaves the screen partly built.
            processException(error);
        } catch (Throwable exception) {
            // Anything else is a broken screen, not the user's input.
            throw new RuntimeException(exception);
        }
    }

    public void androidLogForm(Object message) {
        if ($Stdebug$Mnform$St) {
            Log.i("YAIL", String.valueOf(message));
        }
    }

    public void addToFormEnvironment(Symbol name, Object object) {
        form$Mnenvironment.put(name, object);
    }

    /**
     * Gives Boolean.FALSE, not null, for an unbound name, so that case can't be told apart from a
     * name bound to FALSE; isBoundInFormEnvironment can tell them apart.
     */
    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        // A name bound to null gives null, not defaultValue, because getOrDefault checks the key.
        return form$Mnenvironment.getOrDefault(name, defaultValue);
    }

    public boolean isBoundInFormEnvironment(Symbol name) {
        return form$Mnenvironment.containsKey(name);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        global$Mnvar$Mnenvironment.put(name, object);
    }

    /**
     * The add methods only append. Nothing takes effect until $define() reads the lists, so calls
     * made after it change nothing on screen.
     */
    public void addToEvents(Object componentName, Object eventName) {
        events$Mnto$Mnregister.add(new Object[] {componentName, eventName});
    }

    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        components$Mnto$Mncreate.add(new Object[] {containerName, componentType, componentName, initThunk});
    }

    public void addToGlobalVars(Object name, Object initThunk) {
        global$Mnvars$Mnto$Mncreate.add(new Object[] {name, initThunk});
    }

    public void addToFormDoAfterCreation(Object thunk) {
        form$Mndo$Mnafter$Mncreation.add(thunk);
    }

    public void sendError(Object error) {
        RetValManager.sendError(String.valueOf(error));
    }

    /**
     * Throws ClassCastException for anything that is not a Throwable. The title is the error type
     * of a YailRuntimeError, e.g. "Bad arguments to /", and otherwise the class name, e.g.
     * java.lang.ArithmeticException.
     */
    public void processException(Object ex) {
        Throwable exception = (Throwable) ex;
        String title = exception instanceof YailRuntimeError
                ? ((YailRuntimeError) exception).getErrorType() : exception.getClass().getName();
        RuntimeErrorAlert.alert(this, exception.getMessage(), title, "End Application");
    }

    /**
     * Runs the handler of an event, when the registered name is bound to this very component.
     */
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        // No component carries this name any more, so the delegation is dropped and later events
        // skip it.
        Symbol registeredName = Symbol.valueOf(componentName);
        if (!isBoundInFormEnvironment(registeredName)) {
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
            return false;
        }
        // The dispatcher offers every name registered for the event in this form. A click on
        // calculate is offered as both "calculate" and "clear", and this identity test lets only
        // "calculate" run.
        if (lookupInFormEnvironment(registeredName) != component) {
            return false;
        }
        // A missing handler yields Boolean.FALSE, and its cast fails into the catch below. Any
        // failure is logged only in debug mode, shown as an alert and reported as unhandled.
        try {
            ((ModuleMethod) lookupHandler(componentName, eventName)).applyN(args);
            return true;
        } catch (Throwable exception) {
            androidLogForm(exception.getMessage());
            processException(exception);
            return false;
        }
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(Symbol.valueOf(
                EventDispatcher.makeFullEventName(String.valueOf(componentName), String.valueOf(eventName))));
    }

    /**
     * Raised once after $define(), so area already exists; WidthTest checks the focus.
     */
    public Object Width$Initialize() {
        area.RequestFocus();
        return Values.empty;
    }

    /**
     * The globals take the boxes' strings and are written before dividing. A failed division
     * therefore leaves them updated while width and result keep their old values. Example: "20"
     * and "4" show "5".
     */
    public Object calculate$Click() {
        addToGlobalVarEnvironment(areaGlobal, area.Text());
        addToGlobalVarEnvironment(lengthGlobal, length.Text());
        BigDecimal width = divide(global$Mnvar$Mnenvironment.get(areaGlobal), global$Mnvar$Mnenvironment.get(lengthGlobal));
        addToGlobalVarEnvironment(widthGlobal, width);
        result.Text(width.toPlainString());
        return Values.empty;
    }

    // The blocks' "/": both arguments must read as numbers, or the operation names them.
    static BigDecimal divide(Object dividend, Object divisor) {
        // DECIMAL64 keeps 16 significant digits with half-even rounding, so 10 ÷ 3 gives
        // 3.333333333333333. stripTrailingZeros turns 20.0 ÷ 4 into 5 rather than 5.0, but it also
        // turns 100 ÷ 1 into 1E+2, which is why calculate$Click prints with toPlainString.
        try {
            return new BigDecimal(dividend.toString())
                    .divide(new BigDecimal(divisor.toString()), MathContext.DECIMAL64).stripTrailingZeros();
        } catch (NumberFormatException e) {
            throw new YailRuntimeError("The operation / cannot accept the arguments: [" + dividend + "], [" + divisor + "]",
                    "Bad arguments to /");
        }
    }

    /**
     * Empties the result instead of restoring its starting "0", and leaves the globals at their
     * last values.
     */
    public Object clear$Click() {
        area.Text("");
        length.Text("");
        result.Text("");
        return Values.empty;
    }

    static Object lambda2() {
        // The blocks' null.
        return null;
    }

    /**
     * This lambda and the ones below each set one property through the static Width. If they run
     * before $define() assigns Width and the component fields, they throw NullPointerException.
     */
    static Object lambda3() {
        Width.Title("Width");
        return Values.empty;
    }

    // The globals that calculate$Click keeps the area, the length and the width in start at 0.
    static Object lambda4() {
        return 0;
    }

    static Object lambda5() {
        return 0;
    }

    static Object lambda6() {
        return 0;
    }

    /**
     * AndroidViewComponent.Width turns -2 into MATCH_PARENT, so each arrangement spans its
     * container.
     */
    static Object lambda7() {
        Width.VerticalArrangement1.Width(-2);
        return Values.empty;
    }

    static Object lambda8() {
        Width.Label1.Text("Width");
        return Values.empty;
    }

    static Object lambda9() {
        Width.Label2.Text("of a rectangle");
        return Values.empty;
    }

    static Object lambda10() {
        Width.HorizontalArrangement1.Width(-2);
        return Values.empty;
    }

    static Object lambda11() {
        Width.Label3.Text("Area");
        return Values.empty;
    }

    static Object lambda12() {
        Width.area.Hint("Area");
        return Values.empty;
    }

    static Object lambda13() {
        Width.Label4.Text("m²");
        return Values.empty;
    }

    static Object lambda14() {
        Width.HorizontalArrangement2.Width(-2);
        return Values.empty;
    }

    static Object lambda15() {
        Width.Label5.Text("Length");
        return Values.empty;
    }

    static Object lambda16() {
        Width.length.Hint("Length");
        return Values.empty;
    }

    static Object lambda17() {
        Width.Label6.Text("m");
        return Values.empty;
    }

    static Object lambda18() {
        Width.HorizontalArrangement3.Width(-2);
        return Values.empty;
    }

    static Object lambda19() {
        Width.calculate.Text("Calculate");
        return Values.empty;
    }

    static Object lambda20() {
        Width.clear.Text("Clear");
        return Values.empty;
    }

    static Object lambda21() {
        Width.VerticalArrangement2.Width(-2);
        return Values.empty;
    }

    static Object lambda22() {
        Width.Label7.Text("Result");
        return Values.empty;
    }

    static Object lambda23() {
        Width.HorizontalArrangement4.Width(-2);
        return Values.empty;
    }

    static Object lambda24() {
        Width.Label8.Text("Width =");
        return Values.empty;
    }

    static Object lambda25() {
        // The "0" stays after a failed calculation, while clear$Click empties it.
        Width.result.Text("0");
        return Values.empty;
    }

    static Object lambda26() {
        Width.Label9.Text("m");
        return Values.empty;
    }

    static Object lambda27() {
        Width.VerticalArrangement3.Width(-2);
        return Values.empty;
    }

    static Object lambda28() {
        Width.Label10.Text("Both in one unit.");
        return Values.empty;
    }

    static Object lambda29() {
        Width.Label11.Text("Width = area ÷ length.");
        return Values.empty;
    }

    static Object lambda30() {
        Width.Label12.Text("Clear starts again.");
        return Values.empty;
    }
}
