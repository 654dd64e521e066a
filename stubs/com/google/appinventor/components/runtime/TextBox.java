package com.google.appinventor.components.runtime;

import android.widget.EditText;

/**
 * Stand-in for App Inventor's TextBox: a line the user types in.
 */
public class TextBox extends AndroidViewComponent {
    public TextBox(ComponentContainer container) {
        super(container, new EditText(container.$form()));
    }

    public String Text() {
        return ((EditText) getView()).getText().toString();
    }

    public void Text(String text) {
        ((EditText) getView()).setText(text);
    }

    public void Hint(String hint) {
        ((EditText) getView()).setHint(hint);
    }

    public void RequestFocus() {
        getView().requestFocus();
    }
}
