/*
 * Contract for a client that connects to a remote service, reports its connection state, features
 * and scopes, binds with requested features, and takes connection and failure callbacks.
 */
package api;

import java.util.Set;

import features.Feature;
import internal.BindRequest;
import internal.ConnectionCallbacks;
import listeners.FailureListener;

public interface ApiClient {
    void connect();
    void disconnect();
    boolean isConnecting();
    boolean isReady();
    boolean hasPendingRequests();
    int getState();
    Feature[] getFeatures();
    Set getScopes();
    String getClientPackage();
    void setSessionId(String id);
    void bindService(BindRequest request, Set features);
    void setConnectionCallbacks(ConnectionCallbacks callback);
    void setFailureListener(FailureListener listener);
}
