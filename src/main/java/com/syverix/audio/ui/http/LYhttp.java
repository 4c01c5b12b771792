/*
 * Wraps a Volley request queue to send GET and form POST requests and report their results through
 * one OnQueueComplete listener. Each request carries the caller's int tag, which the listeners
 * hand back so a single listener can tell responses apart, while the LYhttp instance itself is the
 * Volley tag used for cancelling. POST requests also keep a server session: the JSESSIONID from a
 * response's Set-Cookie header is stored in the default SharedPreferences and sent back as a
 * Cookie header on later POSTs, which lets the session carry across instances and app restarts.
 */
package com.syverix.audio.ui.http;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class LYhttp {
    /**
     * These header names and the cookie name are used by checkSessionCookie and addSessionCookie;
     * SESSION_COOKIE also serves as the SharedPreferences key for the stored id.
     */
    private static final String SET_COOKIE_KEY = "Set-Cookie";
    private static final String COOKIE_KEY = "Cookie";
    private static final String SESSION_COOKIE = "JSESSIONID";

    private RequestQueue mQueue;
    private Context mContext;

    private SharedPreferences preferences;
    /**
     * One listener serves every request from this instance, and queued requests report to
     * whichever listener is set when they finish.
     */
    private OnQueueComplete mOnQueueComplete;

    public LYhttp(Context context) {
        mContext = context;
        preferences = PreferenceManager
                .getDefaultSharedPreferences(mContext);
        mQueue = Volley.newRequestQueue(mContext);
    }

    /**
     * Cancels the requests tagged with this instance; Volley delivers neither a response nor an
     * error for a cancelled request.
     */
    public void stopQueue() {
        if (mQueue != null) {
            mQueue.cancelAll(this);
        }
    }

    /**
     * Sends a GET through the two-listener StringRequest constructor and, unlike startQueuePost,
     * neither reads nor sends the session cookie.
     */
    public void startQueue(String url, int tag) {
        StringRequest request = new StringRequest(url,
                new compliteListener(tag), new errorListen(tag));
        request.setTag(this);
        mQueue.add(request);
        mQueue.start();
        if (mOnQueueComplete != null) {
            mOnQueueComplete.onQueueStart(tag);
        }
    }

    /**
     * getParams returns the captured param map, which Volley encodes as the form body, so any
     * change to the map made before the request is sent is included.
     */
    public void startQueuePost(final String url, final Map<String, String> param,
                               int tag) {

        StringRequest strRequest = new StringRequest(Request.Method.POST, url,
                new compliteListener(tag), new errorListen(tag)) {

            @Override

            protected Response<String> parseNetworkResponse(NetworkResponse response) {

                // Reads the session cookie before decoding the body, so the id is saved whatever
                // the body contains.
                checkSessionCookie(response.headers);

                String parsed;
                try {
                    // Decodes with the charset named in Content-Type and falls back to the
                    // platform default if that charset is not supported.
                    parsed = new String(response.data,
                            HttpHeaderParser.parseCharset(response.headers));
                } catch (UnsupportedEncodingException e) {
                    parsed = new String(response.data);
                }
                return Response.success(parsed,
                        HttpHeaderParser.parseCacheHeaders(response));

            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                Map<String, String> headers = super.getHeaders();

                // Volley's default getHeaders returns Collections.emptyMap(), which rejects put,
                // so a new HashMap is made before the cookie is added.
                if (headers == null || headers.equals(Collections.emptyMap())) {
                    headers = new HashMap<String, String>();
                }
                addSessionCookie(headers);
                return headers;
            }

            @Override
            protected Map<String, String> getParams() {
                return param;
            }

        };
        strRequest.setTag(this);
        mQueue.add(strRequest);
        if (mOnQueueComplete != null) {
            mOnQueueComplete.onQueueStart(tag);
        }

    }

    public final void checkSessionCookie(Map<String, String> headers) {
        // Only a Set-Cookie value that starts with JSESSIONID is used; any other cookie leaves the
        // stored id as it was.
        if (headers.containsKey(SET_COOKIE_KEY)
                && headers.get(SET_COOKIE_KEY).startsWith(SESSION_COOKIE)) {
            String cookie = headers.get(SET_COOKIE_KEY);
            if (cookie.length() > 0) {
                // For example, "JSESSIONID=abc123; Path=/" is split at ";" into
                // "JSESSIONID=abc123" and then at "=" to keep "abc123".
                String[] splitCookie = cookie.split(";");
                String[] splitSessionId = splitCookie[0].split("=");
                cookie = splitSessionId[1];
                SharedPreferences.Editor prefEditor = preferences.edit();
                // commit writes synchronously, so the id is stored before parsing continues on
                // Volley's network thread.
                prefEditor.putString(SESSION_COOKIE, cookie);
                prefEditor.commit();
            }
        }
    }

    public final void addSessionCookie(Map<String, String> headers) {
        // An empty stored id means there is no session yet, and the headers are then left
        // unchanged.
        String sessionId = preferences.getString(SESSION_COOKIE, "");
        if (sessionId.length() > 0) {
            StringBuilder builder = new StringBuilder();
            builder.append(SESSION_COOKIE);
            builder.append("=");
            builder.append(sessionId);
            // An existing Cookie header is kept after the session id; with the stored id abc123
            // and an existing "lang=zh", the result is "JSESSIONID=abc123; lang=zh".
            if (headers.containsKey(COOKIE_KEY)) {
                builder.append("; ");
                builder.append(headers.get(COOKIE_KEY));
            }
            headers.put(COOKIE_KEY, builder.toString());
        }
    }

    public void setOnQueueCompleteListener(OnQueueComplete listener) {
        mOnQueueComplete = listener;
    }

    /**
     * Forwards the body and the request's tag, and catches and prints any JSONException the
     * listener throws so it does not propagate into Volley's delivery.
     */
    private class compliteListener implements Response.Listener<String> {
        int tag;

        public compliteListener(int s) {
            tag = s;
        }

        @Override
        public void onResponse(String response) {
            if (mOnQueueComplete != null) {
                try {
                    mOnQueueComplete.onCompleteSu(response, tag);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private class errorListen implements Response.ErrorListener {
        int tag;

        public errorListen(int s) {
            tag = s;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            // networkResponse is null when no HTTP reply arrived, as with a timeout or no
            // connection, so a status code is logged only when there is one.
            if (null != error.networkResponse) {
                Log.i("错误信息", error.networkResponse.statusCode + "");
            }

            if (mOnQueueComplete != null) {
                mOnQueueComplete.onCompleteFail(error, tag);
            }
        }
    }

    /**
     * onQueueStart fires synchronously on the caller's thread as soon as a request is queued;
     * onCompleteSu or onCompleteFail follows later with the same tag unless the request is
     * cancelled.
     */
    public interface OnQueueComplete {
        public void onQueueStart(int tag);

        public void onCompleteSu(String str, int tag) throws JSONException;

        public void onCompleteFail(VolleyError error, int tag);
    }

}
