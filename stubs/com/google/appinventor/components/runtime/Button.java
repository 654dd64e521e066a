package com.google.appinventor.components.runtime;

import android.widget.TextView;

/**
 * Stand-in for App Inventor's Button: a tap raises its Click event.
 */
public class Button extends AndroidViewComponent {
    public Button(ComponentContainer container) {
        super(container, new android.widget.Button(container.$form()));
        getView().setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "Click"));
    }

    public void Text(String text) {
        ((TextView) getView()).setText(text);
    }
}
