package app.sync;

import com.cytenex.workoutremote.service.SyncService;

/**
 * Starts the settings, status, workout-state and connection-event watchers in the scope received
 * as this coroutine's value; p returns once all four are started.
 */
public final class SessionLauncher extends E3.j_2 implements K3.e_2 {
   public Object L$0;
   public final SyncService this$0;

   public SessionLauncher(SyncService service, C3.d_2 continuation) {
      super(2, continuation);
      this.this$0 = service;
   }

   @Override
   public final Object j(Object value, Object continuation) {
      return ((SessionLauncher)this.m((C3.d_2)continuation, (W3.x_2)value)).p(y3.y_2.a);
   }

   @Override
   public final C3.d_2 m(C3.d_2 continuation, Object value) {
      SessionLauncher launcher = new SessionLauncher(this.this$0, continuation);
      launcher.L$0 = value;
      return launcher;
   }

   @Override
   public final Object p(Object result) {
      y3.a_2.e(result);
      W3.x_2 scope = (W3.x_2)this.L$0;
      W3.z_2.r(scope, null, null, new SettingsWatcher(this.this$0, (C3.d_2)null), 3);
      W3.z_2.r(scope, null, null, new StatusWatcher(this.this$0, (C3.d_2)null), 3);
      W3.z_2.r(scope, null, null, new WorkoutStateWatcher(this.this$0, (C3.d_2)null), 3);
      W3.z_2.r(scope, null, null, new ConnectionEventWatcher(this.this$0, (C3.d_2)null), 3);
      return y3.y_2.a;
   }
}
