/*
 * Adapts Volley download callbacks for DeviceFtu: a successful HttpResponse is passed to the
 * inherited ret.d, a VolleyError to ret.b.
 */
package fi.velvotro.beat.bluetooth.sync;

import com.android.volley.VolleyError;

import fi.velvotro.datalib.http.BaseWebListener;
import fi.velvotro.datalib.http.HttpResponse;

class FileDownloadCallback extends BaseWebListener<HttpResponse> {
    final DeviceFtu ftu;

    FileDownloadCallback(DeviceFtu ftu) {
        this.ftu = ftu;
    }

    @Override
    public void onResponse(HttpResponse response) {
        ret.d(response);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ret.b(error);
    }
}
