package app.sync;

import android.util.Log;

import com.cytenex.workoutremote.service.SyncService;

import app.client.SyncStatus;
import app.client.WorkoutState;

/**
 * Holds the wake lock only while the status is CONNECTED, and refreshes the notification on every
 * status emission.
 */
public final class ConnectionStateCollector extends E3.j_2 implements K3.e_2 {
   public Object L$0;
   public final SyncService this$0;

   public ConnectionStateCollector(SyncService service, C3.d_2 continuation) {
      super(2, continuation);
      this.this$0 = service;
   }

   @Override
   public final Object j(Object value, Object continuation) {
      return ((ConnectionStateCollector)this.m((C3.d_2)continuation, (SyncStatus)value)).p(y3.y_2.a);
   }

   @Override
   public final C3.d_2 m(C3.d_2 continuation, Object value) {
      ConnectionStateCollector collector = new ConnectionStateCollector(this.this$0, continuation);
      collector.L$0 = value;
      return collector;
   }

   @Override
   public final Object p(Object result) {
      y3.a_2.e(result);
      SyncStatus status = (SyncStatus)this.L$0;
      Log.d("SyncService", "状态变化: " + status);
      boolean connected;
      // Every status other than CONNECTED passes false to setWakeLockHeld.
      if (status == SyncStatus.CONNECTED) {
         connected = true;
      } else {
         connected = false;
      }

      SyncServiceCompanion companion = SyncService.Companion;
      // Runs on every emission, even when the status repeats.
      this.this$0.setWakeLockHeld(connected);
      this.this$0.updateNotification((WorkoutState)null);
      return y3.y_2.a;
   }
}
