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

/**
 * Sends a body labelled as protobuf, asks for JSON back, and delivers the decoded JSON with the
 * status code. Unlike BodyJsonRequest, only status 200 exactly is parsed, so a 201 with a body
 * gives a null json. The protobuf Content-Type header is sent even when body is null.
 */
public class ProtobufJsonRequest extends com.android.volley.Request<JsonResponse>{

    private byte[] body;
    private com.android.volley.Response.Listener<JsonResponse> listener;

    public ProtobufJsonRequest(int method, String url, byte[] body, com.android.volley.Response.Listener<JsonResponse> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.body = body;
        this.listener = listener;
    }

    @Override
    protected Response<JsonResponse> parseNetworkResponse(NetworkResponse response)
    {
        try{
            String jsonString =
                    new String(response.data,
                            HttpHeaderParser.parseCharset(response.headers));
            JSONObject json = null;
            // Examples: 200 with "{}" gives an empty object; 200 with an empty body gives null;
            // 204 gives null.
            if(response.statusCode == 200 && jsonString.length()>0){
                json =
                        new JSONObject(jsonString);
            }
            // Counts as success even when json is null, so listeners must check the status code or
            // the json before using it.
            return Response.success(
                    new JsonResponse(json, response.statusCode), HttpHeaderParser.parseCacheHeaders(response));
        }catch (UnsupportedEncodingException e){
            return Response.error(new ParseError(e));
        }catch (JSONException je){
            return Response.error(new ParseError(je));
        }
    }

    protected void notifyListener(JsonResponse response)
    {
        listener.onResponse(response);
    }

    @Override
    protected void deliverResponse(JsonResponse response) {
        notifyListener(response);
    }

    @Override
    public byte[] getBody() {
        return body;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String,String> headers = new HashMap<String, String>();
        headers.put("Content-Type", "application/x-protobuf");
        headers.put("Accept", "application/json");

        return headers;
    }
}
