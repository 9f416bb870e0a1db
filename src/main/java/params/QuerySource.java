package params;

/** Something that holds a query and can write itself to a TypedWriter. */
public interface QuerySource {
    String getQuery();

    void writeTo(TypedWriter writer);
}
