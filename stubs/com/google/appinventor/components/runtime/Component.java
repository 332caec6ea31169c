package com.google.appinventor.components.runtime;

/**
 * Stand-in for the component runtime's Component: a part of a screen, whose events go to the
 * form that dispatches them.
 */
public interface Component {
   HandlesEventDispatching getDispatchDelegate();
}
