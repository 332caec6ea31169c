/*
 * A Form screen that builds its layout from recorded descriptors and routes component events to
 * handlers stored in a symbol environment. run(context) resets the form's state. When the REPL
 * flag is set it applies properties and adds components at once through the runtime; otherwise it
 * records component descriptors, a screen-properties promise, a handler binding and an event
 * registration. $define then calls run, registers the recorded events, forces deferred actions,
 * creates each component inside its container, binds global variables, applies each component's
 * property thunk and initializes every component. At event time dispatchEvent and
 * dispatchGenericEvent find handlers by symbol name in form-environment and call them, turning
 * thrown errors into alerts. Scheme code reaches this class's methods through ModuleMethod objects
 * that speedAlert$frame resolves by selector.
 */
package valvadex.ai_matejz90.Control_RGB_LED;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

public class speedAlert extends Form implements Runnable {
   /**
    * Zero-argument thunks that speedAlert$frame serves by selector. They are static but assigned
    * in the constructor, so each new form replaces them with methods bound to its own frame.
    */
   static ModuleMethod The$Mnnull$Mnvalue = null;
   static ModuleMethod scrn$Mnproperties = null;
   static ModuleMethod VerticalArrangement1$properties = null;
   static ModuleMethod VerticalArrangement1$propertiesAlt = null;
   static ModuleMethod HorizontalArrangement2$height = null;
   static ModuleMethod HorizontalArrangement2$heightAlt = null;
   static ModuleMethod Label1$properties = null;
   static ModuleMethod Label1$propertiesAlt = null;
   static ModuleMethod HorizontalArrangement3$height = null;
   static ModuleMethod HorizontalArrangement3$heightAlt = null;
   static ModuleMethod Label2$properties = null;
   static ModuleMethod Label2$propertiesAlt = null;
   static ModuleMethod HorizontalArrangement1$height = null;
   static ModuleMethod HorizontalArrangement1$heightAlt = null;
   static ModuleMethod Button1$properties = null;
   static ModuleMethod Button1$propertiesAlt = null;
   /**
    * Set to this form by $define only after run has finished. run(context) clears it, so it is
    * null while the layout lists are being recorded.
    */
   public static speedAlert speedAlert;
   /**
    * Symbols, strings and numbers built once in the static block. readResolve returns the interned
    * symbol, so equal names share one instance and compare by identity in environments.
    */
   static final SimpleSymbol Lit65;
   static final SimpleSymbol Lit64;
   static final SimpleSymbol Lit63;
   static final SimpleSymbol Lit62;
   static final SimpleSymbol Lit61;
   static final SimpleSymbol Lit60;
   static final SimpleSymbol Lit59;
   static final SimpleSymbol Lit58;
   static final SimpleSymbol Lit57;
   static final SimpleSymbol Lit56;
   static final SimpleSymbol Lit55;
   static final SimpleSymbol Lit54;
   static final SimpleSymbol Lit53;
   static final SimpleSymbol Lit52;
   static final SimpleSymbol Lit51;
   static final SimpleSymbol Lit50;
   static final SimpleSymbol Lit7;
   static final PairWithPosition Lit49;
   static final FString Lit48;
   static final IntNum Lit47;
   static final SimpleSymbol Lit46;
   static final FString Lit45;
   static final FString Lit44;
   static final SimpleSymbol Lit43;
   static final FString Lit42;
   static final FString Lit41;
   static final IntNum Lit40;
   static final SimpleSymbol Lit39;
   static final SimpleSymbol Lit38;
   static final FString Lit37;
   static final FString Lit36;
   static final SimpleSymbol Lit35;
   static final FString Lit34;
   static final FString Lit33;
   static final IntNum Lit32;
   static final SimpleSymbol Lit31;
   static final SimpleSymbol Lit30;
   static final IntNum Lit29;
   static final SimpleSymbol Lit28;
   static final SimpleSymbol Lit27;
   static final SimpleSymbol Lit26;
   static final FString Lit25;
   static final FString Lit24;
   static final IntNum Lit23;
   static final SimpleSymbol Lit22;
   static final SimpleSymbol Lit21;
   static final FString Lit20;
   static final FString Lit19;
   static final IntNum Lit18;
   static final SimpleSymbol Lit17;
   static final SimpleSymbol Lit16;
   static final FString Lit15;
   static final SimpleSymbol Lit14;
   static final SimpleSymbol Lit13;
   static final SimpleSymbol Lit12;
   static final SimpleSymbol Lit11;
   static final SimpleSymbol Lit10;
   static final SimpleSymbol Lit9;
   static final SimpleSymbol Lit8;
   static final SimpleSymbol Lit6;
   static final SimpleSymbol Lit5;
   static final IntNum Lit4;
   static final SimpleSymbol Lit3;
   static final SimpleSymbol Lit2;
   static final SimpleSymbol Lit1;
   static final SimpleSymbol Lit0;
   public Boolean $Stdebug$Mnform$St;
   public Button Button1;
   public HorizontalArrangement HorizontalArrangement1;
   public HorizontalArrangement HorizontalArrangement2;
   public HorizontalArrangement HorizontalArrangement3;
   public Label Label1;
   public Label Label2;
   public VerticalArrangement VerticalArrangement1;
   /**
    * Component descriptors (container type name initThunk), with the newest at the front because
    * addToComponents prepends. $define reverses the list before creating anything.
    */
   public LList components$Mnto$Mncreate;
   /**
    * (component . event) pairs, with the newest at the front. $define walks this list without
    * reversing it.
    */
   public LList events$Mnto$Mnregister;
   /**
    * Thunks or promises that $define forces before any component is created.
    */
   public LList form$Mndo$Mnafter$Mncreation;
   /**
    * Maps symbols to the form itself, its components and its event handlers. run(context) creates
    * it; before that it is null, and lookups then return their default.
    */
   public Environment form$Mnenvironment;
   public Symbol form$Mnname$Mnsymbol;
   /**
    * Holds global variable values bound by $define from the thunks in global-vars-to-create.
    */
   public Environment global$Mnvar$Mnenvironment;
   public LList global$Mnvars$Mnto$Mncreate;
   /**
    * Wrappers that let Scheme code call this form's helper methods. Each carries the selector that
    * speedAlert$frame switches on.
    */
   public final ModuleMethod get$Mnsimple$Mnname;
   public final ModuleMethod onCreate;
   public final ModuleMethod android$Mnlog$Mnform;
   public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
   public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
   public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
   public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
   public final ModuleMethod add$Mnto$Mnevents;
   public final ModuleMethod add$Mnto$Mncomponents;
   public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
   public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
   public final ModuleMethod send$Mnerror;
   public final ModuleMethod process$Mnexception;
   public final ModuleMethod dispatchEvent;
   public final ModuleMethod dispatchGenericEvent;
   public final ModuleMethod lookup$Mnhandler;
   public final ModuleMethod $define;
   public final ModuleMethod Button1$Click;

   static {
      try {
         Lit65 = (SimpleSymbol)(new SimpleSymbol("lookup-handler")).readResolve();
         Lit64 = (SimpleSymbol)(new SimpleSymbol("dispatchGenericEvent")).readResolve();
         Lit63 = (SimpleSymbol)(new SimpleSymbol("dispatchEvent")).readResolve();
         Lit62 = (SimpleSymbol)(new SimpleSymbol("send-error")).readResolve();
         Lit61 = (SimpleSymbol)(new SimpleSymbol("add-to-form-do-after-creation")).readResolve();
         Lit60 = (SimpleSymbol)(new SimpleSymbol("add-to-global-vars")).readResolve();
         Lit59 = (SimpleSymbol)(new SimpleSymbol("add-to-components")).readResolve();
         Lit58 = (SimpleSymbol)(new SimpleSymbol("add-to-events")).readResolve();
         Lit57 = (SimpleSymbol)(new SimpleSymbol("add-to-global-var-environment")).readResolve();
         Lit56 = (SimpleSymbol)(new SimpleSymbol("is-bound-in-form-environment")).readResolve();
         Lit55 = (SimpleSymbol)(new SimpleSymbol("lookup-in-form-environment")).readResolve();
         Lit54 = (SimpleSymbol)(new SimpleSymbol("add-to-form-environment")).readResolve();
         Lit53 = (SimpleSymbol)(new SimpleSymbol("android-log-form")).readResolve();
         Lit52 = (SimpleSymbol)(new SimpleSymbol("get-simple-name")).readResolve();
         Lit51 = (SimpleSymbol)(new SimpleSymbol("Click")).readResolve();
         Lit50 = (SimpleSymbol)(new SimpleSymbol("Button1$Click")).readResolve();
         Lit7 = (SimpleSymbol)(new SimpleSymbol("text")).readResolve();
         Lit49 = PairWithPosition.make(Lit7, LList.Empty, "/tmp/1630834500068_0.7499088384923378-0/youngandroidproject/../src/valvadex/ai_exampleuser/Control_RGB_LED/speedAlert.yail", 344142);
         Lit48 = new FString("com.google.appinventor.components.runtime.Button");
         Lit47 = IntNum.make(20);
         Lit46 = (SimpleSymbol)(new SimpleSymbol("Button1")).readResolve();
         Lit45 = new FString("com.google.appinventor.components.runtime.Button");
         Lit44 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         Lit43 = (SimpleSymbol)(new SimpleSymbol("HorizontalArrangement1")).readResolve();
         Lit42 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         Lit41 = new FString("com.google.appinventor.components.runtime.Label");
         Lit40 = IntNum.make(1);
         Lit39 = (SimpleSymbol)(new SimpleSymbol("TextAlignment")).readResolve();
         Lit38 = (SimpleSymbol)(new SimpleSymbol("Label2")).readResolve();
         Lit37 = new FString("com.google.appinventor.components.runtime.Label");
         Lit36 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         Lit35 = (SimpleSymbol)(new SimpleSymbol("HorizontalArrangement3")).readResolve();
         Lit34 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         Lit33 = new FString("com.google.appinventor.components.runtime.Label");
         // two-word big integer: low word -65536, high word 0
         Lit32 = IntNum.make(new int[] {-65536, 0});
         Lit31 = (SimpleSymbol)(new SimpleSymbol("TextColor")).readResolve();
         Lit30 = (SimpleSymbol)(new SimpleSymbol("Text")).readResolve();
         Lit29 = IntNum.make(25);
         Lit28 = (SimpleSymbol)(new SimpleSymbol("FontSize")).readResolve();
         Lit27 = (SimpleSymbol)(new SimpleSymbol("FontBold")).readResolve();
         Lit26 = (SimpleSymbol)(new SimpleSymbol("Label1")).readResolve();
         Lit25 = new FString("com.google.appinventor.components.runtime.Label");
         Lit24 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         Lit23 = IntNum.make(30);
         Lit22 = (SimpleSymbol)(new SimpleSymbol("Height")).readResolve();
         Lit21 = (SimpleSymbol)(new SimpleSymbol("HorizontalArrangement2")).readResolve();
         Lit20 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         Lit19 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
         Lit18 = IntNum.make(-1080);
         Lit17 = (SimpleSymbol)(new SimpleSymbol("Width")).readResolve();
         Lit16 = (SimpleSymbol)(new SimpleSymbol("VerticalArrangement1")).readResolve();
         Lit15 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
         Lit14 = (SimpleSymbol)(new SimpleSymbol("TitleVisible")).readResolve();
         Lit13 = (SimpleSymbol)(new SimpleSymbol("Title")).readResolve();
         Lit12 = (SimpleSymbol)(new SimpleSymbol("Sizing")).readResolve();
         Lit11 = (SimpleSymbol)(new SimpleSymbol("ShowListsAsJson")).readResolve();
         Lit10 = (SimpleSymbol)(new SimpleSymbol("boolean")).readResolve();
         Lit9 = (SimpleSymbol)(new SimpleSymbol("Scrollable")).readResolve();
         Lit8 = (SimpleSymbol)(new SimpleSymbol("ScreenOrientation")).readResolve();
         Lit6 = (SimpleSymbol)(new SimpleSymbol("AppName")).readResolve();
         Lit5 = (SimpleSymbol)(new SimpleSymbol("number")).readResolve();
         Lit4 = IntNum.make(3);
         Lit3 = (SimpleSymbol)(new SimpleSymbol("AlignHorizontal")).readResolve();
         Lit2 = (SimpleSymbol)(new SimpleSymbol("*the-null-value*")).readResolve();
         Lit1 = (SimpleSymbol)(new SimpleSymbol("getMessage")).readResolve();
         Lit0 = (SimpleSymbol)(new SimpleSymbol("speedAlert")).readResolve();
      } catch (Throwable thrown) {
         // Rethrows any failure from building the literals unchanged, even a checked one, which a
         // static initializer could not otherwise throw.
         throw rethrow(thrown);
      }
   }

   /**
    * Builds the form in a fixed order, and each step depends on the one before: record the layout,
    * publish the form, register events, run deferred actions, create components, bind globals, set
    * component properties, then initialize components. A YailRuntimeError during creation becomes
    * an alert, and any other Throwable propagates through rethrow.
    */
   @Override
   public void $define() {
      try {
         // Scheme is made the default language before run executes any Scheme-level code.
         Language.setDefaults(Scheme.getInstance());

         try {
            this.run();
         } catch (Exception exception) {
            // An Exception from run is logged and alerted instead of stopping creation. Creation
            // then continues with whatever lists run managed to fill.
            this.androidLogForm(exception.getMessage());
            this.processException(exception);
         }

         // Binding the form under its own name (Lit0) must come before component creation.
         // VerticalArrangement1's container is that name, so it has to resolve to this form.
         speedAlert = this;
         this.addToFormEnvironment(Lit0, this);

         Pair eventPair;
         // Each recorded (component . event) pair is registered so EventDispatcher delegates that
         // event to this form's dispatchEvent. Both names become strings, and null stays null.
         for (Object entry = this.events$Mnto$Mnregister; entry != LList.Empty; entry = eventPair.getCdr()) {
            try {
               eventPair = (Pair)entry;
            } catch (ClassCastException e) {
               throw new WrongType(e, "arg0", -2, entry);
            }

            Object eventInfo = eventPair.getCar();
            Object componentName = lists.car.apply1(eventInfo);
            String componentNameString = componentName == null ? null : componentName.toString();
            Object eventName = lists.cdr.apply1(eventInfo);
            EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
         }

         try {
            // Reversing restores declaration order. run adds VerticalArrangement1 first and
            // Button1 last, so the stored list starts with Button1. After reversing,
            // VerticalArrangement1 comes first and is in the environment before its children look
            // it up as their container.
            LList components = lists.reverse(this.components$Mnto$Mncreate);
            // Prepended to the global-vars list, which is reversed later at 775, so this entry
            // ends up last. This form adds no other globals, so it is the only entry: its thunk
            // (selector 18) returns null, and *the-null-value* is bound to null.
            this.addToGlobalVars(Lit2, The$Mnnull$Mnvalue);

            Pair thunkPair;
            for (Object entry = lists.reverse(this.form$Mndo$Mnafter$Mncreation); entry != LList.Empty; entry = thunkPair.getCdr()) {
               try {
                  thunkPair = (Pair)entry;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, entry);
               }

               // Forces each deferred action in the order it was added, such as the
               // screen-properties promise from run. Screen properties are therefore set before
               // any component exists.
               misc.force(thunkPair.getCar());
            }

            Pair createPair;
            for (Object entry = components; entry != LList.Empty; entry = createPair.getCdr()) {
               try {
                  createPair = (Pair)entry;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, entry);
               }

               Object componentInfo = createPair.getCar();
               // Each descriptor is (container type name initThunk).
               Object componentName = lists.caddr.apply1(componentInfo);
               Object componentType = lists.cadr.apply1(componentInfo);
               Object containerName = lists.car.apply1(componentInfo);

               Symbol containerSymbol;
               try {
                  containerSymbol = (Symbol)containerName;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
               }

               // An unbound container name yields Boolean.FALSE, which is then passed on to the
               // component's constructor.
               Object componentContainer = this.lookupInFormEnvironment(containerSymbol);
               // Constructs the class named by the type string, with the container as its
               // constructor argument. The instance is stored in the public field of the same name
               // (for example Button1) and then bound in form-environment, so both Java and Scheme
               // code can reach it.
               Object componentObject = Invoke.make.apply2(componentType, componentContainer);
               SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);

               Symbol componentSymbol;
               try {
                  componentSymbol = (Symbol)componentName;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "add-to-form-environment", 0, componentName);
               }

               this.addToFormEnvironment(componentSymbol, componentObject);
            }

            LList varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);

            Pair varPair;
            for (Object entry = varValPairs; entry != LList.Empty; entry = varPair.getCdr()) {
               try {
                  varPair = (Pair)entry;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, entry);
               }

               Object varVal = varPair.getCar();
               Object var = lists.car.apply1(varVal);
               Object valThunk = lists.cadr.apply1(varVal);

               Symbol varSymbol;
               try {
                  varSymbol = (Symbol)var;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "add-to-global-var-environment", 0, var);
               }

               // The value thunk is called now, after every component exists, so an initializer
               // may refer to components.
               this.addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
            }

            Pair initPair;
            for (Object entry = components; entry != LList.Empty; entry = initPair.getCdr()) {
               try {
                  initPair = (Pair)entry;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, entry);
               }

               Object componentInfo = initPair.getCar();
               Object initThunk = lists.cadddr.apply1(componentInfo);
               // Boolean.FALSE means the component has no property thunk. The thunks recorded here
               // are the static *Alt methods, run after all components and globals exist.
               if (initThunk != Boolean.FALSE) {
                  Scheme.applyToArgs.apply1(initThunk);
               }
            }

            Pair initializePair;
            // A third pass calls callInitialize only once every component has its properties. It
            // reads each component back from the field named after it.
            for (Object entry = components; entry != LList.Empty; entry = initializePair.getCdr()) {
               try {
                  initializePair = (Pair)entry;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, entry);
               }

               Object componentInfo = initializePair.getCar();
               Object componentName = lists.caddr.apply1(componentInfo);
               this.callInitialize(SlotGet.field.apply2(this, componentName));
            }
         } catch (YailRuntimeError exception) {
            this.processException(exception);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Click handler bound under Lit50. It makes this the runtime's current form, then calls the
    * open-another-screen primitive with the single argument "Screen1"; Lit49 lists that argument's
    * type as text.
    */
   public Object Button1$Click() throws Throwable {
      runtime.setThisForm();
      return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen1"), Lit49, "open another screen");
   }

   /**
    * Throws NullPointerException for null. dispatchGenericEvent uses the class's simple name to
    * build "any$" handler names.
    */
   public String getSimpleName(Object object) {
      return object.getClass().getSimpleName();
   }

   /**
    * Classic mode is set before super.onCreate so it is already in effect during the base class's
    * creation work.
    */
   @Override
   public void onCreate(Bundle icicle) {
      AppInventorCompatActivity.setClassicModeFromYail(true);
      super.onCreate(icicle);
   }

   public void androidLogForm(Object message) {
   }

   public void addToFormEnvironment(Symbol name, Object object) {
      // Logs first and then stores. Adding a symbol that is already bound replaces the earlier
      // value.
      this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, object));
      this.form$Mnenvironment.put(name, object);
   }

   public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
      // Returns the default when the environment has not been created or the symbol is unbound. A
      // name bound to the default value itself cannot be told apart from an unbound one.
      return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : defaultValue;
   }

   public Object lookupInFormEnvironment(Symbol name) {
      return this.lookupInFormEnvironment(name, Boolean.FALSE);
   }

   /**
    * Requires run(context) to have created form-environment. Unlike lookupInFormEnvironment, it
    * has no null check.
    */
   public boolean isBoundInFormEnvironment(Symbol name) {
      return this.form$Mnenvironment.isBound(name);
   }

   public void addToGlobalVarEnvironment(Symbol name, Object object) {
      this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, object));
      this.global$Mnvar$Mnenvironment.put(name, object);
   }

   public void addToEvents(Object componentName, Object eventName) {
      // Prepends a (component . event) pair. For example, addToEvents(Button1, Click) on an empty
      // list gives ((Button1 . Click)).
      this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
   }

   public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
      // Stores the four values in the order $define reads them: car container, cadr type, caddr
      // name, cadddr property thunk.
      this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
   }

   public void addToGlobalVars(Object var, Object valThunk) {
      // Prepends (var valThunk). $define casts car to a Symbol and calls cadr with no arguments to
      // get the value.
      this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
   }

   public void addToFormDoAfterCreation(Object thunk) {
      // Prepends, so $define reverses this list to force thunks in the order they were added.
      this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
   }

   public void sendError(Object error) {
      // A null error is passed on as null instead of being converted to text.
      RetValManager.sendError(error == null ? null : error.toString());
   }

   public void processException(Object ex) {
      try {
         // Finds the exception's getMessage member through Scheme named-part lookup and calls it.
         // The alert title is the YailRuntimeError's own error type, or "Runtime Error" for any
         // other exception.
         Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Lit1));
         RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Returns true only when the registered name is bound to this exact object (compared with ==)
    * and its handler finishes without throwing. For example, a Click from Button1 looks up symbol
    * Button1, which $define bound to that same instance, and then runs the handler found by
    * lookupHandler.
    */
   @Override
   public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
      boolean handled = true;
      SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
      if (this.isBoundInFormEnvironment(registeredSymbol)) {
         if (this.lookupInFormEnvironment(registeredSymbol) == componentObject) {
            Object handler = this.lookupHandler(registeredComponentName, eventName);

            try {
               Scheme.apply.apply2(handler, LList.makeList(args, 0));
            } catch (StopBlocksExecution execution) {
               handled = false;
            } catch (PermissionException exception) {
               exception.printStackTrace();
               // A permission failure inside the form's own PermissionNeeded event goes to the
               // general error alert. Every other permission failure calls PermissionDenied for
               // that component and event.
               if (this != componentObject || !IsEqual.apply(eventName, "PermissionNeeded")) {
                  this.PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
               } else {
                  this.processException(exception);
               }

               handled = false;
            } catch (Throwable exception) {
               this.androidLogForm(exception.getMessage());
               exception.printStackTrace();
               this.processException(exception);
               handled = false;
            }
         } else {
            handled = false;
         }
      } else {
         // A name no longer bound in the environment ends delegation for that component and event
         // pair, so later such events are not routed here.
         EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
         handled = false;
      }

      return handled;
   }

   /**
    * The handler symbol is "any$" plus the component's class simple name, "$" and the event name;
    * a Button's Click gives any$Button$Click. The handler receives the component, the not-handled
    * flag as a Scheme boolean, then the event arguments. Nothing runs when the symbol is unbound,
    * and StopBlocksExecution is ignored.
    */
   @Override
   public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args) {
      SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend("any$", this.getSimpleName(componentObject), "$", eventName));
      Object handler = this.lookupInFormEnvironment(handlerSymbol);
      if (handler != Boolean.FALSE) {
         try {
            Scheme.apply.apply2(handler, lists.cons(componentObject, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
         } catch (StopBlocksExecution execution) {
         } catch (PermissionException exception) {
            exception.printStackTrace();
            if (this != componentObject || !IsEqual.apply(eventName, "PermissionNeeded")) {
               this.PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
            } else {
               this.processException(exception);
            }
         } catch (Throwable exception) {
            this.androidLogForm(exception.getMessage());
            exception.printStackTrace();
            this.processException(exception);
         }
      }
   }

   /**
    * For Button1's Click to reach Button1$Click, the name built here must equal the symbol that
    * run binds to that method. An unbound name gives Boolean.FALSE.
    */
   public Object lookupHandler(Object componentName, Object eventName) {
      return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
   }

   /**
    * Joins the names of the given symbols into one symbol; for example, the symbols foo and bar
    * give foobar. Any element that is not a Symbol raises WrongType naming symbol->string.
    */
   public static SimpleSymbol symbolAppend(Object[] args) throws Throwable {
      LList names = LList.Empty;
      Object rest = LList.makeList(args, 0);

      while (rest != LList.Empty) {
         Pair pair;
         try {
            pair = (Pair)rest;
         } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
         }

         rest = pair.getCdr();
         Object car = pair.getCar();

         Symbol symbol;
         try {
            symbol = (Symbol)car;
         } catch (ClassCastException e) {
            throw new WrongType(e, "symbol->string", 1, car);
         }

         // Prepending builds the names in reverse, and reverseInPlace below restores argument
         // order before string-append joins them.
         names = Pair.make(misc.symbol$To$String(symbol), names);
      }

      Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));

      CharSequence sequence;
      try {
         sequence = (CharSequence)joined;
      } catch (ClassCastException e) {
         throw new WrongType(e, "string->symbol", 1, joined);
      }

      return misc.string$To$Symbol(sequence);
   }

   /**
    * Registers this module, links a new frame back to this form, then creates one ModuleMethod per
    * callable. Each selector must match a case in speedAlert$frame.
    */
   public speedAlert() {
      ModuleInfo.register(this);
      speedAlert$frame frame = new speedAlert$frame();
      frame.owner = this;
      // The last argument packs the allowed argument count as max times 4096 plus min. 4097 means
      // exactly one argument and 8194 exactly two. 8193 (2*4096+1) lets lookup-in-form-environment
      // take one or two, which is why selector 5 appears in both match1 and match2. 16388 means
      // four, and 0 means none.
      this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, Lit52, 4097);
      this.onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
      this.android$Mnlog$Mnform = new ModuleMethod(frame, 3, Lit53, 4097);
      this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, Lit54, 8194);
      this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, Lit55, 8193);
      this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, Lit56, 4097);
      this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, Lit57, 8194);
      this.add$Mnto$Mnevents = new ModuleMethod(frame, 9, Lit58, 8194);
      this.add$Mnto$Mncomponents = new ModuleMethod(frame, 10, Lit59, 16388);
      this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, Lit60, 8194);
      this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, Lit61, 4097);
      this.send$Mnerror = new ModuleMethod(frame, 13, Lit62, 4097);
      this.process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
      this.dispatchEvent = new ModuleMethod(frame, 15, Lit63, 16388);
      this.dispatchGenericEvent = new ModuleMethod(frame, 16, Lit64, 16388);
      this.lookup$Mnhandler = new ModuleMethod(frame, 17, Lit65, 8194);
      // These static thunks are reassigned each time a form is constructed.
      The$Mnnull$Mnvalue = new ModuleMethod(frame, 18, null, 0);
      The$Mnnull$Mnvalue.setProperty("source-location", "/tmp/runtime1445746990949529761.scm:627");
      this.$define = new ModuleMethod(frame, 19, "$define", 0);
      scrn$Mnproperties = new ModuleMethod(frame, 20, null, 0);
      VerticalArrangement1$properties = new ModuleMethod(frame, 21, null, 0);
      VerticalArrangement1$propertiesAlt = new ModuleMethod(frame, 22, null, 0);
      HorizontalArrangement2$height = new ModuleMethod(frame, 23, null, 0);
      HorizontalArrangement2$heightAlt = new ModuleMethod(frame, 24, null, 0);
      Label1$properties = new ModuleMethod(frame, 25, null, 0);
      Label1$propertiesAlt = new ModuleMethod(frame, 26, null, 0);
      HorizontalArrangement3$height = new ModuleMethod(frame, 27, null, 0);
      HorizontalArrangement3$heightAlt = new ModuleMethod(frame, 28, null, 0);
      Label2$properties = new ModuleMethod(frame, 29, null, 0);
      Label2$propertiesAlt = new ModuleMethod(frame, 30, null, 0);
      HorizontalArrangement1$height = new ModuleMethod(frame, 31, null, 0);
      HorizontalArrangement1$heightAlt = new ModuleMethod(frame, 32, null, 0);
      Button1$properties = new ModuleMethod(frame, 33, null, 0);
      Button1$propertiesAlt = new ModuleMethod(frame, 34, null, 0);
      this.Button1$Click = new ModuleMethod(frame, 35, Lit50, 0);
   }

   /**
    * The generic cast is erased at run time, so any Throwable, checked or not, leaves a method
    * that does not declare it. The RuntimeException return type lets callers write throw
    * rethrow(x) so flow analysis accepts it; the method itself never returns.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   /**
    * Swaps in VoidConsumer so values that run(context) writes with writeValues are discarded. Any
    * failure is captured and handed, with the saved consumer, to ModuleBody.runCleanup.
    */
   @Override
   public void run() {
      CallContext context = CallContext.getInstance();
      Consumer consumer = context.consumer;
      context.consumer = VoidConsumer.instance;

      Throwable failure = null;
      try {
         this.run(context);
      } catch (Throwable thrown) {
         failure = thrown;
      }

      ModuleBody.runCleanup(context, failure, consumer);
   }

   /**
    * Resets the environments and the four lists before any add call, because every addTo* method
    * prepends to them. When the REPL flag is anything but Boolean.FALSE, properties and components
    * go straight to the runtime; otherwise they are recorded for $define.
    */
   public final void run(CallContext context) throws Throwable {
      Consumer result = context.consumer;
      runtime.$instance.run();
      this.$Stdebug$Mnform$St = Boolean.FALSE;
      this.form$Mnenvironment = Environment.make(misc.symbol$To$String(Lit0));
      this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(Lit0), "-global-vars").toString());
      speedAlert = null;
      this.form$Mnname$Mnsymbol = Lit0;
      this.events$Mnto$Mnregister = LList.Empty;
      this.components$Mnto$Mncreate = LList.Empty;
      this.global$Mnvars$Mnto$Mncreate = LList.Empty;
      this.form$Mndo$Mnafter$Mncreation = LList.Empty;
      runtime.$instance.run();
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.setAndCoerceProperty$Ex(Lit0, Lit3, Lit4, Lit5);
         runtime.setAndCoerceProperty$Ex(Lit0, Lit6, "Control_RGB_LED", Lit7);
         runtime.setAndCoerceProperty$Ex(Lit0, Lit8, "portrait", Lit7);
         runtime.setAndCoerceProperty$Ex(Lit0, Lit9, Boolean.TRUE, Lit10);
         runtime.setAndCoerceProperty$Ex(Lit0, Lit11, Boolean.FALSE, Lit10);
         runtime.setAndCoerceProperty$Ex(Lit0, Lit12, "Fixed", Lit7);
         runtime.setAndCoerceProperty$Ex(Lit0, Lit13, "speedAlert", Lit7);
         Values.writeValues(runtime.setAndCoerceProperty$Ex(Lit0, Lit14, Boolean.FALSE, Lit10), result);
      } else {
         this.addToFormDoAfterCreation(new Promise(scrn$Mnproperties));
      }

      // Each component field is cleared here. On the non-REPL path, $define fills it later through
      // SlotSet.
      this.VerticalArrangement1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit15, Lit16, VerticalArrangement1$properties), result);
      } else {
         // VerticalArrangement1 goes into the form (Lit0), and every later component names
         // VerticalArrangement1 (Lit16) as its container. That is why it must be recorded first.
         this.addToComponents(Lit0, Lit19, Lit16, VerticalArrangement1$propertiesAlt);
      }

      this.HorizontalArrangement2 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Lit16, Lit20, Lit21, HorizontalArrangement2$height), result);
      } else {
         this.addToComponents(Lit16, Lit24, Lit21, HorizontalArrangement2$heightAlt);
      }

      this.Label1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Lit16, Lit25, Lit26, Label1$properties), result);
      } else {
         this.addToComponents(Lit16, Lit33, Lit26, Label1$propertiesAlt);
      }

      this.HorizontalArrangement3 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Lit16, Lit34, Lit35, HorizontalArrangement3$height), result);
      } else {
         this.addToComponents(Lit16, Lit36, Lit35, HorizontalArrangement3$heightAlt);
      }

      this.Label2 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Lit16, Lit37, Lit38, Label2$properties), result);
      } else {
         this.addToComponents(Lit16, Lit41, Lit38, Label2$propertiesAlt);
      }

      this.HorizontalArrangement1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Lit16, Lit42, Lit43, HorizontalArrangement1$height), result);
      } else {
         this.addToComponents(Lit16, Lit44, Lit43, HorizontalArrangement1$heightAlt);
      }

      this.Button1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Lit16, Lit45, Lit46, Button1$properties), result);
      } else {
         this.addToComponents(Lit16, Lit48, Lit46, Button1$propertiesAlt);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(Lit50, this.Button1$Click);
      } else {
         // Binds the click handler method under Lit50 so that lookupHandler can find it when
         // Button1 fires Click.
         this.addToFormEnvironment(Lit50, this.Button1$Click);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button1", "Click");
      } else {
         // Records (Button1 . Click) so that $define registers it for delegation.
         this.addToEvents(Lit46, Lit51);
      }

      runtime.initRuntime();
   }

   /**
    * Value thunk for *the-null-value*. $define calls it and binds the result, null, as that
    * global.
    */
   static Object nullValue() {
      return null;
   }

   /**
    * Each setter call names the target, the property symbol, the value and the type to coerce it
    * to. The result of the last setter is returned.
    */
   static Object screenProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Lit0, Lit3, Lit4, Lit5);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit6, "Control_RGB_LED", Lit7);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit8, "portrait", Lit7);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit9, Boolean.TRUE, Lit10);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit11, Boolean.FALSE, Lit10);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit12, "Fixed", Lit7);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit13, "speedAlert", Lit7);
      return runtime.setAndCoerceProperty$Ex(Lit0, Lit14, Boolean.FALSE, Lit10);
   }

   /**
    * The non-Alt setters serve the REPL path through addComponentWithinRepl, and the *Alt copies
    * serve the $define path. Changing a property therefore means editing both.
    */
   static Object verticalArrangement1Properties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Lit16, Lit3, Lit4, Lit5);
      return runtime.setAndCoerceProperty$Ex(Lit16, Lit17, Lit18, Lit5);
   }

   static Object verticalArrangement1PropertiesAlt() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Lit16, Lit3, Lit4, Lit5);
      return runtime.setAndCoerceProperty$Ex(Lit16, Lit17, Lit18, Lit5);
   }

   /**
    * Sets HorizontalArrangement2's Height to 30. HorizontalArrangement3 and HorizontalArrangement1
    * below get the same value.
    */
   static Object horizontalArrangement2Height() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(Lit21, Lit22, Lit23, Lit5);
   }

   static Object horizontalArrangement2HeightAlt() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(Lit21, Lit22, Lit23, Lit5);
   }

   /**
    * Makes Label1 bold with font size 25, sets its text, and sets TextColor to Lit32.
    */
   static Object label1Properties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Lit26, Lit27, Boolean.TRUE, Lit10);
      runtime.setAndCoerceProperty$Ex(Lit26, Lit28, Lit29, Lit5);
      runtime.setAndCoerceProperty$Ex(Lit26, Lit30, "Opozorilo!", Lit7);
      return runtime.setAndCoerceProperty$Ex(Lit26, Lit31, Lit32, Lit5);
   }

   static Object label1PropertiesAlt() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Lit26, Lit27, Boolean.TRUE, Lit10);
      runtime.setAndCoerceProperty$Ex(Lit26, Lit28, Lit29, Lit5);
      runtime.setAndCoerceProperty$Ex(Lit26, Lit30, "Opozorilo!", Lit7);
      return runtime.setAndCoerceProperty$Ex(Lit26, Lit31, Lit32, Lit5);
   }

   static Object horizontalArrangement3Height() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(Lit35, Lit22, Lit23, Lit5);
   }

   static Object horizontalArrangement3HeightAlt() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(Lit35, Lit22, Lit23, Lit5);
   }

   /**
    * Sets Label2's long text and its TextAlignment to 1.
    */
   static Object label2Properties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Lit38, Lit30, "Pri uporabi hitrega drsenja je mo\u017enost nestabilnosti!\n\n Pri visokih hitrostih procesor v napravi deluje izjemno hitro in ker mu je prioriteta risanje besedila na zaslon v\u010dasih ne sprejema podatke prek bluetootha.\n\n Re\u0161itev je, da nekaj krat hitro kliknemo na gumb za komando katero ho\u010demo poslati!\n\n\u0160e bolj\u0161a re\u0161itev je da ne uporabljamo tako hitrega drsenja in uporabljamo po\u010dasnej\u0161e drsenje!\n\n\u010ce imamo te\u017eave pri po\u0161iljanju teksta zaradi visokih hitrosti moramo zmanj\u0161ati hitrost in jo ob uspe\u0161ni zamenjavi besedali spet pove\u010dati!", Lit7);
      return runtime.setAndCoerceProperty$Ex(Lit38, Lit39, Lit40, Lit5);
   }

   static Object label2PropertiesAlt() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Lit38, Lit30, "Pri uporabi hitrega drsenja je mo\u017enost nestabilnosti!\n\n Pri visokih hitrostih procesor v napravi deluje izjemno hitro in ker mu je prioriteta risanje besedila na zaslon v\u010dasih ne sprejema podatke prek bluetootha.\n\n Re\u0161itev je, da nekaj krat hitro kliknemo na gumb za komando katero ho\u010demo poslati!\n\n\u0160e bolj\u0161a re\u0161itev je da ne uporabljamo tako hitrega drsenja in uporabljamo po\u010dasnej\u0161e drsenje!\n\n\u010ce imamo te\u017eave pri po\u0161iljanju teksta zaradi visokih hitrosti moramo zmanj\u0161ati hitrost in jo ob uspe\u0161ni zamenjavi besedali spet pove\u010dati!", Lit7);
      return runtime.setAndCoerceProperty$Ex(Lit38, Lit39, Lit40, Lit5);
   }

   static Object horizontalArrangement1Height() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(Lit43, Lit22, Lit23, Lit5);
   }

   static Object horizontalArrangement1HeightAlt() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(Lit43, Lit22, Lit23, Lit5);
   }

   /**
    * Makes Button1 bold with font size 20 and sets its text.
    */
   static Object button1Properties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Lit46, Lit27, Boolean.TRUE, Lit10);
      runtime.setAndCoerceProperty$Ex(Lit46, Lit28, Lit47, Lit5);
      return runtime.setAndCoerceProperty$Ex(Lit46, Lit30, "< Nazaj", Lit7);
   }

   static Object button1PropertiesAlt() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Lit46, Lit27, Boolean.TRUE, Lit10);
      runtime.setAndCoerceProperty$Ex(Lit46, Lit28, Lit47, Lit5);
      return runtime.setAndCoerceProperty$Ex(Lit46, Lit30, "< Nazaj", Lit7);
   }
}
