package com.peldatia.pedo.gas.flatulencia;

/**
 * Body of the "one-user" request: Retrofit sends these fields as JSON.
 */
public class RequestNotificacion {
    private String idsonido;
    private String msj;
    private String titulo;
    private String token;

    public void setIdsonido(String idsonido) {
        this.idsonido = idsonido;
    }

    public void setMsj(String msj) {
        this.msj = msj;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
