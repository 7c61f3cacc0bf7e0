package com.galrono.slideshowmaker.photovideomaker.bestconversion.servofthis;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

/** Binds a screen to the ExtractService and unbinds it again through the token it returns. */
public class ServiceBinder {
    public static class ServiceToken {
        final Context context;
        final ServiceConnection connection;

        ServiceToken(Context context, ServiceConnection connection) {
            this.context = context;
            this.connection = connection;
        }
    }

    /** Returns null when the service cannot be bound. */
    public static ServiceToken bind(Context context, ServiceConnection connection) {
        if (context.bindService(new Intent(context, ExtractService.class), connection, Context.BIND_AUTO_CREATE)) {
            return new ServiceToken(context, connection);
        }
        return null;
    }

    public static void unbind(ServiceToken token) {
        token.context.unbindService(token.connection);
    }
}
