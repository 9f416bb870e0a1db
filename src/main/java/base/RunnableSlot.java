package base;

/** Holds one task to run later. */
public class RunnableSlot {
    public Runnable pending;
}
