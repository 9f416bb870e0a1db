package shared;

/** Three values whose meaning depends on the holder's use. */
public class Holder {
    public Object first;
    public Object second;
    public Object third;
}
