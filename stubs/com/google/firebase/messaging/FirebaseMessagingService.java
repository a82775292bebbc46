// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (not served): no message arrives by itself. c and d are onMessageReceived as two R8 builds named it.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void c(bf.o_2 message) {
    }

    public void d(zc.u_2 message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
