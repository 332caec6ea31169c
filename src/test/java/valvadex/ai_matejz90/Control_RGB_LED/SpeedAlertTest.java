/*
 * Checks what creating speedAlert builds: the text, font and colour of its labels and button, the
 * order and sizes of the components in its centred column, the window settings, and which
 * component each symbol is bound to in the form environment. It also checks what the back button
 * does. start is the helper the other test classes use to get a ready screen.
 */
package valvadex.ai_matejz90.Control_RGB_LED;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The screen that starting speedAlert shows, and its back button. */
@RunWith(RobolectricTestRunner.class)
public class SpeedAlertTest {
   static speedAlert start() {
      // setup runs create, start, postCreate, resume and visible, so the components exist and are
      // shown before a test reads them.
      return Robolectric.buildActivity(speedAlert.class).setup().get();
   }

   @Test
   public void startingShowsTheWarningScreen() {
      speedAlert screen = start();
      DisplayMetrics metrics = screen.getResources().getDisplayMetrics();
      TextView heading = (TextView)screen.Label1.getView();
      TextView warning = (TextView)screen.Label2.getView();
      TextView back = (TextView)screen.Button1.getView();
      LinearLayout column = (LinearLayout)screen.VerticalArrangement1.getView();

      assertEquals("Opozorilo!", heading.getText().toString());
      assertSame(Typeface.DEFAULT_BOLD, heading.getTypeface());
      // Font sizes are in sp, so the expected pixels come from the same display metrics; 0.01
      // absorbs float rounding.
      assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 25, metrics), heading.getTextSize(), 0.01);
      assertEquals(0xFFFF0000, heading.getCurrentTextColor());
      assertTrue(warning.getText().toString().startsWith("Pri uporabi hitrega drsenja je mo\u017enost nestabilnosti!"));
      assertTrue(warning.getText().toString().endsWith("spet pove\u010dati!"));
      // The mask drops any vertical gravity bits before comparing.
      assertEquals(Gravity.CENTER_HORIZONTAL, warning.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
      assertEquals("< Nazaj", back.getText().toString());
      assertSame(Typeface.DEFAULT_BOLD, back.getTypeface());
      assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, metrics), back.getTextSize(), 0.01);

      // Screen order: a spacer row before each of the heading, the warning and the back button.
      View[] order = {screen.HorizontalArrangement2.getView(), heading, screen.HorizontalArrangement3.getView(), warning,
            screen.HorizontalArrangement1.getView(), back};
      assertEquals(order.length, column.getChildCount());
      for (int i = 0; i < order.length; i++) {
         assertSame(order[i], column.getChildAt(i));
      }
      for (int spacer : new int[] {0, 2, 4}) {
         // Spacer heights are plain pixels, since a non-negative length is used as given.
         assertEquals(30, column.getChildAt(spacer).getLayoutParams().height);
      }
      // A percentage length is screen size * p / 100 in integer division, so on a 480 px wide
      // screen this expects 384.
      assertEquals(metrics.widthPixels * 80 / 100, column.getLayoutParams().width);
      assertEquals(Gravity.CENTER_HORIZONTAL, column.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
      LinearLayout content = (LinearLayout)column.getParent();
      assertEquals(Gravity.CENTER_HORIZONTAL, content.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
      // Form wraps its layout in a ScrollView only when Scrollable is true.
      assertTrue(content.getParent() instanceof ScrollView);
      assertFalse(screen.getActionBar().isShowing());
      assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());

      // Lit0 names the screen itself; each other symbol names one component.
      assertSame(screen, screen.form$Mnenvironment.get(speedAlert.Lit0));
      Object[][] bound = {{speedAlert.Lit16, screen.VerticalArrangement1}, {speedAlert.Lit21, screen.HorizontalArrangement2},
            {speedAlert.Lit26, screen.Label1}, {speedAlert.Lit35, screen.HorizontalArrangement3}, {speedAlert.Lit38, screen.Label2},
            {speedAlert.Lit43, screen.HorizontalArrangement1}, {speedAlert.Lit46, screen.Button1}};
      for (Object[] binding : bound) {
         assertSame(binding[1], screen.form$Mnenvironment.get((gnu.mapping.Symbol)binding[0]));
      }
   }

   @Test
   public void backOpensScreen1() {
      speedAlert screen = start();
      screen.Button1.getView().performClick();
      // Robolectric records the started intent instead of launching it; the class is Screen1 in
      // the screen's own package.
      assertEquals("valvadex.ai_matejz90.Control_RGB_LED.Screen1", shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
   }
}
