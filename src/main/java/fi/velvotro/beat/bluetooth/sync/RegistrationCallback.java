/*
 * Adapts Volley callbacks of the registration request: the JsonHttpResponse goes to the inherited
 * ret.d, a VolleyError to ret.b.
 */
package fi.velvotro.beat.bluetooth.sync;

import com.android.volley.VolleyError;

import fi.velvotro.datalib.http.JsonHttpResponse;

class RegistrationCallback extends JsonHttpResponse.HttpResponseFutureListener {
    final DeviceFtu ftu;

    RegistrationCallback(DeviceFtu ftu) {
        this.ftu = ftu;
    }

    @Override
    public void onResponse(JsonHttpResponse response) {
        ret.d(response);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ret.b(error);
    }
}
