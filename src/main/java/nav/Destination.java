package nav;

/**
 * A screen the Router can show: its id, its title and its fragment.
 */
public final class Destination {
    public final int id;
    public final String label;
    public final Class<?> fragmentClass;

    public Destination(int id, String label, Class<?> fragmentClass) {
        this.id = id;
        this.label = label;
        this.fragmentClass = fragmentClass;
    }
}
