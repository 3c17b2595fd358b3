/*
 * Holds one key and value pair for a URL-encoded form body.
 */
package app.api.form;

public class FormEntry {
    public String key;
    public String value;

    public FormEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
