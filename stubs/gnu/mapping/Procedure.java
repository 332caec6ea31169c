package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Kawa's gnu.mapping.Procedure: a named Scheme procedure. Subclasses implement
 * applyN; the fixed-arity calls hand their arguments to it.
 */
public abstract class Procedure {
   private final String name;
   private final Map<String, Object> properties = new HashMap<>();

   protected Procedure(String name) {
      this.name = name;
   }

   public String getName() {
      return this.name;
   }

   /**
    * Kawa can read properties back with getProperty; this stub stores them but offers no way to
    * read them.
    */
   public void setProperty(String key, Object value) {
      this.properties.put(key, value);
   }

   public abstract Object applyN(Object[] args) throws Throwable;

   public Object apply0() throws Throwable {
      return this.applyN(new Object[0]);
   }

   public Object apply1(Object arg1) throws Throwable {
      return this.applyN(new Object[] {arg1});
   }

   public Object apply2(Object arg1, Object arg2) throws Throwable {
      return this.applyN(new Object[] {arg1, arg2});
   }

   public Object apply3(Object arg1, Object arg2, Object arg3) throws Throwable {
      return this.applyN(new Object[] {arg1, arg2, arg3});
   }

   public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
      return this.applyN(new Object[] {arg1, arg2, arg3, arg4});
   }

   @Override
   public String toString() {
      return "#<procedure " + this.name + ">";
   }
}
