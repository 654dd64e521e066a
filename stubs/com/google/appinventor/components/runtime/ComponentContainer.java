package com.google.appinventor.components.runtime;

/**
 * Stand-in for App Inventor's ComponentContainer: the form or an arrangement, which shows the
 * components made inside it.
 */
public interface ComponentContainer extends Component {
    void $add(AndroidViewComponent component);
}
