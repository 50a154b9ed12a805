package app.sync;

import app.model.ConnectionState;

import com.cytenex.workoutremote.service.SyncService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Copies each emitted ConnectionState into the service's state field; ConnectionEventCollector reads
 * vibrate from there.
 */
public final class DeviceStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object value;
   public final SyncService service;

   public DeviceStateCollector(SyncService service, Continuation continuation) {
      super(2, continuation);
      this.service = service;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      return ((DeviceStateCollector)this.create((ConnectionState)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // Each emission gets a fresh instance holding its value, so invokeSuspend sees only that
      // emission.
      DeviceStateCollector collector = new DeviceStateCollector(this.service, continuation);
      collector.value = value;
      return collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      this.service.settings = (ConnectionState)this.value;
      return Unit.INSTANCE;
   }
}
