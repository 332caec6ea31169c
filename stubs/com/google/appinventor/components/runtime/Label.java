package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the component runtime's Label: text on the screen. TextColor is an ARGB int;
 * TextAlignment is 0 left, 1 centre, 2 right.
 */
public class Label extends TextComponent {
   public Label(ComponentContainer container) {
      super(container, new TextView(container.$form()));
   }

   public void TextColor(int argb) {
      this.view.setTextColor(argb);
   }

   public void TextAlignment(int alignment) {
      this.view.setGravity(alignment == 1 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT);
   }
}
