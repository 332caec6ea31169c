package valvadex.ai_matejz90.Control_RGB_LED;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: Robolectric, as the Android host, launches the speedAlert screen (create, start,
 * resume, visible) on a 360 x 640 screen, prints the text of each component shown, in screen
 * order, and saves a picture of the window as target/speedAlert.png. Run it with
 * mvn -q test-compile exec:exec.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class Start {
   public static void main(String[] args) {
      // Exits 0 only when the test passed, so the command's exit status shows a failure.
      System.exit(JUnitCore.runClasses(Start.class).wasSuccessful() ? 0 : 1);
   }

   @Test
   public void start() throws Exception {
      speedAlert screen = Robolectric.buildActivity(speedAlert.class).setup().get();
      View window = screen.getWindow().getDecorView();
      printTexts(window.findViewById(android.R.id.content));
      // setup() has already laid the window out at the qualifier's size; a zero width or height
      // would make createBitmap throw.
      Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
      window.draw(new Canvas(picture));
      // The target folder must already exist, or opening the file throws.
      try (FileOutputStream out = new FileOutputStream("target/speedAlert.png")) {
         // PNG is lossless, so the quality value of 100 is ignored.
         picture.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println("saved target/speedAlert.png");
   }

   /**
    * Walks depth-first in child order, so texts print top to bottom; a Button is a TextView, so
    * its label prints too.
    */
   private static void printTexts(View view) {
      if (view instanceof TextView) {
         System.out.println(((TextView)view).getText());
      } else if (view instanceof ViewGroup) {
         for (int i = 0; i < ((ViewGroup)view).getChildCount(); i++) {
            printTexts(((ViewGroup)view).getChildAt(i));
         }
      }
   }
}
