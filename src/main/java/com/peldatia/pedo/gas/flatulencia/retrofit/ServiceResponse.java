/*
 * Callback pair: T carries the success result, K the failure description.
 */
package com.peldatia.pedo.gas.flatulencia.retrofit;

public interface ServiceResponse<T, K> {

        void onResponse(T model);

        void onFailure(K failure);
}
