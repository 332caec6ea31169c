package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

/**
 * Stand-in for Kawa's gnu.expr.ModuleBody: the code behind a module's ModuleMethods. A call runs
 * the module's matchN, which checks the arguments and stores them in the CallContext, then the
 * applyN for that many arguments. A module overrides the match and apply methods for its own
 * selectors; the defaults here refuse every call.
 */
public abstract class ModuleBody {
   /** matchN's result for a bad argument is this plus the argument's position (from 1). */
   private static final int BAD_TYPE = -786432;
   private static final int REFUSED = -983040;

   public int match0(ModuleMethod proc, CallContext context) {
      return REFUSED;
   }

   public int match1(ModuleMethod proc, Object value1, CallContext context) {
      return REFUSED;
   }

   public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
      return REFUSED;
   }

   public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context) {
      return REFUSED;
   }

   public Object apply0(ModuleMethod method) throws Throwable {
      throw refused(method);
   }

   public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
      throw refused(method);
   }

   public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
      throw refused(method);
   }

   public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
      throw refused(method);
   }

   public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
      CallContext context = CallContext.getInstance();
      int code;
      switch (args.length) {
         case 0:
            code = this.match0(method, context);
            break;
         case 1:
            code = this.match1(method, args[0], context);
            break;
         case 2:
            code = this.match2(method, args[0], args[1], context);
            break;
         case 4:
            code = this.match4(method, args[0], args[1], args[2], args[3], context);
            break;
         // This stub refuses three or five or more arguments; Kawa's ModuleBody matches those
         // through match3 and matchN.
         default:
            code = REFUSED;
      }

      if (code > BAD_TYPE && code < 0) {
         throw new WrongType(null, method.getName(), code - BAD_TYPE, args[code - BAD_TYPE - 1]);
      } else if (code != 0) {
         throw refused(method);
      }

      switch (context.pc) {
         case 0:
            return this.apply0(method);
         case 1:
            return this.apply1(method, context.value1);
         case 2:
            return this.apply2(method, context.value1, context.value2);
         default:
            return this.apply4(method, context.value1, context.value2, context.value3, context.value4);
      }
   }

   /** Ends a module body's run: restores the caller's consumer and rethrows the run's failure. */
   public static void runCleanup(CallContext context, Throwable failure, Consumer consumer) {
      context.consumer = consumer;
      if (failure != null) {
         ModuleBody.<RuntimeException>rethrow(failure);
      }
   }

   private static IllegalArgumentException refused(ModuleMethod method) {
      return new IllegalArgumentException("call to '" + method.getName() + "' has the wrong number of arguments");
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> void rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
