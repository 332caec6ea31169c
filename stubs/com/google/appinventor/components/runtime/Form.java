package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

/**
 * Stand-in for the component runtime's Form: a screen. onCreate makes it the active form, runs the
 * compiled screen's $define, which makes the components and sets the properties, and shows the
 * result: a vertical column of the screen's components, in a ScrollView when Scrollable.
 */
public abstract class Form extends AppInventorCompatActivity implements Component, ComponentContainer, HandlesEventDispatching {
   private static Form activeForm;

   private LinearLayout layout;
   private boolean scrollable;
   private String appName;
   private String sizing;
   private boolean showListsAsJson;

   public static Form getActiveForm() {
      return activeForm;
   }

   @Override
   protected void onCreate(Bundle icicle) {
      super.onCreate(icicle);
      activeForm = this;
      this.layout = new LinearLayout(this);
      this.layout.setOrientation(LinearLayout.VERTICAL);
      this.$define();
      this.showContent();
   }

   public abstract void $define();

   private void showContent() {
      if (this.layout.getParent() != null) {
         ((ViewGroup)this.layout.getParent()).removeView(this.layout);
      }
      if (this.scrollable) {
         ScrollView scroll = new ScrollView(this);
         scroll.addView(this.layout);
         this.setContentView(scroll);
      } else {
         this.setContentView(this.layout);
      }
   }

   @Override
   public Form $form() {
      return this;
   }

   @Override
   public void $add(AndroidViewComponent component) {
      this.layout.addView(component.getView(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
   }

   @Override
   public HandlesEventDispatching getDispatchDelegate() {
      return this;
   }

   /** Runs the component's Initialize method, where it has one. */
   public void callInitialize(Object component) throws Throwable {
      try {
         component.getClass().getMethod("Initialize").invoke(component);
      } catch (NoSuchMethodException none) {
         // nothing to initialize
      }
   }

   /** Tells the user that a block could not run because a permission was denied. */
   public void PermissionDenied(Component component, String functionName, String permissionName) {
      Toast.makeText(this, "Permission " + permissionName + " was denied, so " + functionName + " could not run", Toast.LENGTH_LONG).show();
   }

   /** Opens the screen of that name: the Activity class of that name in the app's package. */
   public void switchForm(String name) {
      this.startActivity(new Intent().setClassName(this, this.getPackageName() + "." + name));
   }

   /** 1 left, 2 right, 3 centre. */
   static int horizontalGravity(int align) {
      return align == 3 ? Gravity.CENTER_HORIZONTAL : align == 2 ? Gravity.RIGHT : Gravity.LEFT;
   }

   public void AlignHorizontal(int align) {
      this.layout.setGravity(horizontalGravity(align));
   }

   /** The app's name, which the build gives the app; the screen does not show it. */
   public void AppName(String name) {
      this.appName = name;
   }

   public void ScreenOrientation(String orientation) {
      this.setRequestedOrientation("portrait".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            : "landscape".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
   }

   public void Scrollable(boolean scrollable) {
      this.scrollable = scrollable;
      this.showContent();
   }

   /** Whether lists are shown as JSON text; this screen shows no lists. */
   public void ShowListsAsJson(boolean json) {
      this.showListsAsJson = json;
   }

   /** "Fixed" or "Responsive" scaling of sizes; this stand-in draws every size as given. */
   public void Sizing(String sizing) {
      this.sizing = sizing;
   }

   public void Title(String title) {
      this.setTitle(title);
   }

   public void TitleVisible(boolean visible) {
      ActionBar bar = this.getActionBar();
      if (bar != null && visible) {
         bar.show();
      } else if (bar != null) {
         bar.hide();
      }
   }
}
