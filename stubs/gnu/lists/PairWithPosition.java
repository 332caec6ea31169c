package gnu.lists;

/**
 * Stand-in for Kawa's gnu.lists.PairWithPosition: a Pair read from a source file. The file and
 * position only serve error reports, which this stand-in does not make, so they are not kept.
 */
public class PairWithPosition extends Pair {
   private PairWithPosition(Object car, Object cdr) {
      super(car, cdr);
   }

   public static PairWithPosition make(Object car, Object cdr, String filename, int position) {
      return new PairWithPosition(car, cdr);
   }
}
