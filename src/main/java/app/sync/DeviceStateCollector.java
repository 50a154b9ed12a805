package app.sync;

import com.cytenex.workoutremote.service.SyncService;

import app.client.SyncSettings;

/**
 * Copies each emitted SyncSettings into the service's state field; ConnectionEventCollector reads
 * alertEnabled from there.
 */
public final class DeviceStateCollector extends E3.j_2 implements K3.e_2 {
   public Object L$0;
   public final SyncService this$0;

   public DeviceStateCollector(SyncService service, C3.d_2 continuation) {
      super(2, continuation);
      this.this$0 = service;
   }

   @Override
   public final Object j(Object value, Object continuation) {
      return ((DeviceStateCollector)this.m((C3.d_2)continuation, (SyncSettings)value)).p(y3.y_2.a);
   }

   @Override
   public final C3.d_2 m(C3.d_2 continuation, Object value) {
      // Each emission gets a fresh instance holding its value in L$0, so p sees only that
      // emission.
      DeviceStateCollector collector = new DeviceStateCollector(this.this$0, continuation);
      collector.L$0 = value;
      return collector;
   }

   @Override
   public final Object p(Object result) {
      y3.a_2.e(result);
      this.this$0.state = (SyncSettings)this.L$0;
      return y3.y_2.a;
   }
}
