package fi.velvotro.datalib.http;

import com.android.volley.ParseError;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;

/**
 * RemoteResponse whose parsed body is a JSONObject, decoded with the response's charset. Parsing
 * runs from the superclass constructor, and any decoding or syntax failure becomes a ParseError,
 * which JsonResponseHandler turns into an error result.
 */
public class JsonParsedResponse extends RemoteResponse
{

    public JsonParsedResponse(NetworkResponse response) throws ParseError
    {
        super(response);
    }

    @Override
    JSONObject parseBody(NetworkResponse response) throws ParseError
    {
        byte data[] = response.data;
        // A missing or empty body yields an empty JSON object
        if (data == null || data.length == 0) {
            return new JSONObject();
        }

        try
        {
            // Uses the charset from Content-Type, or Volley's ISO-8859-1 default when none is
            // named.
            String charsetName = HttpHeaderParser.parseCharset(response.headers);
            String jsonString = new String(data, charsetName);
            return new JSONObject(jsonString);
        } catch (UnsupportedEncodingException uee) {
            throw new ParseError(response);
        } catch (NullPointerException npe) {
            throw new ParseError(response);
        } catch (JSONException je) {
            throw new ParseError(response);
        }
    }
}
