package com.cytenex.workoutremote.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Minimal placeholder so RoomController can start and stop the service by class; the service issue replaces it. */
public class SyncService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
