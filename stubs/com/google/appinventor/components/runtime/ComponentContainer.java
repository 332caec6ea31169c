package com.google.appinventor.components.runtime;

/**
 * Stand-in for the component runtime's ComponentContainer: a form or arrangement that shows the
 * components made in it.
 */
public interface ComponentContainer {
   Form $form();

   void $add(AndroidViewComponent component);
}
