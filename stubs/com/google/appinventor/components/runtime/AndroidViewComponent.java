package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for App Inventor's AndroidViewComponent: a component shown by one Android view in
 * its container.
 */
public abstract class AndroidViewComponent implements Component {
    private final ComponentContainer container;
    private final View view;

    protected AndroidViewComponent(ComponentContainer container, View view) {
        this.container = container;
        this.view = view;
        // App Inventor sizes a component to its content until a designer property says otherwise.
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        container.$add(this);
    }

    public View getView() {
        return view;
    }

    @Override
    public Form $form() {
        return container.$form();
    }

    // App Inventor's -2 fills the container; any other width is in pixels.
    public void Width(int width) {
        // App Inventor takes -1 as automatic and -1000 and below as percentages; this stub passes
        // them through unchanged.
        view.getLayoutParams().width = width == -2 ? LinearLayout.LayoutParams.MATCH_PARENT : width;
        view.requestLayout();
    }
}
