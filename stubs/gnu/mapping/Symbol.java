package gnu.mapping;

/**
 * Stand-in for Kawa's gnu.mapping.Symbol: a name. Symbols are compared by identity, so each name
 * has one interned SimpleSymbol.
 */
public class Symbol {
   private final String name;

   public Symbol(String name) {
      this.name = name;
   }

   public String getName() {
      return this.name;
   }

   @Override
   public String toString() {
      return this.name;
   }
}
