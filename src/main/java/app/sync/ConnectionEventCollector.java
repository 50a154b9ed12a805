package app.sync;

import com.cytenex.workoutremote.service.SyncService;

import app.client.ClosedEvent;
import app.client.ConnectedEvent;
import app.client.ConnectionEvent;
import app.client.DisconnectedEvent;
import app.client.FailedEvent;
import app.settings.ui.SyncNotifications;

public final class ConnectionEventCollector extends E3.j_2 implements K3.e_2 {
   public Object L$0;
   public final SyncService this$0;

   public ConnectionEventCollector(SyncService service, C3.d_2 continuation) {
      super(2, continuation);
      this.this$0 = service;
   }

   @Override
   public final Object j(Object value, Object continuation) {
      return ((ConnectionEventCollector)this.m((C3.d_2)continuation, (ConnectionEvent)value)).p(y3.y_2.a);
   }

   @Override
   public final C3.d_2 m(C3.d_2 continuation, Object value) {
      ConnectionEventCollector collector = new ConnectionEventCollector(this.this$0, continuation);
      collector.L$0 = value;
      return collector;
   }

   @Override
   public final Object p(Object result) {
      y3.a_2.e(result);
      ConnectionEvent event = (ConnectionEvent)this.L$0;
      SyncServiceCompanion companion = SyncService.Companion;
      SyncService service = this.this$0;
      // Every connection event resets lastPhase, so the next workout state triggers no alert.
      if (event instanceof ConnectedEvent) {
         service.lastPhase = null;
         service.clearAlert();
         // The connect notification never uses the alert flag. Disconnect, close and failure
         // follow state.alertEnabled, which requires state to be set.
         SyncNotifications.show(service, "已连接", "已连接到电脑端房间 " + ((ConnectedEvent)event).room, false);
      } else if (event instanceof DisconnectedEvent) {
         service.lastPhase = null;
         service.clearAlert();
         SyncNotifications.show(service, "连接已断开", "正在尝试自动重连...", service.state.alertEnabled);
      } else if (event instanceof ClosedEvent) {
         service.lastPhase = null;
         service.clearAlert();
         SyncNotifications.show(service, "连接已关闭", ((ClosedEvent)event).reason, service.state.alertEnabled);
      } else {
         // Only these four event kinds are handled; any other kind throws.
         if (!(event instanceof FailedEvent)) {
            throw new C1.j_2();
         }

         // Unlike the other three events, a failure leaves the current alert in place.
         service.lastPhase = null;
         FailedEvent failedEvent = (FailedEvent)event;
         boolean alertEnabled = service.state.alertEnabled;
         SyncNotifications.show(service, "连接失败", failedEvent.message, alertEnabled);
      }

      return y3.y_2.a;
   }
}
