package gnu.lists;

/**
 * Stand-in for Kawa's gnu.lists.FString: a Scheme string.
 */
public class FString implements CharSequence {
   /**
    * Fixed at construction, unlike Kawa's FString, which is mutable.
    */
   private final String value;

   public FString(String value) {
      this.value = value;
   }

   @Override
   public int length() {
      return this.value.length();
   }

   @Override
   public char charAt(int index) {
      return this.value.charAt(index);
   }

   @Override
   public CharSequence subSequence(int start, int end) {
      return this.value.subSequence(start, end);
   }

   @Override
   public String toString() {
      return this.value;
   }
}
