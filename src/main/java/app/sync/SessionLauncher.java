/*
 * Runs as a two-argument suspend function whose first argument is the CoroutineScope. Invoke
 * copies the lambda with that scope and runs its body once. Each watcher receives the same
 * SyncService, so all four act on one service's shared fields.
 */
package app.sync;

import com.cytenex.workoutremote.service.SyncService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Starts the settings, status, workout-state and connection-event watchers in the scope received
 * as this coroutine's value; invokeSuspend returns once all four are started.
 */
public final class SessionLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Holds the CoroutineScope passed to invoke; create sets it on the fresh copy.
    */
   public Object value;
   public final SyncService service;

   public SessionLauncher(SyncService service, Continuation continuation) {
      super(2, continuation);
      this.service = service;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      return ((SessionLauncher)this.create((CoroutineScope)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      SessionLauncher launcher = new SessionLauncher(this.service, continuation);
      launcher.value = value;
      return launcher;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if resumed with a failure, before any watcher is launched.
      ResultKt.throwOnFailure(result);
      CoroutineScope scope = (CoroutineScope)this.value;
      // Each launch uses the scope's own context with nothing added and starts as a child of that
      // scope, so cancelling the scope cancels all four. Launch does not wait, so the watchers run
      // concurrently after this returns.
      BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsWatcher(this.service, null));
      BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StatusWatcher(this.service, null));
      BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WorkoutStateWatcher(this.service, null));
      BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectionEventWatcher(this.service, null));
      return Unit.INSTANCE;
   }
}
