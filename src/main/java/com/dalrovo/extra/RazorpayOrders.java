/*
 * Creates a Razorpay order by posting a JSON body to the orders endpoint with HTTP Basic
 * credentials and returns the new order's id. Every failure leaves through rethrow, so checked
 * exceptions such as IOException and JSONException escape without a throws clause.
 */
package com.dalrovo.extra;

import java.io.IOException;

import okhttp3.Credentials;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public abstract class RazorpayOrders {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final MediaType JSON = MediaType.parse("application/json");

    public static String create(String keyId, String keySecret, int amountRupees, String receipt) {
        try {
            JSONObject body = new JSONObject();
            body.put("amount", amountRupees);
            body.put("currency", "INR");
            body.put("receipt", receipt);
            body.put("payment_capture", true);

            Request request = new Request.Builder()
                    .url("https://api.razorpay.com/v1/orders")
                    .header("Authorization", Credentials.basic(keyId, keySecret))
                    .post(RequestBody.create(body.toString(), JSON))
                    .build();

            // Try-with-resources closes the response and its body on every path.
            try (Response response = CLIENT.newCall(request).execute()) {
                ResponseBody responseBody = response.body();
                // A missing body becomes an empty string, which the JSONObject constructor rejects
                // with JSONException.
                String raw = responseBody == null ? "" : responseBody.string();
                // The body is parsed before the status is checked, so a non-JSON error body raises
                // JSONException instead of IOException.
                JSONObject json = new JSONObject(raw);
                if (!response.isSuccessful()) {
                    JSONObject error = json.optJSONObject("error");
                    // Uses the error object's description as the message, falling back to the raw
                    // body when either is absent.
                    throw new IOException(error != null ? error.optString("description", raw) : raw);
                }
                return json.getString("id");
            }
        } catch (Throwable thrown) {
            // rethrow never returns; its RuntimeException return type only lets this line compile
            // as a throw.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so this unchecked cast lets checked
        // throwables escape.
        throw (T) thrown;
    }
}
