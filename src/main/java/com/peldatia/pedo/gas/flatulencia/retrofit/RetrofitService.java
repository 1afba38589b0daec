package com.peldatia.pedo.gas.flatulencia.retrofit;

import com.peldatia.pedo.gas.flatulencia.RequestNotificacion;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RetrofitService {

    /**
     * Envía una notificación a un usuario
     * @param notificacion notificacion para enviar en la peticion
     * @return un call
     */
    @POST("one-user")
    Call<String> enviarNotificacion(@Body RequestNotificacion notificacion);
}
