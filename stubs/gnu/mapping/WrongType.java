package gnu.mapping;

/**
 * Stand-in for Kawa's gnu.mapping.WrongType: a procedure was given an argument of the wrong type.
 * number is the argument's position from 1; a number below 1 names no position.
 */
public class WrongType extends RuntimeException {
   public WrongType(ClassCastException cause, String procname, int number, Object argValue) {
      super((number > 0 ? "Argument #" + number : "Value") + " (" + argValue + ") to '" + procname + "' has the wrong type", cause);
   }
}
