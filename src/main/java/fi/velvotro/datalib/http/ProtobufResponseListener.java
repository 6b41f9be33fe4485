package fi.velvotro.datalib.http;

import com.android.volley.VolleyError;

import common.ByteHolder;
import app.dev.RemoteService;
import app.util.AppLog;

/**
 * The Listener for protobuf responses. Stores the response body in the target
 * byte holder and relays the outcome to the web future.
 */
public class ProtobufResponseListener extends BaseWebListener<HttpResponse>
{

    ByteHolder target;

    /**
     * Constructs a new response listener that expects to receive a HTTP response from the API
     * call
     *
     * @param target the byte holder that will be used to transport the target response body
     */
    public ProtobufResponseListener(ByteHolder target)
    {
        this.target = target;
    }

    /**
     * Requires ret to be set through setWebFuture first.
     */
    @Override
    public void onResponse(HttpResponse response)
    {
        try {
            // A null body leaves whatever target already held.
            if (response.getData() != null)
            {
                target.data = response.getData();
            }
            ret.signalDone();
        } catch (IllegalStateException ise) {
            ise.printStackTrace();
            ret.setError(ise);
        }
    }

    @Override
    public void onErrorResponse(VolleyError exception)
    {
        AppLog.error(RemoteService.TAG, "Error response at HTTP GET: " + exception.getMessage());
        ret.setError(exception);
    }

}
