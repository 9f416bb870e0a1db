package ads;

/** An ad error: its code, message and domain, with a cause and extra info (may be null). */
public class AdError {
    public final int code;
    public final String message;
    public final String domain;
    public final Object cause;
    public final Object info;

    public AdError(int code, String message, String domain, Object cause, Object info) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
        this.info = info;
    }
}
