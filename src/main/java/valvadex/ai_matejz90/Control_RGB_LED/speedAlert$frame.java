/*
 * Routes calls made through the ModuleMethod objects of a speedAlert form to that form's methods,
 * keyed by an integer selector. For each argument count there is a match method and an apply
 * method. The match method checks argument types and records the procedure, the arguments and
 * their count in the CallContext. The apply method casts the arguments and invokes the owner's
 * method. Selectors must agree with those given in speedAlert's constructor: 1 to 17 are the
 * form's runtime helpers, and 18 to 35 are zero-argument thunks, $define and the button handler. A
 * failed cast becomes a WrongType that names the procedure and the argument position, and any
 * selector not listed goes to ModuleBody's own handling.
 */
package valvadex.ai_matejz90.Control_RGB_LED;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class speedAlert$frame extends ModuleBody {
   /**
    * Form that every apply case calls. The speedAlert constructor sets it right after creating
    * this frame, so a frame used before then throws NullPointerException.
    */
   speedAlert owner;

   /**
    * Accepts a call with no arguments only for selectors 18 to 35, which apply0 serves. It returns
    * 0 as the match code after storing the procedure with pc 0.
    */
   @Override
   public int match0(ModuleMethod proc, CallContext context) {
      switch (proc.selector) {
         case 18:
         case 19:
         case 20:
         case 21:
         case 22:
         case 23:
         case 24:
         case 25:
         case 26:
         case 27:
         case 28:
         case 29:
         case 30:
         case 31:
         case 32:
         case 33:
         case 34:
         case 35:
            // pc holds how many argument values were stored in the context. None are stored here,
            // whereas match1, match2 and match4 use 1, 2 and 4.
            context.proc = proc;
            context.pc = 0;
            return 0;
         default:
            return super.match0(proc, context);
      }
   }

   /**
    * Starts with the mismatch code for a bad first argument, and only accepted cases reset it to
    * 0. The codes in match4 show the pattern: each later argument position adds one, so -786430
    * flags the second argument.
    */
   @Override
   public int match1(ModuleMethod proc, Object value1, CallContext context) {
      int result = -786431;
      switch (proc.selector) {
         // get-simple-name, android-log-form, add-to-form-do-after-creation, send-error and
         // process-exception take any object, so these selectors skip the type check.
         case 1:
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            result = 0;
            break;
         case 2:
            // onCreate accepts only a Bundle. Any other value falls through with the mismatch code.
            if (value1 instanceof Bundle) {
               context.value1 = value1;
               context.proc = proc;
               context.pc = 1;
               result = 0;
            }
            break;
         case 3:
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            result = 0;
            break;
         case 5:
            // Selector 5 is the one-argument form of lookup-in-form-environment. Like
            // is-bound-in-form-environment at selector 7, it needs a Symbol, and any other value
            // keeps the mismatch code.
            if (value1 instanceof Symbol) {
               context.value1 = value1;
               context.proc = proc;
               context.pc = 1;
               result = 0;
            }
            break;
         case 7:
            if (value1 instanceof Symbol) {
               context.value1 = value1;
               context.proc = proc;
               context.pc = 1;
               result = 0;
            }
            break;
         case 12:
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            result = 0;
            break;
         case 13:
         case 14:
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            result = 0;
            break;
         default:
            // Selectors this frame does not define are handed to ModuleBody's default matching.
            result = super.match1(proc, value1, context);
            break;
      }

      return result;
   }

   /**
    * Runs the four-argument procedures. Selector 10 records a component descriptor, while 15 and
    * 16 cast each argument and forward to the form's event dispatchers.
    */
   @Override
   public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
      switch (method.selector) {
         case 10:
            this.owner.addToComponents(arg1, arg2, arg3, arg4);
            return Values.empty;
         case 15: {
            Component component;
            try {
               // Each cast has its own try, so the WrongType reports exactly which position, 1 to
               // 4, held the wrong type.
               component = (Component)arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchEvent", 1, arg1);
            }

            String componentName;
            try {
               componentName = (String)arg2;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchEvent", 2, arg2);
            }

            String eventName;
            try {
               eventName = (String)arg3;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchEvent", 3, arg3);
            }

            Object[] args;
            try {
               args = (Object[])arg4;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchEvent", 4, arg4);
            }

            // The primitive boolean is boxed to Boolean.TRUE or Boolean.FALSE so Scheme callers
            // get a Scheme truth value.
            return this.owner.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
         }
         case 16: {
            Component component;
            try {
               component = (Component)arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
            }

            String eventName;
            try {
               eventName = (String)arg2;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
            }

            // Only the Boolean.FALSE object counts as false. Any other value, null or a string
            // included, sets the flag to true, so this argument is never cast and never raises
            // WrongType.
            boolean notAlreadyHandled = arg3 != Boolean.FALSE;

            Object[] args;
            try {
               args = (Object[])arg4;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
            }

            this.owner.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
            return Values.empty;
         }
         default:
            return super.apply4(method, arg1, arg2, arg3, arg4);
      }
   }

   /**
    * Runs the two-argument procedures. Selectors 4, 5 and 8 need a Symbol first argument because
    * they touch a symbol environment, while 9, 11 and 17 pass both values through unchecked.
    */
   @Override
   public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
      switch (method.selector) {
         case 4: {
            Symbol symbol;
            try {
               symbol = (Symbol)arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "add-to-form-environment", 1, arg1);
            }

            this.owner.addToFormEnvironment(symbol, arg2);
            return Values.empty;
         }
         case 5: {
            Symbol symbol;
            try {
               symbol = (Symbol)arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
            }

            // The two-argument lookup returns arg2 instead of Boolean.FALSE when the name is
            // unbound or the form environment does not exist yet.
            return this.owner.lookupInFormEnvironment(symbol, arg2);
         }
         case 8: {
            Symbol symbol;
            try {
               symbol = (Symbol)arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
            }

            this.owner.addToGlobalVarEnvironment(symbol, arg2);
            return Values.empty;
         }
         case 9:
            this.owner.addToEvents(arg1, arg2);
            return Values.empty;
         case 11:
            this.owner.addToGlobalVars(arg1, arg2);
            return Values.empty;
         case 17:
            return this.owner.lookupHandler(arg1, arg2);
         default:
            return super.apply2(method, arg1, arg2);
      }
   }

   /**
    * Runs the one-argument procedures. Selector 5 is the lookup without an explicit default, and
    * selectors 12 to 14 hand the value straight to the form.
    */
   @Override
   public Object apply1(ModuleMethod method, Object arg) throws Throwable {
      switch (method.selector) {
         case 1:
            return this.owner.getSimpleName(arg);
         case 2: {
            Bundle bundle;
            try {
               bundle = (Bundle)arg;
            } catch (ClassCastException e) {
               throw new WrongType(e, "onCreate", 1, arg);
            }

            this.owner.onCreate(bundle);
            return Values.empty;
         }
         case 3:
            this.owner.androidLogForm(arg);
            return Values.empty;
         case 5: {
            Symbol symbol;
            try {
               symbol = (Symbol)arg;
            } catch (ClassCastException e) {
               throw new WrongType(e, "lookup-in-form-environment", 1, arg);
            }

            return this.owner.lookupInFormEnvironment(symbol);
         }
         case 7: {
            Symbol symbol;
            try {
               symbol = (Symbol)arg;
            } catch (ClassCastException e) {
               throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
            }

            // The form's boolean answer is boxed so Scheme code can test it.
            return this.owner.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
         }
         case 12:
            this.owner.addToFormDoAfterCreation(arg);
            return Values.empty;
         case 13:
            this.owner.sendError(arg);
            return Values.empty;
         case 14:
            this.owner.processException(arg);
            return Values.empty;
         default:
            return super.apply1(method, arg);
      }
   }

   /**
    * Unlike match1 and match4, the result starts as the success code 0. Only a failed Symbol check
    * or the default branch changes it.
    */
   @Override
   public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
      int result = 0;
      switch (proc.selector) {
         case 4:
            if (!(value1 instanceof Symbol)) {
               result = -786431;
               break;
            }

            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            // pc 2 tells the caller that two argument values were stored.
            context.pc = 2;
            break;
         case 5:
            if (!(value1 instanceof Symbol)) {
               result = -786431;
               break;
            }

            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            break;
         case 8:
            if (!(value1 instanceof Symbol)) {
               result = -786431;
               break;
            }

            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            break;
         case 9:
            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            break;
         case 11:
            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            break;
         case 17:
            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            break;
         default:
            result = super.match2(proc, value1, value2, context);
            break;
      }

      return result;
   }

   /**
    * Starts with the mismatch code for argument 1, and only a full match sets it to 0.
    */
   @Override
   public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context) {
      int result = -786431;
      switch (proc.selector) {
         case 10:
            context.value1 = value1;
            context.value2 = value2;
            context.value3 = value3;
            context.value4 = value4;
            context.proc = proc;
            context.pc = 4;
            result = 0;
            break;
         case 15:
            // For dispatchEvent, checking stops at the first wrong argument. A bad second, third
            // or fourth argument gives -786430, -786429 or -786428, and a non-Component first
            // argument leaves -786431.
            if (value1 instanceof Component) {
               context.value1 = value1;
               if (!(value2 instanceof String)) {
                  result = -786430;
                  break;
               }

               context.value2 = value2;
               if (!(value3 instanceof String)) {
                  result = -786429;
                  break;
               }

               context.value3 = value3;
               if (!(value4 instanceof Object[])) {
                  result = -786428;
                  break;
               }

               context.value4 = value4;
               context.proc = proc;
               context.pc = 4;
               result = 0;
            }
            break;
         case 16:
            if (value1 instanceof Component) {
               context.value1 = value1;
               if (!(value2 instanceof String)) {
                  result = -786430;
                  break;
               }

               context.value2 = value2;
               context.value3 = value3;
               // For selector 16 the third argument is any flag and the fourth is not type-checked
               // here. A non-array value fails later in apply4 with WrongType.
               context.value4 = value4;
               context.proc = proc;
               context.pc = 4;
               result = 0;
            }
            break;
         default:
            result = super.match4(proc, value1, value2, value3, value4, context);
            break;
      }

      return result;
   }

   /**
    * Selector 18 returns null for the *the-null-value* global, and 19 runs $define. Selectors 20
    * to 34 apply a component's design properties and return the last setter's result, and 35 runs
    * the Button1 click handler.
    */
   @Override
   public Object apply0(ModuleMethod method) throws Throwable {
      switch (method.selector) {
         case 18:
            return speedAlert.nullValue();
         case 19:
            this.owner.$define();
            return Values.empty;
         case 20:
            return speedAlert.screenProperties();
         case 21:
            return speedAlert.verticalArrangement1Properties();
         case 22:
            return speedAlert.verticalArrangement1PropertiesAlt();
         case 23:
            return speedAlert.horizontalArrangement2Height();
         case 24:
            return speedAlert.horizontalArrangement2HeightAlt();
         case 25:
            return speedAlert.label1Properties();
         case 26:
            return speedAlert.label1PropertiesAlt();
         case 27:
            return speedAlert.horizontalArrangement3Height();
         case 28:
            return speedAlert.horizontalArrangement3HeightAlt();
         case 29:
            return speedAlert.label2Properties();
         case 30:
            return speedAlert.label2PropertiesAlt();
         case 31:
            return speedAlert.horizontalArrangement1Height();
         case 32:
            return speedAlert.horizontalArrangement1HeightAlt();
         case 33:
            return speedAlert.button1Properties();
         case 34:
            return speedAlert.button1PropertiesAlt();
         case 35:
            return this.owner.Button1$Click();
         default:
            return super.apply0(method);
      }
   }
}
