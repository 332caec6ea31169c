package com.google.appinventor.components.runtime;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the component runtime's AndroidViewComponent: a component shown as an Android view,
 * added to its container when it is made. Width and Height are pixels when >= 0; -1 is automatic,
 * -2 fills the parent, and -1000 - p is p percent of the screen.
 */
public abstract class AndroidViewComponent implements Component {
   protected final ComponentContainer container;
   private final View view;

   protected AndroidViewComponent(ComponentContainer container, View view) {
      this.container = container;
      this.view = view;
      container.$add(this);
   }

   public View getView() {
      return this.view;
   }

   @Override
   public HandlesEventDispatching getDispatchDelegate() {
      return this.container.$form();
   }

   public void Width(int width) {
      DisplayMetrics screen = this.view.getResources().getDisplayMetrics();
      this.view.getLayoutParams().width = pixels(width, screen.widthPixels);
      this.view.requestLayout();
   }

   public void Height(int height) {
      DisplayMetrics screen = this.view.getResources().getDisplayMetrics();
      this.view.getLayoutParams().height = pixels(height, screen.heightPixels);
      this.view.requestLayout();
   }

   private static int pixels(int length, int screen) {
      if (length == -1) {
         return ViewGroup.LayoutParams.WRAP_CONTENT;
      } else if (length == -2) {
         return ViewGroup.LayoutParams.MATCH_PARENT;
      } else if (length <= -1000) {
         return screen * (-1000 - length) / 100;
      }
      return length;
   }
}
