/*
 * Opens HTTP connections with fixed timeouts, reads their response bodies into byte arrays, and
 * reports whether the device has a connected network. A connection from openConnection can be
 * passed to readFully or fetchBytes, which read its input stream and close that stream afterwards.
 * isNetworkAvailable checks initialization before it reads the context and queries the Android
 * connectivity service.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * Reads data over HTTP and checks network connectivity.
 */
public final class NetworkFetcher extends BaseFetcher {
  public final SSLSocketFactory sslSocketFactory;

  public NetworkFetcher(ServiceHub config) {
    super(config);
    sslSocketFactory = null;
  }

  public static byte[] readFully(HttpURLConnection connection) throws IOException {
    InputStream stream = null;
    try {
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      stream = connection.getInputStream();

      byte[] buffer = new byte[1024];
      int count;
      // Copies the body in 1024-byte chunks until read no longer returns a positive count, which
      // happens at the end of the stream.
      while ((count = stream.read(buffer)) > 0) {
        baos.write(buffer, 0, count);
      }
      buffer = baos.toByteArray();
      return buffer;
    } finally {
      // The stream is closed even when reading throws, but the connection itself is not
      // disconnected here.
      if (stream != null) {
        stream.close();
      }
    }
  }

  public static byte[] fetchBytes(NetworkFetcher networkFetcher, HttpURLConnection connection) throws IOException {
    return readFully(connection);
  }

  @Override
  public final boolean onInitialize() {
    return false;
  }

  public final boolean isNetworkAvailable() {
    ensureInitialized();
    ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(
                Context.CONNECTIVITY_SERVICE);
    NetworkInfo network = null;
    try {
      // A SecurityException, such as one caused by a missing network-state permission, leaves
      // network null, so the method reports no connectivity instead of failing.
      network = cm.getActiveNetworkInfo();
    } catch (SecurityException e) {
      /* Do nothing */
    }
    return (network != null && network.isConnected());
  }

  public final HttpURLConnection openConnection(URL url) throws IOException {
    URLConnection urlConnection = url.openConnection();
    // URLs whose connection is not HTTP, such as file URLs, are rejected here, so the cast below
    // cannot fail.
    if (!(urlConnection instanceof HttpURLConnection)) {
      throw new IOException("Failed to obtain HTTP connection");
    }

    if (sslSocketFactory != null && urlConnection instanceof HttpsURLConnection) {
      ((HttpsURLConnection)urlConnection).setSSLSocketFactory(sslSocketFactory);
    }

    HttpURLConnection httpConnection = (HttpURLConnection) urlConnection;
    // setDefaultUseCaches changes the shared default for connections created later, not only this
    // one.
    httpConnection.setDefaultUseCaches(false);
    httpConnection.setConnectTimeout(60 * 1000);
    httpConnection.setReadTimeout(61 * 1000);
    // Redirects are not followed automatically, so a 3xx response reaches the caller unchanged.
    httpConnection.setInstanceFollowRedirects(false);
    httpConnection.setDoInput(true);

    return httpConnection;
  }
}
