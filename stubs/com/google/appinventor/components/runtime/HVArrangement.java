package com.google.appinventor.components.runtime;

import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Stand-in for App Inventor's HVArrangement: a row or a column of components.
 */
public class HVArrangement extends AndroidViewComponent implements ComponentContainer {
    protected HVArrangement(ComponentContainer container, int orientation) {
        super(container, new LinearLayout(container.$form()));
        ((LinearLayout) getView()).setOrientation(orientation);
    }

    @Override
    public void $add(AndroidViewComponent component) {
        ((ViewGroup) getView()).addView(component.getView());
    }
}
