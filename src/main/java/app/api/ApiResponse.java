/*
 * Represents the result of an API call, built only through static factories. The error factories
 * mark the response unsuccessful and, when a body is given, read its "message" string and each
 * string under its "violations" object. created() yields a successful 201 with message "Created"
 * and no body. toString renders the code, the message and every violation on one line.
 */
package app.api;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppLog;

/**
 * Example JSON Response: { "message":"Validation errors","violations":{
 * "reason":"Not Specified" } }
 */
public class ApiResponse {
	private final static String	TAG	= "a";

	private int					statusCode;
	private boolean				successful;
	private String				message;
	private HashMap				violations;

	/**
	 * Starts with successful false and message null; violations is always non-null, so toString
	 * can test it without a null check.
	 */
	private ApiResponse(int statusCode) {
		this.statusCode = statusCode;
		violations = new HashMap<String, String>();
	}

	public static ApiResponse notFound(byte[] responseData) {
		int statusCode = 404;
		return create(statusCode, responseData);
	}

	public static ApiResponse badRequest(byte[] responseData) {
		int statusCode = 400;
		return create(statusCode, responseData);
	}

	/**
	 * Any status code is accepted and marked unsuccessful, so a 2xx code passed here still reports
	 * isSuccessful() false.
	 */
	public static ApiResponse create(int statusCode, byte[] responseData) {
		ApiResponse r = new ApiResponse(statusCode);
		r.successful = false;
		if (responseData != null) {
			r.parseBody(responseData);
		}
		return r;
	}


	public static ApiResponse forbidden(byte[] responseData) {
		int statusCode = 403;
		return create(statusCode, responseData);
	}

	public static ApiResponse created() {
		int statusCode = 201;
		ApiResponse r = new ApiResponse(statusCode);
		r.successful = true;
		r.message = "Created";
		return r;
	}


	private void parseBody(byte[] responseData) {
		try {
			// Parsing stops at the first missing or mistyped field: a body with "message" but no
			// "violations" keeps the message and leaves violations empty.
			JSONObject bodyJson = new JSONObject(new String(responseData));
			message = bodyJson.getString("message");
			JSONObject vObj = bodyJson.getJSONObject("violations");
			Iterator<String> keyStream = vObj.keys();
			while (keyStream.hasNext()) {
				String key = keyStream.next();
				String value = vObj.getString(key);
				violations.put(key, value);
			}

		} catch (JSONException jse) {
			AppLog.error(TAG, "Cannot parse data as JSON");
		}

	}

	public int getStatusCode() {
		return statusCode;
	}

	public boolean isBadRequest() {
		return statusCode == 400;
	}

	public boolean isSuccessful() {
		return successful;
	}

	@Override
	public String toString() {
		// For the example body with code 400 this yields "SensorRegistrationResponse [400]
		// Validation errors  violations (reason: Not Specified)".
		String result = String.format("SensorRegistrationResponse [%d] %s", statusCode, message);
		if (!violations.isEmpty()) {
			String subInfo = "  violations";
			Iterator<Map.Entry> it = violations.entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry current = it.next();
				subInfo += String.format(" (%s: %s)", (String) current.getKey(), (String) current.getValue());
			}
			result += subInfo;
		}
		return result;
	}
}
