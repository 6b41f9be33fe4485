package fi.velvotro.datalib.http;

import com.android.volley.VolleyError;

import org.json.JSONObject;

import app.dev.RemoteService;

/**
 * Base for Volley callbacks that receive either a JSONObject or an error and report to a
 * RemoteService.WebFuture. Subclasses implement both callbacks.
 */
public abstract class JsonListener implements com.android.volley.Response.Listener<JSONObject>,
        com.android.volley.Response.ErrorListener {

    /**
     * Stays null until setWebFuture is called.
     */
    public RemoteService.WebFuture ret;

    public void setWebFuture(RemoteService.WebFuture webFuture) {
        this.ret = webFuture;
    }

    @Override
    public abstract void onResponse(JSONObject response);

    @Override
    public abstract void onErrorResponse(VolleyError error);
}
