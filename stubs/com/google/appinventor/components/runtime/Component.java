package com.google.appinventor.components.runtime;

/**
 * Stand-in for App Inventor's Component: anything that belongs to a form and raises its events.
 */
public interface Component {
    Form $form();
}
