package gnu.mapping;

import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Stand-in for Kawa's gnu.mapping.Environment: named bindings from symbols to values.
 */
public class Environment {
   private final String name;
   private final Map<Symbol, Object> bindings = new HashMap<>();

   private Environment(String name) {
      this.name = name;
   }

   public static Environment make(String name) {
      return new Environment(name);
   }

   public void put(Symbol name, Object value) {
      this.bindings.put(name, value);
   }

   public boolean isBound(Symbol name) {
      return this.bindings.containsKey(name);
   }

   public Object get(Symbol name) {
      if (!this.isBound(name)) {
         // An unbound name throws NoSuchElementException here; Kawa throws its
         // UnboundLocationException.
         throw new NoSuchElementException("unbound variable " + name + " in " + this);
      }
      return this.bindings.get(name);
   }

   @Override
   public String toString() {
      return "#<environment " + this.name + ">";
   }
}
