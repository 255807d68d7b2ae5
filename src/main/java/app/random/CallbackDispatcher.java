/*
 * Implements several callback interfaces in one class, with kind choosing the behaviour where it
 * matters. The service factory method returns what the Firebase Installations registrar builds for
 * a container. Change notifications go to one of five listener methods, picked by kind, and
 * failures are ignored. Static helpers build a message and throw the matching exception.
 */
package app.random;

import app.wheel.ItemClickListener;

import changes.ChangeListener;
import changes.ChangeNotifier;
import changes.ChangeSource;

import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import factories.ServiceFactory;

import java.util.NoSuchElementException;

import listeners.FailureListener;

import services.ServiceHolder;

public final class CallbackDispatcher implements ItemClickListener, FailureListener, ChangeNotifier, ServiceFactory {
   /**
    * Read only by notifyListener; 9 to 12 pick a specific callback and every other value falls
    * through to onResume.
    */
   public final int kind;

   public CallbackDispatcher(int kind) {
      this.kind = kind;
   }

   public static void throwNoSuchElement() {
      throw new NoSuchElementException();
   }

   public static void throwIllegalState(Object first, Object second, String prefix) {
      // The parts are joined with no separator. For example, prefix "bad: " with 1 and 2 gives
      // "bad: 12".
      String message = new StringBuilder(prefix).append(first).append(second).toString();
      throw new IllegalStateException(message.toString());
   }

   public static void throwIllegalArgument(String prefix, Object first, Object second, Object third) {
      // As with throwIllegalState, the three values are appended straight after the prefix, with
      // nothing between them.
      throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).toString());
   }

   @Override
   public Object componentRegistrar(final ServiceHolder container) {
      // Returns whatever the registrar's static method gives for this container, unchanged.
      return FirebaseInstallationsRegistrar.a(container);
   }

   @Override
   public void notifyListener(final ChangeListener listener, final ChangeSource source, final boolean reverse) {
      // The kind selects which listener callback is dispatched
      switch (this.kind) {
         // Kinds 9, 10 and 11 pass the source on; pause and resume take no arguments.
         case 9:
            listener.onStart(source);
            return;
         case 10:
            listener.onEnd(source);
            return;
         case 11:
            listener.onCancel(source);
            return;
         case 12:
            listener.onPause();
            return;
         default:
            listener.onResume();
            return;
      }
   }

   @Override
   public void onFailure(Exception exception) {
   }
}
