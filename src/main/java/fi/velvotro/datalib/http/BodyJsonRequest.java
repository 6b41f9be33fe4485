/*
 * Sends an optional raw body labelled as protobuf and parses the reply as a JSON object, wrapped
 * together with its status code and headers. JSON is parsed only for statuses in the 200–299 range
 * that have a non-empty body; any other response that reaches parsing still succeeds with a null
 * object, so callers must check the status code. Results go straight to the success listener, and
 * failures go to the Volley error listener.
 */
package fi.velvotro.datalib.http;

import com.android.volley.ParseError;
import com.android.volley.Response;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;

public class BodyJsonRequest extends com.android.volley.Request<JsonHttpResponse>{

    private byte[] body;
    private com.android.volley.Response.Listener<JsonHttpResponse> listener;

    public BodyJsonRequest(int method, String url, byte[] body, com.android.volley.Response.Listener<JsonHttpResponse> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.body = body;
        this.listener = listener;
    }

    @Override
    protected Response<JsonHttpResponse> parseNetworkResponse(NetworkResponse response)
    {
        try{
            // Decodes with the charset from Content-Type, or Volley's ISO-8859-1 default when the
            // header names none.
            String jsonString =
                    new String(response.data,
                            HttpHeaderParser.parseCharset(response.headers));
            JSONObject json = null;
            // Examples: 204 with an empty body gives null json; 200 with "{}" gives an empty
            // object; a status outside 200–299 with a JSON body leaves the body unparsed and json
            // null.
            if(response.statusCode >= 200 && response.statusCode < 300 && jsonString.length() > 0){
                json = new JSONObject(jsonString);
            }
            // The cache entry is built from the response headers; a 2xx body that is not valid
            // JSON ends in the catch below instead.
            return Response.success(new JsonHttpResponse(json, response.statusCode, response.headers), HttpHeaderParser.parseCacheHeaders(response));
        }catch (UnsupportedEncodingException | JSONException e){
            // Either a decoding or a syntax failure becomes a ParseError, which Volley hands to
            // the error listener.
            return Response.error(new ParseError(e));
        }
    }

    protected void notifyListener(JsonHttpResponse response)
    {
        listener.onResponse(response);
    }

    @Override
    protected void deliverResponse(JsonHttpResponse response) {
        notifyListener(response);
    }

    @Override
    public byte[] getBody() {
        return body;
    }

    @Override
    public String getBodyContentType(){
        // With a body the type is always protobuf; without one, Volley's default form-encoded type
        // is used.
        if(body!=null){
            return "application/x-protobuf";
        }
        return super.getBodyContentType();
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String,String> headers = new HashMap<String, String>();
        // Follows the same rule as getBodyContentType(). Accept always asks for JSON.
        if(body!=null){
            headers.put("Content-Type", "application/x-protobuf");
        }
        headers.put("Accept", "application/json");
        return headers;
    }
}
