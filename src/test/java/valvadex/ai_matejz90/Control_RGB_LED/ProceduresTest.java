/*
 * Calls the screen's procedure fields directly, as the block runtime does with apply1, apply2 and
 * apply4. It checks their results, their side effects and the WrongType raised for a badly typed
 * argument. The last test runs a second speedAlert with the REPL flag set and checks that its
 * components land in the live screen's environment, not its own.
 */
package valvadex.ai_matejz90.Control_RGB_LED;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.util.Log;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Button;
import com.google.youngandroid.runtime;

import gnu.mapping.WrongType;

import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The form's procedures, and the companion's live update. */
@RunWith(RobolectricTestRunner.class)
public class ProceduresTest {
   @Test
   public void theFormsProceduresRunThroughTheFrame() throws Throwable {
      speedAlert screen = SpeedAlertTest.start();
      assertSame(screen.Button1, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(speedAlert.Lit46));
      // An unbound symbol looks up as FALSE, or as the second argument when one is given.
      assertSame(Boolean.FALSE, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(misc.string$To$Symbol("Nothing")));
      assertEquals("none", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(misc.string$To$Symbol("Nothing"), "none"));
      assertEquals("Button", screen.get$Mnsimple$Mnname.apply1(screen.Button1));

      screen.send$Mnerror.apply1("link lost");
      // The message must reach the Android log at ERROR level unchanged.
      assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.type == Log.ERROR && "link lost".equals(log.msg)));

      // The result is TRUE because the screen's Button1 Click handler completed; that handler is
      // what started Screen1.
      assertEquals(Boolean.TRUE, screen.dispatchEvent.apply4(screen.Button1, "Button1", "Click", new Object[0]));
      assertEquals("valvadex.ai_matejz90.Control_RGB_LED.Screen1", shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
   }

   @Test
   public void aBadArgumentRaisesWrongTypeForThatArgument() {
      speedAlert screen = SpeedAlertTest.start();
      WrongType lookup = assertThrows(WrongType.class, () -> screen.lookup$Mnin$Mnform$Mnenvironment.apply1("Button1"));
      // The message gives the argument's position, its printed value and the procedure's name;
      // here a string is passed where a symbol is wanted.
      assertTrue(lookup.getMessage(), lookup.getMessage().startsWith("Argument #1 (Button1) to 'lookup-in-form-environment'"));
      WrongType dispatch = assertThrows(WrongType.class, () -> screen.dispatchEvent.apply4(screen.Button1, speedAlert.Lit46, "Click", new Object[0]));
      // Here the symbol Lit46, printed as Button1, is passed where the component name string is
      // wanted.
      assertTrue(dispatch.getMessage(), dispatch.getMessage().startsWith("Argument #2 (Button1) to 'dispatchEvent'"));
      // get-simple-name takes one argument: the frame leaves two to ModuleBody, which refuses them.
      assertThrows(IllegalArgumentException.class, () -> screen.get$Mnsimple$Mnname.apply2(screen, screen));
   }

   @Test
   public void symbolAppendJoinsSymbolNames() throws Throwable {
      Object[] names = {speedAlert.Lit46, misc.string$To$Symbol("$"), speedAlert.Lit51};
      // assertSame holds because joining the names must yield the very symbol Lit50, not merely an
      // equal one.
      assertSame(speedAlert.Lit50, speedAlert.symbolAppend(names));
      WrongType notSymbol = assertThrows(WrongType.class, () -> speedAlert.symbolAppend(new Object[] {speedAlert.Lit46, "Click"}));
      assertTrue(notSymbol.getMessage(), notSymbol.getMessage().contains("'symbol->string'"));
   }

   @Test
   public void inTheReplRunAddsTheScreenToTheCurrentForm() throws Throwable {
      speedAlert live = SpeedAlertTest.start();
      Button oldButton = live.Button1;
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
      try {
         // Without setup the second activity never runs onCreate, so run() adds its components to
         // the current form, which is still the live screen from start.
         Robolectric.buildActivity(speedAlert.class).get().run();
      } finally {
         runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
      }
      Button added = (Button)live.form$Mnenvironment.get(speedAlert.Lit46);
      assertNotSame(oldButton, added);
      assertEquals("< Nazaj", ((TextView)added.getView()).getText().toString());
      // The live environment now holds a new button with the same text, and a new object for Lit16
      // as well.
      assertNotSame(live.VerticalArrangement1, live.form$Mnenvironment.get(speedAlert.Lit16));

      added.getView().performClick();
      // The added button dispatches to the live screen, whose handler still opens Screen1.
      assertEquals("valvadex.ai_matejz90.Control_RGB_LED.Screen1", shadowOf(live).getNextStartedActivity().getComponent().getClassName());
   }
}
