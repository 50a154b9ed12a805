/*
 * Handles each connection event by resetting the service's remembered workout phase and posting a
 * notification. The title and body depend on the event type: the room name for a connect, the
 * reason for a close and the message for a failure. Connect, disconnect and close also clear any
 * active alert first.
 */
package app.sync;

import app.client.ClosedEvent;
import app.client.ConnectedEvent;
import app.client.ConnectionEvent;
import app.client.DisconnectedEvent;
import app.client.FailedEvent;
import app.settings.ui.SyncNotifications;

import com.cytenex.workoutremote.service.SyncService;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ConnectionEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * The emitted event, set by create before invokeSuspend reads it.
    */
   public Object value;
   public final SyncService service;

   public ConnectionEventCollector(SyncService service, Continuation continuation) {
      super(2, continuation);
      this.service = service;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      // Each emission builds a fresh collector holding that event and runs its body with Unit as
      // the resume value.
      return ((ConnectionEventCollector)this.create((ConnectionEvent)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      ConnectionEventCollector collector = new ConnectionEventCollector(this.service, continuation);
      collector.value = value;
      return collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if this coroutine was resumed with a failure.
      ResultKt.throwOnFailure(result);
      ConnectionEvent event = (ConnectionEvent)this.value;
      SyncService service = this.service;
      if (event instanceof ConnectedEvent) {
         // Nulling lastPhase makes WorkoutStateCollector treat the next phase as a first reading,
         // so a transition that spans this event raises no alert.
         service.lastPhase = null;
         service.clearAlert();
         // The connect notification never uses the alert flag. Disconnect, close and failure
         // follow state.vibrate, which requires state to be set.
         SyncNotifications.INSTANCE.showNotification(service, "已连接", "已连接到电脑端房间 " + ((ConnectedEvent)event).room, false);
      } else if (event instanceof DisconnectedEvent) {
         service.lastPhase = null;
         service.clearAlert();
         SyncNotifications.INSTANCE.showNotification(service, "连接已断开", "正在尝试自动重连...", service.settings.vibrate);
      } else if (event instanceof ClosedEvent) {
         service.lastPhase = null;
         service.clearAlert();
         SyncNotifications.INSTANCE.showNotification(service, "连接已关闭", ((ClosedEvent)event).reason, service.settings.vibrate);
      } else {
         if (!(event instanceof FailedEvent)) {
            // Reached only for an event outside the four handled types.
            throw new NoWhenBranchMatchedException();
         }

         // Failure resets the phase but, unlike the other three cases, leaves any active alert in
         // place.
         service.lastPhase = null;
         SyncNotifications.INSTANCE.showNotification(service, "连接失败", ((FailedEvent)event).message, service.settings.vibrate);
      }

      return Unit.INSTANCE;
   }
}
