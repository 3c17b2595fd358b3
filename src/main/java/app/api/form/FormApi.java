/*
 * Starts background form requests against two backend paths, all sharing one static list of
 * entries. Each fetch method wraps its path, the stored Context, the callback and that list in a
 * FormRequestTask and runs it on the thread pool executor, so several requests can run at the same
 * time.
 */
package app.api.form;

import android.content.Context;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

public class FormApi {
    public static FormApi instance;
    public Context context;
    public static class ApiEndpoints{
        public static String baseUrl = "http://backend.example/panel/api/";
        public static String dnsPath = "dns";
        public static String responsePath = "response_api.php";

    }


    public FormApi(Context context) {
        this.context = context;
    }



    /**
     * Static, so the same list object is handed to every task started by any instance through
     * either fetch method.
     */
    public static List<FormEntry> entries = new ArrayList<>();

    public static FormEntry createEntry(String key, String value) {
        return new FormEntry(key, value);
    }

    public void fetchDns(ResponseCallback<String> callback){
        FormRequestTask task = new FormRequestTask(context, ApiEndpoints.dnsPath,1,callback,"Form", entries, false);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void fetchResponse(ResponseCallback<String> callback) {
        FormRequestTask task = new FormRequestTask(context, ApiEndpoints.responsePath, 1, callback, "Form", entries, false);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }
}
