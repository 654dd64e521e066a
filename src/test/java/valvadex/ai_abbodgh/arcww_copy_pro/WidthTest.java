/*
 * Drives Width end to end under Robolectric. Each test gets a freshly started activity from
 * ShowWidth.start() and works it either through its views with performClick or through the form's
 * ModuleMethod fields with applyN. It then checks the views, the environment maps, the latest
 * alert dialog and the log. Clicks pass through the button's listener and EventDispatcher, as a
 * tap would.
 */
package valvadex.ai_abbodgh.arcww_copy_pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WidthTest {
    private Width screen;

    @Before
    public void start() throws Exception {
        screen = ShowWidth.start();
    }

    /**
     * Gives Boolean.FALSE for a name that is not bound.
     */
    private Object bound(Object name) {
        return screen.lookupInFormEnvironment(Symbol.valueOf((String) name));
    }

    private String shown(AndroidViewComponent component) {
        return ((TextView) component.getView()).getText().toString();
    }

    /**
     * Sets both boxes before clicking, so each click reads exactly these values.
     */
    private void calculate(String area, String length) {
        screen.area.Text(area);
        screen.length.Text(length);
        screen.calculate.getView().performClick();
    }

    @Test
    public void startBuildsTheScreen() {
        // Every component's view must sit inside its container's view. For the form, the container
        // view is the column set as content, which is the first child of android.R.id.content.
        for (Object[] component : screen.components$Mnto$Mncreate) {
            Object container = bound(component[0]);
            Object shownIn = container == screen
                    ? ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)
                    : ((AndroidViewComponent) container).getView();
            assertSame(shownIn, ((AndroidViewComponent) bound(component[2])).getView().getParent());
        }
        assertEquals("Width", screen.getTitle());
        assertEquals("Area", ((TextView) screen.area.getView()).getHint());
        assertEquals("Calculate", shown(screen.calculate));
        assertEquals("0", shown(screen.result));
        // The designer's -2 width arrives as MATCH_PARENT.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, screen.HorizontalArrangement1.getView().getLayoutParams().width);
        // Globals start as the Integer 0 until a click replaces them.
        assertEquals(0, screen.global$Mnvar$Mnenvironment.get(Width.areaGlobal));
        assertTrue(screen.global$Mnvar$Mnenvironment.containsKey(Symbol.valueOf("*the-null-value*")));
        assertNull(screen.global$Mnvar$Mnenvironment.get(Symbol.valueOf("*the-null-value*")));
        // The focus comes from Initialize, which onCreate raises after $define().
        assertTrue(screen.area.getView().isFocused());
    }

    @Test
    public void calculateShowsTheWidthAndClearEmptiesAll() {
        calculate("20", "4");
        assertEquals("5", shown(screen.result));
        // The global holds the box's text, the String "20", not a number.
        assertEquals("20", screen.global$Mnvar$Mnenvironment.get(Width.areaGlobal));
        calculate("10", "4");
        assertEquals("2.5", shown(screen.result));
        screen.clear.getView().performClick();
        assertEquals("", screen.area.Text());
        assertEquals("", screen.length.Text());
        // Clear leaves the result empty, not back at "0".
        assertEquals("", shown(screen.result));
    }

    @Test
    public void emptyBoxShowsTheRuntimeErrorAlert() throws Throwable {
        // Called directly first, a plain Java exception shows its message unchanged.
        screen.process$Mnexception.applyN(new ArithmeticException("/ by zero"));
        assertEquals("/ by zero", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The empty area fails to parse, so the alert comes from divide's YailRuntimeError and the
        // result keeps its "0".
        calculate("", "4");
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Bad arguments to /", shadowOf(alert).getTitle().toString());
        assertEquals("The operation / cannot accept the arguments: [], [4]", shadowOf(alert).getMessage().toString());
        assertEquals("0", shown(screen.result));
        // The neutral button is "End Application". Idling the main looper lets the click's queued
        // work run before isFinishing is checked.
        alert.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void dispatchEventRunsOnlyTheHandlerOfThatComponent() throws Throwable {
        // When offered under "clear", calculate is not the object bound there, so nothing runs.
        // "nothing" is not bound at all, so false comes back at once. The unchanged "0" proves
        // that neither handler ran.
        assertFalse(screen.dispatchEvent(screen.calculate, "clear", "Click", new Object[0]));
        assertFalse(screen.dispatchEvent(screen.calculate, "nothing", "Click", new Object[0]));
        assertEquals("0", shown(screen.result));
        // Through the ModuleMethod, the same call returns Boolean true once the name and the
        // component match.
        assertEquals(true, screen.dispatchEvent.applyN(screen.clear, "clear", "Click", new Object[0]));
        assertEquals("", shown(screen.result));
    }

    @Test
    public void formEnvironmentThroughTheFrame() throws Throwable {
        Symbol name = Symbol.valueOf("answer");
        Symbol unbound = Symbol.valueOf("unbound");
        screen.add$Mnto$Mnform$Mnenvironment.applyN(name, 42);
        assertEquals(Boolean.TRUE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.applyN(name));
        assertEquals(42, screen.lookup$Mnin$Mnform$Mnenvironment.applyN(name));
        assertEquals("none", screen.lookup$Mnin$Mnform$Mnenvironment.applyN(unbound, "none"));
        // With no default, the lookup gives Boolean.FALSE, not null.
        assertEquals(Boolean.FALSE, screen.lookup$Mnin$Mnform$Mnenvironment.applyN(unbound));
        // lookupHandler resolves ("calculate", "Click") to the very ModuleMethod bound as
        // calculate$Click.
        assertSame(bound("calculate$Click"), screen.lookup$Mnhandler.applyN("calculate", "Click"));
    }

    @Test
    public void rejectedArgumentsNameTheProcedureAndPosition() throws Throwable {
        // Each rejection is a WrongType whose message names the position and the procedure. The
        // cases are null where a Symbol is expected, a String where the event arguments belong,
        // and an extra argument to send-error.
        rejected("Argument #1 (null) to 'lookup-in-form-environment'", screen.lookup$Mnin$Mnform$Mnenvironment, (Object) null);
        rejected("Argument #4 (none) to 'dispatchEvent'", screen.dispatchEvent, screen.calculate, "calculate", "Click", "none");
        rejected("'send-error' cannot take", screen.send$Mnerror, "one", "two");
    }

    /**
     * Fails if the call succeeds. Any exception other than WrongType propagates and fails the test
     * as well.
     */
    private void rejected(String message, ModuleMethod procedure, Object... args) throws Throwable {
        try {
            procedure.applyN(args);
            fail("accepted " + procedure.name);
        } catch (WrongType expected) {
            assertTrue(expected.getMessage(), expected.getMessage().startsWith(message));
        }
    }

    @Test
    public void errorsAndDebugMessagesReachTheLog() throws Throwable {
        screen.send$Mnerror.applyN("lost connection");
        // sendError's text reaches the log under the RetValManager tag.
        assertEquals("lost connection", ShadowLog.getLogsForTag("RetValManager").get(0).msg);
        screen.android$Mnlog$Mnform.applyN("hidden");
        // With the debug flag at its default of false, nothing is logged under YAIL.
        assertTrue(ShadowLog.getLogsForTag("YAIL").isEmpty());
        screen.$Stdebug$Mnform$St = true;
        screen.android$Mnlog$Mnform.applyN("shown");
        assertEquals("shown", ShadowLog.getLogsForTag("YAIL").get(0).msg);
    }
}
