/*
 * Receives a request's result; FormRequestTask passes null when the request failed.
 */
package app.api.form;

public interface ResponseCallback<T> {
    void onResponse(T response);
}
