package com.google.appinventor.components.runtime.util;

import android.util.Log;

/**
 * Stand-in for the component runtime's RetValManager, the channel that sends results and errors
 * back to the companion. The companion is not part of this project, so an error goes to the
 * Android log instead.
 */
public class RetValManager {
   public static void sendError(String error) {
      Log.e("RetValManager", error);
   }
}
