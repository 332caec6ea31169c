package gnu.kawa.functions;

/**
 * Stand-in for Kawa's gnu.kawa.functions.Format: formatToString with the ~A directive, which
 * writes the next argument as display would.
 */
public class Format {
   public static String formatToString(int column, String format, Object... args) {
      StringBuilder out = new StringBuilder();
      int next = 0;
      int from = 0;
      // Unlike Kawa, other directives stay as text.
      for (int at = format.indexOf("~A"); at >= 0; at = format.indexOf("~A", from)) {
         out.append(format, from, at).append(args[next++]);
         from = at + 2;
      }
      return out.append(format.substring(from)).toString();
   }
}
