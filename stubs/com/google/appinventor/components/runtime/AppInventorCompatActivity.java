package com.google.appinventor.components.runtime;

import android.app.Activity;

/**
 * Stand-in for the component runtime's base Activity. A compiled screen says before it is created
 * whether it uses the classic look.
 */
public class AppInventorCompatActivity extends Activity {
   private static boolean classicMode;

   public static void setClassicModeFromYail(boolean classic) {
      classicMode = classic;
   }
}
