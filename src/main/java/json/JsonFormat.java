package json;

/** The app's one JSON format. */
public enum JsonFormat {
    INSTANCE
}
