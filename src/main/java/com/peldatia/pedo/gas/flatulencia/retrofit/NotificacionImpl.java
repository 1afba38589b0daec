/*
 * Sends a RequestNotificacion through the application's shared Retrofit service and reports the
 * outcome to a ServiceResponse listener. The request is queued with enqueue, so
 * opEnviarNotificacion returns before any result, and the listener later gets exactly one
 * callback: onResponse with the body text or onFailure with a message.
 */
package com.peldatia.pedo.gas.flatulencia.retrofit;

import android.content.Context;

import com.peldatia.pedo.gas.flatulencia.AndroidApplication;
import com.peldatia.pedo.gas.flatulencia.RequestNotificacion;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificacionImpl implements NotificacionRest {

    /**
     * Envía la notificación al servicio y avisa el resultado al listener.
     */
    @Override
    public void opEnviarNotificacion(final Context context, final RequestNotificacion requestNotificacion, final ServiceResponse<String, String> listener) {

        final Call<String> call = AndroidApplication.getInstance().getService().enviarNotificacion(requestNotificacion);

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                // Only 200 and 202 count as success; any other status, including other 2xx codes,
                // takes the failure path.
                if (response.code() == 200 || response.code() == 202) {

                    if (response.body() != null) {
                        listener.onResponse(response.body());
                    } else {
                        listener.onFailure("Error 200");
                    }
                } else {

                    // Retrofit fills body() only for 2xx statuses, so for 4xx and 5xx the fixed
                    // text below is what is sent.
                    if (response.body() != null) {
                        listener.onFailure(response.body());
                    } else {
                        listener.onFailure("Error diferente 200");
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Network and conversion errors arrive here; the exception message is appended
                // directly to the "onFailure" prefix.
                listener.onFailure("onFailure" + t.getMessage());
            }
        });
    }
}
