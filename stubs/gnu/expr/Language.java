package gnu.expr;

/**
 * Stand-in for Kawa's gnu.expr.Language: setDefaults makes a language the one that evaluation
 * defaults to.
 */
public abstract class Language {
   private static Language defaultLanguage;

   public static void setDefaults(Language language) {
      defaultLanguage = language;
   }
}
