package gnu.kawa.functions;

import gnu.mapping.Procedure;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Stand-in for Kawa's gnu.kawa.functions.GetNamedPart: (getNamedPart object name) is the object's
 * public method of that name, as a procedure. A number argument is converted to the method's int
 * or float parameter.
 */
public class GetNamedPart {
   public static final Procedure getNamedPart = new Procedure("get-named-part") {
      @Override
      public Object applyN(Object[] args) {
         Object object = args[0];
         String name = args[1].toString();
         return new Procedure(name) {
            @Override
            public Object applyN(Object[] values) throws Throwable {
               // Takes the first public method with this name and argument count; Kawa instead
               // chooses among overloads by argument types.
               for (Method method : object.getClass().getMethods()) {
                  if (method.getName().equals(name) && method.getParameterCount() == values.length) {
                     Class<?>[] types = method.getParameterTypes();
                     for (int i = 0; i < values.length; i++) {
                        values[i] = convert(values[i], types[i]);
                     }
                     try {
                        return method.invoke(object, values);
                     } catch (InvocationTargetException e) {
                        throw e.getCause();
                     }
                  }
               }
               throw new NoSuchMethodException(object.getClass().getName() + "." + name);
            }
         };
      }
   };

   private static Object convert(Object value, Class<?> type) {
      if (value instanceof Number && type == int.class) {
         return ((Number)value).intValue();
      } else if (value instanceof Number && type == float.class) {
         return ((Number)value).floatValue();
      }
      return value;
   }
}
