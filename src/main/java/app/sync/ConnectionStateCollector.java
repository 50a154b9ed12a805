/*
 * Handles each sync ConnectionState emission. It logs the state under the SyncService tag, holds
 * the service's wake lock only while the state is CONNECTED, then refreshes the notification. A
 * fresh collector per emission carries the value from create to invokeSuspend.
 */
package app.sync;

import android.util.Log;

import com.cytenex.workoutremote.service.SyncService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import sync.ConnectionState;

public final class ConnectionStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object value;
   public final SyncService service;

   public ConnectionStateCollector(SyncService service, Continuation continuation) {
      super(2, continuation);
      this.service = service;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      return ((ConnectionStateCollector)this.create((ConnectionState)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      ConnectionStateCollector collector = new ConnectionStateCollector(this.service, continuation);
      collector.value = value;
      return collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      ConnectionState status = (ConnectionState)this.value;
      Log.d("SyncService", "状态变化: " + status);
      // Every state other than CONNECTED passes false to setWakeLockHeld.
      boolean connected = status == ConnectionState.CONNECTED;

      this.service.setWakeLockHeld(connected);
      // Passes null instead of a room state, unlike WorkoutStateCollector.
      this.service.updateNotification(null);
      return Unit.INSTANCE;
   }
}
