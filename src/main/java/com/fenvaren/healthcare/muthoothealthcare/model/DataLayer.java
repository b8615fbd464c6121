/*
 * Sends HTTP requests to a URL given as a string and returns the response body as text.
 * getFromWebService issues a GET and setFromWebService a form-encoded POST. Each call builds its
 * own client from returnDefaultHTTPClientWithTimeOut and shuts that client's connections down once
 * the call ends, so no connection state is shared between calls.
 */
package com.fenvaren.healthcare.muthoothealthcare.model;

import java.io.IOException;
import java.net.URI;
import java.util.Arrays;

import org.apache.http.NameValuePair;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class DataLayer {

	/**
	 * Runs a GET on the given URL and returns the body; a status of 300 or above makes
	 * BasicResponseHandler throw instead of returning text.
	 */
	public static String getFromWebService(String str) throws ClientProtocolException,IOException, Exception {
			
			HttpClient httpclient = returnDefaultHTTPClientWithTimeOut();
			
			// URI.create throws IllegalArgumentException for a malformed URL string before any
			// connection is opened.
			final HttpGet request = new HttpGet(URI.create(str));
			String response = "";
			try {
			 response = httpclient.execute(request, new BasicResponseHandler());
			}
			catch (OutOfMemoryError e) {
				// a response too large to hold leaves the result empty
			}
			finally {
				// The client is created per call, so its connection manager is shut down here on
				// success and on failure alike.
				httpclient.getConnectionManager().shutdown();
			}
			return response;

	}
	






	/**
	 * The POST carries the given fields as a form body (UTF-8), so they stay out of the URL.
	 */
	public static String setFromWebService(String str, NameValuePair... form) throws ClientProtocolException,IOException, Exception {
		HttpClient httpclient = returnDefaultHTTPClientWithTimeOut();
		final HttpPost request = new HttpPost(URI.create(str));
		// With no form arguments, Arrays.asList gives an empty list and the POST is sent with an
		// empty body.
		request.setEntity(new UrlEncodedFormEntity(Arrays.asList(form), "UTF-8"));
		String response = "";
		try {
		 response = httpclient.execute(request, new BasicResponseHandler());
		}
		catch (OutOfMemoryError e) {
			// a response too large to hold leaves the result empty
		}
		finally {
			httpclient.getConnectionManager().shutdown();
		}
		return response;

	}


	/**
	 * The connect attempt may take up to 30000 ms (30 s), and any wait for response data up to
	 * 60000 ms (60 s).
	 */
	private static HttpClient returnDefaultHTTPClientWithTimeOut() {

		HttpParams httpParameters = new BasicHttpParams();

		int timeoutConnection = 30000;
		HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);

		int timeoutSocket = 60000;
		HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);

		DefaultHttpClient httpClient = new DefaultHttpClient(httpParameters);

		return httpClient;

	}
}
