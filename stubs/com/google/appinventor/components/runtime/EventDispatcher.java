package com.google.appinventor.components.runtime;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for App Inventor's EventDispatcher: hands a component's event to the form that
 * registered a handler for it under a component name.
 */
public class EventDispatcher {
    // event name -> component name -> the form that registered it
    private static final Map<String, Map<String, Form>> registry = new HashMap<>();

    public static void registerEventForDelegation(Form form, String componentName, String eventName) {
        registry.computeIfAbsent(eventName, name -> new HashMap<>()).put(componentName, form);
    }

    public static void unregisterEventForDelegation(Form form, String componentName, String eventName) {
        registry.getOrDefault(eventName, new HashMap<>()).remove(componentName, form);
    }

    /**
     * Offers the event to each name registered for it in the component's form, which knows
     * the one bound to it.
     */
    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        boolean handled = false;
        Form form = component.$form();
        for (Map.Entry<String, Form> entry : new HashMap<>(registry.getOrDefault(eventName, new HashMap<>())).entrySet()) {
            if (entry.getValue() == form) {
                handled |= form.dispatchEvent(component, entry.getKey(), eventName, args);
            }
        }
        return handled;
    }

    public static String makeFullEventName(String componentName, String eventName) {
        return componentName + "$" + eventName;
    }
}
