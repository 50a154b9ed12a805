/*
 * For each room state, compares its phase with the service's remembered phase and raises or clears
 * an alert on certain transitions. It then refreshes the notification with that room state.
 * lastPhase is shared with ConnectionEventCollector, which nulls it on every connection event.
 */
package app.sync;

import com.cytenex.workoutremote.service.SyncService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import sync.RoomState;

public final class WorkoutStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object value;
   public final SyncService service;

   public WorkoutStateCollector(SyncService service, Continuation continuation) {
      super(2, continuation);
      this.service = service;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      return ((WorkoutStateCollector)this.create((RoomState)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      WorkoutStateCollector collector = new WorkoutStateCollector(this.service, continuation);
      collector.value = value;
      return collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      RoomState workoutState = (RoomState)this.value;
      SyncService service = this.service;
      String phase = workoutState.phase;
      String previousPhase = service.lastPhase;
      // The new phase is stored before the checks, so it is recorded even when nothing fires.
      service.lastPhase = phase;
      // Only react when the phase actually changes
      if (previousPhase != null && !previousPhase.equals(phase)) {
         // Example: workout_rest to workout_rest_end shows the rest alert. Workout_rest to idle
         // matches neither alert rule and falls through to the clearing check.
         if (previousPhase.equals("workout_rest") && "workout_rest_end".equals(phase)) {
            service.showAlert("休息结束", "休息完成，准备开始下一组！");
         } else if (previousPhase.equals("timer_running") && "idle".equals(phase)) {
            service.showAlert("倒计时结束", "自由倒计时已完成！");
         } else if (SyncService.ALERT_CLEARING_PHASES.contains(phase)) {
            service.clearAlert();
         }
      }

      // Runs for every emission, including a first phase or an unchanged one.
      service.updateNotification(workoutState);
      return Unit.INSTANCE;
   }
}
