package gnu.lists;

/**
 * Stand-in for Kawa's gnu.lists.Consumer: where a procedure's output values are written.
 */
public interface Consumer {
   void writeObject(Object value);
}
