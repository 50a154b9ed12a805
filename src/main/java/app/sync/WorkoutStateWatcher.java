/*
 * A suspend lambda started for SyncService that follows RoomController's room state and hands each
 * value to WorkoutStateCollector. label records whether collection has begun.
 */
package app.sync;

import app.download.RoomController;

import com.cytenex.workoutremote.service.SyncService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Collects the room's workout state into WorkoutStateCollector. */
public final class WorkoutStateWatcher extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   public final SyncService service;

   public WorkoutStateWatcher(SyncService service, Continuation continuation) {
      super(2, continuation);
      this.service = service;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      return ((WorkoutStateWatcher)this.create(value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new WorkoutStateWatcher(this.service, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failure from the collection, passed in on resume, surfaces here.
      ResultKt.throwOnFailure(result);
      if (this.label == 0) {
         // Because label is 1 before the call, a later resume skips straight to returning Unit.
         this.label = 1;
         // collectLatest cancels a handler still busy with an older room state when a newer one
         // arrives.
         if (FlowKt.collectLatest((Flow)RoomController.INSTANCE.getRoomState(), new WorkoutStateCollector(this.service, null), this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
         }
      }
      return Unit.INSTANCE;
   }
}
