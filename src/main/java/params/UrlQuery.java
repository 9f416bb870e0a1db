/*
 * Holds one query string that serves both as a URL base and as JSON output. buildUrl parses it and
 * appends map entries as query parameters, writeJson emits it inside a params object, and writeTo
 * writes nothing.
 */
package params;

import android.net.Uri;
import android.util.JsonWriter;

import java.io.IOException;
import java.util.Map;

import json.JsonFormat;
import json.JsonWritable;

public final class UrlQuery implements QuerySource, JsonWritable {

    public String query;

    public UrlQuery() {}

    public UrlQuery(String query) {
        this.query = query;
    }

    public UrlQuery(String query, boolean flag) {
        this.query = query;
    }

    @Override
    public String getQuery() {
        return query;
    }

    @Override
    public void writeTo(TypedWriter writer) {
    }

    /**
     * Every key and value must be a String, or the casts throw ClassCastException. Parameters are
     * appended in the map's iteration order.
     */
    public String buildUrl(Map params) {
        Uri.Builder builder = Uri.parse(this.query).buildUpon();

        for (Object key : params.entrySet()) {
            Map.Entry param = (Map.Entry) key;
            builder.appendQueryParameter((String) param.getKey(), (String) param.getValue());
        }

        String url = builder.build().toString();

        return url;
    }

    @Override
    public void writeJson(JsonWriter writer) throws IOException {
        Object jn = JsonFormat.INSTANCE;
        writer.name("params").beginObject();

        String query = this.query;

        // A null query still produces an empty params object.
        if (query != null) {
            writer.name("error_description").value(query);
        }

        writer.endObject();
    }

}
