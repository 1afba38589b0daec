/*
 * Contract for sending a notification whose result comes back through a listener, not a return
 * value.
 */
package com.peldatia.pedo.gas.flatulencia.retrofit;

import android.content.Context;

import com.peldatia.pedo.gas.flatulencia.RequestNotificacion;

public interface NotificacionRest {

    void opEnviarNotificacion(final Context context, final RequestNotificacion requestNotificacion, final ServiceResponse<String, String> listener);
}
