package com.google.appinventor.components.runtime;

/**
 * Stand-in for the component runtime's Button: a push button, showing its Text as written, whose
 * press fires its Click event.
 */
public class Button extends TextComponent {
   public Button(ComponentContainer container) {
      super(container, new android.widget.Button(container.$form()));
      this.view.setAllCaps(false);
      this.view.setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "Click"));
   }
}
