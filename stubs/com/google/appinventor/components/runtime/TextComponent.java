package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Stand-in for the text properties that the component runtime's Label and Button share. FontSize
 * is in sp.
 */
public abstract class TextComponent extends AndroidViewComponent {
   protected final TextView view;

   protected TextComponent(ComponentContainer container, TextView view) {
      super(container, view);
      this.view = view;
   }

   public void FontBold(boolean bold) {
      this.view.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
   }

   public void FontSize(float size) {
      this.view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
   }

   public void Text(String text) {
      this.view.setText(text);
   }
}
