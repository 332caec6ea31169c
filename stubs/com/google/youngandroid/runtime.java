package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.math.BigDecimal;

import kawa.standard.Scheme;

/**
 * Stand-in for the block language's runtime module: the current form, property setting with
 * coercion, primitive calls, and the companion's live (REPL) updates. Components are named by
 * symbols bound in the current form's environment (its field form$Mnenvironment).
 */
public class runtime {
   public static final runtime $instance = new runtime();
   /** True only while the companion drives the app; it sets this. */
   public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
   /** The current form. */
   public static Object $Stthis$Mnform$St;

   /** (open-another-screen name): the current form opens the screen of that name. */
   public static final Procedure open$Mnanother$Mnscreen = new Procedure("open-another-screen") {
      @Override
      public Object applyN(Object[] args) {
         ((Form)$Stthis$Mnform$St).switchForm(args[0].toString());
         return Values.empty;
      }
   };

   /** The module's body; its definitions are the static fields above, made when it loads. */
   public void run() {
   }

   public static void initRuntime() {
      setThisForm();
   }

   public static void setThisForm() {
      $Stthis$Mnform$St = Form.getActiveForm();
   }

   /** Sets the named component's property, through its setter of that name, to the coerced value. */
   public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
      Object coerced = coerce(value, type);
      if (coerced == null) {
         throw new YailRuntimeError("Property setter " + property + " was expecting a " + type + ", got " + value, "Bad property setting");
      }
      return ((Procedure)GetNamedPart.getNamedPart.apply2(lookupInCurrentFormEnvironment(component), property)).apply1(coerced);
   }

   /** Coerces each argument to its type in the list types, then applies the primitive. */
   public static Object callYailPrimitive(Object primitive, Object args, Object types, Object blockName) throws Throwable {
      Object[] values = ((LList)args).toArray();
      Object[] kinds = ((LList)types).toArray();
      for (int i = 0; i < values.length; i++) {
         Object coerced = coerce(values[i], kinds[i]);
         if (coerced == null) {
            throw new YailRuntimeError("The operation " + blockName + " cannot accept the argument " + values[i], "Bad arguments to " + blockName);
         }
         values[i] = coerced;
      }
      return ((Procedure)primitive).applyN(values);
   }

   /** Makes a component in a container of the current form, binds it there and sets its properties. */
   public static Object addComponentWithinRepl(Object containerName, Object componentType, Object componentName, Object initThunk) throws Throwable {
      Object component = Invoke.make.apply2(componentType, lookupInCurrentFormEnvironment(containerName));
      addToCurrentFormEnvironment(componentName, component);
      Scheme.applyToArgs.apply1(initThunk);
      return component;
   }

   public static void addToCurrentFormEnvironment(Object name, Object value) throws Throwable {
      currentFormEnvironment().put((Symbol)name, value);
   }

   private static Object lookupInCurrentFormEnvironment(Object name) throws Throwable {
      return currentFormEnvironment().get((Symbol)name);
   }

   private static Environment currentFormEnvironment() throws Throwable {
      return (Environment)SlotGet.field.apply2($Stthis$Mnform$St, "form$Mnenvironment");
   }

   /** The value as the type 'number, 'text or 'boolean (any other type takes it as it is), or null. */
   private static Object coerce(Object value, Object type) {
      switch (type.toString()) {
         case "number":
            if (value instanceof Number) {
               return value;
            }
            try {
               return value instanceof CharSequence ? new BigDecimal(value.toString().trim()) : null;
            } catch (NumberFormatException e) {
               return null;
            }
         case "text":
            return value instanceof CharSequence || value instanceof Number || value instanceof Boolean ? value.toString() : null;
         case "boolean":
            return value instanceof Boolean ? value : null;
         default:
            return value;
      }
   }
}
