package internal;

/** A connected client that can be let go. */
public interface BaseClient {
    void disconnect();
}
