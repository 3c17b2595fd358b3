/*
 * Sends form entries as a URL-encoded body to FormApi.ApiEndpoints.baseUrl plus path, and hands
 * the reply text to a callback. doInBackground does the network work on a worker thread.
 * onPostExecute then passes the result to the callback on the main thread. Any exception yields
 * null, so callbacks must expect it.
 */
package app.api.form;

import android.content.Context;
import android.os.AsyncTask;

import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.List;
import java.util.Scanner;

public class FormRequestTask extends AsyncTask<Void, Void, String> {
    public String path;
    public ResponseCallback<String> callback;
    public List<FormEntry> entries;

    public FormRequestTask(Context context, String path, int method, ResponseCallback<String> callback, String tag, List<FormEntry> entries, boolean flag) {
        this.path = path;
        this.callback = callback;
        this.entries = entries;
    }

    @Override
    protected String doInBackground(Void... params) {
        try {
            String body = "";
            for (FormEntry entry : entries) {
                // Entries are joined with "&" in list order. For example, ("a b","1&2") then
                // ("c","d") gives "a+b=1%262&c=d".
                body += (body.isEmpty() ? "" : "&") + URLEncoder.encode(entry.key, "UTF-8") + "=" + URLEncoder.encode(entry.value, "UTF-8");
            }
            URLConnection connection = new URL(FormApi.ApiEndpoints.baseUrl + path).openConnection();
            connection.setDoOutput(true);
            connection.getOutputStream().write(body.getBytes());
            // The "\\A" delimiter makes the whole stream one token, and an empty reply gives "".
            Scanner reply = new Scanner(connection.getInputStream()).useDelimiter("\\A");
            return reply.hasNext() ? reply.next() : "";
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(String result) {
        callback.onResponse(result);
    }
}
