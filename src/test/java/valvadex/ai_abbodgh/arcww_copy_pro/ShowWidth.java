/*
 * Gives the tests one way to reach a started Width. start() follows the manifest's launcher entry
 * rather than naming the class, and show() uses the components$Mnto$Mncreate rows as its list of
 * names to print.
 */
package valvadex.ai_abbodgh.arcww_copy_pro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;

import gnu.mapping.Symbol;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts Width as Android does and prints its title and each component's text or hint. Not named
 * like a test, so only the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowWidth {
    // Resolves the launcher activity from the manifest, then creates, starts and resumes it.
    static Width start() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        String activity = context.getPackageManager().resolveActivity(launch, 0).activityInfo.name;
        // setup() creates, starts and resumes the activity, so onCreate has already run $define()
        // and raised Initialize. A launcher activity other than Width fails this cast.
        return (Width) Robolectric.buildActivity(Class.forName(activity).asSubclass(Activity.class), launch).setup().get();
    }

    @Test
    public void show() throws Exception {
        Width screen = start();
        System.out.println(screen.getTitle());
        for (Object[] component : screen.components$Mnto$Mncreate) {
            Object view = ((AndroidViewComponent) screen.lookupInFormEnvironment(Symbol.valueOf((String) component[2]))).getView();
            // Arrangements show LinearLayouts, not TextViews, so they print nothing. An empty text
            // falls back to the hint in brackets, e.g. "  area: [Area]".
            if (view instanceof TextView) {
                TextView text = (TextView) view;
                System.out.println("  " + component[2] + ": " + (text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]"));
            }
        }
    }
}
