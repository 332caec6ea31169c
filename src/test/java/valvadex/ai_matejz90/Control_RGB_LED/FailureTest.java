/*
 * Starts speedAlert under Robolectric, binds handlers that throw into its form environment, and
 * checks how each failure reaches the user. A YailRuntimeError or other exception becomes an alert
 * whose button finishes the screen. A PermissionException becomes a toast unless the form's own
 * PermissionNeeded handler threw it. StopBlocksExecution shows nothing. Each handler records its
 * arguments in calls before throwing, so tests can also count how often dispatch reached it.
 */
package valvadex.ai_matejz90.Control_RGB_LED;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;

import gnu.mapping.Procedure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** How the form reports failures of its handlers and dispatches events. */
@RunWith(RobolectricTestRunner.class)
public class FailureTest {
   /**
    * Argument arrays of each call to a bound handler, in order; JUnit makes a new test instance
    * per method, so it starts empty in each test.
    */
   private final List<Object[]> calls = new ArrayList<>();

   /** Binds, in the screen's form environment, a handler that records its arguments and then throws. */
   private void bind(speedAlert screen, String name, Throwable failure) {
      screen.addToFormEnvironment(misc.string$To$Symbol(name), new Procedure(name) {
         @Override
         public Object applyN(Object[] args) throws Throwable {
            FailureTest.this.calls.add(args);
            // A null failure gives a handler that records its call and returns normally.
            if (failure != null) {
               throw failure;
            }
            return null;
         }
      });
   }

   private static AlertDialog latestAlert() {
      return (AlertDialog)ShadowAlertDialog.getLatestAlertDialog();
   }

   @Test
   public void aFailingHandlerShowsTheRuntimeErrorAlertWhichEndsTheScreen() {
      speedAlert screen = SpeedAlertTest.start();
      bind(screen, "Button1$Click", new YailRuntimeError("no screen", "Bad screen"));
      screen.Button1.getView().performClick();
      AlertDialog alert = latestAlert();
      // The title is the error type given to YailRuntimeError and the message is its message.
      assertEquals("Bad screen", shadowOf(alert).getTitle().toString());
      assertEquals("no screen", shadowOf(alert).getMessage().toString());
      assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
      alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
      // The dialog button's click reaches its listener through a message on the main looper;
      // idling runs it so finish has been called before isFinishing is read.
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(screen.isFinishing());

      bind(screen, "Button1$Click", new IllegalStateException("broken"));
      // Dispatching directly exposes the result: false, since the handler did not complete.
      assertFalse(screen.dispatchEvent(screen.Button1, "Button1", "Click", new Object[0]));
      // An exception other than YailRuntimeError is titled Runtime Error and keeps its own
      // message.
      assertEquals("Runtime Error", shadowOf(latestAlert()).getTitle().toString());
      assertEquals("broken", shadowOf(latestAlert()).getMessage().toString());
   }

   @Test
   public void aFailureWhileRecordingTheScreenIsShownAsAnAlert() {
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
      // The REPL flag with no current form makes starting fail, and the failure must come out as
      // an alert rather than a thrown exception. The flag is static, so finally resets it for
      // later tests.
      runtime.$Stthis$Mnform$St = null;
      try {
         SpeedAlertTest.start();
      } finally {
         runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
      }
      assertEquals("Runtime Error", shadowOf(latestAlert()).getTitle().toString());
   }

   @Test
   public void aDeniedPermissionIsToldUnlessTheFormAskedForIt() {
      speedAlert screen = SpeedAlertTest.start();
      bind(screen, "Button1$Click", new PermissionException("BLUETOOTH_CONNECT"));
      assertFalse(screen.dispatchEvent(screen.Button1, "Button1", "Click", new Object[0]));
      // From an ordinary handler, the denied permission is only told in a toast that names it.
      assertTrue(ShadowToast.getTextOfLatestToast().contains("BLUETOOTH_CONNECT"));
      assertNull(latestAlert());

      // Thrown from the form's own PermissionNeeded handler, the same exception shows an alert
      // instead.
      bind(screen, "speedAlert$PermissionNeeded", new PermissionException("BLUETOOTH_SCAN"));
      assertFalse(screen.dispatchEvent(screen, "speedAlert", "PermissionNeeded", new Object[0]));
      assertTrue(shadowOf(latestAlert()).getMessage().toString().contains("BLUETOOTH_SCAN"));
   }

   @Test
   public void stopBlocksExecutionEndsTheHandlerQuietly() {
      speedAlert screen = SpeedAlertTest.start();
      bind(screen, "Button1$Click", new StopBlocksExecution());
      assertFalse(screen.dispatchEvent(screen.Button1, "Button1", "Click", new Object[0]));
      assertEquals(1, this.calls.size());
      assertNull(latestAlert());
      assertNull(ShadowToast.getLatestToast());
   }

   @Test
   public void eventsReachOnlyTheComponentBoundUnderTheRegisteredName() {
      speedAlert screen = SpeedAlertTest.start();
      bind(screen, "Button1$Click", null);
      // The name Button1 is bound to Button1, not Label1, so the handler does not run.
      assertFalse(screen.dispatchEvent(screen.Label1, "Button1", "Click", new Object[0]));
      assertTrue(this.calls.isEmpty());

      // Ghost is registered but not bound: its first event unregisters it, so once it is bound a
      // click no longer reaches its handler.
      EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
      screen.Button1.getView().performClick();
      screen.addToFormEnvironment(misc.string$To$Symbol("Ghost"), screen.Button1);
      bind(screen, "Ghost$Click", null);
      screen.Button1.getView().performClick();
      // The two calls are Button1$Click, once per click; a call to Ghost$Click would make three.
      assertEquals(2, this.calls.size());
   }

   @Test
   public void theGenericHandlerGetsTheComponentAndWhetherTheEventWasHandled() {
      speedAlert screen = SpeedAlertTest.start();
      bind(screen, "any$Button$Click", null);
      screen.Button1.getView().performClick();
      // EventDispatcher passes the generic handler the negation of handled, so FALSE means the
      // screen's own Button1 Click handler, not rebound here, ran to completion; only the generic
      // handler records a call.
      assertEquals(Arrays.asList(screen.Button1, Boolean.FALSE), Arrays.asList(this.calls.get(0)));
   }
}
